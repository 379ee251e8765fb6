/*
 * Gives typed access to ten views found under the root LinearLayout of the web_buy_select_layout
 * layout: radio buttons, image views, a FontTextView and a RelativeLayout. inflate builds the tree
 * from the layout resource and always ends in bind. bind checks each required child in a fixed
 * order and stops at the first one that is absent. Callers that already hold the inflated root can
 * call bind directly. The fields are final and keep the views found at bind time.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class WebBuySelectLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it, and it is the view a caller adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton balanceRadio;

  @NonNull
  public final RadioButton huaweiRadio;

  @NonNull
  public final ImageView payBalance;

  @NonNull
  public final FontTextView payBtn;

  @NonNull
  public final ImageView payHuawei;

  @NonNull
  public final ImageView payWeixin;

  @NonNull
  public final ImageView payZhifubao;

  @NonNull
  public final RelativeLayout rlHuawei;

  @NonNull
  public final RadioButton weixinRadio;

  @NonNull
  public final RadioButton zhifubaoRadio;

  /**
   * Private, and bind is its only caller, so every child argument has already been found non-null.
   */
  private WebBuySelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton balanceRadio, @NonNull RadioButton huaweiRadio,
      @NonNull ImageView payBalance, @NonNull FontTextView payBtn, @NonNull ImageView payHuawei,
      @NonNull ImageView payWeixin, @NonNull ImageView payZhifubao,
      @NonNull RelativeLayout rlHuawei, @NonNull RadioButton weixinRadio,
      @NonNull RadioButton zhifubaoRadio) {
    this.rootView = rootView;
    this.balanceRadio = balanceRadio;
    this.huaweiRadio = huaweiRadio;
    this.payBalance = payBalance;
    this.payBtn = payBtn;
    this.payHuawei = payHuawei;
    this.payWeixin = payWeixin;
    this.payZhifubao = payZhifubao;
    this.rlHuawei = rlHuawei;
    this.weixinRadio = weixinRadio;
    this.zhifubaoRadio = zhifubaoRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBuySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for when no parent is at hand: nothing is attached, and the root gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBuySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachToParent alone decides that. A null parent with
    // attachToParent true ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.web_buy_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBuySelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // Lookups run in the order the fields are listed, so when several views are missing only the
    // first one in this order is reported.
    missingId: {
      id = R.id.balance_radio;
      RadioButton balanceRadio = ViewBindings.findChildViewById(rootView, id);
      if (balanceRadio == null) {
        break missingId;
      }

      id = R.id.huawei_radio;
      RadioButton huaweiRadio = ViewBindings.findChildViewById(rootView, id);
      if (huaweiRadio == null) {
        break missingId;
      }

      id = R.id.pay_balance;
      ImageView payBalance = ViewBindings.findChildViewById(rootView, id);
      if (payBalance == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      FontTextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_huawei;
      ImageView payHuawei = ViewBindings.findChildViewById(rootView, id);
      if (payHuawei == null) {
        break missingId;
      }

      id = R.id.pay_weixin;
      ImageView payWeixin = ViewBindings.findChildViewById(rootView, id);
      if (payWeixin == null) {
        break missingId;
      }

      id = R.id.pay_zhifubao;
      ImageView payZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (payZhifubao == null) {
        break missingId;
      }

      id = R.id.rl_huawei;
      RelativeLayout rlHuawei = ViewBindings.findChildViewById(rootView, id);
      if (rlHuawei == null) {
        break missingId;
      }

      id = R.id.weixin_radio;
      RadioButton weixinRadio = ViewBindings.findChildViewById(rootView, id);
      if (weixinRadio == null) {
        break missingId;
      }

      id = R.id.zhifubao_radio;
      RadioButton zhifubaoRadio = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoRadio == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups pass, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new WebBuySelectLayoutBinding((LinearLayout) rootView, balanceRadio, huaweiRadio,
          payBalance, payBtn, payHuawei, payWeixin, payZhifubao, rlHuawei, weixinRadio,
          zhifubaoRadio);
    }
    // id holds whichever id the failed lookup used. For example, if pay_btn is absent, id is
    // assigned four times and the break leaves it at R.id.pay_btn. getResourceName then turns that
    // id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
