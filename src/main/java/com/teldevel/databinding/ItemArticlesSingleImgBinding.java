/*
 * Binds the single-image article row from R.layout.item_articles_single_img. It combines two
 * nested bindings for included sub-layouts with the thumbnail, the media-type views, a divider and
 * a nested LinearLayout. inflate creates the tree and bind looks up each id in a fixed order,
 * wrapping the two included roots in their own bindings as soon as they are found. bind then
 * either returns the full binding or throws a NullPointerException naming the first id it could
 * not find.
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

public final class ItemArticlesSingleImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBottomShareBinding btomRl;

  @NonNull
  public final CaijingHeadItemBinding cjh;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CustomRoundImageView itemArticleThumb;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivMediaType;

  /**
   * A FontTextView despite the iv prefix, unlike ivMediaType, which is an ImageView.
   */
  @NonNull
  public final FontTextView ivMediaType2;

  @NonNull
  public final LinearLayout llMediaType;

  /**
   * Found by a child lookup, so here it is a LinearLayout inside the root, unlike the no-image
   * row, where rlRoot is the root itself.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final FontTextView tvMediaName;

  private ItemArticlesSingleImgBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomShareBinding btomRl, @NonNull CaijingHeadItemBinding cjh,
      @NonNull View dividerLine, @NonNull CustomRoundImageView itemArticleThumb,
      @NonNull ImageView ivArticleVoice, @NonNull ImageView ivMediaType,
      @NonNull FontTextView ivMediaType2, @NonNull LinearLayout llMediaType,
      @NonNull LinearLayout rlRoot, @NonNull FontTextView tvMediaName) {
    this.rootView = rootView;
    this.btomRl = btomRl;
    this.cjh = cjh;
    this.dividerLine = dividerLine;
    this.itemArticleThumb = itemArticleThumb;
    this.ivArticleVoice = ivArticleVoice;
    this.ivMediaType = ivMediaType;
    this.ivMediaType2 = ivMediaType2;
    this.llMediaType = llMediaType;
    this.rlRoot = rlRoot;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. attachToRoot stays false so the returned view is the row
    // root that bind receives.
    View root = inflater.inflate(R.layout.item_articles_single_img, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesSingleImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btom_rl;
      View btomRl = ViewBindings.findChildViewById(rootView, id);
      if (btomRl == null) {
        break missingId;
      }
      // Built before the cjh lookup runs, so any exception from this call arrives before the later
      // missing-view checks.
      LayoutBottomShareBinding binding_btomRl = LayoutBottomShareBinding.bind(btomRl);

      id = R.id.cjh;
      View cjh = ViewBindings.findChildViewById(rootView, id);
      if (cjh == null) {
        break missingId;
      }
      CaijingHeadItemBinding binding_cjh = CaijingHeadItemBinding.bind(cjh);

      // From here on each check sets id first. If divider_line is absent, the break occurs with id
      // equal to R.id.divider_line, and the two nested bindings already built are dropped unused.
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

      id = R.id.iv_article_voice;
      ImageView ivArticleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleVoice == null) {
        break missingId;
      }

      id = R.id.iv_media_type;
      ImageView ivMediaType = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaType == null) {
        break missingId;
      }

      id = R.id.iv_media_type2;
      FontTextView ivMediaType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaType2 == null) {
        break missingId;
      }

      id = R.id.ll_media_type;
      LinearLayout llMediaType = ViewBindings.findChildViewById(rootView, id);
      if (llMediaType == null) {
        break missingId;
      }

      id = R.id.rl_root;
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      FontTextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; every view found above has already passed its null
      // check.
      return new ItemArticlesSingleImgBinding((LinearLayout) rootView, binding_btomRl, binding_cjh,
          dividerLine, itemArticleThumb, ivArticleVoice, ivMediaType, ivMediaType2, llMediaType,
          rlRoot, tvMediaName);
    }
    // Names the id held at the break, which is the first one missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
