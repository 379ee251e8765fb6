/*
 * Binds the activity_my_follow layout, rooted at a LinearLayout, to five typed fields. inflate
 * creates the tree and forwards it to bind. bind first takes the root as layoutMain, so a root of
 * another type fails with ClassCastException before any child is looked up. It then resolves a
 * pull-to-refresh list, a child wrapped in a ViewNodataBinding, and two RelativeLayouts. The
 * constructor runs only if all are found.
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

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final ViewNodataBinding no;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Private; bind supplies the root twice, as rootView and as layoutMain.
   */
  private ActivityMyFollowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMain,
      @NonNull PullToRefreshListView lvPulltorefresh, @NonNull ViewNodataBinding no,
      @NonNull RelativeLayout rlNodata, @NonNull RelativeLayout rlProgress) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.lvPulltorefresh = lvPulltorefresh;
    this.no = no;
    this.rlNodata = rlNodata;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, XML layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The add happens below and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // After the root cast, lookups go lv_pulltorefresh, no, rl_nodata, rl_progress, and the first
    // null is the id reported.
    missingId: {
      // This is the very first step, so a non-LinearLayout root throws ClassCastException before
      // any missing child could be reported.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.lv_pulltorefresh;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of being treated as missing.
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.no;
      View no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }
      // The found view is the root handed to the nested binding's bind, which resolves that view's
      // own children.
      ViewNodataBinding binding_no = ViewNodataBinding.bind(no);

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

      // Reached only when every lookup returned a view.
      return new ActivityMyFollowBinding((LinearLayout) rootView, layoutMain, lvPulltorefresh,
          binding_no, rlNodata, rlProgress);
    }
    // Example: with rl_progress absent, the three earlier checks pass, and the message names the
    // id in package:id/rl_progress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
