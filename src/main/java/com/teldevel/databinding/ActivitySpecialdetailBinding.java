/*
 * Binds the activity_specialdetail layout. The root RelativeLayout is exposed through getRoot and
 * also as layoutContent, and bind looks up a PullToRefreshListView and a RelativeLayout by id.
 * inflate builds the tree and hands its root to bind. A missing view stops binding with a
 * NullPointerException naming the first absent id, checking lv_pulltorefresh before rl_progress.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivitySpecialdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final RelativeLayout rlProgress;

  private ActivitySpecialdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent,
      @NonNull PullToRefreshListView lvPulltorefresh, @NonNull RelativeLayout rlProgress) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.lvPulltorefresh = lvPulltorefresh;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; attachToParent true needs a non-null parent, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.activity_specialdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialdetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The cast comes first and sets no id, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.lv_pulltorefresh;
      // The view under this id must be the pull-to-refresh library's PullToRefreshListView or a
      // subclass, or this assignment throws ClassCastException.
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      return new ActivitySpecialdetailBinding((RelativeLayout) rootView, layoutContent,
          lvPulltorefresh, rlProgress);
    }
    // id holds the failed lookup: lv_pulltorefresh if the list is absent, otherwise rl_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
