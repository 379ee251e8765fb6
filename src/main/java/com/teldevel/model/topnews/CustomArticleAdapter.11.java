package com.teldevel.model.topnews;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseViewHolder;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.bean.CustomColumn;
import com.teldevel.config.Config;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ItemArticlesDefaultBinding;
import com.teldevel.databinding.ItemArticlesTitleImageBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.secc.library.android.utils.CjUtils;

/**
 * A multi-type article list. The view type comes from the registered providers: 0 is the default
 * row with a small image, 1 is the full-width title image. Both rows share the theme, divider,
 * audio and caijinghao follow handling.
 */
public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {

    //0白天，１夜间
    private int textBg = 0;
    /**
     * Shows the caijinghao header on rows whose article has one; when shown it replaces the voice
     * button.
     */
    private boolean showCaijing = false;
    private boolean showDelete;//我的栏目删除图标
    private OnMoreClickListener onCaijingClickListener;//点击采金号头像
    private OnMoreClickListener onFollowClickListener;//点击采金号加关注
    private String columnId;

    private boolean hideState = false;//隐藏采金号关注状态

    //标题大图
    public class TitleImageProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        /**
         * Must differ from DefaultProvider's type 0, because the adapter picks a provider by this
         * value.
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
            // Inflated without a parent, so layout params are set by hand to fill the width and
            // wrap the height.
            ItemArticlesTitleImageBinding binding = ItemArticlesTitleImageBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            // The binding is stored on the holder; convert binds only CJBaseViewHolder instances
            // and does nothing when the binding is null.
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {
            // Every bind logs the title, and this call reads the article's title before any null
            // check, so an item without an article fails here.
            PrintUtil.err("列表" + columnId, "标题大图：" + item.getArticle().getTitle());
            if (helper instanceof CJBaseViewHolder) {
                ItemArticlesTitleImageBinding binding = (ItemArticlesTitleImageBinding) ((CJBaseViewHolder) helper).getVBinding();
                if (binding==null)return;
                // Font style 0 selects bold titles; any other value uses the regular weight.
                if (SharedPreferencesOpt.getFontStyle()==0){
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT_BOLD);
                }else {
                    binding.itemArticleTitle.setTypeface(Typeface.DEFAULT);
                }
                if (textBg == 0) {
                    binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    // In day mode the title colour depends on Config.IS_IFLYTEK; both branches
                    // clear the voice icon tint the same way.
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
                // textBg is compared with 2 here while the colour branches only test for 0, so any
                // non-zero value gets the night palette, but only 2 changes the divider colour.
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
                    binding.itemArticleThumb.setVisibility(View.VISIBLE);
                    // The cast assumes the thumbnail's parent is a LinearLayout; any failure here
                    // or in sizing drops into the catch, which hides the thumbnail instead of
                    // crashing the bind.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.itemArticleThumb.getLayoutParams();
                    if (item.getArticle().getDisplay_images() != null && item.getArticle().getDisplay_images().size() > 0) {
                        ArticlePictureBean picture = item.getArticle().getDisplay_images().get(0);
                        linearParams.width = CjUtils.getScreenWidth() - CjUtils.dip2px(15 * 2);
                        // A zero width or height falls back to 16:9, which also avoids dividing by
                        // zero in the ratio branch below.
                        if (picture.getHeight() == 0 || picture.getWidth() == 0) {
                            linearParams.height = linearParams.width * 9 / 16;
                        } else {
                            // Thumbnail height keeps the first display image's aspect ratio at
                            // full content width; e.g. a 1080 px screen minus 30 dp of side
                            // margin, with a 600x400 picture, gives height = width * 400 / 600.
                            // Integer math truncates, and the multiply comes before the divide so
                            // the ratio is not lost to rounding.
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
                        // An empty URL is still passed to the loader, so a recycled view shows the
                        // placeholder rather than the previous row's image.
                        GlideUtil.load(context, "", R.drawable.icon_default_list, binding.itemArticleThumb);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.itemArticleThumb.setVisibility(View.GONE);
                }

                // The listener captures the item's adapter position at bind time, so that position
                // is only current until the list changes and the row is rebound.
                binding.ivArticleVoice.setOnClickListener(new VoiceSpeechClickListener(getItemPosition(item)));
                //是否显示语音朗读
                if (item.getArticle().is_show_audio()) {
                    binding.ivArticleVoice.setVisibility(View.VISIBLE);
                } else {
                    binding.ivArticleVoice.setVisibility(View.GONE);
                }

                //是否展示采金号
                if (showCaijing && item.getArticle().getCaijinghao() != null) {
                    // When the caijinghao header is shown it replaces the voice button, overriding
                    // the audio visibility set just above, so this must run after that check.
                    binding.ivArticleVoice.setVisibility(View.GONE);
                    binding.cjh.caijingTitleLayout.setVisibility(View.VISIBLE);

                    GlideUtil.load(context, item.getArticle().getCaijinghao().getLogo(), binding.cjh.itemHead, true);
                    binding.cjh.itemName.setText(item.getArticle().getCaijinghao().getTitle());

                    // The follow icon reflects the follow set held in AppSingleInstance at bind
                    // time: green means not yet followed, grey means followed, each with a night
                    // variant.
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
                            if (onFollowClickListener != null) {
                                onFollowClickListener.onClick(item.getArticle().getCaijinghao());
                                // Runs after the follow callback so the row is refreshed once the
                                // listener has changed the follow state; with no listener set,
                                // nothing happens.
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

                    // hideState only ever hides the follow button and nothing here makes it
                    // visible again, so a recycled view keeps it hidden until something else
                    // resets it.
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
         * View type 0; must stay distinct from TitleImageProvider's 1.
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
                    // Titles of articles already read are dimmed, with a different read colour for
                    // day and night mode.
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

                // The delete icon exists only on the default layout; the title-image layout has no
                // delete state.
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
                    binding.itemArticleThumb.setVisibility(View.VISIBLE);
                    GlideUtil.load(context, item.getArticle().getShowImage(), R.drawable.default_bg, binding.itemArticleThumb);
                } else {
                    binding.itemArticleThumb.setVisibility(View.GONE);
                }
                //标签
                if (item.getArticle().getTags().size() > 0) {
                    binding.itemArticleTags.setVisibility(View.VISIBLE);
                    binding.itemArticleTags.setLabels(item.getArticle().getTags(), new LabelsView.LabelTextProvider<CustomColumn>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, CustomColumn data) {
                            return data.getTitle();
                        }
                    });
                    // The typeface is reapplied after setLabels because setting labels creates new
                    // label views.
                    ViewUtil.changeTypeface(binding.itemArticleTags);
                    binding.itemArticleTags.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object data, int position) {
                            // Labels were set from the tag list, so each click payload is a
                            // CustomColumn and leads to that column's link.
                            CustomColumn columnBean = (CustomColumn) data;
                            AppSingleInstance.getInstance().gotoTarget(context, columnBean.getHref_url(), columnBean.getTitle(), "", "", "");
                        }
                    });
                } else {
                    binding.itemArticleTags.setVisibility(View.GONE);
                }
                //是否显示语音朗读
                if (item.getArticle().is_show_audio()) {
                    binding.ivArticleVoice.setVisibility(View.VISIBLE);
                } else {
                    binding.ivArticleVoice.setVisibility(View.GONE);
                }
                //是否展示采金号
                if (showCaijing && item.getArticle().getCaijinghao() != null) {
                    // Same order rule as in the title-image row: the caijinghao header hides the
                    // voice button, so this must run after the audio visibility check.
                    binding.ivArticleVoice.setVisibility(View.GONE);
                    binding.cjh.caijingTitleLayout.setVisibility(View.VISIBLE);

                    GlideUtil.load(context, item.getArticle().getCaijinghao().getLogo(), binding.cjh.itemHead, true);
                    binding.cjh.itemName.setText(item.getArticle().getCaijinghao().getTitle());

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
