/*
 * Binds the views of the activity_event layout, a pull-to-refresh list with no-data, progress and
 * title views, to typed fields. inflate builds the tree and passes its root to bind. bind checks
 * each required id in order and throws a NullPointerException naming the first one missing. Only
 * when every view is found does it call the private constructor. The no-data area is wrapped in
 * its own ViewNodataBinding.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, cast in bind rather than looked up by id, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  /**
   * Binding for the included view found under id no. Its inner views are bound by
   * ViewNodataBinding.bind, not by this class.
   */
  @NonNull
  public final ViewNodataBinding no;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Only bind creates instances, and it does so only after every lookup has returned a view.
   */
  private ActivityEventBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull PullToRefreshListView lvPulltorefresh,
      @NonNull ViewNodataBinding no, @NonNull RelativeLayout rlNodata,
      @NonNull RelativeLayout rlProgress, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.lvPulltorefresh = lvPulltorefresh;
    this.no = no;
    this.rlNodata = rlNodata;
    this.rlProgress = rlProgress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Unlike the other lookups, this cast runs before any id is checked, so a root that is not a
      // RelativeLayout throws ClassCastException before a missing view can be reported.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.lv_pulltorefresh;
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.no;
      View no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }
      // This runs only once the view under id no exists; any checks on its children happen inside
      // ViewNodataBinding.bind.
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

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityEventBinding((RelativeLayout) rootView, layoutContent, lvPulltorefresh,
          binding_no, rlNodata, rlProgress, titleBar);
    }
    // Only a break reaches this line, and each break follows an assignment to id. For example, if
    // rl_progress is missing, id holds R.id.rl_progress and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
