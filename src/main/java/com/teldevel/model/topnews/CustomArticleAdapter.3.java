package com.teldevel.model.topnews;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseViewHolder;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ItemArticleTouziBinding;
import com.teldevel.databinding.ItemArticleTouziNavBinding;
import com.teldevel.databinding.ItemArticlesSelectionActivityBinding;
import com.teldevel.databinding.ItemSearchSmallVideoBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.investor.ReportsActivity;
import com.teldevel.model.investor.SimpleImageItemAdapter;
import com.teldevel.model.investor.SimpleTextItemAdapter;
import com.teldevel.model.selection.SelectionMoreActivity;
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
import java.util.Date;

/**
 * 首页文章列表-多布局
 */
public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {

    private String columnId;
    private String columnName;

    private int textBg = 0;

    private OnMoreClickListener onSelectionShareListener;

    public class SelectionActivityProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {
        @Override
        public int getItemViewType() {
            // These view-type numbers (910, 909, 908, 905) must be unique among the providers
            // registered with this adapter and match the type each item reports.
            return 910;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_selection_activity;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The inflate call has no parent, so layout params are set by hand. Without them the
            // root would get default wrap-content width and would not stretch to the row width.
            ItemArticlesSelectionActivityBinding vBinding = ItemArticlesSelectionActivityBinding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            return new CJBaseViewHolder(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            // Only holders built by onCreateViewHolder carry a binding. Any other holder type, or
            // a null binding, is skipped without binding.
            if (holder instanceof CJBaseViewHolder) {
                ItemArticlesSelectionActivityBinding vBinding = ((CJBaseViewHolder<ItemArticlesSelectionActivityBinding>) holder).getVBinding();
                if (vBinding == null) {
                    return;
                }
                // textBg 0 selects the day palette. Any other value, including 2, selects the
                // night palette.
                if (textBg == 0) {
                    vBinding.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vBinding.activityMore.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                    vBinding.activityDesc.setTextColor(ContextCompat.getColor(context, R.color.color_252525));

                    vBinding.activityImage.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    // Transparent with LIGHTEN leaves the background unchanged. This undoes the
                    // SRC_ATOP tint a recycled view may still carry from a night-mode bind.
                    vBinding.rlSelectionActivity.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.transparent), PorterDuff.Mode.LIGHTEN);
                } else {
                    vBinding.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    vBinding.activityMore.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    vBinding.activityDesc.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    vBinding.activityImage.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    vBinding.rlSelectionActivity.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.trans_banner), PorterDuff.Mode.SRC_ATOP);
                }
                // When a current selection is present, the top promotion block is shown with its
                // image, texts, status button and share icon.
                if (item.getCurSelection() != null) {
                    //专题置顶
                    vBinding.rlSelectionActivity.setVisibility(View.VISIBLE);
                    // An empty brief hides the line, so stale text from a recycled view is not
                    // shown.
                    if (TextUtils.isEmpty(item.getCurSelection().getBrief())){
                        vBinding.activityDesc.setVisibility(View.GONE);
                    }else {
                        vBinding.activityDesc.setVisibility(View.VISIBLE);
                        vBinding.activityDesc.setText(item.getCurSelection().getBrief());
                    }
                    GlideUtil.load(context, item.getCurSelection().getImage(), vBinding.activityImage);

                    vBinding.activityName.setText(item.getCurSelection().getName());
                    vBinding.activityIntro.setText(item.getCurSelection().getContent());
                    if (TextUtils.isEmpty(item.getCurSelection().getStatus_name())) {
                        vBinding.activityButton.setVisibility(View.GONE);
                    } else {
                        vBinding.activityButton.setVisibility(View.VISIBLE);
                        vBinding.activityButton.setText(item.getCurSelection().getStatus_name());
                        // Status 2 uses the highlighted background, and statuses 1 and 3 use the
                        // grey one. Any other status hides the button even when a status name is
                        // present, although the click listener is still attached.
                        if (item.getCurSelection().getStatus() == 2) {
                            vBinding.activityButton.setBackgroundResource(R.drawable.bkg_activity_btn);
                        } else if (item.getCurSelection().getStatus() == 1 || item.getCurSelection().getStatus() == 3) {
                            vBinding.activityButton.setBackgroundResource(R.drawable.bkg_activity_btn_grey);
                        } else {
                            vBinding.activityButton.setVisibility(View.GONE);
                        }
                        vBinding.activityButton.setOnClickListener(v -> {
                            // The URL is read again at click time from the bound item, not from a
                            // value captured during the bind.
                            if (!TextUtils.isEmpty(item.getCurSelection().getUrl())) {
                                WebViewActivity.launch(context, item.getCurSelection().getUrl(),
                                        item.getCurSelection().getShare_title(),item.getCurSelection().getShare_desc(),item.getCurSelection().getShare_logo_url());
                            }
                        });
                    }
                    // The share icon appears only when share info is present. The click listener
                    // is attached either way and passes the whole current selection, not just the
                    // share info.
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

                // Dereferenced without a null check, so every item of view type 910 must carry a
                // non-null getCurSelectionRecom() with a non-null article list, even when
                // getCurSelection() is null.
                if (item.getCurSelectionRecom().getArticles().size() > 0) {
                    vBinding.recycler.setVisibility(View.VISIBLE);
                    // A fresh nested adapter is built on every bind and inherits textBg and the
                    // video-title flag from this adapter. columnId and columnName are not copied
                    // to it; the click handler below passes this adapter's values instead.
                    CustomArticleAdapter adapter = new CustomArticleAdapter();
                    adapter.setShowVideoTopTitle(true);
                    adapter.setTextBg(textBg);
                    LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    vBinding.recycler.setLayoutManager(manager);
                    ItemDecorationPowerful itemDecorationPowerful=null;
                    // A recycled holder keeps the decorations added on its first bind, so one is
                    // added only while the count is zero; adding on every bind would stack one
                    // more divider per rebind.
                    if (vBinding.recycler.getItemDecorationCount()==0){
                        itemDecorationPowerful = ViewUtil.getVerticalListDecoration(getContext(), R.color.color_F5F5F5, 1);
                        vBinding.recycler.addItemDecoration(itemDecorationPowerful);
                    }
                    // The divider color is set only on the bind that created the decoration. A
                    // reused holder keeps the color it first got, even if textBg has changed since
                    // then.
                    if (itemDecorationPowerful!=null){
                        if(textBg==0){
                            itemDecorationPowerful.setDividerColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                        }else{
                            itemDecorationPowerful.setDividerColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                        }
                    }
                    vBinding.recycler.setAdapter(adapter);
                    // setAdapter runs before the data is supplied, so the recycler first attaches
                    // an adapter with no items and then receives the articles.
                    adapter.setNewInstance(item.getCurSelectionRecom().getArticles());
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            // The position is looked up in the list passed to setNewInstance, so
                            // both must stay the same list. The full list is passed along with the
                            // clicked article.
                            ArticleDispatcher.jumpTo(context, item.getCurSelectionRecom().getArticles().get(position), columnName, columnId,item.getCurSelectionRecom().getArticles());
                        }
                    });
                } else {
                    vBinding.recycler.setVisibility(View.GONE);
                }
                // An id of 0 or less is treated as absent, and the "more" entry is then hidden.
                if (item.getCurSelectionRecom().getXinjiang_info() != null && item.getCurSelectionRecom().getXinjiang_info().getId() > 0) {
                    vBinding.activityMore.setVisibility(View.VISIBLE);
                    vBinding.activityMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, SelectionMoreActivity.class);
                            // Concatenating with "" sends the id as a String extra, so the
                            // receiver must read it with getStringExtra.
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
                // The navigation entries are laid out three per row. A new layout manager and
                // adapter are created on every bind.
                GridLayoutManager manager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
                vBinding.recyclerview.setLayoutManager(manager);
                // A change duration of 0 turns off the cross-fade when entries are updated in
                // place. Some RecyclerViews have no animator, hence the null check.
                if (vBinding.recyclerview.getItemAnimator()!=null){
                    vBinding.recyclerview.getItemAnimator().setChangeDuration(0);
                }
                SimpleImageItemAdapter simpleTextItemAdapter = new SimpleImageItemAdapter(context, item.getTop_nav());
                vBinding.recyclerview.setAdapter(simpleTextItemAdapter);
                simpleTextItemAdapter.setOnItemClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        AppListItemBean.TopNav itemData = (AppListItemBean.TopNav) obj;
                        // A non-empty URL wins. With no URL, only a non-zero id opens the reports
                        // screen. If both are missing, the click does nothing.
                        if (!TextUtils.isEmpty(itemData.getUrl())) {
                            AppSingleInstance.getInstance().gotoTarget(context, itemData.getUrl(), itemData.getTitle(), "", "", "");
                        } else {
                            if (itemData.getId() != 0) {
                                Intent intent = new Intent(context, ReportsActivity.class);
                                // The id is sent as a String, matching the columnId extra format
                                // used elsewhere.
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
                // getInsight() and its column are dereferenced without null checks, so items of
                // type 908 must carry both.
                GlideUtil.load(context, item.getInsight().getColumn().getImage_url(), R.drawable.placeholder_yanbao, vBinding.ivBkg);

                // The badge shows today's device date formatted MM.dd, such as 03.07, and not any
                // date taken from the item.
                vBinding.tvDate.setText(DateUtil.formatDate(new Date(), "MM.dd"));
                // A null list and an empty list are handled the same way: the list is hidden and
                // the "more" listener is not attached. A recycled view may then keep a "more"
                // listener from an earlier item.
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
                            // The whole insight list is passed to dealJump along with the clicked
                            // entry.
                            dealJump(context, itemData, item.getInsight().getInsight_lists());
                        }
                    });

                    vBinding.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The "more" link follows the same rule as the navigation entries: the
                            // URL first, then a non-zero id.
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
            // This log call dereferences getArticle() before the holder is checked, so a null
            // article fails the bind even for a non-matching holder.
            PrintUtil.err("列表" + columnId, "搜索视频小图：" + item.getArticle().getTitle());
            if (holder instanceof CJBaseViewHolder) {
                ItemSearchSmallVideoBinding vBinding = ((CJBaseViewHolder<ItemSearchSmallVideoBinding>) holder).getVBinding();
                if (vBinding == null) {
                    return;
                }
                // Font style 0 means a bold title. Every other value gives a regular title.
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
                // The divider gets a separate color only when textBg is exactly 2. Night value 1
                // shares the day color here while the background goes dark.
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
                int time = 0;
                if (mediaInfo.hasData()) {
                    time = mediaInfo.getPlay_time();
                }
                // A play time of 0, whether from missing data or a real zero, hides the duration
                // label.
                if (time == 0) {
                    vBinding.timeDelay.setVisibility(View.GONE);
                } else {
                    vBinding.timeDelay.setVisibility(View.VISIBLE);
                    vBinding.timeDelay.setText(dealTime(time));
                }


            }
        }
    }
}
