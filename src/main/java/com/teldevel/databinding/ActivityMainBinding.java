/*
 * Binds the activity_main layout's view tree to typed fields: the bottom navigation and its
 * wrapping frame, the tab content frame and background, the search title bar with its icons, the
 * font-change views, an unread-count label, message-flow and permission-hint layouts, and a nested
 * binding for the included voice frame. Both inflate overloads inflate the layout and delegate to
 * bind, which resolves every child by ID in a fixed order and builds the instance. The first
 * absent view aborts the whole bind with a NullPointerException naming its ID.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CJBottomNavLayout;
import com.teldevel.view.FontTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot; rlMainBg refers to this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomNavWrap;

  /**
   * Nested binding for the included voice frame, built in bind from the include's root view.
   */
  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivChangeFont;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivChangeFontBtn;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutMsgFlow;

  @NonNull
  public final LinearLayout layoutPermissionHint;

  @NonNull
  public final ImageView magazineIv;

  @NonNull
  public final CJBottomNavLayout navLayout;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final RelativeLayout rlMainBg;

  @NonNull
  public final ImageView tabhostBkg;

  @NonNull
  public final RelativeLayout titleBarSearch;

  @NonNull
  public final FontTextView tvUnread;

  /**
   * Private; bind is the sole caller and makes sure every argument was found before calling it.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomNavWrap, @NonNull LayoutVoiceFrameBinding flVoice,
      @NonNull ImageView ivAudio, @NonNull ImageView ivChangeFont, @NonNull View ivChangeFontBtn,
      @NonNull ImageView ivSearch, @NonNull LinearLayout layoutMsgFlow,
      @NonNull LinearLayout layoutPermissionHint, @NonNull ImageView magazineIv,
      @NonNull CJBottomNavLayout navLayout, @NonNull FrameLayout realtabcontent,
      @NonNull RelativeLayout rlMainBg, @NonNull ImageView tabhostBkg,
      @NonNull RelativeLayout titleBarSearch, @NonNull FontTextView tvUnread) {
    this.rootView = rootView;
    this.bottomNavWrap = bottomNavWrap;
    this.flVoice = flVoice;
    this.ivAudio = ivAudio;
    this.ivChangeFont = ivChangeFont;
    this.ivChangeFontBtn = ivChangeFontBtn;
    this.ivSearch = ivSearch;
    this.layoutMsgFlow = layoutMsgFlow;
    this.layoutPermissionHint = layoutPermissionHint;
    this.magazineIv = magazineIv;
    this.navLayout = navLayout;
    this.realtabcontent = realtabcontent;
    this.rlMainBg = rlMainBg;
    this.tabhostBkg = tabhostBkg;
    this.titleBarSearch = titleBarSearch;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    missingId: {
      id = R.id.bottom_nav_wrap;
      FrameLayout bottomNavWrap = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavWrap == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      // Found as a generic View, then wrapped by LayoutVoiceFrameBinding.bind into the nested
      // binding stored in flVoice.
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      LayoutVoiceFrameBinding binding_flVoice = LayoutVoiceFrameBinding.bind(flVoice);

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_change_font;
      ImageView ivChangeFont = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeFont == null) {
        break missingId;
      }

      id = R.id.iv_change_font_btn;
      // Requested as View, so a view of any type with this ID passes the lookup.
      View ivChangeFontBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeFontBtn == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_msg_flow;
      LinearLayout layoutMsgFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgFlow == null) {
        break missingId;
      }

      id = R.id.layout_permission_hint;
      LinearLayout layoutPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionHint == null) {
        break missingId;
      }

      id = R.id.magazine_iv;
      ImageView magazineIv = ViewBindings.findChildViewById(rootView, id);
      if (magazineIv == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      CJBottomNavLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.realtabcontent;
      FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
      if (realtabcontent == null) {
        break missingId;
      }

      // Not looked up: the background layout is the root itself, cast to RelativeLayout.
      RelativeLayout rlMainBg = (RelativeLayout) rootView;

      id = R.id.tabhost_bkg;
      ImageView tabhostBkg = ViewBindings.findChildViewById(rootView, id);
      if (tabhostBkg == null) {
        break missingId;
      }

      id = R.id.titleBar_search;
      RelativeLayout titleBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearch == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      FontTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts act on the same object, so
      // rootView and rlMainBg are identical.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavWrap, binding_flVoice,
          ivAudio, ivChangeFont, ivChangeFontBtn, ivSearch, layoutMsgFlow, layoutPermissionHint,
          magazineIv, navLayout, realtabcontent, rlMainBg, tabhostBkg, titleBarSearch, tvUnread);
    }
    // Reached after any failed lookup; of the fourteen checks, only the first absent view is
    // reported even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
