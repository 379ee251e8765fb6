/*
 * Binds the activity_magazinearticle_list layout to typed fields: a subscription button, a
 * pull-to-refresh list, a progress container, a bottom bar, the title bar and a nested binding for
 * an included voice frame. The inflate overloads inflate the layout and pass the root to bind,
 * which resolves the children in a fixed order, wraps the voice frame in its own binding, and
 * either returns a new instance or throws naming the first missing ID.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontButton;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityMagazinearticleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnSubscription;

  /**
   * A nested binding rather than a view; callers reach the included frame through this object.
   */
  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityMagazinearticleListBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnSubscription, @NonNull LayoutVoiceFrameBinding flVoice,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llBottomView,
      @NonNull PullToRefreshListView lvPulltorefresh, @NonNull RelativeLayout rlProgress,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubscription = btnSubscription;
    this.flVoice = flVoice;
    this.layoutContent = layoutContent;
    this.llBottomView = llBottomView;
    this.lvPulltorefresh = lvPulltorefresh;
    this.rlProgress = rlProgress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagazinearticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazinearticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_magazinearticle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazinearticleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_subscription;
      FontButton btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      // The include's root is found as a plain View and only then handed to
      // LayoutVoiceFrameBinding.bind, which builds the nested binding from it.
      id = R.id.fl_voice;
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      LayoutVoiceFrameBinding binding_flVoice = LayoutVoiceFrameBinding.bind(flVoice);

      // The content layout is the root itself; the cast also requires that the root be a
      // RelativeLayout.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      // The generic lookup is cast to PullToRefreshListView by the assignment, so a view with this
      // ID but another type throws ClassCastException.
      id = R.id.lv_pulltorefresh;
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMagazinearticleListBinding((RelativeLayout) rootView, btnSubscription,
          binding_flVoice, layoutContent, llBottomView, lvPulltorefresh, rlProgress, titleBar);
    }
    // Only a break reaches here; id then holds the ID that came back null, for instance
    // R.id.rl_progress if that lookup failed, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
