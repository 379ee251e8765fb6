/*
 * Binds the item_grid_video layout, a LinearLayout row holding a thumbnail and title, a video
 * player with start and full-screen buttons, and an ad block with a picture, a label and detail
 * text. inflate creates the view tree and hands it to bind. bind resolves ten children under the
 * root in a fixed order and stops at the first one that is absent. The resulting object exposes
 * those views and the root, which is also published a second time as rlRoot.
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
import com.teldevel.view.JCVideoPlayerStandard;

public final class ItemGridVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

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
  public final FontTextView tvAdLab;

  @NonNull
  public final FontTextView tvAdShowdetail;

  private ItemGridVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull ImageView ivAdPic, @NonNull ImageView ivFullScreen, @NonNull ImageView ivVideoStart,
      @NonNull JCVideoPlayerStandard jcVideo, @NonNull LinearLayout llAdInfo,
      @NonNull LinearLayout rlRoot, @NonNull RelativeLayout rlVideoMain,
      @NonNull FontTextView tvAdLab, @NonNull FontTextView tvAdShowdetail) {
    this.rootView = rootView;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.ivAdPic = ivAdPic;
    this.ivFullScreen = ivFullScreen;
    this.ivVideoStart = ivVideoStart;
    this.jcVideo = jcVideo;
    this.llAdInfo = llAdInfo;
    this.rlRoot = rlRoot;
    this.rlVideoMain = rlVideoMain;
    this.tvAdLab = tvAdLab;
    this.tvAdShowdetail = tvAdShowdetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row itself while still letting parent
    // supply layout params. Attachment happens only through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_grid_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The labeled block turns every failed lookup into a jump to the error path. Because id is
      // updated before each search, the thrown message reports the view that stopped the bind, and
      // views listed after it are never searched.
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

      // rlRoot refers to the root view itself, so it needs neither a lookup nor a null check. The
      // cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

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

      // Reached only after all ten child lookups succeeded, so every public field is non-null, as
      // its annotation promises.
      return new ItemGridVideoBinding((LinearLayout) rootView, itemArticleThumb, itemArticleTitle,
          ivAdPic, ivFullScreen, ivVideoStart, jcVideo, llAdInfo, rlRoot, rlVideoMain, tvAdLab,
          tvAdShowdetail);
    }
    // getResourceName converts the numeric id left by the failed step into its package-qualified
    // resource name. The NullPointerException message then reads "Missing required view with ID:"
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
