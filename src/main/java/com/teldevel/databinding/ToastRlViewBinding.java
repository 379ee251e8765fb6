/*
 * Binds toast_rl_view, a RelativeLayout holding an ImageView and a FontTextView message. inflate
 * builds the layout and bind looks up iv and then tv_msg by ID. If both are absent, only iv is
 * reported, since the block exits at the first null.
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

public final class ToastRlViewBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, and a different root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FontTextView tvMsg;

  private ToastRlViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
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
  public static ToastRlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastRlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params without attaching it. The optional
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_rl_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRlViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing, e.g.
    // R.id.tv_msg when only the message is absent.
    int id;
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

      return new ToastRlViewBinding((RelativeLayout) rootView, iv, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins a fixed prefix with the resource name, so the failure points at the
    // layout entry rather than an integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
