/*
 * Wraps an inflated item_daily_course_article_with_pic layout with a RelativeLayout root and four
 * required children, one of them a RadiusImageView. Both inflate overloads build the tree and hand
 * it to bind, which checks the children in order and throws with the first missing id's name. As
 * in the picture-less daily item, the root is stored twice: in a private field used by getRoot and
 * in a public rootView field, both referring to the same object.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

import library.widget.RadiusImageView;

public final class ItemDailyCourseArticleWithPicBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same instance as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RadiusImageView ivPic;

  @NonNull
  public final ImageView ivPlayStatus;

  /**
   * Filled from the root itself, not from an id lookup, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTime;

  private ItemDailyCourseArticleWithPicBinding(@NonNull RelativeLayout rootView_,
      @NonNull RadiusImageView ivPic, @NonNull ImageView ivPlayStatus,
      @NonNull RelativeLayout rootView, @NonNull FontTextView tvName, @NonNull FontTextView tvTime) {
    this.rootView_ = rootView_;
    this.ivPic = ivPic;
    this.ivPlayStatus = ivPlayStatus;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDailyCourseArticleWithPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyCourseArticleWithPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is off here, the returned view is this layout's root rather than parent; a
    // true attachToParent adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_course_article_with_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyCourseArticleWithPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null: if iv_pic and tv_time are both missing, only iv_pic is
    // reported.
    missingId: {
      id = R.id.iv_pic;
      RadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-RelativeLayout root throws
      // ClassCastException here, before tv_name and tv_time are searched.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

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

      // The root goes in twice, once as the cast argument and once as layoutRoot, giving both root
      // fields the same object.
      return new ItemDailyCourseArticleWithPicBinding((RelativeLayout) rootView, ivPic,
          ivPlayStatus, layoutRoot, tvName, tvTime);
    }
    // The failed id is turned into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
