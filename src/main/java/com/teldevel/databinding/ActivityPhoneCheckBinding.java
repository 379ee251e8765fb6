/*
 * Binds the activity_phone_check layout: a LinearLayout root holding a submit button, an edit
 * field, the RelativeLayout around that field and a title bar. inflate passes the new root to
 * bind, which looks up four views by id and takes the root itself as layoutContent. It builds the
 * instance only when all four are present, and otherwise throws a NullPointerException naming the
 * missing one.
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

public final class ActivityPhoneCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton btnSubmit;

  /**
   * Typed as FontEditText, so the view with id edit_psw must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FontEditText editPsw;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout rlEditPsw;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityPhoneCheckBinding(@NonNull LinearLayout rootView, @NonNull FontButton btnSubmit,
      @NonNull FontEditText editPsw, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout rlEditPsw, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editPsw = editPsw;
    this.layoutContent = layoutContent;
    this.rlEditPsw = rlEditPsw;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, plus the manual addView below, means attachment depends only on attachToParent,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_phone_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      FontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_psw;
      FontEditText editPsw = ViewBindings.findChildViewById(rootView, id);
      if (editPsw == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is reused as layoutContent, and a root that
      // is not a LinearLayout fails with ClassCastException.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.rl_edit_psw;
      RelativeLayout rlEditPsw = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPsw == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPhoneCheckBinding((LinearLayout) rootView, btnSubmit, editPsw,
          layoutContent, rlEditPsw, titleBar);
    }
    // If btn_submit and edit_psw are present but rl_edit_psw is missing, id is R.id.rl_edit_psw
    // here and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
