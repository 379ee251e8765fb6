/*
 * Binds the activity_change_phone layout, whose root is a RelativeLayout, to typed fields for the
 * phone and code inputs, the btn_code and btn_submit views, their wrapping rows and the title bar.
 * Both inflate methods funnel into bind. bind resolves each required child by id in a fixed order
 * and returns an instance only if every one is present. The root itself fills layoutContent, so
 * that field and getRoot() share one object, and a missing child ends binding with a
 * NullPointerException that names its resource.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Same object as layoutContent; getRoot returns it for placing the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView btnCode;

  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final FontEditText editCode;

  @NonNull
  public final FontEditText editPhone;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llUseraccount;

  @NonNull
  public final RelativeLayout rlEditCode;

  @NonNull
  public final RelativeLayout rlEditPhone;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that construction goes through bind, which guarantees no argument is null.
   */
  private ActivityChangePhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView btnCode, @NonNull FontButton btnSubmit, @NonNull FontEditText editCode,
      @NonNull FontEditText editPhone, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llUseraccount, @NonNull RelativeLayout rlEditCode,
      @NonNull RelativeLayout rlEditPhone, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.layoutContent = layoutContent;
    this.llUseraccount = llUseraccount;
    this.rlEditCode = rlEditCode;
    this.rlEditPhone = rlEditPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked,
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break carries the id of the first missing view.
    // Example: with btn_code and btn_submit present but edit_code absent, the block breaks with id
    // = R.id.edit_code and the message names edit_code.
    missingId: {
      id = R.id.btn_code;
      FontTextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_code;
      FontEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      FontEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the missing-view path; a
      // non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.ll_useraccount;
      LinearLayout llUseraccount = ViewBindings.findChildViewById(rootView, id);
      if (llUseraccount == null) {
        break missingId;
      }

      id = R.id.rl_edit_code;
      RelativeLayout rlEditCode = ViewBindings.findChildViewById(rootView, id);
      if (rlEditCode == null) {
        break missingId;
      }

      id = R.id.rl_edit_phone;
      RelativeLayout rlEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((RelativeLayout) rootView, btnCode, btnSubmit, editCode,
          editPhone, layoutContent, llUseraccount, rlEditCode, rlEditPhone, titleBar);
    }
    // Converts the failing numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
