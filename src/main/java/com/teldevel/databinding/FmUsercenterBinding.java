/*
 * Binds the fm_usercenter layout to typed view references. inflate creates the layout and passes
 * its root to bind, which looks up each required child by resource ID in a fixed order and hands
 * the results to the private constructor. Every field is public final and set once there, so
 * callers read views through fields instead of repeating lookups. Binding stops at the first
 * absent view and throws with that view's resource name, so an instance exists only when every
 * listed view was found. The root must be a RelativeLayout, and svUser refers to that same root
 * object.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.utils.banner.CJBanner;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;
import com.teldevel.view.UCenterItemView;

import library.widget.RadiusImageView;

public final class FmUsercenterBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same object as svUser, because bind casts the one root view for
   * both fields.
   */
  private final RelativeLayout rootView;

  public final ImageView back;

  public final FontTextView btnLogin;

  public final ImageView ivFeedback;

  public final CircleImageView ivHeadIcon;

  public final ImageView ivMessage;

  public final ImageView ivService;

  public final ImageView ivSet;

  public final ImageView ivSetup;

  public final ImageView ivVipIcon;

  public final View line1;

  public final View line2;

  public final LinearLayout llMy;

  public final LinearLayout llSet;

  public final RelativeLayout rl;

  public final RelativeLayout rlUserLoged;

  /**
   * Not found by a child lookup like the other fields: bind fills it by casting the root, so it is
   * always identical to getRoot().
   */
  public final RelativeLayout svUser;

  public final FontTextView title;

  public final FontTextView tvFeedback;

  public final FontTextView tvMessage;

  public final FontTextView tvSet;

  public final FontTextView tvUsername;

  public final FontTextView tvValid;

  public final FontTextView tvValidStatus;

  public final FontTextView tvVipNo;

  public final CJBanner ucActivityBanner;

  public final FontTextView ucBalanceCount;

  public final RelativeLayout ucBalanceRl;

  public final FontTextView ucBalanceTxt;

  public final UCenterItemView ucBought;

  public final FontTextView ucCoinCount;

  public final RadiusImageView ucCoinImage;

  public final RelativeLayout ucCoinRl;

  public final FontTextView ucCoinTxt;

  public final UCenterItemView ucComment;

  public final FontTextView ucCouponCount;

  public final RelativeLayout ucCouponRl;

  public final FontTextView ucCouponTxt;

  public final UCenterItemView ucExchange;

  public final UCenterItemView ucFav;

  public final RelativeLayout ucFeedback;

  public final UCenterItemView ucFollow;

  public final RelativeLayout ucMessage;

  public final UCenterItemView ucNote;

  public final RelativeLayout ucSet;

  public final ImageView ucTopBg;

  public final RadiusImageView ucVipHintImage;

  /**
   * Private, so instances come only from bind, which calls this only after every child lookup
   * returned a non-null view; the constructor just stores the references.
   */
  private FmUsercenterBinding(RelativeLayout rootView, ImageView back, FontTextView btnLogin,
      ImageView ivFeedback, CircleImageView ivHeadIcon, ImageView ivMessage, ImageView ivService,
      ImageView ivSet, ImageView ivSetup, ImageView ivVipIcon, View line1, View line2,
      LinearLayout llMy, LinearLayout llSet, RelativeLayout rl, RelativeLayout rlUserLoged,
      RelativeLayout svUser, FontTextView title, FontTextView tvFeedback, FontTextView tvMessage,
      FontTextView tvSet, FontTextView tvUsername, FontTextView tvValid, FontTextView tvValidStatus,
      FontTextView tvVipNo, CJBanner ucActivityBanner, FontTextView ucBalanceCount,
      RelativeLayout ucBalanceRl, FontTextView ucBalanceTxt, UCenterItemView ucBought,
      FontTextView ucCoinCount, RadiusImageView ucCoinImage, RelativeLayout ucCoinRl,
      FontTextView ucCoinTxt, UCenterItemView ucComment, FontTextView ucCouponCount,
      RelativeLayout ucCouponRl, FontTextView ucCouponTxt, UCenterItemView ucExchange,
      UCenterItemView ucFav, RelativeLayout ucFeedback, UCenterItemView ucFollow,
      RelativeLayout ucMessage, UCenterItemView ucNote, RelativeLayout ucSet, ImageView ucTopBg,
      RadiusImageView ucVipHintImage) {
    this.rootView = rootView;
    this.back = back;
    this.btnLogin = btnLogin;
    this.ivFeedback = ivFeedback;
    this.ivHeadIcon = ivHeadIcon;
    this.ivMessage = ivMessage;
    this.ivService = ivService;
    this.ivSet = ivSet;
    this.ivSetup = ivSetup;
    this.ivVipIcon = ivVipIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.llMy = llMy;
    this.llSet = llSet;
    this.rl = rl;
    this.rlUserLoged = rlUserLoged;
    this.svUser = svUser;
    this.title = title;
    this.tvFeedback = tvFeedback;
    this.tvMessage = tvMessage;
    this.tvSet = tvSet;
    this.tvUsername = tvUsername;
    this.tvValid = tvValid;
    this.tvValidStatus = tvValidStatus;
    this.tvVipNo = tvVipNo;
    this.ucActivityBanner = ucActivityBanner;
    this.ucBalanceCount = ucBalanceCount;
    this.ucBalanceRl = ucBalanceRl;
    this.ucBalanceTxt = ucBalanceTxt;
    this.ucBought = ucBought;
    this.ucCoinCount = ucCoinCount;
    this.ucCoinImage = ucCoinImage;
    this.ucCoinRl = ucCoinRl;
    this.ucCoinTxt = ucCoinTxt;
    this.ucComment = ucComment;
    this.ucCouponCount = ucCouponCount;
    this.ucCouponRl = ucCouponRl;
    this.ucCouponTxt = ucCouponTxt;
    this.ucExchange = ucExchange;
    this.ucFav = ucFav;
    this.ucFeedback = ucFeedback;
    this.ucFollow = ucFollow;
    this.ucMessage = ucMessage;
    this.ucNote = ucNote;
    this.ucSet = ucSet;
    this.ucTopBg = ucTopBg;
    this.ucVipHintImage = ucVipHintImage;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no parent layout params and is never attached, so the caller
   * must add getRoot() to a hierarchy itself.
   */
  public static FmUsercenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FmUsercenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the layout root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fm_usercenter, parent, false);
    // Attaching is done by hand after inflation; passing true requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fm_usercenter. Each child is found under it by ID, and the first
   * one that is absent ends the search.
   */
  public static FmUsercenterBinding bind(View rootView) {
    // Assigned before every lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. A full success
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.back;
      // The target type is inferred from the variable. If a view with this ID exists but has
      // another type, the assignment throws ClassCastException before the null check is reached.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_login;
      FontTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      CircleImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_setup;
      ImageView ivSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_user_loged;
      RelativeLayout rlUserLoged = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLoged == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after the first fifteen lookups have succeeded; a
      // missing view among those is reported first.
      RelativeLayout svUser = (RelativeLayout) rootView;

      // R.id.title is also looked up by the font window binding. Each lookup searches only under
      // its own root, so the two layouts do not interfere.
      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      FontTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_message;
      FontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_set;
      FontTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_username;
      FontTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      FontTextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.tv_valid_status;
      FontTextView tvValidStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvValidStatus == null) {
        break missingId;
      }

      id = R.id.tv_vip_no;
      FontTextView tvVipNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNo == null) {
        break missingId;
      }

      // The banner, like every other view here, is required. A layout variant without it cannot be
      // bound at all.
      id = R.id.uc_activity_banner;
      CJBanner ucActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (ucActivityBanner == null) {
        break missingId;
      }

      id = R.id.uc_balance_count;
      FontTextView ucBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (ucBalanceCount == null) {
        break missingId;
      }

      id = R.id.uc_balance_rl;
      RelativeLayout ucBalanceRl = ViewBindings.findChildViewById(rootView, id);
      if (ucBalanceRl == null) {
        break missingId;
      }

      id = R.id.uc_balance_txt;
      FontTextView ucBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (ucBalanceTxt == null) {
        break missingId;
      }

      id = R.id.uc_bought;
      UCenterItemView ucBought = ViewBindings.findChildViewById(rootView, id);
      if (ucBought == null) {
        break missingId;
      }

      id = R.id.uc_coin_count;
      FontTextView ucCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (ucCoinCount == null) {
        break missingId;
      }

      id = R.id.uc_coin_image;
      RadiusImageView ucCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (ucCoinImage == null) {
        break missingId;
      }

      id = R.id.uc_coin_rl;
      RelativeLayout ucCoinRl = ViewBindings.findChildViewById(rootView, id);
      if (ucCoinRl == null) {
        break missingId;
      }

      id = R.id.uc_coin_txt;
      FontTextView ucCoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (ucCoinTxt == null) {
        break missingId;
      }

      id = R.id.uc_comment;
      UCenterItemView ucComment = ViewBindings.findChildViewById(rootView, id);
      if (ucComment == null) {
        break missingId;
      }

      id = R.id.uc_coupon_count;
      FontTextView ucCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (ucCouponCount == null) {
        break missingId;
      }

      id = R.id.uc_coupon_rl;
      RelativeLayout ucCouponRl = ViewBindings.findChildViewById(rootView, id);
      if (ucCouponRl == null) {
        break missingId;
      }

      id = R.id.uc_coupon_txt;
      FontTextView ucCouponTxt = ViewBindings.findChildViewById(rootView, id);
      if (ucCouponTxt == null) {
        break missingId;
      }

      id = R.id.uc_exchange;
      UCenterItemView ucExchange = ViewBindings.findChildViewById(rootView, id);
      if (ucExchange == null) {
        break missingId;
      }

      id = R.id.uc_fav;
      UCenterItemView ucFav = ViewBindings.findChildViewById(rootView, id);
      if (ucFav == null) {
        break missingId;
      }

      id = R.id.uc_feedback;
      RelativeLayout ucFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ucFeedback == null) {
        break missingId;
      }

      id = R.id.uc_follow;
      UCenterItemView ucFollow = ViewBindings.findChildViewById(rootView, id);
      if (ucFollow == null) {
        break missingId;
      }

      id = R.id.uc_message;
      RelativeLayout ucMessage = ViewBindings.findChildViewById(rootView, id);
      if (ucMessage == null) {
        break missingId;
      }

      id = R.id.uc_note;
      UCenterItemView ucNote = ViewBindings.findChildViewById(rootView, id);
      if (ucNote == null) {
        break missingId;
      }

      id = R.id.uc_set;
      RelativeLayout ucSet = ViewBindings.findChildViewById(rootView, id);
      if (ucSet == null) {
        break missingId;
      }

      id = R.id.uc_top_bg;
      ImageView ucTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ucTopBg == null) {
        break missingId;
      }

      // Last required view. Getting past this check means all lookups succeeded and the
      // constructor can run.
      id = R.id.uc_vip_hint_image;
      RadiusImageView ucVipHintImage = ViewBindings.findChildViewById(rootView, id);
      if (ucVipHintImage == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast at svUser has already
      // succeeded.
      return new FmUsercenterBinding((RelativeLayout) rootView, back, btnLogin, ivFeedback,
          ivHeadIcon, ivMessage, ivService, ivSet, ivSetup, ivVipIcon, line1, line2, llMy, llSet,
          rl, rlUserLoged, svUser, title, tvFeedback, tvMessage, tvSet, tvUsername, tvValid,
          tvValidStatus, tvVipNo, ucActivityBanner, ucBalanceCount, ucBalanceRl, ucBalanceTxt,
          ucBought, ucCoinCount, ucCoinImage, ucCoinRl, ucCoinTxt, ucComment, ucCouponCount,
          ucCouponRl, ucCouponTxt, ucExchange, ucFav, ucFeedback, ucFollow, ucMessage, ucNote,
          ucSet, ucTopBg, ucVipHintImage);
    }
    // Reached only by a break. getResourceName turns the numeric ID into package:type/entry form;
    // for example, a missing iv_set produces a name ending in id/iv_set.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is named, even if several views are absent. The
    // remaining lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
