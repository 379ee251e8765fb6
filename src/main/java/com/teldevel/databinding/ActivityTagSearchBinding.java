/*
 * Binds the views of the activity_tag_search layout, including two included sub-layouts that are
 * wrapped in their own binding classes. Both inflate overloads end in bind, which fails with the
 * resource name of the first absent id, in the same way as ActivitySubscriptionBinding.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.NoAnimRecyclerView;
import com.secc.library.android.view.RefreshLayout;

public final class ActivityTagSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View; its root is the view found under the fail id.
   */
  @NonNull
  public final LodingFailureLayoutBinding fail;

  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  /**
   * Not looked up by id: bind stores the root itself here, so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final NoAnimRecyclerView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityTagSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LodingFailureLayoutBinding fail, @NonNull LayoutVoiceFrameBinding flVoice,
      @NonNull RelativeLayout layoutMain, @NonNull NoAnimRecyclerView listView,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlProgress,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.fail = fail;
    this.flVoice = flVoice;
    this.layoutMain = layoutMain;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rlProgress = rlProgress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_tag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fail;
      // The included layout is first found as a plain View and then handed to the nested binding's
      // bind. A missing fail id is reported here, while any check of the views inside the include
      // is left to that nested bind.
      View fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }
      LodingFailureLayoutBinding binding_fail = LodingFailureLayoutBinding.bind(fail);

      id = R.id.fl_voice;
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      LayoutVoiceFrameBinding binding_flVoice = LayoutVoiceFrameBinding.bind(flVoice);

      // The root is cast rather than looked up and throws ClassCastException if it is not a
      // RelativeLayout. This happens after fail and fl_voice have already been bound.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.list_view;
      NoAnimRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      return new ActivityTagSearchBinding((RelativeLayout) rootView, binding_fail, binding_flVoice,
          layoutMain, listView, refreshLayout, rlProgress, titleBar);
    }
    // id still holds the first id that was not found. For example, with list_view absent, fail and
    // fl_voice are bound, the remaining lookups are skipped and the message names list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
