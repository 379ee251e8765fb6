/*
 * Binds the views of the activity_new_brand layout to typed fields, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind checks twenty
 * views by id in a fixed order and uses the root itself as layoutContent. Only when every lookup
 * succeeds does it build the instance through the private constructor. A missing view stops the
 * process with a NullPointerException naming that view's resource, so an instance never holds a
 * null field.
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
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;
import com.teldevel.view.MyViewPager;
import com.teldevel.view.MyZoomScrollView;
import com.teldevel.view.PagerSlidingTabStrip;

public final class ActivityNewBrandBinding implements ViewBinding {
  /**
   * The inflated root, which is also the object stored in layoutContent; it stays private and is
   * exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnPurchase;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoplay;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivShare;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout rlBarBack;

  @NonNull
  public final RelativeLayout rlBarRightfont;

  @NonNull
  public final FontTextView rlBarTitle;

  @NonNull
  public final LinearLayout rlGoplay;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlOrderBg;

  @NonNull
  public final PagerSlidingTabStrip showTabs;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RelativeLayout topview;

  @NonNull
  public final FontTextView tvGoplay;

  @NonNull
  public final FontTextView tvUpdata;

  @NonNull
  public final MyViewPager viewpagerBrand;

  @NonNull
  public final MyZoomScrollView zoomView;

  /**
   * Private, so bind is the only way to create an instance, which keeps every field non-null; it
   * only stores references and checks nothing itself.
   */
  private ActivityNewBrandBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnPurchase,
      @NonNull RelativeLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivGoplay,
      @NonNull ImageView ivOrder, @NonNull ImageView ivShare, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout rlBarBack, @NonNull RelativeLayout rlBarRightfont,
      @NonNull FontTextView rlBarTitle, @NonNull LinearLayout rlGoplay,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlOrderBg,
      @NonNull PagerSlidingTabStrip showTabs, @NonNull RelativeLayout toolBar,
      @NonNull ImageView topImage, @NonNull RelativeLayout topview, @NonNull FontTextView tvGoplay,
      @NonNull FontTextView tvUpdata, @NonNull MyViewPager viewpagerBrand,
      @NonNull MyZoomScrollView zoomView) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.header = header;
    this.ivBack = ivBack;
    this.ivGoplay = ivGoplay;
    this.ivOrder = ivOrder;
    this.ivShare = ivShare;
    this.layoutContent = layoutContent;
    this.rlBarBack = rlBarBack;
    this.rlBarRightfont = rlBarRightfont;
    this.rlBarTitle = rlBarTitle;
    this.rlGoplay = rlGoplay;
    this.rlOrder = rlOrder;
    this.rlOrderBg = rlOrderBg;
    this.showTabs = showTabs;
    this.toolBar = toolBar;
    this.topImage = topImage;
    this.topview = topview;
    this.tvGoplay = tvGoplay;
    this.tvUpdata = tvUpdata;
    this.viewpagerBrand = viewpagerBrand;
    this.zoomView = zoomView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityNewBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards, so the parent still
   * supplies layout params while attachment depends only on the flag. When attachToParent is true,
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityNewBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view beneath rootView and either returns a fully populated binding or
   * throws; the root passed in must be a RelativeLayout holding all twenty ids.
   */
  @NonNull
  public static ActivityNewBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching. For example, if iv_order is absent, the lookups for
    // btn_purchase through iv_goplay succeed, id ends at R.id.iv_order, and the thrown message
    // names that resource.
    missingId: {
      id = R.id.btn_purchase;
      // The generic lookup casts its result to the declared type, so a view that has this id but
      // another class throws ClassCastException instead of the missing-view error.
      FontButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goplay;
      ImageView ivGoplay = ViewBindings.findChildViewById(rootView, id);
      if (ivGoplay == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // This step sets no id and has no null check. It runs only after the first six lookups pass,
      // and a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.rl_bar_back;
      RelativeLayout rlBarBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBarBack == null) {
        break missingId;
      }

      id = R.id.rl_bar_rightfont;
      RelativeLayout rlBarRightfont = ViewBindings.findChildViewById(rootView, id);
      if (rlBarRightfont == null) {
        break missingId;
      }

      id = R.id.rl_bar_title;
      FontTextView rlBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBarTitle == null) {
        break missingId;
      }

      id = R.id.rl_goplay;
      LinearLayout rlGoplay = ViewBindings.findChildViewById(rootView, id);
      if (rlGoplay == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_order_bg;
      RelativeLayout rlOrderBg = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderBg == null) {
        break missingId;
      }

      id = R.id.show_tabs;
      PagerSlidingTabStrip showTabs = ViewBindings.findChildViewById(rootView, id);
      if (showTabs == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.topview;
      RelativeLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tv_goplay;
      FontTextView tvGoplay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoplay == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      FontTextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      id = R.id.viewpager_brand;
      MyViewPager viewpagerBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBrand == null) {
        break missingId;
      }

      id = R.id.zoom_view;
      MyZoomScrollView zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; rootView is cast again for the
      // root field, giving the same object as layoutContent.
      return new ActivityNewBrandBinding((RelativeLayout) rootView, btnPurchase, header, ivBack,
          ivGoplay, ivOrder, ivShare, layoutContent, rlBarBack, rlBarRightfont, rlBarTitle,
          rlGoplay, rlOrder, rlOrderBg, showTabs, toolBar, topImage, topview, tvGoplay, tvUpdata,
          viewpagerBrand, zoomView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/iv_order, so the error names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers handling a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
