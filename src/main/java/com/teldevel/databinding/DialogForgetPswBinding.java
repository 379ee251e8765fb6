/*
 * Builds typed references to the views in the dialog_forget_psw layout: a RelativeLayout root and
 * three FontTextView children. Each inflate call inflates the layout, may attach it to a parent,
 * and then calls bind. bind finds the children and is the only path to the private constructor, so
 * a returned binding never holds a null field.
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

public final class DialogForgetPswBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvEmail;

  @NonNull
  public final FontTextView tvMobile;

  private DialogForgetPswBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvEmail,
      @NonNull FontTextView tvMobile) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the other overload with a null parent and attachToParent false, so the
    // caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the root from being added twice. A
    // non-null parent still shapes the root's layout parameters. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_forget_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetPswBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. It returns
      // null when rootView has no children to search.
      id = R.id.tv_cancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_email;
      FontTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      FontTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // All three lookups succeeded to get here. The cast still fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogForgetPswBinding((RelativeLayout) rootView, tvCancel, tvEmail, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
