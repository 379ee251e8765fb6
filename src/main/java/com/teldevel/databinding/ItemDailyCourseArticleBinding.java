/*
 * Wraps an inflated item_daily_course_article layout with a ConstraintLayout root and three
 * required children. Both inflate overloads build the tree and pass it to bind. bind checks the
 * children in order and throws with the first missing id's name. The root is stored twice: once in
 * the private field behind getRoot and once in the public rootView field, so both refer to the
 * same object.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemDailyCourseArticleBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same instance as the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivPlayStatus;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTime;

  private ItemDailyCourseArticleBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivPlayStatus, @NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvName, @NonNull FontTextView tvTime) {
    this.rootView_ = rootView_;
    this.ivPlayStatus = ivPlayStatus;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDailyCourseArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyCourseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned view is this layout's root; a
    // true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_daily_course_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyCourseArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first id that resolves to null stops the lookups and is the one reported.
      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because the view stored in the public
      // rootView field is the root itself.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once cast here and once as layoutRoot, which gives the two root
      // fields the same object.
      return new ItemDailyCourseArticleBinding((ConstraintLayout) rootView, ivPlayStatus, layoutRoot,
          tvName, tvTime);
    }
    // The failed id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
