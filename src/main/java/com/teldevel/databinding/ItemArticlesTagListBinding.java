/*
 * Wraps an inflated item_articles_tag_list layout that holds a single required list view. The
 * inflate overloads create the tree and call bind. bind succeeds only if item_list_view exists
 * below the root. rlRoot is the root cast to LinearLayout, so it and getRoot() are the same view.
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
import com.teldevel.view.NoAnimRecyclerView;

public final class ItemArticlesTagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoAnimRecyclerView itemListView;

  @NonNull
  public final LinearLayout rlRoot;

  private ItemArticlesTagListBinding(@NonNull LinearLayout rootView,
      @NonNull NoAnimRecyclerView itemListView, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.itemListView = itemListView;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root. attachToParent true
    // then relies on a non-null parent for the addView.
    View root = inflater.inflate(R.layout.item_articles_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesTagListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the only lookup, so the exception can only ever name item_list_view.
      id = R.id.item_list_view;
      NoAnimRecyclerView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it; this throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ItemArticlesTagListBinding((LinearLayout) rootView, itemListView, rlRoot);
    }
    // Runs only after a failed lookup, with id still set to item_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
