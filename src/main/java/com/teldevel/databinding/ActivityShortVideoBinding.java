/*
 * Binds the activity_short_video layout: inflate builds the tree, and bind finds the required
 * children by id in order. bind stops with a NullPointerException naming the first one that is
 * missing. The view under the id fail is wrapped in its own LodingFailureLayoutBinding, so its
 * inner views are reached through that nested binding. The root RelativeLayout serves both as
 * getRoot and as layoutContent.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding returned by LodingFailureLayoutBinding.bind for the view under fail, not
   * that view itself.
   */
  @NonNull
  public final LodingFailureLayoutBinding fail;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LodingFailureLayoutBinding fail, @NonNull RecyclerView gridview,
      @NonNull RelativeLayout layoutContent, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fail = fail;
    this.gridview = gridview;
    this.layoutContent = layoutContent;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, and a given parent only supplies
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fail;
      View fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }
      // Bound straight after the lookup, before gridview is checked, so any exception from this
      // nested bind surfaces before the later lookups run.
      LodingFailureLayoutBinding binding_fail = LodingFailureLayoutBinding.bind(fail);

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // Uses the root itself, not a lookup, so id is unchanged; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityShortVideoBinding((RelativeLayout) rootView, binding_fail, gridview,
          layoutContent, refreshLayout);
    }
    // id names the failed lookup: refresh_layout when fail and gridview were both found but it was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
