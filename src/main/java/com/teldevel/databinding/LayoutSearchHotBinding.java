/*
 * Binds the layout_search_hot layout, whose LinearLayout root is also exposed as the public field
 * llBg, next to the keywordName text view found by id. Both inflate overloads end in bind. bind
 * resolves keywordName first and throws a NullPointerException naming its id if it is missing.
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

public final class LayoutSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView keywordName;

  /**
   * Holds the same LinearLayout as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final LinearLayout llBg;

  private LayoutSearchHotBinding(@NonNull LinearLayout rootView, @NonNull FontTextView keywordName,
      @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.keywordName = keywordName;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only by the addView call below, so
    // a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keyword_name;
      FontTextView keywordName = ViewBindings.findChildViewById(rootView, id);
      if (keywordName == null) {
        break missingId;
      }

      // llBg needs no search because it is the root; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      return new LayoutSearchHotBinding((LinearLayout) rootView, keywordName, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
