/*
 * Wraps the float_ad_view layout, whose root is a single ImageView with no children to find. bind
 * only checks the root for null and casts it, and the private rootView and public floatingAd
 * fields hold the same object.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevel.R;

public final class FloatAdViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView floatingAd;

  private FloatAdViewBinding(@NonNull ImageView rootView, @NonNull ImageView floatingAd) {
    this.rootView = rootView;
    this.floatingAd = floatingAd;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAdViewBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the missing-ID block the other bindings use, since
    // there are no child lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the public view, so a non-ImageView root throws ClassCastException here.
    ImageView floatingAd = (ImageView) rootView;

    return new FloatAdViewBinding((ImageView) rootView, floatingAd);
  }
}
