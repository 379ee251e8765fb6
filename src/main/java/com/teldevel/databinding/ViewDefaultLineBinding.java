/*
 * Binds view_default_line, whose root is itself a single FontTextView, so the binding exposes that
 * one view twice, as getRoot() and as tvLine. With no children to search, bind only checks for
 * null and casts.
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

public final class ViewDefaultLineBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvLine;

  private ViewDefaultLineBinding(@NonNull FontTextView rootView, @NonNull FontTextView tvLine) {
    this.rootView = rootView;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_default_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultLineBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup runs that would otherwise fail on a
    // null root; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLine and rootView end up as the same object; a root that is not a FontTextView throws
    // ClassCastException here.
    FontTextView tvLine = (FontTextView) rootView;

    return new ViewDefaultLineBinding((FontTextView) rootView, tvLine);
  }
}
