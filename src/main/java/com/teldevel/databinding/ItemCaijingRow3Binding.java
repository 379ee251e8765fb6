/*
 * Binds the item_caijing_row3 layout to typed fields: a divider, a RecyclerView, three
 * FontTextViews, and the RelativeLayouts rl and rlSubRoot. The root LinearLayout is exposed both
 * through getRoot and as rlRoot. inflate creates the tree from R.layout.item_caijing_row3 and
 * passes it to bind. bind fills every field or throws, so a binding never exists with a missing
 * child.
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

public final class ItemCaijingRow3Binding implements ViewBinding {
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
   * rlRoot is not looked up: bind assigns the root cast to LinearLayout, so it is the same object
   * getRoot returns, while rlSubRoot is the nested RelativeLayout found by id.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSubRoot;

  private ItemCaijingRow3Binding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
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
  public static ItemCaijingRow3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaijingRow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false in every case, so the inflater never attaches the view itself;
    // parent only shapes the root's layout params, and addView runs when attachToParent is set,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_caijing_row3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaijingRow3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single throw below with id still set
    // to the failing view's id. Checks run from divider_line through rl_sub_root, so only the
    // earliest missing view is named.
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

      // This cast happens before the rl_sub_root lookup, so a root that is not a LinearLayout
      // throws ClassCastException even when rl_sub_root is also missing.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rl_sub_root;
      RelativeLayout rlSubRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlSubRoot == null) {
        break missingId;
      }

      return new ItemCaijingRow3Binding((LinearLayout) rootView, dividerLine, itemListView,
          itemMore, itemTag, itemTitle, rl, rlRoot, rlSubRoot);
    }
    // For example, if item_more is absent, id was last set to R.id.item_more, and the exception
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
