/*
 * Holds typed references to the views of the activity_account layout that carry the ids looked up
 * below, so callers reach each one as a final field instead of searching by id. Either inflate
 * overload creates the layout and hands its root to bind. bind finds each view below that root in
 * a fixed order and builds the instance only when every lookup succeeds; the first missing id ends
 * in a NullPointerException that names it. The root must be a LinearLayout, and it is exposed both
 * through getRoot and as layoutContent.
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
import com.teldevel.view.FontTextView;

/**
 * Instances are immutable: every field is final and set once by the private constructor, so a
 * binding reflects the view tree it was built from and must be rebuilt if that tree is inflated
 * again.
 */
public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the seven arrow fields below are ImageView children found by id in bind; the
   * constructor only stores them, so none is null on a built instance.
   */
  @NonNull
  public final ImageView arrowCancel;

  @NonNull
  public final ImageView arrowHw;

  @NonNull
  public final ImageView arrowPhone;

  @NonNull
  public final ImageView arrowPsw;

  @NonNull
  public final ImageView arrowQq;

  @NonNull
  public final ImageView arrowResetPsw;

  @NonNull
  public final ImageView arrowWb;

  @NonNull
  public final ImageView arrowWx;

  /**
   * Found by iv_head_icon; it is the last ImageView bind checks before it takes layoutContent from
   * the root.
   */
  @NonNull
  public final ImageView ivHeadIcon;

  /**
   * Not a child lookup: bind assigns the root view itself here, so layoutContent and getRoot()
   * return the same LinearLayout, and changes made through one show through the other.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * This field and the eight RelativeLayout fields below are found by their rl_ ids, after
   * layoutContent has been taken from the root.
   */
  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlHw;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPsw;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlResetPsw;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlWb;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * This field and the thirteen below are FontTextView; the generic lookup in bind is cast to that
   * type at the call site, so a view with the matching id but another class fails with
   * ClassCastException.
   */
  @NonNull
  public final FontTextView tvChangePsw;

  @NonNull
  public final FontTextView tvHw;

  @NonNull
  public final FontTextView tvLoginCancel;

  @NonNull
  public final FontTextView tvLoginHw;

  @NonNull
  public final FontTextView tvLoginQq;

  @NonNull
  public final FontTextView tvLoginWb;

  @NonNull
  public final FontTextView tvLoginWx;

  @NonNull
  public final FontTextView tvNickname;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvPhoneNum;

  @NonNull
  public final FontTextView tvQq;

  @NonNull
  public final FontTextView tvResetPsw;

  @NonNull
  public final FontTextView tvWb;

  @NonNull
  public final FontTextView tvWx;

  /**
   * Private, so instances come only from bind; it takes the 34 references in field order and
   * stores them without checks, relying on bind to have rejected nulls.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowCancel,
      @NonNull ImageView arrowHw, @NonNull ImageView arrowPhone, @NonNull ImageView arrowPsw,
      @NonNull ImageView arrowQq, @NonNull ImageView arrowResetPsw, @NonNull ImageView arrowWb,
      @NonNull ImageView arrowWx, @NonNull ImageView ivHeadIcon,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlHw, @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlPsw,
      @NonNull RelativeLayout rlQq, @NonNull RelativeLayout rlResetPsw,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlWb,
      @NonNull RelativeLayout rlWx, @NonNull FontTextView tvChangePsw,
      @NonNull FontTextView tvHw, @NonNull FontTextView tvLoginCancel,
      @NonNull FontTextView tvLoginHw, @NonNull FontTextView tvLoginQq,
      @NonNull FontTextView tvLoginWb, @NonNull FontTextView tvLoginWx,
      @NonNull FontTextView tvNickname, @NonNull FontTextView tvPhone,
      @NonNull FontTextView tvPhoneNum, @NonNull FontTextView tvQq,
      @NonNull FontTextView tvResetPsw, @NonNull FontTextView tvWb, @NonNull FontTextView tvWx) {
    // rootView and layoutContent receive the same object from bind.
    this.rootView = rootView;
    this.arrowCancel = arrowCancel;
    this.arrowHw = arrowHw;
    this.arrowPhone = arrowPhone;
    this.arrowPsw = arrowPsw;
    this.arrowQq = arrowQq;
    this.arrowResetPsw = arrowResetPsw;
    this.arrowWb = arrowWb;
    this.arrowWx = arrowWx;
    this.ivHeadIcon = ivHeadIcon;
    this.layoutContent = layoutContent;
    this.rlCancel = rlCancel;
    this.rlHw = rlHw;
    this.rlPhone = rlPhone;
    this.rlPsw = rlPsw;
    this.rlQq = rlQq;
    this.rlResetPsw = rlResetPsw;
    this.rlUserInfo = rlUserInfo;
    this.rlWb = rlWb;
    this.rlWx = rlWx;
    this.tvChangePsw = tvChangePsw;
    this.tvHw = tvHw;
    this.tvLoginCancel = tvLoginCancel;
    this.tvLoginHw = tvLoginHw;
    this.tvLoginQq = tvLoginQq;
    this.tvLoginWb = tvLoginWb;
    this.tvLoginWx = tvLoginWx;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
    this.tvQq = tvQq;
    this.tvResetPsw = tvResetPsw;
    this.tvWb = tvWb;
    this.tvWx = tvWx;
  }

  /**
   * Returns the stored root typed as LinearLayout, narrower than the View the interface declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than the
    // parent; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true the parent is dereferenced,
    // so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate, as long as the ids below exist
   * beneath it and the root is a LinearLayout.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails and the block is left, id still holds
    // the id that was not found.
    int id;
    // Labeled block used as a forward jump: each break skips to the throw below, and the only
    // normal exit is the return at its end. Example: if the eight arrow views are found but
    // iv_head_icon is not, id holds R.id.iv_head_icon and the error names that resource.
    missingId: {
      id = R.id.arrow_cancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root would not be found.
      ImageView arrowCancel = ViewBindings.findChildViewById(rootView, id);
      if (arrowCancel == null) {
        break missingId;
      }

      id = R.id.arrow_hw;
      ImageView arrowHw = ViewBindings.findChildViewById(rootView, id);
      if (arrowHw == null) {
        break missingId;
      }

      id = R.id.arrow_phone;
      ImageView arrowPhone = ViewBindings.findChildViewById(rootView, id);
      if (arrowPhone == null) {
        break missingId;
      }

      id = R.id.arrow_psw;
      ImageView arrowPsw = ViewBindings.findChildViewById(rootView, id);
      if (arrowPsw == null) {
        break missingId;
      }

      id = R.id.arrow_qq;
      ImageView arrowQq = ViewBindings.findChildViewById(rootView, id);
      if (arrowQq == null) {
        break missingId;
      }

      id = R.id.arrow_reset_psw;
      ImageView arrowResetPsw = ViewBindings.findChildViewById(rootView, id);
      if (arrowResetPsw == null) {
        break missingId;
      }

      id = R.id.arrow_wb;
      ImageView arrowWb = ViewBindings.findChildViewById(rootView, id);
      if (arrowWb == null) {
        break missingId;
      }

      id = R.id.arrow_wx;
      ImageView arrowWx = ViewBindings.findChildViewById(rootView, id);
      if (arrowWx == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; it runs only
      // after the nine ImageView lookups have passed.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_hw;
      RelativeLayout rlHw = ViewBindings.findChildViewById(rootView, id);
      if (rlHw == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_psw;
      RelativeLayout rlPsw = ViewBindings.findChildViewById(rootView, id);
      if (rlPsw == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_reset_psw;
      RelativeLayout rlResetPsw = ViewBindings.findChildViewById(rootView, id);
      if (rlResetPsw == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_wb;
      RelativeLayout rlWb = ViewBindings.findChildViewById(rootView, id);
      if (rlWb == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_change_psw;
      FontTextView tvChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePsw == null) {
        break missingId;
      }

      id = R.id.tv_hw;
      FontTextView tvHw = ViewBindings.findChildViewById(rootView, id);
      if (tvHw == null) {
        break missingId;
      }

      id = R.id.tv_login_cancel;
      FontTextView tvLoginCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCancel == null) {
        break missingId;
      }

      id = R.id.tv_login_hw;
      FontTextView tvLoginHw = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHw == null) {
        break missingId;
      }

      id = R.id.tv_login_qq;
      FontTextView tvLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginQq == null) {
        break missingId;
      }

      id = R.id.tv_login_wb;
      FontTextView tvLoginWb = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWb == null) {
        break missingId;
      }

      id = R.id.tv_login_wx;
      FontTextView tvLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWx == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      FontTextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      FontTextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_reset_psw;
      FontTextView tvResetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPsw == null) {
        break missingId;
      }

      id = R.id.tv_wb;
      FontTextView tvWb = ViewBindings.findChildViewById(rootView, id);
      if (tvWb == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      FontTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the root is cast again, giving the same object
      // as layoutContent.
      return new ActivityAccountBinding((LinearLayout) rootView, arrowCancel, arrowHw, arrowPhone,
          arrowPsw, arrowQq, arrowResetPsw, arrowWb, arrowWx, ivHeadIcon, layoutContent, rlCancel,
          rlHw, rlPhone, rlPsw, rlQq, rlResetPsw, rlUserInfo, rlWb, rlWx, tvChangePsw, tvHw,
          tvLoginCancel, tvLoginHw, tvLoginQq, tvLoginWb, tvLoginWx, tvNickname, tvPhone, tvPhoneNum,
          tvQq, tvResetPsw, tvWb, tvWx);
    }
    // getResourceName turns the int id into a full name of the package:type/entry form, so the
    // message ends in text such as id/tv_wx rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception at bind time, so a layout lacking a required view fails
    // immediately instead of leaving a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
