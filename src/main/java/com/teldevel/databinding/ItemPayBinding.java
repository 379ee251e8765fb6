/*
 * Binds the item_pay layout, a RelativeLayout root with four child views found by ID: an image, a
 * nested RelativeLayout and two text views. Inflation goes through the inflate overloads and ends
 * in bind. bind returns a binding only when all four children exist and otherwise throws, naming
 * the first one that is missing.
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
import com.teldevel.view.FontTextView;

public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBalancePreferential;

  @NonNull
  public final RelativeLayout rlBalancePay;

  @NonNull
  public final FontTextView subPrice;

  @NonNull
  public final FontTextView tvCashBackText;

  private ItemPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBalancePreferential, @NonNull RelativeLayout rlBalancePay,
      @NonNull FontTextView subPrice, @NonNull FontTextView tvCashBackText) {
    this.rootView = rootView;
    this.ivBalancePreferential = ivBalancePreferential;
    this.rlBalancePay = rlBalancePay;
    this.subPrice = subPrice;
    this.tvCashBackText = tvCashBackText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build layout params from, and the result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    // Adding is done here rather than by the inflater; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_balance_preferential, rl_balance_pay, sub_price,
    // tv_cash_back_text. The first null breaks out of this block and skips the return, with id
    // still holding that ID for the message below.
    missingId: {
      id = R.id.iv_balance_preferential;
      ImageView ivBalancePreferential = ViewBindings.findChildViewById(rootView, id);
      if (ivBalancePreferential == null) {
        break missingId;
      }

      id = R.id.rl_balance_pay;
      RelativeLayout rlBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (rlBalancePay == null) {
        break missingId;
      }

      id = R.id.sub_price;
      FontTextView subPrice = ViewBindings.findChildViewById(rootView, id);
      if (subPrice == null) {
        break missingId;
      }

      id = R.id.tv_cash_back_text;
      FontTextView tvCashBackText = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackText == null) {
        break missingId;
      }

      return new ItemPayBinding((RelativeLayout) rootView, ivBalancePreferential, rlBalancePay,
          subPrice, tvCashBackText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
