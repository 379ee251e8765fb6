/*
 * Gives typed access to the qrcode_pay_dialog layout: a cancel icon, the QR image and a
 * payment-status label. inflate builds the view with the parent used only for layout params,
 * attaches it if asked and then calls bind. bind finds the three children in order and throws on
 * the first absent id, so a returned binding has no null fields.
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
import com.teldevel.view.FontTextView;

public final class QrcodePayDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final FontTextView tvPayStatus;

  private QrcodePayDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView ivQr, @NonNull FontTextView tvPayStatus) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivQr = ivQr;
    this.tvPayStatus = tvPayStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the explicit addView below controls attachment. Passing true for
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.qrcode_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodePayDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. The order is
    // cancel, iv_qr, tv_pay_status, so the first missing one is reported.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      FontTextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a wrong root type surfaces as
      // ClassCastException only when no id is missing.
      return new QrcodePayDialogBinding((RelativeLayout) rootView, cancel, ivQr, tvPayStatus);
    }
    // Resolves the id to a package:id/name string for the message, e.g. ending in :id/iv_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
