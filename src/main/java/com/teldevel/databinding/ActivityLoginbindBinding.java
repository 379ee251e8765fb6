/*
 * Wraps the view tree of the activity_loginbind layout in an object whose fields hold typed
 * references to its three input fields, their rows, the code and submit controls, the account
 * container and the title bar. Both inflate overloads inflate the layout and pass the root to
 * bind, which finds each required child by ID in a fixed order and only then calls the private
 * constructor. bind also works on a tree inflated elsewhere, and all fields are final, so one
 * instance describes exactly one view tree.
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

public final class ActivityLoginbindBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; layoutContent refers to this same object.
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
  public final FontEditText editPassword;

  @NonNull
  public final FontEditText editPhone;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llUseraccount;

  @NonNull
  public final RelativeLayout rlEditCode;

  @NonNull
  public final RelativeLayout rlEditPassword;

  @NonNull
  public final RelativeLayout rlEditPhone;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that bind is the only way to build an instance; it stores its arguments unchecked,
   * relying on bind having found every view.
   */
  private ActivityLoginbindBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView btnCode, @NonNull FontButton btnSubmit,
      @NonNull FontEditText editCode, @NonNull FontEditText editPassword,
      @NonNull FontEditText editPhone, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llUseraccount, @NonNull RelativeLayout rlEditCode,
      @NonNull RelativeLayout rlEditPassword, @NonNull RelativeLayout rlEditPhone,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.layoutContent = layoutContent;
    this.llUseraccount = llUseraccount;
    this.rlEditCode = rlEditCode;
    this.rlEditPassword = rlEditPassword;
    this.rlEditPhone = rlEditPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLoginbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so the parent only supplies layout
   * params; the root is then added with addView, and passing true with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityLoginbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loginbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginbindBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Each step records its ID in id before looking it up and breaks out on null, so the first
      // missing view in this order is the one reported.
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

      id = R.id.edit_password;
      FontEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      FontEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // No lookup here: the content layout is the root itself, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view error.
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

      id = R.id.rl_edit_password;
      RelativeLayout rlEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPassword == null) {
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

      return new ActivityLoginbindBinding((RelativeLayout) rootView, btnCode, btnSubmit, editCode,
          editPassword, editPhone, layoutContent, llUseraccount, rlEditCode, rlEditPassword,
          rlEditPhone, titleBar);
    }
    // Reached only through a break; if edit_code were absent, id would still equal R.id.edit_code
    // and getResourceName would give a name such as com.teldevel:id/edit_code for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
