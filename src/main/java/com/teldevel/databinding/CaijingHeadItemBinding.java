/*
 * Binds the caijing_head_item layout, whose RelativeLayout root is exposed twice: as the root and
 * as caijingTitleLayout. inflate passes the new tree to bind. bind checks for an ImageView, a
 * CircleImageView and a FontTextView in that order and throws on the first one that is absent.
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
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

public final class CaijingHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root itself rather than searching for it.
   */
  @NonNull
  public final RelativeLayout caijingTitleLayout;

  @NonNull
  public final ImageView itemFollow;

  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final FontTextView itemName;

  private CaijingHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout caijingTitleLayout, @NonNull ImageView itemFollow,
      @NonNull CircleImageView itemHead, @NonNull FontTextView itemName) {
    this.rootView = rootView;
    this.caijingTitleLayout = caijingTitleLayout;
    this.itemFollow = itemFollow;
    this.itemHead = itemHead;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaijingHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaijingHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. A caller that asks to attach
    // with a null parent gets a NullPointerException at addView.
    View root = inflater.inflate(R.layout.caijing_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaijingHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done here because the root itself stands for this field.
      // ViewBindings.findChildViewById searches only below the root, so it would not match the
      // root.
      RelativeLayout caijingTitleLayout = (RelativeLayout) rootView;

      id = R.id.item_follow;
      ImageView itemFollow = ViewBindings.findChildViewById(rootView, id);
      if (itemFollow == null) {
        break missingId;
      }

      id = R.id.item_head;
      CircleImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_name;
      FontTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new CaijingHeadItemBinding((RelativeLayout) rootView, caijingTitleLayout, itemFollow,
          itemHead, itemName);
    }
    // Reached only after one of the three lookups failed. For example, with item_head absent the
    // message names item_head, and item_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
