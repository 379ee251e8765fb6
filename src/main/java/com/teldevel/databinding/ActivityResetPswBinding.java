/*
 * Binds the activity_reset_psw layout to typed fields: one RelativeLayout root, three
 * password-style inputs with their containers, two buttons and a label. inflate always passes the
 * freshly inflated root to bind. bind resolves every id in turn and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. Callers keep the returned
 * object and read its public fields.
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
import com.teldevel.view.FontButton;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;

public final class ActivityResetPswBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final FontEditText editNewpsw;

  @NonNull
  public final FontEditText editOldPsw;

  @NonNull
  public final FontEditText editPassword;

  @NonNull
  public final FontButton getCode;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llUseraccount;

  @NonNull
  public final RelativeLayout rlEditNewpsw;

  @NonNull
  public final RelativeLayout rlEditOldPsw;

  @NonNull
  public final RelativeLayout rlEditPassword;

  @NonNull
  public final FontTextView tv86;

  /**
   * Private constructor. The static bind method is its only caller, so the fields are set only
   * from views whose lookups succeeded.
   */
  private ActivityResetPswBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnSubmit,
      @NonNull FontEditText editNewpsw, @NonNull FontEditText editOldPsw,
      @NonNull FontEditText editPassword, @NonNull FontButton getCode,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llUseraccount,
      @NonNull RelativeLayout rlEditNewpsw, @NonNull RelativeLayout rlEditOldPsw,
      @NonNull RelativeLayout rlEditPassword, @NonNull FontTextView tv86) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editNewpsw = editNewpsw;
    this.editOldPsw = editOldPsw;
    this.editPassword = editPassword;
    this.getCode = getCode;
    this.layoutContent = layoutContent;
    this.llUseraccount = llUseraccount;
    this.rlEditNewpsw = rlEditNewpsw;
    this.rlEditOldPsw = rlEditOldPsw;
    this.rlEditPassword = rlEditPassword;
    this.tv86 = tv86;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, which bind needs. Attaching is
    // done separately with addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block. There, id is left at the failing value
    // and is turned into a readable resource name.
    missingId: {
      id = R.id.btn_submit;
      FontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_newpsw;
      FontEditText editNewpsw = ViewBindings.findChildViewById(rootView, id);
      if (editNewpsw == null) {
        break missingId;
      }

      id = R.id.edit_old_psw;
      FontEditText editOldPsw = ViewBindings.findChildViewById(rootView, id);
      if (editOldPsw == null) {
        break missingId;
      }

      id = R.id.edit_password;
      FontEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.get_code;
      FontButton getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById only looks
      // below the root. A root that is not a RelativeLayout fails this cast before the remaining
      // lookups run.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.ll_useraccount;
      LinearLayout llUseraccount = ViewBindings.findChildViewById(rootView, id);
      if (llUseraccount == null) {
        break missingId;
      }

      id = R.id.rl_edit_newpsw;
      RelativeLayout rlEditNewpsw = ViewBindings.findChildViewById(rootView, id);
      if (rlEditNewpsw == null) {
        break missingId;
      }

      id = R.id.rl_edit_old_psw;
      RelativeLayout rlEditOldPsw = ViewBindings.findChildViewById(rootView, id);
      if (rlEditOldPsw == null) {
        break missingId;
      }

      id = R.id.rl_edit_password;
      RelativeLayout rlEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPassword == null) {
        break missingId;
      }

      id = R.id.tv_86;
      FontTextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as layoutContent, so getRoot and
      // layoutContent return the same object.
      return new ActivityResetPswBinding((RelativeLayout) rootView, btnSubmit, editNewpsw,
          editOldPsw, editPassword, getCode, layoutContent, llUseraccount, rlEditNewpsw,
          rlEditOldPsw, rlEditPassword, tv86);
    }
    // Only the first missing id is reported, because the block stops at the first null. For
    // example, if both edit_old_psw and tv_86 are absent, the message names edit_old_psw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
