/*
 * Builds and holds the views of the news_course_item layout. Both inflate methods create the view
 * tree and pass its root to bind. bind finds the image and three text views by ID and stores them,
 * with the root, in one holder whose fields never change. bind either returns a holder with every
 * field set or throws, naming the first ID it could not find.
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

public final class NewsCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundImageView itemImage;

  @NonNull
  public final FontTextView itemLearnCount;

  @NonNull
  public final FontTextView itemName;

  @NonNull
  public final FontTextView itemPrice;

  /**
   * This is the same object as rootView. The layout's root carries this ID, so bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout rlRoot;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private NewsCourseItemBinding(@NonNull LinearLayout rootView, @NonNull CustomRoundImageView itemImage,
      @NonNull FontTextView itemLearnCount, @NonNull FontTextView itemName,
      @NonNull FontTextView itemPrice, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemLearnCount = itemLearnCount;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps it
    // from attaching, because with true it would return the parent instead of the new root.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.news_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_image;
      CustomRoundImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_learn_count;
      FontTextView itemLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (itemLearnCount == null) {
        break missingId;
      }

      id = R.id.item_name;
      FontTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      FontTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new NewsCourseItemBinding((LinearLayout) rootView, itemImage, itemLearnCount,
          itemName, itemPrice, rlRoot);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if item_image
    // and item_learn_count are found but item_name is absent, the message names item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
