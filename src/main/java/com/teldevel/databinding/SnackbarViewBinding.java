/*
 * Gives typed access to the snackbar_view layout: an icon and a message label inside a
 * RelativeLayout root. inflate creates the view, attaches it only when asked and passes it to
 * bind. bind looks up the icon and then the label, throwing on the first absent id.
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

public final class SnackbarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FontTextView tvMsg;

  private SnackbarViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull FontTextView tvMsg) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens explicitly below. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks here with id left at that view's id. iv is checked before tv_msg, so
    // iv is reported if both are missing.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      FontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast follows both lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SnackbarViewBinding((RelativeLayout) rootView, iv, tvMsg);
    }
    // Resolves the id to package:id/name for the message, e.g. ending in :id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
