/*
 * Binds up to three article rows from the list the caller passed in, each with a title, an
 * optional thumbnail and a row of clickable tag labels. Row colours come from the news_text_bg
 * preference, read once in the constructor, and the title colour also depends on whether
 * SharedPreferencesOpt marks the article as read. Tapping a tag opens its href_url through
 * AppSingleInstance, while tapping elsewhere on the row hands the bean to the OnMoreClickListener.
 * Every bound bean needs a non-null article with a non-null tag list, since both are dereferenced
 * without checks.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.CustomColumn;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ItemArticlesSpecialNewItemBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.donkingliang.labels.LabelsView;

import java.util.List;

/**
 * 专题-首页
 */

public class TopNewsSpecialNewAdapter extends RecyclerView.Adapter<TopNewsSpecialNewAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<AppListItemBean.BaseArticlesBean> specialBeans;
    private int textBg = 0;
    private OnMoreClickListener onMoreClickListener;

    public TopNewsSpecialNewAdapter(Context context, List<AppListItemBean.BaseArticlesBean> specialBeans) {

        mContext = context;
        this.specialBeans = specialBeans;
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(mContext);
    }


    private AppListItemBean.BaseArticlesBean getItem(int position) {
        return specialBeans.get(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_articles_special_new_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AppListItemBean.BaseArticlesBean articlesBean = specialBeans.get(position);
        // Day palette: read titles use 96969E and unread ones articles_title. Night palette: read
        // titles use 525252 and unread ones 96969E. Each branch also sets the thumbnail filter and
        // tag background, so recycled holders never keep the other mode's look.
        if (textBg == 0) {
            holder.binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
            if (SharedPreferencesOpt.isArticleRead(articlesBean.getArticle().getId())) {
                holder.binding.itemArticleTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            } else {
                holder.binding.itemArticleTitle.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title));
            }
            holder.binding.itemArticleTags.setLabelBackgroundResource(R.drawable.flash_tag_bkg_grey);
        } else {
            if (SharedPreferencesOpt.isArticleRead(articlesBean.getArticle().getId())) {
                holder.binding.itemArticleTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_525252));
            } else {
                holder.binding.itemArticleTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            }
            holder.binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
            holder.binding.itemArticleTags.setLabelBackgroundResource(R.drawable.flash_tag_bkg_grey_dark);
        }

        // Visibility is set in both branches because a recycled holder may have hidden the title
        // for an earlier row.
        if (TextUtils.isEmpty(articlesBean.getArticle().getTitle())) {
            holder.binding.itemArticleTitle.setVisibility(View.GONE);
        } else {
            holder.binding.itemArticleTitle.setVisibility(View.VISIBLE);
            holder.binding.itemArticleTitle.setText(articlesBean.getArticle().getTitle());
        }

        // A null or empty URL hides the thumbnail instead of loading anything into it.
        String imageUrl = this.getImageUrl(articlesBean);
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.binding.itemArticleThumb.setVisibility(View.VISIBLE);
            GlideUtil.load(mContext, imageUrl, R.drawable.default_bg, holder.binding.itemArticleThumb);
        } else {
            holder.binding.itemArticleThumb.setVisibility(View.GONE);
        }

        // Each label shows its CustomColumn's title. A label tap casts its data back to
        // CustomColumn and opens its href_url with its title and three empty strings.
        if (articlesBean.getArticle().getTags().size() > 0) {
            holder.binding.itemArticleTags.setVisibility(View.VISIBLE);
            holder.binding.itemArticleTags.setLabels(articlesBean.getArticle().getTags(), new LabelsView.LabelTextProvider<CustomColumn>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CustomColumn data) {
                    return data.getTitle();
                }
            });
            ViewUtil.changeTypeface(holder.binding.itemArticleTags);
            holder.binding.itemArticleTags.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    CustomColumn tag = (CustomColumn) data;
                    AppSingleInstance.getInstance().gotoTarget(mContext, tag.getHref_url(), tag.getTitle(), "", "", "");
                }
            });
        } else {
            holder.binding.itemArticleTags.setVisibility(View.GONE);
        }
        // The row reports articlesBean, the bean captured at bind time, instead of reading the
        // list again by position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMoreClickListener != null) {
                    onMoreClickListener.onClick(articlesBean);
                }
            }
        });
    }


    /**
     * Uses the fourth thumbnail, index 3, and returns null when there are fewer than four or no
     * list at all. For example, three thumbnails give null, so onBindViewHolder hides the image.
     */
    private String getImageUrl(AppListItemBean.BaseArticlesBean articlesBean) {
        String imageUrl = null;
        if (articlesBean.getArticle().getThumb_images() != null && articlesBean.getArticle().getThumb_images().size() >= 4) {
            return articlesBean.getArticle().getThumb_images().get(3);
        }
        return imageUrl;
    }

    /**
     * A list of five beans yields 3, so beans from index 3 onward are never bound; a null list
     * yields 0.
     */
    @Override
    public int getItemCount() {
        // at most three items are shown
        return specialBeans == null ? 0 : Math.min(3, specialBeans.size());
    }


    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener){
        this.onMoreClickListener=onMoreClickListener;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Wraps the generated binding for item_articles_special_new_item, which each holder creates
     * once.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemArticlesSpecialNewItemBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = ItemArticlesSpecialNewItemBinding.bind(view);
        }

    }

}
