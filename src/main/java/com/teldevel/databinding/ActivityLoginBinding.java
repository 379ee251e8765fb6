/*
 * Binds the views of the activity_login layout into one object whose fields are typed and
 * non-null. Both inflate overloads end in bind, and a root that was inflated elsewhere can be
 * passed to bind directly. bind looks up each required child by id in a fixed order. It stops at
 * the first id that is absent and throws with that id's resource name, so any binding it returns
 * holds every view. The root must be a RelativeLayout, and it is exposed both through getRoot and
 * through the layoutContent field.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;
import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;

/**
 * Instances come only from bind because the constructor is private, so every field is set once and
 * never null for the binding's lifetime.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the same object as layoutContent, kept private and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HuaweiIdAuthButton btnHw;

  @NonNull
  public final FontButton btnLogin;

  @NonNull
  public final FontTextView changeLoginMethod;

  @NonNull
  public final FontEditText editPassword;

  @NonNull
  public final FontEditText editUsername;

  @NonNull
  public final ImageView emailClear;

  @NonNull
  public final FontButton getCode;

  @NonNull
  public final ImageView ivHw;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWb;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Declared as plain View, so any view with this id passes bind whatever its subclass.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final LinearLayout llUseraccount;

  @NonNull
  public final CheckBox loginCk;

  @NonNull
  public final RelativeLayout loginHwLayout;

  @NonNull
  public final LinearLayout loginQqLayout;

  @NonNull
  public final LinearLayout loginWeiboLayout;

  @NonNull
  public final LinearLayout loginWxLayout;

  @NonNull
  public final LinearLayout proto;

  @NonNull
  public final ImageView pswClear;

  @NonNull
  public final RelativeLayout rlPasswordBg;

  @NonNull
  public final RelativeLayout rlUsernameBg;

  /**
   * Only this layout has a required title bar; ActivityLoginFoldBinding has no such field, so code
   * shared between the two must not rely on it.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvCopyright;

  @NonNull
  public final FontTextView tvHint;

  @NonNull
  public final FontTextView tvLogo;

  @NonNull
  public final FontTextView tvProto;

  @NonNull
  public final FontTextView tvServiceProto;

  /**
   * Only stores references and does no checks, because bind has already rejected every missing
   * view before calling it.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull HuaweiIdAuthButton btnHw, @NonNull FontButton btnLogin,
      @NonNull FontTextView changeLoginMethod, @NonNull FontEditText editPassword,
      @NonNull FontEditText editUsername, @NonNull ImageView emailClear,
      @NonNull FontButton getCode, @NonNull ImageView ivHw, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQq, @NonNull ImageView ivWb, @NonNull ImageView ivWx,
      @NonNull RelativeLayout layoutContent, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llThirdLogin, @NonNull LinearLayout llUseraccount,
      @NonNull CheckBox loginCk, @NonNull RelativeLayout loginHwLayout,
      @NonNull LinearLayout loginQqLayout, @NonNull LinearLayout loginWeiboLayout,
      @NonNull LinearLayout loginWxLayout, @NonNull LinearLayout proto, @NonNull ImageView pswClear,
      @NonNull RelativeLayout rlPasswordBg, @NonNull RelativeLayout rlUsernameBg,
      @NonNull CustomTitleBar titleBar, @NonNull FontTextView tvCopyright,
      @NonNull FontTextView tvHint, @NonNull FontTextView tvLogo, @NonNull FontTextView tvProto,
      @NonNull FontTextView tvServiceProto) {
    this.rootView = rootView;
    this.btnHw = btnHw;
    this.btnLogin = btnLogin;
    this.changeLoginMethod = changeLoginMethod;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.emailClear = emailClear;
    this.getCode = getCode;
    this.ivHw = ivHw;
    this.ivLogo = ivLogo;
    this.ivQq = ivQq;
    this.ivWb = ivWb;
    this.ivWx = ivWx;
    this.layoutContent = layoutContent;
    this.line1 = line1;
    this.line2 = line2;
    this.llThirdLogin = llThirdLogin;
    this.llUseraccount = llUseraccount;
    this.loginCk = loginCk;
    this.loginHwLayout = loginHwLayout;
    this.loginQqLayout = loginQqLayout;
    this.loginWeiboLayout = loginWeiboLayout;
    this.loginWxLayout = loginWxLayout;
    this.proto = proto;
    this.pswClear = pswClear;
    this.rlPasswordBg = rlPasswordBg;
    this.rlUsernameBg = rlUsernameBg;
    this.titleBar = titleBar;
    this.tvCopyright = tvCopyright;
    this.tvHint = tvHint;
    this.tvLogo = tvLogo;
    this.tvProto = tvProto;
    this.tvServiceProto = tvServiceProto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated RelativeLayout, the top of everything the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams that fit parent's type. attachToRoot is
    // false, so inflate returns the root itself rather than parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names the view that
    // was missing.
    int id;
    // A successful run returns from inside this labeled block, and every failed lookup breaks out
    // of it. So the code after the block runs only when a required view is missing.
    missingId: {
      id = R.id.btn_hw;
      // findChildViewById yields null when no child has the id. A view found under the id but of
      // another type makes the assignment throw ClassCastException instead of the missing-id
      // exception.
      HuaweiIdAuthButton btnHw = ViewBindings.findChildViewById(rootView, id);
      if (btnHw == null) {
        break missingId;
      }

      id = R.id.btn_login;
      FontButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.change_login_method;
      FontTextView changeLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginMethod == null) {
        break missingId;
      }

      id = R.id.edit_password;
      FontEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_username;
      FontEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.email_clear;
      ImageView emailClear = ViewBindings.findChildViewById(rootView, id);
      if (emailClear == null) {
        break missingId;
      }

      id = R.id.get_code;
      FontButton getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.iv_hw;
      ImageView ivHw = ViewBindings.findChildViewById(rootView, id);
      if (ivHw == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wb;
      ImageView ivWb = ViewBindings.findChildViewById(rootView, id);
      if (ivWb == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      // layoutContent needs no lookup because it is the root itself, so it can never be missing.
      // The cast throws ClassCastException for a non-RelativeLayout root, but only after the
      // twelve lookups above have passed.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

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

      id = R.id.ll_third_login;
      LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.ll_useraccount;
      LinearLayout llUseraccount = ViewBindings.findChildViewById(rootView, id);
      if (llUseraccount == null) {
        break missingId;
      }

      id = R.id.login_ck;
      CheckBox loginCk = ViewBindings.findChildViewById(rootView, id);
      if (loginCk == null) {
        break missingId;
      }

      id = R.id.login_hw_layout;
      RelativeLayout loginHwLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginHwLayout == null) {
        break missingId;
      }

      id = R.id.login_qq_layout;
      LinearLayout loginQqLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginQqLayout == null) {
        break missingId;
      }

      id = R.id.login_weibo_layout;
      LinearLayout loginWeiboLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginWeiboLayout == null) {
        break missingId;
      }

      id = R.id.login_wx_layout;
      LinearLayout loginWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginWxLayout == null) {
        break missingId;
      }

      id = R.id.proto;
      LinearLayout proto = ViewBindings.findChildViewById(rootView, id);
      if (proto == null) {
        break missingId;
      }

      id = R.id.psw_clear;
      ImageView pswClear = ViewBindings.findChildViewById(rootView, id);
      if (pswClear == null) {
        break missingId;
      }

      id = R.id.rl_password_bg;
      RelativeLayout rlPasswordBg = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordBg == null) {
        break missingId;
      }

      id = R.id.rl_username_bg;
      RelativeLayout rlUsernameBg = ViewBindings.findChildViewById(rootView, id);
      if (rlUsernameBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      FontTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      FontTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      FontTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_proto;
      FontTextView tvProto = ViewBindings.findChildViewById(rootView, id);
      if (tvProto == null) {
        break missingId;
      }

      id = R.id.tv_service_proto;
      FontTextView tvServiceProto = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProto == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Seven ImageView and six
      // FontTextView arguments share types, so a swap would still compile but wire the wrong view.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnHw, btnLogin, changeLoginMethod,
          editPassword, editUsername, emailClear, getCode, ivHw, ivLogo, ivQq, ivWb, ivWx,
          layoutContent, line1, line2, llThirdLogin, llUseraccount, loginCk, loginHwLayout,
          loginQqLayout, loginWeiboLayout, loginWxLayout, proto, pswClear, rlPasswordBg,
          rlUsernameBg, titleBar, tvCopyright, tvHint, tvLogo, tvProto, tvServiceProto);
    }
    // Turns the int id into its full resource name. Example: if btn_hw, btn_login and
    // change_login_method are found but edit_password is not, id is R.id.edit_password and the
    // name is com.teldevel:id/edit_password.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view thus fails here at bind time, with the view named,
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
