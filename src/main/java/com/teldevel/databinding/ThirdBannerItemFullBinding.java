/*
 * Binds third_banner_item_full: the banner image and title plus an extra ImageView and a rlRoot
 * alias of the root. inflate creates the layout and passes the root to bind. bind looks up image,
 * iv_ad and title in that order, and takes rlRoot from the root without any lookup. Any missing
 * child ends in a NullPointerException that names it.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

import library.widget.RadiusImageView;

public final class ThirdBannerItemFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final ImageView ivAd;

  /**
   * Same ConstraintLayout instance as rootView and getRoot(); the two fields always refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final FontTextView title;

  private ThirdBannerItemFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView image, @NonNull ImageView ivAd, @NonNull ConstraintLayout rlRoot,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.ivAd = ivAd;
    this.rlRoot = rlRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdBannerItemFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdBannerItemFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. attachToParent true adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.third_banner_item_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdBannerItemFullBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup. Because the rlRoot assignment leaves it unchanged, a
    // missing title still reports title, not iv_ad.
    int id;
    missingId: {
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // A cast of the non-null root rather than an ID search, so it cannot trigger the
      // missing-view error, though a root of another type would throw ClassCastException.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ThirdBannerItemFullBinding((ConstraintLayout) rootView, image, ivAd, rlRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
