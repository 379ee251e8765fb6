package com.teldevel.model.topnews;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseViewHolder;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.config.Config;
import com.teldevel.databinding.ItemArticlesFlashBinding;
import com.teldevel.databinding.ItemArticlesSpecialBinding;
import com.teldevel.event.TimeChangeEvent;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.adapter.TopNewsSpecialAdapter;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.view.FontTextView;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;
import java.util.List;
import java.util.Locale;

public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {

    /**
     * textBg is the display mode: 0 is day, any other value is night, and 2 also changes the
     * divider color.
     */
    private int textBg = 0;

    private String columnId;


    /**
     * 自定义类型
     */
    public class SpecialProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            // View type key for this provider. It must differ from every other provider registered
            // on the adapter.
            return 20;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_special;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesSpecialBinding vBinding = ItemArticlesSpecialBinding.inflate(LayoutInflater.from(context));
            // The root is inflated without a parent, so layout params are set here to make the row
            // fill the width and wrap its height.
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return new CJBaseViewHolder<>(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(BaseViewHolder holder, final AppListItemBean.BaseArticlesBean articlesBean) {
                PrintUtil.err("列表" + columnId, "专题：" + (articlesBean.getSpecial() != null ? articlesBean.getSpecial().getTitle() : null));

            // Only holders created by onCreateViewHolder carry a binding. Any other holder is left
            // untouched.
            if (holder instanceof CJBaseViewHolder) {
                final ItemArticlesSpecialBinding vBinding = ((ItemArticlesSpecialBinding) ((CJBaseViewHolder) holder).getVBinding());
                if (vBinding == null) {
                    return;
                }


                if (textBg == 0) {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                    vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                    vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));

                } else {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                    vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                }
                // The divider uses its alternate color only when textBg is 2. Other non-zero
                // values get the night colors above but the normal divider.
                changeDividerColor(vBinding.dividerLine, textBg == 2);
                // Only dividerType 1 shows the divider. Any other value hides it.
                if (articlesBean.getDividerType() == 1) {
                    vBinding.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    vBinding.dividerLine.setVisibility(View.GONE);
                }

                // Applied after the day and night colors so that IFLYTEK styling overrides them.
                if (Config.IS_IFLYTEK) {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                    vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                    vBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                    vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                // A fresh adapter and layout manager are set on every bind, so the horizontal list
                // always reflects this row's items.
                TopNewsSpecialAdapter adapter = new TopNewsSpecialAdapter(context, articlesBean.getItem());
                vBinding.itemListView.setAdapter(adapter);
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                vBinding.itemListView.setLayoutManager(manager);
                if (articlesBean.getSpecial() != null && articlesBean.getSpecial().getTitle() != null) {
                    String href_url = articlesBean.getSpecial().getHref_url();
                    // A link that is empty or only whitespace hides the "more" entry and removes
                    // the list footer. Otherwise both are shown, so the footer and the more button
                    // always appear together.
                    if (TextUtils.isEmpty(href_url) || "".equals(href_url.trim())) {
                        vBinding.itemMore.setVisibility(View.GONE);
                        adapter.removeFooterView();
                    } else {
                        adapter.addFooterView();
                        vBinding.itemMore.setVisibility(View.VISIBLE);
                    }
                    String title = articlesBean.getSpecial().getTitle();
                    String ico_name = articlesBean.getSpecial().getIco_name();
                    // A blank icon name hides the tag entirely rather than showing an empty badge.
                    if (TextUtils.isEmpty(ico_name) || "".equals(ico_name.trim())) {
                        vBinding.itemTag.setVisibility(View.GONE);
                    } else {
                        vBinding.itemTag.setVisibility(View.VISIBLE);
                        vBinding.itemTag.setText(ico_name);
                    }
                    // Under IFLYTEK the tag uses a fixed drawable and ignores both server colors.
                    if (Config.IS_IFLYTEK) {
                        vBinding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                    } else {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        // Default tag color, used in day mode when the server color is empty or
                        // fails Color.parseColor.
                        String colorStr = "#F5A623";
                        if (textBg == 0) {
                            String ico_color = articlesBean.getSpecial().getIco_color();
                            if (!TextUtils.isEmpty(ico_color)) {
                                try {
                                    // Parsed only to validate the value. The string is adopted
                                    // only if parsing did not throw, so the final parseColor below
                                    // cannot fail on it.
                                    Color.parseColor(ico_color);
                                    colorStr = ico_color;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // In night mode a missing or unparsable night color falls back to the
                            // same orange with 0x88 alpha (#88F5A623), making it partly
                            // transparent.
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

                vBinding.itemListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    boolean isSlidingToLast = false;

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        // With no footer there is nothing to reveal past the last item, so
                        // reaching the end must not trigger navigation.
                        if (!adapter.isHasFooter()) { //判断是否有footerView
                            return;
                        }
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                                && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 //判断列表是否划到到底部
                                && isSlidingToLast) {
                            // Opens the special's link only when the horizontal list has a footer,
                            // has settled at its last item, and the last movement was to the
                            // right. All three must hold, so a fling that merely lands on the end
                            // without rightward motion does not navigate.
                            AppSingleInstance.getInstance().gotoTarget(context, articlesBean.getSpecial().getHref_url(), articlesBean.getSpecial().getTitle(), "", "", "");
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Records the direction of the latest scroll step: a positive dx means
                        // moving right. Zero or negative dx clears the flag, so a pause or a
                        // leftward drag cancels the end-of-list jump.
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

                        // The tapped child and the whole item list of this special are passed on,
                        // so the jump can use the surrounding list.
                        dealJump(context, itemBean, articlesBean.getItem());
                    }
                });
                vBinding.itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "more" button passes the share text and logo but an empty title,
                        // unlike the scroll-to-end jump, which passes the title.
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

        @Override
        public int getItemViewType() {
            // View type key for the flash provider. It must not clash with the other providers'
            // types.
            return 902;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_flash;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesFlashBinding vBinding = ItemArticlesFlashBinding.inflate(LayoutInflater.from(context));
            // The root is inflated without a parent, so it gets match-width, wrap-height params
            // here.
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
                // Overrides the background chosen above for both day and night.
                if (Config.IS_IFLYTEK) {
                    vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                }
                // With a null or empty quick list the flipper is left as it was.
                if (data.getQuickList() != null && data.getQuickList().size() > 0) {
                    // Flipping is stopped and old children are removed before refilling, because a
                    // recycled holder may still hold the previous row's views.
                    vBinding.vfQuick.stopFlipping();
                    vBinding.vfQuick.removeAllViews();
                    for (int i = 0; i < data.getQuickList().size(); i++) {
                        // The layout_quick root must be a FontTextView, or this cast fails.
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
                TimeChangeEvent event = DateUtil.getCurrentTimeEvent();
                // Shows the current time as zero-padded hours and minutes; for example, 9:05
                // becomes "09:05".
                holder.setText(R.id.tv_quick_time, String.format(Locale.CHINA, "%02d:%02d", event.getDateInfo().getHour(), event.getDateInfo().getMinute()));

            }
        }

        @Override
        public void convert(BaseViewHolder holder, final AppListItemBean.BaseArticlesBean data, List<?> payloads) {
            if (payloads.size() > 0) {
                // A partial update carries a TimeChangeEvent as its first payload. Only the clock
                // text is refreshed, which keeps the flipper running instead of rebuilding it.
                TimeChangeEvent event = (TimeChangeEvent) payloads.get(0);
                holder.setText(R.id.tv_quick_time, String.format(Locale.CHINA, "%02d:%02d", event.getDateInfo().getHour(), event.getDateInfo().getMinute()));
            } else {
                // An empty payload list means a full rebind, so every view is set again through
                // the two-argument convert.
                convert(holder, data);
            }

        }
    }

}
