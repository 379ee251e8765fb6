/*
 * Holds typed references to the item_articles_default layout under a LinearLayout root. Two
 * included sub-layouts are exposed as their own binding objects, LayoutBottomShareBinding and
 * CaijingHeadItemBinding, rather than as views. bind finds each id below the root in a fixed
 * order, and for the two includes it hands the found view to that class's bind. The private
 * constructor runs only after all ten lookups succeed, so every field is non-null.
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
import com.donkingliang.labels.LabelsView;

public final class ItemArticlesDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included bottom-share layout; its views are reached through this object, and
   * its root through getRoot.
   */
  @NonNull
  public final LayoutBottomShareBinding btomRl;

  @NonNull
  public final CaijingHeadItemBinding cjh;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LabelsView itemArticleTags;

  @NonNull
  public final CustomRoundImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final RelativeLayout itemTagsWrap;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivDelectIcon;

  @NonNull
  public final LinearLayout rlRoot;

  private ItemArticlesDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomShareBinding btomRl, @NonNull CaijingHeadItemBinding cjh,
      @NonNull View dividerLine, @NonNull LabelsView itemArticleTags,
      @NonNull CustomRoundImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull RelativeLayout itemTagsWrap, @NonNull ImageView ivArticleVoice,
      @NonNull ImageView ivDelectIcon, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.btomRl = btomRl;
    this.cjh = cjh;
    this.dividerLine = dividerLine;
    this.itemArticleTags = itemArticleTags;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.itemTagsWrap = itemTagsWrap;
    this.ivArticleVoice = ivArticleVoice;
    this.ivDelectIcon = ivDelectIcon;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_articles_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesDefaultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btom_rl;
      View btomRl = ViewBindings.findChildViewById(rootView, id);
      if (btomRl == null) {
        break missingId;
      }
      // Binding the include right after finding it means any failure inside the nested bind
      // surfaces here, before cjh or any later id is checked.
      LayoutBottomShareBinding btomRlBinding = LayoutBottomShareBinding.bind(btomRl);

      id = R.id.cjh;
      View cjh = ViewBindings.findChildViewById(rootView, id);
      if (cjh == null) {
        break missingId;
      }
      // Same pattern for the cjh include: the found view is passed on whole, so the ids inside
      // that layout are resolved by CaijingHeadItemBinding.bind, not here.
      CaijingHeadItemBinding cjhBinding = CaijingHeadItemBinding.bind(cjh);

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.item_article_tags;
      LabelsView itemArticleTags = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTags == null) {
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

      id = R.id.item_tags_wrap;
      RelativeLayout itemTagsWrap = ViewBindings.findChildViewById(rootView, id);
      if (itemTagsWrap == null) {
        break missingId;
      }

      id = R.id.iv_article_voice;
      ImageView ivArticleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleVoice == null) {
        break missingId;
      }

      id = R.id.iv_delect_icon;
      ImageView ivDelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDelectIcon == null) {
        break missingId;
      }

      id = R.id.rl_root;
      // rl_root is a descendant typed LinearLayout, separate from the root view, because
      // findChildViewById never returns the root itself.
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root. The nested binding objects are stored, not the
      // raw include views.
      return new ItemArticlesDefaultBinding((LinearLayout) rootView, btomRlBinding, cjhBinding,
          dividerLine, itemArticleTags, itemArticleThumb, itemArticleTitle, itemTagsWrap,
          ivArticleVoice, ivDelectIcon, rlRoot);
    }
    // id still holds whichever lookup broke the block, for example R.id.item_article_title when
    // the title view is absent, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
