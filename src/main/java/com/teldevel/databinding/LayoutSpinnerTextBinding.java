/*
 * Binds the layout_spinner_text layout, a lone FontTextView that is both the layout and its root.
 * bind does no id lookups, so it only null-checks the given view and casts it.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

import java.util.Objects;

public final class LayoutSpinnerTextBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private LayoutSpinnerTextBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params; attaching is left to addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerTextBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException with the message rootView; a view of the wrong
    // type fails with ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutSpinnerTextBinding((FontTextView) rootView);
  }
}
