/*
 * Binds the item_caijing_row1 layout, a LinearLayout root holding a divider View, a RecyclerView,
 * three FontTextViews and two RelativeLayouts, and exposes each as a final field. inflate builds
 * the view tree, optionally attaches it, and then delegates to bind; bind can also be called
 * directly on a view that was already inflated. Every child is required: bind checks them in a
 * fixed order and throws on the first one absent, so a returned binding holds no null field.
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

public final class ItemCaijingRow1Binding implements ViewBinding {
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
   * rlRoot is a child RelativeLayout that bind locates by R.id.rl_root, so it is a separate object
   * from the LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ItemCaijingRow1Binding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull RecyclerView itemListView, @NonNull FontTextView itemMore,
      @NonNull FontTextView itemTag, @NonNull FontTextView itemTitle, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.itemListView = itemListView;
    this.itemMore = itemMore;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
    this.rl = rl;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaijingRow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaijingRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params for the root without letting the inflater
    // attach it; the root is added separately only when attachToParent is true, and then parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_caijing_row1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaijingRow1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider_line, item_list_view, item_more, item_tag, item_title, rl,
    // rl_root, and each failure breaks out at once, so when several are missing only the first of
    // that order is reported.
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

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups succeed, so a root of
      // another type raises ClassCastException rather than the missing-view message.
      return new ItemCaijingRow1Binding((LinearLayout) rootView, dividerLine, itemListView,
          itemMore, itemTag, itemTitle, rl, rlRoot);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
