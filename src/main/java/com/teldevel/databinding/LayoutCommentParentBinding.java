/*
 * Wraps layout_comment_parent, whose root is a LinearLayout with one required child,
 * comment_content, a FontTextView. inflate builds the tree from R.layout.layout_comment_parent and
 * passes it to bind. bind needs only that one lookup and exposes the root a second time as
 * llContentView.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class LayoutCommentParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView commentContent;

  /**
   * Always the same object as the root that getRoot returns, because bind takes it from rootView
   * rather than looking it up.
   */
  @NonNull
  public final LinearLayout llContentView;

  /**
   * rootView and llContentView arrive as the same object from bind.
   */
  private LayoutCommentParentBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView commentContent, @NonNull LinearLayout llContentView) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.llContentView = llContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching with a null parent would fail at
    // addView below.
    View root = inflater.inflate(R.layout.layout_comment_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only comment_content is looked up; if it is missing, bind throws with that id's resource name.
   */
  @NonNull
  public static LayoutCommentParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.comment_content;
      FontTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      // The root itself serves as llContentView, so no lookup can fail for it; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout llContentView = (LinearLayout) rootView;

      return new LayoutCommentParentBinding((LinearLayout) rootView, commentContent,
          llContentView);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
