/*
 * Builds typed references to the views in the dialog_show_pay layout: a RelativeLayout root with
 * six children of the FontTextView, FontButton and ImageView types. The inflate overloads inflate
 * the layout, may attach it, and then call bind. bind searches for each child by ID and reaches
 * the private constructor only when none is missing, so every field of an instance is set and
 * non-null.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;

public final class DialogShowPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView dialogBtnCancel;

  @NonNull
  public final FontButton dialogBtnPay;

  @NonNull
  public final FontTextView dialogColumn;

  @NonNull
  public final ImageView dialogDelete;

  @NonNull
  public final FontTextView dialogPrice;

  @NonNull
  public final FontTextView dialogTime;

  private DialogShowPayBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView dialogBtnCancel, @NonNull FontButton dialogBtnPay,
      @NonNull FontTextView dialogColumn, @NonNull ImageView dialogDelete,
      @NonNull FontTextView dialogPrice, @NonNull FontTextView dialogTime) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnPay = dialogBtnPay;
    this.dialogColumn = dialogColumn;
    this.dialogDelete = dialogDelete;
    this.dialogPrice = dialogPrice;
    this.dialogTime = dialogTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches, and attachment is the separate addView step. A null parent with
    // attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_show_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup. A null result breaks out with that ID, so
      // if dialog_column and dialog_time are both absent, only dialog_column is reported.
      id = R.id.dialog_btn_cancel;
      FontTextView dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_pay;
      // The generic lookup result is cast to FontButton on assignment. A view of a different type
      // under this ID throws ClassCastException instead of the missing-view exception.
      FontButton dialogBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPay == null) {
        break missingId;
      }

      id = R.id.dialog_column;
      FontTextView dialogColumn = ViewBindings.findChildViewById(rootView, id);
      if (dialogColumn == null) {
        break missingId;
      }

      id = R.id.dialog_delete;
      // This child is held as a plain ImageView, so any ImageView subclass under this ID passes.
      ImageView dialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelete == null) {
        break missingId;
      }

      id = R.id.dialog_price;
      FontTextView dialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrice == null) {
        break missingId;
      }

      id = R.id.dialog_time;
      FontTextView dialogTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogTime == null) {
        break missingId;
      }

      // The last check is the cast of the root to RelativeLayout. It throws ClassCastException
      // when the inflated root has another type.
      return new DialogShowPayBinding((RelativeLayout) rootView, dialogBtnCancel, dialogBtnPay,
          dialogColumn, dialogDelete, dialogPrice, dialogTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends here. A broken layout shows up as NullPointerException with the
    // resource name, not as a later failure on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
