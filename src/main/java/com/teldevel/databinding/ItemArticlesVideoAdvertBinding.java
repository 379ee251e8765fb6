/*
 * Gives typed access to the views of the item_articles_video_advert layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds each required child by id, wraps the btom_rl subtree in its own
 * LayoutBottomShareBinding, and passes everything to the private constructor. If any view is
 * absent, bind throws a NullPointerException naming the first missing id, so a returned instance
 * never has an unset field. All fields are final and no other state is kept.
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

public final class ItemArticlesVideoAdvertBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the root to LinearLayout
   * without checking, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, built from the btom_rl subtree, so the views inside that
   * subtree are reached through this object's own fields.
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
  public final ImageView ivAdPic;

  @NonNull
  public final ImageView ivAdShowdetail;

  @NonNull
  public final ImageView ivArticleLock;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivMediaType;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final JCVideoPlayerStandard jcVideo;

  @NonNull
  public final LinearLayout llArticles1Main;

  @NonNull
  public final LinearLayout llMediaType;

  @NonNull
  public final RelativeLayout rlListen;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSubtitleWrap;

  @NonNull
  public final RelativeLayout rlVideoMain;

  @NonNull
  public final FontTextView tvAdLab;

  @NonNull
  public final FontTextView tvAdShowdetail;

  @NonNull
  public final FontTextView tvMediaName;

  /**
   * Private, so instances come only from bind after every argument has been found; the constructor
   * itself stores references and checks nothing.
   */
  private ItemArticlesVideoAdvertBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomShareBinding btomRl, @NonNull View dividerLine,
      @NonNull CustomRoundImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull ImageView ivAdPic, @NonNull ImageView ivAdShowdetail,
      @NonNull ImageView ivArticleLock, @NonNull ImageView ivArticleVoice,
      @NonNull ImageView ivMediaType, @NonNull ImageView ivVideoStart,
      @NonNull JCVideoPlayerStandard jcVideo, @NonNull LinearLayout llArticles1Main,
      @NonNull LinearLayout llMediaType, @NonNull RelativeLayout rlListen,
      @NonNull LinearLayout rlRoot, @NonNull RelativeLayout rlSubtitleWrap,
      @NonNull RelativeLayout rlVideoMain, @NonNull FontTextView tvAdLab,
      @NonNull FontTextView tvAdShowdetail, @NonNull FontTextView tvMediaName) {
    this.rootView = rootView;
    this.btomRl = btomRl;
    this.dividerLine = dividerLine;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.ivAdPic = ivAdPic;
    this.ivAdShowdetail = ivAdShowdetail;
    this.ivArticleLock = ivArticleLock;
    this.ivArticleVoice = ivArticleVoice;
    this.ivMediaType = ivMediaType;
    this.ivVideoStart = ivVideoStart;
    this.jcVideo = jcVideo;
    this.llArticles1Main = llArticles1Main;
    this.llMediaType = llMediaType;
    this.rlListen = rlListen;
    this.rlRoot = rlRoot;
    this.rlSubtitleWrap = rlSubtitleWrap;
    this.rlVideoMain = rlVideoMain;
    this.tvAdLab = tvAdLab;
    this.tvAdShowdetail = tvAdShowdetail;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesVideoAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesVideoAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // for root; the attach, when requested, is done by hand just below.
    View root = inflater.inflate(R.layout.item_articles_video_advert, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception is thrown while
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemArticlesVideoAdvertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding exactly the id that
    // failed; ids are tried in this fixed order, and when several are absent only the first one is
    // reported.
    missingId: {
      id = R.id.btom_rl;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none matches the id.
      View btomRl = ViewBindings.findChildViewById(rootView, id);
      if (btomRl == null) {
        break missingId;
      }
      // The nested bind checks the children inside btom_rl and can throw on its own before any
      // later id here is tried.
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

      id = R.id.iv_ad_pic;
      ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPic == null) {
        break missingId;
      }

      id = R.id.iv_ad_showdetail;
      ImageView ivAdShowdetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAdShowdetail == null) {
        break missingId;
      }

      id = R.id.iv_article_lock;
      ImageView ivArticleLock = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleLock == null) {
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

      id = R.id.ll_articles1_main;
      LinearLayout llArticles1Main = ViewBindings.findChildViewById(rootView, id);
      if (llArticles1Main == null) {
        break missingId;
      }

      id = R.id.ll_media_type;
      LinearLayout llMediaType = ViewBindings.findChildViewById(rootView, id);
      if (llMediaType == null) {
        break missingId;
      }

      id = R.id.rl_listen;
      RelativeLayout rlListen = ViewBindings.findChildViewById(rootView, id);
      if (rlListen == null) {
        break missingId;
      }

      id = R.id.rl_root;
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_subtitle_wrap;
      RelativeLayout rlSubtitleWrap = ViewBindings.findChildViewById(rootView, id);
      if (rlSubtitleWrap == null) {
        break missingId;
      }

      id = R.id.rl_video_main;
      RelativeLayout rlVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoMain == null) {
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

      id = R.id.tv_media_name;
      FontTextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      // Reached only when every check passed; if the layout's root is not a LinearLayout, this
      // cast throws ClassCastException instead.
      return new ItemArticlesVideoAdvertBinding((LinearLayout) rootView, binding_btomRl, dividerLine,
          itemArticleThumb, itemArticleTitle, ivAdPic, ivAdShowdetail, ivArticleLock, ivArticleVoice,
          ivMediaType, ivVideoStart, jcVideo, llArticles1Main, llMediaType, rlListen, rlRoot,
          rlSubtitleWrap, rlVideoMain, tvAdLab, tvAdShowdetail, tvMediaName);
    }
    // Turns the failing numeric id into a name of the form package:id/entry; for example, if
    // iv_video_start is the first absent view, the message ends with id/iv_video_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
