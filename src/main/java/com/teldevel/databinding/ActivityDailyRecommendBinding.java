/*
 * Binds the views of the activity_daily_recommend layout to typed fields so callers can use them
 * without their own findViewById calls. Both inflate methods build the view tree and hand its root
 * to bind. bind looks up each required child by id in a fixed order and, once all are found,
 * passes them to the private constructor. The first lookup that comes back empty stops the process
 * and is reported in a NullPointerException, so no instance is ever built with a missing view.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.LoadingLayout;
import com.teldevel.view.VRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDailyRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Not looked up by id: bind casts the root view itself and stores it here, so content and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Wraps the included voice frame found under id fl_voice_id in its own binding, so the frame's
   * inner views are reached through this object rather than by further lookups.
   */
  @NonNull
  public final LayoutVoiceFrameBinding flVoiceId;

  @NonNull
  public final ImageView ivBkg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llDaily;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final VRecyclerView recyclerCourse;

  @NonNull
  public final VRecyclerView recyclerCourseArticle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FontTextView tvDailyDay;

  @NonNull
  public final FontTextView tvDailyMonth;

  @NonNull
  public final FontTextView tvSubtitle;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View vDivider;

  private ActivityDailyRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout content, @NonNull LayoutVoiceFrameBinding flVoiceId,
      @NonNull ImageView ivBkg, @NonNull ImageView ivPlay, @NonNull LinearLayout llDaily,
      @NonNull LoadingLayout loading, @NonNull VRecyclerView recyclerCourse,
      @NonNull VRecyclerView recyclerCourseArticle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FontTextView tvDailyDay, @NonNull FontTextView tvDailyMonth,
      @NonNull FontTextView tvSubtitle, @NonNull FontTextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.flVoiceId = flVoiceId;
    this.ivBkg = ivBkg;
    this.ivPlay = ivPlay;
    this.llDaily = llDaily;
    this.loading = loading;
    this.recyclerCourse = recyclerCourse;
    this.recyclerCourseArticle = recyclerCourseArticle;
    this.refreshLayout = refreshLayout;
    this.tvDailyDay = tvDailyDay;
    this.tvDailyMonth = tvDailyMonth;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // attributes, while attaching is left to the next step. Setting attachToParent to true needs a
    // non-null parent, because parent.addView is then called on it.
    View root = inflater.inflate(R.layout.activity_daily_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break in this labelled block jumps straight to the exception code below it and skips
    // the constructor call; a run that finds every view returns before reaching that code.
    missingId: {
      id = R.id.back;
      // findChildViewById yields null when no view under rootView has the id, and that null is the
      // only failure checked at each step.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-id error. It runs after back has been found, so a missing back is reported first.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.fl_voice_id;
      View flVoiceId = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceId == null) {
        break missingId;
      }
      // Any checks on the frame's inner views happen inside LayoutVoiceFrameBinding.bind, which
      // runs only after the frame itself was found.
      LayoutVoiceFrameBinding binding_flVoiceId = LayoutVoiceFrameBinding.bind(flVoiceId);

      id = R.id.iv_bkg;
      ImageView ivBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivBkg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_daily;
      LinearLayout llDaily = ViewBindings.findChildViewById(rootView, id);
      if (llDaily == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_course;
      VRecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.recycler_course_article;
      VRecyclerView recyclerCourseArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourseArticle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_daily_day;
      FontTextView tvDailyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDay == null) {
        break missingId;
      }

      id = R.id.tv_daily_month;
      FontTextView tvDailyMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMonth == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      FontTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityDailyRecommendBinding((ConstraintLayout) rootView, back, content,
          binding_flVoiceId, ivBkg, ivPlay, llDaily, loading, recyclerCourse, recyclerCourseArticle,
          refreshLayout, tvDailyDay, tvDailyMonth, tvSubtitle, tvTitle, vDivider);
    }
    // This is reached only through a break, so id still holds the id whose lookup returned null.
    // For example, if tv_title is absent, every earlier lookup succeeded and the message names
    // tv_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
