/*
 * Binds the layout_quick layout, whose whole content is a single FontTextView that is also the
 * root. There are no child lookups, so bind only checks for null and casts.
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

public final class LayoutQuickBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private LayoutQuickBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; addView below does the attaching, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message rootView; a root of another
    // type throws ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutQuickBinding((FontTextView) rootView);
  }
}
