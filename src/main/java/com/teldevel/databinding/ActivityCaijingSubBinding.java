/*
 * Holds typed references to the activity_caijing_sub layout, where two included layouts are
 * exposed as nested bindings rather than views. The inflate overloads build the tree and hand its
 * root to bind. bind resolves fifteen required parts in a fixed order, wrapping fl_voice and
 * load_err in their own binding classes and reusing the root for layoutContent. The private
 * constructor receives the results. A missing required view ends bind with an exception naming the
 * first one absent.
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
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;
import com.teldevel.view.NoAnimRecyclerView;
import com.secc.library.android.view.RefreshLayout;

public final class ActivityCaijingSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FontTextView content;

  /**
   * The view with id fl_voice, wrapped in its own binding; callers reach its inner views through
   * this object.
   */
  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  @NonNull
  public final FontTextView follow;

  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final ImageView ivShare;

  /**
   * The same object as the private root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final NoAnimRecyclerView listView;

  /**
   * A second binding holding the view found under load_err as its root. It uses the same
   * failure-layout class as the fail field in the "more" screen's binding.
   */
  @NonNull
  public final LodingFailureLayoutBinding loadErr;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout refreshPLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final FontTextView title;

  /**
   * Private, so every instance is built by bind, which has checked or derived every argument
   * first.
   */
  private ActivityCaijingSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FontTextView content, @NonNull LayoutVoiceFrameBinding flVoice,
      @NonNull FontTextView follow, @NonNull CircleImageView ivHeadIcon, @NonNull ImageView ivShare,
      @NonNull RelativeLayout layoutContent, @NonNull NoAnimRecyclerView listView,
      @NonNull LodingFailureLayoutBinding loadErr, @NonNull FontTextView name,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout refreshPLayout,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlTop, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.flVoice = flVoice;
    this.follow = follow;
    this.ivHeadIcon = ivHeadIcon;
    this.ivShare = ivShare;
    this.layoutContent = layoutContent;
    this.listView = listView;
    this.loadErr = loadErr;
    this.name = name;
    this.refreshLayout = refreshLayout;
    this.refreshPLayout = refreshPLayout;
    this.rl = rl;
    this.rlTop = rlTop;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaijingSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaijingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root and uses parent only for
    // layout params. Attaching is done explicitly afterwards, and a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_caijing_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaijingSubBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      // Typed as View because only presence is checked before the nested binding takes over.
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      // Any checks made by the nested bind run here, after back and content but before follow, so
      // a failure inside the voice frame surfaces ahead of later lookups.
      LayoutVoiceFrameBinding binding_flVoice = LayoutVoiceFrameBinding.bind(flVoice);

      id = R.id.follow;
      FontTextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      CircleImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because the child search skips rootView. A root
      // that is not a RelativeLayout throws ClassCastException here, after the first five lookups.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.list_view;
      NoAnimRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.load_err;
      View loadErr = ViewBindings.findChildViewById(rootView, id);
      if (loadErr == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      LodingFailureLayoutBinding binding_loadErr = LodingFailureLayoutBinding.bind(loadErr);

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_p_layout;
      RelativeLayout refreshPLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshPLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds have completed. rootView is cast
      // again, as the same object already used for layoutContent.
      return new ActivityCaijingSubBinding((RelativeLayout) rootView, back, content,
          binding_flVoice, follow, ivHeadIcon, ivShare, layoutContent, listView, binding_loadErr,
          name, refreshLayout, refreshPLayout, rl, rlTop, title);
    }
    // Only a break leads here, so id is the first missing view's id. If refresh_layout is absent,
    // for example, the lookups stop after name, and the message ends with "id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
