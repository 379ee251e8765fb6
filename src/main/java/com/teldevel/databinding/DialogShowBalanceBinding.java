/*
 * Builds typed references to the views in the dialog_show_balance layout: a RelativeLayout root
 * with five FontTextView, FontButton and ImageView children. A caller inflates through either
 * inflate overload or passes an inflated tree to bind. bind finds the children in a fixed order
 * and builds the binding only when all of them exist, so no public field is ever null. The root
 * field stays private and is read through getRoot.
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

public final class DialogShowBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView dialogBalance;

  @NonNull
  public final FontTextView dialogBtnCancel;

  @NonNull
  public final FontButton dialogBtnPay;

  @NonNull
  public final ImageView dialogDelete;

  @NonNull
  public final FontTextView dialogPay;

  @NonNull
  public final FontTextView dialogTitle;

  private DialogShowBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView dialogBalance, @NonNull FontTextView dialogBtnCancel,
      @NonNull FontButton dialogBtnPay, @NonNull ImageView dialogDelete,
      @NonNull FontTextView dialogPay, @NonNull FontTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBalance = dialogBalance;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnPay = dialogBtnPay;
    this.dialogDelete = dialogDelete;
    this.dialogPay = dialogPay;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies the root's layout parameters, and the
    // addView below does any attaching. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_show_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The six lookups run in alphabetical order of field name, and id is set just before each
      // one. So the reported ID is the earliest missing one in that order. With dialog_pay and
      // dialog_title both absent, dialog_pay is reported.
      id = R.id.dialog_balance;
      FontTextView dialogBalance = ViewBindings.findChildViewById(rootView, id);
      if (dialogBalance == null) {
        break missingId;
      }

      id = R.id.dialog_btn_cancel;
      FontTextView dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_pay;
      // The found view is assigned as a FontButton, unlike its neighbours. A view of another class
      // under this ID throws ClassCastException here.
      FontButton dialogBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPay == null) {
        break missingId;
      }

      id = R.id.dialog_delete;
      ImageView dialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelete == null) {
        break missingId;
      }

      id = R.id.dialog_pay;
      FontTextView dialogPay = ViewBindings.findChildViewById(rootView, id);
      if (dialogPay == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      FontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child was found. A root of another type
      // throws ClassCastException at this point.
      return new DialogShowBalanceBinding((RelativeLayout) rootView, dialogBalance, dialogBtnCancel,
          dialogBtnPay, dialogDelete, dialogPay, dialogTitle);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
