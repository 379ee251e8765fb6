/*
 * Binds the unbind_layout tree, a LinearLayout holding a title FontTextView, a LinearLayout row
 * and two FontButtons, to typed fields. The inflate overloads create the tree and pass it to bind,
 * and bind resolves the four children in a fixed order. It either returns a binding whose fields
 * are all non-null or throws naming the first id it could not find.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;

public final class UnbindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton dialogBtnCancel;

  @NonNull
  public final FontButton dialogBtnSure;

  @NonNull
  public final LinearLayout dialogLlBtn;

  @NonNull
  public final FontTextView tvTitle;

  private UnbindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton dialogBtnCancel, @NonNull FontButton dialogBtnSure,
      @NonNull LinearLayout dialogLlBtn, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnSure = dialogBtnSure;
    this.dialogLlBtn = dialogLlBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no parent-derived layout params and leaves it
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment is done separately so the same bind path
    // runs whether or not the root is added.
    View root = inflater.inflate(R.layout.unbind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbindLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // If both buttons are missing, only the cancel button is reported, since it is checked first
    // and its break leaves id at its value.
    missingId: {
      id = R.id.dialog_btn_cancel;
      FontButton dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_sure;
      FontButton dialogBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSure == null) {
        break missingId;
      }

      id = R.id.dialog_ll_btn;
      LinearLayout dialogLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnbindLayoutBinding((LinearLayout) rootView, dialogBtnCancel, dialogBtnSure,
          dialogLlBtn, tvTitle);
    }
    // getResourceName expands the int id into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
