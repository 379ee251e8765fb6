/*
 * Binds view_neewsdetail_advideo, a RelativeLayout tree with a JCVideoPlayerStandard player, a
 * fullscreen ImageView, a LinearLayout and two FontTextViews, to typed fields. inflate turns the
 * layout into views and hands the root to bind, and bind looks up each of the five children by id.
 * It constructs the binding only if every one exists; any absent child ends in a
 * NullPointerException whose message carries that child's resource name.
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
import com.teldevel.view.JCVideoPlayerStandard;

public final class ViewNeewsdetailAdvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final LinearLayout llAdInfo;

  @NonNull
  public final FontTextView tvAdLab;

  @NonNull
  public final FontTextView tvAdShowdetail;

  /**
   * The id webVieo is used as written in the layout, and the view there must be a
   * JCVideoPlayerStandard for the lookup's cast to succeed.
   */
  @NonNull
  public final JCVideoPlayerStandard webVieo;

  private ViewNeewsdetailAdvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFullScreen, @NonNull LinearLayout llAdInfo,
      @NonNull FontTextView tvAdLab, @NonNull FontTextView tvAdShowdetail,
      @NonNull JCVideoPlayerStandard webVieo) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.llAdInfo = llAdInfo;
    this.tvAdLab = tvAdLab;
    this.tvAdShowdetail = tvAdShowdetail;
    this.webVieo = webVieo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNeewsdetailAdvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNeewsdetailAdvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attachToRoot false so the returned view is the layout root that bind
    // expects; attaching is left to addView below.
    View root = inflater.inflate(R.layout.view_neewsdetail_advideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNeewsdetailAdvideoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // For example, a layout lacking only webVieo passes the four earlier lookups, sets id to
    // webVieo on the fifth and reports that name.
    missingId: {
      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ll_ad_info;
      LinearLayout llAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAdInfo == null) {
        break missingId;
      }

      id = R.id.tv_ad_lab;
      FontTextView tvAdLab = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLab == null) {
        break missingId;
      }

      id = R.id.tv_ad_showdetail;
      FontTextView tvAdShowdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdShowdetail == null) {
        break missingId;
      }

      id = R.id.webVieo;
      JCVideoPlayerStandard webVieo = ViewBindings.findChildViewById(rootView, id);
      if (webVieo == null) {
        break missingId;
      }

      return new ViewNeewsdetailAdvideoBinding((RelativeLayout) rootView, ivFullScreen, llAdInfo,
          tvAdLab, tvAdShowdetail, webVieo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
