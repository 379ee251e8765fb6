/*
 * Holds typed references to the views of the fragment_wealth layout so callers skip repeated id
 * lookups. Callers get an instance from inflate, which builds the view tree and hands its root to
 * bind, or from bind directly on a tree that is already inflated. bind finds each required child
 * by id in a fixed order and wraps two included sub-layouts in their own binding classes. It then
 * either returns a fully filled instance or throws, naming the first id it could not find. All
 * fields are final and are set once in the private constructor.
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
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;
import com.teldevel.view.MyListView;
import com.teldevel.view.MyZoomScrollView;

public final class FragmentWealthBinding implements ViewBinding {
  /**
   * The same object as layoutMain, because bind stores the root view in both; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnPurchase;

  @NonNull
  public final FontButton btnTrialReading;

  /**
   * Holds the binding that LayoutVoiceFrameBinding.bind built from the view found under fl_voice,
   * not that view itself.
   */
  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Not looked up by id: bind uses the root view itself, so this field and getRoot() refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Holds the nested binding built from the view under ll_head_bg, so reach that part's children
   * through it.
   */
  @NonNull
  public final LayoutWealthHeadBinding llHeadBg;

  @NonNull
  public final MyListView lvPulltorefresh;

  @NonNull
  public final RelativeLayout rlBarBack;

  @NonNull
  public final RelativeLayout rlBarRightfont;

  @NonNull
  public final FontTextView rlBarTitle;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final RelativeLayout topview;

  @NonNull
  public final View view;

  @NonNull
  public final MyZoomScrollView zoomView;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private FragmentWealthBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnPurchase,
      @NonNull FontButton btnTrialReading, @NonNull LayoutVoiceFrameBinding flVoice,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout llBtn, @NonNull LayoutWealthHeadBinding llHeadBg,
      @NonNull MyListView lvPulltorefresh, @NonNull RelativeLayout rlBarBack,
      @NonNull RelativeLayout rlBarRightfont, @NonNull FontTextView rlBarTitle,
      @NonNull RelativeLayout toolBar, @NonNull RelativeLayout topview, @NonNull View view,
      @NonNull MyZoomScrollView zoomView) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.btnTrialReading = btnTrialReading;
    this.flVoice = flVoice;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.layoutMain = layoutMain;
    this.llBtn = llBtn;
    this.llHeadBg = llHeadBg;
    this.lvPulltorefresh = lvPulltorefresh;
    this.rlBarBack = rlBarBack;
    this.rlBarRightfont = rlBarRightfont;
    this.rlBarTitle = rlBarTitle;
    this.toolBar = toolBar;
    this.topview = topview;
    this.view = view;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent to build layout params,
   * LayoutInflater ignores the root's layout_* attributes.
   */
  @NonNull
  public static FragmentWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the inflater build layout params that match the parent's type
   * even when the view is not attached there.
   */
  @NonNull
  public static FragmentWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wealth, parent, false);
    // Attaching here, not through inflate's own flag, keeps the returned view as the layout root
    // that bind expects instead of the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child below rootView in the order written. If btn_purchase is found but
   * btn_trial_reading is not, the break skips every later lookup and the message names
   * btn_trial_reading, so only the first missing id in that order is reported. rootView must be a
   * RelativeLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentWealthBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed.
      id = R.id.btn_purchase;
      FontButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btn_trial_reading;
      FontButton btnTrialReading = ViewBindings.findChildViewById(rootView, id);
      if (btnTrialReading == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      // The included layout is bound only after its container is found, so a missing fl_voice is
      // reported before any nested lookup runs.
      LayoutVoiceFrameBinding binding_flVoice = LayoutVoiceFrameBinding.bind(flVoice);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root cannot be missing, so no id is set and no null check is made here.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_head_bg;
      View llHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (llHeadBg == null) {
        break missingId;
      }
      LayoutWealthHeadBinding binding_llHeadBg = LayoutWealthHeadBinding.bind(llHeadBg);

      id = R.id.lv_pulltorefresh;
      MyListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.rl_bar_back;
      RelativeLayout rlBarBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBarBack == null) {
        break missingId;
      }

      id = R.id.rl_bar_rightfont;
      RelativeLayout rlBarRightfont = ViewBindings.findChildViewById(rootView, id);
      if (rlBarRightfont == null) {
        break missingId;
      }

      id = R.id.rl_bar_title;
      FontTextView rlBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBarTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topview;
      RelativeLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.zoom_view;
      MyZoomScrollView zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentWealthBinding((RelativeLayout) rootView, btnPurchase, btnTrialReading,
          binding_flVoice, ivBack, ivShare, layoutMain, llBtn, binding_llHeadBg, lvPulltorefresh,
          rlBarBack, rlBarRightfont, rlBarTitle, toolBar, topview, view, zoomView);
    }
    // getResourceName gives the full "package:type/entry" name, so the message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
