/*
 * Gives typed access to the views of the item_articles_invest_course layout. Its root LinearLayout
 * holds a divider, a HorizontalRecyclerView, three FontTextViews and two RelativeLayouts. inflate
 * creates the layout and passes the root to bind. bind checks the seven required IDs in order and
 * throws on the first one that is absent. Otherwise it builds a holder that cannot be changed and
 * returns that root from getRoot.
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

public final class ItemArticlesInvestCourseBinding implements ViewBinding {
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

  /**
   * Despite the name, this is a RelativeLayout found by ID beneath the root, while the root itself
   * is a LinearLayout. It is therefore never the object returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ItemArticlesInvestCourseBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull HorizontalRecyclerView itemListView,
      @NonNull FontTextView itemMore, @NonNull FontTextView itemTag,
      @NonNull FontTextView itemTitle, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlRoot) {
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
  public static ItemArticlesInvestCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesInvestCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the layout params without attaching the view. If
    // attachToParent is true while parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_articles_invest_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesInvestCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each search means a break always leaves id set to the first absent view.
    // Lookups follow the order written here, from divider_line through rl_root.
    missingId: {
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

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. The cast throws a ClassCastException
      // if the root is not a LinearLayout.
      return new ItemArticlesInvestCourseBinding((LinearLayout) rootView, dividerLine, itemListView,
          itemMore, itemTag, itemTitle, rl, rlRoot);
    }
    // For example, suppose item_more is missing. id still holds R.id.item_more, and the exception
    // message ends with its full resource name, of the form package:id/item_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
