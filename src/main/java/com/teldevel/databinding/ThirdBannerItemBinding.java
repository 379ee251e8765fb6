/*
 * Binds third_banner_item, a ConstraintLayout holding a rounded image and a title text view.
 * inflate creates the layout and passes its root to bind. bind checks the image first, then the
 * title, and builds the binding only if both exist.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

import library.widget.RadiusImageView;

public final class ThirdBannerItemBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must keep that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final FontTextView title;

  private ThirdBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView image,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching, when asked, is a separate
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.third_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdBannerItemBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so a missing title is reported as title even though the image
    // lookup ran first.
    int id;
    missingId: {
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ThirdBannerItemBinding((ConstraintLayout) rootView, image, title);
    }
    // getResourceName gives a package:id/entry name, which makes the exception text readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
