/*
 * Wraps an inflated item_articles_tag_list_item layout that holds one required text view. Either
 * inflate overload builds the tree and calls bind. bind finds item_tag below the root or throws
 * with that id's resource name. rlRoot is the root cast to LinearLayout, so it is identical to
 * getRoot().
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
import com.teldevel.view.FontTextView;

public final class ItemArticlesTagListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView itemTag;

  @NonNull
  public final LinearLayout rlRoot;

  private ItemArticlesTagListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView itemTag, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.itemTag = itemTag;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesTagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without params from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the returned view is the layout root; the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_articles_tag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesTagListItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // item_tag is the only required lookup, so a failure here is the only way to reach the throw
      // below.
      id = R.id.item_tag;
      FontTextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      // The root serves as rlRoot instead of a search result. A root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ItemArticlesTagListItemBinding((LinearLayout) rootView, itemTag, rlRoot);
    }
    // id holds item_tag here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
