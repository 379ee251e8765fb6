/*
 * Binds the activity_change_psw layout to typed fields for three password inputs, the row around
 * each, the submit button, a linear container and the title bar, with a RelativeLayout as root.
 * Both inflate methods end in bind, so inflated and pre-inflated trees get the same checks. bind
 * looks each child up by id and stops at the first absent one. It then throws a
 * NullPointerException carrying that id's resource name instead of returning a partly filled
 * binding. layoutContent is not looked up and is simply the root, so it equals getRoot().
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

public final class ActivityChangePswBinding implements ViewBinding {
  /**
   * Also passed in as layoutContent, so the two fields refer to the same RelativeLayout.
   */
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
  public final CustomTitleBar titleBar;

  /**
   * Private; bind is the only path that builds an instance, after all views were found.
   */
  private ActivityChangePswBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnSubmit,
      @NonNull FontEditText editNewpsw, @NonNull FontEditText editOldPsw,
      @NonNull FontEditText editPassword, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llUseraccount, @NonNull RelativeLayout rlEditNewpsw,
      @NonNull RelativeLayout rlEditOldPsw, @NonNull RelativeLayout rlEditPassword,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editNewpsw = editNewpsw;
    this.editOldPsw = editOldPsw;
    this.editPassword = editPassword;
    this.layoutContent = layoutContent;
    this.llUseraccount = llUseraccount;
    this.rlEditNewpsw = rlEditNewpsw;
    this.rlEditOldPsw = rlEditOldPsw;
    this.rlEditPassword = rlEditPassword;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, while the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_change_psw, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePswBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order, not the field order, decides which missing id is reported. Example:
    // edit_newpsw is checked before edit_old_psw, so if both are absent the message names only
    // edit_newpsw, because the block breaks at the first failure and later ids are never checked.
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

      // Root used directly; a root of another type throws ClassCastException here rather than the
      // missing-view exception.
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

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so all arguments are non-null.
      return new ActivityChangePswBinding((RelativeLayout) rootView, btnSubmit, editNewpsw,
          editOldPsw, editPassword, layoutContent, llUseraccount, rlEditNewpsw, rlEditOldPsw,
          rlEditPassword, titleBar);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
