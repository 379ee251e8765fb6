/*
 * Binds the buy_select_layout layout: a LinearLayout root with three RelativeLayouts, three
 * ImageViews, three RadioButtons and one FontTextView. bind resolves these ten views by id and
 * builds the holder only when every one is found, and both inflate overloads end in bind. The
 * binding only holds references, and nothing here makes the three RadioButtons mutually exclusive.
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

public final class BuySelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton huaweiRadio;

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
  public final RelativeLayout rlWeixin;

  @NonNull
  public final RelativeLayout rlZhifubao;

  @NonNull
  public final RadioButton weixinRadio;

  @NonNull
  public final RadioButton zhifubaoRadio;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private BuySelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton huaweiRadio, @NonNull FontTextView payBtn,
      @NonNull ImageView payHuawei, @NonNull ImageView payWeixin, @NonNull ImageView payZhifubao,
      @NonNull RelativeLayout rlHuawei, @NonNull RelativeLayout rlWeixin,
      @NonNull RelativeLayout rlZhifubao, @NonNull RadioButton weixinRadio,
      @NonNull RadioButton zhifubaoRadio) {
    this.rootView = rootView;
    this.huaweiRadio = huaweiRadio;
    this.payBtn = payBtn;
    this.payHuawei = payHuawei;
    this.payWeixin = payWeixin;
    this.payZhifubao = payZhifubao;
    this.rlHuawei = rlHuawei;
    this.rlWeixin = rlWeixin;
    this.rlZhifubao = rlZhifubao;
    this.weixinRadio = weixinRadio;
    this.zhifubaoRadio = zhifubaoRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout_ attributes have no parent
   * to be resolved against.
   */
  @NonNull
  public static BuySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root. With true, LayoutInflater
    // would return parent instead, and bind's cast and lookups would target the wrong view.
    View root = inflater.inflate(R.layout.buy_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuySelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the fields, which decides which id is named when
      // several are missing. For example, a tree lacking both pay_btn and rl_weixin reports only
      // pay_btn.
      id = R.id.huawei_radio;
      RadioButton huaweiRadio = ViewBindings.findChildViewById(rootView, id);
      if (huaweiRadio == null) {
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

      id = R.id.rl_weixin;
      RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.rl_zhifubao;
      RelativeLayout rlZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (rlZhifubao == null) {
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

      // The root and the ten children must be passed in the constructor's parameter order. Three
      // RadioButtons, three ImageViews and three RelativeLayouts share types, so a swapped pair
      // would still compile.
      return new BuySelectLayoutBinding((LinearLayout) rootView, huaweiRadio, payBtn, payHuawei,
          payWeixin, payZhifubao, rlHuawei, rlWeixin, rlZhifubao, weixinRadio, zhifubaoRadio);
    }
    // Failure surfaces as a NullPointerException that names the missing id, and no partial binding
    // is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
