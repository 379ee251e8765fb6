/*
 * Binds a video column item layout. inflate builds item_video_column and calls bind. bind finds
 * the rounded image and the start icon by id and passes them to the private constructor, together
 * with the root RelativeLayout twice, as rootView and as itemRl1.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomRoundImageView;

public final class ItemVideoColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundImageView itemImage;

  /**
   * The root itself, not a child: bind fills this by casting rootView.
   */
  @NonNull
  public final RelativeLayout itemRl1;

  @NonNull
  public final ImageView ivVideoStart;

  private ItemVideoColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundImageView itemImage, @NonNull RelativeLayout itemRl1,
      @NonNull ImageView ivVideoStart) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemRl1 = itemRl1;
    this.ivVideoStart = ivVideoStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoColumnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.item_image;
      CustomRoundImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // This cast leaves id at R.id.item_image. The next line overwrites id before any break, so a
      // missing start icon is still reported as iv_video_start.
      RelativeLayout itemRl1 = (RelativeLayout) rootView;

      id = R.id.iv_video_start;
      ImageView ivVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart == null) {
        break missingId;
      }

      return new ItemVideoColumnBinding((RelativeLayout) rootView, itemImage, itemRl1,
          ivVideoStart);
    }
    // id here is item_image or iv_video_start, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
