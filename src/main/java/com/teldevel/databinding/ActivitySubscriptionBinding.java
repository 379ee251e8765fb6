/*
 * Binds the views of the activity_subscription layout to typed, final fields so callers need no
 * per-view lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up each
 * required id below the root in a fixed order, stops at the first one that is absent and throws
 * with that id's resource name, so a returned binding never holds a null field. Only the root
 * itself is reused without a lookup, serving as both getRoot() and layoutContent.
 */
package com.teldevel.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;
import com.teldevel.view.ScrollViewWithListView;
import com.teldevel.view.XRadioGroup;

/**
 * Instances cannot change after construction and come only from bind, because the constructor is
 * private. Each public field holds the view object found in the inflated hierarchy, not a copy of
 * it.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind stores this same object in layoutContent as
   * well, so both always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnPurchase;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivRuleLogo;

  @NonNull
  public final ImageView ivTop;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object as
   * getRoot(), and no id lookup guards it.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llDiscountRule;

  @NonNull
  public final RelativeLayout llUnlogin;

  /**
   * The view under lv_sub_goods must really be a ScrollViewWithListView. The generic lookup in
   * bind casts to this declared type, so a view of another class there fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ScrollViewWithListView lvSubGoods;

  @NonNull
  public final ImageView payHw;

  @NonNull
  public final ImageView payWeixin;

  @NonNull
  public final ImageView payZhifubao;

  /**
   * The four RadioButton fields and their rl containers are each found from the root on their own.
   * bind therefore checks that they exist, but not that they sit inside this group.
   */
  @NonNull
  public final XRadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHw;

  @NonNull
  public final RadioButton rbWeixin;

  @NonNull
  public final RadioButton rbYue;

  @NonNull
  public final RadioButton rbZhifubao;

  @NonNull
  public final RelativeLayout rlBarBack;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlHw;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final RelativeLayout rlYue;

  @NonNull
  public final RelativeLayout rlZhifubao;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvBalanceNum;

  @NonNull
  public final FontTextView tvChongzhi;

  @NonNull
  public final FontTextView tvCoupon;

  @NonNull
  public final FontTextView tvCouponTj;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvHw;

  @NonNull
  public final FontTextView tvLine1;

  @NonNull
  public final FontTextView tvLine2;

  @NonNull
  public final FontTextView tvNoticeProduct;

  @NonNull
  public final FontTextView tvOtherNotice;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvSelectName;

  @NonNull
  public final FontTextView tvSelectPay;

  @NonNull
  public final FontTextView tvServicePhone;

  @NonNull
  public final FontTextView tvShifu;

  @NonNull
  public final FontTextView tvTologin;

  @NonNull
  public final FontTextView tvUsername;

  @NonNull
  public final FontTextView tvWeixin;

  @NonNull
  public final FontTextView tvYhjDesc;

  @NonNull
  public final FontTextView tvYue;

  @NonNull
  public final FontTextView tvYueNum;

  @NonNull
  public final FontTextView tvZhifubao;

  /**
   * Declared as a plain View, so whatever view class carries v_line_bottom satisfies bind.
   */
  @NonNull
  public final View vLineBottom;

  /**
   * Private and called only by bind, after every argument has been checked non-null. Many
   * parameters share the type FontTextView or RelativeLayout, so two swapped arguments in the bind
   * call would still compile and silently put each view into the other's field. The argument list
   * there must follow this parameter order exactly.
   */
  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnPurchase, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivRuleLogo, @NonNull ImageView ivTop,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llBalance,
      @NonNull RelativeLayout llBottom, @NonNull RelativeLayout llDiscountRule,
      @NonNull RelativeLayout llUnlogin, @NonNull ScrollViewWithListView lvSubGoods,
      @NonNull ImageView payHw, @NonNull ImageView payWeixin, @NonNull ImageView payZhifubao,
      @NonNull XRadioGroup radioGroup, @NonNull RadioButton rbHw, @NonNull RadioButton rbWeixin,
      @NonNull RadioButton rbYue, @NonNull RadioButton rbZhifubao, @NonNull RelativeLayout rlBarBack,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlHw,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlWeixin,
      @NonNull RelativeLayout rlYue, @NonNull RelativeLayout rlZhifubao,
      @NonNull ScrollView svContent, @NonNull FontTextView title, @NonNull FontTextView tvBalance,
      @NonNull FontTextView tvBalanceNum, @NonNull FontTextView tvChongzhi,
      @NonNull FontTextView tvCoupon, @NonNull FontTextView tvCouponTj,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvHw, @NonNull FontTextView tvLine1,
      @NonNull FontTextView tvLine2, @NonNull FontTextView tvNoticeProduct,
      @NonNull FontTextView tvOtherNotice, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvSelectName, @NonNull FontTextView tvSelectPay,
      @NonNull FontTextView tvServicePhone, @NonNull FontTextView tvShifu,
      @NonNull FontTextView tvTologin, @NonNull FontTextView tvUsername,
      @NonNull FontTextView tvWeixin, @NonNull FontTextView tvYhjDesc, @NonNull FontTextView tvYue,
      @NonNull FontTextView tvYueNum, @NonNull FontTextView tvZhifubao,
      @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCoupon = ivCoupon;
    this.ivRuleLogo = ivRuleLogo;
    this.ivTop = ivTop;
    this.layoutContent = layoutContent;
    this.llBalance = llBalance;
    this.llBottom = llBottom;
    this.llDiscountRule = llDiscountRule;
    this.llUnlogin = llUnlogin;
    this.lvSubGoods = lvSubGoods;
    this.payHw = payHw;
    this.payWeixin = payWeixin;
    this.payZhifubao = payZhifubao;
    this.radioGroup = radioGroup;
    this.rbHw = rbHw;
    this.rbWeixin = rbWeixin;
    this.rbYue = rbYue;
    this.rbZhifubao = rbZhifubao;
    this.rlBarBack = rlBarBack;
    this.rlCoupon = rlCoupon;
    this.rlHw = rlHw;
    this.rlProgress = rlProgress;
    this.rlWeixin = rlWeixin;
    this.rlYue = rlYue;
    this.rlZhifubao = rlZhifubao;
    this.svContent = svContent;
    this.title = title;
    this.tvBalance = tvBalance;
    this.tvBalanceNum = tvBalanceNum;
    this.tvChongzhi = tvChongzhi;
    this.tvCoupon = tvCoupon;
    this.tvCouponTj = tvCouponTj;
    this.tvDesc = tvDesc;
    this.tvHw = tvHw;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvNoticeProduct = tvNoticeProduct;
    this.tvOtherNotice = tvOtherNotice;
    this.tvPrice = tvPrice;
    this.tvSelectName = tvSelectName;
    this.tvSelectPay = tvSelectPay;
    this.tvServicePhone = tvServicePhone;
    this.tvShifu = tvShifu;
    this.tvTologin = tvTologin;
    this.tvUsername = tvUsername;
    this.tvWeixin = tvWeixin;
    this.tvYhjDesc = tvYhjDesc;
    this.tvYue = tvYue;
    this.tvYueNum = tvYueNum;
    this.tvZhifubao = tvZhifubao;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind; for the inflate overloads, this is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. A null parent together with false behaves like the one-argument overload.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout's own
    // root, which bind needs, instead of the parent. parent is still passed so that it can supply
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then searches below rootView. The first null breaks
   * out past the return to the error path, with id still naming that view. For example, if
   * everything before tv_desc is present but tv_desc is absent, the lookups from btn_purchase
   * through tv_coupon_tj succeed and id holds the tv_desc id. The lookups after it never run, and
   * the exception names tv_desc. The order of the blocks therefore decides which id is reported
   * when several are missing.
   */
  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_purchase;
      // findChildViewById returns null when no view with this id is found below the root.
      // Otherwise it returns the view cast to the type of the variable it is assigned to.
      FontButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_rule_logo;
      ImageView ivRuleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleLogo == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first six lookups have already passed.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_discount_rule;
      RelativeLayout llDiscountRule = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountRule == null) {
        break missingId;
      }

      id = R.id.ll_unlogin;
      RelativeLayout llUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (llUnlogin == null) {
        break missingId;
      }

      id = R.id.lv_sub_goods;
      ScrollViewWithListView lvSubGoods = ViewBindings.findChildViewById(rootView, id);
      if (lvSubGoods == null) {
        break missingId;
      }

      id = R.id.pay_hw;
      ImageView payHw = ViewBindings.findChildViewById(rootView, id);
      if (payHw == null) {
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

      id = R.id.radio_group;
      XRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_hw;
      RadioButton rbHw = ViewBindings.findChildViewById(rootView, id);
      if (rbHw == null) {
        break missingId;
      }

      id = R.id.rb_weixin;
      RadioButton rbWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rbWeixin == null) {
        break missingId;
      }

      id = R.id.rb_yue;
      RadioButton rbYue = ViewBindings.findChildViewById(rootView, id);
      if (rbYue == null) {
        break missingId;
      }

      id = R.id.rb_zhifubao;
      RadioButton rbZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (rbZhifubao == null) {
        break missingId;
      }

      id = R.id.rl_bar_back;
      RelativeLayout rlBarBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBarBack == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_hw;
      RelativeLayout rlHw = ViewBindings.findChildViewById(rootView, id);
      if (rlHw == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_weixin;
      RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.rl_yue;
      RelativeLayout rlYue = ViewBindings.findChildViewById(rootView, id);
      if (rlYue == null) {
        break missingId;
      }

      id = R.id.rl_zhifubao;
      RelativeLayout rlZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (rlZhifubao == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_num;
      FontTextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      FontTextView tvChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      FontTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tj;
      FontTextView tvCouponTj = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTj == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hw;
      FontTextView tvHw = ViewBindings.findChildViewById(rootView, id);
      if (tvHw == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      FontTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      FontTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_product;
      FontTextView tvNoticeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeProduct == null) {
        break missingId;
      }

      id = R.id.tv_other_notice;
      FontTextView tvOtherNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNotice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      FontTextView tvSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectName == null) {
        break missingId;
      }

      id = R.id.tv_select_pay;
      FontTextView tvSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPay == null) {
        break missingId;
      }

      id = R.id.tv_service_phone;
      FontTextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_shifu;
      FontTextView tvShifu = ViewBindings.findChildViewById(rootView, id);
      if (tvShifu == null) {
        break missingId;
      }

      id = R.id.tv_tologin;
      FontTextView tvTologin = ViewBindings.findChildViewById(rootView, id);
      if (tvTologin == null) {
        break missingId;
      }

      id = R.id.tv_username;
      FontTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      FontTextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tv_yhj_desc;
      FontTextView tvYhjDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYhjDesc == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      FontTextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_yue_num;
      FontTextView tvYueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYueNum == null) {
        break missingId;
      }

      id = R.id.tv_zhifubao;
      FontTextView tvZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifubao == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      // This is the last lookup; once it passes, every argument for the constructor is non-null.
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field
      // and is the same object as layoutContent.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView, btnPurchase, ivAvatar,
          ivBack, ivCoupon, ivRuleLogo, ivTop, layoutContent, llBalance, llBottom, llDiscountRule,
          llUnlogin, lvSubGoods, payHw, payWeixin, payZhifubao, radioGroup, rbHw, rbWeixin, rbYue,
          rbZhifubao, rlBarBack, rlCoupon, rlHw, rlProgress, rlWeixin, rlYue, rlZhifubao, svContent,
          title, tvBalance, tvBalanceNum, tvChongzhi, tvCoupon, tvCouponTj, tvDesc, tvHw, tvLine1,
          tvLine2, tvNoticeProduct, tvOtherNotice, tvPrice, tvSelectName, tvSelectPay,
          tvServicePhone, tvShifu, tvTologin, tvUsername, tvWeixin, tvYhjDesc, tvYue, tvYueNum,
          tvZhifubao, vLineBottom);
    }
    // getResourceName turns the saved numeric id back into its full package:type/entry name for
    // the message. If id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to recover must
    // catch that type. Nothing is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
