package com.teldevel.model.topnews;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseViewHolder;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ItemArticlesEveningBinding;
import com.teldevel.databinding.ItemArticlesSingleImgBinding;
import com.teldevel.databinding.ItemArticlesVideoAdvertBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.view.AdVideoViewOpt;
import com.teldevel.model.topnews.view.NewsDetailVideoViewOpt;
import com.teldevel.utils.DensityUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.JCVideoPlayerStandard;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.PhoneInfoUtils;

/**
 * This multi-type article list adapter has one provider per item view type: 901 for ads, 912 for
 * the evening report and 3 for a single large image. textBg selects the palette: 0 is the day
 * palette and any other value is the night palette. The value 2 additionally changes the divider
 * colour.
 */
public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean>{

    private OnMoreClickListener onFollowClickListener;
    private OnMoreClickListener onCaijingClickListener;

    private String columnId;

    private boolean isAutoPlay;

    private boolean isShowing;

    private int textBg = 0;

    private boolean showCaijing = false;
    private boolean hideState = false;

    /**
     * 广告
     */
    public class AdvertProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {
        /**
         * The inflated view is created without a parent, so explicit match-parent/wrap-content
         * params are set. Otherwise the row would not stretch to the list width. The binding is
         * stored on the holder so that convert can read it back.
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
            PrintUtil.err("列表"+columnId,"广告视频："+articlesBean.getArticle().getTitle());
            // Only holders created by onCreateViewHolder carry a binding. Any other holder is left
            // unbound.
            if (helper instanceof CJBaseViewHolder) {
                ItemArticlesVideoAdvertBinding binding =
                        (ItemArticlesVideoAdvertBinding) ((CJBaseViewHolder) helper).getVBinding();
                if (binding == null) {
                    return;
                }
                // Font style 0 means a bold title. Every other value uses the regular typeface.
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
                // A null or empty ad title hides the title view. This call also requires getAd()
                // to be non-null, as do the size and media reads below.
                if (TextUtils.isEmpty(articlesBean.getAd().getTitle())) {
                    binding.itemArticleTitle.setVisibility(View.GONE);
                }else{
                    binding.itemArticleTitle.setVisibility(View.VISIBLE);
                    binding.itemArticleTitle.setText(articlesBean.getAd().getTitle());
                }

                changeDividerColor(binding.dividerLine,textBg == 2);
                // The divider is shown only when dividerType is 1.
                if (articlesBean.getDividerType() == 1) {
                    binding.dividerLine.setVisibility(View.VISIBLE);
                }else{
                    binding.dividerLine.setVisibility(View.GONE);
                }

                binding.itemArticleTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The ad takes precedence over the article for the jump. Click monitoring
                        // uses action 1, compared with 0 for exposure below.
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
                        if(!SharedPreferencesOpt.isArticleRead(articlesBean.getArticle().getId())){
                            SharedPreferencesOpt.setArticleRead(articlesBean.getArticle().getId());
                            binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
                        }
                    }
                });

                double width = articlesBean.getAd().getImage_width();
                double height = articlesBean.getAd().getImage_height();
                LinearLayout.LayoutParams videoParams = ((LinearLayout.LayoutParams)
                        binding.rlVideoMain.getLayoutParams());
                videoParams.width = PhoneInfoUtils.getScreenWidth(context) -
                        DensityUtil.dip2px(context, 30);
                // Height keeps the ad image's aspect ratio against a width of screen minus 30dp.
                // For example, a 1080px-wide screen at density 3 gives width 990, and a 640x360
                // image then gives height 990*360/640 = 556. The width and height are doubles, so
                // a zero width yields Infinity or NaN rather than an exception, and the cast then
                // clamps the result to an int.
                videoParams.height = (int) (videoParams.width * height / width);
                if (!TextUtils.isEmpty(articlesBean.getAd().getMedia_url())) {//视频广告
                    binding.rlVideoMain.setVisibility(View.VISIBLE);
                    binding.jcVideo.setVisibility(View.VISIBLE);
                    binding.tvAdLab.setVisibility(View.VISIBLE);
                    // The computed size is only applied to the video container. An image-only ad
                    // keeps whatever size the layout already has.
                    binding.rlVideoMain.setLayoutParams(videoParams);
                    binding.ivVideoStart.setVisibility(View.VISIBLE);
                    AdVideoViewOpt opt = new AdVideoViewOpt(context, binding.rlVideoMain);
                    if (articlesBean.getAd().getIs_auto_repeat() == 1) {//循环播放
                        opt.setIsRepeat(true);
                    }else{
                        opt.setIsRepeat(false);
                    }
                    opt.setShowing(isShowing);
                    String mediaUrl = articlesBean.getAd().getMedia_url();
                    // A cached media address is preferred when one exists. Otherwise the raw media
                    // URL is passed through replaceUrl before playing.
                    if (!TextUtils.isEmpty(NewsDetailVideoViewOpt.getCacheMediaData(mediaUrl))) {
                        opt.setContentUrl(NewsDetailVideoViewOpt.getCacheMediaData(mediaUrl));
                    } else {
                        opt.setContentUrl(
                                NewsDetailVideoViewOpt.replaceUrl(articlesBean.getAd().getMedia_url()));
                    }
                    // The list position is looked up by object identity or equality in the current
                    // data. It is -1 if the bean is no longer in the list.
                    opt.setPositionOfList(getData().indexOf(articlesBean));
                    opt.setImageBg(articlesBean.getAd().getImage());
                    // Autoplay needs both the ad's own flag, equal to 1, and the adapter-wide
                    // isAutoPlay switch. Autoplay always starts muted, and any other case leaves
                    // the voice on.
                    if (articlesBean.getAd().getIs_auto_play() == 1) {//是否自动播放视频
                        if (isAutoPlay) {
                            // This sets a process-wide static flag, not a per-item one, so it
                            // affects playback outside this row as well.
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
                // The getAd() calls above would already have failed on a null ad, so this check
                // never changes the outcome at this point.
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
                    binding.itemArticleThumb.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams imageParams =
                            (RelativeLayout.LayoutParams) binding.itemArticleThumb.getLayoutParams();
                    // The width is the screen width minus 30dp, matching the horizontal insets
                    // used in the other providers.
                    imageParams.width = (int) (CjUtils.getScreenWidth() -
                            CjUtils.dip2px(30));
                    // A zero image width or height leaves the previous height in place, which
                    // avoids dividing by zero. getEvening_news_info() must be non-null here, and a
                    // null value is caught below. The null check further down therefore only
                    // matters for the image URL.
                    if (articlesBean.getEvening_news_info().getList_image_height() != 0 &&
                            articlesBean.getEvening_news_info().getList_image_width() != 0) {
                        imageParams.height = (int) (imageParams.width *
                                articlesBean.getEvening_news_info().getList_image_height() /
                                articlesBean.getEvening_news_info().getList_image_width());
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
                        // An empty URL still goes through the loader, so the placeholder replaces
                        // any image left from a recycled row.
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
                    binding.itemArticleThumb.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams imageParams =
                            (LinearLayout.LayoutParams) binding.itemArticleThumb.getLayoutParams();
                    // The first display image decides the aspect ratio. When that image has no
                    // size, or no image exists, the height falls back to 16:9. For example, a
                    // width of 990 gives 990*9/16 = 556.
                    if ((articlesBean.getArticle().getDisplay_images() != null) &&
                            (articlesBean.getArticle().getDisplay_images().size() > 0)) {
                        ArticlePictureBean articlePictureBean =
                                articlesBean.getArticle().getDisplay_images().get(0);
                        imageParams.width = (int) (CjUtils.getScreenWidth() -
                                CjUtils.dip2px(30));
                        if (articlePictureBean.getHeight() != 0 &&
                                articlePictureBean.getWidth() != 0) {
                            // This is integer arithmetic. The product width*height is computed
                            // before the division, so the ratio does not truncate to 0 or 1.
                            imageParams.height = (int) (imageParams.width *
                                    articlePictureBean.getHeight() / articlePictureBean.getWidth());
                        } else {
                            imageParams.height = imageParams.width  * 9 / 16 ;
                        }
                    } else {//如果没有图片则按16:9显示
                        imageParams.width = (int) (CjUtils.getScreenWidth() -
                                CjUtils.dip2px(30));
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
                // The caijinghao header appears only when the adapter enables it and the article
                // carries one. In that case the voice icon is hidden. In all other cases the
                // header is hidden.
                if (showCaijing && articlesBean.getArticle().getCaijinghao() != null) {
                    binding.ivArticleVoice.setVisibility(View.GONE);
                    binding.cjh.caijingTitleLayout.setVisibility(View.VISIBLE);
                    GlideUtil.load(context,
                            articlesBean.getArticle().getCaijinghao().getLogo(),
                            binding.cjh.itemHead, true);
                    //设置彩经号标题
                    binding.cjh.itemName.setText(
                            articlesBean.getArticle().getCaijinghao().getTitle());
                    // The follow icon reflects the global followed-id set, in green when not
                    // followed and grey when followed, with a night variant whenever textBg is not
                    // 0.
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
                            // The header is refreshed right after the callback, so the listener is
                            // expected to update the follow state synchronously. Without a
                            // listener nothing happens.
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
}
