/*
 * Binds the view_take_photo_dialog layout: a LinearLayout root holding three ImageViews. Both
 * inflate overloads lead into bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first absent id. The root carries its own id, so the binding
 * exposes it both through getRoot and as popLayout.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;

/**
 * 拍照 底部弹出布局
 */
public final class ViewTakePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelLayout;

  @NonNull
  public final ImageView chooseFromGalleryLayout;

  /**
   * Refers to the same object as getRoot, because bind takes it from rootView.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView takePhotoLayout;

  private ViewTakePhotoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelLayout, @NonNull ImageView chooseFromGalleryLayout,
      @NonNull LinearLayout popLayout, @NonNull ImageView takePhotoLayout) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.chooseFromGalleryLayout = chooseFromGalleryLayout;
    this.popLayout = popLayout;
    this.takePhotoLayout = takePhotoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTakePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTakePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attachment is done below by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_take_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTakePhotoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. If cancel_layout and choose_from_gallery_layout resolve but
    // take_photo_layout does not, the message after the block names take_photo_layout.
    missingId: {
      id = R.id.cancel_layout;
      ImageView cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.choose_from_gallery_layout;
      ImageView chooseFromGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromGalleryLayout == null) {
        break missingId;
      }

      // pop_layout is the root itself, so it is cast rather than searched. A root that is not a
      // LinearLayout throws ClassCastException here, before take_photo_layout is looked up.
      LinearLayout popLayout = (LinearLayout) rootView;

      id = R.id.take_photo_layout;
      ImageView takePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLayout == null) {
        break missingId;
      }

      return new ViewTakePhotoDialogBinding((LinearLayout) rootView, cancelLayout,
          chooseFromGalleryLayout, popLayout, takePhotoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
