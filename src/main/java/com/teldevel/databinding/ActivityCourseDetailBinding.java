/*
 * Holds typed references to the views of the course detail layout so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the view tree
 * from the layout resource and hands its root to bind, or they call bind directly on a tree
 * inflated elsewhere. bind looks up every required child by id in a fixed order. It either
 * constructs the binding with all of them or throws, naming the first id it could not find. The
 * voice frame is wrapped in its own binding, and the root view is exposed both through getRoot and
 * as the layoutContent field.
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

import com.teldevel.R;
import com.teldevel.view.AutoHeightViewPager;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;
import com.teldevel.view.MyZoomCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once by the private constructor, so an instance is a fixed snapshot
 * of the views found when bind ran; views later added to or replaced in the tree are not reflected
 * here.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; typed as RelativeLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View btmLine1;

  @NonNull
  public final View btmLine2;

  @NonNull
  public final View btmLine3;

  @NonNull
  public final FontButton btnPurchase;

  /**
   * Not a View but a nested binding built from the view with id fl_voice, so the frame's child
   * views are reached through it rather than directly.
   */
  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivPreferentialPrice;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View lineOriginalPrice;

  @NonNull
  public final LinearLayout llHeadBg;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final FontTextView subscribeCount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabRl1;

  @NonNull
  public final RelativeLayout tabRl2;

  @NonNull
  public final RelativeLayout tabRl3;

  @NonNull
  public final FontTextView tabTv1;

  @NonNull
  public final FontTextView tabTv2;

  @NonNull
  public final FontTextView tabTv3;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout topTabLayout;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvOriginalPrice;

  @NonNull
  public final FontTextView tvOriginalPriceTab;

  @NonNull
  public final FontTextView tvPreferentialPrice;

  @NonNull
  public final FontTextView tvPreferentialPriceTab;

  @NonNull
  public final FontTextView tvSubtitle;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AutoHeightViewPager viewpagerBrand;

  @NonNull
  public final MyZoomCoordinatorLayout zoomView;

  /**
   * Private so that instances come only from bind, which passes an argument only after finding it;
   * the constructor stores the references without checking them.
   */
  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View btmLine1, @NonNull View btmLine2,
      @NonNull View btmLine3, @NonNull FontButton btnPurchase,
      @NonNull LayoutVoiceFrameBinding flVoice, @NonNull LinearLayout header,
      @NonNull ImageView ivBrand, @NonNull ImageView ivPreferentialPrice,
      @NonNull RelativeLayout layoutContent, @NonNull View lineOriginalPrice,
      @NonNull LinearLayout llHeadBg, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlProgress, @NonNull FontTextView subscribeCount,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout tabRl1, @NonNull RelativeLayout tabRl2,
      @NonNull RelativeLayout tabRl3, @NonNull FontTextView tabTv1, @NonNull FontTextView tabTv2,
      @NonNull FontTextView tabTv3, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout topTabLayout, @NonNull FontTextView tvName,
      @NonNull FontTextView tvOriginalPrice, @NonNull FontTextView tvOriginalPriceTab,
      @NonNull FontTextView tvPreferentialPrice, @NonNull FontTextView tvPreferentialPriceTab,
      @NonNull FontTextView tvSubtitle, @NonNull FontTextView tvTime, @NonNull View viewLine,
      @NonNull AutoHeightViewPager viewpagerBrand, @NonNull MyZoomCoordinatorLayout zoomView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btmLine1 = btmLine1;
    this.btmLine2 = btmLine2;
    this.btmLine3 = btmLine3;
    this.btnPurchase = btnPurchase;
    this.flVoice = flVoice;
    this.header = header;
    this.ivBrand = ivBrand;
    this.ivPreferentialPrice = ivPreferentialPrice;
    this.layoutContent = layoutContent;
    this.lineOriginalPrice = lineOriginalPrice;
    this.llHeadBg = llHeadBg;
    this.rlPrice = rlPrice;
    this.rlProgress = rlProgress;
    this.subscribeCount = subscribeCount;
    this.tabLayout = tabLayout;
    this.tabRl1 = tabRl1;
    this.tabRl2 = tabRl2;
    this.tabRl3 = tabRl3;
    this.tabTv1 = tabTv1;
    this.tabTv2 = tabTv2;
    this.tabTv3 = tabTv3;
    this.titleBar = titleBar;
    this.topTabLayout = topTabLayout;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceTab = tvOriginalPriceTab;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPreferentialPriceTab = tvPreferentialPriceTab;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewpagerBrand = viewpagerBrand;
    this.zoomView = zoomView;
  }

  /**
   * Returns the top view of the bound tree; after inflate with attachToParent false this view has
   * no parent, so placing it is up to the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent supply layout parameters
    // during inflation while keeping bind's input the layout's own root; with true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a RelativeLayout, because it is cast for layoutContent and
   * for the constructor; a wrong root type raises ClassCastException only if the nine lookups
   * before that cast all succeed.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block gives a single failure exit: a failed lookup breaks out with id still
    // holding that view's id, while full success returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches beneath rootView and yields null when nothing has the id; its
      // generic result is cast to the variable's type, so a view of another class with this id
      // raises ClassCastException rather than breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btm_line_1;
      View btmLine1 = ViewBindings.findChildViewById(rootView, id);
      if (btmLine1 == null) {
        break missingId;
      }

      id = R.id.btm_line_2;
      View btmLine2 = ViewBindings.findChildViewById(rootView, id);
      if (btmLine2 == null) {
        break missingId;
      }

      id = R.id.btm_line_3;
      View btmLine3 = ViewBindings.findChildViewById(rootView, id);
      if (btmLine3 == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      FontButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      // Looked up as a plain View, since only its nested binding is kept.
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, so if this call throws, it
      // does so ahead of any later missing id.
      LayoutVoiceFrameBinding binding_flVoice = LayoutVoiceFrameBinding.bind(flVoice);

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_preferential_price;
      ImageView ivPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferentialPrice == null) {
        break missingId;
      }

      // The root doubles as layoutContent and is not searched for, so no id is recorded for it;
      // this cast is where a root that is not a RelativeLayout is rejected.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.line_original_price;
      View lineOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ll_head_bg;
      LinearLayout llHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (llHeadBg == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.subscribe_count;
      FontTextView subscribeCount = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCount == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_rl_1;
      RelativeLayout tabRl1 = ViewBindings.findChildViewById(rootView, id);
      if (tabRl1 == null) {
        break missingId;
      }

      id = R.id.tab_rl_2;
      RelativeLayout tabRl2 = ViewBindings.findChildViewById(rootView, id);
      if (tabRl2 == null) {
        break missingId;
      }

      id = R.id.tab_rl_3;
      RelativeLayout tabRl3 = ViewBindings.findChildViewById(rootView, id);
      if (tabRl3 == null) {
        break missingId;
      }

      id = R.id.tab_tv_1;
      FontTextView tabTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv1 == null) {
        break missingId;
      }

      id = R.id.tab_tv_2;
      FontTextView tabTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv2 == null) {
        break missingId;
      }

      id = R.id.tab_tv_3;
      FontTextView tabTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv3 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_tab_layout;
      RelativeLayout topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      FontTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_tab;
      FontTextView tvOriginalPriceTab = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceTab == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price;
      FontTextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price_tab;
      FontTextView tvPreferentialPriceTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPriceTab == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      FontTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager_brand;
      AutoHeightViewPager viewpagerBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBrand == null) {
        break missingId;
      }

      id = R.id.zoom_view;
      MyZoomCoordinatorLayout zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for
      // rootView, so rootView and layoutContent hold the same object.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, appBarLayout, btmLine1,
          btmLine2, btmLine3, btnPurchase, binding_flVoice, header, ivBrand, ivPreferentialPrice,
          layoutContent, lineOriginalPrice, llHeadBg, rlPrice, rlProgress, subscribeCount, tabLayout,
          tabRl1, tabRl2, tabRl3, tabTv1, tabTv2, tabTv3, titleBar, topTabLayout, tvName,
          tvOriginalPrice, tvOriginalPriceTab, tvPreferentialPrice, tvPreferentialPriceTab,
          tvSubtitle, tvTime, viewLine, viewpagerBrand, zoomView);
    }
    // Converts the numeric id to its full resource name in package:type/entry form. For example,
    // if btm_line_1 is found but btm_line_2 is not, the message ends in id/btm_line_2. Only the
    // first missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the layout lacks a view this binding requires, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
