/*
 * Binds the no-image article row from R.layout.item_articles_noimage. It holds four plain child
 * views, the root again as rlRoot, and two nested bindings built from included sub-layouts. bind
 * looks up each view in a fixed order and hands the two included roots to
 * LayoutBottomShareBinding.bind and CaijingHeadItemBinding.bind as soon as they are found. It then
 * builds the object; any missing id ends in a NullPointerException naming it.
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

public final class ItemArticlesNoimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBottomShareBinding btomRl;

  @NonNull
  public final CaijingHeadItemBinding cjh;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final RelativeLayout itemArticleView;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivDelectIcon;

  /**
   * Same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout rlRoot;

  private ItemArticlesNoimageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomShareBinding btomRl, @NonNull CaijingHeadItemBinding cjh,
      @NonNull FontTextView itemArticleTitle, @NonNull RelativeLayout itemArticleView,
      @NonNull ImageView ivArticleVoice, @NonNull ImageView ivDelectIcon,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.btomRl = btomRl;
    this.cjh = cjh;
    this.itemArticleTitle = itemArticleTitle;
    this.itemArticleView = itemArticleView;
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
  public static ItemArticlesNoimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesNoimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToRoot false the returned view is the row
    // root, and attachment, if requested, happens once below.
    View root = inflater.inflate(R.layout.item_articles_noimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesNoimageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btom_rl;
      // btom_rl is handed on whole to another binding class, so only a plain View is needed here.
      View btomRl = ViewBindings.findChildViewById(rootView, id);
      if (btomRl == null) {
        break missingId;
      }
      // The wrapping happens right away, before the cjh lookup, so anything
      // LayoutBottomShareBinding.bind raises comes out ahead of the later missing-view checks.
      LayoutBottomShareBinding binding_btomRl = LayoutBottomShareBinding.bind(btomRl);

      id = R.id.cjh;
      View cjh = ViewBindings.findChildViewById(rootView, id);
      if (cjh == null) {
        break missingId;
      }
      CaijingHeadItemBinding binding_cjh = CaijingHeadItemBinding.bind(cjh);

      id = R.id.item_article_title;
      FontTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      id = R.id.item_article_view;
      RelativeLayout itemArticleView = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleView == null) {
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

      // The root itself fills rlRoot, with no lookup or null check, because findChildViewById
      // searches only below the root. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ItemArticlesNoimageBinding((LinearLayout) rootView, binding_btomRl, binding_cjh,
          itemArticleTitle, itemArticleView, ivArticleVoice, ivDelectIcon, rlRoot);
    }
    // id still holds the last id tried, so the name is that of the first view found missing in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
