/*
 * Binds a video list item layout with a thumbnail, a title and two text labels. inflate builds
 * item_video_living and calls bind. bind finds the five child views by id, also takes the root
 * LinearLayout as rlRoot, and gives them all to the private constructor. The result holds only
 * final references, so reading its fields after bind returns needs no further setup.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

import library.widget.RadiusImageView;

public final class ItemVideoLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  /**
   * Same object as rootView and getRoot(): bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVideoMain;

  @NonNull
  public final FontTextView tvLiving;

  @NonNull
  public final FontTextView tvReview;

  private ItemVideoLivingBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull LinearLayout rlRoot, @NonNull RelativeLayout rlVideoMain,
      @NonNull FontTextView tvLiving, @NonNull FontTextView tvReview) {
    this.rootView = rootView;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.rlRoot = rlRoot;
    this.rlVideoMain = rlVideoMain;
    this.tvLiving = tvLiving;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The parent only supplies layout params, and the add is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLivingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.item_article_thumb;
      // findChildViewById casts its result to the declared type, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      RadiusImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.item_article_title;
      FontTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      // The cast between lookups sets no id, and the next step overwrites id before it searches,
      // so the error name stays correct for rl_video_main.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rl_video_main;
      RelativeLayout rlVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoMain == null) {
        break missingId;
      }

      id = R.id.tv_living;
      FontTextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_review;
      FontTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      return new ItemVideoLivingBinding((LinearLayout) rootView, itemArticleThumb,
          itemArticleTitle, rlRoot, rlVideoMain, tvLiving, tvReview);
    }
    // Example: if only tv_review is absent, the four earlier lookups succeed, id ends as
    // R.id.tv_review, and the message ends with a name in the form package:id/tv_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
