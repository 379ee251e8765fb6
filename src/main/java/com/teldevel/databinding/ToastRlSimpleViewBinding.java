/*
 * Binds toast_rl_simple_view, a RelativeLayout with a single FontTextView message. inflate creates
 * the layout and bind finds the message view by ID, throwing a NullPointerException with its
 * resource name if it is absent.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ToastRlSimpleViewBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView tvMsg;

  private ToastRlSimpleViewBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastRlSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastRlSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the returned binding wraps the inflated root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_rl_simple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRlSimpleViewBinding bind(@NonNull View rootView) {
    // With just one required child there is no labeled block: the single null check reports the
    // failure directly.
    int id = R.id.tv_msg;
    FontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
    if (tvMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToastRlSimpleViewBinding((RelativeLayout) rootView, tvMsg);
  }
}
