/*
 * Holds typed references to the views of the activity_buy_select layout, a root LinearLayout
 * holding rows that each pair a container, a text view and an arrow image. The inflate overloads
 * build the tree and pass its root to bind. bind resolves each required view by id, takes the root
 * itself for layoutContent, and passes everything to the private constructor. A tree missing any
 * required view makes bind throw, so every public field of a returned binding is non-null.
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
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontTextView;

public final class ActivityBuySelectBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. The same object is also published as
   * layoutContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowBalance;

  @NonNull
  public final ImageView arrowExchange;

  @NonNull
  public final ImageView arrowGold;

  @NonNull
  public final ImageView arrowMycoupon;

  @NonNull
  public final ImageView arrowOrder;

  @NonNull
  public final ImageView arrowReadcode;

  @NonNull
  public final RelativeLayout exchangeLayout;

  /**
   * Refers to the same object as rootView, so getRoot() and layoutContent are interchangeable
   * references, not parent and child.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout mycouponLayout;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final RelativeLayout readcodeLayout;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvBalanceTitle;

  @NonNull
  public final FontTextView tvExchange;

  @NonNull
  public final FontTextView tvGold;

  @NonNull
  public final FontTextView tvGoldTitle;

  @NonNull
  public final FontTextView tvMycoupon;

  @NonNull
  public final FontTextView tvOrder;

  @NonNull
  public final FontTextView tvReadcode;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null or
   * taken from the root.
   */
  private ActivityBuySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowBalance, @NonNull ImageView arrowExchange,
      @NonNull ImageView arrowGold, @NonNull ImageView arrowMycoupon,
      @NonNull ImageView arrowOrder, @NonNull ImageView arrowReadcode,
      @NonNull RelativeLayout exchangeLayout, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout mycouponLayout, @NonNull RelativeLayout orderLayout,
      @NonNull RelativeLayout readcodeLayout, @NonNull RelativeLayout rlBalance,
      @NonNull RelativeLayout rlGold, @NonNull CustomTitleBar titleBar,
      @NonNull FontTextView tvBalance, @NonNull FontTextView tvBalanceTitle,
      @NonNull FontTextView tvExchange, @NonNull FontTextView tvGold,
      @NonNull FontTextView tvGoldTitle, @NonNull FontTextView tvMycoupon,
      @NonNull FontTextView tvOrder, @NonNull FontTextView tvReadcode) {
    this.rootView = rootView;
    this.arrowBalance = arrowBalance;
    this.arrowExchange = arrowExchange;
    this.arrowGold = arrowGold;
    this.arrowMycoupon = arrowMycoupon;
    this.arrowOrder = arrowOrder;
    this.arrowReadcode = arrowReadcode;
    this.exchangeLayout = exchangeLayout;
    this.layoutContent = layoutContent;
    this.mycouponLayout = mycouponLayout;
    this.orderLayout = orderLayout;
    this.readcodeLayout = readcodeLayout;
    this.rlBalance = rlBalance;
    this.rlGold = rlGold;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvExchange = tvExchange;
    this.tvGold = tvGold;
    this.tvGoldTitle = tvGoldTitle;
    this.tvMycoupon = tvMycoupon;
    this.tvOrder = tvOrder;
    this.tvReadcode = tvReadcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, because attachToRoot is false.
    // Attaching happens separately below so that bind gets the layout root rather than the parent,
    // which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_buy_select, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so callers must
    // supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuySelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.arrow_balance;
      ImageView arrowBalance = ViewBindings.findChildViewById(rootView, id);
      if (arrowBalance == null) {
        break missingId;
      }

      id = R.id.arrow_exchange;
      ImageView arrowExchange = ViewBindings.findChildViewById(rootView, id);
      if (arrowExchange == null) {
        break missingId;
      }

      id = R.id.arrow_gold;
      ImageView arrowGold = ViewBindings.findChildViewById(rootView, id);
      if (arrowGold == null) {
        break missingId;
      }

      id = R.id.arrow_mycoupon;
      ImageView arrowMycoupon = ViewBindings.findChildViewById(rootView, id);
      if (arrowMycoupon == null) {
        break missingId;
      }

      id = R.id.arrow_order;
      ImageView arrowOrder = ViewBindings.findChildViewById(rootView, id);
      if (arrowOrder == null) {
        break missingId;
      }

      id = R.id.arrow_readcode;
      ImageView arrowReadcode = ViewBindings.findChildViewById(rootView, id);
      if (arrowReadcode == null) {
        break missingId;
      }

      id = R.id.exchange_layout;
      RelativeLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      // No id lookup is made here: the child search used for the other fields never examines
      // rootView, so the root is cast and used directly. If the root is not a LinearLayout, the
      // ClassCastException is thrown here, before the lookups for mycoupon_layout and the rows
      // after it run.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.mycoupon_layout;
      RelativeLayout mycouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (mycouponLayout == null) {
        break missingId;
      }

      id = R.id.order_layout;
      RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.readcode_layout;
      RelativeLayout readcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (readcodeLayout == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_gold;
      RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
      if (rlGold == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      FontTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      FontTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      FontTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_title;
      FontTextView tvGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_mycoupon;
      FontTextView tvMycoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMycoupon == null) {
        break missingId;
      }

      id = R.id.tv_order;
      FontTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_readcode;
      FontTextView tvReadcode = ViewBindings.findChildViewById(rootView, id);
      if (tvReadcode == null) {
        break missingId;
      }

      // Reached only when all twenty-one looked-up views were found. rootView is cast again, a
      // second time for the same object, to fill the private root.
      return new ActivityBuySelectBinding((LinearLayout) rootView, arrowBalance, arrowExchange,
          arrowGold, arrowMycoupon, arrowOrder, arrowReadcode, exchangeLayout, layoutContent,
          mycouponLayout, orderLayout, readcodeLayout, rlBalance, rlGold, titleBar, tvBalance,
          tvBalanceTitle, tvExchange, tvGold, tvGoldTitle, tvMycoupon, tvOrder, tvReadcode);
    }
    // Only a break reaches this line, so id is the first missing view's id. For example, if
    // arrow_gold is absent, the lookups stop after arrow_exchange, and the message ends with that
    // id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
