/*
 * Wraps an inflated item_articles_special layout and holds its seven required child views as
 * public fields. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order and creates the binding only when every lookup succeeds;
 * otherwise it throws and names the first id it could not find. The root must be a LinearLayout,
 * because bind casts it to one and getRoot returns that type.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.HorizontalRecyclerView;

public final class ItemArticlesSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final HorizontalRecyclerView itemListView;

  @NonNull
  public final FontTextView itemMore;

  @NonNull
  public final FontTextView itemTag;

  @NonNull
  public final FontTextView itemTitle;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlRoot;

  private ItemArticlesSpecialBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull HorizontalRecyclerView itemListView, @NonNull FontTextView itemMore,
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
  public static ItemArticlesSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the inflater has no parent to turn the root's
    // XML layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root; with true the
    // inflater would return parent instead, and bind would search the wrong tree. The addView
    // below supplies the attach step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_articles_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesSpecialBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in this order, so the first absent child decides the message. If both
      // item_more and item_tag are missing, the break at item_more leaves id equal to
      // R.id.item_more, and the later checks never run.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.item_list_view;
      HorizontalRecyclerView itemListView = ViewBindings.findChildViewById(rootView, id);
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

      // rlRoot is searched for among the root's descendants and is never the root itself, so it is
      // a different view from getRoot().
      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemArticlesSpecialBinding((LinearLayout) rootView, dividerLine, itemListView,
          itemMore, itemTag, itemTitle, rl, rlRoot);
    }
    // id still holds the value from the failed lookup, so the message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
