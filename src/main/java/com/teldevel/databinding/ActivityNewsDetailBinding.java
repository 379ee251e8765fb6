/*
 * Binds the activity_news_detail layout to typed, final view references so callers can reach its
 * views without repeated id lookups. Callers enter through inflate, which builds the tree and
 * hands it to bind, or call bind directly on a tree they already hold. bind looks up each required
 * id below the root in a fixed order, wraps the three included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. A binding is therefore built only
 * when every view was found; if any id is absent, bind throws a NullPointerException naming that
 * id and returns nothing.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;
import com.teldevel.view.LoadingLayout;
import com.teldevel.view.NoAnimRecyclerView;
import com.teldevel.view.ScrollViewWithListView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances are immutable holders tied to one view tree; to reach views of a different or
 * re-inflated tree, build a new binding through inflate or bind rather than reusing this one.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, typed as RelativeLayout because bind casts the view it receives to that
   * type; it is the same object as layoutMain, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned only in the constructor, and bind refuses to
   * construct unless every lookup succeeded, so none of these references is null in a built
   * binding.
   */
  @NonNull
  public final LinearLayout bottowViewLayout;

  /**
   * Holds the binding of an included layout rather than a View, so the included layout's views are
   * reached through this object, not by fields on this class.
   */
  @NonNull
  public final BottomCommentViewBinding btm;

  @NonNull
  public final FontButton btnAdmire;

  @NonNull
  public final FontButton btnPay;

  /**
   * Like btm, this is the binding of an included layout, built in bind from the View found under
   * the fail id.
   */
  @NonNull
  public final LodingFailureLayoutBinding fail;

  @NonNull
  public final TagFlowLayout flKeyword;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Despite the fl prefix this field is a binding object, not a FrameLayout; bind wraps the view
   * found under fl_voice before storing it.
   */
  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  @NonNull
  public final FrameLayout frameVideoContent;

  @NonNull
  public final ImageView ivAdArrow;

  @NonNull
  public final ImageView ivAdBottom;

  @NonNull
  public final ImageView ivAdShare;

  @NonNull
  public final ImageView ivAdShareArrow;

  @NonNull
  public final ImageView ivAdTop;

  @NonNull
  public final ImageView ivDetailBottomBg;

  @NonNull
  public final ImageView ivHotArticle;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final ImageView ivPosterIcon;

  @NonNull
  public final ImageView ivPyqIcon;

  @NonNull
  public final ImageView ivQqIcon;

  @NonNull
  public final ImageView ivWbIcon;

  @NonNull
  public final ImageView ivWechatIcon;

  @NonNull
  public final ImageView ivZanBlack;

  @NonNull
  public final ImageView ivZanIcon;

  /**
   * Refers to the root itself, not a child: bind takes it by casting rootView instead of
   * searching, so layoutMain and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llAdmire;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llArticleHot;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContentBottom;

  @NonNull
  public final LinearLayout llKeywordMain;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Typed as the custom LoadingLayout; bind checks the type at assignment, so the view under the
   * loading id must be that class or a subclass.
   */
  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final NoAnimRecyclerView lvArticleList;

  /**
   * Unlike the two NoAnimRecyclerView lists beside it, this one is a ScrollViewWithListView, and
   * bind enforces that type for the lv_comment_list id.
   */
  @NonNull
  public final ScrollViewWithListView lvCommentList;

  @NonNull
  public final NoAnimRecyclerView lvHotList;

  @NonNull
  public final RelativeLayout rlAdBottom;

  @NonNull
  public final RelativeLayout rlAdShare;

  @NonNull
  public final RelativeLayout rlDetailZan;

  @NonNull
  public final RelativeLayout rlMoreMain;

  @NonNull
  public final RelativeLayout rlPosterMain;

  @NonNull
  public final RelativeLayout rlPyqMain;

  @NonNull
  public final RelativeLayout rlQqMain;

  @NonNull
  public final RelativeLayout rlRealVideo;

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
  public final RelativeLayout rlWbMain;

  @NonNull
  public final RelativeLayout rlWechatMain;

  @NonNull
  public final NestedScrollView svDetail;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Declared as a plain View, so bind accepts any view class under title_view; code needing a
   * specific type must cast it itself.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final FontTextView tvAd;

  @NonNull
  public final FontTextView tvAdShare;

  @NonNull
  public final FontTextView tvAdShareTitle;

  @NonNull
  public final FontTextView tvAdTitle;

  @NonNull
  public final FontTextView tvAdmire;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvDetailArticle;

  @NonNull
  public final FontTextView tvHotArticle;

  @NonNull
  public final FontTextView tvHotVideo;

  @NonNull
  public final FontTextView tvKeyword;

  @NonNull
  public final FontTextView tvLineArticle;

  @NonNull
  public final FontTextView tvLineBelowshare;

  @NonNull
  public final FontTextView tvLineComment;

  @NonNull
  public final FontTextView tvLineHot;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvPay;

  @NonNull
  public final FontTextView tvZanCount;

  @NonNull
  public final FrameLayout webviewWrap;

  /**
   * Private, so bind is the only way to build one. Many neighbouring parameters share a type
   * (dozens of RelativeLayout, ImageView and FontTextView values), so the argument list in bind
   * must stay in exactly this order; swapping two of the same type still compiles but wires fields
   * to the wrong views.
   */
  private ActivityNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottowViewLayout, @NonNull BottomCommentViewBinding btm,
      @NonNull FontButton btnAdmire, @NonNull FontButton btnPay, @NonNull LodingFailureLayoutBinding fail,
      @NonNull TagFlowLayout flKeyword, @NonNull FrameLayout flVideo,
      @NonNull LayoutVoiceFrameBinding flVoice, @NonNull FrameLayout frameVideoContent,
      @NonNull ImageView ivAdArrow, @NonNull ImageView ivAdBottom, @NonNull ImageView ivAdShare,
      @NonNull ImageView ivAdShareArrow, @NonNull ImageView ivAdTop,
      @NonNull ImageView ivDetailBottomBg, @NonNull ImageView ivHotArticle,
      @NonNull ImageView ivMoreIcon, @NonNull ImageView ivPosterIcon, @NonNull ImageView ivPyqIcon,
      @NonNull ImageView ivQqIcon, @NonNull ImageView ivWbIcon, @NonNull ImageView ivWechatIcon,
      @NonNull ImageView ivZanBlack, @NonNull ImageView ivZanIcon,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout llAdmire,
      @NonNull LinearLayout llArticle, @NonNull LinearLayout llArticleHot,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llContentBottom,
      @NonNull LinearLayout llKeywordMain, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llShare, @NonNull LoadingLayout loading,
      @NonNull NoAnimRecyclerView lvArticleList, @NonNull ScrollViewWithListView lvCommentList,
      @NonNull NoAnimRecyclerView lvHotList, @NonNull RelativeLayout rlAdBottom,
      @NonNull RelativeLayout rlAdShare, @NonNull RelativeLayout rlDetailZan,
      @NonNull RelativeLayout rlMoreMain, @NonNull RelativeLayout rlPosterMain,
      @NonNull RelativeLayout rlPyqMain, @NonNull RelativeLayout rlQqMain,
      @NonNull RelativeLayout rlRealVideo, @NonNull RelativeLayout rlSharMore,
      @NonNull RelativeLayout rlSharPoster, @NonNull RelativeLayout rlSharPyq,
      @NonNull RelativeLayout rlSharQq, @NonNull RelativeLayout rlSharWb,
      @NonNull RelativeLayout rlSharWeixin, @NonNull RelativeLayout rlWbMain,
      @NonNull RelativeLayout rlWechatMain, @NonNull NestedScrollView svDetail,
      @NonNull CustomTitleBar titleBar, @NonNull View titleView, @NonNull FontTextView tvAd,
      @NonNull FontTextView tvAdShare, @NonNull FontTextView tvAdShareTitle,
      @NonNull FontTextView tvAdTitle, @NonNull FontTextView tvAdmire,
      @NonNull FontTextView tvComment, @NonNull FontTextView tvDetailArticle,
      @NonNull FontTextView tvHotArticle, @NonNull FontTextView tvHotVideo,
      @NonNull FontTextView tvKeyword, @NonNull FontTextView tvLineArticle,
      @NonNull FontTextView tvLineBelowshare, @NonNull FontTextView tvLineComment,
      @NonNull FontTextView tvLineHot, @NonNull FontTextView tvMore, @NonNull FontTextView tvPay,
      @NonNull FontTextView tvZanCount, @NonNull FrameLayout webviewWrap) {
    // Each argument is stored as given; the constructor performs no checks of its own and relies
    // on bind having rejected missing views.
    this.rootView = rootView;
    this.bottowViewLayout = bottowViewLayout;
    this.btm = btm;
    this.btnAdmire = btnAdmire;
    this.btnPay = btnPay;
    this.fail = fail;
    this.flKeyword = flKeyword;
    this.flVideo = flVideo;
    this.flVoice = flVoice;
    this.frameVideoContent = frameVideoContent;
    this.ivAdArrow = ivAdArrow;
    this.ivAdBottom = ivAdBottom;
    this.ivAdShare = ivAdShare;
    this.ivAdShareArrow = ivAdShareArrow;
    this.ivAdTop = ivAdTop;
    this.ivDetailBottomBg = ivDetailBottomBg;
    this.ivHotArticle = ivHotArticle;
    this.ivMoreIcon = ivMoreIcon;
    this.ivPosterIcon = ivPosterIcon;
    this.ivPyqIcon = ivPyqIcon;
    this.ivQqIcon = ivQqIcon;
    this.ivWbIcon = ivWbIcon;
    this.ivWechatIcon = ivWechatIcon;
    this.ivZanBlack = ivZanBlack;
    this.ivZanIcon = ivZanIcon;
    this.layoutMain = layoutMain;
    this.llAdmire = llAdmire;
    this.llArticle = llArticle;
    this.llArticleHot = llArticleHot;
    this.llComment = llComment;
    this.llContentBottom = llContentBottom;
    this.llKeywordMain = llKeywordMain;
    this.llPay = llPay;
    this.llShare = llShare;
    this.loading = loading;
    this.lvArticleList = lvArticleList;
    this.lvCommentList = lvCommentList;
    this.lvHotList = lvHotList;
    this.rlAdBottom = rlAdBottom;
    this.rlAdShare = rlAdShare;
    this.rlDetailZan = rlDetailZan;
    this.rlMoreMain = rlMoreMain;
    this.rlPosterMain = rlPosterMain;
    this.rlPyqMain = rlPyqMain;
    this.rlQqMain = rlQqMain;
    this.rlRealVideo = rlRealVideo;
    this.rlSharMore = rlSharMore;
    this.rlSharPoster = rlSharPoster;
    this.rlSharPyq = rlSharPyq;
    this.rlSharQq = rlSharQq;
    this.rlSharWb = rlSharWb;
    this.rlSharWeixin = rlSharWeixin;
    this.rlWbMain = rlWbMain;
    this.rlWechatMain = rlWechatMain;
    this.svDetail = svDetail;
    this.titleBar = titleBar;
    this.titleView = titleView;
    this.tvAd = tvAd;
    this.tvAdShare = tvAdShare;
    this.tvAdShareTitle = tvAdShareTitle;
    this.tvAdTitle = tvAdTitle;
    this.tvAdmire = tvAdmire;
    this.tvComment = tvComment;
    this.tvDetailArticle = tvDetailArticle;
    this.tvHotArticle = tvHotArticle;
    this.tvHotVideo = tvHotVideo;
    this.tvKeyword = tvKeyword;
    this.tvLineArticle = tvLineArticle;
    this.tvLineBelowshare = tvLineBelowshare;
    this.tvLineComment = tvLineComment;
    this.tvLineHot = tvLineHot;
    this.tvMore = tvMore;
    this.tvPay = tvPay;
    this.tvZanCount = tvZanCount;
    this.webviewWrap = webviewWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false is the one combination that cannot reach the
    // addView call below.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView is
   * invoked on null and throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater: with true it would return parent instead of the
    // inflated view, while bind needs the layout's own top view. A non-null parent is still used
    // to generate layout params for that root.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same placement as inflating attached, while root keeps
      // pointing at the inflated RelativeLayout instead of the parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws with attachToParent true, the inflated view is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    // id is set immediately before each lookup, so when a break runs it holds exactly the id that
    // failed; adding a lookup without first assigning id would make the message name the previous
    // view.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when nothing matches or when rootView is not a
      // ViewGroup; with duplicate ids, the first match in child order wins.
      id = R.id.bottow_view_layout;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      LinearLayout bottowViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottowViewLayout == null) {
        break missingId;
      }

      id = R.id.btm;
      View btm = ViewBindings.findChildViewById(rootView, id);
      if (btm == null) {
        break missingId;
      }
      // An included layout is located as a plain View and passed to its own binding's bind; only
      // the returned binding is kept, the raw View is used just for this call.
      BottomCommentViewBinding btmBinding = BottomCommentViewBinding.bind(btm);

      id = R.id.btn_admire;
      FontButton btnAdmire = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmire == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      FontButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Example: if btn_admire and btn_pay are found but fail is not, id equals R.id.fail when the
      // break runs, the btm binding already built is discarded, and the thrown message ends with
      // id/fail.
      id = R.id.fail;
      View fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }
      LodingFailureLayoutBinding failBinding = LodingFailureLayoutBinding.bind(fail);

      id = R.id.fl_keyword;
      TagFlowLayout flKeyword = ViewBindings.findChildViewById(rootView, id);
      if (flKeyword == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      // Third and last included layout; the same wrap step as for btm and fail applies here.
      LayoutVoiceFrameBinding flVoiceBinding = LayoutVoiceFrameBinding.bind(flVoice);

      id = R.id.frame_video_content;
      FrameLayout frameVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoContent == null) {
        break missingId;
      }

      id = R.id.iv_ad_arrow;
      ImageView ivAdArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAdArrow == null) {
        break missingId;
      }

      id = R.id.iv_ad_bottom;
      ImageView ivAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBottom == null) {
        break missingId;
      }

      id = R.id.iv_ad_share;
      ImageView ivAdShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAdShare == null) {
        break missingId;
      }

      id = R.id.iv_ad_share_arrow;
      ImageView ivAdShareArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAdShareArrow == null) {
        break missingId;
      }

      id = R.id.iv_ad_top;
      ImageView ivAdTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAdTop == null) {
        break missingId;
      }

      id = R.id.iv_detail_bottom_bg;
      ImageView ivDetailBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_hot_article;
      ImageView ivHotArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivHotArticle == null) {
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

      id = R.id.iv_zan_black;
      ImageView ivZanBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivZanBlack == null) {
        break missingId;
      }

      id = R.id.iv_zan_icon;
      ImageView ivZanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivZanIcon == null) {
        break missingId;
      }

      // The root is cast here, after the image lookups and before the linear-layout ones, so a
      // root that is not a RelativeLayout fails with ClassCastException only once every earlier
      // lookup has succeeded.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.ll_admire;
      LinearLayout llAdmire = ViewBindings.findChildViewById(rootView, id);
      if (llAdmire == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_article_hot;
      LinearLayout llArticleHot = ViewBindings.findChildViewById(rootView, id);
      if (llArticleHot == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_content_bottom;
      LinearLayout llContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (llContentBottom == null) {
        break missingId;
      }

      id = R.id.ll_keyword_main;
      LinearLayout llKeywordMain = ViewBindings.findChildViewById(rootView, id);
      if (llKeywordMain == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.loading;
      // Custom view classes such as LoadingLayout are found the same way as platform ones; the
      // type check at assignment is what ties this id to that class.
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lv_article_list;
      NoAnimRecyclerView lvArticleList = ViewBindings.findChildViewById(rootView, id);
      if (lvArticleList == null) {
        break missingId;
      }

      id = R.id.lv_comment_list;
      // Mixing view classes is allowed because each lookup is typed separately; this id must
      // resolve to a ScrollViewWithListView, while lv_article_list and lv_hot_list must be
      // NoAnimRecyclerView.
      ScrollViewWithListView lvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (lvCommentList == null) {
        break missingId;
      }

      id = R.id.lv_hot_list;
      NoAnimRecyclerView lvHotList = ViewBindings.findChildViewById(rootView, id);
      if (lvHotList == null) {
        break missingId;
      }

      id = R.id.rl_ad_bottom;
      RelativeLayout rlAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlAdBottom == null) {
        break missingId;
      }

      id = R.id.rl_ad_share;
      RelativeLayout rlAdShare = ViewBindings.findChildViewById(rootView, id);
      if (rlAdShare == null) {
        break missingId;
      }

      id = R.id.rl_detail_zan;
      RelativeLayout rlDetailZan = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailZan == null) {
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

      id = R.id.rl_real_video;
      RelativeLayout rlRealVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlRealVideo == null) {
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

      id = R.id.sv_detail;
      NestedScrollView svDetail = ViewBindings.findChildViewById(rootView, id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Stored as a bare View, this lookup can only fail by absence, never by type.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      FontTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_share;
      FontTextView tvAdShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAdShare == null) {
        break missingId;
      }

      id = R.id.tv_ad_share_title;
      FontTextView tvAdShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      FontTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_admire;
      FontTextView tvAdmire = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmire == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_detail_article;
      FontTextView tvDetailArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailArticle == null) {
        break missingId;
      }

      id = R.id.tv_hot_article;
      FontTextView tvHotArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticle == null) {
        break missingId;
      }

      id = R.id.tv_hot_video;
      FontTextView tvHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHotVideo == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      FontTextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_line_article;
      FontTextView tvLineArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvLineArticle == null) {
        break missingId;
      }

      id = R.id.tv_line_belowshare;
      FontTextView tvLineBelowshare = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBelowshare == null) {
        break missingId;
      }

      id = R.id.tv_line_comment;
      FontTextView tvLineComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLineComment == null) {
        break missingId;
      }

      id = R.id.tv_line_hot;
      FontTextView tvLineHot = ViewBindings.findChildViewById(rootView, id);
      if (tvLineHot == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      FontTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      FontTextView tvZanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZanCount == null) {
        break missingId;
      }

      id = R.id.webview_wrap;
      // Last required lookup; reaching the return after it means every field has a non-null view
      // of the expected type.
      FrameLayout webviewWrap = ViewBindings.findChildViewById(rootView, id);
      if (webviewWrap == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one, with btmBinding,
      // failBinding and flVoiceBinding in place of the raw included views, and layoutMain being
      // rootView itself.
      return new ActivityNewsDetailBinding((RelativeLayout) rootView, bottowViewLayout, btmBinding,
          btnAdmire, btnPay, failBinding, flKeyword, flVideo, flVoiceBinding, frameVideoContent,
          ivAdArrow, ivAdBottom, ivAdShare, ivAdShareArrow, ivAdTop, ivDetailBottomBg, ivHotArticle,
          ivMoreIcon, ivPosterIcon, ivPyqIcon, ivQqIcon, ivWbIcon, ivWechatIcon, ivZanBlack,
          ivZanIcon, layoutMain, llAdmire, llArticle, llArticleHot, llComment, llContentBottom,
          llKeywordMain, llPay, llShare, loading, lvArticleList, lvCommentList, lvHotList,
          rlAdBottom, rlAdShare, rlDetailZan, rlMoreMain, rlPosterMain, rlPyqMain, rlQqMain,
          rlRealVideo, rlSharMore, rlSharPoster, rlSharPyq, rlSharQq, rlSharWb, rlSharWeixin,
          rlWbMain, rlWechatMain, svDetail, titleBar, titleView, tvAd, tvAdShare, tvAdShareTitle,
          tvAdTitle, tvAdmire, tvComment, tvDetailArticle, tvHotArticle, tvHotVideo, tvKeyword,
          tvLineArticle, tvLineBelowshare, tvLineComment, tvLineHot, tvMore, tvPay, tvZanCount,
          webviewWrap);
    }
    // Runs only after a break from the labeled block, since the block's single normal exit is the
    // return. getResourceName turns the numeric id into its full resource name, for example a
    // missing tv_pay gives a name ending in :id/tv_pay; it throws Resources.NotFoundException
    // instead if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, matching the @NonNull return type, and keeps nothing that
    // was found before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
