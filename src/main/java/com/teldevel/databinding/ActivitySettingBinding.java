/*
 * Gives callers typed, final references to the views of the activity_setting layout, so they avoid
 * repeated id lookups. Either inflate overload builds the tree and passes its root to bind. bind
 * finds each required child by id in a fixed order and calls the private constructor only when all
 * are found. A missing child stops binding with a NullPointerException naming its id, so no caller
 * ever receives a partly filled binding. References are set once and never reassigned.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed by the cast in bind. The same object is also stored in
   * layoutContent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id, just as btnLogoutTxt is. bind does not check that the text view sits
   * inside this layout.
   */
  @NonNull
  public final RelativeLayout btnLogout;

  @NonNull
  public final FontTextView btnLogoutTxt;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * The group and the buttons rbOnline and rbTest are three independent lookups from the root, so
   * the buttons only need to be somewhere in the tree. Nothing here reads or sets which one is
   * checked.
   */
  @NonNull
  public final RadioGroup rGroup;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final RelativeLayout rlSettingAbout;

  @NonNull
  public final RelativeLayout rlSettingAccount;

  @NonNull
  public final RelativeLayout rlSettingCache;

  @NonNull
  public final RelativeLayout rlSettingDashang;

  @NonNull
  public final RelativeLayout rlSettingFlow;

  @NonNull
  public final RelativeLayout rlSettingNight;

  @NonNull
  public final RelativeLayout rlSettingPrivate;

  @NonNull
  public final RelativeLayout rlSettingPush;

  @NonNull
  public final RelativeLayout rlSettingService;

  @NonNull
  public final RelativeLayout rlSettingTxtsize;

  @NonNull
  public final RelativeLayout rlSettingTxtstyle;

  @NonNull
  public final RelativeLayout rlSettingUpdate;

  @NonNull
  public final RelativeLayout rlSettingUserinfo;

  @NonNull
  public final FontTextView settingAbout;

  @NonNull
  public final FontTextView settingAccount;

  @NonNull
  public final FontTextView settingCache;

  @NonNull
  public final FontTextView settingCacheSize;

  @NonNull
  public final FontTextView settingCheckUpdate;

  @NonNull
  public final FontTextView settingDayNight;

  @NonNull
  public final FontTextView settingFont;

  @NonNull
  public final FontTextView settingFontstyle;

  @NonNull
  public final FontTextView settingPrivate;

  @NonNull
  public final FontTextView settingPush;

  @NonNull
  public final FontTextView settingScore;

  @NonNull
  public final FontTextView settingService;

  @NonNull
  public final FontTextView settingUserinfo;

  @NonNull
  public final FontTextView settingUserinfoName;

  /**
   * Declared as the AppCompat SwitchCompat, so the layout must put that class or a subclass under
   * switch_push for bind to succeed.
   */
  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final FontTextView tvSwitchOk;

  @NonNull
  public final FontTextView tvTxtsizeZhong;

  /**
   * Called only from bind, after every lookup has succeeded. It just stores the references and
   * does no checks of its own.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnLogout,
      @NonNull FontTextView btnLogoutTxt, @NonNull LinearLayout layoutContent,
      @NonNull RadioGroup rGroup, @NonNull RadioButton rbOnline, @NonNull RadioButton rbTest,
      @NonNull RelativeLayout rlSettingAbout, @NonNull RelativeLayout rlSettingAccount,
      @NonNull RelativeLayout rlSettingCache, @NonNull RelativeLayout rlSettingDashang,
      @NonNull RelativeLayout rlSettingFlow, @NonNull RelativeLayout rlSettingNight,
      @NonNull RelativeLayout rlSettingPrivate, @NonNull RelativeLayout rlSettingPush,
      @NonNull RelativeLayout rlSettingService, @NonNull RelativeLayout rlSettingTxtsize,
      @NonNull RelativeLayout rlSettingTxtstyle, @NonNull RelativeLayout rlSettingUpdate,
      @NonNull RelativeLayout rlSettingUserinfo, @NonNull FontTextView settingAbout,
      @NonNull FontTextView settingAccount, @NonNull FontTextView settingCache,
      @NonNull FontTextView settingCacheSize, @NonNull FontTextView settingCheckUpdate,
      @NonNull FontTextView settingDayNight, @NonNull FontTextView settingFont,
      @NonNull FontTextView settingFontstyle, @NonNull FontTextView settingPrivate,
      @NonNull FontTextView settingPush, @NonNull FontTextView settingScore,
      @NonNull FontTextView settingService, @NonNull FontTextView settingUserinfo,
      @NonNull FontTextView settingUserinfoName, @NonNull SwitchCompat switchPush,
      @NonNull FontTextView tvSwitchOk, @NonNull FontTextView tvTxtsizeZhong) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnLogoutTxt = btnLogoutTxt;
    this.layoutContent = layoutContent;
    this.rGroup = rGroup;
    this.rbOnline = rbOnline;
    this.rbTest = rbTest;
    this.rlSettingAbout = rlSettingAbout;
    this.rlSettingAccount = rlSettingAccount;
    this.rlSettingCache = rlSettingCache;
    this.rlSettingDashang = rlSettingDashang;
    this.rlSettingFlow = rlSettingFlow;
    this.rlSettingNight = rlSettingNight;
    this.rlSettingPrivate = rlSettingPrivate;
    this.rlSettingPush = rlSettingPush;
    this.rlSettingService = rlSettingService;
    this.rlSettingTxtsize = rlSettingTxtsize;
    this.rlSettingTxtstyle = rlSettingTxtstyle;
    this.rlSettingUpdate = rlSettingUpdate;
    this.rlSettingUserinfo = rlSettingUserinfo;
    this.settingAbout = settingAbout;
    this.settingAccount = settingAccount;
    this.settingCache = settingCache;
    this.settingCacheSize = settingCacheSize;
    this.settingCheckUpdate = settingCheckUpdate;
    this.settingDayNight = settingDayNight;
    this.settingFont = settingFont;
    this.settingFontstyle = settingFontstyle;
    this.settingPrivate = settingPrivate;
    this.settingPush = settingPush;
    this.settingScore = settingScore;
    this.settingService = settingService;
    this.settingUserinfo = settingUserinfo;
    this.settingUserinfoName = settingUserinfoName;
    this.switchPush = switchPush;
    this.tvSwitchOk = tvSwitchOk;
    this.tvTxtsizeZhong = tvTxtsizeZhong;
  }

  /**
   * The covariant return narrows ViewBinding's View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are dropped and the view is
   * attached nowhere. The caller must place getRoot into a window or container itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; with true, LayoutInflater
    // would return the parent instead. A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root stays in the parent
    // while bind throws.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be the LinearLayout at the top of this
   * layout, because it is both cast and searched.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order and stop at the first failure, so only the earliest missing id is
    // reported. If both btn_logout and r_group are absent, the message names btn_logout.
    missingId: {
      id = R.id.btn_logout;
      // findChildViewById returns null when nothing under rootView carries the id. Its generic
      // result is cast to the declared type at this assignment, so a view of another class under
      // the id throws ClassCastException instead of breaking out.
      RelativeLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_logout_txt;
      FontTextView btnLogoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutTxt == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is reused as layoutContent. A root that is not a
      // LinearLayout throws ClassCastException here, before any later lookup, rather than the
      // NullPointerException below.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.r_group;
      RadioGroup rGroup = ViewBindings.findChildViewById(rootView, id);
      if (rGroup == null) {
        break missingId;
      }

      // Searched from rootView, not from rGroup, so moving the button elsewhere in the tree still
      // binds.
      id = R.id.rb_online;
      RadioButton rbOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.rb_test;
      RadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
      if (rbTest == null) {
        break missingId;
      }

      id = R.id.rl_setting_about;
      RelativeLayout rlSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAbout == null) {
        break missingId;
      }

      id = R.id.rl_setting_account;
      RelativeLayout rlSettingAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAccount == null) {
        break missingId;
      }

      id = R.id.rl_setting_cache;
      RelativeLayout rlSettingCache = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingCache == null) {
        break missingId;
      }

      id = R.id.rl_setting_dashang;
      RelativeLayout rlSettingDashang = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingDashang == null) {
        break missingId;
      }

      id = R.id.rl_setting_flow;
      RelativeLayout rlSettingFlow = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingFlow == null) {
        break missingId;
      }

      id = R.id.rl_setting_night;
      RelativeLayout rlSettingNight = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingNight == null) {
        break missingId;
      }

      id = R.id.rl_setting_private;
      RelativeLayout rlSettingPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPrivate == null) {
        break missingId;
      }

      id = R.id.rl_setting_push;
      RelativeLayout rlSettingPush = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPush == null) {
        break missingId;
      }

      id = R.id.rl_setting_service;
      RelativeLayout rlSettingService = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingService == null) {
        break missingId;
      }

      // The rl_setting_* containers are checked before the setting_* text views. With both kinds
      // missing, the container's id is the one reported.
      id = R.id.rl_setting_txtsize;
      RelativeLayout rlSettingTxtsize = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingTxtsize == null) {
        break missingId;
      }

      id = R.id.rl_setting_txtstyle;
      RelativeLayout rlSettingTxtstyle = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingTxtstyle == null) {
        break missingId;
      }

      id = R.id.rl_setting_update;
      RelativeLayout rlSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingUpdate == null) {
        break missingId;
      }

      id = R.id.rl_setting_userinfo;
      RelativeLayout rlSettingUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingUserinfo == null) {
        break missingId;
      }

      id = R.id.setting_about;
      FontTextView settingAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingAbout == null) {
        break missingId;
      }

      id = R.id.setting_account;
      FontTextView settingAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingAccount == null) {
        break missingId;
      }

      id = R.id.setting_cache;
      FontTextView settingCache = ViewBindings.findChildViewById(rootView, id);
      if (settingCache == null) {
        break missingId;
      }

      id = R.id.setting_cache_size;
      FontTextView settingCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (settingCacheSize == null) {
        break missingId;
      }

      id = R.id.setting_check_update;
      FontTextView settingCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckUpdate == null) {
        break missingId;
      }

      id = R.id.setting_day_night;
      FontTextView settingDayNight = ViewBindings.findChildViewById(rootView, id);
      if (settingDayNight == null) {
        break missingId;
      }

      id = R.id.setting_font;
      FontTextView settingFont = ViewBindings.findChildViewById(rootView, id);
      if (settingFont == null) {
        break missingId;
      }

      id = R.id.setting_fontstyle;
      FontTextView settingFontstyle = ViewBindings.findChildViewById(rootView, id);
      if (settingFontstyle == null) {
        break missingId;
      }

      id = R.id.setting_private;
      FontTextView settingPrivate = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivate == null) {
        break missingId;
      }

      id = R.id.setting_push;
      FontTextView settingPush = ViewBindings.findChildViewById(rootView, id);
      if (settingPush == null) {
        break missingId;
      }

      id = R.id.setting_score;
      FontTextView settingScore = ViewBindings.findChildViewById(rootView, id);
      if (settingScore == null) {
        break missingId;
      }

      id = R.id.setting_service;
      FontTextView settingService = ViewBindings.findChildViewById(rootView, id);
      if (settingService == null) {
        break missingId;
      }

      id = R.id.setting_userinfo;
      FontTextView settingUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (settingUserinfo == null) {
        break missingId;
      }

      id = R.id.setting_userinfo_name;
      FontTextView settingUserinfoName = ViewBindings.findChildViewById(rootView, id);
      if (settingUserinfoName == null) {
        break missingId;
      }

      // A platform android.widget.Switch here would fail the SwitchCompat cast, because it is not
      // a subclass.
      id = R.id.switch_push;
      SwitchCompat switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_switch_ok;
      FontTextView tvSwitchOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOk == null) {
        break missingId;
      }

      // Last check in the block. Getting past it means every lookup returned a view.
      id = R.id.tv_txtsize_zhong;
      FontTextView tvTxtsizeZhong = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtsizeZhong == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object as layoutContent.
      // Keep the arguments in constructor order: many share the types RelativeLayout or
      // FontTextView, so a swap would still compile.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, btnLogoutTxt,
          layoutContent, rGroup, rbOnline, rbTest, rlSettingAbout, rlSettingAccount, rlSettingCache,
          rlSettingDashang, rlSettingFlow, rlSettingNight, rlSettingPrivate, rlSettingPush,
          rlSettingService, rlSettingTxtsize, rlSettingTxtstyle, rlSettingUpdate, rlSettingUserinfo,
          settingAbout, settingAccount, settingCache, settingCacheSize, settingCheckUpdate,
          settingDayNight, settingFont, settingFontstyle, settingPrivate, settingPush, settingScore,
          settingService, settingUserinfo, settingUserinfoName, switchPush, tvSwitchOk,
          tvTxtsizeZhong);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so the caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
