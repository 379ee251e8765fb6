package com.teldevel.model.topnews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseViewHolder;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.BrandInfo;
import com.teldevel.bean.DateInfo;
import com.teldevel.config.Config;
import com.teldevel.databinding.ItemArticlesInvestCourseBinding;
import com.teldevel.databinding.ItemArticlesInvestDailyBinding;
import com.teldevel.databinding.ItemArticlesSelectionHistoryBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.model.topnews.adapter.SelectionYearAdapter;
import com.teldevel.model.topnews.adapter.TopNewsInvestCourseAdapter;
import com.teldevel.model.topnews.adapter.TopNewsInvestDailyAdapter;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.ItemDecorationPowerful;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;
import java.util.List;
import java.util.Locale;

/**
 * Multi-type article list adapter; holds item providers for the invest-daily,
 * invest-course and selection-history article rows.
 */
public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {

    public class InvestDailyProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            // The view type ties AppListItemBean rows to this provider and must match the type the
            // data reports for invest-daily rows.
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
            // The root is inflated without a parent, so full-width, wrap-content params are set by
            // hand to keep the row from collapsing to its content width.
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            // This log line dereferences getInvest_daily() before the null check further down, so
            // that later check only guards the title and "more" link.
            PrintUtil.err("列表" + columnId, "投资日历：" + item.getInvest_daily().getTitle());

            if (holder instanceof CJBaseViewHolder) {
                ItemArticlesInvestDailyBinding binding = (ItemArticlesInvestDailyBinding) ((CJBaseViewHolder) holder).getVBinding();
                if (binding == null) {
                    return;
                }
                if (textBg == 0) {
                    binding.ivBkg.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    binding.itemTag.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    // Unlike the course tag, these colours are parsed with no fallback. A missing
                    // or malformed ico_color from the server throws here, and in night mode
                    // getDark() must also be non-null.
                    binding.itemTitle.setTextColor(Color.parseColor(item.getInvest_daily().getIco_color()));
                    binding.tvDate.setTextColor(Color.parseColor(item.getInvest_daily().getIco_color()));
                    binding.v1.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.v2.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.tvDate.setBackgroundResource(R.drawable.white_radius_bkg);
                    binding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                    binding.itemMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_black, 0);
                } else {
                    binding.ivBkg.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.itemTag.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    binding.itemTitle.setTextColor(Color.parseColor(item.getInvest_daily().getDark().getIco_color()));
                    binding.tvDate.setTextColor(Color.parseColor(item.getInvest_daily().getDark().getIco_color()));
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

                // IFLYTEK builds override the title and "more" colours set by the day or night
                // branch above, so this block must stay after it.
                if (Config.IS_IFLYTEK) {
                    binding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                    binding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                // A new inner adapter and layout manager are created on every bind. Click
                // listeners are attached to this fresh adapter, so they always see the current
                // item.
                TopNewsInvestDailyAdapter adapter = new TopNewsInvestDailyAdapter(context, item.getItem(), item.getInvest_daily());
                binding.itemListView.setAdapter(adapter);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.itemListView.setLayoutManager(mLayoutManager);
                // The "more" link shows only when href_url has non-whitespace content. If there is
                // no title at all, the visibility left from a recycled row is not reset.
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
                // The date badge always shows today's date as MM.dd (for example 03.07), not a
                // date taken from the item. Locale.CHINA fixes the digit formatting.
                DateInfo dateInfo = DateUtil.getDateInfo(0);
                binding.tvDate.setText(String.format(Locale.CHINA,"%02d.%02d", dateInfo.getMonth(), dateInfo.getDay()));
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        AppListItemBean.BaseArticlesBean articlesBean = (AppListItemBean.BaseArticlesBean) obj;

                        // The whole daily item list is passed along with the clicked article so
                        // the dispatcher has the surrounding list context.
                        ArticleDispatcher.jumpTo(context, articlesBean, columnName, columnId, item.getItem());
                    }
                });
                binding.itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link and title are read again at click time from the bound item, so
                        // they reflect the item's state when tapped.
                        AppSingleInstance.getInstance().gotoTarget(context, item.getInvest_daily().getHref_url(), item.getInvest_daily().getTitle(), "", "", "");
                    }
                });

            }
        }
    }

    public class SelectionHistoryProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        int curYearIndex = 1;
        int itemIdx = -1;

        CustomArticleAdapter articleAdapter;
        SelectionYearAdapter yearAdapter;

        @Override
        public int getItemViewType() {
            // View type for selection-history rows. The provider keeps per-row state (selected
            // year, row index, inner adapters) in fields shared by every row of this type.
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
                // The row index is captured once, on the first bind, and reused for every later
                // year change. After the first bind this provider always reports that same
                // position to changeSelectionYear, even if the item moves or another
                // selection-history row is bound.
                if (itemIdx == -1) itemIdx = getData().indexOf(item);
                if (textBg == 0) {
                    binding.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    binding.imgHistory.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                } else {
                    binding.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    binding.imgHistory.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                }

                // The image height is only recomputed when the server gives both dimensions.
                // Otherwise the view keeps its layout size, with bkg_activity_history as the
                // placeholder.
                if (item.getSelectionHistory().getTop_info().hasImage()) {
                    if (item.getSelectionHistory().getTop_info().hasSize()) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imgHistory.getLayoutParams();
                        layoutParams.width = CjUtils.getScreenWidth() - CjUtils.dip2px(30f);
                        // Height keeps the source image's aspect ratio at the new width. For
                        // example, a 1080px-wide screen minus 30dp (90px at density 3) gives a
                        // width of 990; a 600x300 top image then gives 990 * 300 / 600 = 495. The
                        // multiply runs before the divide so integer division does not round the
                        // ratio down to zero.
                        layoutParams.height = layoutParams.width * item.getSelectionHistory().getTop_info().getHeight() / item.getSelectionHistory().getTop_info().getWidth();
                    }
                    GlideUtil.load((Context) context, item.getSelectionHistory().getTop_info().getImage(), R.drawable.bkg_activity_history, binding.imgHistory);
                }

                // The year strip is hidden when there are no histories; recyclerYear's own
                // visibility is not reset in that branch.
                if (item.getSelectionHistory().getHistories().size() > 0) {
                    binding.rlSelectionActivity.setVisibility(View.VISIBLE);
                    // The selected year is reset to position 1 on every full bind. Click handling
                    // assumes the entry at index 1 is the one currently marked selected, so the
                    // list needs at least two entries for the first deselect to hit a real item.
                    curYearIndex = 1;
                    binding.recyclerYear.setVisibility(View.VISIBLE);
                    yearAdapter = new SelectionYearAdapter(R.layout.item_selection_year);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    binding.recyclerYear.setLayoutManager(linearLayoutManager);
                    binding.recyclerYear.setAdapter(yearAdapter);
                    yearAdapter.setList(item.getSelectionHistory().getHistories());

                    yearAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // Tapping the year that is already selected does nothing, which avoids
                            // reloading the same article list.
                            if (curYearIndex != position) {
                                int articlesId = item.getSelectionHistory().getHistories().get(position).getId();
                                // Entries with a non-positive id cannot be loaded. The click is
                                // ignored without changing the selection, so the highlighted year
                                // stays in step with the articles shown.
                                if (articlesId <= 0) {
                                    return;
                                }
                                // The old selection is cleared before the new one is set and
                                // before the reload request. Both rows are then redrawn, so
                                // exactly one year shows as selected once the click is handled.
                                item.getSelectionHistory().getHistories().get(curYearIndex).setIs_selected(2);
                                item.getSelectionHistory().getHistories().get(position).setIs_selected(1);
                                changeSelectionYear(itemIdx, item.getSelectionHistory().getHistories().get(position).getId());
                                yearAdapter.notifyItemChanged(curYearIndex);
                                yearAdapter.notifyItemChanged(position);
                                curYearIndex = position;
                            }
                        }
                    });
                } else {
                    binding.rlSelectionActivity.setVisibility(View.GONE);
                }

                if (item.getSelectionHistory().getHistory_articles().size() > 0) {
                    binding.recycler.setVisibility(View.VISIBLE);
                    // A nested CustomArticleAdapter renders the history articles with the same
                    // multi-type providers. It inherits the current textBg so nested rows match
                    // the outer day or night colours.
                    articleAdapter = new CustomArticleAdapter();
                    articleAdapter.setTextBg(textBg);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    binding.recycler.setLayoutManager(mLayoutManager);
                    ItemDecorationPowerful listDecoration = null;
                    // A decoration is added only while the recycler has none, so rebinding a
                    // recycled holder does not stack dividers. On later binds listDecoration stays
                    // null, so the divider colour is not updated for a mode change.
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
                    articleAdapter.setNewInstance(item.getSelectionHistory().getHistory_articles());

                    articleAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // The article is looked up from the item's list by position, so it
                            // assumes the nested adapter still shows that same list.
                            ArticleDispatcher.jumpTo(context, item.getSelectionHistory().getHistory_articles().get(position), columnName, columnId, item.getSelectionHistory().getHistory_articles());
                        }
                    });
                } else {
                    binding.recycler.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Partial rebind path. A non-empty payload only swaps in the new history articles on the
         * adapter made by the last full bind. It leaves the header image, the year list and the
         * colours untouched. An empty payload falls back to the full convert.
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
                        // This relies on articleAdapter having been created by an earlier full
                        // bind with a non-empty article list. The field is reassigned on each full
                        // bind, so it refers to the most recently bound row's inner list.
                        articleAdapter.setList(item.getSelectionHistory().getHistory_articles());
                    } else {
                        binding.recycler.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public class InvestCourseProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            // View type for invest-course rows.
            return 22;
        }

        @Override
        public int getLayoutId() {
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
            // As in the daily row, getClassic_course() is dereferenced here before the null check
            // below.
            PrintUtil.err("列表" + columnId, "课程：" + item.getClassic_course().getTitle());

            if (holder instanceof CJBaseViewHolder) {
                ItemArticlesInvestCourseBinding binding = (ItemArticlesInvestCourseBinding) ((CJBaseViewHolder) holder).getVBinding();
                if (binding == null) {
                    return;
                }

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
                // Only textBg == 2 is passed as the dark divider style, while the branches above
                // treat any non-zero value as night.
                changeDividerColor(binding.dividerLine, textBg == 2);

                if (item.getDividerType() == 1) {
                    binding.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    binding.dividerLine.setVisibility(View.GONE);
                }

                // IFLYTEK overrides run after the day or night styling and replace the background,
                // tag and text colours it set.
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
                if (item.getClassic_course() != null && item.getClassic_course().getTitle() != null) {
                    if (!TextUtils.isEmpty(item.getClassic_course().getHref_url()) && !"".equals(item.getClassic_course().getHref_url().trim())) {
                        binding.itemMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.itemMore.setVisibility(View.GONE);
                    }
                    String title = item.getClassic_course().getTitle();

                    if (!TextUtils.isEmpty(item.getClassic_course().getIco_name()) && !"".equals(item.getClassic_course().getIco_name().trim())) {
                        binding.itemTag.setVisibility(View.VISIBLE);
                        binding.itemTag.setText(item.getClassic_course().getIco_name());
                    } else {
                        binding.itemTag.setVisibility(View.GONE);
                    }

                    // IFLYTEK builds use a fixed tag background; otherwise a 2dp rounded drawable
                    // is tinted from the server colour.
                    if(Config.IS_IFLYTEK){
                        binding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                    } else {
                        GradientDrawable drawable = new GradientDrawable();
                        int color = Color.parseColor("#F5A623");
                        if (textBg == 0) {
                            String iconColor = item.getClassic_course().getIco_color();
                            if (!TextUtils.isEmpty(iconColor)) {
                                // The colour is parsed once as a check and then again for the
                                // value. A malformed server colour throws before color is
                                // reassigned, so the default #F5A623 tag colour is kept.
                                try {
                                    Color.parseColor(iconColor);
                                    color = Color.parseColor(iconColor);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // In the night branch, an empty or malformed dark colour falls back to
                            // a translucent (0x88 alpha) version of the default tag colour instead
                            // of the opaque one.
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
                        drawable.setCornerRadius(CjUtils.dip2px(2f));//设置圆角
                        binding.itemTag.setBackground(drawable);
                    }
                    binding.itemTitle.setText(title);
                } else {
                    binding.itemTag.setText("");
                    binding.itemTitle.setText("");
                }
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        BrandInfo brandInfo = (BrandInfo) obj;
                        Intent intent = new Intent();
                        intent.putExtra("brand_id", brandInfo.getId() + "");
                        intent.putExtra("brand_pic", brandInfo.getList_image() + "");
                        // Brand id 66 opens WealthNewsBrandDetailActivity; every other brand opens
                        // the course detail screen. Both receive the id and list image as strings.
                        if (brandInfo.getId() == 66) {
                            intent.setClass(context, WealthNewsBrandDetailActivity.class);
                        } else {
                            intent.setClass(context, WealthBrandCourseDetailActivity.class);
                        }
                        context.startActivity(intent);
                    }
                });

                binding.itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppSingleInstance.getInstance().gotoTarget(context, item.getClassic_course().getHref_url(), item.getClassic_course().getTitle(), "", "", "");
                    }
                });
            }
        }
    }

    private String columnId;
    private String columnName;
    /**
     * Colour mode for all rows: 0 is day, any other value selects the night styling.
     */
    private int textBg = 0;

}
