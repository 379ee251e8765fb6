/*
 * Binds each floating-article row with day or night colours, a title, subtitle and thumbnail shown
 * only when present, and a delete icon. The delete icon removes the row from the adapter and the
 * entry at the same index from CaijingApplication.instance.floatArticles, then reports the
 * remaining row count to the delete listener. This keeps the adapter list and the application list
 * in the same order.
 */
package com.teldevel.model.utils;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.FloatArticles;
import com.teldevel.config.Config;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CustomRoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FloatWindowAdapter extends BaseQuickAdapter<FloatArticles.FloatInfo, BaseViewHolder> {

    OnMoreClickListener onDeleteClickListener;
    /**
     * Any value other than 0 takes the night-mode branch in convert.
     */
    private int textBg = 0;//字体颜色 ：0-----白天模式，1----夜间模式

    public FloatWindowAdapter(int i) {
        super(i);
    }

    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    @Override
    protected void convert(BaseViewHolder holder, FloatArticles.FloatInfo item) {
        AppListItemBean.ArticleBean articleBean = item.getArticleBean();
        CustomRoundImageView itemArticleThumb = holder.getView(R.id.item_article_thumb);
        //判断是否是夜间模式
        if (textBg == 0) {
            holder.setBackgroundColor(R.id.rl_root, ContextCompat.getColor(getContext(), R.color.white));
            itemArticleThumb.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent));
            // In day mode both read states set the same title colour, so read state changes the
            // title only in night mode.
            if (SharedPreferencesOpt.isArticleRead(articleBean.getId())) {
                //已阅读
                holder.setTextColor(R.id.item_article_title, ContextCompat.getColor(getContext(), R.color.color_252525));
            } else {
                //未阅读
                holder.setTextColor(R.id.item_article_title, ContextCompat.getColor(getContext(), R.color.color_252525));
            }
            // Config.IS_IFLYTEK selects a different subtitle grey in day mode only; night mode
            // always uses the same one.
            if (Config.IS_IFLYTEK) {
                holder.setTextColor(R.id.item_article_subtitle, ContextCompat.getColor(getContext(), R.color.color_iflytek_777));
            } else {
                holder.setTextColor(R.id.item_article_subtitle, ContextCompat.getColor(getContext(), R.color.color_96969E));
            }
        } else {
            holder.setBackgroundColor(R.id.rl_root, ContextCompat.getColor(getContext(), R.color.night_mode_bkg));
            holder.setTextColor(R.id.item_article_subtitle, ContextCompat.getColor(getContext(), R.color.color_96969E));
            if (SharedPreferencesOpt.isArticleRead(articleBean.getId())) {
                //已阅读
                holder.setTextColor(R.id.item_article_title, ContextCompat.getColor(getContext(), R.color.color_525252));
            } else {
                //未阅读
                holder.setTextColor(R.id.item_article_title, ContextCompat.getColor(getContext(), R.color.color_96969E));
            }
            // In night mode the thumbnail is tinted darker; in day mode a transparent filter
            // leaves it unchanged.
            itemArticleThumb.setColorFilter(ContextCompat.getColor(getContext(), R.color.banner_night));
        }
        //标题
        if (!TextUtils.isEmpty(articleBean.getTitle())) {
            holder.setVisible(R.id.item_article_title, true);
            holder.setText(R.id.item_article_title, articleBean.getTitle());
        } else {
            holder.setGone(R.id.item_article_title, true);
        }
        //副标题
        if (!TextUtils.isEmpty(articleBean.getSub_title())) {
            holder.setVisible(R.id.item_article_subtitle, true);
            holder.setText(R.id.item_article_subtitle, articleBean.getSub_title());
        } else {
            holder.setGone(R.id.item_article_subtitle, true);
            // The hidden subtitle's text is reset, so a recycled row does not keep the previous
            // item's subtitle.
            holder.setText(R.id.item_article_subtitle, " ");
        }
        //封面图
        if (!TextUtils.isEmpty(articleBean.getShowImage())) {
            itemArticleThumb.setVisibility(View.VISIBLE);
            GlideUtil.load(getContext(), articleBean.getShowImage(), R.drawable.default_bg, itemArticleThumb);
        } else {
            itemArticleThumb.setVisibility(View.GONE);
        }

        // With no delete listener set, tapping the icon does nothing.
        holder.getView(R.id.iv_delect_icon).setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                // The position is looked up when the icon is tapped, because earlier deletes shift
                // the rows. A result below 0 means the item is already gone.
                int index = getItemPosition(item);
                if (index >= 0) {
                    removeAt(index);
                    // The same index is removed from the application list. This relies on both
                    // lists holding the same items in the same order.
                    CaijingApplication.instance.floatArticles.getFloatInfos().remove(index);
                    // Passes the number of rows left; for example, deleting the last of 1 row
                    // passes 0.
                    onDeleteClickListener.onClick(getItemCount());
                }
            }
        });
    }

    public void setOnDeleteClickListener(OnMoreClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
}
