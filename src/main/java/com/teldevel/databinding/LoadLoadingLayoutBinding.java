/*
 * Wraps the LinearLayout root of load_loading_layout and exposes that same view a second time as
 * idFooterLoading. Callers either inflate the layout, optionally attaching it to a parent, or bind
 * an existing view.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevel.R;

public final class LoadLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast view for both references. A change
   * made through either reference affects the same view.
   */
  @NonNull
  public final LinearLayout idFooterLoading;

  private LoadLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idFooterLoading) {
    this.rootView = rootView;
    this.idFooterLoading = idFooterLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here. Attaching is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.load_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadLoadingLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The footer is taken to be the root itself, so no child lookup runs. A root of any other type
    // throws ClassCastException at this cast.
    LinearLayout idFooterLoading = (LinearLayout) rootView;

    return new LoadLoadingLayoutBinding((LinearLayout) rootView, idFooterLoading);
  }
}
