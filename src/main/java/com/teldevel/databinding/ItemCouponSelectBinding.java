/*
 * Wraps an inflated item_coupon_select layout, exposing its fifteen required child views as final
 * fields. It follows the same ids as the coupon item, except that a RadioButton under rb_coupon
 * stands where that item has btn_use and iv_coupon_status. Both inflate overloads create the tree
 * and hand it to bind. bind looks up each child in a fixed order and constructs the binding only
 * when all are present; otherwise it throws with the name of the first missing id.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemCouponSelectBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind supplies it by casting its argument to RelativeLayout,
   * which throws ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are set once from non-null lookups in bind and never reassigned.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RadioButton rbCoupon;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvDiscount;

  @NonNull
  public final FontTextView tvDiscountName;

  @NonNull
  public final FontTextView tvDiscountSign;

  @NonNull
  public final FontTextView tvMoney;

  @NonNull
  public final FontTextView tvMoneySign;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPreference;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Private, so bind is the single way to construct a binding, and it only gets here once no
   * lookup returned null.
   */
  private ItemCouponSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull RadioButton rbCoupon,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlMoney, @NonNull RelativeLayout rlRight, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvDiscount, @NonNull FontTextView tvDiscountName,
      @NonNull FontTextView tvDiscountSign, @NonNull FontTextView tvMoney,
      @NonNull FontTextView tvMoneySign, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPreference, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rbCoupon = rbCoupon;
    this.rlDiscount = rlDiscount;
    this.rlLeft = rlLeft;
    this.rlMoney = rlMoney;
    this.rlRight = rlRight;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountSign = tvDiscountSign;
    this.tvMoney = tvMoney;
    this.tvMoneySign = tvMoneySign;
    this.tvName = tvName;
    this.tvPreference = tvPreference;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call so the returned view is the layout root, not parent;
    // the optional addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_coupon_select, parent, false);
    // Passing true requires a non-null parent, because parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup returning null leaves this block with id naming the view that was not found;
    // falling through to the return means all fifteen were found.
    missingId: {
      // Order matters only for error reporting: with both rb_coupon and tv_name absent, the loop
      // stops at R.id.rb_coupon and that name appears in the message.
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rb_coupon;
      RadioButton rbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rbCoupon == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      FontTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      FontTextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_discount_sign;
      FontTextView tvDiscountSign = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSign == null) {
        break missingId;
      }

      id = R.id.tv_money;
      FontTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_sign;
      FontTextView tvMoneySign = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySign == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_preference;
      FontTextView tvPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPreference == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of the root comes last, so missing children are reported before any mismatch in
      // root type.
      return new ItemCouponSelectBinding((RelativeLayout) rootView, layoutContent, rbCoupon,
          rlDiscount, rlLeft, rlMoney, rlRight, tvDesc, tvDiscount, tvDiscountName, tvDiscountSign,
          tvMoney, tvMoneySign, tvName, tvPreference, tvTime);
    }
    // Converts the failed id into its package:type/entry resource name so the exception message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
