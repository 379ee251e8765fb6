/*
 * Binds the views of the item_daily_course layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by ID and either returns a binding
 * holding them all or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout, and it is exposed twice: through getRoot and through the public rootView
 * field.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

import library.widget.RadiusImageView;

public final class ItemDailyCourseBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the one root for both, so
   * getRoot and rootView never differ.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RadiusImageView ivCourseImg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvCourseDesc;

  @NonNull
  public final FontTextView tvCourseLearn;

  @NonNull
  public final FontTextView tvCourseName;

  @NonNull
  public final FontTextView tvCourseTime;

  private ItemDailyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCourseImg, @NonNull ConstraintLayout rootView1,
      @NonNull FontTextView tvCourseDesc, @NonNull FontTextView tvCourseLearn,
      @NonNull FontTextView tvCourseName, @NonNull FontTextView tvCourseTime) {
    this.rootView_ = rootView;
    this.ivCourseImg = ivCourseImg;
    this.rootView = rootView1;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseLearn = tvCourseLearn;
    this.tvCourseName = tvCourseName;
    this.tvCourseTime = tvCourseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDailyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout params from the XML are not applied by a
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the item root that bind needs. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_daily_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking it, so breaking out of this block leaves id
    // at the first missing view. For example, if tv_course_desc is absent, the message names
    // tv_course_desc even when later views are also absent.
    missingId: {
      id = R.id.iv_course_img;
      RadiusImageView ivCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here, after
      // iv_course_img was found.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_course_desc;
      FontTextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_learn;
      FontTextView tvCourseLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLearn == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      FontTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      FontTextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      return new ItemDailyCourseBinding((ConstraintLayout) rootView, ivCourseImg, rootView1,
          tvCourseDesc, tvCourseLearn, tvCourseName, tvCourseTime);
    }
    // getResourceName turns the int ID held in id into its full resource name for the message, in
    // the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
