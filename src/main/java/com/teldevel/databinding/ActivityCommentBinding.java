/*
 * Binds the activity_comment layout, whose root is a RelativeLayout, to typed fields, two of which
 * are nested bindings for sub-layouts. inflate builds the tree and hands it to bind. bind finds
 * each child by ID in turn and wraps the btm and fail views through their own binding classes
 * before it goes on. The root is stored twice, as rootView and as layoutMain, and the constructor
 * runs only after every lookup has returned a view.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.LoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object, not a plain view; its own fields reach the children inside the btm view.
   */
  @NonNull
  public final BottomCommentViewBinding btm;

  @NonNull
  public final LodingFailureLayoutBinding fail;

  @NonNull
  public final FrameLayout inputView;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final View line;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomCommentViewBinding btm, @NonNull LodingFailureLayoutBinding fail,
      @NonNull FrameLayout inputView, @NonNull RelativeLayout layoutMain, @NonNull View line,
      @NonNull LoadingLayout loading, @NonNull PullToRefreshListView lvPulltorefresh,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btm = btm;
    this.fail = fail;
    this.inputView = inputView;
    this.layoutMain = layoutMain;
    this.line = line;
    this.loading = loading;
    this.lvPulltorefresh = lvPulltorefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params at this point; it is attached separately
    // below.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btm;
      View btm = ViewBindings.findChildViewById(rootView, id);
      if (btm == null) {
        break missingId;
      }
      // The found view is wrapped at once by BottomCommentViewBinding.bind, so the sub-layout's
      // children are resolved before the remaining lookups here run.
      BottomCommentViewBinding btmBinding = BottomCommentViewBinding.bind(btm);

      id = R.id.fail;
      View fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }
      // The fail view is wrapped in the same way, through its own bind.
      LodingFailureLayoutBinding failBinding = LodingFailureLayoutBinding.bind(fail);

      id = R.id.input_view;
      FrameLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // layoutMain is the root itself, so it is cast rather than searched for. This cast runs
      // before line, loading and the rest are looked up, so a root of another type fails with a
      // ClassCastException ahead of any missing-view error.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lv_pulltorefresh;
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCommentBinding((RelativeLayout) rootView, btmBinding, failBinding,
          inputView, layoutMain, line, loading, lvPulltorefresh, titleBar);
    }
    // Reached only through a break, when id still holds the ID of the first view that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
