/*
 * Binds the item_search_hot layout: it inflates the tree, or takes an existing one, and exposes
 * its two text views and its root as fields. Bind checks keyword_index first, then keyword_name.
 * The first one absent ends binding with a NullPointerException naming it, so no partly filled
 * binding is ever returned.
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

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView keywordIndex;

  @NonNull
  public final FontTextView keywordName;

  @NonNull
  public final LinearLayout llBg;

  private ItemSearchHotBinding(@NonNull LinearLayout rootView, @NonNull FontTextView keywordIndex,
      @NonNull FontTextView keywordName, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.keywordIndex = keywordIndex;
    this.keywordName = keywordName;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater. Attaching happens
    // only through addView, which dereferences parent, so a null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.keyword_index;
      FontTextView keywordIndex = ViewBindings.findChildViewById(rootView, id);
      if (keywordIndex == null) {
        break missingId;
      }

      id = R.id.keyword_name;
      FontTextView keywordName = ViewBindings.findChildViewById(rootView, id);
      if (keywordName == null) {
        break missingId;
      }

      // llBg is the same object as the root, not a separate child, so getRoot() and llBg are
      // interchangeable. A root of another type fails this cast with ClassCastException.
      LinearLayout llBg = (LinearLayout) rootView;

      return new ItemSearchHotBinding((LinearLayout) rootView, keywordIndex, keywordName, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
