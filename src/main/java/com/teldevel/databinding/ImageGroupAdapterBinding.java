/*
 * Binds image_group_adapter, a ConstraintLayout root holding one RadiusImageView found by id. The
 * root itself is exposed both as rlRoot and through getRoot(). inflate creates the layout and
 * passes it to bind, which throws if the image is absent.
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

import library.widget.RadiusImageView;

public final class ImageGroupAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView image;

  /**
   * Not looked up: bind casts the root into this field, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  private ImageGroupAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView image, @NonNull ConstraintLayout rlRoot) {
    this.rootView = rootView;
    this.image = image;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGroupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGroupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is attached afterwards through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.image_group_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGroupAdapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is taken after the image lookup, so a missing image is reported before any cast,
      // and a root of another type throws ClassCastException only when the image exists.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      return new ImageGroupAdapterBinding((ConstraintLayout) rootView, image, rlRoot);
    }
    // id can only be image here, because that is the single lookup that breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
