/*
 * Binds the fm_minecdkey_list layout to its root RelativeLayout, a PullToRefreshListView and two
 * RelativeLayout panels found by the ids rl_nodata and rl_progress. inflate builds the tree and
 * passes it to bind, which either returns a binding with all three children filled in or throws a
 * NullPointerException naming the first id it could not find.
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

public final class FmMinecdkeyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FmMinecdkeyListBinding(@NonNull RelativeLayout rootView,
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
  public static FmMinecdkeyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMinecdkeyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the tree is attached below, and only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_minecdkey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMinecdkeyListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // The ids are checked in the order lv_pulltorefresh, rl_nodata, rl_progress, and a break
    // leaves id holding the one that failed.
    missingId: {
      id = R.id.lv_pulltorefresh;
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FmMinecdkeyListBinding((RelativeLayout) rootView, lvPulltorefresh, rlNodata,
          rlProgress);
    }
    // For example, if only rl_progress is missing, the first two lookups pass and id is
    // R.id.rl_progress when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
