/*
 * Binds the item_collects_list layout, whose RelativeLayout root is also exposed as layoutContent,
 * to six child views. Those children are a LinearLayout, two ImageViews, two FontTextViews and a
 * nested RelativeLayout. inflate builds the tree from R.layout.item_collects_list and hands it to
 * bind. bind checks each required child in turn and throws on the first missing one, so every
 * field of a returned binding is non-null.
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

public final class ItemCollectsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final ImageView ivArticles;

  @NonNull
  public final ImageView ivDelectIcon;

  /**
   * layoutContent is the root itself cast to RelativeLayout, not a child found by id, while
   * rlNewsItem is the nested RelativeLayout located through R.id.rl_news_item.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final FontTextView newsItemDesc;

  @NonNull
  public final FontTextView newsItemTitle;

  @NonNull
  public final RelativeLayout rlNewsItem;

  private ItemCollectsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemContent, @NonNull ImageView ivArticles,
      @NonNull ImageView ivDelectIcon, @NonNull RelativeLayout layoutContent,
      @NonNull FontTextView newsItemDesc, @NonNull FontTextView newsItemTitle,
      @NonNull RelativeLayout rlNewsItem) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.ivArticles = ivArticles;
    this.ivDelectIcon = ivDelectIcon;
    this.layoutContent = layoutContent;
    this.newsItemDesc = newsItemDesc;
    this.newsItemTitle = newsItemTitle;
    this.rlNewsItem = rlNewsItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag fixed at false, parent only provides the root's layout params, and the
    // root joins parent through addView only when attachToParent is true; a null parent then fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.item_collects_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectsListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order item_content, iv_articles, iv_delect_icon, news_item_desc,
    // news_item_title, rl_news_item. Each break leaves id set to the view that failed, so only the
    // first missing one is reported.
    missingId: {
      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.iv_articles;
      ImageView ivArticles = ViewBindings.findChildViewById(rootView, id);
      if (ivArticles == null) {
        break missingId;
      }

      id = R.id.iv_delect_icon;
      ImageView ivDelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDelectIcon == null) {
        break missingId;
      }

      // This cast happens before the last three lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even if later children are also absent.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.news_item_desc;
      FontTextView newsItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (newsItemDesc == null) {
        break missingId;
      }

      id = R.id.news_item_title;
      FontTextView newsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsItemTitle == null) {
        break missingId;
      }

      id = R.id.rl_news_item;
      RelativeLayout rlNewsItem = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsItem == null) {
        break missingId;
      }

      return new ItemCollectsListBinding((RelativeLayout) rootView, itemContent, ivArticles,
          ivDelectIcon, layoutContent, newsItemDesc, newsItemTitle, rlNewsItem);
    }
    // Example: if news_item_title is absent, id was last set to R.id.news_item_title, and the
    // message ends with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
