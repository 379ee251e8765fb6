/*
 * Wraps an inflated item_articles_special_new layout and holds nine required descendant views plus
 * rlRoot as public fields. The inflate overloads create the view tree and pass it to bind. bind
 * finds each descendant by id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws with the name of the first missing id. rlRoot is not looked up: it is
 * the root cast to LinearLayout, so rlRoot and getRoot() are always the same object.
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
import com.teldevel.view.NoAnimRecyclerView;

public final class ItemArticlesSpecialNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLineBottom;

  @NonNull
  public final View dividerLineTop;

  @NonNull
  public final FontTextView itemDesc;

  @NonNull
  public final NoAnimRecyclerView itemListView;

  @NonNull
  public final FontTextView itemMore;

  @NonNull
  public final FontTextView itemTag;

  @NonNull
  public final FontTextView itemTitle;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final LinearLayout rlRoot;

  private ItemArticlesSpecialNewBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLineBottom, @NonNull View dividerLineTop,
      @NonNull FontTextView itemDesc, @NonNull NoAnimRecyclerView itemListView,
      @NonNull FontTextView itemMore, @NonNull FontTextView itemTag,
      @NonNull FontTextView itemTitle, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlList,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.dividerLineBottom = dividerLineBottom;
    this.dividerLineTop = dividerLineTop;
    this.itemDesc = itemDesc;
    this.itemListView = itemListView;
    this.itemMore = itemMore;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
    this.rl = rl;
    this.rlList = rlList;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesSpecialNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and because there is no parent its XML layout_ attributes produce
    // no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesSpecialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent. When
    // attachToParent is true, the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_articles_special_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesSpecialNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This lookup order decides which id gets reported. If divider_line_top and item_desc are
      // both absent, the block exits at divider_line_top with id set to it, and item_desc is never
      // checked.
      id = R.id.divider_line_bottom;
      View dividerLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineBottom == null) {
        break missingId;
      }

      id = R.id.divider_line_top;
      View dividerLineTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineTop == null) {
        break missingId;
      }

      id = R.id.item_desc;
      FontTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_list_view;
      // The view found here must be a NoAnimRecyclerView. A view of another type under this id
      // would fail in the generic cast rather than count as missing.
      NoAnimRecyclerView itemListView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // Taken from the root instead of being searched for, because the lookups above only search
      // below the root. This cast throws ClassCastException when the root is not a LinearLayout,
      // which happens only after every child was found.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ItemArticlesSpecialNewBinding((LinearLayout) rootView, dividerLineBottom,
          dividerLineTop, itemDesc, itemListView, itemMore, itemTag, itemTitle, rl, rlList, rlRoot);
    }
    // Reached only by a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
