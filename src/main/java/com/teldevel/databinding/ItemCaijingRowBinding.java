/*
 * Binds the item_caijing_row layout: one View divider, a RecyclerView, three FontTextViews, and
 * the RelativeLayouts rl and rlSubRoot, inside a LinearLayout root that doubles as rlRoot. Each
 * inflate overload inflates R.layout.item_caijing_row and returns bind's result. bind resolves
 * every required child in a fixed order and throws NullPointerException on the first gap, so a
 * returned binding has all eight fields set.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemCaijingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView itemListView;

  @NonNull
  public final FontTextView itemMore;

  @NonNull
  public final FontTextView itemTag;

  @NonNull
  public final FontTextView itemTitle;

  @NonNull
  public final RelativeLayout rl;

  /**
   * bind fills rlRoot with the root view cast to LinearLayout, with no id lookup, so rlRoot ==
   * getRoot() always holds.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSubRoot;

  private ItemCaijingRowBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull RecyclerView itemListView, @NonNull FontTextView itemMore,
      @NonNull FontTextView itemTag, @NonNull FontTextView itemTitle, @NonNull RelativeLayout rl,
      @NonNull LinearLayout rlRoot, @NonNull RelativeLayout rlSubRoot) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.itemListView = itemListView;
    this.itemMore = itemMore;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
    this.rl = rl;
    this.rlRoot = rlRoot;
    this.rlSubRoot = rlSubRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaijingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaijingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the root takes its layout params
    // from parent without being added; the explicit addView below then runs only when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_caijing_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaijingRowBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each findChildViewById call, so a break leaves it pointing at the
    // view that was not found. Order: divider_line, item_list_view, item_more, item_tag,
    // item_title, rl, rl_sub_root.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.item_list_view;
      RecyclerView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.item_more;
      FontTextView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_tag;
      FontTextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_title;
      FontTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException, before
      // rl_sub_root is even checked.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rl_sub_root;
      RelativeLayout rlSubRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlSubRoot == null) {
        break missingId;
      }

      return new ItemCaijingRowBinding((LinearLayout) rootView, dividerLine, itemListView, itemMore,
          itemTag, itemTitle, rl, rlRoot, rlSubRoot);
    }
    // If, say, rl is missing, id equals R.id.rl, and getResourceName gives the package:id/rl style
    // name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
