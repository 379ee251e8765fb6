/*
 * Wraps include_right_layout, whose root RelativeLayout is itself exposed as movedView, so getRoot
 * and movedView return the same object. bind does no child lookup, only a null check and a cast.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevel.R;

public final class IncludeRightLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout movedView;

  private IncludeRightLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout movedView) {
    this.rootView = rootView;
    this.movedView = movedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRightLayoutBinding bind(@NonNull View rootView) {
    // No lookup runs here that would fail on a null root, so the null case is checked by hand. A
    // root that is not a RelativeLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout movedView = (RelativeLayout) rootView;

    return new IncludeRightLayoutBinding((RelativeLayout) rootView, movedView);
  }
}
