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

/**
 * Multi-type article list. Each row's view type comes from getItemType, and it must match the
 * getItemViewType of one provider registered in the constructor.
 */
public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {
    private String columnId;                                                         //列表的id
    OnBannerItemChangedListener onBannerItemChangedListener;                         //banner数据改变

    private boolean onlyVideo = false;                                                //专题视频
    private boolean showVideoTopTitle;                                                // 视频顶部是否显示标题
    /**
     * Only 0 is treated as white. Every other value takes the dark styling.
     */
    private int textBg = 0;                                                           //0：白色， 1：深色
    private String columnName;                                                        //选中频道的名称
    private boolean showCaijing = false;                                              //是否显示财经号
    private boolean isBannerFull = true;                                                      //banner是否铺满屏幕
    private boolean isAutoPlay;
    private boolean isShowing;                                                        //是否显示选择框
    /**
     * -1 means no item is being acted on.
     */
    private int optionPosition = -1;                                                  //当前操作的item的位置
    private boolean hideState = false;
    private boolean showDelete;                                                       //根据此变量判断是否显示列表项删除按钮
    //自定义监听
    private OnMoreClickListener onSubscribeClickListener;
    private OnMoreClickListener onGridBtnClickListener;
    private OnMoreClickListener onMoreClickListener;        //更多直播 点击事件
    private OnMoreClickListener onFollowClickListener;        //我关注的直播 点击事件
    OnMoreClickListener onZanClickListener;
    OnMoreClickListener onCollectClickListener;
    private OnMoreClickListener onCaijingClickListener;        //发现财经号 点击事件
    private OnMoreClickListener onLivingMoreListener;       //查看全部直播 点击事件
    private OnMoreClickListener onSelectionShareListener;    //一周精选 views
    OnMoreClickListener onSelectionYearChangeListener;//一周精选 views
    ArrayList<String> subLiveList = new ArrayList<>();//直播列表已订阅直播id
    private FragmentActivity bannerActivity;
    /**
     * Some constants share one layout: VIDEO and VIDEO_RECOMMEND, SPECIAL_SLIDE and COURSE, and
     * SPECIAL_VIDEO_SLIDE and CJH_FOLLOW.
     */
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
     * Each provider must return a distinct view type, and every value getItemType can return needs
     * a registered provider.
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

        addItemProvider(new EveningProvider());
        addItemProvider(new InvestCourseProvider());
        addItemProvider(new InvestDailyProvider());

        addItemProvider(new ImageGroupProvider());                  //图集

        addItemProvider(new SpecialNewProvider());
        addItemProvider(new VideoTagListProvider());              //内容顶部标签页
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public void setBannerActivity(FragmentActivity bannerActivity) {
        this.bannerActivity = bannerActivity;
    }

    public void setBannerFull(boolean bannerFull) {
        this.isBannerFull = bannerFull;
    }

    public void setOnlyVideo(boolean onlyVideo) {
        this.onlyVideo = onlyVideo;
    }

    public void setShowVideoTopTitle(boolean showVideoTopTitle) {
        this.showVideoTopTitle = showVideoTopTitle;
    }

    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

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

    public void setOptionPosition(int optionPosition) {
        this.optionPosition = optionPosition;
    }

    public void setHideState(boolean hideState) {
        this.hideState = hideState;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * Picks the view type for a row. A null item, or an article whose display type has no case
     * here, gives 0, so a provider for 0 has to be registered.
     */
    @Override
    protected int getItemType(List<? extends AppListItemBean.BaseArticlesBean> data, int position) {
        AppListItemBean.BaseArticlesBean item = getItem(position);
        int typeValue = 0;
        if (item != null) {
            // With onlyVideo set, any article whose media info has data becomes 905. This check
            // runs before the ad and evening checks, so it wins over them. getMedia_info() is not
            // null-checked here.
            if (onlyVideo && item.getArticle() != null) {
                if (item.getArticle().getMedia_info().hasData()) {
                    //专题专用视频
                    return 905;
                }
            }
            // Ads (type "29") and evening news (type "31") are matched by the item's type string,
            // not its display type. Each needs its payload to be present; without it, the row
            // falls through to the article rules.
            if (Objects.equals(item.getType(), "29") && item.getAd() != null) {
                return 901;
            } else if (Objects.equals(item.getType(), "31") && item.getEvening_news_info() != null) {
                return 912;
            }
            //文章类article
            if (item.getArticle() != null) {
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
                        typeValue = 10;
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
                    // A live row whose status is 2 is shown with the single-image type 4 instead
                    // of the live layout 19.
                    case 19: {//直播
                        if (item.getLive() != null && item.getLive().getStatus() == 2) {
                            typeValue = 4;
                        } else {
                            typeValue = 19;
                        }
                        break;
                    }
                    // List-based types (20, 21, 22, 26) only apply when their list is non-empty.
                    // Null or empty lists leave typeValue at 0, so the row falls back to the
                    // default layout and is not dropped.
                    case 20: {//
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
                        typeValue = 27;
                        break;
                    }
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
        @Override
        public int getItemViewType() {
            return 913;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_tag_list;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesTagListBinding binding = ItemArticlesTagListBinding.inflate(LayoutInflater.from(context));
            return new CJBaseViewHolder<>(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {
            PrintUtil.err("列表" + columnId, "顶部标签：");
            if (helper instanceof CJBaseViewHolder) {
                ItemArticlesTagListBinding binding = (ItemArticlesTagListBinding) ((CJBaseViewHolder) helper).getVBinding();
                if (binding == null) return;
                // A new tag adapter and layout manager are created on every bind.
                TopNewsTagListAdapter adapter = new TopNewsTagListAdapter(context, item.getVideoColumns());
                binding.itemListView.setAdapter(adapter);
                // Holders are reused, so the spacing decoration is added only once. Otherwise each
                // bind would stack another 5-unit gap.
                if (binding.itemListView.getItemDecorationCount() == 0) {
                    ItemDecorationPowerful itemDecoration = ViewUtil.getHorizontalListDecoration(getContext(), R.color.transparent, 5);
                    binding.itemListView.addItemDecoration(itemDecoration);
                }
                LinearLayoutManager mLayoutManager =
                        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                binding.itemListView.setLayoutManager(mLayoutManager);
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object data) {
                        // Tag clicks are expected to deliver a CustomColumn. Any other type throws
                        // here.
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
         * The indicator margins are built once per provider and shared by every banner it binds:
         * 15dp right and bottom.
         */
        IndicatorConfig.Margins margins;
        public ImageGroupProvider() {
            int defaultPadding = CjUtils.dip2px(15.0f);
            margins = new IndicatorConfig.Margins(0, 0, defaultPadding , defaultPadding);
        }

        @Override
        public int getItemViewType() {
            return 25;
        }

        @Override
        public int getLayoutId() {
            return LAYOUT_BANNER_PADDING;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CaijingBannerPaddingBinding binding = CaijingBannerPaddingBinding.inflate(LayoutInflater.from(context));
            // The binding is inflated without a parent, so its width and height are set here as
            // match-parent by wrap-content.
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            return new CJBaseViewHolder<>(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {

            PrintUtil.err("列表" + columnId, "图集");
            if (helper instanceof CJBaseViewHolder) {
                CaijingBannerPaddingBinding binding = (CaijingBannerPaddingBinding) ((CJBaseViewHolder) helper).getVBinding();
                if (binding == null) return;
                List listPostions = item.getArticle().getDisplay_images();
                // The banner is the screen width minus 30dp and a fixed 395dp tall. For example,
                // on a 1080px-wide screen at density 3 that is 990px by 1185px.
                int containWidth = CjUtils.getScreenWidth() - CjUtils.dip2px(30);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(containWidth, CjUtils.dip2px(395));
                binding.banner.setLayoutParams(params);
                // The banner follows bannerActivity's lifecycle. It must be set before rows bind.
                binding.banner.addBannerLifecycleObserver(bannerActivity) //添加生命周期观察者
                        .setIndicator(new RectangleIndicator(this.getContext()))
                        .setIndicatorSelectedColor(ContextCompat.getColor(this.context, R.color.white))
                        .setIndicatorNormalColor(ContextCompat.getColor(this.context, R.color.white_night));
                binding.banner.setAdapter(new ImageGroupAdapter(listPostions, context, item.getArticle()));
                binding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
                int indicatorWidth = CjUtils.dip2px(20.f);
                binding.banner.setIndicatorWidth(indicatorWidth, indicatorWidth);
                binding.banner.setIndicatorHeight(CjUtils.dip2px(1));
                binding.banner.setIndicatorSpace(CjUtils.dip2px(6));
                binding.banner.setIndicatorMargins(margins);
                // Auto-loop is off, so pages change only when swiped.
                binding.banner.isAutoLoop(false);binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }
                    @Override
                    public void onPageSelected(int position) {
                        // The bounds check keeps a page index past the image list from throwing.
                        // The description then simply stays as it was.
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
                binding.banner.setOnBannerListener((data, position) -> {
                    // The tapped image index is stored on the article before jumping, so the
                    // target can open at that image. An empty banner list is passed.
                    item.getArticle().setCurImageIndex(position);
                    dealJump(context, item, new ArrayList<>());
                });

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

                // textBg 0 means a white background and any other value is treated as dark. Title,
                // description and tag style switch together.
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
                // The description starts from the first image, because onPageSelected only fires
                // on a page change.
                if (listPostions != null && listPostions.size() > 0) {
                    binding.tvDesc.setText(((ArticlePictureBean)listPostions.get(0)).getDescription());
                }
            }
        }
    }


    class VoiceSpeechClickListener implements View.OnClickListener {
        int position;
        public VoiceSpeechClickListener(int pos) {
            super();
            position = pos;
        }
        @Override
        public void onClick(View v) {
            // The position is fixed when the listener is built and the item is read again on
            // click. If rows are inserted or removed without rebinding, the click acts on whatever
            // row now sits at that position.
            AppListItemBean.BaseArticlesBean baseArticlesBean = getItem(position);
            if (baseArticlesBean != null) {
                if (baseArticlesBean.getArticle() != null) {
                    String currentId = "" + baseArticlesBean.getArticle().getId();
                    if (VoiceStreamHelper.getInstance().getListVoiceStream() != null && VoiceStreamHelper.getInstance().getListVoiceStream().size() > 0) {
                        String playedId = VoiceStreamHelper.getInstance().getCurArticleId();
                        // Play state 3 on the same article sends a pause and state 2 sends a
                        // restart. Any other case rebuilds the voice list from all current data,
                        // starting at this article, and then sends play.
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
     * The year type goes in idx and the position in obj of the IndexObject handed to the listener.
     * Nothing happens if no listener is set.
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
        if (SharedPreferencesOpt.isLogin()) {
            if (item.getArticle().getCaijinghao().getIs_follow() == 1) {
                item.getArticle().getCaijinghao().setIs_follow(0);
                AppSingleInstance.getInstance().removeCjhFollowId(item.getArticle().getCaijinghao().getId());
            } else {
                item.getArticle().getCaijinghao().setIs_follow(1);
                AppSingleInstance.getInstance().addCjhFollow(item.getArticle().getCaijinghao().getId());
            }
            // Every row is rebound, not only the tapped one.
            notifyItemRangeChanged(0, getItemCount());
        }
    }
    /******************************************** 跳转  Jump *************************************/
    private void dealJump(Context mContext, AppListItemBean.BaseArticlesBean item, List<AppListItemBean.BaseArticlesBean> banners) {
        ArticleDispatcher.jumpTo(mContext, item, "", "" + item.getArticle().getColumn_id(), (ArrayList<AppListItemBean.BaseArticlesBean>)banners);
    }

    /**
     * Formats seconds as mm:ss, for example 125 gives "02:05" and 600 gives "10:00". Minutes are
     * not capped, so 6000 gives "100:00". Zero or negative parts print as "00".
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
     * night picks the dark divider colour, otherwise the light one.
     */
    private void changeDividerColor(View dividerLine, boolean night) {
        if (night) {
            dividerLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_3C3C3C));
        } else {
            dividerLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F5F5F5));
        }
    }
}
