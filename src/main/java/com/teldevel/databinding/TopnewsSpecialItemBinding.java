/*
 * Binds topnews_special_item, whose LinearLayout root holds a FontTextView content and a rounded
 * image. inflate creates the layout and bind finds item_content and item_image by ID, in that
 * order. bind then exposes the root both through getRoot and as rlRoot. The first child not found
 * is named in a NullPointerException.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;

public final class TopnewsSpecialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView itemContent;

  @NonNull
  public final CustomRoundImageView itemImage;

  /**
   * Despite its name this field is a LinearLayout, and it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rlRoot;

  private TopnewsSpecialItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView itemContent, @NonNull CustomRoundImageView itemImage,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopnewsSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopnewsSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the inflated root is returned unattached unless
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.topnews_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopnewsSpecialItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it on the missing view, e.g. R.id.item_image
    // when only the image is absent.
    int id;
    missingId: {
      id = R.id.item_content;
      FontTextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_image;
      CustomRoundImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Comes from casting the non-null root, so it adds no new way for bind to report a missing
      // view.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new TopnewsSpecialItemBinding((LinearLayout) rootView, itemContent, itemImage, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
