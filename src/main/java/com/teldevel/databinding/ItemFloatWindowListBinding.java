/*
 * Holds the required child views of one float-window list item so callers can use them without
 * repeated lookups. Both inflate methods build the tree from R.layout.item_float_window_list and
 * pass it to bind, which can also be called on an existing tree. bind checks each required id in a
 * fixed order and either builds the holder or throws, so every looked-up field is non-null.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;

public final class ItemFloatWindowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding made by handing the view found under R.id.btom_rl to
   * LayoutBottomShareBinding.bind, giving typed access to that sub-layout's own children.
   */
  @NonNull
  public final LayoutBottomShareBinding btomRl;

  @NonNull
  public final FontTextView itemArticleSubtitle;

  @NonNull
  public final CustomRoundImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final ImageView ivDelectIcon;

  /**
   * The same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout rlRoot;

  private ItemFloatWindowListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomShareBinding btomRl, @NonNull FontTextView itemArticleSubtitle,
      @NonNull CustomRoundImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull ImageView ivDelectIcon, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.btomRl = btomRl;
    this.itemArticleSubtitle = itemArticleSubtitle;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.ivDelectIcon = ivDelectIcon;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatWindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatWindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_float_window_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatWindowListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves id naming the first
    // missing view in check order.
    missingId: {
      id = R.id.btom_rl;
      View btomRl = ViewBindings.findChildViewById(rootView, id);
      if (btomRl == null) {
        break missingId;
      }
      LayoutBottomShareBinding binding_btomRl = LayoutBottomShareBinding.bind(btomRl);

      id = R.id.item_article_subtitle;
      FontTextView itemArticleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleSubtitle == null) {
        break missingId;
      }

      id = R.id.item_article_thumb;
      CustomRoundImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.item_article_title;
      FontTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      id = R.id.iv_delect_icon;
      ImageView ivDelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDelectIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view exception.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ItemFloatWindowListBinding((LinearLayout) rootView, binding_btomRl,
          itemArticleSubtitle, itemArticleThumb, itemArticleTitle, ivDelectIcon, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
