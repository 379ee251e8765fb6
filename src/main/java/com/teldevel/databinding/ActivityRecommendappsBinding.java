/*
 * Binds the recommended-apps layout: a LinearLayout root, a pull-to-refresh list view and a
 * progress container. Both inflate overloads delegate to bind. bind checks the two children by id
 * and throws with the resource name of the first one absent.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityRecommendappsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Private; bind is the only caller, and layoutContent arrives as the same object as rootView.
   */
  private ActivityRecommendappsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull PullToRefreshListView lvPulltorefresh,
      @NonNull RelativeLayout rlProgress) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.lvPulltorefresh = lvPulltorefresh;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root's layout params; addView attaches it when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommendapps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendappsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // layoutContent is the root itself, so it is cast rather than looked up. A root that is not
      // a LinearLayout throws ClassCastException here, before any id lookup.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // id tracks the current lookup. With the list present but rl_progress missing, id ends as
      // rl_progress and the exception names it.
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

      return new ActivityRecommendappsBinding((LinearLayout) rootView, layoutContent,
          lvPulltorefresh, rlProgress);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
