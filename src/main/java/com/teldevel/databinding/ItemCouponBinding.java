/*
 * Wraps an inflated item_coupon layout so callers reach its sixteen required child views through
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves every child id in a fixed order and only then calls the private
 * constructor, so a returned binding never holds a missing view. A layout lacking any of these ids
 * makes bind throw an exception naming the first absent id, and getRoot returns the same
 * RelativeLayout that was handed to bind.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;

public final class ItemCouponBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached only through getRoot; bind casts it to
   * RelativeLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned only from a lookup in bind that has already passed its
   * null check, so none is null on a constructed binding.
   */
  @NonNull
  public final FontButton btnUse;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final RelativeLayout layoutContent;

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
   * Private, so instances come only from bind, after all sixteen children have been found.
   */
  private ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnUse,
      @NonNull ImageView ivCouponStatus, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlMoney, @NonNull RelativeLayout rlRight, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvDiscount, @NonNull FontTextView tvDiscountName,
      @NonNull FontTextView tvDiscountSign, @NonNull FontTextView tvMoney,
      @NonNull FontTextView tvMoneySign, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPreference, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.ivCouponStatus = ivCouponStatus;
    this.layoutContent = layoutContent;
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
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout's root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params; attaching is always false
    // here and done by hand below, because inflate with attaching on returns parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below with id still holding
    // the failed id; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so when several ids are missing the earliest one is reported:
      // if both tv_desc and tv_time are absent, id stops at R.id.tv_desc and tv_time is never
      // searched.
      id = R.id.btn_use;
      FontButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.iv_coupon_status;
      ImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // The root is cast only here, after all child lookups have succeeded, so a missing child is
      // reported before a wrong root type.
      return new ItemCouponBinding((RelativeLayout) rootView, btnUse, ivCouponStatus, layoutContent,
          rlDiscount, rlLeft, rlMoney, rlRight, tvDesc, tvDiscount, tvDiscountName, tvDiscountSign,
          tvMoney, tvMoneySign, tvName, tvPreference, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // the exception type marks a required view that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
