package com.teldevel.model.topnews;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseViewHolder;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.config.Config;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.CaijingBannerBinding;
import com.teldevel.databinding.ItemArticlesImg3Binding;
import com.teldevel.databinding.ItemArticlesNoimageBinding;
import com.teldevel.listener.OnBannerItemChangedListener;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.video.BannerFullAdapter;
import com.teldevel.model.video.BannerGalleryAdapter;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter renders article list rows through per-type providers. Banner uses type 900,
 * text-only uses 904, and three-image uses 2. The shared flags below (textBg, showCaijing,
 * hideState, isBannerFull) are read at bind time, so changing them only affects rows bound
 * afterwards.
 */
public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {

    // if showCaijing is true, the caijing-head is shown
    private boolean showCaijing = false;

    private String columnId;
    private boolean hideState = false;

    private int textBg = 0;//0 白天模式
    /**
     * This is read at bind time for sizing, indicator style and adapter choice. When it is false,
     * 30dp in total is taken off the screen width.
     */
    private boolean isBannerFull = true;//true 宽屏  //false 两侧共留30dp

    private String columnName;

    OnBannerItemChangedListener onBannerItemChangedListener;

    private OnMoreClickListener onCaijingClickListener;
    private OnMoreClickListener onFollowClickListener;

    /**
     * This is passed as the lifecycle owner for every banner. It must be set before a banner row
     * binds.
     */
    private FragmentActivity bannerActivity;

    public class BannerProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        IndicatorConfig.Margins margins;

        /**
         * The indicator margins are computed once per provider and reused for every banner bind.
         */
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
            // The binding is stored on the holder so convert can fetch it back. A holder without a
            // binding is skipped in convert.
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }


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
                // Banner height is 0.531 of the available width, close to the 87:164 ratio. For
                // example, a 1080 px screen in full-width mode gives a height of 573 px, and with
                // the 30dp side inset removed the same ratio is applied to the narrower width.
                int height = (int) (width * 0.531);//宽高比：164:87
                binding.banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                if (isBannerFull) {
                    CircleIndicator circleIndicator = new CircleIndicator(getContext());
                    binding.banner.addBannerLifecycleObserver(bannerActivity).setIndicator(circleIndicator);
                } else {
                    RectangleIndicator rectangleIndicator = new RectangleIndicator(getContext());
                    binding.banner.addBannerLifecycleObserver(bannerActivity).setIndicator(rectangleIndicator);
                }

                //画廊样式
                if (localEntity.getBannerStyle() == 1) {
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
                    // In gallery style the root is sized to the computed width, with 15dp added to
                    // the banner height so the cards and indicator have room below.
                    binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(width, height + CjUtils.dip2px(15)));
                } else {
                    //适配器
                    if (binding.banner.getAdapter() == null) {
                        // The last argument is 0 in full-width mode and 6 in inset mode, and it is
                        // passed together with the isBannerFull flag.
                        binding.banner.setAdapter(new BannerFullAdapter(listPostions, getContext(), isBannerFull, isBannerFull ? 0 : 6));
                    } else {
                        binding.banner.setDatas(listPostions);
                    }
                    //设置指示器位置
                    binding.banner.setIndicatorGravity(isBannerFull ? 2 : 1);
                    if (!isBannerFull) {
                        int lineWidth;
                        if (listPostions.size() <= 5) {
                            // With five or fewer items the line width is fixed at one fifth of the
                            // width minus 9dp per slot, so a short list never gets wider segments
                            // than a five-item list would.
                            lineWidth = (width - CjUtils.dip2px(9 * 5)) / 5;//保证5个小圆点的宽度
                        } else {
                            // With more than five items, each indicator line shares the width left
                            // after reserving 8dp per gap plus one extra gap. For example, 7 items
                            // on a 1000 px width at 2x density gives (1000 - 128) / 7 = 124 px per
                            // line.
                            lineWidth = (width - CjUtils.dip2px(8 * (listPostions.size() + 1))) / (listPostions.size());
                        }
                        binding.banner.setIndicatorWidth(lineWidth, lineWidth);
                        binding.banner.setIndicatorHeight(CjUtils.dip2px(1));
                    }
                }

                // textBg 0 is day mode. Every other value, including 2, takes the night indicator
                // colours.
                if (textBg == 0) {
                    binding.banner.setIndicatorSelectedColor(ContextCompat.getColor(context, R.color.white)).
                            setIndicatorNormalColor(ContextCompat.getColor(context, R.color.white_night));
                } else {
                    binding.banner.setIndicatorSelectedColor(ContextCompat.getColor(context, R.color.color_D8D8D8)).
                            setIndicatorNormalColor(ContextCompat.getColor(context, R.color.white_night));
                }
                binding.banner.setIndicatorSpace(CjUtils.dip2px(8));
                binding.banner.setIndicatorMargins(margins);

                // A new page-change listener is added on every bind, and each one closes over the
                // list captured in that bind, so a recycled holder can end up holding several
                // listeners.
                binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The bounds check guards against a position from a list that no longer
                        // matches the captured one. Exposure is reported only for pages whose ad
                        // has a non-empty image.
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
                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position1) {
                        // Clicks outside the captured list are ignored. The cast to ArrayList
                        // assumes the bean's item list is an ArrayList, and any other List type
                        // throws a ClassCastException here.
                        if (listPostions.size() > position1 && position1 >= 0) {
                            AppListItemBean.BaseArticlesBean bean = listPostions.get(position1);
                            // The bean is flagged as a banner item before the dispatch, so the
                            // jump target can tell where it came from. The flag stays on the
                            // shared bean afterwards.
                            bean.setBanner(true);
                            ArticleDispatcher.jumpTo(getContext(), bean, columnName, columnId, (ArrayList<AppListItemBean.BaseArticlesBean>) listPostions);
                        }
                    }
                });

                // When Config.IS_IFLYTEK is set, auto loop is turned off and start is never
                // called, so the banner only moves when the user swipes.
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
            // This type id must match the one the adapter assigns to banner entries. Text-only
            // rows use 904 and three-image rows use 2.
            return 900;
        }

        @Override
        public int getLayoutId() {
            return R.layout.caijing_banner;
        }
    }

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
            // This log line calls getArticle().getTitle() before any null check, so a row of this
            // type must always carry an article.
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
                // The voice listener gets the index from getData().indexOf, which is -1 if the
                // entity is no longer in the list. When several rows are equal, it is the index of
                // the first match.
                binding.ivArticleVoice.setOnClickListener(new VoiceSpeechClickListener(getData().indexOf(localEntity)));
                //设置显示语音转码按钮
                if (localEntity.getArticle().is_show_audio()) {
                    binding.ivArticleVoice.setVisibility(View.VISIBLE);
                } else {
                    binding.ivArticleVoice.setVisibility(View.GONE);
                }
                // The caijing header replaces the voice button: when the header is shown, the
                // voice button is hidden regardless of is_show_audio.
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
                                // The row is refreshed only when a follow listener exists, right
                                // after that listener handles the click, so the icon can reflect
                                // the new follow state.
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
                    // hideState only ever hides the follow button. Nothing in these providers sets
                    // it back to visible, so a recycled row keeps it hidden.
                    if (hideState) {
                        binding.cjh.itemFollow.setVisibility(View.GONE);
                    }
                } else {
                    // The header is hidden explicitly so that a recycled row that showed it before
                    // does not keep it.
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
                // The divider colour follows textBg == 2 only, while the other night styling in
                // this method follows textBg != 0.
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
                    // Only the first three images are loaded. When there are fewer, the remaining
                    // thumbnails are not cleared and may keep images from a recycled row.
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
                // Unlike the text-only row, this uses getItemPosition for the index passed to the
                // voice listener.
                binding.ivArticleVoice.setOnClickListener(new VoiceSpeechClickListener(getItemPosition(localEntity)));
                //设置显示语音转码按钮
                if (localEntity.getArticle().is_show_audio()) {
                    binding.ivArticleVoice.setVisibility(View.VISIBLE);
                } else {
                    binding.ivArticleVoice.setVisibility(View.GONE);
                }
                // Header handling here is the same as in NoImageProvider: the header hides the
                // voice button, and follow state is read at bind time.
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
                    // As in the text-only row, hideState only ever hides the follow button here.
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

}
