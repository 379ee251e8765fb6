/*
 * Binds one inflated activity_article_detail_living layout to typed references for its child
 * views, so callers reach them through fields instead of repeated findViewById calls. Either
 * inflate method builds the view tree with a LayoutInflater and hands the root to bind. bind looks
 * up each required id under that root in a fixed order and builds the binding only if every lookup
 * succeeds. Otherwise it throws an exception naming the first id it could not find. The instance
 * holds the same view objects that sit in the tree, so changes made through a field show on
 * screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;
import com.teldevel.view.JCVideoPlayerStandard;
import com.teldevel.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Immutable holder: every field is final and set once by the private constructor, which only bind
 * calls, so any instance a caller gets has all views present and typed.
 */
public final class ActivityArticleDetailLivingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the same View object to
   * RelativeLayout for layoutMain, so these two references always point to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottowView;

  @NonNull
  public final FontEditText commentEdittext;

  @NonNull
  public final RelativeLayout commentView;

  @NonNull
  public final ImageView detailFavorite;

  @NonNull
  public final ImageView detailShare;

  @NonNull
  public final RelativeLayout favorityLayout;

  @NonNull
  public final FontTextView favorityNum;

  /**
   * Comes from the id fl_; the trailing underscore in the id does not appear in the field name.
   */
  @NonNull
  public final LinearLayout fl;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView itemArticleThumb;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivCjh;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final ImageView ivPosterIcon;

  @NonNull
  public final ImageView ivPyqIcon;

  @NonNull
  public final ImageView ivQqIcon;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final ImageView ivWbIcon;

  @NonNull
  public final ImageView ivWechatIcon;

  @NonNull
  public final ImageView ivWritelComment;

  @NonNull
  public final JCVideoPlayerStandard jcVideo;

  /**
   * Not found by id lookup: bind fills it by casting the root itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Kept as a plain View because the binding only needs its identity and visibility, not a
   * subclass API.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAdInfo;

  @NonNull
  public final LinearLayout llPagerWrap;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTablayout;

  @NonNull
  public final RecyclerView recyclerReview;

  @NonNull
  public final RelativeLayout rlCjh;

  @NonNull
  public final RelativeLayout rlMoreMain;

  @NonNull
  public final RelativeLayout rlPosterMain;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlPyqMain;

  @NonNull
  public final RelativeLayout rlQqMain;

  @NonNull
  public final RelativeLayout rlSharMore;

  @NonNull
  public final RelativeLayout rlSharPoster;

  @NonNull
  public final RelativeLayout rlSharPyq;

  @NonNull
  public final RelativeLayout rlSharQq;

  @NonNull
  public final RelativeLayout rlSharWb;

  @NonNull
  public final RelativeLayout rlSharWeixin;

  @NonNull
  public final RelativeLayout rlVideoMain;

  @NonNull
  public final RelativeLayout rlWbMain;

  @NonNull
  public final RelativeLayout rlWechatMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView sendComment;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * Unlike the other fields this is a nested binding object, not a View; its own fields give
   * access to the views inside the top_line include.
   */
  @NonNull
  public final ViewDefaultLineBinding topLine;

  @NonNull
  public final FontTextView tvAdLab;

  @NonNull
  public final FontTextView tvAdShowdetail;

  @NonNull
  public final FontTextView tvCjhDesc;

  @NonNull
  public final FontTextView tvCjhName;

  @NonNull
  public final FontTextView tvLiving;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvNotice;

  @NonNull
  public final FontTextView tvReview;

  @NonNull
  public final FontTextView videoName;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private so that only bind can create instances, and bind passes non-null values only after
   * every lookup has succeeded.
   */
  private ActivityArticleDetailLivingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottowView, @NonNull FontEditText commentEdittext,
      @NonNull RelativeLayout commentView, @NonNull ImageView detailFavorite,
      @NonNull ImageView detailShare, @NonNull RelativeLayout favorityLayout,
      @NonNull FontTextView favorityNum, @NonNull LinearLayout fl,
      @NonNull LinearLayout inputLayout, @NonNull ImageView itemArticleThumb,
      @NonNull ImageView ivAdPic, @NonNull ImageView ivBack, @NonNull CircleImageView ivCjh,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivMoreIcon,
      @NonNull ImageView ivPosterIcon, @NonNull ImageView ivPyqIcon, @NonNull ImageView ivQqIcon,
      @NonNull ImageView ivVideoStart, @NonNull ImageView ivWbIcon, @NonNull ImageView ivWechatIcon,
      @NonNull ImageView ivWritelComment, @NonNull JCVideoPlayerStandard jcVideo,
      @NonNull RelativeLayout layoutMain, @NonNull View line, @NonNull LinearLayout llAdInfo,
      @NonNull LinearLayout llPagerWrap, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTablayout, @NonNull RecyclerView recyclerReview,
      @NonNull RelativeLayout rlCjh, @NonNull RelativeLayout rlMoreMain,
      @NonNull RelativeLayout rlPosterMain, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlPyqMain, @NonNull RelativeLayout rlQqMain,
      @NonNull RelativeLayout rlSharMore, @NonNull RelativeLayout rlSharPoster,
      @NonNull RelativeLayout rlSharPyq, @NonNull RelativeLayout rlSharQq,
      @NonNull RelativeLayout rlSharWb, @NonNull RelativeLayout rlSharWeixin,
      @NonNull RelativeLayout rlVideoMain, @NonNull RelativeLayout rlWbMain,
      @NonNull RelativeLayout rlWechatMain, @NonNull NestedScrollView scrollView,
      @NonNull FontTextView sendComment, @NonNull RelativeLayout shareLayout,
      @NonNull MagicIndicator tabLayout, @NonNull ViewDefaultLineBinding topLine,
      @NonNull FontTextView tvAdLab, @NonNull FontTextView tvAdShowdetail,
      @NonNull FontTextView tvCjhDesc, @NonNull FontTextView tvCjhName,
      @NonNull FontTextView tvLiving, @NonNull FontTextView tvMore, @NonNull FontTextView tvNotice,
      @NonNull FontTextView tvReview, @NonNull FontTextView videoName,
      @NonNull NoScrollViewPager viewPager) {
    // Plain field assignments with no checks; the non-null guarantee comes entirely from bind
    // having verified each argument before the call.
    this.rootView = rootView;
    this.bottowView = bottowView;
    this.commentEdittext = commentEdittext;
    this.commentView = commentView;
    this.detailFavorite = detailFavorite;
    this.detailShare = detailShare;
    this.favorityLayout = favorityLayout;
    this.favorityNum = favorityNum;
    this.fl = fl;
    this.inputLayout = inputLayout;
    this.itemArticleThumb = itemArticleThumb;
    this.ivAdPic = ivAdPic;
    this.ivBack = ivBack;
    this.ivCjh = ivCjh;
    this.ivFullScreen = ivFullScreen;
    this.ivMoreIcon = ivMoreIcon;
    this.ivPosterIcon = ivPosterIcon;
    this.ivPyqIcon = ivPyqIcon;
    this.ivQqIcon = ivQqIcon;
    this.ivVideoStart = ivVideoStart;
    this.ivWbIcon = ivWbIcon;
    this.ivWechatIcon = ivWechatIcon;
    this.ivWritelComment = ivWritelComment;
    this.jcVideo = jcVideo;
    this.layoutMain = layoutMain;
    this.line = line;
    this.llAdInfo = llAdInfo;
    this.llPagerWrap = llPagerWrap;
    this.llShare = llShare;
    this.llTablayout = llTablayout;
    this.recyclerReview = recyclerReview;
    this.rlCjh = rlCjh;
    this.rlMoreMain = rlMoreMain;
    this.rlPosterMain = rlPosterMain;
    this.rlProgress = rlProgress;
    this.rlPyqMain = rlPyqMain;
    this.rlQqMain = rlQqMain;
    this.rlSharMore = rlSharMore;
    this.rlSharPoster = rlSharPoster;
    this.rlSharPyq = rlSharPyq;
    this.rlSharQq = rlSharQq;
    this.rlSharWb = rlSharWb;
    this.rlSharWeixin = rlSharWeixin;
    this.rlVideoMain = rlVideoMain;
    this.rlWbMain = rlWbMain;
    this.rlWechatMain = rlWechatMain;
    this.scrollView = scrollView;
    this.sendComment = sendComment;
    this.shareLayout = shareLayout;
    this.tabLayout = tabLayout;
    this.topLine = topLine;
    this.tvAdLab = tvAdLab;
    this.tvAdShowdetail = tvAdShowdetail;
    this.tvCjhDesc = tvCjhDesc;
    this.tvCjhName = tvCjhName;
    this.tvLiving = tvLiving;
    this.tvMore = tvMore;
    this.tvNotice = tvNotice;
    this.tvReview = tvReview;
    this.videoName = videoName;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated but not attached, and because there is
   * no parent, the layout_ attributes on the root element are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityArticleDetailLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the parent.addView branch in the
    // three-argument form is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since the method calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityArticleDetailLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the parent is used only to build LayoutParams for the
    // root; attaching is done separately below, which keeps root as the inflated layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_article_detail_living, parent, false);
    // Adds the root as the last child of parent only when asked; with attachToParent true and
    // parent null, this call throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run after any attach, so adding the root to a parent does not change
    // which views are found, because bind searches only below root.
    return bind(root);
  }

  /**
   * Requires a root that is a RelativeLayout and contains every listed id below it. A missing id
   * gives a NullPointerException naming that id. A view whose class does not match its field type
   * gives a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public static ActivityArticleDetailLivingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a break leaves the block, the value it still
    // holds is what the error message reports.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out past the return
    // statement to the throw at the end, so no partial binding is ever built.
    missingId: {
      id = R.id.bottow_view;
      // findChildViewById searches the root's descendants but not the root itself. The generic
      // result is cast to the declared type at this assignment, which is why a wrong view class
      // fails here rather than later.
      RelativeLayout bottowView = ViewBindings.findChildViewById(rootView, id);
      if (bottowView == null) {
        break missingId;
      }

      id = R.id.comment_edittext;
      FontEditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.comment_view;
      RelativeLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.detail_favorite;
      ImageView detailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (detailFavorite == null) {
        break missingId;
      }

      id = R.id.detail_share;
      ImageView detailShare = ViewBindings.findChildViewById(rootView, id);
      if (detailShare == null) {
        break missingId;
      }

      id = R.id.favority_layout;
      RelativeLayout favorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorityLayout == null) {
        break missingId;
      }

      id = R.id.favority_num;
      FontTextView favorityNum = ViewBindings.findChildViewById(rootView, id);
      if (favorityNum == null) {
        break missingId;
      }

      // The resource id is R.id.fl_, while the local variable and field drop the underscore.
      id = R.id.fl_;
      LinearLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.item_article_thumb;
      ImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.iv_ad_pic;
      ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cjh;
      // A custom CircleImageView type; if the layout declares this id with a plain ImageView, the
      // assignment throws ClassCastException instead of taking the null branch.
      CircleImageView ivCjh = ViewBindings.findChildViewById(rootView, id);
      if (ivCjh == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_more_icon;
      ImageView ivMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_poster_icon;
      ImageView ivPosterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterIcon == null) {
        break missingId;
      }

      id = R.id.iv_pyq_icon;
      ImageView ivPyqIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPyqIcon == null) {
        break missingId;
      }

      id = R.id.iv_qq_icon;
      ImageView ivQqIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQqIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_start;
      ImageView ivVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart == null) {
        break missingId;
      }

      id = R.id.iv_wb_icon;
      ImageView ivWbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWbIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_icon;
      ImageView ivWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatIcon == null) {
        break missingId;
      }

      id = R.id.iv_writel_comment;
      ImageView ivWritelComment = ViewBindings.findChildViewById(rootView, id);
      if (ivWritelComment == null) {
        break missingId;
      }

      id = R.id.jc_video;
      // The lookup only succeeds if the tree holds a view of this custom player class under this
      // id; bind does nothing else with the player.
      JCVideoPlayerStandard jcVideo = ViewBindings.findChildViewById(rootView, id);
      if (jcVideo == null) {
        break missingId;
      }

      // No lookup and no id update here. A root that is not a RelativeLayout throws
      // ClassCastException at this cast, and that exception escapes the labeled block instead of
      // producing the missing-id message.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.line;
      // Typed as View, so any view class with this id is accepted; only absence fails.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_ad_info;
      LinearLayout llAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAdInfo == null) {
        break missingId;
      }

      id = R.id.ll_pager_wrap;
      LinearLayout llPagerWrap = ViewBindings.findChildViewById(rootView, id);
      if (llPagerWrap == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_tablayout;
      LinearLayout llTablayout = ViewBindings.findChildViewById(rootView, id);
      if (llTablayout == null) {
        break missingId;
      }

      id = R.id.recycler_review;
      // The binding only stores the list; setting a layout manager and adapter is left to the
      // caller.
      RecyclerView recyclerReview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReview == null) {
        break missingId;
      }

      id = R.id.rl_cjh;
      RelativeLayout rlCjh = ViewBindings.findChildViewById(rootView, id);
      if (rlCjh == null) {
        break missingId;
      }

      id = R.id.rl_more_main;
      RelativeLayout rlMoreMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreMain == null) {
        break missingId;
      }

      id = R.id.rl_poster_main;
      RelativeLayout rlPosterMain = ViewBindings.findChildViewById(rootView, id);
      if (rlPosterMain == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_pyq_main;
      RelativeLayout rlPyqMain = ViewBindings.findChildViewById(rootView, id);
      if (rlPyqMain == null) {
        break missingId;
      }

      id = R.id.rl_qq_main;
      RelativeLayout rlQqMain = ViewBindings.findChildViewById(rootView, id);
      if (rlQqMain == null) {
        break missingId;
      }

      id = R.id.rl_shar_more;
      RelativeLayout rlSharMore = ViewBindings.findChildViewById(rootView, id);
      if (rlSharMore == null) {
        break missingId;
      }

      id = R.id.rl_shar_poster;
      RelativeLayout rlSharPoster = ViewBindings.findChildViewById(rootView, id);
      if (rlSharPoster == null) {
        break missingId;
      }

      id = R.id.rl_shar_pyq;
      RelativeLayout rlSharPyq = ViewBindings.findChildViewById(rootView, id);
      if (rlSharPyq == null) {
        break missingId;
      }

      id = R.id.rl_shar_qq;
      RelativeLayout rlSharQq = ViewBindings.findChildViewById(rootView, id);
      if (rlSharQq == null) {
        break missingId;
      }

      id = R.id.rl_shar_wb;
      RelativeLayout rlSharWb = ViewBindings.findChildViewById(rootView, id);
      if (rlSharWb == null) {
        break missingId;
      }

      id = R.id.rl_shar_weixin;
      RelativeLayout rlSharWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlSharWeixin == null) {
        break missingId;
      }

      id = R.id.rl_video_main;
      RelativeLayout rlVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoMain == null) {
        break missingId;
      }

      id = R.id.rl_wb_main;
      RelativeLayout rlWbMain = ViewBindings.findChildViewById(rootView, id);
      if (rlWbMain == null) {
        break missingId;
      }

      id = R.id.rl_wechat_main;
      RelativeLayout rlWechatMain = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatMain == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Only a NestedScrollView subclass with this id passes; the binding does not record which of
      // the other views lie inside it.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_comment;
      FontTextView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The indicator is stored unconfigured; connecting it to viewPager, if needed, has to be
      // done by the caller.
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Found as a plain View because the included layout is wrapped by its own binding on the
      // next step rather than stored directly.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      // Passes the found include root to the nested binding's bind. Whatever that call throws
      // escapes this method unchanged, because it is not inside a null check that breaks to the
      // missing-id exit.
      ViewDefaultLineBinding binding_topLine = ViewDefaultLineBinding.bind(topLine);

      id = R.id.tv_ad_lab;
      // The rest of the lookups follow the same find-then-check pattern; ids are checked in
      // alphabetical order of their names, which decides which id the error reports when several
      // are absent.
      FontTextView tvAdLab = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLab == null) {
        break missingId;
      }

      id = R.id.tv_ad_showdetail;
      FontTextView tvAdShowdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdShowdetail == null) {
        break missingId;
      }

      id = R.id.tv_cjh_desc;
      FontTextView tvCjhDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCjhDesc == null) {
        break missingId;
      }

      id = R.id.tv_cjh_name;
      FontTextView tvCjhName = ViewBindings.findChildViewById(rootView, id);
      if (tvCjhName == null) {
        break missingId;
      }

      id = R.id.tv_living;
      FontTextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_review;
      FontTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.video_name;
      FontTextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup. Reaching the return below means all required views were found, except
      // layoutMain, which is the root itself.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for the rootView field; the arguments
      // must follow the constructor's parameter order exactly, because many parameters share a
      // type and a swap would still compile.
      return new ActivityArticleDetailLivingBinding((RelativeLayout) rootView, bottowView,
          commentEdittext, commentView, detailFavorite, detailShare, favorityLayout, favorityNum,
          fl, inputLayout, itemArticleThumb, ivAdPic, ivBack, ivCjh, ivFullScreen, ivMoreIcon,
          ivPosterIcon, ivPyqIcon, ivQqIcon, ivVideoStart, ivWbIcon, ivWechatIcon, ivWritelComment,
          jcVideo, layoutMain, line, llAdInfo, llPagerWrap, llShare, llTablayout, recyclerReview,
          rlCjh, rlMoreMain, rlPosterMain, rlProgress, rlPyqMain, rlQqMain, rlSharMore, rlSharPoster,
          rlSharPyq, rlSharQq, rlSharWb, rlSharWeixin, rlVideoMain, rlWbMain, rlWechatMain,
          scrollView, sendComment, shareLayout, tabLayout, binding_topLine, tvAdLab, tvAdShowdetail,
          tvCjhDesc, tvCjhName, tvLiving, tvMore, tvNotice, tvReview, videoName, viewPager);
    }
    // Reached only through a break. getResourceName returns a string of the form
    // package:type/entry. For example, if bottow_view through tv_living are present but tv_more is
    // absent, id is R.id.tv_more, lookups stop there, and the name ends in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, since the block stops at the first failed lookup; the
    // later ids are never checked in that call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
