/*
 * Gives typed access to the views of the item_articles_img3 layout. These are a root LinearLayout,
 * three CustomRoundImageView thumbnails, two FontTextViews, an ImageView, some containers, and two
 * included sub-layouts that are exposed as their own binding objects. inflate builds the layout
 * and defers to bind. bind finds every required child by ID and wraps the two includes with
 * LayoutBottomShareBinding.bind and CaijingHeadItemBinding.bind. It stops at the first ID it
 * cannot find and reports that ID's name. The finished holder keeps the root for getRoot and
 * cannot be changed afterwards.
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

public final class ItemArticlesImg3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding of an included layout, built from the view found under btom_rl, rather
   * than a plain view. Its inner views are reached through that binding.
   */
  @NonNull
  public final LayoutBottomShareBinding btomRl;

  /**
   * This holds the binding wrapped around the included view found under cjh, in the same way as
   * btomRl.
   */
  @NonNull
  public final CaijingHeadItemBinding cjh;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CustomRoundImageView itemArticleThumb1;

  @NonNull
  public final CustomRoundImageView itemArticleThumb2;

  @NonNull
  public final CustomRoundImageView itemArticleThumb3;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final FontTextView ivMediaType2;

  @NonNull
  public final LinearLayout llArticles2Main;

  @NonNull
  public final RelativeLayout rlListen;

  /**
   * This is a separate descendant found through the rl_root ID, not the root view passed to bind.
   * It can be a different object from getRoot.
   */
  @NonNull
  public final LinearLayout rlRoot;

  private ItemArticlesImg3Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomShareBinding btomRl, @NonNull CaijingHeadItemBinding cjh,
      @NonNull View dividerLine, @NonNull CustomRoundImageView itemArticleThumb1,
      @NonNull CustomRoundImageView itemArticleThumb2,
      @NonNull CustomRoundImageView itemArticleThumb3, @NonNull FontTextView itemArticleTitle,
      @NonNull ImageView ivArticleVoice, @NonNull FontTextView ivMediaType2,
      @NonNull LinearLayout llArticles2Main, @NonNull RelativeLayout rlListen,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.btomRl = btomRl;
    this.cjh = cjh;
    this.dividerLine = dividerLine;
    this.itemArticleThumb1 = itemArticleThumb1;
    this.itemArticleThumb2 = itemArticleThumb2;
    this.itemArticleThumb3 = itemArticleThumb3;
    this.itemArticleTitle = itemArticleTitle;
    this.ivArticleVoice = ivArticleVoice;
    this.ivMediaType2 = ivMediaType2;
    this.llArticles2Main = llArticles2Main;
    this.rlListen = rlListen;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesImg3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and without attaching it. The caller is responsible for
    // adding the returned root to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still letting parent supply layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_articles_img3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesImg3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching. On the first missing view, control jumps
    // past the return, and id identifies which view is absent.
    missingId: {
      id = R.id.btom_rl;
      View btomRl = ViewBindings.findChildViewById(rootView, id);
      if (btomRl == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found. If it throws, the exception leaves
      // this method directly, and no later ID here is checked.
      LayoutBottomShareBinding binding_btomRl = LayoutBottomShareBinding.bind(btomRl);

      id = R.id.cjh;
      View cjh = ViewBindings.findChildViewById(rootView, id);
      if (cjh == null) {
        break missingId;
      }
      // cjh is checked and wrapped only after the btom_rl include has been bound successfully.
      CaijingHeadItemBinding binding_cjh = CaijingHeadItemBinding.bind(cjh);

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.item_article_thumb1;
      CustomRoundImageView itemArticleThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb1 == null) {
        break missingId;
      }

      id = R.id.item_article_thumb2;
      CustomRoundImageView itemArticleThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb2 == null) {
        break missingId;
      }

      id = R.id.item_article_thumb3;
      CustomRoundImageView itemArticleThumb3 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb3 == null) {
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

      id = R.id.iv_media_type2;
      FontTextView ivMediaType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaType2 == null) {
        break missingId;
      }

      id = R.id.ll_articles2_main;
      LinearLayout llArticles2Main = ViewBindings.findChildViewById(rootView, id);
      if (llArticles2Main == null) {
        break missingId;
      }

      id = R.id.rl_listen;
      RelativeLayout rlListen = ViewBindings.findChildViewById(rootView, id);
      if (rlListen == null) {
        break missingId;
      }

      id = R.id.rl_root;
      // rl_root goes through the same child lookup as every other ID. It must therefore exist
      // under the root, or bind fails here.
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The constructor is private, so this call is the only way an instance is created, and only
      // after all twelve lookups succeed. A root view that is not a LinearLayout raises a
      // ClassCastException here.
      return new ItemArticlesImg3Binding((LinearLayout) rootView, binding_btomRl, binding_cjh,
          dividerLine, itemArticleThumb1, itemArticleThumb2, itemArticleThumb3, itemArticleTitle,
          ivArticleVoice, ivMediaType2, llArticles2Main, rlListen, rlRoot);
    }
    // For example, suppose all views up to iv_media_type2 are present but ll_articles2_main is
    // absent. Then id still holds R.id.ll_articles2_main, and the message ends with its full
    // resource name, such as package:id/ll_articles2_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
