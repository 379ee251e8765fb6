/*
 * Binds the activity_mycoupon layout, rooted at a LinearLayout, to four typed fields. inflate
 * builds the tree and calls bind. bind wraps the child under the fail id in a
 * LodingFailureLayoutBinding, takes the root as layoutContent, then resolves the list and title
 * bar. A missing child stops construction with an exception, so an existing instance has all
 * fields set.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityMycouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the found child, not the raw view, so its inner views are reached
   * through it.
   */
  @NonNull
  public final LodingFailureLayoutBinding fail;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private; bind is the only caller and passes the root as both rootView and layoutContent.
   */
  private ActivityMycouponBinding(@NonNull LinearLayout rootView,
      @NonNull LodingFailureLayoutBinding fail, @NonNull LinearLayout layoutContent,
      @NonNull PullToRefreshListView lvPulltorefresh, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.fail = fail;
    this.layoutContent = layoutContent;
    this.lvPulltorefresh = lvPulltorefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mycoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycouponBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The order is fail, then the root cast, then lv_pulltorefresh, then title_bar. The first
    // failure in that order is the one raised.
    missingId: {
      id = R.id.fail;
      View fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }
      // The found view becomes the nested binding's root; resolving its children is left to that
      // binding's bind.
      LodingFailureLayoutBinding binding_fail = LodingFailureLayoutBinding.bind(fail);

      // The root is reused without a lookup. It throws ClassCastException here if it is not a
      // LinearLayout, after fail has been checked.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.lv_pulltorefresh;
      // A view under this id that is not a PullToRefreshListView throws ClassCastException on
      // assignment rather than reaching the null check.
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMycouponBinding((LinearLayout) rootView, binding_fail, layoutContent,
          lvPulltorefresh, titleBar);
    }
    // If title_bar alone is absent, id still holds its value, and the message ends in
    // id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
