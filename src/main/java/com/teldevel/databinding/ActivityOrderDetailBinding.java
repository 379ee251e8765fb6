/*
 * Binds the activity_order_detail layout to fields for the tab row, the vip text views, a
 * PagerSlidingTabView and a ViewPager; its RelativeLayout root doubles as layoutContent. inflate
 * hands its freshly inflated root to bind, which casts the root first and then looks up nine views
 * by id in order. All nine must exist for an instance to be built. The first one absent ends
 * binding with a NullPointerException carrying its resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.PagerSlidingTabView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final PagerSlidingTabView showTabs;

  @NonNull
  public final FontTextView tvVipCorner;

  @NonNull
  public final FontTextView tvVipDate;

  @NonNull
  public final FontTextView tvVipHint;

  @NonNull
  public final FontTextView tvVipHint2;

  @NonNull
  public final FontTextView tvVipLine;

  /**
   * Declared as the AndroidX ViewPager, so the view found under viewpager_brand must be that type
   * or a subclass.
   */
  @NonNull
  public final ViewPager viewpagerBrand;

  /**
   * Private constructor; bind is its only caller and passes the root twice, as rootView and as
   * layoutContent.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout rlTab,
      @NonNull RelativeLayout rlVip, @NonNull PagerSlidingTabView showTabs,
      @NonNull FontTextView tvVipCorner, @NonNull FontTextView tvVipDate,
      @NonNull FontTextView tvVipHint, @NonNull FontTextView tvVipHint2,
      @NonNull FontTextView tvVipLine, @NonNull ViewPager viewpagerBrand) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rlTab = rlTab;
    this.rlVip = rlVip;
    this.showTabs = showTabs;
    this.tvVipCorner = tvVipCorner;
    this.tvVipDate = tvVipDate;
    this.tvVipHint = tvVipHint;
    this.tvVipHint2 = tvVipHint2;
    this.tvVipLine = tvVipLine;
    this.viewpagerBrand = viewpagerBrand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other steps, this one runs before any id is written; a root that is not a
      // RelativeLayout throws ClassCastException before any lookup.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      // The first break comes after this assignment, so id always holds a real lookup id when the
      // block is left.
      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.show_tabs;
      PagerSlidingTabView showTabs = ViewBindings.findChildViewById(rootView, id);
      if (showTabs == null) {
        break missingId;
      }

      id = R.id.tv_vip_corner;
      FontTextView tvVipCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCorner == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      FontTextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint;
      FontTextView tvVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint2;
      FontTextView tvVipHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_line;
      FontTextView tvVipLine = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLine == null) {
        break missingId;
      }

      id = R.id.viewpager_brand;
      ViewPager viewpagerBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBrand == null) {
        break missingId;
      }

      return new ActivityOrderDetailBinding((RelativeLayout) rootView, layoutContent, rlTab, rlVip,
          showTabs, tvVipCorner, tvVipDate, tvVipHint, tvVipHint2, tvVipLine, viewpagerBrand);
    }
    // For example, if rl_tab, rl_vip and show_tabs are found but tv_vip_corner is not, id is
    // R.id.tv_vip_corner and the exception message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
