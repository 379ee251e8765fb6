/*
 * Binds the item_wealth_course_des layout, whose root LinearLayout is also exposed as
 * layoutContent, alongside three child views. inflate builds the tree and calls bind. bind finds
 * the children, reuses the root for layoutContent and throws if a child is absent.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemWealthCourseDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDescAll;

  /**
   * This is the same object as rootView, taken by cast rather than looked up.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final FontTextView tvDescAll;

  private ItemWealthCourseDesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDescAll,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout rlTitle,
      @NonNull FontTextView tvDescAll) {
    this.rootView = rootView;
    this.ivDescAll = ivDescAll;
    this.layoutContent = layoutContent;
    this.rlTitle = rlTitle;
    this.tvDescAll = tvDescAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthCourseDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthCourseDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wealth_course_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthCourseDesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only three lookups can fail here. For example, a missing rl_title leaves id equal to
    // R.id.rl_title when the block breaks.
    missingId: {
      id = R.id.iv_desc_all;
      ImageView ivDescAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDescAll == null) {
        break missingId;
      }

      // No lookup is done for this view. findChildViewById searches only below the view it is
      // given, so the root's own view can be had only by casting it.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_all;
      FontTextView tvDescAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAll == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as layoutContent; both casts need the outer
      // element to be a LinearLayout.
      return new ItemWealthCourseDesBinding((LinearLayout) rootView, ivDescAll, layoutContent,
          rlTitle, tvDescAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
