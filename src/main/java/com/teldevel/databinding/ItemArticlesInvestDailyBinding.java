/*
 * Gives typed access to the views of the item_articles_invest_daily layout. These are a root
 * LinearLayout, a HorizontalRecyclerView, FontTextViews, ImageViews, several RelativeLayout
 * containers and four plain View children. Both inflate overloads build the layout and hand it to
 * bind. bind looks up fourteen required IDs in a fixed order and throws as soon as one is absent.
 * When none is missing, it builds a holder whose fields cannot change. getRoot then returns the
 * LinearLayout that bind received.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.HorizontalRecyclerView;

public final class ItemArticlesInvestDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLineBottom;

  @NonNull
  public final View dividerLineTop;

  @NonNull
  public final HorizontalRecyclerView itemListView;

  @NonNull
  public final FontTextView itemMore;

  /**
   * In this layout item_tag is expected to be an ImageView, not a FontTextView. The same ID is
   * resolved as a FontTextView elsewhere, so the bound view's actual class must match this
   * declared type.
   */
  @NonNull
  public final ImageView itemTag;

  @NonNull
  public final FontTextView itemTitle;

  @NonNull
  public final ImageView ivBkg;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlListBkg;

  /**
   * This is a RelativeLayout found by ID below the root, not the LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ItemArticlesInvestDailyBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLineBottom, @NonNull View dividerLineTop,
      @NonNull HorizontalRecyclerView itemListView, @NonNull FontTextView itemMore,
      @NonNull ImageView itemTag, @NonNull FontTextView itemTitle, @NonNull ImageView ivBkg,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlListBkg,
      @NonNull RelativeLayout rlRoot, @NonNull FontTextView tvDate, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.dividerLineBottom = dividerLineBottom;
    this.dividerLineTop = dividerLineTop;
    this.itemListView = itemListView;
    this.itemMore = itemMore;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
    this.ivBkg = ivBkg;
    this.rl = rl;
    this.rlDate = rlDate;
    this.rlListBkg = rlListBkg;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesInvestDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment. The returned root has no parent-derived layout params
    // and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesInvestDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with false so that its layout params apply while attachment stays under the
    // explicit check below. Passing true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_articles_invest_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesInvestDailyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search. When a lookup returns null, the break leaves id holding
    // that exact ID for the error message. Checks run from divider_line_bottom down to v2.
    missingId: {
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
      ImageView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_title;
      FontTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_bkg;
      ImageView ivBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivBkg == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_list_bkg;
      RelativeLayout rlListBkg = ViewBindings.findChildViewById(rootView, id);
      if (rlListBkg == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // v1 and v2 are checked last, so their absence is reported only when every earlier ID is
      // present.
      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, and the private constructor is called
      // only from this point. A root view that is not a LinearLayout makes the cast throw a
      // ClassCastException.
      return new ItemArticlesInvestDailyBinding((LinearLayout) rootView, dividerLineBottom,
          dividerLineTop, itemListView, itemMore, itemTag, itemTitle, ivBkg, rl, rlDate, rlListBkg,
          rlRoot, tvDate, v1, v2);
    }
    // For example, suppose every view before rl_date is present but rl_date is not. Then id still
    // holds R.id.rl_date, and the message ends with its full resource name, of the form
    // package:id/rl_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
