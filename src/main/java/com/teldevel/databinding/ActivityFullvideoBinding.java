/*
 * Binds the views of the activity_fullvideo layout to typed fields: an image view, two
 * RelativeLayouts, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes it
 * to bind, which looks up five ids under the root and throws, naming the first one missing. The
 * public rootView field is the root itself, so it and the private rootView_ that getRoot returns
 * are one object.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFullvideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBarBack;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolBar;

  private ActivityFullvideoBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBarBack, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolBar) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBarBack = rlBarBack;
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private field, not the public rootView, though both hold the same view.
    return rootView_;
  }

  @NonNull
  public static ActivityFullvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the if below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_fullvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullvideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bar_back;
      RelativeLayout rlBarBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBarBack == null) {
        break missingId;
      }

      // The local named rootView_ is the root cast to RelativeLayout and becomes the public
      // rootView field; no lookup is made, so id keeps R.id.rl_bar_back.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The first argument fills the private root and rootView_ fills the public field; both are
      // the same view, so swapping them would not change behaviour.
      return new ActivityFullvideoBinding((RelativeLayout) rootView, ivBack, recyclerView,
          refreshLayout, rlBarBack, rootView_, toolBar);
    }
    // Example: if iv_back and recycler_view are found but refresh_layout is not, id is
    // R.id.refresh_layout and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
