/*
 * Gives typed access to the views of the item_articles_video_recommend layout. The inflate
 * overloads create the view tree, and bind looks up every required child by id, turns the btom_rl
 * subtree into a nested LayoutBottomShareBinding, and builds the instance through the private
 * constructor. The first missing id stops the lookups and is reported in a NullPointerException,
 * so a constructed binding always has all of its fields filled.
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
import com.teldevel.view.JCVideoPlayerStandard;

public final class ItemArticlesVideoRecommendBinding implements ViewBinding {
  /**
   * The root of the item; bind assumes it is a LinearLayout and casts it without a check, and
   * getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the btom_rl subtree rather than a plain view; its children are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutBottomShareBinding btomRl;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CustomRoundImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final FontTextView itemArticleTitleTop;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final JCVideoPlayerStandard jcVideo;

  @NonNull
  public final LinearLayout llAdInfo;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVideoMain;

  @NonNull
  public final FontTextView timeDelay;

  @NonNull
  public final FontTextView tvAdLab;

  @NonNull
  public final FontTextView tvAdShowdetail;

  @NonNull
  public final FontTextView tvReview;

  /**
   * Only bind calls this, and only after every lookup succeeded, so the non-null annotations hold
   * for every instance.
   */
  private ItemArticlesVideoRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomShareBinding btomRl, @NonNull View dividerLine,
      @NonNull CustomRoundImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull FontTextView itemArticleTitleTop, @NonNull ImageView ivAdPic,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivVideoStart,
      @NonNull JCVideoPlayerStandard jcVideo, @NonNull LinearLayout llAdInfo,
      @NonNull LinearLayout rlRoot, @NonNull RelativeLayout rlVideoMain,
      @NonNull FontTextView timeDelay, @NonNull FontTextView tvAdLab,
      @NonNull FontTextView tvAdShowdetail, @NonNull FontTextView tvReview) {
    this.rootView = rootView;
    this.btomRl = btomRl;
    this.dividerLine = dividerLine;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.itemArticleTitleTop = itemArticleTitleTop;
    this.ivAdPic = ivAdPic;
    this.ivFullScreen = ivFullScreen;
    this.ivVideoStart = ivVideoStart;
    this.jcVideo = jcVideo;
    this.llAdInfo = llAdInfo;
    this.rlRoot = rlRoot;
    this.rlVideoMain = rlVideoMain;
    this.timeDelay = timeDelay;
    this.tvAdLab = tvAdLab;
    this.tvAdShowdetail = tvAdShowdetail;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML are dropped, so prefer the
    // three-argument overload when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; with false, parent only supplies layout
    // params, and the add happens separately below.
    View root = inflater.inflate(R.layout.item_articles_video_recommend, parent, false);
    // parent has to be non-null whenever this is true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesVideoRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it pointing at the view that was
    // not found; the order of the steps decides which id is reported when more than one is
    // missing.
    missingId: {
      id = R.id.btom_rl;
      // The search covers the descendants of rootView but not rootView itself; null means no view
      // with this id exists below it.
      View btomRl = ViewBindings.findChildViewById(rootView, id);
      if (btomRl == null) {
        break missingId;
      }
      // Children missing inside btom_rl make this nested bind throw its own exception before the
      // remaining ids are looked at.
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

      id = R.id.item_article_title_top;
      FontTextView itemArticleTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitleTop == null) {
        break missingId;
      }

      id = R.id.iv_ad_pic;
      ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPic == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_video_start;
      ImageView ivVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart == null) {
        break missingId;
      }

      id = R.id.jc_video;
      JCVideoPlayerStandard jcVideo = ViewBindings.findChildViewById(rootView, id);
      if (jcVideo == null) {
        break missingId;
      }

      id = R.id.ll_ad_info;
      LinearLayout llAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAdInfo == null) {
        break missingId;
      }

      id = R.id.rl_root;
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_video_main;
      RelativeLayout rlVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoMain == null) {
        break missingId;
      }

      id = R.id.time_delay;
      FontTextView timeDelay = ViewBindings.findChildViewById(rootView, id);
      if (timeDelay == null) {
        break missingId;
      }

      id = R.id.tv_ad_lab;
      FontTextView tvAdLab = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLab == null) {
        break missingId;
      }

      id = R.id.tv_ad_showdetail;
      FontTextView tvAdShowdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdShowdetail == null) {
        break missingId;
      }

      id = R.id.tv_review;
      FontTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // All lookups succeeded at this point; the cast throws ClassCastException if the inflated
      // root is a type other than LinearLayout.
      return new ItemArticlesVideoRecommendBinding((LinearLayout) rootView, binding_btomRl,
          dividerLine, itemArticleThumb, itemArticleTitle, itemArticleTitleTop, ivAdPic,
          ivFullScreen, ivVideoStart, jcVideo, llAdInfo, rlRoot, rlVideoMain, timeDelay, tvAdLab,
          tvAdShowdetail, tvReview);
    }
    // getResourceName maps the int id to package:id/entry text; if, say, time_delay is the first
    // view not found, the message ends with id/time_delay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
