/*
 * Wraps the inflated activity_wealth layout in an object whose public final fields hold its views,
 * so callers reach them without repeated lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every required child by id, throws if one is absent, and
 * passes the results to the private constructor. The root LinearLayout is stored twice, as
 * rootView for getRoot and as llHomeBg. The failure-layout include is exposed as its own nested
 * binding rather than a raw view. Instances are immutable once built.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontTextView;
import com.teldevel.view.banner.Banner;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public final class ActivityWealthBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind passes the same object in as
   * llHomeBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout clearLayout;

  @NonNull
  public final ImageView ivClearLab;

  @NonNull
  public final ImageView ivTab;

  /**
   * A nested binding for the included failure layout, built by bind from the child with id layout,
   * so callers reach the include's views through it.
   */
  @NonNull
  public final LodingFailureLayoutBinding layout;

  @NonNull
  public final LinearLayout llHomeBg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTabBrand;

  @NonNull
  public final LinearLayout llWealthRecommend;

  @NonNull
  public final LinearLayout llWealthTab;

  @NonNull
  public final PullToRefreshScrollView pullRefreshScrollview;

  @NonNull
  public final RelativeLayout rlTitleBg;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvLine;

  @NonNull
  public final FontTextView tvNewsAll;

  @NonNull
  public final FontTextView tvTab;

  @NonNull
  public final FontTextView tvYgCourse;

  @NonNull
  public final HorizontalScrollView wealthRecommend;

  @NonNull
  public final HorizontalScrollView wealthTab;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a built
   * instance is null.
   */
  private ActivityWealthBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout clearLayout, @NonNull ImageView ivClearLab, @NonNull ImageView ivTab,
      @NonNull LodingFailureLayoutBinding layout, @NonNull LinearLayout llHomeBg,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llTabBrand, @NonNull LinearLayout llWealthRecommend,
      @NonNull LinearLayout llWealthTab, @NonNull PullToRefreshScrollView pullRefreshScrollview,
      @NonNull RelativeLayout rlTitleBg, @NonNull CustomTitleBar titleBar,
      @NonNull FontTextView tvLine, @NonNull FontTextView tvNewsAll, @NonNull FontTextView tvTab,
      @NonNull FontTextView tvYgCourse, @NonNull HorizontalScrollView wealthRecommend,
      @NonNull HorizontalScrollView wealthTab) {
    this.rootView = rootView;
    this.banner = banner;
    this.clearLayout = clearLayout;
    this.ivClearLab = ivClearLab;
    this.ivTab = ivTab;
    this.layout = layout;
    this.llHomeBg = llHomeBg;
    this.llMain = llMain;
    this.llRecommend = llRecommend;
    this.llTabBrand = llTabBrand;
    this.llWealthRecommend = llWealthRecommend;
    this.llWealthTab = llWealthTab;
    this.pullRefreshScrollview = pullRefreshScrollview;
    this.rlTitleBg = rlTitleBg;
    this.titleBar = titleBar;
    this.tvLine = tvLine;
    this.tvNewsAll = tvNewsAll;
    this.tvTab = tvTab;
    this.tvYgCourse = tvYgCourse;
    this.wealthRecommend = wealthRecommend;
    this.wealthTab = wealthTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because an attached inflate returns the parent rather than
    // the layout root, and bind needs the layout root; the parent only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_wealth, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each lookup, the order of these steps decides which id is reported;
    // with both clear_layout and tv_tab absent, the block breaks at clear_layout and tv_tab is
    // never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clear_layout;
      RelativeLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear_lab;
      ImageView ivClearLab = ViewBindings.findChildViewById(rootView, id);
      if (ivClearLab == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.layout;
      // Kept as a plain View because only its presence is checked here; the typed wrapping happens
      // in the next step.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Hands the include's own child lookups to LodingFailureLayoutBinding.bind rather than
      // resolving them here.
      LodingFailureLayoutBinding binding_layout = LodingFailureLayoutBinding.bind(layout);

      // The home background is the root itself, so it is taken by cast, with no lookup and no
      // change to id; findChildViewById searches only the root's children and would not match the
      // root. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llHomeBg = (LinearLayout) rootView;

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_tab_brand;
      LinearLayout llTabBrand = ViewBindings.findChildViewById(rootView, id);
      if (llTabBrand == null) {
        break missingId;
      }

      id = R.id.ll_wealth_recommend;
      LinearLayout llWealthRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llWealthRecommend == null) {
        break missingId;
      }

      id = R.id.ll_wealth_tab;
      LinearLayout llWealthTab = ViewBindings.findChildViewById(rootView, id);
      if (llWealthTab == null) {
        break missingId;
      }

      id = R.id.pull_refresh_scrollview;
      PullToRefreshScrollView pullRefreshScrollview = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshScrollview == null) {
        break missingId;
      }

      id = R.id.rl_title_bg;
      RelativeLayout rlTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_line;
      FontTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_news_all;
      FontTextView tvNewsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAll == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      FontTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_ygCourse;
      FontTextView tvYgCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvYgCourse == null) {
        break missingId;
      }

      id = R.id.wealth_recommend;
      HorizontalScrollView wealthRecommend = ViewBindings.findChildViewById(rootView, id);
      if (wealthRecommend == null) {
        break missingId;
      }

      id = R.id.wealth_tab;
      HorizontalScrollView wealthTab = ViewBindings.findChildViewById(rootView, id);
      if (wealthTab == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast again for rootView, so rootView and llHomeBg
      // refer to one object.
      return new ActivityWealthBinding((LinearLayout) rootView, banner, clearLayout, ivClearLab,
          ivTab, binding_layout, llHomeBg, llMain, llRecommend, llTabBrand, llWealthRecommend,
          llWealthTab, pullRefreshScrollview, rlTitleBg, titleBar, tvLine, tvNewsAll, tvTab,
          tvYgCourse, wealthRecommend, wealthTab);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed;
    // getResourceName turns that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as a NullPointerException carrying that name,
    // not as a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
