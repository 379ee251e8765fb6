/*
 * Holds the required child views of one follow-list row. inflate creates the row from
 * R.layout.item_follow_list and delegates to bind. bind resolves four child ids in order and
 * either returns a filled holder or throws, naming the first id it could not find.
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

public final class ItemFollowListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by id below the root; it is a different view from layoutContent, which
   * is the root itself.
   */
  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final FontTextView itemName;

  @NonNull
  public final ImageView itemStatus;

  /**
   * The root cast rather than looked up, so it is the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  private ItemFollowListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContent, @NonNull CircleImageView itemHead,
      @NonNull FontTextView itemName, @NonNull ImageView itemStatus,
      @NonNull RelativeLayout layoutContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below does the attach and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still holds the id of the view that was
    // absent.
    missingId: {
      id = R.id.item_content;
      RelativeLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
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

      id = R.id.item_status;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      RelativeLayout layoutContent = (RelativeLayout) rootView;

      return new ItemFollowListBinding((RelativeLayout) rootView, itemContent, itemHead, itemName,
          itemStatus, layoutContent);
    }
    // Example: with item_content and item_head present but item_name absent, the break leaves id
    // equal to R.id.item_name, and getResourceName turns it into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
