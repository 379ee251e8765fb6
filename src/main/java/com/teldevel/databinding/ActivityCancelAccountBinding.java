/*
 * Binds the activity_cancel_account layout to typed view references, so an activity can reach each
 * widget without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated tree straight to bind. bind
 * finds each required child by its resource id, casts the root to LinearLayout, and builds one
 * immutable instance whose public fields all point into that single view tree. If a required child
 * is absent, no instance is created and a NullPointerException names the first id that could not
 * be found.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;

public final class ActivityCancelAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same root object in as
   * layoutContent too, so both refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton confirm;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final CheckBox loginCk;

  @NonNull
  public final LinearLayout proto;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView text0;

  @NonNull
  public final FontTextView text1;

  @NonNull
  public final FontTextView text2;

  @NonNull
  public final FontTextView text3;

  @NonNull
  public final FontTextView text4;

  @NonNull
  public final FontTextView text5;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvServiceProto;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView, @NonNull FontButton confirm,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llText, @NonNull CheckBox loginCk,
      @NonNull LinearLayout proto, @NonNull RelativeLayout rl, @NonNull FontTextView text,
      @NonNull FontTextView text0, @NonNull FontTextView text1, @NonNull FontTextView text2,
      @NonNull FontTextView text3, @NonNull FontTextView text4, @NonNull FontTextView text5,
      @NonNull CustomTitleBar titleBar, @NonNull FontTextView tvServiceProto) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.layoutContent = layoutContent;
    this.llText = llText;
    this.loginCk = loginCk;
    this.proto = proto;
    this.rl = rl;
    this.text = text;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.titleBar = titleBar;
    this.tvServiceProto = tvServiceProto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * and the caller must place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, because
      // nothing above guards against that combination.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so when a break leaves the block, id still holds the
    // id that was not found and later ids are never checked. Example: if ll_text is missing,
    // confirm is found, id becomes R.id.ll_text, the block breaks, and the message names ll_text.
    missingId: {
      id = R.id.confirm;
      FontButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // If the tree's root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.login_ck;
      CheckBox loginCk = ViewBindings.findChildViewById(rootView, id);
      if (loginCk == null) {
        break missingId;
      }

      id = R.id.proto;
      LinearLayout proto = ViewBindings.findChildViewById(rootView, id);
      if (proto == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text0;
      FontTextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      FontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      FontTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      FontTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      FontTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      FontTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_service_proto;
      FontTextView tvServiceProto = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProto == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each constructor argument is
      // non-null.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, confirm, layoutContent,
          llText, loginCk, proto, rl, text, text0, text1, text2, text3, text4, text5, titleBar,
          tvServiceProto);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // identifies the view by its layout id rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
