/*
 * Renders a mixed feed of article beans in a RecyclerView. getItemType maps each bean's type
 * string, its display_type and the size of its child lists to a view-type number, and the base
 * adapter hands the row to the nested provider registered in the constructor whose getItemViewType
 * returns that number. Each provider inflates its own view binding, paints day or night colours
 * from the shared textBg field, and usually builds a nested adapter over the bean's child list.
 * Taps go to ArticleDispatcher, to AppSingleInstance.gotoTarget or to an activity intent, or up to
 * the host through the optional OnMoreClickListener fields. Settings such as textBg, showCaijing,
 * optionPosition and the listeners are plain fields read at bind time, so a host changes them and
 * then asks the adapter to rebind.
 */
package com.teldevel.model.topnews;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseViewHolder;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.bean.CustomColumn;
import com.teldevel.bean.IndexObject;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.CaijingBannerPaddingBinding;
import com.teldevel.databinding.ItemArticlesTagListBinding;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.listener.OnBannerItemChangedListener;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.adapter.ImageGroupAdapter;
import com.teldevel.model.topnews.adapter.TopNewsTagListAdapter;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.ItemDecorationPowerful;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.labels.LabelsView;
import com.secc.library.android.utils.PhoneInfoUtils;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.BrandInfo;
import com.teldevel.bean.BrandModel;
import com.teldevel.bean.DateInfo;
import com.teldevel.bean.VideoRecommendBean;
import com.teldevel.config.Config;
import com.teldevel.databinding.CaijingBannerBinding;
import com.teldevel.databinding.ItemArticleTouziBinding;
import com.teldevel.databinding.ItemArticleTouziNavBinding;
import com.teldevel.databinding.ItemArticlesDefaultBinding;
import com.teldevel.databinding.ItemArticlesEveningBinding;
import com.teldevel.databinding.ItemArticlesFlashBinding;
import com.teldevel.databinding.ItemArticlesImg3Binding;
import com.teldevel.databinding.ItemArticlesInvestCourseBinding;
import com.teldevel.databinding.ItemArticlesInvestDailyBinding;
import com.teldevel.databinding.ItemArticlesListLivingBinding;
import com.teldevel.databinding.ItemArticlesNoimageBinding;
import com.teldevel.databinding.ItemArticlesSelectionActivityBinding;
import com.teldevel.databinding.ItemArticlesSelectionHistoryBinding;
import com.teldevel.databinding.ItemArticlesSingleImgBinding;
import com.teldevel.databinding.ItemArticlesSpecialBinding;
import com.teldevel.databinding.ItemArticlesSpecialNewBinding;
import com.teldevel.databinding.ItemArticlesTitleImageBinding;
import com.teldevel.databinding.ItemArticlesVideoAdvertBinding;
import com.teldevel.databinding.ItemArticlesVideoRecommendBinding;
import com.teldevel.databinding.ItemCaijingRow1Binding;
import com.teldevel.databinding.ItemCaijingRow3Binding;
import com.teldevel.databinding.ItemCaijingRowBinding;
import com.teldevel.databinding.ItemSearchSmallVideoBinding;
import com.teldevel.databinding.ItemVideolistLiveBinding;
import com.teldevel.event.TimeChangeEvent;
import com.teldevel.listener.OnVideoOptionListener;
import com.teldevel.model.caijinghao.CaijingRowListAdapter;
import com.teldevel.model.investor.NewsCourseItemAdapter;
import com.teldevel.model.investor.ReportsActivity;
import com.teldevel.model.investor.SimpleImageItemAdapter;
import com.teldevel.model.investor.SimpleTextItemAdapter;
import com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity;
import com.teldevel.model.investorcourse.activity.WealthFragmentActivity;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.model.selection.SelectionMoreActivity;
import com.teldevel.model.topnews.activity.ArticleLivingActivity;
import com.teldevel.model.topnews.adapter.SelectionYearAdapter;
import com.teldevel.model.topnews.adapter.TopNewsCjh3Adapter;
import com.teldevel.model.topnews.adapter.TopNewsCjhAdapter;
import com.teldevel.model.topnews.adapter.TopNewsHvideoAdapter;
import com.teldevel.model.topnews.adapter.TopNewsInvestCourseAdapter;
import com.teldevel.model.topnews.adapter.TopNewsInvestDailyAdapter;
import com.teldevel.model.topnews.adapter.TopNewsSpecialAdapter;
import com.teldevel.model.topnews.adapter.TopNewsSpecialNewAdapter;
import com.teldevel.model.topnews.view.AdVideoViewOpt;
import com.teldevel.model.topnews.view.NewsDetailVideoViewOpt;
import com.teldevel.model.video.BannerFullAdapter;
import com.teldevel.model.video.BannerGalleryAdapter;
import com.teldevel.model.video.LiveNoticeAdapter;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.DensityUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.JCVideoPlayerStandard;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import java.util.Date;
import java.util.Locale;

/**
 * Multi-type article list. Each row's view type comes from getItemType, and it must match the
 * getItemViewType of one provider registered in the constructor.
 * Multi-type article list adapter; holds item providers for the invest-daily,
 * invest-course and selection-history article rows.
 * 首页文章列表-多布局
 * Multi-type feed adapter whose nested providers each bind one item view type; all of them read
 * the shared textBg, columnId, listener fields and subLiveList, so changing those fields affects
 * every provider on its next bind.
 * topnews 样式模块(包括头条新闻)
 * Feed adapter that renders each article bean through a provider picked by its item view type.
 * Each provider builds its own nested list of child items. Theme colours follow textBg, with 0
 * meaning light, and the follow and profile taps are passed up through the two optional listeners.
 * This multi-type article list adapter has one provider per item view type: 901 for ads, 912 for
 * the evening report and 3 for a single large image. textBg selects the palette: 0 is the day
 * palette and any other value is the night palette. The value 2 additionally changes the divider
 * colour.
 * This adapter renders article list rows through per-type providers. Banner uses type 900,
 * text-only uses 904, and three-image uses 2. The shared flags below (textBg, showCaijing,
 * hideState, isBannerFull) are read at bind time, so changing them only affects rows bound
 * afterwards.
 * A multi-type article list. The view type comes from the registered providers: 0 is the default
 * row with a small image, 1 is the full-width title image. Both rows share the theme, divider,
 * audio and caijinghao follow handling.
 */
public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {
    /**
     * Identifier of the list this adapter shows. It tags every provider's log line, and the
     * banner, invest-daily and selection rows pass it with columnName to ArticleDispatcher.jumpTo.
     * It stays null until setColumnId is called; dealJump does not use it and takes the article's
     * own column id instead.
     */
    private String columnId;                                                         //列表的id
    /**
     * BannerProvider calls it with the bean at each page that becomes selected, after any ad
     * exposure report for that page. When it is null, page changes are not reported to the host.
     */
    OnBannerItemChangedListener onBannerItemChangedListener;                         //banner数据改变

    /**
     * When true, getItemType sends every row whose article has media data to view type 905 before
     * any other rule runs. Even a bean with type 29 or 31 then takes the small-video layout if its
     * article carries media.
     */
    private boolean onlyVideo = false;                                                //专题视频
    /**
     * 标题是否展示在视频上方
     */
    private boolean showVideoTopTitle;                                                // 视频顶部是否显示标题
    /**
     * 显示模式，0为日间配色，其他为夜间配色
     */
    //0 白天模式
    //0白天，１夜间
    private int textBg = 0;                                                           //0：白色， 1：深色
    /**
     * Passed as the column name to ArticleDispatcher.jumpTo by the banner, invest-daily and
     * selection rows; dealJump sends an empty name instead.
     */
    private String columnName;                                                        //选中频道的名称
    // if showCaijing is true, the caijing-head is shown
    private boolean showCaijing = false;                                              //是否显示财经号
    /**
     * This is read at bind time for sizing, indicator style and adapter choice. When it is false,
     * 30dp in total is taken off the screen width.
     */
    //true 宽屏  //false 两侧共留30dp
    private boolean isBannerFull = true;                                                      //banner是否铺满屏幕
    /**
     * Second gate for ad autoplay. AdvertProvider starts a muted video ad only when this is true
     * and the ad's is_auto_play equals 1; in every other case the player's voice is left on and
     * nothing starts.
     */
    private boolean isAutoPlay;
    /**
     * Handed unchanged to each AdVideoViewOpt through setShowing when a video ad row is bound; no
     * other provider reads it.
     */
    private boolean isShowing;                                                        //是否显示选择框
    /**
     * Data index of the video row whose like or favourite action was last used, or -1 for none.
     * VideoProvider writes it from those callbacks, and on each bind it hides the overlay title
     * and duration on the row whose index equals it, plus the start icon and review badge on live
     * rows. Writing it rebinds nothing; the change shows on the next bind of the affected rows.
     */
    private int optionPosition = -1;                                                  //当前操作的item的位置
    //隐藏采金号关注状态
    private boolean hideState = false;
    //我的栏目删除图标
    private boolean showDelete;                                                       //根据此变量判断是否显示列表项删除按钮
    //自定义监听
    private OnMoreClickListener onSubscribeClickListener;
    /**
     * Receives the fixed string 预告 when the more button of a live-notice row is tapped; the tap
     * does nothing while this is null.
     */
    private OnMoreClickListener onGridBtnClickListener;
    /**
     * VideoProvider calls it with the row's bean from the share action of its video view; no other
     * provider shown here calls it.
     */
    private OnMoreClickListener onMoreClickListener;        //更多直播 点击事件
    //点击采金号加关注
    private OnMoreClickListener onFollowClickListener;        //我关注的直播 点击事件
    /**
     * Like callback for video rows. VideoProvider first stores the row index in optionPosition and
     * then calls this with the bean. It is package-private, like the next field and the
     * year-change listener, so other classes in this package can also set it directly.
     */
    OnMoreClickListener onZanClickListener;
    /**
     * Favourite callback for video rows, fired the same way as the like callback: optionPosition
     * is updated first, then this receives the bean when it is set.
     */
    OnMoreClickListener onCollectClickListener;
    //点击采金号头像
    private OnMoreClickListener onCaijingClickListener;        //发现财经号 点击事件
    /**
     * Called with null when the more link of a live row is tapped; the host decides where that
     * leads.
     */
    private OnMoreClickListener onLivingMoreListener;       //查看全部直播 点击事件
    /**
     * Receives the current selection bean when the share icon of a selection-activity row is
     * tapped. The icon is shown only when that selection has share info.
     */
    private OnMoreClickListener onSelectionShareListener;    //一周精选 views
    /**
     * Year-switch callback for selection-history rows, reached only through changeSelectionYear,
     * which wraps the row's data index and the chosen history id in an IndexObject.
     */
    OnMoreClickListener onSelectionYearChangeListener;//一周精选 views
    /**
     * Ids of live notices the user has subscribed to. LiveNoticeProvider hands this list object to
     * its notice adapter on every bind, so a list given through setSubLiveList reaches the adapter
     * when the notice row is next bound. It starts as an empty list rather than null.
     */
    ArrayList<String> subLiveList = new ArrayList<>();//直播列表已订阅直播id
    /**
     * Lifecycle owner handed to addBannerLifecycleObserver by the banner and image-group rows at
     * bind time; setBannerActivity is the only place it is assigned.
     */
    private FragmentActivity bannerActivity;
    private static final int LAYOUT_DEFAULT = R.layout.item_articles_default;
    private static final int LAYOUT_TITLE_BIG_IMAGE = R.layout.item_articles_title_image;                       //大图
    private static final int LAYOUT_TITLE_IMAGE3 = R.layout.item_articles_img3;                                 //3图
    private static final int LAYOUT_DEFAULT_NO_IMAGE = R.layout.item_articles_noimage;                          //不带图的文章
    private static final int LAYOUT_SINGLE_IMAGE = R.layout.item_articles_single_img;                           //只有一张图
    private static final int LAYOUT_BANNER = R.layout.caijing_banner;
    private static final int LAYOUT_BANNER_PADDING = R.layout.caijing_banner_padding;
    private static final int LAYOUT_AD = R.layout.item_articles_video_advert;
    private static final int LAYOUT_VIDEO = R.layout.item_articles_video_recommend;                             //视频类
    private static final int LAYOUT_VIDEO_RECOMMEND = R.layout.item_articles_video_recommend;                   //视频推荐
    private static final int LAYOUT_SPECIAL_VIDEO_SLIDE = R.layout.item_caijing_row;                            // 视频轮播
    private static final int LAYOUT_INVESTOR = R.layout.item_article_touzi;                                     //投资者节目
    private static final int LAYOUT_INVESTOR_NAV = R.layout.item_article_touzi_nav;
    private static final int LAYOUT_LIVE = R.layout.item_articles_list_living;                                  //直播
    private static final int LAYOUT_LIVE_NOTICE = R.layout.item_videolist_live;
    private static final int LAYOUT_SELECTION_ACTIVITY = R.layout.item_articles_selection_activity;             //一周精选活动
    private static final int LAYOUT_SELECTION_HISTORY = R.layout.item_articles_selection_history;               //一周精选历史
    private static final int LAYOUT_SPECIAL_SLIDE = R.layout.item_articles_special;
    private static final int LAYOUT_CJH_DAILY = R.layout.item_caijing_row1;
    private static final int LAYOUT_CJH_PICS = R.layout.item_caijing_row3;
    private static final int LAYOUT_CJH_FOLLOW = R.layout.item_caijing_row;
    private static final int LAYOUT_EVENING = R.layout.item_articles_evening;                                    //晚间新闻
    private static final int LAYOUT_FLASH = R.layout.item_articles_flash;                                        //快讯
    private static final int LAYOUT_COURSE = R.layout.item_articles_special;                                     //课程
    private static final int LAYOUT_SEARCH_SMALL_VIDEO = R.layout.item_search_small_video;                                     //搜索小视频

    /**
     * Registers one provider per view type. The base multi-adapter matches the number from
     * getItemType against each provider's getItemViewType, so adding a row kind means adding both
     * a case in getItemType and a provider here. Each number in this list appears once; a number
     * that getItemType can return must have a provider below.
     */
    public CustomArticleAdapter() {
        super();
        addItemProvider(new DefaultProvider());
        addItemProvider(new TitleImageProvider());
        addItemProvider(new Image3Provider());
        addItemProvider(new SingleImageProvider());
        addItemProvider(new AdvertProvider());
        addItemProvider(new VideoProvider());
        addItemProvider(new BannerProvider());
        addItemProvider(new CJHDailyProvider());
        addItemProvider(new CJHPicsProvider());
        addItemProvider(new CJHFollowProvider());
        addItemProvider(new CourseProvider());
        addItemProvider(new FlashProvider());                       // 快讯类
        addItemProvider(new InvestorNavProvider());
        addItemProvider(new InvestorProvider());
        addItemProvider(new LiveProvider());                        // 直播数据
        addItemProvider(new LiveNoticeProvider());
        addItemProvider(new SearchSmallVideoProvider());
        addItemProvider(new SelectionActivityProvider());
        addItemProvider(new SelectionHistoryProvider());
        addItemProvider(new SpecialProvider());
        addItemProvider(new SpecialVideoSlideProvider());

        // These three take the evening (912), invest-course (22) and invest-daily (27) numbers, so
        // display_type 27 renders with the invest-daily layout.
        addItemProvider(new EveningProvider());
        addItemProvider(new InvestCourseProvider());
        addItemProvider(new InvestDailyProvider());

        // Image groups answer to 25, which getItemType returns for display_type 25 with no check
        // on the image list.
        addItemProvider(new ImageGroupProvider());                  //图集

        // SpecialNewProvider answers to 26, which getItemType yields only when the bean's item
        // list is non-empty; VideoTagListProvider answers to 913.
        addItemProvider(new SpecialNewProvider());
        addItemProvider(new VideoTagListProvider());              //内容顶部标签页
    }

    /**
     * Delegates to the base class unchanged; stable ids are neither enabled nor computed here.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Stores the lifecycle owner read by the banner and image-group rows; rows already bound keep
     * the owner they were given until they bind again.
     */
    public void setBannerActivity(FragmentActivity bannerActivity) {
        this.bannerActivity = bannerActivity;
    }

    /**
     * Read at each banner bind. true keeps the full screen width, a circle indicator and
     * BannerFullAdapter built with true and 0; false narrows the width by 30dp, uses a rectangle
     * indicator and builds the adapter with false and 6. A banner that already has an adapter
     * keeps it, so switching this later changes size and indicator but not the adapter's own
     * arguments.
     */
    public void setBannerFull(boolean bannerFull) {
        this.isBannerFull = bannerFull;
    }

    /**
     * Changes view-type routing through getItemType; rows already on screen keep their old layout
     * until they are notified and rebound.
     */
    public void setOnlyVideo(boolean onlyVideo) {
        this.onlyVideo = onlyVideo;
    }

    /**
     * true shows the title above the video and hides the overlay title; false shows the overlay
     * title and lets the video view toggle it. The selection-activity row sets true on the nested
     * adapter it builds.
     */
    public void setShowVideoTopTitle(boolean showVideoTopTitle) {
        this.showVideoTopTitle = showVideoTopTitle;
    }

    /**
     * 0 picks the day palette and any other value the night palette. Only 2 also makes
     * changeDividerColor use the dark divider, so textBg 1 gives night rows with light dividers.
     * Nested adapters built by the selection rows copy the value when they are created.
     */
    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * When true, the default, title-image and three-image rows, and the single-image row, show the
     * author header for articles that have a caijinghao, and that header hides the row's voice
     * button.
     */
    public void setShowCaijing(boolean showCaijing) {
        this.showCaijing = showCaijing;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
    }

    public void setShowing(boolean showing) {
        this.isShowing = showing;
    }

    /**
     * Lets the host move or clear the marked video row, for example back to -1; the change shows
     * only when the affected rows bind again.
     */
    public void setOptionPosition(int optionPosition) {
        this.optionPosition = optionPosition;
    }

    /**
     * When true, rows that show an author header hide its follow button; the avatar and name stay
     * visible and clickable.
     */
    public void setHideState(boolean hideState) {
        this.hideState = hideState;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    /**
     * Read only by the default row, which shows or hides its delete icon from this value on every
     * bind.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * Chooses the view type for a position; the data argument is not used and the bean is fetched
     * with getItem. Order matters: the onlyVideo check runs first, then the type 29 ad and type 31
     * evening checks, then display_type. A null item, a null article or a display_type with no
     * case gives 0, the default row. For example a bean with type 29 and an ad returns 901 even
     * when its article's display_type is 1, unless onlyVideo with media data already returned 905.
     */
    @Override
    protected int getItemType(List<? extends AppListItemBean.BaseArticlesBean> data, int position) {
        AppListItemBean.BaseArticlesBean item = getItem(position);
        int typeValue = 0;
        if (item != null) {
            // getMedia_info() is dereferenced without a null check, so in video-only mode every
            // article must carry a media info object, even an empty one.
            if (onlyVideo && item.getArticle() != null) {
                if (item.getArticle().getMedia_info().hasData()) {
                    //专题专用视频
                    return 905;
                }
            }
            // type is a string compared with Objects.equals, so a null type fails both checks.
            // Each check also needs its payload: type 29 without an ad, or type 31 without evening
            // info, continues to the display_type switch.
            if (Objects.equals(item.getType(), "29") && item.getAd() != null) {
                return 901;
            } else if (Objects.equals(item.getType(), "31") && item.getEvening_news_info() != null) {
                return 912;
            }
            //文章类article
            if (item.getArticle() != null) {
                // Most cases copy display_type straight through. The ones that differ are 10,
                // mapped to 0; 19, which depends on live status; and 20, 21, 22 and 26, which need
                // a non-empty child list. Any value without a case, such as 5, leaves typeValue at
                // 0.
                switch (item.getArticle().getDisplay_type()) {
                    case 1:
                        typeValue = 1;
                        break;
                    case 2:
                        typeValue = 2;
                        break;
                    case 3:
                        typeValue = 3;
                        break;
                    case 4:
                        typeValue = 4;
                        break;
                    case 10:
                        // No provider is registered for 10, so these rows use the default row.
                        typeValue = 0;
                        break;
                    case 13:
                        typeValue = 13;
                        break;
                    case 14:
                        typeValue = 14;
                        break;
                    case 15:
                        typeValue = 15;
                        break;
                    case 19: {//直播
                        // A live bean with status 2 goes to VideoProvider (type 4), which has its
                        // own branch for display_type 19; any other status, or a null live bean,
                        // gives the LiveProvider row 19.
                        if (item.getLive() != null && item.getLive().getStatus() == 2) {
                            typeValue = 4;
                        } else {
                            typeValue = 19;
                        }
                        break;
                    }
                    case 20: {//
                        // A null or empty item list leaves typeValue at 0, so the bean is bound by
                        // the default row, which then reads its article title.
                        if (item.getItem() != null) {
                            if (item.getItem().size() > 0) {
                                typeValue = 20;
                            }
                        }
                        break;
                    }
                    case 21: {//我关注的直播
                        if (item.getItem() != null) {
                            if (item.getItem().size() > 0) {
                                typeValue = 21;
                            }
                        }
                        break;
                    }
                    case 22: {//热播课程
                        // This kind counts item_course rather than item, so the bean must carry
                        // that list for the invest-course row to appear.
                        if (item.getItem_course() != null) {
                            if (item.getItem_course().size() > 0) {
                                typeValue = 22;
                            }
                        }
                        break;
                    }
                    case 25: {//图集
                        typeValue = 25;
                        break;
                    }
                    case 26: {//无数据时不显示
                        if (item.getItem() != null) {
                            if (item.getItem().size() > 0) {
                                typeValue = 26;
                            }
                        }
                        break;
                    }
                    case 27: {//快讯
                        // 27 is served by InvestDailyProvider, the registered provider whose
                        // getItemViewType returns 27.
                        typeValue = 27;
                        break;
                    }
                    // The 90x values pass through unchanged and each lands on one provider: 900
                    // banner, 901 advert, 902 flash, 903 course, 906 live notice, 908 investor,
                    // 909 investor nav, 910 selection activity and 911 selection history. A 901
                    // reached this way skips the ad check above, so the advert row must still find
                    // an ad on the bean.
                    case 900: {
                        typeValue = 900;
                        break;
                    }
                    case 901: {
                        typeValue = 901;
                        break;
                    }
                    case 902: {
                        typeValue = 902;
                        break;
                    }
                    case 903: {
                        typeValue = 903;
                        break;
                    }
                    case 906: {
                        typeValue = 906;
                        break;
                    }
                    case 908: {
                        typeValue = 908;
                        break;
                    }
                    case 909: {
                        typeValue = 909;
                        break;
                    }
                    case 910: {
                        typeValue = 910;
                        break;
                    }
                    case 911: {
                        typeValue = 911;
                        break;
                    }
                    case 913: {//顶部标签
                        typeValue = 913;
                        break;
                    }
                }
            }
        }
        return typeValue;
    }

    //内容顶部标签页
    public class VideoTagListProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {
        /**
         * Matches the 913 that getItemType returns for display_type 913; the row shows a
         * horizontal strip of the bean's video columns.
         */
        @Override
        public int getItemViewType() {
            return 913;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_tag_list;
        }

        /**
         * Inflates the generated binding with no parent and wraps it in CJBaseViewHolder with the
         * binding attached, so convert can fetch typed views. Unlike most providers here, no
         * MATCH_PARENT width params are put on the root.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesTagListBinding binding = ItemArticlesTagListBinding.inflate(LayoutInflater.from(context));
            return new CJBaseViewHolder<>(binding.getRoot()).setVBinding(binding);
        }

        /**
         * Builds a fresh TopNewsTagListAdapter over getVideoColumns on every bind. The spacing
         * decoration is added only when the list has none, because a recycled holder would
         * otherwise gain another spacing decoration on each bind.
         */
        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {
            PrintUtil.err("列表" + columnId, "顶部标签：");
            // Holders that were not built by this provider's onCreateViewHolder carry no binding
            // and are skipped without drawing anything.
            if (helper instanceof CJBaseViewHolder) {
                ItemArticlesTagListBinding binding = (ItemArticlesTagListBinding) ((CJBaseViewHolder) helper).getVBinding();
                if (binding == null) return;
                TopNewsTagListAdapter adapter = new TopNewsTagListAdapter(context, item.getVideoColumns());
                binding.itemListView.setAdapter(adapter);
                if (binding.itemListView.getItemDecorationCount() == 0) {
                    ItemDecorationPowerful itemDecoration = ViewUtil.getHorizontalListDecoration(getContext(), R.color.transparent, 5);
                    binding.itemListView.addItemDecoration(itemDecoration);
                }
                LinearLayoutManager mLayoutManager =
                        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                binding.itemListView.setLayoutManager(mLayoutManager);
                // Each tapped chip arrives as an Object and is cast to CustomColumn, so the tag
                // adapter must report CustomColumn values; its href and title go to gotoTarget
                // with three empty strings.
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object data) {
                        CustomColumn mClumn = (CustomColumn) data;
                        AppSingleInstance.getInstance().
                                gotoTarget(context, mClumn.getHref_url(), mClumn.getTitle(), "", "", "");
                    }
                });
            }
        }
    }

    /**
     * 图集
     */
    public class ImageGroupProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Indicator margins made once per provider: 15dp on the right and bottom and none on the
         * left and top, 45 pixels each at density 3.
         */
        IndicatorConfig.Margins margins;
        public ImageGroupProvider() {
            int defaultPadding = CjUtils.dip2px(15.0f);
            margins = new IndicatorConfig.Margins(0, 0, defaultPadding , defaultPadding);
        }

        /**
         * Type 25 comes from display_type 25 with no list check, so the display image list may be
         * empty or null.
         */
        @Override
        public int getItemViewType() {
            return 25;
        }

        @Override
        public int getLayoutId() {
            return LAYOUT_BANNER_PADDING;
        }

        /**
         * The binding is inflated without a parent, so MATCH_PARENT (-1) width and WRAP_CONTENT
         * (-2) height are set on the root by hand.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CaijingBannerPaddingBinding binding = CaijingBannerPaddingBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            return new CJBaseViewHolder<>(binding.getRoot()).setVBinding(binding);
        }

        /**
         * Shows the article's display images in a non-looping banner whose caption follows the
         * selected page. The banner size is fixed at screen width minus 30dp by 395dp, which is
         * 990 by 1185 pixels on a 1080-pixel screen at density 3.
         */
        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {

            PrintUtil.err("列表" + columnId, "图集");
            if (helper instanceof CJBaseViewHolder) {
                CaijingBannerPaddingBinding binding = (CaijingBannerPaddingBinding) ((CJBaseViewHolder) helper).getVBinding();
                if (binding == null) return;
                // Raw List whose elements are cast to ArticlePictureBean when read, so any other
                // element type throws at that point.
                List listPostions = item.getArticle().getDisplay_images();
                int containWidth = CjUtils.getScreenWidth() - CjUtils.dip2px(30);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(containWidth, CjUtils.dip2px(395));
                binding.banner.setLayoutParams(params);
                // Lifecycle observer, indicator and colours are set again on every bind; the
                // observer is whatever bannerActivity holds at that moment.
                binding.banner.addBannerLifecycleObserver(bannerActivity) //添加生命周期观察者
                        .setIndicator(new RectangleIndicator(this.getContext()))
                        .setIndicatorSelectedColor(ContextCompat.getColor(this.context, R.color.white))
                        .setIndicatorNormalColor(ContextCompat.getColor(this.context, R.color.white_night));
                // A new ImageGroupAdapter replaces the previous one on each bind, built from the
                // images and the article.
                binding.banner.setAdapter(new ImageGroupAdapter(listPostions, context, item.getArticle()));
                binding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
                int indicatorWidth = CjUtils.dip2px(20.f);
                binding.banner.setIndicatorWidth(indicatorWidth, indicatorWidth);
                binding.banner.setIndicatorHeight(CjUtils.dip2px(1));
                binding.banner.setIndicatorSpace(CjUtils.dip2px(6));
                binding.banner.setIndicatorMargins(margins);
                // Auto loop is off, so pages change only by swiping. The page listener copies the
                // description of the picture at the new index into tvDesc and ignores indexes past
                // the end of the list.
                binding.banner.isAutoLoop(false);binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }
                    @Override
                    public void onPageSelected(int position) {
                        if (listPostions != null && listPostions.size() > 0) {
                            if (listPostions.size() > position) {
                                binding.tvDesc.setText(((ArticlePictureBean)listPostions.get(position)).getDescription());
                            }
                        }
                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                // A page tap stores the page index on the article with setCurImageIndex before
                // dealJump reads the article, and passes an empty ArrayList as the banner list.
                binding.banner.setOnBannerListener((data, position) -> {
                    item.getArticle().setCurImageIndex(position);
                    dealJump(context, item, new ArrayList<>());
                });

                // showTopTrans and showBottomTrans decide the top and bottom divider strips. Both
                // branches set visibility explicitly, so a recycled holder never keeps the
                // previous row's strips.
                if (item.isShowTopTrans()) {
                    binding.dividerLineTop.setVisibility(View.VISIBLE);
                } else {
                    binding.dividerLineTop.setVisibility(View.GONE);
                }

                if (item.isShowBottomTrans()) {
                    binding.dividerLineBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.dividerLineBottom.setVisibility(View.GONE);
                }

                // Day mode keeps title and caption white with the light tag background; every
                // other textBg value uses 96969E text and the dark tag background.
                if (textBg == 0) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
                    binding.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.white));
                    binding.tvTitleTag.setBackgroundResource(R.drawable.valid_bkg);        //白色和深色标签不同
                } else {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    binding.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    binding.tvTitleTag.setBackgroundResource(R.drawable.valid_bkg_dark);
                }
                binding.tvTitle.setText(item.getArticle().getTitle());
                // The caption starts at the first picture's description; with no pictures it is
                // not written here.
                if (listPostions != null && listPostions.size() > 0) {
                    binding.tvDesc.setText(((ArticlePictureBean)listPostions.get(0)).getDescription());
                }
            }
        }
    }


    /**
     * Click handler for the voice button of article rows. It stores the row position taken at bind
     * time and looks the bean up again when tapped, so if the list changes between bind and tap it
     * acts on whatever bean now sits at that position.
     */
    class VoiceSpeechClickListener implements View.OnClickListener {
        int position;
        public VoiceSpeechClickListener(int pos) {
            super();
            position = pos;
        }
        @Override
        public void onClick(View v) {
            AppListItemBean.BaseArticlesBean baseArticlesBean = getItem(position);
            if (baseArticlesBean != null) {
                if (baseArticlesBean.getArticle() != null) {
                    // The id is turned into a string so it can be compared with the helper's
                    // current article id through TextUtils.equals.
                    String currentId = "" + baseArticlesBean.getArticle().getId();
                    // With a non-empty voice list, a tap on the article that is already current
                    // sends ACTION_PAUSE when the play state is 3, or ACTION_RESTART when it is 2.
                    // Any other state, or a different article, rebuilds the list from all rows
                    // through getVoiceContent(getData()), starts it at this article and sends
                    // ACTION_PLAY.
                    if (VoiceStreamHelper.getInstance().getListVoiceStream() != null && VoiceStreamHelper.getInstance().getListVoiceStream().size() > 0) {
                        String playedId = VoiceStreamHelper.getInstance().getCurArticleId();
                        if (VoiceStreamHelper.getInstance().getPlayState() == 3
                                && TextUtils.equals(playedId, currentId)) {
                            Intent intent = new Intent("com.teldevel.ACTION_PAUSE");
                            getContext().sendBroadcast(intent);
                        } else if (VoiceStreamHelper.getInstance().getPlayState() == 2
                                && TextUtils.equals(playedId, currentId)) {
                            Intent intent = new Intent("com.teldevel.ACTION_RESTART");
                            getContext().sendBroadcast(intent);
                        } else {
                            VoiceStreamHelper.getInstance().setListVoiceStream(AppSingleInstance.getInstance().getVoiceContent(getData()), currentId);
                            Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                            getContext().sendBroadcast(intent);
                        }
                    } else {
                        // With no voice list yet, the tap does the same as choosing a new article:
                        // build the list from the whole data set and broadcast ACTION_PLAY.
                        VoiceStreamHelper.getInstance().setListVoiceStream(AppSingleInstance.getInstance().getVoiceContent(getData()), currentId);
                        Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                        getContext().sendBroadcast(intent);
                    }
                }
            }
        }
    }

    public void setOnSubscribeClickListener(OnMoreClickListener onSubscribeClickListener) {
        this.onSubscribeClickListener = onSubscribeClickListener;
    }
    public void setOnGridBtnClickListener(OnMoreClickListener onGridBtnClickListener) {
        this.onGridBtnClickListener = onGridBtnClickListener;
    }
    public void setOnZanClickListener(OnMoreClickListener onZanClickListener) {
        this.onZanClickListener = onZanClickListener;
    }
    public void setOnCollectClickListener(OnMoreClickListener onCollectClickListener) {
        this.onCollectClickListener = onCollectClickListener;
    }
    //直播列表已订阅信息
    public void setSubLiveList(ArrayList<String> subLiveList) {
        // Keeps the caller's list object itself, so later edits by the caller are seen on the next
        // notice-row bind.
        this.subLiveList = subLiveList;
    }
    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }
    public void setOnFollowClickListener(OnMoreClickListener onFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener;
    }
    public void setOnCaijingClickListener(OnMoreClickListener onCaijingClickListener) {
        this.onCaijingClickListener = onCaijingClickListener;
    }
    public void setOnLivingMoreListener(OnMoreClickListener onLivingMoreListener) {
        this.onLivingMoreListener = onLivingMoreListener;
    }
    public void setOnSelectionShareListener(OnMoreClickListener onSelectionShareListener) {
        this.onSelectionShareListener = onSelectionShareListener;
    }
    public void setOnSelectionYearChangeListener(OnMoreClickListener onSelectionYearChangeListener) {
        this.onSelectionYearChangeListener = onSelectionYearChangeListener;
    }
    public void setOnBannerItemChangedListener(OnBannerItemChangedListener onBannerItemChangedListener) {
        this.onBannerItemChangedListener = onBannerItemChangedListener;
    }
    /**
     * Packs its two ints into an IndexObject, the first as idx and the second as obj, and sends it
     * to onSelectionYearChangeListener. The only caller passes the row's data index first and the
     * chosen history id second. Nothing happens when no listener is set.
     */
    private void changeSelectionYear(int yearType, int position) {
        if (onSelectionYearChangeListener != null) {
            IndexObject indexObject = new IndexObject();
            indexObject.setIdx(yearType);
            indexObject.setObj(position);
            onSelectionYearChangeListener.onClick(indexObject);
        }
    }
    /******************************************** 财经号  *************************************/
    private void refreshCjh(AppListItemBean.BaseArticlesBean item) {
        // Flips the follow flag of this article's caijinghao and the app-wide follow-id set
        // together, but only for a logged-in user; logged-out taps change nothing here. For
        // example is_follow 1 becomes 0 and the id is removed, while 0 becomes 1 and the id is
        // added. The article and its caijinghao must be non-null.
        if (SharedPreferencesOpt.isLogin()) {
            if (item.getArticle().getCaijinghao().getIs_follow() == 1) {
                item.getArticle().getCaijinghao().setIs_follow(0);
                AppSingleInstance.getInstance().removeCjhFollowId(item.getArticle().getCaijinghao().getId());
            } else {
                item.getArticle().getCaijinghao().setIs_follow(1);
                AppSingleInstance.getInstance().addCjhFollow(item.getArticle().getCaijinghao().getId());
            }
            // The whole list is notified rather than one row because the same author can appear in
            // several rows, and each of them re-reads its follow icon from notContainFollowId on
            // rebind.
            notifyItemRangeChanged(0, getItemCount());
        }
    }
    /******************************************** 跳转  Jump *************************************/
    private void dealJump(Context mContext, AppListItemBean.BaseArticlesBean item, List<AppListItemBean.BaseArticlesBean> banners) {
        // Opens the row through ArticleDispatcher with an empty column name and the article's own
        // column id, so getArticle() must be non-null. The list is cast to ArrayList, so callers
        // must pass an ArrayList at run time or the cast throws ClassCastException.
        ArticleDispatcher.jumpTo(mContext, item, "", "" + item.getArticle().getColumn_id(), (ArrayList<AppListItemBean.BaseArticlesBean>)banners);
    }

    /**
     * Formats a seconds count as MM:SS, padding each part to two digits. Minutes are not capped at
     * 59: 3725 seconds gives 62:05, 125 gives 02:05 and 600 gives 10:00. A part that is zero or
     * negative prints as 00, so any negative count gives 00:00.
     */
    private String dealTime(int time) {
        int minute = time/60;
        int second = time%60;
        StringBuilder timeContent = new StringBuilder();
        if (minute > 0) {
            if (minute < 10) {
                timeContent.append("0");
            }
            timeContent.append(minute);
        } else {
            timeContent.append("00");
        }
        timeContent.append(":");
        if (second > 0) {
            if (second < 10) {
                timeContent.append("0");
            }
            timeContent.append(second);
        } else {
            timeContent.append("00");
        }
        return timeContent.toString();
    }

    /**
     * Sets the divider to 3C3C3C when night is true and F5F5F5 otherwise. Callers pass textBg ==
     * 2, so textBg 0 and 1 both give the light divider and only 2 gives the dark one.
     */
    private void changeDividerColor(View dividerLine, boolean night) {
        if (night) {
            dividerLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_3C3C3C));
        } else {
            dividerLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F5F5F5));
        }
    }

    /**
     * Invest-calendar row for view type 27: a tinted header with a date from
     * DateUtil.getDateInfo(0), a title from the bean's invest_daily and a vertical list of the
     * item children, rebuilt on every bind.
     */
    public class InvestDailyProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            return 27;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_invest_daily;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutResId) {
            ItemArticlesInvestDailyBinding binding = ItemArticlesInvestDailyBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            // The log line tolerates a missing daily info; the check further down guards the
            // title and "more" link.
            PrintUtil.err("列表" + columnId, "投资日历：" + (item.getInvest_daily() != null ? item.getInvest_daily().getTitle() : null));

            if (holder instanceof CJBaseViewHolder) {
                ItemArticlesInvestDailyBinding binding = (ItemArticlesInvestDailyBinding) ((CJBaseViewHolder) holder).getVBinding();
                if (binding == null) {
                    return;
                }
                // Day mode clears the image filters with a transparent colour; night mode tints
                // the background image and tag with banner_night.
                if (textBg == 0) {
                    binding.ivBkg.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    binding.itemTag.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    // A missing or malformed ico_color from the server leaves the current
                    // colours in place, in both day and night mode.
                    try {
                        // getInvest_daily() is read without a null check here; a null value throws
                        // inside the try and is swallowed like a malformed colour string, leaving
                        // the title and date colours as they were.
                        binding.itemTitle.setTextColor(Color.parseColor(item.getInvest_daily().getIco_color()));
                        binding.tvDate.setTextColor(Color.parseColor(item.getInvest_daily().getIco_color()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.v1.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.v2.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.tvDate.setBackgroundResource(R.drawable.white_radius_bkg);
                    binding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                    binding.itemMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_black, 0);
                } else {
                    binding.ivBkg.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.itemTag.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    try {
                        // Night colours come from getDark(); a null dark block throws inside the
                        // try too, and again the colours stay as they were.
                        binding.itemTitle.setTextColor(Color.parseColor(item.getInvest_daily().getDark().getIco_color()));
                        binding.tvDate.setTextColor(Color.parseColor(item.getInvest_daily().getDark().getIco_color()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.v1.setBackgroundColor(ContextCompat.getColor(context, R.color.color_AAAAAA));
                    binding.v2.setBackgroundColor(ContextCompat.getColor(context, R.color.color_AAAAAA));
                    binding.tvDate.setBackgroundResource(R.drawable.white_radius_bkg_night);
                    binding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_69696E));
                    binding.itemMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_grey, 0);
                }
                if (item.isShowTopTrans()) {
                    binding.dividerLineTop.setVisibility(View.VISIBLE);
                } else {
                    binding.dividerLineTop.setVisibility(View.GONE);
                }

                if (item.isShowBottomTrans()) {
                    binding.dividerLineBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.dividerLineBottom.setVisibility(View.GONE);
                }

                // When Config.IS_IFLYTEK is set, the more link and title colours are overwritten
                // after the theme block, so this block must stay after it for its colours to win.
                if (Config.IS_IFLYTEK) {
                    binding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                    binding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                // The inner adapter receives both the child items and the invest_daily bean; a new
                // one replaces the old on each bind.
                TopNewsInvestDailyAdapter adapter = new TopNewsInvestDailyAdapter(context, item.getItem(), item.getInvest_daily());
                binding.itemListView.setAdapter(adapter);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.itemListView.setLayoutManager(mLayoutManager);
                // With a title, the more link shows only for a non-blank href; trim catches
                // whitespace-only urls that TextUtils.isEmpty lets through. Without invest_daily
                // or its title, only the title is cleared and the link's visibility is not
                // written.
                if (item.getInvest_daily() != null && item.getInvest_daily().getTitle() != null) {
                    if (!TextUtils.isEmpty(item.getInvest_daily().getHref_url()) && !"".equals(item.getInvest_daily().getHref_url().trim())) {
                        binding.itemMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.itemMore.setVisibility(View.GONE);
                    }
                    String title = item.getInvest_daily().getTitle();
                    binding.itemTitle.setText(title);
                } else {
                    binding.itemTitle.setText("");
                }
                DateInfo dateInfo = DateUtil.getDateInfo(0);
                // %02d pads both parts, so month 3 and day 7 show as 03.07; Locale.CHINA fixes the
                // formatting locale instead of the device default.
                binding.tvDate.setText(String.format(Locale.CHINA,"%02d.%02d", dateInfo.getMonth(), dateInfo.getDay()));
                // Child taps carry a BaseArticlesBean and open it with this row's column name and
                // id and the child list as siblings.
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        AppListItemBean.BaseArticlesBean articlesBean = (AppListItemBean.BaseArticlesBean) obj;

                        ArticleDispatcher.jumpTo(context, articlesBean, columnName, columnId, item.getItem());
                    }
                });
                // The more link opens invest_daily's href through gotoTarget; the listener is
                // attached even while the link is hidden.
                binding.itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppSingleInstance.getInstance().gotoTarget(context, item.getInvest_daily().getHref_url(), item.getInvest_daily().getTitle(), "", "", "");
                    }
                });

            }
        }
    }

    /**
     * Row for view type 911: an optional header image, a horizontal year selector and a nested
     * CustomArticleAdapter listing the history articles. A year tap updates the selection flags
     * locally and tells the host through changeSelectionYear; a later bind with a payload can then
     * swap the nested article list without rebuilding the row.
     */
    public class SelectionHistoryProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Starts at 1, the same value a full bind gives whenever there are two or more years.
         */
        int curYearIndex = 1;

        /**
         * Nested article adapter, kept in a field so the payload bind can call setList on it; a
         * full bind that has articles replaces it.
         */
        CustomArticleAdapter articleAdapter;
        /**
         * Year chip adapter, also replaced on each full bind that has years; the chip click
         * handler redraws the old and new index through it.
         */
        SelectionYearAdapter yearAdapter;

        @Override
        public int getItemViewType() {
            // View type for selection-history rows. The provider keeps per-row state (selected
            // year, inner adapters) in fields shared by every row of this type.
            return 911;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_selection_history;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutResId) {
            ItemArticlesSelectionHistoryBinding binding = ItemArticlesSelectionHistoryBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            if (holder instanceof CJBaseViewHolder) {
                ItemArticlesSelectionHistoryBinding binding = (ItemArticlesSelectionHistoryBinding) ((CJBaseViewHolder) holder).getVBinding();
                if (binding == null) {
                    return;
                }
                // Day mode uses a white background with no image filter; any other textBg uses
                // night_mode_bkg and a banner_night tint on the header image.
                if (textBg == 0) {
                    binding.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.imgHistory.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                } else {
                    binding.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    binding.imgHistory.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                }

                // The header loads only when top_info has an image. With a size, width is screen
                // minus 30dp and height follows the image ratio: 990 wide and a 750 by 300 image
                // give 990*300/750 = 396. getSelectionHistory() and getTop_info() must be
                // non-null.
                if (item.getSelectionHistory().getTop_info().hasImage()) {
                    if (item.getSelectionHistory().getTop_info().hasSize()) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imgHistory.getLayoutParams();
                        layoutParams.width = CjUtils.getScreenWidth() - CjUtils.dip2px(30f);
                        layoutParams.height = layoutParams.width * item.getSelectionHistory().getTop_info().getHeight() / item.getSelectionHistory().getTop_info().getWidth();
                    }
                    GlideUtil.load(context, item.getSelectionHistory().getTop_info().getImage(), R.drawable.bkg_activity_history, binding.imgHistory);
                }

                // histories must be non-null; an empty list hides the whole year bar.
                if (item.getSelectionHistory().getHistories().size() > 0) {
                    binding.rlSelectionActivity.setVisibility(View.VISIBLE);
                    // The selected year is reset to position 1, or 0 when there is only one entry,
                    // on every full bind. Click handling assumes the entry at that index is the
                    // one currently marked selected.
                    curYearIndex = Math.min(1, item.getSelectionHistory().getHistories().size() - 1);
                    binding.recyclerYear.setVisibility(View.VISIBLE);
                    yearAdapter = new SelectionYearAdapter(R.layout.item_selection_year);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    binding.recyclerYear.setLayoutManager(linearLayoutManager);
                    binding.recyclerYear.setAdapter(yearAdapter);
                    yearAdapter.setList(item.getSelectionHistory().getHistories());

                    yearAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // Taps on the already selected chip, or on an entry whose id is 0 or
                            // less, are ignored. Otherwise the old entry's is_selected becomes 2
                            // and the new one's 1, the host is told, both chips are redrawn and
                            // curYearIndex moves. Example: with three years and index 1 selected,
                            // tapping 2 marks entry 1 as 2 and entry 2 as 1.
                            if (curYearIndex != position) {
                                int articlesId = item.getSelectionHistory().getHistories().get(position).getId();
                                if (articlesId <= 0) {
                                    return;
                                }
                                item.getSelectionHistory().getHistories().get(curYearIndex).setIs_selected(2);
                                item.getSelectionHistory().getHistories().get(position).setIs_selected(1);
                                // The row is looked up at click time, so changeSelectionYear gets its current position.
                                changeSelectionYear(getData().indexOf(item), item.getSelectionHistory().getHistories().get(position).getId());
                                yearAdapter.notifyItemChanged(curYearIndex);
                                yearAdapter.notifyItemChanged(position);
                                curYearIndex = position;
                            }
                        }
                    });
                } else {
                    binding.rlSelectionActivity.setVisibility(View.GONE);
                }

                // history_articles must be non-null. When it is empty the list is hidden and
                // articleAdapter keeps whatever instance it already held.
                if (item.getSelectionHistory().getHistory_articles().size() > 0) {
                    binding.recycler.setVisibility(View.VISIBLE);
                    // The nested adapter is a fresh CustomArticleAdapter with default settings
                    // apart from textBg, so its rows use the same palette but have no host
                    // listeners, column id or author header.
                    articleAdapter = new CustomArticleAdapter();
                    articleAdapter.setTextBg(textBg);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    binding.recycler.setLayoutManager(mLayoutManager);
                    ItemDecorationPowerful listDecoration = null;
                    // The decoration is created only when the RecyclerView has none, and its
                    // colour is set only in that case. On later binds listDecoration stays null,
                    // so the existing divider keeps the colour chosen at its first bind.
                    if (binding.recycler.getItemDecorationCount() == 0) {
                        listDecoration = ViewUtil.getVerticalListDecoration(getContext(), R.color.color_F5F5F5, 1);
                        binding.recycler.addItemDecoration(listDecoration);
                    }
                    if (listDecoration != null) {
                        if (textBg == 0) {
                            listDecoration.setDividerColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                        } else {
                            listDecoration.setDividerColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                        }
                    }
                    binding.recycler.setAdapter(articleAdapter);
                    // setNewInstance gives the nested adapter the bean's history list as its data.
                    articleAdapter.setNewInstance(item.getSelectionHistory().getHistory_articles());

                    // A tap opens the tapped history article through ArticleDispatcher, with the
                    // full history list as siblings and this adapter's column name and id.
                    articleAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            ArticleDispatcher.jumpTo(context, item.getSelectionHistory().getHistory_articles().get(position), columnName, columnId, item.getSelectionHistory().getHistory_articles());
                        }
                    });
                } else {
                    binding.recycler.setVisibility(View.GONE);
                }
            }
        }

        /**
         * An empty payload list runs the full bind above. A non-empty one only refreshes the
         * nested article list and relies on articleAdapter already existing from an earlier full
         * bind; the header and year bar are left as they are.
         */
        @Override
        public void convert(@NonNull BaseViewHolder holder, AppListItemBean.BaseArticlesBean item, @NonNull List<?> payloads) {
            if (holder instanceof CJBaseViewHolder) {
                ItemArticlesSelectionHistoryBinding binding = (ItemArticlesSelectionHistoryBinding) ((CJBaseViewHolder) holder).getVBinding();
                if (binding == null) {
                    return;
                }
                if (payloads.isEmpty()) {
                    convert(holder, item);
                } else {
                    if (item.getSelectionHistory().getHistory_articles().size() > 0) {
                        binding.recycler.setVisibility(View.VISIBLE);
                        articleAdapter.setList(item.getSelectionHistory().getHistory_articles());
                    } else {
                        binding.recycler.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Hot-course row for view type 22, which getItemType returns only when item_course is
     * non-empty: a tagged header from classic_course and a horizontal TopNewsInvestCourseAdapter
     * over item_course.
     */
    public class InvestCourseProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            return 22;
        }

        @Override
        public int getLayoutId() {
            // Returns the special-row layout id, while the view shown comes from the invest-course
            // binding inflated in onCreateViewHolder.
            return R.layout.item_articles_special;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutResId) {
            ItemArticlesInvestCourseBinding binding = ItemArticlesInvestCourseBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            // As in the daily row, the log line tolerates a missing classic course.
            PrintUtil.err("列表" + columnId, "课程：" + (item.getClassic_course() != null ? item.getClassic_course().getTitle() : null));

            if (holder instanceof CJBaseViewHolder) {
                ItemArticlesInvestCourseBinding binding = (ItemArticlesInvestCourseBinding) ((CJBaseViewHolder) holder).getVBinding();
                if (binding == null) {
                    return;
                }

                // Day and night differ in background, tag text colour and the more arrow; the
                // title colour is 394b7d in both.
                if (textBg == 0) {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                    binding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                    binding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                    binding.itemMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_black, 0);
                } else {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                    binding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    binding.itemMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_grey, 0);
                    binding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                }
                // textBg == 2 is the only value that gives the dark divider, as in the other rows.
                changeDividerColor(binding.dividerLine, textBg == 2);

                // dividerType 1 shows the bottom divider; every other value hides it.
                if (item.getDividerType() == 1) {
                    binding.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    binding.dividerLine.setVisibility(View.GONE);
                }

                if (Config.IS_IFLYTEK) {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                    binding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                    binding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                    binding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                TopNewsInvestCourseAdapter adapter = new TopNewsInvestCourseAdapter(context, item.getItem_course());
                binding.itemListView.setAdapter(adapter);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                binding.itemListView.setLayoutManager(mLayoutManager);
                // Header text is written only when classic_course has a title; otherwise tag and
                // title are both cleared and the more link's visibility is not written.
                if (item.getClassic_course() != null && item.getClassic_course().getTitle() != null) {
                    if (!TextUtils.isEmpty(item.getClassic_course().getHref_url()) && !"".equals(item.getClassic_course().getHref_url().trim())) {
                        binding.itemMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.itemMore.setVisibility(View.GONE);
                    }
                    String title = item.getClassic_course().getTitle();

                    // The tag shows only for a non-blank ico_name; trim rejects a name made only
                    // of spaces.
                    if (!TextUtils.isEmpty(item.getClassic_course().getIco_name()) && !"".equals(item.getClassic_course().getIco_name().trim())) {
                        binding.itemTag.setVisibility(View.VISIBLE);
                        binding.itemTag.setText(item.getClassic_course().getIco_name());
                    } else {
                        binding.itemTag.setVisibility(View.GONE);
                    }

                    if(Config.IS_IFLYTEK){
                        binding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                    } else {
                        // Tag colour starts at #F5A623. Day mode uses ico_color when
                        // Color.parseColor accepts it. Night mode uses getDark()'s ico_color when
                        // it parses, and #88F5A623 when it is empty or malformed; getDark() must
                        // be non-null there. So a blank day colour stays #F5A623, and a malformed
                        // night colour becomes #88F5A623.
                        GradientDrawable drawable = new GradientDrawable();
                        int color = Color.parseColor("#F5A623");
                        if (textBg == 0) {
                            String iconColor = item.getClassic_course().getIco_color();
                            if (!TextUtils.isEmpty(iconColor)) {
                                try {
                                    // The first parseColor only validates; when it throws, the
                                    // assignment below it is skipped and the default stays.
                                    Color.parseColor(iconColor);
                                    color = Color.parseColor(iconColor);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            String darkColor = item.getClassic_course().getDark().getIco_color();
                            if (!TextUtils.isEmpty(darkColor)) {
                                try {
                                    Color.parseColor(darkColor);
                                    color = Color.parseColor(darkColor);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    color = Color.parseColor("#88F5A623");
                                }
                            } else {
                                color = Color.parseColor("#88F5A623");
                            }
                        }
                        drawable.setColor(color);
                        // Corner radius of 2dp, 6 pixels at density 3.
                        drawable.setCornerRadius(CjUtils.dip2px(2f));//设置圆角
                        binding.itemTag.setBackground(drawable);
                    }
                    binding.itemTitle.setText(title);
                } else {
                    binding.itemTag.setText("");
                    binding.itemTitle.setText("");
                }
                // Course taps carry a BrandInfo. Its id and list image travel as string extras, so
                // a null image becomes the text null, and id 66 opens
                // WealthNewsBrandDetailActivity while any other id opens
                // WealthBrandCourseDetailActivity.
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        BrandInfo brandInfo = (BrandInfo) obj;
                        Intent intent = new Intent();
                        intent.putExtra("brand_id", brandInfo.getId() + "");
                        intent.putExtra("brand_pic", brandInfo.getList_image() + "");
                        if (brandInfo.getId() == 66) {
                            intent.setClass(context, WealthNewsBrandDetailActivity.class);
                        } else {
                            intent.setClass(context, WealthBrandCourseDetailActivity.class);
                        }
                        context.startActivity(intent);
                    }
                });

                // The more link reads classic_course when tapped, so it is only safe to tap while
                // classic_course is non-null.
                binding.itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppSingleInstance.getInstance().gotoTarget(context, item.getClassic_course().getHref_url(), item.getClassic_course().getTitle(), "", "", "");
                    }
                });
            }
        }
    }

    /**
     * Row for view type 910: the current selection card (image, name, intro, status button, share
     * icon) above a nested list of recommended articles and an optional more link to
     * SelectionMoreActivity.
     */
    public class SelectionActivityProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {
        @Override
        public int getItemViewType() {
            return 910;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_selection_activity;
        }

        /**
         * The root gets MATCH_PARENT width and WRAP_CONTENT height because the binding is inflated
         * without a parent.
         */
        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemArticlesSelectionActivityBinding vBinding = ItemArticlesSelectionActivityBinding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            return new CJBaseViewHolder(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            if (holder instanceof CJBaseViewHolder) {
                ItemArticlesSelectionActivityBinding vBinding = ((CJBaseViewHolder<ItemArticlesSelectionActivityBinding>) holder).getVBinding();
                if (vBinding == null) {
                    return;
                }
                // Night mode tints the card background with trans_banner in SRC_ATOP mode; day
                // mode applies a transparent filter in LIGHTEN mode. getBackground() is
                // dereferenced, so the layout must give rlSelectionActivity a background.
                if (textBg == 0) {
                    vBinding.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vBinding.activityMore.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                    vBinding.activityDesc.setTextColor(ContextCompat.getColor(context, R.color.color_252525));

                    vBinding.activityImage.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    vBinding.rlSelectionActivity.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.transparent), PorterDuff.Mode.LIGHTEN);
                } else {
                    vBinding.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    vBinding.activityMore.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    vBinding.activityDesc.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    vBinding.activityImage.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    vBinding.rlSelectionActivity.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.trans_banner), PorterDuff.Mode.SRC_ATOP);
                }
                // The card is shown only for a non-null curSelection; otherwise the card and its
                // description are both hidden.
                if (item.getCurSelection() != null) {
                    //专题置顶
                    vBinding.rlSelectionActivity.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getCurSelection().getBrief())){
                        vBinding.activityDesc.setVisibility(View.GONE);
                    }else {
                        vBinding.activityDesc.setVisibility(View.VISIBLE);
                        vBinding.activityDesc.setText(item.getCurSelection().getBrief());
                    }
                    GlideUtil.load(context, item.getCurSelection().getImage(), vBinding.activityImage);

                    vBinding.activityName.setText(item.getCurSelection().getName());
                    vBinding.activityIntro.setText(item.getCurSelection().getContent());
                    // The status button is hidden when status_name is empty. With a name, status 2
                    // uses the normal button background, 1 and 3 use the grey one, and any other
                    // status hides the button again after it was made visible.
                    if (TextUtils.isEmpty(item.getCurSelection().getStatus_name())) {
                        vBinding.activityButton.setVisibility(View.GONE);
                    } else {
                        vBinding.activityButton.setVisibility(View.VISIBLE);
                        vBinding.activityButton.setText(item.getCurSelection().getStatus_name());
                        if (item.getCurSelection().getStatus() == 2) {
                            vBinding.activityButton.setBackgroundResource(R.drawable.bkg_activity_btn);
                        } else if (item.getCurSelection().getStatus() == 1 || item.getCurSelection().getStatus() == 3) {
                            vBinding.activityButton.setBackgroundResource(R.drawable.bkg_activity_btn_grey);
                        } else {
                            vBinding.activityButton.setVisibility(View.GONE);
                        }
                        // The button opens the selection url in WebViewActivity with its share
                        // title, description and logo; an empty url makes the tap do nothing.
                        vBinding.activityButton.setOnClickListener(v -> {
                            if (!TextUtils.isEmpty(item.getCurSelection().getUrl())) {
                                WebViewActivity.launch(context, item.getCurSelection().getUrl(),
                                        item.getCurSelection().getShare_title(),item.getCurSelection().getShare_desc(),item.getCurSelection().getShare_logo_url());
                            }
                        });
                    }
                    // The share icon's visibility depends on share_info, while the click sends the
                    // whole curSelection to onSelectionShareListener.
                    if (item.getCurSelection().getShare_info() != null) {
                        vBinding.ivShare.setVisibility(View.VISIBLE);
                    } else {
                        vBinding.ivShare.setVisibility(View.GONE);
                    }
                    vBinding.ivShare.setOnClickListener(v -> {
                        if (onSelectionShareListener != null) {
                            onSelectionShareListener.onClick(item.getCurSelection());
                        }
                    });
                } else {
                    //专题置顶
                    vBinding.activityDesc.setVisibility(View.GONE);
                    vBinding.rlSelectionActivity.setVisibility(View.GONE);
                }

                // getCurSelectionRecom() and its article list must be non-null; an empty list
                // hides the nested list.
                if (item.getCurSelectionRecom().getArticles().size() > 0) {
                    vBinding.recycler.setVisibility(View.VISIBLE);
                    // The nested adapter shows video titles above the player and copies textBg; it
                    // gets no listeners or column settings from this adapter.
                    CustomArticleAdapter adapter = new CustomArticleAdapter();
                    adapter.setShowVideoTopTitle(true);
                    adapter.setTextBg(textBg);
                    LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    vBinding.recycler.setLayoutManager(manager);
                    ItemDecorationPowerful itemDecorationPowerful=null;
                    // As in the history row, the divider colour is applied only when the
                    // decoration is first added to this RecyclerView.
                    if (vBinding.recycler.getItemDecorationCount()==0){
                        itemDecorationPowerful = ViewUtil.getVerticalListDecoration(getContext(), R.color.color_F5F5F5, 1);
                        vBinding.recycler.addItemDecoration(itemDecorationPowerful);
                    }
                    if (itemDecorationPowerful!=null){
                        if(textBg==0){
                            itemDecorationPowerful.setDividerColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                        }else{
                            itemDecorationPowerful.setDividerColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                        }
                    }
                    vBinding.recycler.setAdapter(adapter);
                    adapter.setNewInstance(item.getCurSelectionRecom().getArticles());
                    // Taps open the recommended article with this adapter's column name and id and
                    // the whole recommended list as siblings.
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            ArticleDispatcher.jumpTo(context, item.getCurSelectionRecom().getArticles().get(position), columnName, columnId,item.getCurSelectionRecom().getArticles());
                        }
                    });
                } else {
                    vBinding.recycler.setVisibility(View.GONE);
                }
                // The more link appears only when xinjiang_info exists with an id above 0; its tap
                // opens SelectionMoreActivity with the id as the selectionId string and the name
                // as special_title.
                if (item.getCurSelectionRecom().getXinjiang_info() != null && item.getCurSelectionRecom().getXinjiang_info().getId() > 0) {
                    vBinding.activityMore.setVisibility(View.VISIBLE);
                    vBinding.activityMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, SelectionMoreActivity.class);
                            intent.putExtra("selectionId", item.getCurSelectionRecom().getXinjiang_info().getId() + "");
                            intent.putExtra("special_title",item.getCurSelectionRecom().getXinjiang_info().getName());
                            context.startActivity(intent);
                        }
                    });

                } else {
                    vBinding.activityMore.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Navigation grid for view type 909: the bean's top_nav entries in three columns, each opening
     * a url or a reports screen.
     */
    public class InvestorNavProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {
        @Override
        public int getItemViewType() {
            return 909;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_article_touzi_nav;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemArticleTouziNavBinding vBinding = ItemArticleTouziNavBinding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            return new CJBaseViewHolder(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            if (holder instanceof CJBaseViewHolder) {
                ItemArticleTouziNavBinding vBinding = ((CJBaseViewHolder<ItemArticleTouziNavBinding>) holder).getVBinding();
                if (vBinding == null) {
                    return;
                }
                if (textBg == 0) {
                    vBinding.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    vBinding.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                }
                // A new three-column vertical grid manager is set on every bind.
                GridLayoutManager manager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
                vBinding.recyclerview.setLayoutManager(manager);
                // A zero change duration makes change updates redraw without the item animator's
                // change animation.
                if (vBinding.recyclerview.getItemAnimator()!=null){
                    vBinding.recyclerview.getItemAnimator().setChangeDuration(0);
                }
                SimpleImageItemAdapter simpleTextItemAdapter = new SimpleImageItemAdapter(context, item.getTop_nav());
                vBinding.recyclerview.setAdapter(simpleTextItemAdapter);
                simpleTextItemAdapter.setOnItemClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        AppListItemBean.TopNav itemData = (AppListItemBean.TopNav) obj;
                        // A non-empty url wins and goes through gotoTarget. Without a url, a
                        // non-zero id opens ReportsActivity with the id as a string and the title;
                        // an entry with neither does nothing.
                        if (!TextUtils.isEmpty(itemData.getUrl())) {
                            AppSingleInstance.getInstance().gotoTarget(context, itemData.getUrl(), itemData.getTitle(), "", "", "");
                        } else {
                            if (itemData.getId() != 0) {
                                Intent intent = new Intent(context, ReportsActivity.class);
                                intent.putExtra("columnId", String.valueOf(itemData.getId()));
                                intent.putExtra("columnName", itemData.getTitle());
                                context.startActivity(intent);
                            }
                        }
                    }
                });

            }
        }
    }

    /*
     * 投资者栏目
     * */
    public class InvestorProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {
        /**
         * Investor column row, view type 908: a background image from insight's column, today's
         * date as MM.dd and a vertical list of insight articles.
         */
        @Override
        public int getItemViewType() {
            return 908;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_article_touzi;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemArticleTouziBinding vBinding = ItemArticleTouziBinding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            return new CJBaseViewHolder(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            if (holder instanceof CJBaseViewHolder) {
                ItemArticleTouziBinding vBinding = ((CJBaseViewHolder<ItemArticleTouziBinding>) holder).getVBinding();
                if (vBinding == null) {
                    return;
                }
                if (textBg == 0) {
                    vBinding.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vBinding.ivBkg.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    vBinding.tvDate.setBackgroundResource(R.drawable.white_radius_bkg);
                    vBinding.v1.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vBinding.v2.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vBinding.tvMore.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                } else {
                    vBinding.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    vBinding.ivBkg.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    vBinding.tvDate.setBackgroundResource(R.drawable.white_radius_bkg_night);
                    vBinding.v1.setBackgroundColor(ContextCompat.getColor(context, R.color.white_night));
                    vBinding.v2.setBackgroundColor(ContextCompat.getColor(context, R.color.white_night));
                    vBinding.tvMore.setTextColor(ContextCompat.getColor(context, R.color.hs_gray1));
                }
                // getInsight() and its column must be non-null; placeholder_yanbao is passed as
                // GlideUtil's placeholder argument.
                GlideUtil.load(context, item.getInsight().getColumn().getImage_url(), R.drawable.placeholder_yanbao, vBinding.ivBkg);

                // Uses new Date() with pattern MM.dd, so the ninth of May shows as 05.09.
                vBinding.tvDate.setText(DateUtil.formatDate(new Date(), "MM.dd"));
                // Only a non-empty list shows the recycler and wires the item and more-link
                // listeners; an empty or null list hides it.
                if (item.getInsight().getInsight_lists() != null && item.getInsight().getInsight_lists().size() > 0) {
                    vBinding.recyclerview.setVisibility(View.VISIBLE);
                    LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    vBinding.recyclerview.setLayoutManager(manager);
                    if (vBinding.recyclerview.getItemAnimator()!=null){
                        vBinding.recyclerview.getItemAnimator().setChangeDuration(0);
                    }
                    SimpleTextItemAdapter simpleTextItemAdapter = new SimpleTextItemAdapter(context, item.getInsight().getInsight_lists());
                    vBinding.recyclerview.setAdapter(simpleTextItemAdapter);

                    simpleTextItemAdapter.setOnItemClickListener(new OnMoreClickListener() {
                        @Override
                        public void onClick(Object obj) {
                            AppListItemBean.BaseArticlesBean itemData = (AppListItemBean.BaseArticlesBean) obj;
                            // Taps open the tapped insight article with the insight list as
                            // siblings; dealJump needs that article's column id.
                            dealJump(context, itemData, item.getInsight().getInsight_lists());
                        }
                    });

                    vBinding.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same rule as the navigation grid: a non-empty url goes to
                            // gotoTarget, otherwise a non-zero id opens ReportsActivity, and
                            // neither does nothing.
                            AppListItemBean.TopNav itemData = item.getInsight().getColumn();
                            if (!TextUtils.isEmpty(itemData.getUrl())) {
                                AppSingleInstance.getInstance().gotoTarget(context, itemData.getUrl(), itemData.getTitle(), "", "", "");
                            } else {
                                if (itemData.getId() != 0) {
                                    Intent intent = new Intent(context, ReportsActivity.class);
                                    intent.putExtra("columnId", String.valueOf(itemData.getId()));
                                    intent.putExtra("columnName", itemData.getTitle());
                                    context.startActivity(intent);
                                }
                            }
                        }
                    });


                } else {
                    vBinding.recyclerview.setVisibility(View.GONE);
                }
            }
        }
    }

    // 搜索 小视频
    public class SearchSmallVideoProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {
        /**
         * Small-video row, view type 905, reached only through the onlyVideo check in getItemType:
         * title, publish time, cover and a duration badge.
         */
        @Override
        public int getItemViewType() {
            return 905;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search_small_video;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSearchSmallVideoBinding vBinding = ItemSearchSmallVideoBinding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            return new CJBaseViewHolder(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            PrintUtil.err("列表" + columnId, "搜索视频小图：" + item.getArticle().getTitle());
            if (holder instanceof CJBaseViewHolder) {
                ItemSearchSmallVideoBinding vBinding = ((CJBaseViewHolder<ItemSearchSmallVideoBinding>) holder).getVBinding();
                if (vBinding == null) {
                    return;
                }
                // Font style 0 gives a bold title and any other value the regular typeface, the
                // same rule as the other text rows.
                if (SharedPreferencesOpt.getFontStyle() == 0) {
                    //粗体
                    vBinding.itemArticleTitle.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    //常规
                    vBinding.itemArticleTitle.setTypeface(Typeface.DEFAULT);
                }
                if (textBg == 0) {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vBinding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                } else {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    vBinding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                }
                // textBg == 2 selects the dark divider; dividerType 1 decides whether it shows.
                changeDividerColor(vBinding.dividerLine, textBg == 2);
                //1. 设置分割线
                if (item.getDividerType() == 1) {
                    //显示分割线
                    vBinding.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    //不显示文章分割线
                    vBinding.dividerLine.setVisibility(View.GONE);
                }

                //2. 设置标题
                if (TextUtils.isEmpty(item.getArticle().getTitle())) {
                    vBinding.itemArticleTitle.setVisibility(View.GONE);
                } else {
                    vBinding.itemArticleTitle.setVisibility(View.VISIBLE);
                    vBinding.itemArticleTitle.setText(item.getArticle().getTitle());
                }

                //3. 展示时间
                vBinding.itemArticlesCreateTime.setText(DateUtil.listDateFormat(item.getArticle().getPublish_time() * 1000L));

                //6. 加载文章封面
                if (!TextUtils.isEmpty(item.getArticle().getShowImage())) {
                    vBinding.itemArticleThumb.setVisibility(View.VISIBLE);
                    GlideUtil.load(context, item.getArticle().getShowImage(),
                            R.drawable.default_bg, vBinding.itemArticleThumb);
                } else {
                    vBinding.itemArticleThumb.setVisibility(View.GONE);
                }

                //8. 设置视频时长
                AppListItemBean.ArticleBean.MediaInfo mediaInfo = item.getArticle().getMedia_info();
                // The duration in seconds comes from play_time only when the media info has data.
                // 0 hides the badge; anything else is shown through dealTime, so 95 becomes 01:35.
                int time = 0;
                if (mediaInfo.hasData()) {
                    time = mediaInfo.getPlay_time();
                }
                if (time == 0) {
                    vBinding.timeDelay.setVisibility(View.GONE);
                } else {
                    vBinding.timeDelay.setVisibility(View.VISIBLE);
                    vBinding.timeDelay.setText(dealTime(time));
                }


            }
        }
    }

    /**
     * 横向滑动视频
     */
    public class SpecialVideoSlideProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Horizontal video strip for view type 21 (display_type 21 with a non-empty item list),
         * with a special header and a footer that can lead to the special page.
         */
        @Override
        public int getItemViewType() {
            return 21;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_caijing_row;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCaijingRowBinding vb = ItemCaijingRowBinding
                    .inflate(LayoutInflater.from(context));
            vb.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<ItemCaijingRowBinding>(vb.getRoot()).setVBinding(vb);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean settingsBean) {
            PrintUtil.err("列表" + columnId, "横向滑动视频");

            if (helper instanceof CJBaseViewHolder) {

                ItemCaijingRowBinding vb = ((CJBaseViewHolder<ItemCaijingRowBinding>) helper).getVBinding();

                if (vb == null) {
                    return;
                }
                // Day and night differ in the two backgrounds and the tag text colour; the title
                // colour is 394b7d in both.
                if (textBg == 0) {
                    //白色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                    vb.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vb.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));

                    vb.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));

                } else {
                    //黑色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                    vb.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));

                    vb.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    vb.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                }
                changeDividerColor(vb.dividerLine, textBg == 2);
                if (settingsBean.getDividerType() == 1) {
                    vb.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    vb.dividerLine.setVisibility(View.GONE);
                }
                // 讯飞模块 设置项目 背景颜色
                if(Config.IS_IFLYTEK) {
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                    vb.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                    vb.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                }

                // A new inner adapter, layout manager and scroll listener are created on every
                // bind; scroll listeners from earlier binds are cleared first.
                final TopNewsHvideoAdapter adapter = new TopNewsHvideoAdapter(context, settingsBean.getItem());
                vb.itemListView.setAdapter(adapter);
                final LinearLayoutManager linearLayoutManager =
                        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                vb.itemListView.setLayoutManager(linearLayoutManager);

                // The footer and the more link appear together, only for a non-blank href. Without
                // a special title neither is changed and the header text is cleared.
                if (settingsBean.getSpecial() != null && settingsBean.getSpecial().getTitle() != null) {
                    if (TextUtils.isEmpty(settingsBean.getSpecial().getHref_url())
                            || "".equals(settingsBean.getSpecial().getHref_url().trim())) {
                        vb.itemMore.setVisibility(View.GONE);
                        adapter.removeFooterView();
                    } else {
                        adapter.addFooterView();
                        vb.itemMore.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(settingsBean.getSpecial().getIco_name())
                            || "".equals(settingsBean.getSpecial().getIco_name().trim())) {
                        vb.itemTag.setVisibility(View.GONE);
                    } else {
                        vb.itemTag.setVisibility(View.VISIBLE);
                        vb.itemTag.setText(settingsBean.getSpecial().getIco_name());
                    }
                    // 讯飞模块 设置项目 背景颜色
                    if(Config.IS_IFLYTEK) {
                        vb.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);

                    }else {
                        // Tag colour: by day only a parsable ico_color replaces #F5A623; by night
                        // ico_color_night is used, and an empty or unparsable value becomes
                        // #88F5A623. The final parseColor cannot fail, because the string was
                        // either validated or is one of the two fixed values.
                        GradientDrawable groudDrawable = new GradientDrawable();
                        String colorStr = "#F5A623";
                        if (textBg == 0) {
                            //白色背景
                            String icoColor = settingsBean.getSpecial().getIco_color();
                            if (!TextUtils.isEmpty(icoColor)) {
                                try {
                                    Color.parseColor(icoColor);
                                    colorStr = icoColor;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } //异常
                            }
                        } else {
                            //黑色背景
                            colorStr = settingsBean.getSpecial().getIco_color_night();
                            if (!TextUtils.isEmpty(colorStr)) {
                                try {
                                    Color.parseColor(colorStr);
                                } catch (Exception e) {
                                    e.printStackTrace(); //异常
                                    colorStr = "#88F5A623";
                                }
                            } else {
                                colorStr = "#88F5A623";
                            }
                        }
                        groudDrawable.setColor(Color.parseColor(colorStr));
                        groudDrawable.setCornerRadius(CjUtils.dip2px(2));// 也可以单独设置四个角 set Corners
                        vb.itemTag.setBackground(groudDrawable);
                    }
                    vb.itemTitle.setText(settingsBean.getSpecial().getTitle());
                } else {
                    vb.itemTag.setText("");
                    vb.itemTitle.setText("");
                }
                // clearOnScrollListeners drops every listener added with addOnScrollListener on
                // this inner list, so recycled holders do not stack one listener per bind.
                vb.itemListView.clearOnScrollListeners();
                vb.itemListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    // Remembers whether the latest scroll step moved right; onScrolled sets it on
                    // every step, so a final leftward or zero step clears it.
                    boolean isSlidingToLast = false;

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Without a footer the idle check is skipped, so the special page opens
                        // only when a footer exists. With one, settling with the last position
                        // fully visible right after a rightward scroll opens the special's href;
                        // for an item count of 6, position 5 must be fully shown.
                        if (!adapter.isHasFooter()) {
                            return;
                        }
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        // 拖到底部并继续右滑，跳转专辑
                        // 当不滚动时
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            //获取最后一个完全显示的ItemPosition
                            int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                            int totalItemCount = manager.getItemCount();

                            // 判断是否滚动到底部，并且是向右滚动
                            if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                                AppSingleInstance.getInstance().gotoTarget(context, settingsBean.getSpecial().getHref_url(), settingsBean.getSpecial().getTitle(), "", "", "");
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // dx>0则表示右滑, dx<0表示左滑, dy<0表示上滑, dy>0表示下滑
                        if (dx > 0) {
                            isSlidingToLast = true;
                        } else {
                            isSlidingToLast = false;
                        }

                    }
                });
                // Strip taps carry a BaseArticlesBean and open it with the strip's item list as
                // siblings.
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object object) {
                        AppListItemBean.BaseArticlesBean aChanBean = (AppListItemBean.BaseArticlesBean) object;
                        dealJump(context, aChanBean, settingsBean.getItem());
                    }
                });
                // The more link checks special for null because the listener is wired even when no
                // special exists.
                vb.itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (settingsBean.getSpecial() != null) {
                            AppSingleInstance.getInstance().gotoTarget(context, settingsBean.getSpecial().getHref_url(), settingsBean.getSpecial().getTitle(), "", "", "");
                        }
                    }
                });
            }
        }
    }

    /**
     * 直播预告
     */
    public class LiveNoticeProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {


        /**
         * One notice adapter shared by every row of this type; the first bind creates it and later
         * binds reuse it.
         */
        LiveNoticeAdapter noticeAdapter;


        @Override
        public int getItemViewType() {
            return 906;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_videolist_live;
        }


        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemVideolistLiveBinding vb = ItemVideolistLiveBinding
                    .inflate(LayoutInflater.from(context));
            vb.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<ItemVideolistLiveBinding>(vb.getRoot()).setVBinding(vb);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean settingsBean) {
            PrintUtil.err("列表" + columnId, "直播预告：" + settingsBean.getNotices().size());

            if (helper instanceof CJBaseViewHolder) {

                ItemVideolistLiveBinding vb = ((CJBaseViewHolder<ItemVideolistLiveBinding>) helper).getVBinding();
                if (vb == null) {
                    return;
                }
                // Day mode uses a white background and articles_title for the title; other values
                // use night_mode_bkg and 96969E.
                if (textBg == 0) {
                    //白色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vb.oriTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title));

                } else {
                    //黑色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    vb.oriTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));

                }
                changeDividerColor(vb.dividerLine, textBg == 2);
                if (settingsBean.getDividerType() == 1) {
                    vb.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    vb.dividerLine.setVisibility(View.GONE);
                }


                // The first bind creates the adapter and wires the RecyclerView. Later binds swap
                // in data and refresh, wiring any RecyclerView that does not hold this adapter yet.
                if (noticeAdapter == null) {
                    // First bind: the adapter is built over this bean's notices and gets the
                    // subscribed list before it is attached with a horizontal manager.
                    noticeAdapter = new LiveNoticeAdapter(context, settingsBean.getNotices());
                    noticeAdapter.setSubLiveList(subLiveList);
                    vb.oriGridView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    vb.oriGridView.setAdapter(noticeAdapter);

                } else {
                    noticeAdapter.setSubLiveList(subLiveList);
                    // setLiveNotices replaces the data and notifyDataSetChanged redraws the strip.
                    // If this holder's RecyclerView does not hold the shared adapter yet, it is
                    // attached there with a new horizontal manager.
                    noticeAdapter.setLiveNotices(settingsBean.getNotices());
                    if (vb.oriGridView.getAdapter() != noticeAdapter) {
                        vb.oriGridView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                        vb.oriGridView.setAdapter(noticeAdapter);
                    }
                    noticeAdapter.notifyDataSetChanged();
                }
                // Listeners are set again on every bind; because the adapter is shared, the last
                // bind's listeners are the ones in force.
                noticeAdapter.setOnItemClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object object) {
                        // Notice taps open ArticleLivingActivity with the notice id as liveId.
                        VideoRecommendBean.NoticeBean bean = (VideoRecommendBean.NoticeBean) object;
                        Intent intent = new Intent(context, ArticleLivingActivity.class);
                        intent.putExtra("liveId", bean.getId());
                        context.startActivity(intent);
                    }
                });
                // Subscribe taps pass the adapter's object straight to onSubscribeClickListener;
                // the subscribed list itself changes only through setSubLiveList.
                noticeAdapter.setOnSubscribeClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object object) {
                        if (onSubscribeClickListener != null) {
                            onSubscribeClickListener.onClick(object);
                        }
                    }
                });


                vb.oriMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onGridBtnClickListener != null) {
                            onGridBtnClickListener.onClick("预告");
                        }
                    }
                });

            }


        }
    }

    /**
     * 直播
     */
    public class LiveProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Live row, view type 19: title, a 16:9 cover, a status badge and an optional author
         * header. Live beans with status 2 never arrive here, since getItemType sends them to the
         * video row.
         */
        @Override
        public int getItemViewType() {
            return 19;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_list_living;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ItemArticlesListLivingBinding vb = ItemArticlesListLivingBinding
                    .inflate(LayoutInflater.from(context));
            vb.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<ItemArticlesListLivingBinding>(vb.getRoot()).setVBinding(vb);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean settingsBean) {
            PrintUtil.err("列表" + columnId, "直播：" + (settingsBean.getLive() != null ? settingsBean.getLive().getTitle() : ""));
            if (helper instanceof CJBaseViewHolder) {

                ItemArticlesListLivingBinding vb = ((CJBaseViewHolder<ItemArticlesListLivingBinding>) helper).getVBinding();

                if (vb == null) {
                    return;
                }
                // Font style 0 gives a bold title, any other value the regular typeface.
                int res = SharedPreferencesOpt.getFontStyle();
                if (res == 0) {
                    vb.itemArticleTitle.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    vb.itemArticleTitle.setTypeface(Typeface.DEFAULT);
                }
                if (textBg == 0) {
                    //白色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vb.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.transparent));

                    vb.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title));

                } else {
                    //黑色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    vb.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));

                    vb.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }

                changeDividerColor(vb.dividerLine, textBg == 2);

                if (settingsBean.getDividerType() == 1) {
                    vb.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    vb.dividerLine.setVisibility(View.GONE);
                }
                //设置标题
                if (TextUtils.isEmpty(settingsBean.getArticle().getTitle())) {
                    vb.itemArticleTitle.setVisibility(View.GONE);
                } else {
                    vb.itemArticleTitle.setVisibility(View.VISIBLE);
                    vb.itemArticleTitle.setText(settingsBean.getArticle().getTitle());
                }

                //标题点击
                vb.itemArticleTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap opens the row with the whole data list as siblings, then marks the
                        // article read and greys the title at once. The bind path sets the title
                        // colour from textBg alone, so the next bind shows the theme colour again.
                        if (settingsBean.getArticle() != null) {
                            dealJump(context, settingsBean, getData());
                        }
                        if (!SharedPreferencesOpt.isArticleRead(settingsBean.getArticle().getId())) {
                            SharedPreferencesOpt.setArticleRead(settingsBean.getArticle().getId());
                            vb.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
                        }
                    }
                });
                //图片点击
                vb.itemArticleThumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (settingsBean.getArticle() != null) {
                            dealJump(context, settingsBean, getData());
                        }
                        if (!SharedPreferencesOpt.isArticleRead(settingsBean.getArticle().getId())) {
                            SharedPreferencesOpt.setArticleRead(settingsBean.getArticle().getId());
                            vb.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
                        }
                    }
                });
                vb.oriMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onLivingMoreListener != null) {
                            onLivingMoreListener.onClick(null);
                        }
                    }
                });


                //宽高比设置为  16:9
                FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) vb.rlVideoMain.getLayoutParams();
                // Width is screen minus 30dp of side margins and height is width*1080/1920: on a
                // 1080-pixel screen at density 3 that is 990 by 556.
                final int videoWidth  = PhoneInfoUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 30);               // 减去两侧外边距

                mLayoutParams.width = videoWidth;
                mLayoutParams.height = videoWidth * 1080 / 1920;
                vb.rlVideoMain.setLayoutParams(mLayoutParams);

                AppListItemBean.LiveBean liveBean = settingsBean.getLive();
                if (liveBean != null) {
                    // Status 0 shows the notice badge; any other status that reaches this row
                    // shows the live badge and starts its animated icon.
                    if (liveBean.getStatus() == 0) {
                        vb.tvLiving.setVisibility(View.VISIBLE);
                        vb.tvLiving.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_notice, 0, 0, 0);
                        if (textBg == 0) {
                            //白色背景
                            vb.tvLiving.setBackgroundResource(R.drawable.blue_radius);
                        } else {
                            vb.tvLiving.setBackgroundResource(R.drawable.blue_radius_night);
                        }
                        vb.tvLiving.setText("直播预告");


                    } else {
                        vb.tvLiving.setVisibility(View.VISIBLE);
                        vb.tvLiving.setCompoundDrawablesWithIntrinsicBounds(R.drawable.draw_living, 0, 0, 0);
                        if (textBg == 0) {
                            //白色背景
                            vb.tvLiving.setBackgroundResource(R.drawable.orange_radius);
                        } else {
                            vb.tvLiving.setBackgroundResource(R.drawable.orange_radius_night);
                        }
                        vb.tvLiving.setText("直播中");
                        // The left compound drawable is cast to AnimationDrawable, so draw_living
                        // must be an animation drawable or the cast throws.
                        AnimationDrawable animationDrawable = (AnimationDrawable) vb.tvLiving.getCompoundDrawables()[0];
                        if (animationDrawable != null) {
                            animationDrawable.start();
                        }
                    }
                    // The cover comes from the live bean when there is one, otherwise from
                    // getLiveShowImage.
                    GlideUtil.load(context, liveBean.getCover_path(), vb.itemArticleThumb);

                } else {
                    GlideUtil.load(context, settingsBean.getLiveShowImage(), vb.itemArticleThumb);
                }

                // The author header is hidden when there is no caijinghao or its id is 0; when
                // shown, both the avatar and the name send the id to onCaijingClickListener.
                if (settingsBean.getArticle().getCaijinghao() == null
                        || settingsBean.getArticle().getCaijinghao().getId() == 0) {
                    vb.caijingTitleLayout.setVisibility(View.GONE);
                } else {
                    vb.caijingTitleLayout.setVisibility(View.VISIBLE);
                    vb.itemHead.setVisibility(View.VISIBLE);

                    GlideUtil.load(context, settingsBean.getArticle().getCaijinghao().getLogo(), R.drawable.default_head, vb.itemHead);
                    vb.itemName.setText(settingsBean.getArticle().getCaijinghao().getTitle());

                    //头像点击
                    vb.itemHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(settingsBean.getArticle().getCaijinghao().getId());
                            }
                        }
                    });

                    //标题点击
                    vb.itemName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(settingsBean.getArticle().getCaijinghao().getId());
                            }
                        }
                    });
                }

            }
        }
    }

    /**
     * Caijinghao follow strip, view type 15: a tagged header from caijinghao_column and a
     * horizontal CaijingRowListAdapter over the item list, with follow toggling per child.
     */
    public class CJHFollowProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            return 15;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_caijing_row;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCaijingRowBinding vBinding = ItemCaijingRowBinding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<>(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(BaseViewHolder holder, final AppListItemBean.BaseArticlesBean articlesBean) {
            PrintUtil.err("列表"+columnId,"财经号关注");
            if (!(holder instanceof CJBaseViewHolder)) {
                return;
            }

            ItemCaijingRowBinding vBinding = (ItemCaijingRowBinding) ((CJBaseViewHolder) holder).getVBinding();
            if (vBinding == null)
                return;

            // Day and night differ in the two backgrounds and the tag text colour; the title stays
            // 394b7d.
            if (textBg == 0) {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                vBinding.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
            } else {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                vBinding.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
            }
            changeDividerColor(vBinding.dividerLine, textBg == 2);

            if (articlesBean.getDividerType() == 1) {
                vBinding.dividerLine.setVisibility(View.VISIBLE);
            } else {
                vBinding.dividerLine.setVisibility(View.GONE);
            }

            // When Config.IS_IFLYTEK is set, the outer background and tag text colour are
            // overwritten after the theme block.
            if (Config.IS_IFLYTEK) {//讯飞
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
            }

            // Tag text is set from ico_name even when it is empty, and this row never changes the
            // tag's visibility.
            if (articlesBean.getCaijinghao_column() != null) {
                vBinding.itemTag.setText(articlesBean.getCaijinghao_column().getIco_name());
                if (Config.IS_IFLYTEK) {//讯飞
                    vBinding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                } else {
                    // Tag colour: by day only a parsable ico_color replaces #F5A623; by night an
                    // empty or unparsable ico_color_night becomes #88F5A623.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    String colorStr = "#F5A623";
                    if (textBg == 0) {
                        String icoColor = articlesBean.getCaijinghao_column().getIco_color();
                        if (!TextUtils.isEmpty(icoColor)) {
                            try {
                                Color.parseColor(icoColor);
                                colorStr = icoColor;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        colorStr = articlesBean.getCaijinghao_column().getIco_color_night();
                        if (!TextUtils.isEmpty(colorStr)) {
                            try {
                                Color.parseColor(colorStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                                colorStr = "#88F5A623";
                            }
                        } else {
                            colorStr = "#88F5A623";
                        }
                    }
                    gradientDrawable.setColor(Color.parseColor(colorStr));
                    gradientDrawable.setCornerRadius(CjUtils.dip2px(2f));
                    vBinding.itemTag.setBackground(gradientDrawable);

                }
                vBinding.itemTitle.setText(articlesBean.getCaijinghao_column().getTitle());
            } else {
                vBinding.itemTag.setText("");
                vBinding.itemTitle.setText("");
            }

            // A new horizontal manager and a new adapter replace the old ones on each bind; the
            // change animation is turned off so follow toggles redraw without it.
            LinearLayoutManager tagFlowLayout = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            vBinding.itemListView.setLayoutManager(tagFlowLayout);
            if (vBinding.itemListView.getItemAnimator() != null) {
                vBinding.itemListView.getItemAnimator().setChangeDuration(0);
            }
            final CaijingRowListAdapter adapter = new CaijingRowListAdapter(articlesBean.getItem(), context);
            vBinding.itemListView.setAdapter(adapter);
            adapter.setClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object object) {
                    // The adapter reports the tapped child's index. The host listener hears first,
                    // with that child's caijinghao; then, only when logged in, the child's
                    // is_follow and the global follow set are flipped and just that child is
                    // redrawn. A followed author (1) becomes 0 and its id is removed. Nothing
                    // happens at all while onFollowClickListener is null.
                    int pos = (int) object;
                    if (onFollowClickListener != null) {
                        onFollowClickListener.onClick(articlesBean.getItem().get(pos).getArticle().getCaijinghao());
                        if (SharedPreferencesOpt.isLogin()) {
                            if (articlesBean.getItem().get(pos).getArticle().getCaijinghao().getIs_follow() == 1) {//已关注
                                articlesBean.getItem().get(pos).getArticle().getCaijinghao().setIs_follow(0);
                                AppSingleInstance.getInstance().removeCjhFollowId(articlesBean.getItem().get(pos).getArticle().getCaijinghao().getId());
                            } else {
                                articlesBean.getItem().get(pos).getArticle().getCaijinghao().setIs_follow(1);
                                AppSingleInstance.getInstance().addCjhFollow(articlesBean.getItem().get(pos).getArticle().getCaijinghao().getId());
                            }
                            adapter.notifyItemChanged(pos);
                        }
                    }
                }
            });

        }
    }

    /**
     * Caijinghao pictures strip, view type 14: each child bean is itself a group whose first entry
     * supplies the author, drawn by TopNewsCjh3Adapter.
     */
    public class CJHPicsProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            return 14;//财经号图片
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_caijing_row3;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCaijingRow3Binding vBinding = ItemCaijingRow3Binding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<>(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(BaseViewHolder holder, final AppListItemBean.BaseArticlesBean articlesBean) {
            PrintUtil.err("列表"+columnId,"财经号图片");

            if (!(holder instanceof CJBaseViewHolder)) {
                return;
            }

            ItemCaijingRow3Binding vBinding = (ItemCaijingRow3Binding) ((CJBaseViewHolder) holder).getVBinding();

            if (vBinding == null)
                return;

            // Day and night differ in the two backgrounds and the tag text colour; the title stays
            // 394b7d.
            if (textBg == 0) {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                vBinding.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
            } else {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                vBinding.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
            }
            changeDividerColor(vBinding.dividerLine, textBg == 2);

            if (articlesBean.getDividerType() == 1) {
                vBinding.dividerLine.setVisibility(View.VISIBLE);
            } else {
                vBinding.dividerLine.setVisibility(View.GONE);
            }

            if (Config.IS_IFLYTEK) {//讯飞
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                vBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
            }

            if (articlesBean.getCaijinghao_column() != null) {
                // The more link shows whenever href_url is non-empty; unlike the special rows, an
                // href made only of spaces still shows it.
                if (!TextUtils.isEmpty(articlesBean.getCaijinghao_column().getHref_url())) {
                    vBinding.itemMore.setVisibility(View.VISIBLE);
                } else {
                    vBinding.itemMore.setVisibility(View.GONE);
                }
                vBinding.itemTag.setText(articlesBean.getCaijinghao_column().getIco_name());
                if (Config.IS_IFLYTEK) {//讯飞
                    vBinding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                } else {
                    // Tag colour: by day only a parsable ico_color replaces #F5A623; by night an
                    // empty or unparsable ico_color_night becomes #88F5A623.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    String colorStr = "#F5A623";
                    if (textBg == 0) {
                        String icoColor = articlesBean.getCaijinghao_column().getIco_color();
                        if (!TextUtils.isEmpty(icoColor)) {
                            try {
                                Color.parseColor(icoColor);
                                colorStr = icoColor;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        colorStr = articlesBean.getCaijinghao_column().getIco_color_night();
                        if (!TextUtils.isEmpty(colorStr)) {
                            try {
                                Color.parseColor(colorStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                                colorStr = "#88F5A623";
                            }
                        } else {
                            colorStr = "#88F5A623";
                        }
                    }
                    gradientDrawable.setColor(Color.parseColor(colorStr));
                    gradientDrawable.setCornerRadius(CjUtils.dip2px(2f));
                    vBinding.itemTag.setBackground(gradientDrawable);

                }
                vBinding.itemTitle.setText(articlesBean.getCaijinghao_column().getTitle());
            } else {
                vBinding.itemTag.setText("");
                vBinding.itemTitle.setText("");
            }

            LinearLayoutManager tagFlowLayout = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            vBinding.itemListView.setLayoutManager(tagFlowLayout);
            if (vBinding.itemListView.getItemAnimator() != null) {
                vBinding.itemListView.getItemAnimator().setChangeDuration(0);
            }
            final TopNewsCjh3Adapter adapter = new TopNewsCjh3Adapter(context, articlesBean.getItem());
            vBinding.itemListView.setAdapter(adapter);
            adapter.setOnFollowClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object object) {
                    if (onFollowClickListener != null) {
                        // A group's author is read from its first entry, so every group must have
                        // at least one entry in its own item list. The follow flow matches the
                        // follow strip: host listener first, then a logged-in flip of is_follow
                        // and the follow set, then a redraw of that one group.
                        int pos = (int) object;
                        onFollowClickListener.onClick(articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao());
                        if (SharedPreferencesOpt.isLogin()) {
                            if (articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().getIs_follow() == 1) {//已关注
                                articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().setIs_follow(0);
                                AppSingleInstance.getInstance().removeCjhFollowId(articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().getId());
                            } else {
                                articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().setIs_follow(1);
                                AppSingleInstance.getInstance().addCjhFollow(articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().getId());
                            }
                            adapter.notifyItemChanged(pos);
                        }
                    }
                }
            });
            adapter.setOnCaijingClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object object) {
                    // Avatar taps send the id of the group's first author, read the same way as in
                    // the follow handler.
                    if (onCaijingClickListener != null) {
                        int pos = (int) object;
                        onCaijingClickListener.onClick(articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().getId());
                    }

                }
            });

            // The more link reads caijinghao_column at tap time; it is visible only when that
            // column has an href.
            vBinding.itemMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppSingleInstance.getInstance().gotoTarget(context, articlesBean.getCaijinghao_column().getHref_url(), articlesBean.getCaijinghao_column().getTitle(),"","","");
                }
            });

        }
    }

    /**
     * Course row, view type 903: a tagged header from tzCourse's column and a horizontal
     * NewsCourseItemAdapter over its course list.
     */
    public class CourseProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            return 903;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_special;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesSpecialBinding vBinding = ItemArticlesSpecialBinding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<>(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean baseArticlesBean) {
            PrintUtil.err("列表"+columnId,"课程");

            if (!(holder instanceof CJBaseViewHolder)) {
                return;
            }

            ItemArticlesSpecialBinding vBinding = (ItemArticlesSpecialBinding) ((CJBaseViewHolder) holder).getVBinding();

            if (vBinding == null)
                return;

            // getTzCourse() must be non-null; its column may be null, in which case the defaults
            // below apply.
            final AppListItemBean.InvestorCourseBean.Column infoColumn = baseArticlesBean.getTzCourse().getColumn();

            GradientDrawable tagBackground = new GradientDrawable();
            // Tag colour: day uses the column's ico_color and night its ico_color_night. #f5a81a
            // by day and #9a5f00 by night are used when the column is null, the colour is empty or
            // parsing throws.
            if (textBg == 0) {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));

                if (infoColumn == null || TextUtils.isEmpty(infoColumn.getIco_color())) {
                    tagBackground.setColor(Color.parseColor("#f5a81a"));
                } else {
                    try {
                        tagBackground.setColor(Color.parseColor(infoColumn.getIco_color()));
                    } catch (Exception e) {
                        tagBackground.setColor(Color.parseColor("#f5a81a"));
                    }
                }
            } else {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));

                if (infoColumn == null || TextUtils.isEmpty(infoColumn.getIco_color_night())) {
                    tagBackground.setColor(Color.parseColor("#9a5f00"));
                } else {
                    try {
                        tagBackground.setColor(Color.parseColor(infoColumn.getIco_color_night()));
                    } catch (Exception e) {
                        tagBackground.setColor(Color.parseColor("#9a5f00"));
                    }
                }
            }

            // textBg == 2 selects the dark divider; dividerType 1 decides whether it shows.
            changeDividerColor(vBinding.dividerLine, textBg == 2);

            if (baseArticlesBean.getDividerType() == 1) {
                vBinding.dividerLine.setVisibility(View.VISIBLE);
            } else {
                vBinding.dividerLine.setVisibility(View.GONE);
            }

            tagBackground.setCornerRadius(CjUtils.dip2px(2));

            vBinding.itemTag.setBackground(tagBackground);

            final NewsCourseItemAdapter itemListAdapter = new NewsCourseItemAdapter(context, baseArticlesBean.getTzCourse().getCourse_lists());
            vBinding.itemListView.setAdapter(itemListAdapter);
            LinearLayoutManager threeColumns = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            vBinding.itemListView.setLayoutManager(threeColumns);

            // The tag shows only with a non-empty ico_name; the title falls back to 经典课程 when the
            // column or its title is missing.
            if (infoColumn == null || TextUtils.isEmpty(infoColumn.getIco_name())) {
                vBinding.itemTag.setVisibility(View.GONE);
            } else {
                vBinding.itemTag.setText(infoColumn.getIco_name());
                vBinding.itemTag.setVisibility(View.VISIBLE);
            }
            if (infoColumn == null || TextUtils.isEmpty(infoColumn.getTitle())) {
                vBinding.itemTitle.setText("经典课程");
            } else {
                vBinding.itemTitle.setText(infoColumn.getTitle());
            }

            itemListAdapter.setOnMoreClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object object) {
                    // A course with an ad url opens that page in WebViewActivity. Otherwise it
                    // opens a brand screen: WealthNewsBrandDetailActivity for id 66 and
                    // WealthBrandCourseDetailActivity for any other id. A null object is ignored.
                    BrandModel brand = (BrandModel) object;
                    if (brand != null) {
                        if (!TextUtils.isEmpty(brand.getAdUrl())) {
                            WebViewActivity.launch(context, brand.getAdUrl(), brand.getAdName());
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("brand_id", "" + brand.getId());
                            intent.putExtra("brand_pic", "" + brand.getList_image());
                            if (brand.getId() == 66) {
                                intent.setClass(context, WealthNewsBrandDetailActivity.class);
                            } else {
                                intent.setClass(context, WealthBrandCourseDetailActivity.class);
                            }
                            context.startActivity(intent);
                        }
                    }
                }
            });
            //获取更多课程
            vBinding.itemMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The more link always opens WealthFragmentActivity, whatever the column
                    // holds.
                    Intent wealthAcademyActivity = new Intent(context, WealthFragmentActivity.class);
                    context.startActivity(wealthAcademyActivity);
                }
            });

        }
    }

    /**
     * New-style special row, view type 26 (display_type 26 with a non-empty item list): header and
     * description from special above a vertical TopNewsSpecialNewAdapter list.
     */
    public class SpecialNewProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemArticlesSpecialNewBinding binding = ItemArticlesSpecialNewBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {
            PrintUtil.err("列表" + columnId, "新专题：" + (item.getSpecial() != null ? item.getSpecial().getTitle() : null));

            if (helper instanceof CJBaseViewHolder) {
                final ItemArticlesSpecialNewBinding mBinding = (ItemArticlesSpecialNewBinding) ((CJBaseViewHolder) helper).getVBinding();
                if (mBinding == null) return;

                // Day and night swap the backgrounds, tag and more-link colours and the arrow
                // icon; the title stays 394b7d.
                if (textBg == 0) {
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    mBinding.rl.setBackgroundResource(R.drawable.bkg_special_new);
                    mBinding.rlList.setBackgroundResource(R.drawable.bkg_white_radius_all_6);
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                    mBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                    mBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                    mBinding.itemMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_black, 0);
                } else {
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    mBinding.rl.setBackgroundResource(R.drawable.bkg_special_new_dark);
                    mBinding.rlList.setBackgroundResource(R.drawable.bkg_night_radius_all_6);
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    mBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                    mBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    mBinding.itemMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_grey, 0);
                }

                if (item.isShowTopTrans()) {
                    mBinding.dividerLineTop.setVisibility(View.VISIBLE);
                } else {
                    mBinding.dividerLineTop.setVisibility(View.GONE);
                }
                if (item.isShowBottomTrans()) {
                    mBinding.dividerLineBottom.setVisibility(View.VISIBLE);
                } else {
                    mBinding.dividerLineBottom.setVisibility(View.GONE);
                }
                // When Config.IS_IFLYTEK is set, these colours overwrite the theme colours,
                // including a white background in night mode.
                if (Config.IS_IFLYTEK) {
                    // iFlytek build uses its own colours
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                    mBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                    mBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }

                TopNewsSpecialNewAdapter adapter = new TopNewsSpecialNewAdapter(context, item.getItem());
                mBinding.itemListView.setAdapter(adapter);
                // The first decoration is removed before a new one is added, so the divider colour
                // follows the current textBg and dividers do not pile up, as long as this list
                // only ever holds the one decoration added here.
                if (mBinding.itemListView.getItemDecorationCount() != 0) {
                    mBinding.itemListView.removeItemDecorationAt(0);
                }

                if (textBg == 0) {
                    ItemDecorationPowerful itemDecoration = ViewUtil.getVerticalListDecoration(getContext(), R.color.color_F5F5F5, 1);
                    mBinding.itemListView.addItemDecoration(itemDecoration);
                } else {
                    ItemDecorationPowerful itemDecoration = ViewUtil.getVerticalListDecoration(getContext(), R.color.color_3C3C3C, 1);
                    mBinding.itemListView.addItemDecoration(itemDecoration);
                }

                LinearLayoutManager likeLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                mBinding.itemListView.setLayoutManager(likeLayoutManager);


                // Without special or its title, tag and title are cleared and the more link's
                // visibility is not written; with a title the more link is always shown.
                if (item.getSpecial() == null || item.getSpecial().getTitle() == null) {
                    mBinding.itemTag.setText("");
                    mBinding.itemTitle.setText("");
                } else {
                    mBinding.itemMore.setVisibility(View.VISIBLE);
                    String title = item.getSpecial().getTitle();

                    if (TextUtils.isEmpty(item.getSpecial().getIco_name())
                            || "".equals(item.getSpecial().getIco_name().trim())) {
                        mBinding.itemTag.setVisibility(View.GONE);
                    } else {
                        mBinding.itemTag.setVisibility(View.VISIBLE);
                        mBinding.itemTag.setText(item.getSpecial().getIco_name());
                    }
                    if (Config.IS_IFLYTEK) {
                        mBinding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                    } else {
                        GradientDrawable myGrad = new GradientDrawable();
                        // Day mode keeps a parsable ico_color and otherwise #F5A623; night mode
                        // keeps a parsable ico_color_night and otherwise #88F5A623. The string is
                        // parsed again for the drawable, which cannot fail because it was
                        // validated or is a fixed value.
                        String ico_color = "#F5A623";
                        if (textBg == 0) {
                            ico_color = item.getSpecial().getIco_color();
                            if (!TextUtils.isEmpty(ico_color)) {
                                try {
                                    Color.parseColor(ico_color);
                                } catch (Exception e) {
                                    ico_color = "#F5A623";
                                    e.printStackTrace();
                                }
                            } else {
                                ico_color = "#F5A623";
                            }
                        } else {
                            ico_color = item.getSpecial().getIco_color_night();
                            if (!TextUtils.isEmpty(ico_color)) {
                                try {
                                    Color.parseColor(ico_color);
                                } catch (Exception e) {
                                    ico_color = "#88F5A623";
                                    e.printStackTrace();
                                }
                            }else{
                                ico_color = "#88F5A623";
                            }
                        }
                        myGrad.setColor(Color.parseColor(ico_color));
                        myGrad.setCornerRadius(CjUtils.dip2px(2));
                        mBinding.itemTag.setBackground(myGrad);
                    }
                    mBinding.itemTitle.setText(title);
                }

                // The description is written only when present; a missing one leaves the view's
                // current text.
                if (item.getSpecial() != null && item.getSpecial().getDescription() != null) {
                    mBinding.itemDesc.setText(item.getSpecial().getDescription());
                }

                // List taps carry a BaseArticlesBean and open it with the row's item list as
                // siblings.
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        AppListItemBean.BaseArticlesBean articlesBean = (AppListItemBean.BaseArticlesBean) obj;
                        dealJump(context, articlesBean, item.getItem());
                    }
                });
                // The more link opens the row bean itself through dealJump with an empty sibling
                // list, which needs the bean's article for its column id.
                mBinding.itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dealJump(context, item, new ArrayList<>());
                    }
                });
            }
        }

        @Override
        public int getItemViewType() {
            return 26;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_special;
        }
    }

    /**
     * Caijinghao daily-picks strip, view type 13: header from caijinghao_column and a horizontal
     * TopNewsCjhAdapter whose taps open articles, open authors or toggle follows.
     */
    public class CJHDailyProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCaijingRow1Binding binding = ItemCaijingRow1Binding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {
            PrintUtil.err("列表" + columnId, "财经号每日精选");

            if (helper instanceof CJBaseViewHolder) {
                final ItemCaijingRow1Binding mBinding = (ItemCaijingRow1Binding) ((CJBaseViewHolder) helper).getVBinding();
                if (mBinding == null) return;

                // Day and night differ in background and tag text colour; the title stays 394b7d.
                if (textBg == 0) {
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                    mBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                } else {
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    mBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                }

                changeDividerColor(mBinding.dividerLine, textBg == 2);
                if (item.getDividerType() == 1) {
                    mBinding.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    mBinding.dividerLine.setVisibility(View.GONE);
                }

                if (Config.IS_IFLYTEK) {
                    // iFlytek build uses its own colours
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                    mBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                }

                if (item.getCaijinghao_column() == null) {
                    mBinding.itemTag.setText("");
                    mBinding.itemTitle.setText("");
                } else {
                    // More-link visibility follows href_url, but its tap does not use that href:
                    // it opens the row bean through ArticleDispatcher.
                    if (TextUtils.isEmpty(item.getCaijinghao_column().getHref_url())) {
                        mBinding.itemMore.setVisibility(View.GONE);
                    } else {
                        mBinding.itemMore.setVisibility(View.VISIBLE);
                    }
                    mBinding.itemTag.setText(item.getCaijinghao_column().getIco_name());
                    if (Config.IS_IFLYTEK) {
                        mBinding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                    } else {
                        GradientDrawable myGrad = new GradientDrawable();
                        String ico_color = "#F5A623";
                        // Day mode keeps a parsable ico_color and otherwise #F5A623; night mode
                        // keeps a parsable ico_color_night and otherwise #88F5A623.
                        if (textBg == 0) {
                            ico_color = item.getCaijinghao_column().getIco_color();
                            if (!TextUtils.isEmpty(ico_color)) {
                                try {
                                    Color.parseColor(ico_color);
                                } catch (Exception e) {
                                    ico_color = "#F5A623";
                                    e.printStackTrace();
                                }
                            } else {
                                ico_color = "#F5A623";
                            }
                        } else {
                            ico_color = item.getCaijinghao_column().getIco_color_night();
                            if (!TextUtils.isEmpty(ico_color)) {
                                try {
                                    Color.parseColor(ico_color);
                                } catch (Exception e) {
                                    ico_color = "#88F5A623";
                                    e.printStackTrace();
                                }
                            }else{
                                ico_color = "#88F5A623";
                            }
                        }
                        myGrad.setColor(Color.parseColor(ico_color));
                        myGrad.setCornerRadius(CjUtils.dip2px(2));
                        mBinding.itemTag.setBackground(myGrad);
                    }
                    mBinding.itemTitle.setText(item.getCaijinghao_column().getTitle());
                }

                // A new horizontal manager and adapter are set on each bind, with the change
                // animation turned off so single-child redraws happen without it.
                LinearLayoutManager likeLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                mBinding.itemListView.setLayoutManager(likeLayoutManager);
                if (mBinding.itemListView.getItemAnimator() != null) {
                    mBinding.itemListView.getItemAnimator().setChangeDuration(0);
                }

                TopNewsCjhAdapter adapter = new TopNewsCjhAdapter(context, item.getItem());
                mBinding.itemListView.setAdapter(adapter);
                // Article taps carry a BaseArticlesBean and open it with the strip's item list as
                // siblings.
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        AppListItemBean.BaseArticlesBean articlesBean = (AppListItemBean.BaseArticlesBean) obj;
                        dealJump(context, articlesBean, item.getItem());
                    }
                });
                // Avatar taps pass an int index; the host receives the caijinghao id read from
                // that child's article.
                adapter.setOnCaijingClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        if (onCaijingClickListener != null) {
                            int position = (int) obj;
                            onCaijingClickListener.onClick(item.getItem().get(position).getArticle().getCaijinghao().getId());
                        }
                    }
                });
                // Follow flow: host listener first with the child's caijinghao, then, only when
                // logged in, flip the child's is_follow and the global follow set and redraw that
                // child. Nothing happens while onFollowClickListener is null.
                adapter.setOnFollowClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        if (onFollowClickListener != null) {
                            int position = (int) obj;
                            onFollowClickListener.onClick(item.getItem().get(position).getArticle().getCaijinghao());

                            if (SharedPreferencesOpt.isLogin()) {

                                if (item.getItem().get(position).getArticle().getCaijinghao().getIs_follow() == 1) {
                                    item.getItem().get(position).getArticle().getCaijinghao().setIs_follow(0);
                                    AppSingleInstance.getInstance().removeCjhFollowId(item.getItem().get(position).getArticle().getCaijinghao().getId());
                                } else {
                                    item.getItem().get(position).getArticle().getCaijinghao().setIs_follow(1);
                                    AppSingleInstance.getInstance().addCjhFollow(item.getItem().get(position).getArticle().getCaijinghao().getId());
                                }
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
                // The column id comes from the row's own article, so item.getArticle() must be
                // non-null when the link is tapped.
                mBinding.itemMore.setOnClickListener(view->{
                    ArticleDispatcher.jumpTo(context, item, "", item.getArticle().getColumn_id() + "", item.getItem());
                });
            }
        }

        @Override
        public int getItemViewType() {
            return 13;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_caijing_row1;
        }
    }

    /**
     * 自定义类型
     */
    public class SpecialProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Special strip, view type 20 (display_type 20 with a non-empty item list): a tagged
         * header from special, a horizontal TopNewsSpecialAdapter and a footer that opens the
         * special when dragged past.
         */
        @Override
        public int getItemViewType() {
            return 20;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_special;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesSpecialBinding vBinding = ItemArticlesSpecialBinding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return new CJBaseViewHolder<>(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(BaseViewHolder holder, final AppListItemBean.BaseArticlesBean articlesBean) {
                PrintUtil.err("列表" + columnId, "专题：" + (articlesBean.getSpecial() != null ? articlesBean.getSpecial().getTitle() : null));

            if (holder instanceof CJBaseViewHolder) {
                final ItemArticlesSpecialBinding vBinding = ((ItemArticlesSpecialBinding) ((CJBaseViewHolder) holder).getVBinding());
                if (vBinding == null) {
                    return;
                }


                // Day and night differ in background and tag text colour; the title stays 394b7d.
                if (textBg == 0) {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                    vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                    vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));

                } else {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                    vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                }
                changeDividerColor(vBinding.dividerLine, textBg == 2);
                if (articlesBean.getDividerType() == 1) {
                    vBinding.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    vBinding.dividerLine.setVisibility(View.GONE);
                }

                if (Config.IS_IFLYTEK) {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                    vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                    vBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                    vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                TopNewsSpecialAdapter adapter = new TopNewsSpecialAdapter(context, articlesBean.getItem());
                vBinding.itemListView.setAdapter(adapter);
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                vBinding.itemListView.setLayoutManager(manager);
                // The footer and the more link appear together, only for a non-blank href; without
                // a special title neither is changed and the header text is cleared.
                if (articlesBean.getSpecial() != null && articlesBean.getSpecial().getTitle() != null) {
                    String href_url = articlesBean.getSpecial().getHref_url();
                    if (TextUtils.isEmpty(href_url) || "".equals(href_url.trim())) {
                        vBinding.itemMore.setVisibility(View.GONE);
                        adapter.removeFooterView();
                    } else {
                        adapter.addFooterView();
                        vBinding.itemMore.setVisibility(View.VISIBLE);
                    }
                    String title = articlesBean.getSpecial().getTitle();
                    String ico_name = articlesBean.getSpecial().getIco_name();
                    if (TextUtils.isEmpty(ico_name) || "".equals(ico_name.trim())) {
                        vBinding.itemTag.setVisibility(View.GONE);
                    } else {
                        vBinding.itemTag.setVisibility(View.VISIBLE);
                        vBinding.itemTag.setText(ico_name);
                    }
                    if (Config.IS_IFLYTEK) {
                        vBinding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                    } else {
                        // Tag colour: by day only a parsable ico_color replaces #F5A623; by night
                        // an empty or unparsable ico_color_night becomes #88F5A623.
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        String colorStr = "#F5A623";
                        if (textBg == 0) {
                            String ico_color = articlesBean.getSpecial().getIco_color();
                            if (!TextUtils.isEmpty(ico_color)) {
                                try {
                                    Color.parseColor(ico_color);
                                    colorStr = ico_color;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            colorStr = articlesBean.getSpecial().getIco_color_night();
                            if (TextUtils.isEmpty(colorStr)) {
                                colorStr = "#88F5A623";
                            } else {
                                try {
                                    Color.parseColor(colorStr);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    colorStr = "#88F5A623";
                                }
                            }
                        }
                        gradientDrawable.setColor(Color.parseColor(colorStr));
                        gradientDrawable.setCornerRadius(CjUtils.dip2px(2.0F));
                        vBinding.itemTag.setBackground(gradientDrawable);
                    }
                    vBinding.itemTitle.setText(title);
                } else {
                    vBinding.itemTag.setText("");
                    vBinding.itemTitle.setText("");
                }

                // Clearing first keeps one scroll listener on the inner list no matter how often
                // the holder is rebound.
                vBinding.itemListView.clearOnScrollListeners();
                vBinding.itemListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    boolean isSlidingToLast = false;

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        if (!adapter.isHasFooter()) { //判断是否有footerView
                            return;
                        }
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // All three must hold at once: the scroll has settled, the last position
                        // is fully visible and the last step went right. For an item count of 5,
                        // position 4 must be fully shown; a drag that ends with a leftward step
                        // does not trigger.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                                && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 //判断列表是否划到到底部
                                && isSlidingToLast) {
                            AppSingleInstance.getInstance().gotoTarget(context, articlesBean.getSpecial().getHref_url(), articlesBean.getSpecial().getTitle(), "", "", "");
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (dx > 0) {
                            //大于0表示，正在向右滚动
                            isSlidingToLast = true;
                        } else {
                            //小于等于0 表示停止或向左滚动
                            isSlidingToLast = false;
                        }
                    }
                });
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object data) {
                        AppListItemBean.BaseArticlesBean itemBean = (AppListItemBean.BaseArticlesBean) data;

                        dealJump(context, itemBean, articlesBean.getItem());
                    }
                });
                // The more link passes the special's href, an empty title, the share content and
                // the share logo to gotoTarget.
                vBinding.itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppSingleInstance.getInstance().gotoTarget(context, articlesBean.getSpecial().getHref_url(), "", "", articlesBean.getSpecial().getShare_content(), articlesBean.getSpecial().getShare_logo_url());

                    }
                });

            }


        }
    }

    /**
     * 自定义类型-快讯
     */
    public class FlashProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Flash-news ticker, view type 902: a ViewFlipper cycling through the quickList strings
         * plus a clock label that the host can refresh through a payload.
         */
        @Override
        public int getItemViewType() {
            return 902;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_flash;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesFlashBinding vBinding = ItemArticlesFlashBinding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return new CJBaseViewHolder<>(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(BaseViewHolder holder, final AppListItemBean.BaseArticlesBean data) {
                PrintUtil.err("列表" + columnId, "快讯");

            if (holder instanceof CJBaseViewHolder) {
                final ItemArticlesFlashBinding vBinding = ((ItemArticlesFlashBinding) ((CJBaseViewHolder) holder).getVBinding());
                if (vBinding == null) {
                    return;
                }

                // Day and night differ in backgrounds, image tint, clock colour and arrow colour.
                if (textBg == 0) {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vBinding.layoutQuick.setBackgroundResource(R.drawable.shadow_bkg);
                    vBinding.ivQuickImg.setColorFilter(ContextCompat.getColor(context, R.color.transparent));//原始的颜色
                    vBinding.tvQuickTime.setTextColor(ContextCompat.getColor(context, R.color.color_E60517));
                    vBinding.ivQuickArrow.setBackgroundColor(ContextCompat.getColor(context, R.color.default_bg));
                } else {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    vBinding.layoutQuick.setBackgroundResource(R.drawable.shadow_bkg_dark);
                    vBinding.ivQuickImg.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    vBinding.tvQuickTime.setTextColor(ContextCompat.getColor(context, R.color.color_E60517_dark));
                    vBinding.ivQuickArrow.setBackgroundColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                // When Config.IS_IFLYTEK is set, the root background is overwritten after the
                // theme block.
                if (Config.IS_IFLYTEK) {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                }
                // The flipper is stopped and emptied before refilling, so recycled holders do not
                // keep the previous strings; an empty or null quickList leaves the old views and
                // flipping state in place.
                if (data.getQuickList() != null && data.getQuickList().size() > 0) {
                    vBinding.vfQuick.stopFlipping();
                    vBinding.vfQuick.removeAllViews();
                    for (int i = 0; i < data.getQuickList().size(); i++) {
                        // Each line inflates layout_quick without a parent; its root must be a
                        // FontTextView or the cast throws.
                        FontTextView view = (FontTextView) LayoutInflater.from(context).inflate(R.layout.layout_quick, null);
                        view.setText(data.getQuickList().get(i));
                        if (textBg == 0) {
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                        } else {
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                        }
                        vBinding.vfQuick.addView(view);
                    }
                    vBinding.vfQuick.startFlipping();
                }
                // The clock shows the hour and minute from DateUtil.getCurrentTimeEvent, padded to
                // two digits, so 9:05 shows as 09:05.
                TimeChangeEvent event = DateUtil.getCurrentTimeEvent();
                holder.setText(R.id.tv_quick_time, String.format(Locale.CHINA, "%02d:%02d", event.getDateInfo().getHour(), event.getDateInfo().getMinute()));

            }
        }

        /**
         * Any non-empty payload list is treated as a time update: its first element must be a
         * TimeChangeEvent, and only the clock label changes. An empty list runs the full bind.
         */
        @Override
        public void convert(BaseViewHolder holder, final AppListItemBean.BaseArticlesBean data, List<?> payloads) {
            if (payloads.size() > 0) {
                TimeChangeEvent event = (TimeChangeEvent) payloads.get(0);
                holder.setText(R.id.tv_quick_time, String.format(Locale.CHINA, "%02d:%02d", event.getDateInfo().getHour(), event.getDateInfo().getMinute()));
            } else {
                convert(holder, data);
            }

        }
    }

    /**
     * Video row, view type 4: article videos and live streams with status 2, played inline through
     * NewsDetailVideoViewOpt, with like, favourite and share sent to the host listeners.
     */
    public class VideoProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The root gets MATCH_PARENT width and WRAP_CONTENT height because the binding is
            // inflated without a parent.
            ItemArticlesVideoRecommendBinding binding = ItemArticlesVideoRecommendBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AppListItemBean.BaseArticlesBean bean) {
            PrintUtil.err("列表" + columnId, "视频：" + bean.getArticle().getTitle());
            if (!(helper instanceof CJBaseViewHolder)) {
                return;
            }
            CJBaseViewHolder holder = (CJBaseViewHolder) helper;
            ItemArticlesVideoRecommendBinding binding = (ItemArticlesVideoRecommendBinding) holder.getVBinding();
            if (null == binding) {
                return;
            }
            /*** 标题字体类型  */
            int fontType = SharedPreferencesOpt.getFontStyle();
            // Font style 0 makes the top title bold; the overlay title keeps its typeface.
            if (fontType == 0) {
                binding.itemArticleTitleTop.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                binding.itemArticleTitleTop.setTypeface(Typeface.DEFAULT);
            }
            // Day mode shows a white overlay title and a dark top title; night mode greys both and
            // uses the night review badge.
            if (textBg == 0) {
                binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.itemArticleTitleTop.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                binding.tvReview.setBackgroundResource(R.drawable.green_radius);
            } else {
                binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                binding.itemArticleTitleTop.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                binding.tvReview.setBackgroundResource(R.drawable.green_radius_night);
            }
            changeDividerColor(binding.dividerLine, textBg == 2);
            if (bean.getDividerType() == 1) {
                binding.dividerLine.setVisibility(View.VISIBLE);
            } else {
                binding.dividerLine.setVisibility(View.GONE);
            }
            // Both titles get the same text; showVideoTopTitle and optionPosition below decide
            // which one is visible.
            binding.itemArticleTitleTop.setText(bean.getArticle().getTitle());
            binding.itemArticleTitle.setText(bean.getArticle().getTitle());
            binding.itemArticleTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealJump(context, bean, getData());
                }
            });
            binding.itemArticleTitleTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealJump(context, bean, getData());
                }
            });
            binding.itemArticleThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealJump(context, bean, getData());
                }
            });

            //视频信息
            AppListItemBean.ArticleBean.MediaInfo mediaInfo = bean.getArticle().getMedia_info();
            // duration stays null unless the media branch sets it, so live rows and rows without
            // media end with the duration badge hidden.
            String duration = null;
            // The position is the bean's data index at bind time. It is compared with
            // optionPosition and given to the video view, so it goes stale if rows are inserted
            // above this one without a rebind.
            int position = getData().indexOf(bean);
            int displayType = bean.getArticle().getDisplay_type();
            // 展示类型 19 为直播，其他按普通视频处理
            if (19 != displayType) {
                //视频
                if (mediaInfo.hasData()) {
                    // Width is screen minus 30dp; height follows the media ratio, or 16:9 when
                    // either side is 0. A 990-wide box with a 720 by 1280 vertical video gets
                    // 990*1280/720 = 1760.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.width = PhoneInfoUtils.getScreenWidth(context) - CjUtils.dip2px(30.0F);
                    if (mediaInfo.getWidth() != 0 && mediaInfo.getHeight() != 0) {
                        params.height = params.width * mediaInfo.getHeight() / mediaInfo.getWidth();
                    } else {
                        params.height = params.width * 1080 / 1920;
                    }

                    binding.rlVideoMain.setLayoutParams(params);

                    if (optionPosition != position) {
                        binding.ivVideoStart.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivVideoStart.setVisibility(View.GONE);
                    }
                    // A new NewsDetailVideoViewOpt is built over rlVideoMain on every bind and
                    // configured below; the adapter keeps no reference to it.
                    final NewsDetailVideoViewOpt videoViewOpt = new NewsDetailVideoViewOpt(context, binding.rlVideoMain);
                    videoViewOpt.setContentUrl(mediaInfo.getVideo_url());
                    if (showVideoTopTitle) {
                        binding.itemArticleTitleTop.setVisibility(View.VISIBLE);
                        binding.itemArticleTitle.setVisibility(View.GONE);
                    } else {
                        binding.itemArticleTitleTop.setVisibility(View.GONE);
                        if (optionPosition != position) {
                            binding.itemArticleTitle.setVisibility(View.VISIBLE);
                        } else {
                            binding.itemArticleTitle.setVisibility(View.GONE);
                        }
                        // In overlay mode the video view receives the title view and shows or
                        // hides it through this callback.
                        videoViewOpt.setShowTitle(binding.itemArticleTitle, new NewsDetailVideoViewOpt.ShowTitle() {
                            @Override
                            public void showTitle(FontTextView textView, boolean isShow) {
                                if (isShow) {
                                    textView.setVisibility(View.VISIBLE);
                                } else {
                                    textView.setVisibility(View.GONE);
                                }
                                PrintUtil.err("txt", (String) textView.getText());
                            }
                        });
                    }

                    videoViewOpt.setOnTitleClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dealJump(context, bean, getData());
                        }
                    });
                    // Like and favourite store this row in optionPosition before calling the host,
                    // so the next bind hides this row's overlays; share only calls the host.
                    videoViewOpt.setOnVideoOptionListener(new OnVideoOptionListener() {
                        @Override
                        public void onLikeClick() {
                            optionPosition = position;
                            if (onZanClickListener != null) {
                                onZanClickListener.onClick(bean);
                            }
                        }

                        @Override
                        public void onFavoriteClick() {
                            optionPosition = position;
                            if (onCollectClickListener != null) {
                                onCollectClickListener.onClick(bean);
                            }
                        }

                        @Override
                        public void onShareClick() {
                            if (onMoreClickListener != null) {
                                onMoreClickListener.onClick(bean);
                            }
                        }
                    });
                    videoViewOpt.setPositionOfList(position);
                    videoViewOpt.setImageBg(mediaInfo.getCover_url());
                    // Full-screen playback is requested only when the article is flagged full
                    // screen and the bean type is 21.
                    videoViewOpt.setFullScreenVideo(bean.getArticle().is_full_screen() && "21".equals(bean.getType()));
                    videoViewOpt.setVerticalVideo(mediaInfo.isVertical());
                    videoViewOpt.setArticleId(bean.getArticle().getId() + "");
                    videoViewOpt.setPlayVideoData(AppSingleInstance.getInstance().initPatchAd(bean.getArticle().getColumn_id() + "",
                            bean.getArticle().getSpecial_id() + "", bean.getArticle().getId() + ""));

                    // The video view calls this with null to ask for a rebind of the row at
                    // CaijingApplication.videoPosition, and with a view for a normal tap, which
                    // opens the article.
                    videoViewOpt.setOnPlayClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v == null) {
                                notifyItemChanged(CaijingApplication.videoPosition);
                            } else {
                                dealJump(context, bean, getData());
                            }
                        }
                    });
                    // The media branch ends with the start icon and duration badge visible and the
                    // review badge hidden; the duration badge is decided again at the end of
                    // convert.
                    duration = mediaInfo.getDuration();
                    binding.tvReview.setVisibility(View.GONE);
                    binding.ivVideoStart.setVisibility(View.VISIBLE);
                    binding.timeDelay.setVisibility(View.VISIBLE);
                } else {
                    // No media data: a 16:9 box, with the cover loaded when thumb_images is
                    // non-empty. A null thumb list throws inside the try and only skips the image.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.width = PhoneInfoUtils.getScreenWidth(context) - CjUtils.dip2px(30.0F);
                    params.height = params.width * 1080 / 1920;
                    binding.rlVideoMain.setLayoutParams(params);
                    try {
                        if (bean.getArticle().getThumb_images().size() > 0) {
                            binding.itemArticleThumb.setImageBitmap(null);
                            GlideUtil.load(context, bean.getArticle().getShowImage(), R.drawable.load_start, binding.itemArticleThumb);
                            binding.itemArticleThumb.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dealJump(context, bean, getData());
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.tvReview.setVisibility(View.GONE);
                    binding.itemArticleTitle.setVisibility(View.GONE);
                    binding.ivVideoStart.setVisibility(View.GONE);
                    binding.timeDelay.setVisibility(View.GONE);
                }
            } else {
                // Live branch. Only status 2 builds a player, with the live id as its content url.
                // Height follows the live width and height when both are non-zero; otherwise the
                // new params keep their WRAP_CONTENT height.
                if (bean.getLive().getStatus() == 2) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.width = PhoneInfoUtils.getScreenWidth(context) - CjUtils.dip2px(30.0F);
                    if (bean.getLive().getHeight() != 0 && bean.getLive().getWidth() != 0) {
                        params.height = params.width * bean.getLive().getHeight() / bean.getLive().getWidth();
                    }
                    binding.rlVideoMain.setLayoutParams(params);
                    // show_play_btn 0 always hides the start icon; otherwise it is hidden only on
                    // the optionPosition row.
                    if (bean.getLive().getShow_play_btn() == 0) {
                        binding.ivVideoStart.setVisibility(View.GONE);
                    } else {
                        if (optionPosition != position) {
                            binding.ivVideoStart.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivVideoStart.setVisibility(View.GONE);
                        }
                    }

                    final NewsDetailVideoViewOpt videoViewOpt = new NewsDetailVideoViewOpt(context, binding.rlVideoMain);
                    videoViewOpt.setContentUrl(bean.getLive().getId() + "");
                    if (showVideoTopTitle) {
                        binding.itemArticleTitleTop.setVisibility(View.VISIBLE);
                        binding.itemArticleTitle.setVisibility(View.GONE);
                    } else {
                        binding.itemArticleTitleTop.setVisibility(View.GONE);
                        if (optionPosition != position) {
                            binding.itemArticleTitle.setVisibility(View.VISIBLE);
                        } else {
                            binding.itemArticleTitle.setVisibility(View.GONE);
                        }
                        videoViewOpt.setShowTitle(binding.itemArticleTitle, new NewsDetailVideoViewOpt.ShowTitle() {
                            @Override
                            public void showTitle(FontTextView textView, boolean isShow) {
                                if (isShow) {
                                    textView.setVisibility(View.VISIBLE);
                                } else {
                                    textView.setVisibility(View.GONE);
                                }
                                PrintUtil.err("txt", (String) textView.getText());
                            }
                        });
                    }
                    videoViewOpt.setOnTitleClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dealJump(context, bean, getData());
                        }
                    });
                    // The live-load callback opens the row, the same as a title tap.
                    videoViewOpt.setOnLoadLiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dealJump(context, bean, getData());
                        }
                    });
                    videoViewOpt.setOnVideoOptionListener(new OnVideoOptionListener() {

                        @Override
                        public void onLikeClick() {
                            optionPosition = position;
                            if (onZanClickListener != null) {
                                onZanClickListener.onClick(bean);
                            }
                        }

                        @Override
                        public void onFavoriteClick() {
                            optionPosition = position;
                            if (onCollectClickListener != null) {
                                onCollectClickListener.onClick(bean);
                            }
                        }

                        @Override
                        public void onShareClick() {
                            if (onMoreClickListener != null) {
                                onMoreClickListener.onClick(bean);
                            }
                        }
                    });
                    videoViewOpt.setPositionOfList(position);
                    videoViewOpt.setImageBg(bean.getLiveShowImage());
                    videoViewOpt.setArticleId(bean.getArticle().getId() + "");
                    videoViewOpt.setVerticalVideo(bean.getLive().isVerticalVideo());
                    videoViewOpt.setPlayVideoData(AppSingleInstance.getInstance().initPatchAd(bean.getArticle().getColumn_id() + "",
                            bean.getArticle().getSpecial_id() + "", bean.getArticle().getId() + ""));
                    videoViewOpt.setOnPlayClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v == null) {
                                notifyItemChanged(CaijingApplication.videoPosition);
                            } else {
                                dealJump(context, bean, getData());
                            }
                        }
                    });
                }
                // In this branch the review badge is shown on every row except the optionPosition
                // row, whatever the live status.
                if (optionPosition != position) {
                    binding.tvReview.setVisibility(View.VISIBLE);
                } else {
                    binding.tvReview.setVisibility(View.GONE);
                }
            }
            // The duration shows only when non-empty and this row is not the optionPosition row.
            if (TextUtils.isEmpty(duration)) {
                binding.timeDelay.setVisibility(View.GONE);
            } else {
                if (optionPosition != position) {
                    binding.timeDelay.setVisibility(View.VISIBLE);
                    binding.timeDelay.setText(duration);
                } else {
                    binding.timeDelay.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemViewType() {
            // 视频条目的类型
            return 4;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_video_recommend;
        }
    }

    /**
     * 广告
     */
    public class AdvertProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {
        /**
         * Ad row, view type 901: a title plus either a video ad played through AdVideoViewOpt or a
         * static image, with click and exposure reports sent through
         * AppSingleInstance.requestMonitor.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesVideoAdvertBinding binding =
                    ItemArticlesVideoAdvertBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<>(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean articlesBean) {
            // getAd() is dereferenced before any check, so every bean reaching this row must carry
            // an ad.
            PrintUtil.err("列表"+columnId,"广告视频："+articlesBean.getAd().getTitle());
            if (helper instanceof CJBaseViewHolder) {
                ItemArticlesVideoAdvertBinding binding =
                        (ItemArticlesVideoAdvertBinding) ((CJBaseViewHolder) helper).getVBinding();
                if (binding == null) {
                    return;
                }
                // Font style 0 gives a bold title, any other value the regular typeface.
                if (SharedPreferencesOpt.getFontStyle()==0) {
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT_BOLD);
                }else{
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT);
                }
                if (textBg==0) {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                }else{
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                if (TextUtils.isEmpty(articlesBean.getAd().getTitle())) {
                    binding.itemArticleTitle.setVisibility(View.GONE);
                }else{
                    binding.itemArticleTitle.setVisibility(View.VISIBLE);
                    binding.itemArticleTitle.setText(articlesBean.getAd().getTitle());
                }

                changeDividerColor(binding.dividerLine,textBg == 2);
                if (articlesBean.getDividerType() == 1) {
                    binding.dividerLine.setVisibility(View.VISIBLE);
                }else{
                    binding.dividerLine.setVisibility(View.GONE);
                }

                // With an ad, a title tap opens it and sends a click report whose last argument is
                // 1; the article jump runs only when the ad is null. The read marking runs
                // whenever an article exists.
                binding.itemArticleTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (articlesBean.getAd() != null) {
                            AppSingleInstance.getInstance().adClickGoTo(context, articlesBean.getAd());
                            AppSingleInstance.getInstance().requestMonitor(context,
                                    articlesBean.getAd().getAdType(),
                                    articlesBean.getAd().getId(),
                                    articlesBean.getAd().getExposure_monitor_url(),
                                    articlesBean.getAd().getOpen_url_type(), 1);
                        } else if(articlesBean.getArticle() != null) {
                            dealJump(context, articlesBean, getData());
                        }
                        //增加已读
                        if(articlesBean.getArticle() != null && !SharedPreferencesOpt.isArticleRead(articlesBean.getArticle().getId())){
                            SharedPreferencesOpt.setArticleRead(articlesBean.getArticle().getId());
                            binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
                        }
                    }
                });

                // Ad image width and height are read as doubles, so the ratio below is computed in
                // floating point and then truncated to int.
                double width = articlesBean.getAd().getImage_width();
                double height = articlesBean.getAd().getImage_height();
                LinearLayout.LayoutParams videoParams = ((LinearLayout.LayoutParams)
                        binding.rlVideoMain.getLayoutParams());
                videoParams.width = PhoneInfoUtils.getScreenWidth(context) -
                        DensityUtil.dip2px(context, 30);
                // Height keeps the ad image's aspect ratio against a width of screen minus 30dp.
                // For example, a 1080px-wide screen at density 3 gives width 990, and a 640x360
                // image then gives height 990*360/640 = 556. A zero width or height leaves the
                // previous height in place.
                if (width != 0 && height != 0) {
                    videoParams.height = (int) (videoParams.width * height / width);
                }
                // A media url selects the video ad: the box is sized and shown, and a new
                // AdVideoViewOpt plays NewsDetailVideoViewOpt's cached copy of the url when it has
                // one, else the url after replaceUrl.
                if (!TextUtils.isEmpty(articlesBean.getAd().getMedia_url())) {//视频广告
                    binding.rlVideoMain.setVisibility(View.VISIBLE);
                    binding.jcVideo.setVisibility(View.VISIBLE);
                    binding.tvAdLab.setVisibility(View.VISIBLE);
                    binding.rlVideoMain.setLayoutParams(videoParams);
                    binding.ivVideoStart.setVisibility(View.VISIBLE);
                    AdVideoViewOpt opt = new AdVideoViewOpt(context, binding.rlVideoMain);
                    // is_auto_repeat 1 turns looping on; every other value turns it off.
                    if (articlesBean.getAd().getIs_auto_repeat() == 1) {//循环播放
                        opt.setIsRepeat(true);
                    }else{
                        opt.setIsRepeat(false);
                    }
                    opt.setShowing(isShowing);
                    String mediaUrl = articlesBean.getAd().getMedia_url();
                    if (!TextUtils.isEmpty(NewsDetailVideoViewOpt.getCacheMediaData(mediaUrl))) {
                        opt.setContentUrl(NewsDetailVideoViewOpt.getCacheMediaData(mediaUrl));
                    } else {
                        opt.setContentUrl(
                                NewsDetailVideoViewOpt.replaceUrl(articlesBean.getAd().getMedia_url()));
                    }
                    opt.setPositionOfList(getData().indexOf(articlesBean));
                    opt.setImageBg(articlesBean.getAd().getImage());
                    // Autoplay needs both is_auto_play 1 and isAutoPlay; it then sets the global
                    // VIDEO_PLAY_ISREPEAT to 1, mutes the player and starts it. In every other
                    // case the player's close-voice flag is set to false and nothing starts.
                    if (articlesBean.getAd().getIs_auto_play() == 1) {//是否自动播放视频
                        if (isAutoPlay) {
                            AppSingleInstance.VIDEO_PLAY_ISREPEAT = 1;
                            binding.jcVideo.setCloseVoice(true);
                            opt.setAdMuted();
                            opt.startPlayVideo();
                        }else{
                            binding.jcVideo.setCloseVoice(false);
                        }
                    }else{
                        binding.jcVideo.setCloseVoice(false);
                    }
                    // Player controls are hidden, so taps reach the video click listener, which
                    // opens the ad and sends a click report.
                    binding.jcVideo.hideTopAndBottom();
                    binding.jcVideo.setHideOperation(true);
                    opt.setOnVideoClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppSingleInstance.getInstance().adClickGoTo(context, articlesBean.getAd());
                            AppSingleInstance.getInstance().requestMonitor(context,
                                    articlesBean.getAd().getAdType(),
                                    articlesBean.getAd().getId(),
                                    articlesBean.getAd().getExposure_monitor_url(),
                                    articlesBean.getAd().getOpen_url_type(), 1);
                        }
                    });

                    //set Ad jump page listener
                    binding.jcVideo.setToAdDetailListener(new JCVideoPlayerStandard.AdListOnClickListener() {
                        @Override
                        public void onAdListOnClickListener(int position) {
                            AppSingleInstance.getInstance().adClickGoTo(context, articlesBean.getAd());
                            AppSingleInstance.getInstance().requestMonitor(context,
                                    articlesBean.getAd().getAdType(),
                                    articlesBean.getAd().getId(),
                                    articlesBean.getAd().getExposure_monitor_url(),
                                    articlesBean.getAd().getOpen_url_type(), 1);
                        }
                    });
                }else if(!TextUtils.isEmpty(articlesBean.getAd().getImage())) {
                    // Image ad branch: shows the image and label and hides the player. With
                    // neither a media url nor an image, the visibility of both parts is not
                    // written.
                    binding.itemArticleThumb.setVisibility(View.VISIBLE);
                    binding.tvAdLab.setVisibility(View.VISIBLE);
                    GlideUtil.load(context, articlesBean.getAd().getImage(), binding.itemArticleThumb);
                    binding.jcVideo.setVisibility(View.GONE);
                    binding.ivVideoStart.setVisibility(View.GONE);
                }

                binding.tvAdShowdetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppSingleInstance.getInstance().adClickGoTo(context, articlesBean.getAd());
                        AppSingleInstance.getInstance().requestMonitor(context,
                                articlesBean.getAd().getAdType(),
                                    articlesBean.getAd().getId(),
                                    articlesBean.getAd().getExposure_monitor_url(),
                                    articlesBean.getAd().getOpen_url_type(), 1);
                    }
                });
                // Exposure is reported on every bind, so a row scrolled away and back is reported
                // again: once with the exposure urls and the ad's open type, once with
                // webview_open_url and the fixed type webview, both with last argument 0.
                if (articlesBean.getAd() != null) {
                    //广告曝光
                    AppSingleInstance.getInstance().requestMonitor(context, articlesBean.getAd().getAdType(),
                            articlesBean.getAd().getId(),
                            articlesBean.getAd().getExposure_monitor_url(),
                            articlesBean.getAd().getOpen_url_type(), 0);
                    AppSingleInstance.getInstance().requestMonitor(context, articlesBean.getAd().getAdType(),
                            articlesBean.getAd().getId(),
                            articlesBean.getAd().getWebview_open_url(),
                            "webview", 0);
                }
            }
        }
        @Override
        public int getItemViewType(){
            return 901;
        }
        @Override
        public int getLayoutId() {
            return R.layout.item_articles_video_advert;
        }
    }

    /**
     * 晚报
     */
    public class EveningProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Evening-report row, view type 912 (bean type 31 with evening_news_info): one full-width
         * image sized from the bean's list image dimensions.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesEveningBinding binding =
                    ItemArticlesEveningBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<>(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean articlesBean) {
            PrintUtil.err("列表"+columnId,"晚报：");
            if (helper instanceof CJBaseViewHolder) {
                ItemArticlesEveningBinding binding =
                        (ItemArticlesEveningBinding)((CJBaseViewHolder)helper).getVBinding();
                if (binding == null) {
                    return ;
                }
                // Day mode clears the image tint; any other textBg uses night_mode_bkg and a
                // banner_night tint.
                if (textBg==0) {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                }else{
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                }
                changeDividerColor(binding.dividerLine,textBg == 2);
                if (articlesBean.getDividerType() == 1) {
                    binding.dividerLine.setVisibility(View.VISIBLE);
                }else{
                    binding.dividerLine.setVisibility(View.GONE);
                }
                //各种情况图片显示
                try {
                    // Width is screen minus 30dp; height follows
                    // list_image_height/list_image_width when both are non-zero, otherwise the
                    // current height stays. 990 wide with a 1000 by 400 image gives 396. Any
                    // exception in this block hides the image.
                    binding.itemArticleThumb.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams imageParams =
                            (RelativeLayout.LayoutParams) binding.itemArticleThumb.getLayoutParams();
                    imageParams.width = CjUtils.getScreenWidth() -
                            CjUtils.dip2px(30);
                    if (articlesBean.getEvening_news_info().getList_image_height() != 0 &&
                            articlesBean.getEvening_news_info().getList_image_width() != 0) {
                        imageParams.height = imageParams.width *
                                articlesBean.getEvening_news_info().getList_image_height() /
                                articlesBean.getEvening_news_info().getList_image_width();
                    }
                    binding.itemArticleThumb.setLayoutParams(imageParams);
                    //加载图片
                    if(articlesBean.getEvening_news_info() != null &&
                            !TextUtils.isEmpty(articlesBean.getEvening_news_info().getList_image())) {
                        GlideUtil.load(context,
                                articlesBean.getEvening_news_info().getList_image(),
                                R.drawable.evening_item_bkg,
                                binding.itemArticleThumb);
                    }else{
                        // Without an image url, an empty url is passed together with
                        // evening_item_bkg.
                        GlideUtil.load(context,
                                "",
                                R.drawable.evening_item_bkg,
                                binding.itemArticleThumb);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.itemArticleThumb.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemViewType() {
            return 912;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_evening;
        }
    }

    /**
     * 单张大图
     */
    public class SingleImageProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Single large image row, view type 3: the first display image sized to screen width minus
         * 30dp, with an optional author header; the article title is not written by this row.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesSingleImgBinding binding = ItemArticlesSingleImgBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<>(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean articlesBean) {
            PrintUtil.err("列表" + columnId, "单大图："+articlesBean.getArticle().getTitle());
            if (helper instanceof CJBaseViewHolder) {
                ItemArticlesSingleImgBinding binding =
                        (ItemArticlesSingleImgBinding)((CJBaseViewHolder)helper).getVBinding();
                if (binding == null) {
                    return;
                }
                // Day mode clears the image and avatar tints and uses articles_title for the
                // author name; night mode tints both and greys the name.
                if (textBg==0) {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.itemArticleThumb.setColorFilter(
                            ContextCompat.getColor(context, R.color.transparent));
                    //彩经号
                    binding.cjh.itemName.setTextColor(
                            ContextCompat.getColor(context, R.color.articles_title));
                    binding.cjh.itemHead.setColorFilter(
                            ContextCompat.getColor(context, R.color.transparent));
                }else{
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    binding.itemArticleThumb.setColorFilter(
                            ContextCompat.getColor(context, R.color.banner_night));
                    //彩经号
                    binding.cjh.itemName.setTextColor(
                            ContextCompat.getColor(context, R.color.color_96969E));
                    binding.cjh.itemHead.setColorFilter(
                            ContextCompat.getColor(context, R.color.banner_night));
                }
                changeDividerColor(binding.dividerLine,textBg == 2);
                if (articlesBean.getDividerType() == 1) {
                    binding.dividerLine.setVisibility(View.VISIBLE);
                }else{
                    binding.dividerLine.setVisibility(View.GONE);
                }
                //各种情况图片显示
                try {
                    // With a first image, height follows its ratio, or 16:9 when a side is 0; with
                    // no images the box is 16:9. 990 wide gives 556 in the 16:9 case. Any
                    // exception hides the thumbnail.
                    binding.itemArticleThumb.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams imageParams =
                            (LinearLayout.LayoutParams) binding.itemArticleThumb.getLayoutParams();
                    if ((articlesBean.getArticle().getDisplay_images() != null) &&
                            (articlesBean.getArticle().getDisplay_images().size() > 0)) {
                        ArticlePictureBean articlePictureBean =
                                articlesBean.getArticle().getDisplay_images().get(0);
                        imageParams.width = CjUtils.getScreenWidth() -
                                CjUtils.dip2px(30);
                        if (articlePictureBean.getHeight() != 0 &&
                                articlePictureBean.getWidth() != 0) {
                            imageParams.height = imageParams.width *
                                    articlePictureBean.getHeight() / articlePictureBean.getWidth();
                        } else {
                            imageParams.height = imageParams.width  * 9 / 16 ;
                        }
                    } else {//如果没有图片则按16:9显示
                        imageParams.width = CjUtils.getScreenWidth() -
                                CjUtils.dip2px(30);
                        imageParams.height = imageParams.width * 9 / 16;
                    }
                    binding.itemArticleThumb.setLayoutParams(imageParams);
                    //加载图片
                    if (!TextUtils.isEmpty(articlesBean.getArticle().getShowImage())) {
                        GlideUtil.load(context,
                                articlesBean.getArticle().getShowImage(),
                                R.drawable.icon_default_list,
                                binding.itemArticleThumb);
                    }else{
                        GlideUtil.load(context,
                                "",
                                R.drawable.icon_default_list,
                                binding.itemArticleThumb);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.itemArticleThumb.setVisibility(View.GONE);
                }
                // The author header appears only when showCaijing is on and a caijinghao exists;
                // it hides the voice button, which this row does not show in any other path.
                if (showCaijing && articlesBean.getArticle().getCaijinghao() != null) {
                    binding.ivArticleVoice.setVisibility(View.GONE);
                    binding.cjh.caijingTitleLayout.setVisibility(View.VISIBLE);
                    GlideUtil.load(context,
                            articlesBean.getArticle().getCaijinghao().getLogo(),
                            binding.cjh.itemHead, true);
                    //设置彩经号标题
                    binding.cjh.itemName.setText(
                            articlesBean.getArticle().getCaijinghao().getTitle());
                    // The follow icon comes from the app-wide follow id set, not from is_follow:
                    // green when not followed, grey when followed, with night variants for any
                    // textBg other than 0.
                    if (AppSingleInstance.getInstance().notContainFollowId(
                            articlesBean.getArticle().getCaijinghao().getId())) {//未关注彩经号
                        if(textBg==0) {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_green);
                        }else{
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_green_night);
                        }
                    }else{
                        if (textBg==0) {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_grey);
                        }else{
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_grey_night);
                        }
                    }
                    //set event
                    binding.cjh.itemFollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The host listener is called first, then refreshCjh flips the follow
                            // state for logged-in users and redraws the whole list; nothing
                            // happens while the listener is null.
                            if (onFollowClickListener != null) {
                                onFollowClickListener.onClick(articlesBean.getArticle().getCaijinghao());
                                refreshCjh(articlesBean);
                            }
                        }
                    });
                    binding.cjh.itemHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(
                                        articlesBean.getArticle().getCaijinghao().getId());
                            }
                        }
                    });
                    binding.cjh.itemName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(
                                        articlesBean.getArticle().getCaijinghao().getId());
                            }
                        }
                    });
                    //需要隐藏彩经号关注
                    if (hideState) {
                        binding.cjh.itemFollow.setVisibility(View.GONE);
                    }
                }else{
                    binding.cjh.caijingTitleLayout.setVisibility(View.GONE);
                }
            }
        }
        @Override
        public int getItemViewType() {
            return 3;
        }
        @Override
        public int getLayoutId() {
            return R.layout.item_articles_single_img;
        }
    }

    /**
     * Carousel row, view type 900, over the bean's item list, in a gallery style or a full or
     * narrow single-page style.
     */
    public class BannerProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Indicator margins made once: 25dp left and right and 10dp bottom, which is 75 and 30
         * pixels at density 3.
         */
        IndicatorConfig.Margins margins;

        public BannerProvider() {
            int horizontalMargin = CjUtils.dip2px(25);
            int verticalBottomMargin = CjUtils.dip2px(10);

            margins = new IndicatorConfig.Margins(horizontalMargin, 0, horizontalMargin, verticalBottomMargin);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CaijingBannerBinding binding = CaijingBannerBinding.inflate(LayoutInflater.from(getContext()));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }


        /**
         * Height is width*0.531 of either the full screen or the screen minus 30dp: a 1080-pixel
         * screen gives 573 at full width, or 990 wide and 525 high at density 3 when narrow. The
         * banner's adapter is created once, and later binds only hand it the new list through
         * setDatas.
         */
        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean localEntity) {
            PrintUtil.err("列表" + columnId, "轮播图");
            if (holder instanceof CJBaseViewHolder) {
                CaijingBannerBinding binding = ((CJBaseViewHolder<CaijingBannerBinding>) holder).getVBinding();
                if (binding == null) {
                    return;//不展示
                }
                final List<AppListItemBean.BaseArticlesBean> listPostions = localEntity.getItem();
                int width = CjUtils.getScreenWidth();
                if (!isBannerFull) {
                    width = width - CjUtils.dip2px(30);
                }
                int height = (int) (width * 0.531);//宽高比：164:87
                binding.banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                // Full-width banners use a circle indicator and narrow ones a rectangle indicator,
                // each registered with bannerActivity as lifecycle owner.
                if (isBannerFull) {
                    CircleIndicator circleIndicator = new CircleIndicator(getContext());
                    binding.banner.addBannerLifecycleObserver(bannerActivity).setIndicator(circleIndicator);
                } else {
                    RectangleIndicator rectangleIndicator = new RectangleIndicator(getContext());
                    binding.banner.addBannerLifecycleObserver(bannerActivity).setIndicator(rectangleIndicator);
                }

                //画廊样式
                if (localEntity.getBannerStyle() == 1) {
                    // bannerStyle 1 is the gallery look: the library's gallery effect with 10 and
                    // 10, 8dp rounded cards, indicator gravity 1, and a root sized to the banner
                    // width by its height plus 15dp. Any other style uses BannerFullAdapter.
                    binding.banner.setBannerGalleryEffect(10, 10);
                    binding.banner.setBannerRound(CjUtils.dip2px(8));//卡片圆角
                    //适配器
                    if (binding.banner.getAdapter() == null) {
                        binding.banner.setAdapter(new BannerGalleryAdapter(listPostions, getContext()));
                    } else {
                        binding.banner.setDatas(listPostions);
                    }
                    //设置指示器位置
                    binding.banner.setIndicatorGravity(1);
                    binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(width, height + CjUtils.dip2px(15)));
                } else {
                    //适配器
                    if (binding.banner.getAdapter() == null) {
                        // BannerFullAdapter is built with isBannerFull and 0 when full, 6 when
                        // narrow; those arguments are fixed when the adapter is first created for
                        // this banner.
                        binding.banner.setAdapter(new BannerFullAdapter(listPostions, getContext(), isBannerFull, isBannerFull ? 0 : 6));
                    } else {
                        binding.banner.setDatas(listPostions);
                    }
                    //设置指示器位置
                    binding.banner.setIndicatorGravity(isBannerFull ? 2 : 1);
                    // Narrow banners use thin line indicators that share the banner width. Up to
                    // five items: (width - 45dp)/5, so 990 at density 3 gives (990-135)/5 = 171.
                    // More than five: (width - 8dp*(n+1))/n, so seven items give (990-192)/7 =
                    // 114.
                    if (!isBannerFull) {
                        int lineWidth;
                        if (listPostions.size() <= 5) {
                            lineWidth = (width - CjUtils.dip2px(9 * 5)) / 5;//保证5个小圆点的宽度
                        } else {
                            lineWidth = (width - CjUtils.dip2px(8 * (listPostions.size() + 1))) / (listPostions.size());
                        }
                        binding.banner.setIndicatorWidth(lineWidth, lineWidth);
                        binding.banner.setIndicatorHeight(CjUtils.dip2px(1));
                    }
                }

                // Only the selected indicator colour depends on textBg; the normal colour is
                // white_night in both modes.
                if (textBg == 0) {
                    binding.banner.setIndicatorSelectedColor(ContextCompat.getColor(context, R.color.white)).
                            setIndicatorNormalColor(ContextCompat.getColor(context, R.color.white_night));
                } else {
                    binding.banner.setIndicatorSelectedColor(ContextCompat.getColor(context, R.color.color_D8D8D8)).
                            setIndicatorNormalColor(ContextCompat.getColor(context, R.color.white_night));
                }
                binding.banner.setIndicatorSpace(CjUtils.dip2px(8));
                binding.banner.setIndicatorMargins(margins);

                // Selecting a page reports an ad exposure when that page's bean has an ad with an
                // image, then tells onBannerItemChangedListener; positions past the end of the
                // list are ignored.
                binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (null != listPostions && listPostions.size() > 0 && listPostions.size() > position) {
                            //曝光上报
                            if (listPostions.get(position).getAd() != null &&
                                    !TextUtils.isEmpty(listPostions.get(position).getAd().getImage())) {
                                List<String> exposureUrlList = listPostions.get(position).getAd().getExposure_monitor_url();
                                AppSingleInstance.getInstance().requestMonitor(context, listPostions.get(position).getAd().getAdType(),
                                        listPostions.get(position).getAd().getId(), exposureUrlList,
                                        listPostions.get(position).getAd().getOpen_url_type(), 0);
                            }
                            if (onBannerItemChangedListener != null) {
                                onBannerItemChangedListener.onChanged(listPostions.get(position));
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // A tap marks the bean as a banner item and opens it with the whole list as
                // siblings; the list is cast to ArrayList, so getItem must return one.
                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position1) {
                        if (listPostions.size() > position1 && position1 >= 0) {
                            AppListItemBean.BaseArticlesBean bean = listPostions.get(position1);
                            bean.setBanner(true);
                            ArticleDispatcher.jumpTo(getContext(), bean, columnName, columnId, (ArrayList<AppListItemBean.BaseArticlesBean>) listPostions);
                        }
                    }
                });

                // When Config.IS_IFLYTEK is set the loop stays off and start is never called;
                // otherwise the loop is enabled and start runs on every bind.
                if (Config.IS_IFLYTEK) {
                    //不自动滚动
                    binding.banner.isAutoLoop(false);
                } else {
                    //启动轮播
                    binding.banner.isAutoLoop(true);
                    binding.banner.start();
                }
            }
        }

        @Override
        public int getItemViewType() {
            return 900;
        }

        @Override
        public int getLayoutId() {
            return R.layout.caijing_banner;
        }
    }

    /**
     * Text-only article row with view type 904: a bold or regular title by font setting, a voice
     * button when the article allows audio, and an optional author header.
     */
    public class NoImageProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesNoimageBinding binding = ItemArticlesNoimageBinding.inflate(LayoutInflater.from(getContext()));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean localEntity) {
            PrintUtil.err("列表" + columnId, "无图：" + localEntity.getArticle().getTitle());
            if (holder instanceof CJBaseViewHolder) {
                ItemArticlesNoimageBinding binding = ((CJBaseViewHolder<ItemArticlesNoimageBinding>) holder).getVBinding();
                if (binding == null) {
                    return;//不展示
                }
                //字体
                if (SharedPreferencesOpt.getFontStyle() == 0) {
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT_BOLD);//加粗
                } else {
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT);//普通
                }
                // Day mode clears the voice and avatar tints and uses articles_title for title and
                // author name; night mode tints both and greys the text.
                if (textBg == 0) {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                    binding.ivArticleVoice.setColorFilter(ContextCompat.getColor(context, R.color.transparent));//去掉夜间滤镜
                    binding.cjh.itemName.setTextColor(ContextCompat.getColor(context, R.color.articles_title));//彩金头名称也需要
                    binding.cjh.itemHead.setColorFilter(ContextCompat.getColor(context, R.color.transparent));//头像去滤镜
                } else {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    binding.ivArticleVoice.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));//夜间滤镜
                    binding.cjh.itemName.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));//彩金头名称也需要
                    binding.cjh.itemHead.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));//头像上滤镜
                }
                //标题
                if (TextUtils.isEmpty(localEntity.getArticle().getTitle())) {
                    binding.itemArticleTitle.setVisibility(View.GONE);
                } else {
                    binding.itemArticleTitle.setVisibility(View.VISIBLE);
                    binding.itemArticleTitle.setText(localEntity.getArticle().getTitle());
                }
                // The voice listener takes the bean's data index from getData().indexOf at bind
                // time and looks the bean up again on tap.
                binding.ivArticleVoice.setOnClickListener(new VoiceSpeechClickListener(getData().indexOf(localEntity)));
                //设置显示语音转码按钮
                if (localEntity.getArticle().is_show_audio()) {
                    binding.ivArticleVoice.setVisibility(View.VISIBLE);
                } else {
                    binding.ivArticleVoice.setVisibility(View.GONE);
                }
                if (showCaijing && localEntity.getArticle().getCaijinghao() != null) {
                    //彩金头
                    binding.ivArticleVoice.setVisibility(View.GONE);
                    // With the header shown, the voice button stays hidden whatever the audio flag
                    // set just above.
                    binding.cjh.caijingTitleLayout.setVisibility(View.VISIBLE);
                    //头像
                    GlideUtil.load(getContext(), localEntity.getArticle().getCaijinghao().getLogo(), binding.cjh.itemHead, true);
                    binding.cjh.itemName.setText(localEntity.getArticle().getCaijinghao().getTitle());

                    //关注按钮
                    //判断是否被关注
                    if (AppSingleInstance.getInstance().notContainFollowId(localEntity.getArticle().getCaijinghao().getId())) {//未关注
                        // Follow icons: green when the author is not in the follow set, grey when
                        // followed, each with a night variant for any textBg other than 0.
                        if (textBg == 0) {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_green);
                        } else {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_green_night);
                        }
                    } else {//已关注
                        if (textBg == 0) {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_grey);
                        } else {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_grey_night);
                        }
                    }

                    binding.cjh.itemFollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onFollowClickListener != null) {
                                onFollowClickListener.onClick(localEntity.getArticle().getCaijinghao());
                                refreshCjh(localEntity);//刷新自己
                            }
                        }
                    });
                    //点击彩金头图标
                    binding.cjh.itemHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(localEntity.getArticle().getCaijinghao().getId());
                            }
                        }
                    });
                    //点击彩金名称
                    binding.cjh.itemName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(localEntity.getArticle().getCaijinghao().getId());
                            }
                        }
                    });
                    if (hideState) {
                        binding.cjh.itemFollow.setVisibility(View.GONE);
                    }
                } else {
                    binding.cjh.caijingTitleLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemViewType() {
            return 904;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_noimage;
        }
    }

    /**
     * Three-image article row, view type 2: title, up to three thumbnails from the display images,
     * a voice button and an optional author header.
     */
    public class Image3Provider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesImg3Binding binding = ItemArticlesImg3Binding.inflate(LayoutInflater.from(getContext()));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean localEntity) {
            PrintUtil.err("列表" + columnId, "三图：" + localEntity.getArticle().getTitle());
            if (holder instanceof CJBaseViewHolder) {
                ItemArticlesImg3Binding binding = ((CJBaseViewHolder<ItemArticlesImg3Binding>) holder).getVBinding();
                if (binding == null) {
                    return;//不展示
                }
                //字体
                if (SharedPreferencesOpt.getFontStyle() == 0) {
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT_BOLD);//加粗
                } else {
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT);//普通
                }

                // Day mode clears the tint on all three thumbnails, the voice icon and the avatar;
                // night mode tints them and greys the title and author name.
                if (textBg == 0) {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.itemArticleThumb1.setColorFilter(ContextCompat.getColor(context, R.color.transparent));//去掉夜间滤镜
                    binding.itemArticleThumb2.setColorFilter(ContextCompat.getColor(context, R.color.transparent));//去掉夜间滤镜
                    binding.itemArticleThumb3.setColorFilter(ContextCompat.getColor(context, R.color.transparent));//去掉夜间滤镜
                    binding.ivArticleVoice.setColorFilter(ContextCompat.getColor(context, R.color.transparent));//去掉夜间滤镜
                    binding.cjh.itemHead.setColorFilter(ContextCompat.getColor(context, R.color.transparent));//头像去滤镜
                    binding.cjh.itemName.setTextColor(ContextCompat.getColor(context, R.color.articles_title));//彩金头名称也需要
                    binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                } else {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    binding.itemArticleThumb1.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.itemArticleThumb2.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.itemArticleThumb3.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.ivArticleVoice.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.cjh.itemHead.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));//头像上滤镜
                    binding.cjh.itemName.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));//彩金头名称也需要
                    binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                changeDividerColor(binding.dividerLine, textBg == 2);
                if (localEntity.getDividerType() == 1) {
                    binding.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    binding.dividerLine.setVisibility(View.GONE);
                }
                //标题
                if (TextUtils.isEmpty(localEntity.getArticle().getTitle())) {
                    binding.itemArticleTitle.setVisibility(View.GONE);
                } else {
                    binding.itemArticleTitle.setVisibility(View.VISIBLE);
                    binding.itemArticleTitle.setText(localEntity.getArticle().getTitle());
                }
                //缩略图
                if (localEntity.getArticle().getDisplay_images() != null &&
                        localEntity.getArticle().getDisplay_images().size() > 0) {
                    // Loops over every display image but only indexes 0, 1 and 2 load anything, so
                    // a fourth image is ignored; with fewer than three, the unused thumbnails are
                    // not written on this bind.
                    for (int i = 0; i < localEntity.getArticle().getDisplay_images().size(); i++) {
                        if (i == 0) {
                            GlideUtil.load(getContext(), localEntity.getArticle().getDisplay_images().get(0).getFile(), R.drawable.icon_default_list, binding.itemArticleThumb1);
                        } else if (1 == i) {
                            GlideUtil.load(getContext(), localEntity.getArticle().getDisplay_images().get(1).getFile(), R.drawable.icon_default_list, binding.itemArticleThumb2);
                        } else if (2 == i) {
                            GlideUtil.load(getContext(), localEntity.getArticle().getDisplay_images().get(2).getFile(), R.drawable.icon_default_list, binding.itemArticleThumb3);
                        }
                    }
                }
                // The voice listener stores getItemPosition(localEntity), the bean's index as the
                // base adapter reports it, and looks the bean up again on tap.
                binding.ivArticleVoice.setOnClickListener(new VoiceSpeechClickListener(getItemPosition(localEntity)));
                //设置显示语音转码按钮
                if (localEntity.getArticle().is_show_audio()) {
                    binding.ivArticleVoice.setVisibility(View.VISIBLE);
                } else {
                    binding.ivArticleVoice.setVisibility(View.GONE);
                }
                // The author header needs showCaijing and a caijinghao; when it shows, it hides
                // the voice button and wires follow, avatar and name taps.
                if (showCaijing && localEntity.getArticle().getCaijinghao() != null) {
                    //彩金头
                    binding.ivArticleVoice.setVisibility(View.GONE);
                    binding.cjh.caijingTitleLayout.setVisibility(View.VISIBLE);
                    //头像
                    GlideUtil.load(getContext(), localEntity.getArticle().getCaijinghao().getLogo(), binding.cjh.itemHead, true);
                    binding.cjh.itemName.setText(localEntity.getArticle().getCaijinghao().getTitle());

                    //关注按钮
                    //判断是否被关注
                    if (AppSingleInstance.getInstance().notContainFollowId(localEntity.getArticle().getCaijinghao().getId())) {//未关注
                        // Follow icons come from the app-wide follow set: green for not followed,
                        // grey for followed, with night variants.
                        if (textBg == 0) {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_green);
                        } else {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_green_night);
                        }
                    } else {//已关注
                        if (textBg == 0) {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_grey);
                        } else {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_grey_night);
                        }
                    }

                    binding.cjh.itemFollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Host first, then refreshCjh toggles the state for logged-in users
                            // and redraws the list.
                            if (onFollowClickListener != null) {
                                onFollowClickListener.onClick(localEntity.getArticle().getCaijinghao());
                                refreshCjh(localEntity);//刷新自己
                            }
                        }
                    });
                    //点击彩金头图标
                    binding.cjh.itemHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(localEntity.getArticle().getCaijinghao().getId());
                            }
                        }
                    });
                    //点击彩金名称
                    binding.cjh.itemName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(localEntity.getArticle().getCaijinghao().getId());
                            }
                        }
                    });
                    if (hideState) {
                        binding.cjh.itemFollow.setVisibility(View.GONE);
                    }
                } else {
                    binding.cjh.caijingTitleLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_img3;
        }
    }

    //标题大图
    public class TitleImageProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Title-and-large-image article row, view type 1: title, a picture sized from the first
         * display image, a voice button and an optional author header.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_title_image;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesTitleImageBinding binding = ItemArticlesTitleImageBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {
            PrintUtil.err("列表" + columnId, "标题大图：" + item.getArticle().getTitle());
            if (helper instanceof CJBaseViewHolder) {
                ItemArticlesTitleImageBinding binding = (ItemArticlesTitleImageBinding) ((CJBaseViewHolder) helper).getVBinding();
                if (binding==null)return;
                if (SharedPreferencesOpt.getFontStyle()==0){
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT_BOLD);
                }else {
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT);
                }
                // In day mode the title uses color_iflytek_777 when Config.IS_IFLYTEK is set and
                // articles_title otherwise; the voice icon filter is transparent either way. Night
                // mode ignores the flag.
                if (textBg == 0) {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    if (Config.IS_IFLYTEK){
                        binding.ivArticleVoice.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                        binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                    }else {
                        binding.ivArticleVoice.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                        binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                    }

                    binding.cjh.itemName.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                    binding.cjh.itemHead.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                } else {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.ivArticleVoice.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.cjh.itemName.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    binding.cjh.itemHead.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                }
                changeDividerColor(binding.dividerLine,textBg == 2);

                //分割线
                if (item.getDividerType() == 1) {
                    binding.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    binding.dividerLine.setVisibility(View.GONE);
                }

                //标题
                if (TextUtils.isEmpty((item.getArticle().getTitle()))) {
                    binding.itemArticleTitle.setVisibility(View.GONE);
                } else {
                    binding.itemArticleTitle.setVisibility(View.VISIBLE);
                    binding.itemArticleTitle.setText(item.getArticle().getTitle());
                }
                //新闻头图
                try {
                    // Width is screen minus 30dp (15dp per side); height follows the first image's
                    // ratio, or 16:9 when a side is 0 or there is no image. On any exception the
                    // thumbnail is hidden.
                    binding.itemArticleThumb.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.itemArticleThumb.getLayoutParams();
                    if (item.getArticle().getDisplay_images() != null && item.getArticle().getDisplay_images().size() > 0) {
                        ArticlePictureBean picture = item.getArticle().getDisplay_images().get(0);
                        linearParams.width = CjUtils.getScreenWidth() - CjUtils.dip2px(15 * 2);
                        if (picture.getHeight() == 0 || picture.getWidth() == 0) {
                            linearParams.height = linearParams.width * 9 / 16;
                        } else {
                            linearParams.height = linearParams.width * picture.getHeight() / picture.getWidth();
                        }
                    } else {
                        linearParams.width = CjUtils.getScreenWidth() - CjUtils.dip2px(15 * 2);
                        linearParams.height = linearParams.width * 9 / 16;
                    }
                    binding.itemArticleThumb.setLayoutParams(linearParams);

                    if (!TextUtils.isEmpty(item.getArticle().getShowImage())) {
                        GlideUtil.load(context, item.getArticle().getShowImage(), R.drawable.icon_default_list, binding.itemArticleThumb);
                    } else {
                        GlideUtil.load(context, "", R.drawable.icon_default_list, binding.itemArticleThumb);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.itemArticleThumb.setVisibility(View.GONE);
                }

                // The voice listener stores the bean's adapter position at bind time and resolves
                // the bean again on tap.
                binding.ivArticleVoice.setOnClickListener(new VoiceSpeechClickListener(getItemPosition(item)));
                //是否显示语音朗读
                if (item.getArticle().is_show_audio()) {
                    binding.ivArticleVoice.setVisibility(View.VISIBLE);
                } else {
                    binding.ivArticleVoice.setVisibility(View.GONE);
                }

                //是否展示采金号
                if (showCaijing && item.getArticle().getCaijinghao() != null) {
                    // With the header shown, the voice button stays hidden whatever the audio flag
                    // set just above.
                    binding.ivArticleVoice.setVisibility(View.GONE);
                    binding.cjh.caijingTitleLayout.setVisibility(View.VISIBLE);

                    GlideUtil.load(context, item.getArticle().getCaijinghao().getLogo(), binding.cjh.itemHead, true);
                    binding.cjh.itemName.setText(item.getArticle().getCaijinghao().getTitle());

                    // Follow icons come from the app-wide follow set: green for not followed, grey
                    // for followed, with night variants.
                    if (AppSingleInstance.getInstance().notContainFollowId(item.getArticle().getCaijinghao().getId())) {
                        if (textBg == 0) {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_green);
                        } else {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_green_night);
                        }
                    } else {
                        if (textBg == 0) {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_grey);
                        } else {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_grey_night);
                        }
                    }
                    //取消或关注采金号
                    binding.cjh.itemFollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Host first, then refreshCjh toggles the state for logged-in users
                            // and redraws the whole list.
                            if (onFollowClickListener != null) {
                                onFollowClickListener.onClick(item.getArticle().getCaijinghao());
                                refreshCjh(item);
                            }
                        }
                    });
                    binding.cjh.itemHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(item.getArticle().getCaijinghao().getId());
                            }
                        }
                    });
                    binding.cjh.itemName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(item.getArticle().getCaijinghao().getId());
                            }
                        }
                    });

                    if (hideState){
                        binding.cjh.itemFollow.setVisibility(View.GONE);
                    }
                } else {
                    binding.cjh.caijingTitleLayout.setVisibility(View.GONE);
                }
            }
        }

    }

    //默认样式
    public class DefaultProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Default article row, view type 0, which is also what getItemType falls back to: title,
         * small image, tag labels, voice button, delete icon and an optional author header.
         */
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_default;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesDefaultBinding binding = ItemArticlesDefaultBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {
            PrintUtil.err("列表" + columnId, "默认小图：" + item.getArticle().getTitle());
            if (helper instanceof CJBaseViewHolder) {
                ItemArticlesDefaultBinding binding = (ItemArticlesDefaultBinding) ((CJBaseViewHolder) helper).getVBinding();
                if (binding==null)return;

                if (SharedPreferencesOpt.getFontStyle()==0){
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT_BOLD);
                }else {
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT);
                }
                if (textBg == 0) {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    // Read articles get a dimmer title, 96969E by day and 525252 by night, against
                    // articles_title and 96969E for unread ones.
                    if (SharedPreferencesOpt.isArticleRead(item.getArticle().getId())) {
                        binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    } else {
                        binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                    }
                    binding.ivArticleVoice.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    binding.cjh.itemName.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                    binding.cjh.itemHead.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    binding.itemArticleTags.setLabelBackgroundResource(R.drawable.flash_tag_bkg_grey);
                } else {

                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    if (SharedPreferencesOpt.isArticleRead(item.getArticle().getId())) {
                        binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_525252));
                    } else {
                        binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    }
                    binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.ivArticleVoice.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.cjh.itemName.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    binding.cjh.itemHead.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.itemArticleTags.setLabelBackgroundResource(R.drawable.flash_tag_bkg_grey_dark);
                }
                changeDividerColor(binding.dividerLine,textBg == 2);

                //分割线
                if (item.getDividerType() == 1) {
                    binding.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    binding.dividerLine.setVisibility(View.GONE);
                }

                // The delete icon follows showDelete on every bind; no click listener is attached
                // to it here.
                if (showDelete) {
                    binding.ivDelectIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelectIcon.setVisibility(View.GONE);
                }

                //标题
                if (TextUtils.isEmpty((item.getArticle().getTitle()))) {
                    binding.itemArticleTitle.setVisibility(View.GONE);
                } else {
                    binding.itemArticleTitle.setVisibility(View.VISIBLE);
                    binding.itemArticleTitle.setText(item.getArticle().getTitle());
                }

                //语音朗读点击
                binding.ivArticleVoice.setOnClickListener(new VoiceSpeechClickListener(getItemPosition(item)));

                //小图
                if (!TextUtils.isEmpty(item.getArticle().getShowImage())) {
                    // The thumbnail is hidden when the article has no show image.
                    binding.itemArticleThumb.setVisibility(View.VISIBLE);
                    GlideUtil.load(context, item.getArticle().getShowImage(), R.drawable.default_bg, binding.itemArticleThumb);
                } else {
                    binding.itemArticleThumb.setVisibility(View.GONE);
                }
                //标签
                if (item.getArticle().getTags().size() > 0) {
                    // getTags() must be non-null. Each label shows its tag's title, and a label
                    // tap opens the tag's href through gotoTarget.
                    binding.itemArticleTags.setVisibility(View.VISIBLE);
                    binding.itemArticleTags.setLabels(item.getArticle().getTags(), new LabelsView.LabelTextProvider<CustomColumn>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, CustomColumn data) {
                            return data.getTitle();
                        }
                    });
                    // changeTypeface runs after setLabels, so it reaches the label views that were
                    // just created.
                    ViewUtil.changeTypeface(binding.itemArticleTags);
                    binding.itemArticleTags.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object data, int position) {
                            CustomColumn columnBean = (CustomColumn) data;
                            AppSingleInstance.getInstance().gotoTarget(context, columnBean.getHref_url(), columnBean.getTitle(), "", "", "");
                        }
                    });
                } else {
                    binding.itemArticleTags.setVisibility(View.GONE);
                }
                //是否显示语音朗读
                if (item.getArticle().is_show_audio()) {
                    // The audio flag decides the voice button, but the author header block below
                    // hides it again when shown.
                    binding.ivArticleVoice.setVisibility(View.VISIBLE);
                } else {
                    binding.ivArticleVoice.setVisibility(View.GONE);
                }
                //是否展示采金号
                if (showCaijing && item.getArticle().getCaijinghao() != null) {
                    binding.ivArticleVoice.setVisibility(View.GONE);
                    binding.cjh.caijingTitleLayout.setVisibility(View.VISIBLE);

                    GlideUtil.load(context, item.getArticle().getCaijinghao().getLogo(), binding.cjh.itemHead, true);
                    binding.cjh.itemName.setText(item.getArticle().getCaijinghao().getTitle());

                    // Follow icons come from the app-wide follow set: green for not followed, grey
                    // for followed, with night variants for any textBg other than 0.
                    if (AppSingleInstance.getInstance().notContainFollowId(item.getArticle().getCaijinghao().getId())) {
                        if (textBg == 0) {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_green);
                        } else {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_green_night);
                        }
                    } else {
                        if (textBg == 0) {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_grey);
                        } else {
                            binding.cjh.itemFollow.setImageResource(R.drawable.follow_grey_night);
                        }
                    }
                    //取消或关注采金号
                    binding.cjh.itemFollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Host first, then refreshCjh toggles the follow state for logged-in
                            // users and redraws the whole list; nothing happens while the listener
                            // is null.
                            if (onFollowClickListener != null) {
                                onFollowClickListener.onClick(item.getArticle().getCaijinghao());
                                refreshCjh(item);
                            }
                        }
                    });
                    binding.cjh.itemHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(item.getArticle().getCaijinghao().getId());
                            }
                        }
                    });
                    binding.cjh.itemName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(item.getArticle().getCaijinghao().getId());
                            }
                        }
                    });
                    if (hideState){
                        binding.cjh.itemFollow.setVisibility(View.GONE);
                    }
                } else {
                    binding.cjh.caijingTitleLayout.setVisibility(View.GONE);

                }
            }
        }

    }
}
