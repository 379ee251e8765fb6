/*
 * Gives typed access to the three required children of the activity_minefans layout under a
 * RelativeLayout root. inflate always ends in bind. bind resolves lv_pulltorefresh, rl_nodata and
 * rl_progress in that order, and the private constructor only stores them. An instance is built
 * only when all three are present, so callers can use the fields without null checks.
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

public final class ActivityMinefansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private ActivityMinefansBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView lvPulltorefresh, @NonNull RelativeLayout rlNodata,
      @NonNull RelativeLayout rlProgress) {
    this.rootView = rootView;
    this.lvPulltorefresh = lvPulltorefresh;
    this.rlNodata = rlNodata;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinefansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes do not become layout params.
    // Use the overload with a parent when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinefansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_minefans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinefansBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.lv_pulltorefresh;
      // findChildViewById searches the children below rootView, not rootView itself, so an id set
      // on the root would not be found here.
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout, and only after
      // all three children passed their checks.
      return new ActivityMinefansBinding((RelativeLayout) rootView, lvPulltorefresh, rlNodata,
          rlProgress);
    }
    // For a missing rl_nodata, the name has the form package:id/rl_nodata, and it is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
