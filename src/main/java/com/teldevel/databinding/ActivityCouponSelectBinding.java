/*
 * Gives typed access to the views of the activity_coupon_select layout: a RelativeLayout root that
 * holds close controls, a title, a PagerSlidingTabStrip and a ViewPager. Callers either inflate a
 * new tree or bind an existing one. bind looks up all eight children by ID and builds the binding
 * only when none is missing. The tab strip and the pager are exposed as separate fields, and the
 * binding itself does not link them.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.PagerSlidingTabStrip;

public final class ActivityCouponSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivClose and rlClose are separate fields, so each can have its own listener; the binding
   * attaches none.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final PagerSlidingTabStrip showTabs;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager viewpagerBrand;

  private ActivityCouponSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout rlActivity,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlTop,
      @NonNull PagerSlidingTabStrip showTabs, @NonNull FontTextView tvTitle,
      @NonNull ViewPager viewpagerBrand) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.rlActivity = rlActivity;
    this.rlClose = rlClose;
    this.rlTop = rlTop;
    this.showTabs = showTabs;
    this.tvTitle = tvTitle;
    this.viewpagerBrand = viewpagerBrand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching, if asked for, is a plain addView on the parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Here layout_content is a LinearLayout child searched for by ID, unlike
      // ActivityConvertstoreBinding, where the same name is the root ScrollView.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.show_tabs;
      // The strip is a custom view type, so the lookup casts straight to PagerSlidingTabStrip; a
      // plain view under show_tabs would throw ClassCastException.
      PagerSlidingTabStrip showTabs = ViewBindings.findChildViewById(rootView, id);
      if (showTabs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_brand;
      // The pager is the last lookup, so its absence is reported only when all seven earlier views
      // were found.
      ViewPager viewpagerBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBrand == null) {
        break missingId;
      }

      // Both the root cast and the constructor run only after every child is present; rootView
      // must itself be a RelativeLayout.
      return new ActivityCouponSelectBinding((RelativeLayout) rootView, ivClose, layoutContent,
          rlActivity, rlClose, rlTop, showTabs, tvTitle, viewpagerBrand);
    }
    // The message joins the fixed text with the resource name, for example ending in
    // id/viewpager_brand when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
