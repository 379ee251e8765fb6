/*
 * Binds the activity_wealth_speed layout. inflate loads the layout and hands its root to bind,
 * which resolves five required children by id into final fields and fails fast, naming the first
 * one not found. The LinearLayout root is kept only for getRoot, and no child field refers to it.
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
import com.teldevel.view.FontTextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityWealthSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final FontTextView tvClose;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Reached only from bind, which has already checked each argument against null.
   */
  private ActivityWealthSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull PullToRefreshListView lvPulltorefresh,
      @NonNull RelativeLayout rlActivity, @NonNull FontTextView tvClose, @NonNull View vLine) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.lvPulltorefresh = lvPulltorefresh;
    this.rlActivity = rlActivity;
    this.tvClose = tvClose;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWealthSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWealthSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that inflate returns the layout root bind needs rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_wealth_speed, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWealthSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order fixes the reported id: if both tv_close and v_line are absent, the block
    // breaks at tv_close and v_line is never searched.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lv_pulltorefresh;
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.tv_close;
      FontTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException even when all children exist.
      return new ActivityWealthSpeedBinding((LinearLayout) rootView, layoutContent,
          lvPulltorefresh, rlActivity, tvClose, vLine);
    }
    // Turns the id left by the break into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
