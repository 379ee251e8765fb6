/*
 * Wraps the activity_coupon layout, rooted at a RelativeLayout, in typed references to its button,
 * list, title texts and containers. inflate builds the tree and bind resolves eight children by
 * ID, stopping at the first missing one. Only when all eight are found is the private constructor
 * called with them and the root. The references are fixed at construction and point into the
 * inflated tree; they are not copies of it.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final LinearLayout llActivityNone;

  @NonNull
  public final ListView lvCoupon;

  /**
   * Typed as LinearLayout in this layout, unlike the RelativeLayout with the same ID in
   * ActivityCouponSelectBinding; each binding takes its types from its own layout.
   */
  @NonNull
  public final LinearLayout rlActivity;

  @NonNull
  public final RelativeLayout rlActivityDesc;

  @NonNull
  public final RelativeLayout rlBarBack;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleDesc;

  private ActivityCouponBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnSubmit,
      @NonNull LinearLayout llActivityNone, @NonNull ListView lvCoupon,
      @NonNull LinearLayout rlActivity, @NonNull RelativeLayout rlActivityDesc,
      @NonNull RelativeLayout rlBarBack, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitleDesc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llActivityNone = llActivityNone;
    this.lvCoupon = lvCoupon;
    this.rlActivity = rlActivity;
    this.rlActivityDesc = rlActivityDesc;
    this.rlBarBack = rlBarBack;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it is passed so the root gets layout params suited to it, but the
    // false flag keeps it from being added twice.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order; if both lv_coupon and tv_title were absent, the exception
    // would name lv_coupon, because the block is left at the first null.
    missingId: {
      id = R.id.btn_submit;
      FontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_activity_none;
      LinearLayout llActivityNone = ViewBindings.findChildViewById(rootView, id);
      if (llActivityNone == null) {
        break missingId;
      }

      id = R.id.lv_coupon;
      ListView lvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lvCoupon == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      // The generic lookup result is cast to LinearLayout on assignment, so a view of another type
      // under rl_activity throws ClassCastException instead of reaching the null check.
      LinearLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_activity_desc;
      RelativeLayout rlActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityDesc == null) {
        break missingId;
      }

      id = R.id.rl_bar_back;
      RelativeLayout rlBarBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBarBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      FontTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what lets the fields
      // carry @NonNull.
      return new ActivityCouponBinding((RelativeLayout) rootView, btnSubmit, llActivityNone,
          lvCoupon, rlActivity, rlActivityDesc, rlBarBack, tvTitle, tvTitleDesc);
    }
    // Runs only after a break; a successful bind returns inside the block and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
