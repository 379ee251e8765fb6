/*
 * Binds the item_file layout: a LinearLayout root holding an image and two FontTextViews for a
 * title and subtitle. inflate creates the views and passes the root to bind. bind resolves
 * item_file_image, item_file_subtitle and item_file_title in that order, and either returns all
 * three or throws NullPointerException for the first one absent.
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
import com.teldevel.view.FontTextView;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFileImage;

  @NonNull
  public final FontTextView itemFileSubtitle;

  @NonNull
  public final FontTextView itemFileTitle;

  private ItemFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemFileImage,
      @NonNull FontTextView itemFileSubtitle, @NonNull FontTextView itemFileTitle) {
    this.rootView = rootView;
    this.itemFileImage = itemFileImage;
    this.itemFileSubtitle = itemFileSubtitle;
    this.itemFileTitle = itemFileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while inflate still
    // returns the item root for bind. The manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so on a break id names the missing view.
    // With only item_file_title absent, the first two lookups succeed and the message reports
    // item_file_title.
    missingId: {
      id = R.id.item_file_image;
      ImageView itemFileImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFileImage == null) {
        break missingId;
      }

      id = R.id.item_file_subtitle;
      FontTextView itemFileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFileSubtitle == null) {
        break missingId;
      }

      id = R.id.item_file_title;
      FontTextView itemFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFileTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemFileBinding((LinearLayout) rootView, itemFileImage, itemFileSubtitle,
          itemFileTitle);
    }
    // Resolves the ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
