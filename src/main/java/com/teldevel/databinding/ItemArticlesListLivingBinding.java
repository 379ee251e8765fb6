/*
 * Wraps the list row for a live item, inflated from R.layout.item_articles_list_living, in an
 * object whose final fields hold its nineteen required child views. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * builds the object only when every lookup succeeds. Callers may also call bind directly on a tree
 * they already hold. Once built, the fields never change, so a holder can keep the binding and
 * reach the views without further searches.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;
import com.teldevel.view.JCVideoPlayerStandard;

public final class ItemArticlesListLivingBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the row, kept private and exposed through getRoot. It is a different
   * view from rlRoot, which bind finds as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout caijingTitleLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final ImageView itemFollow;

  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final FontTextView itemName;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ProgressBar ivVideoProgress;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final JCVideoPlayerStandard jcVideo;

  @NonNull
  public final LinearLayout llAdInfo;

  @NonNull
  public final FontTextView oriMore;

  /**
   * A LinearLayout nested inside the root, not the root itself, because bind finds it with a child
   * lookup.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVideoMain;

  @NonNull
  public final FontTextView tvAdLab;

  @NonNull
  public final FontTextView tvAdShowdetail;

  @NonNull
  public final FontTextView tvLiving;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private ItemArticlesListLivingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout caijingTitleLayout, @NonNull View dividerLine,
      @NonNull ImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull ImageView itemFollow, @NonNull CircleImageView itemHead,
      @NonNull FontTextView itemName, @NonNull ImageView ivAdPic, @NonNull ImageView ivFullScreen,
      @NonNull ProgressBar ivVideoProgress, @NonNull ImageView ivVideoStart,
      @NonNull JCVideoPlayerStandard jcVideo, @NonNull LinearLayout llAdInfo,
      @NonNull FontTextView oriMore, @NonNull LinearLayout rlRoot,
      @NonNull RelativeLayout rlVideoMain, @NonNull FontTextView tvAdLab,
      @NonNull FontTextView tvAdShowdetail, @NonNull FontTextView tvLiving) {
    this.rootView = rootView;
    this.caijingTitleLayout = caijingTitleLayout;
    this.dividerLine = dividerLine;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.itemFollow = itemFollow;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.ivAdPic = ivAdPic;
    this.ivFullScreen = ivFullScreen;
    this.ivVideoProgress = ivVideoProgress;
    this.ivVideoStart = ivVideoStart;
    this.jcVideo = jcVideo;
    this.llAdInfo = llAdInfo;
    this.oriMore = oriMore;
    this.rlRoot = rlRoot;
    this.rlVideoMain = rlVideoMain;
    this.tvAdLab = tvAdLab;
    this.tvAdShowdetail = tvAdShowdetail;
    this.tvLiving = tvLiving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, so placing it in a container is up to the caller
    // unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static ItemArticlesListLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesListLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. With
    // attachToRoot false, inflate returns the new row root rather than the parent, which is what
    // bind needs. Attaching is then done by hand at most once.
    View root = inflater.inflate(R.layout.item_articles_list_living, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since this call uses it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesListLivingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path after it. Success
    // never reaches that path, because the block ends in a return.
    missingId: {
      // Setting id before each lookup keeps it naming the view just searched for, so the first
      // missing view in this order is the one reported. For example, if caijing_title_layout
      // through item_article_title are found but item_follow is not, id still holds
      // R.id.item_follow when the break runs.
      id = R.id.caijing_title_layout;
      // findChildViewById searches the views below rootView and yields null when no descendant
      // carries the id.
      RelativeLayout caijingTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (caijingTitleLayout == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.item_article_thumb;
      ImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.item_article_title;
      FontTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      id = R.id.item_follow;
      ImageView itemFollow = ViewBindings.findChildViewById(rootView, id);
      if (itemFollow == null) {
        break missingId;
      }

      id = R.id.item_head;
      CircleImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_name;
      FontTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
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

      id = R.id.iv_video_progress;
      ProgressBar ivVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoProgress == null) {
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

      id = R.id.ori_more;
      FontTextView oriMore = ViewBindings.findChildViewById(rootView, id);
      if (oriMore == null) {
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

      id = R.id.tv_living;
      FontTextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type makes it
      // throw ClassCastException even though every child was found.
      return new ItemArticlesListLivingBinding((LinearLayout) rootView, caijingTitleLayout,
          dividerLine, itemArticleThumb, itemArticleTitle, itemFollow, itemHead, itemName, ivAdPic,
          ivFullScreen, ivVideoProgress, ivVideoStart, jcVideo, llAdInfo, oriMore, rlRoot,
          rlVideoMain, tvAdLab, tvAdShowdetail, tvLiving);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, at bind time rather
    // than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
