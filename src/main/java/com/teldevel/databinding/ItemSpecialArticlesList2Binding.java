/*
 * Binds the item_special_articles_list2 layout, which has twelve views under a RelativeLayout
 * root. inflate builds the tree from the layout resource, may add it to a parent, and passes the
 * root to bind. bind finds eleven child views by id in a fixed order, and the first missing one
 * ends the search with a NullPointerException naming it. The root itself fills the rlRoot field,
 * and when all lookups succeed the private constructor stores every view in a final field.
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

/**
 * An instance exists only when all eleven child views were found. Each field refers to a view
 * inside the tree returned by getRoot.
 */
public final class ItemSpecialArticlesList2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three thumbnails are separate ImageViews, each with its own id, item_article_thumb1 to
   * item_article_thumb3.
   */
  @NonNull
  public final ImageView itemArticleThumb1;

  @NonNull
  public final ImageView itemArticleThumb2;

  @NonNull
  public final ImageView itemArticleThumb3;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivMediaType;

  /**
   * ivMediaType2 is bound as a FontTextView, unlike ivMediaType, which is an ImageView. The
   * declared type here must match the view in the layout, or the generic lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final FontTextView ivMediaType2;

  @NonNull
  public final LinearLayout llArticles2Main;

  @NonNull
  public final LinearLayout llMediaType;

  /**
   * rlRoot is not found by id; it is the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final FontTextView tvMediaName;

  private ItemSpecialArticlesList2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemArticleThumb1, @NonNull ImageView itemArticleThumb2,
      @NonNull ImageView itemArticleThumb3, @NonNull FontTextView itemArticleTitle,
      @NonNull ImageView ivArticleVoice, @NonNull ImageView ivMediaType,
      @NonNull FontTextView ivMediaType2, @NonNull LinearLayout llArticles2Main,
      @NonNull LinearLayout llMediaType, @NonNull RelativeLayout rlRoot,
      @NonNull FontTextView tvMediaName) {
    this.rootView = rootView;
    this.itemArticleThumb1 = itemArticleThumb1;
    this.itemArticleThumb2 = itemArticleThumb2;
    this.itemArticleThumb3 = itemArticleThumb3;
    this.itemArticleTitle = itemArticleTitle;
    this.ivArticleVoice = ivArticleVoice;
    this.ivMediaType = ivMediaType;
    this.ivMediaType2 = ivMediaType2;
    this.llArticles2Main = llArticles2Main;
    this.llMediaType = llMediaType;
    this.rlRoot = rlRoot;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialArticlesList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialArticlesList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the addView call below does the attaching.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_special_articles_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialArticlesList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Thumbnails are checked first, in numeric order. If item_article_thumb2 is absent, thumb1
      // is found, the second lookup returns null, and the error names item_article_thumb2 without
      // checking any later view.
      id = R.id.item_article_thumb1;
      ImageView itemArticleThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb1 == null) {
        break missingId;
      }

      id = R.id.item_article_thumb2;
      ImageView itemArticleThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb2 == null) {
        break missingId;
      }

      id = R.id.item_article_thumb3;
      ImageView itemArticleThumb3 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_media_type;
      ImageView ivMediaType = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaType == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to FontTextView when it is assigned.
      // If the view with this id is of another type, the assignment throws ClassCastException
      // instead of returning null.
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

      id = R.id.ll_media_type;
      LinearLayout llMediaType = ViewBindings.findChildViewById(rootView, id);
      if (llMediaType == null) {
        break missingId;
      }

      // The cast adds no lookup, so after it id still names ll_media_type. The root must be a
      // RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_media_name;
      FontTextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      // rootView and rlRoot are passed as the same object. The remaining ten views follow the
      // constructor's parameter order.
      return new ItemSpecialArticlesList2Binding((RelativeLayout) rootView, itemArticleThumb1,
          itemArticleThumb2, itemArticleThumb3, itemArticleTitle, ivArticleVoice, ivMediaType,
          ivMediaType2, llArticles2Main, llMediaType, rlRoot, tvMediaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
