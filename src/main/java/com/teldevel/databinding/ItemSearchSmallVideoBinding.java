/*
 * Binds the item_search_small_video layout, which includes a nested bottom-share block along with
 * a thumbnail, a title, a creation time, a delay label, a divider and an inner container. Inflate
 * hands the new tree to bind. Bind checks each child in turn and wraps the btom_rl view in its own
 * LayoutBottomShareBinding. The first absent id aborts binding with a NullPointerException naming
 * it.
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
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;

public final class ItemSearchSmallVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBottomShareBinding btomRl;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CustomRoundImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final FontTextView itemArticlesCreateTime;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final FontTextView timeDelay;

  private ItemSearchSmallVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomShareBinding btomRl, @NonNull View dividerLine,
      @NonNull CustomRoundImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull FontTextView itemArticlesCreateTime, @NonNull LinearLayout rlRoot,
      @NonNull FontTextView timeDelay) {
    this.rootView = rootView;
    this.btomRl = btomRl;
    this.dividerLine = dividerLine;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.itemArticlesCreateTime = itemArticlesCreateTime;
    this.rlRoot = rlRoot;
    this.timeDelay = timeDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to size the view's layout params. Attaching is left to
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_search_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSmallVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btom_rl must be found before it can be wrapped. The nested binding is built from that view
      // alone, so its children are looked up under btom_rl, not under the outer root.
      id = R.id.btom_rl;
      View btomRl = ViewBindings.findChildViewById(rootView, id);
      if (btomRl == null) {
        break missingId;
      }
      // The field btomRl holds this wrapper, not the raw view. Callers reach the included layout's
      // views through it, and its root is the view found just above.
      LayoutBottomShareBinding binding_btomRl = LayoutBottomShareBinding.bind(btomRl);

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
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

      id = R.id.item_articles_create_time;
      FontTextView itemArticlesCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemArticlesCreateTime == null) {
        break missingId;
      }

      // Unlike the root-alias fields in the other item bindings, rlRoot here is looked up as a
      // child by id, so it is a view distinct from the root and can be missing.
      id = R.id.rl_root;
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.time_delay;
      FontTextView timeDelay = ViewBindings.findChildViewById(rootView, id);
      if (timeDelay == null) {
        break missingId;
      }

      return new ItemSearchSmallVideoBinding((LinearLayout) rootView, binding_btomRl, dividerLine,
          itemArticleThumb, itemArticleTitle, itemArticlesCreateTime, rlRoot, timeDelay);
    }
    // With every check passing, control never gets here. Reaching it means id holds the single
    // lookup that failed, for example time_delay if the previous six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
