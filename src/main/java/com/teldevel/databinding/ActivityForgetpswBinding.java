/*
 * Binds the views of the activity_forgetpsw layout to typed fields: a text view, a button, three
 * edit texts, three RelativeLayouts, a logo image and a LinearLayout. Callers create it through
 * inflate, which builds the tree and delegates to bind, or call bind on an existing root. bind
 * looks up ten ids in field order, takes the root itself as layoutContent, and throws on the first
 * id it cannot find, naming that id in the message. The private constructor stores what bind
 * found, so the fields are fixed for the life of the binding.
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
import com.teldevel.view.FontButton;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;

public final class ActivityForgetpswBinding implements ViewBinding {
  /**
   * Same object as layoutContent; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FontTextView, not a button class, so only TextView methods are available on it
   * without a cast.
   */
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
  public final ImageView ivLogo;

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

  private ActivityForgetpswBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView btnCode, @NonNull FontButton btnSubmit, @NonNull FontEditText editCode,
      @NonNull FontEditText editPassword, @NonNull FontEditText editPhone,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llUseraccount, @NonNull RelativeLayout rlEditCode,
      @NonNull RelativeLayout rlEditPassword, @NonNull RelativeLayout rlEditPhone) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.ivLogo = ivLogo;
    this.layoutContent = layoutContent;
    this.llUseraccount = llUseraccount;
    this.rlEditCode = rlEditCode;
    this.rlEditPassword = rlEditPassword;
    this.rlEditPhone = rlEditPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching during
    // inflation, but lets bind receive the layout root rather than the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgetpsw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpswBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the return and falls to the error path, with id holding
    // the failed lookup.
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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root serves as layoutContent; this step does no lookup and leaves id alone, and the
      // cast throws ClassCastException if the root is not a RelativeLayout.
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

      // rootView and layoutContent are the same object, passed in both positions.
      return new ActivityForgetpswBinding((RelativeLayout) rootView, btnCode, btnSubmit, editCode,
          editPassword, editPhone, ivLogo, layoutContent, llUseraccount, rlEditCode,
          rlEditPassword, rlEditPhone);
    }
    // Example: if the three edit texts are found but iv_logo is not, id is R.id.iv_logo and the
    // message reads Missing required view with ID: followed by a name ending in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
