/*
 * Wraps an inflated item_articles_title_image layout and holds eight required parts: seven
 * descendant views plus one nested binding built from the view found under cjh. Both inflate
 * overloads build the tree and pass it to bind. bind checks each id in a fixed order and
 * constructs the binding only if all are present; otherwise it throws with the first missing id's
 * resource name. Unlike the other item bindings here, rlRoot is searched for below the root, so it
 * is a descendant rather than the root view.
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
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;

public final class ItemArticlesTitleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaijingHeadItemBinding cjh;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CustomRoundImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final LinearLayout llArticles1Main;

  @NonNull
  public final RelativeLayout rlListen;

  @NonNull
  public final LinearLayout rlRoot;

  private ItemArticlesTitleImageBinding(@NonNull LinearLayout rootView,
      @NonNull CaijingHeadItemBinding cjh, @NonNull View dividerLine,
      @NonNull CustomRoundImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull ImageView ivArticleVoice, @NonNull LinearLayout llArticles1Main,
      @NonNull RelativeLayout rlListen, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.cjh = cjh;
    this.dividerLine = dividerLine;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.ivArticleVoice = ivArticleVoice;
    this.llArticles1Main = llArticles1Main;
    this.rlListen = rlListen;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesTitleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; with no parent, no layout params are built from the root's XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesTitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that root is the layout root and not parent. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_articles_title_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesTitleImageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // cjh is checked first, so if it and divider_line are both missing, the message names cjh.
      id = R.id.cjh;
      View cjh = ViewBindings.findChildViewById(rootView, id);
      if (cjh == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before any later lookup runs.
      // A failure inside it therefore surfaces before the remaining ids are checked.
      CaijingHeadItemBinding binding_cjh = CaijingHeadItemBinding.bind(cjh);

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

      id = R.id.iv_article_voice;
      ImageView ivArticleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleVoice == null) {
        break missingId;
      }

      id = R.id.ll_articles1_main;
      LinearLayout llArticles1Main = ViewBindings.findChildViewById(rootView, id);
      if (llArticles1Main == null) {
        break missingId;
      }

      id = R.id.rl_listen;
      RelativeLayout rlListen = ViewBindings.findChildViewById(rootView, id);
      if (rlListen == null) {
        break missingId;
      }

      id = R.id.rl_root;
      // Unlike the variants that cast the root, rl_root is looked up among the descendants, so it
      // must exist below the root or bind throws with its name.
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The root cast happens last and throws ClassCastException when the root is not a
      // LinearLayout, even though all children were found.
      return new ItemArticlesTitleImageBinding((LinearLayout) rootView, binding_cjh, dividerLine,
          itemArticleThumb, itemArticleTitle, ivArticleVoice, llArticles1Main, rlListen, rlRoot);
    }
    // id is the value assigned just before the failed lookup, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
