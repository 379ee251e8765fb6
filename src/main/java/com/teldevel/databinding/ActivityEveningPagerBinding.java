/*
 * Binds the views of the activity_evening_pager layout, including a nested voice frame binding, to
 * typed fields. inflate builds the tree and passes its root to bind, which checks each required id
 * in a fixed order. The first missing view ends the process with a NullPointerException that names
 * it. Once every lookup succeeds, the private constructor stores the views, so no instance exists
 * with an empty field. The root is reachable both through getRoot() and through the root field,
 * which hold the same object.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontTextView;
import com.teldevel.view.LoadingLayout;
import com.teldevel.view.NoAnimRecyclerView;
import com.secc.library.android.view.ErrorLayout;

import library.widget.RadiusImageView;

public final class ActivityEveningPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorLayout err;

  /**
   * Binding for the included voice frame found under id fl_voice. Its inner views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  @NonNull
  public final ImageView ivDailyBkg;

  /**
   * Typed as RadiusImageView, so the view with id iv_evening_bkg must be of that class, or the
   * typed lookup in bind fails.
   */
  @NonNull
  public final RadiusImageView ivEveningBkg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LoadingLayout load;

  @NonNull
  public final NoAnimRecyclerView recycler;

  @NonNull
  public final RelativeLayout rlDaily;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * Filled by casting the root view in bind rather than by an id lookup, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvDailyHint;

  @NonNull
  public final FontTextView tvDateDay;

  @NonNull
  public final FontTextView tvDateDiv;

  @NonNull
  public final FontTextView tvDateMonth;

  @NonNull
  public final FontTextView tvPlayHint;

  @NonNull
  public final FontTextView tvPlayTime;

  private ActivityEveningPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorLayout err, @NonNull LayoutVoiceFrameBinding flVoice,
      @NonNull ImageView ivDailyBkg, @NonNull RadiusImageView ivEveningBkg,
      @NonNull ImageView ivPlay, @NonNull LoadingLayout load, @NonNull NoAnimRecyclerView recycler,
      @NonNull RelativeLayout rlDaily, @NonNull RelativeLayout rlPlay,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView,
      @NonNull CustomTitleBar titleBar, @NonNull FontTextView tvDailyHint,
      @NonNull FontTextView tvDateDay, @NonNull FontTextView tvDateDiv,
      @NonNull FontTextView tvDateMonth, @NonNull FontTextView tvPlayHint,
      @NonNull FontTextView tvPlayTime) {
    this.rootView = rootView;
    this.err = err;
    this.flVoice = flVoice;
    this.ivDailyBkg = ivDailyBkg;
    this.ivEveningBkg = ivEveningBkg;
    this.ivPlay = ivPlay;
    this.load = load;
    this.recycler = recycler;
    this.rlDaily = rlDaily;
    this.rlPlay = rlPlay;
    this.root = root;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvDailyHint = tvDailyHint;
    this.tvDateDay = tvDateDay;
    this.tvDateDiv = tvDateDiv;
    this.tvDateMonth = tvDateMonth;
    this.tvPlayHint = tvPlayHint;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEveningPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEveningPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. A true attachToParent with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_evening_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEveningPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break anywhere in this block skips the return and goes to the exception code after the
    // block. The id last assigned is the one whose lookup came back null.
    missingId: {
      id = R.id.err;
      ErrorLayout err = ViewBindings.findChildViewById(rootView, id);
      if (err == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      // The voice frame's own views are bound inside LayoutVoiceFrameBinding.bind, once the frame
      // itself is known to exist.
      LayoutVoiceFrameBinding binding_flVoice = LayoutVoiceFrameBinding.bind(flVoice);

      id = R.id.iv_daily_bkg;
      ImageView ivDailyBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyBkg == null) {
        break missingId;
      }

      id = R.id.iv_evening_bkg;
      RadiusImageView ivEveningBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivEveningBkg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.load;
      LoadingLayout load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.recycler;
      NoAnimRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_daily;
      RelativeLayout rlDaily = ViewBindings.findChildViewById(rootView, id);
      if (rlDaily == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      // The cast runs after the eight lookups before it, so a missing view among those is reported
      // before a root of the wrong type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_daily_hint;
      FontTextView tvDailyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyHint == null) {
        break missingId;
      }

      id = R.id.tv_date_day;
      FontTextView tvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDay == null) {
        break missingId;
      }

      id = R.id.tv_date_div;
      FontTextView tvDateDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDiv == null) {
        break missingId;
      }

      id = R.id.tv_date_month;
      FontTextView tvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMonth == null) {
        break missingId;
      }

      id = R.id.tv_play_hint;
      FontTextView tvPlayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayHint == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      FontTextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      // Passes rootView twice in effect: once cast as the binding's root and once as root, which
      // is the same object.
      return new ActivityEveningPagerBinding((ConstraintLayout) rootView, err, binding_flVoice,
          ivDailyBkg, ivEveningBkg, ivPlay, load, recycler, rlDaily, rlPlay, root, scrollView,
          titleBar, tvDailyHint, tvDateDay, tvDateDiv, tvDateMonth, tvPlayHint, tvPlayTime);
    }
    // If every view up to tv_play_hint exists but tv_play_time does not, id still holds
    // R.id.tv_play_time here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
