/*
 * Binds the layout_search_flipper layout, which consists of one FontTextView that is also the root
 * returned by getRoot. bind makes no id lookups: it rejects a null view and casts any other.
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

public final class LayoutSearchFlipperBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private LayoutSearchFlipperBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only derives layout params from parent; the attach is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFlipperBinding bind(@NonNull View rootView) {
    // Null input fails here with the message rootView, before the cast; a non-FontTextView root
    // fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutSearchFlipperBinding((FontTextView) rootView);
  }
}
