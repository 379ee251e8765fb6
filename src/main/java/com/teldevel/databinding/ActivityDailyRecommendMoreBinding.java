/*
 * Binds the views of the activity_daily_recommend_more layout to typed fields. inflate builds the
 * tree and passes its root to bind, which checks each required id in order and stops at the first
 * one missing. A missing view is reported as a NullPointerException naming that resource.
 * Otherwise bind calls the private constructor with every view it found, so the public fields are
 * filled only when all of them exist.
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
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.LoadingLayout;
import com.teldevel.view.VRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.secc.library.android.view.ErrorLayout;

public final class ActivityDailyRecommendMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final LayoutVoiceFrameBinding flVoiceId;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final VRecyclerView recyclerCourseArticle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the root view itself, cast in bind rather than found by id, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * bind is the only caller, and it calls this only after all lookups have succeeded.
   */
  private ActivityDailyRecommendMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorLayout errorLayout, @NonNull LayoutVoiceFrameBinding flVoiceId,
      @NonNull LoadingLayout loading, @NonNull VRecyclerView recyclerCourseArticle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlRoot,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.flVoiceId = flVoiceId;
    this.loading = loading;
    this.recyclerCourseArticle = recyclerCourseArticle;
    this.refreshLayout = refreshLayout;
    this.rlRoot = rlRoot;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyRecommendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyRecommendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through parent.addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_daily_recommend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyRecommendMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.error_layout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fl_voice_id;
      View flVoiceId = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceId == null) {
        break missingId;
      }
      // The included voice frame is wrapped in its own binding, which does its own lookups inside
      // the view found under fl_voice_id.
      LayoutVoiceFrameBinding binding_flVoiceId = LayoutVoiceFrameBinding.bind(flVoiceId);

      id = R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      // This cast comes after the error, voice, loading, recycler and refresh lookups, so any of
      // those that are missing are reported before a root of the wrong type fails here with
      // ClassCastException.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityDailyRecommendMoreBinding((ConstraintLayout) rootView, errorLayout,
          binding_flVoiceId, loading, recyclerCourseArticle, refreshLayout, rlRoot, titleBar);
    }
    // id holds the last id assigned before the break. For example, if only title_bar is absent,
    // the message names title_bar, because every earlier id was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
