/*
 * Binds the views of the activity_regist layout to typed fields so callers can reach each child
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind finds each required child by id and passes them all to the private constructor. If any
 * child is absent, construction stops and a NullPointerException names the first missing id. The
 * root must be a RelativeLayout, because bind casts it and stores it both as the root and as
 * layoutContent.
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
import com.teldevel.view.FontButton;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;

public final class ActivityRegistBinding implements ViewBinding {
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
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llUseraccount;

  @NonNull
  public final CheckBox loginCk;

  @NonNull
  public final LinearLayout proto;

  @NonNull
  public final RelativeLayout rlEditCode;

  @NonNull
  public final RelativeLayout rlEditPassword;

  @NonNull
  public final RelativeLayout rlEditPhone;

  @NonNull
  public final FontTextView tvProto;

  @NonNull
  public final FontTextView tvServiceProto;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the final fields
   * is ever null once a binding exists.
   */
  private ActivityRegistBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView btnCode,
      @NonNull FontButton btnSubmit, @NonNull FontEditText editCode,
      @NonNull FontEditText editPassword, @NonNull FontEditText editPhone,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llUseraccount, @NonNull CheckBox loginCk, @NonNull LinearLayout proto,
      @NonNull RelativeLayout rlEditCode, @NonNull RelativeLayout rlEditPassword,
      @NonNull RelativeLayout rlEditPhone, @NonNull FontTextView tvProto,
      @NonNull FontTextView tvServiceProto) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.ivLogo = ivLogo;
    this.layoutContent = layoutContent;
    this.llUseraccount = llUseraccount;
    this.loginCk = loginCk;
    this.proto = proto;
    this.rlEditCode = rlEditCode;
    this.rlEditPassword = rlEditPassword;
    this.rlEditPhone = rlEditPhone;
    this.tvProto = tvProto;
    this.tvServiceProto = tvServiceProto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false because LayoutInflater.inflate would otherwise return the
    // parent instead of the inflated root, and bind would then search the wrong view; the parent
    // is still passed so the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // This labeled block is the jump target for failures: each null lookup breaks out to the throw
    // below, skipping the return, while id still holds the id that failed.
    missingId: {
      id = R.id.btn_code;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the null check.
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

      // No lookup is made here, because the root itself serves as layoutContent; this cast fails
      // if the layout's root is not a RelativeLayout.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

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

      id = R.id.proto;
      LinearLayout proto = ViewBindings.findChildViewById(rootView, id);
      if (proto == null) {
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

      return new ActivityRegistBinding((RelativeLayout) rootView, btnCode, btnSubmit, editCode,
          editPassword, editPhone, ivLogo, layoutContent, llUseraccount, loginCk, proto,
          rlEditCode, rlEditPassword, rlEditPhone, tvProto, tvServiceProto);
    }
    // This line is reached only through a break. Lookups run in field order, so if both btn_code
    // and edit_phone are absent, only btn_code is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
