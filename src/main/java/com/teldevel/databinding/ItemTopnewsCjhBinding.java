/*
 * Binds a news item with one text view and one rounded image to typed references. inflate builds
 * the item_topnews_cjh layout and passes the root to bind. bind finds item_content and item_image
 * by id and hands them, with the root LinearLayout, to the private constructor.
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

public final class ItemTopnewsCjhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView itemContent;

  @NonNull
  public final CustomRoundImageView itemImage;

  /**
   * Not looked up by id: bind sets this to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlRoot;

  private ItemTopnewsCjhBinding(@NonNull LinearLayout rootView, @NonNull FontTextView itemContent,
      @NonNull CustomRoundImageView itemImage, @NonNull LinearLayout rlRoot) {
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
  public static ItemTopnewsCjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopnewsCjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topnews_cjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopnewsCjhBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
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

      // This cast sets no id, and a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ItemTopnewsCjhBinding((LinearLayout) rootView, itemContent, itemImage, rlRoot);
    }
    // Reached only through a break, with id holding item_content or item_image, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
