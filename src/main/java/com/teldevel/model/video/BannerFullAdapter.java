/*
 * Feeds a banner carousel with article pages. Each page shows a rounded cover and the article
 * title, optionally edge to edge, plus an ad marker when the article's label type asks for it. On
 * every bind, the padding, corner radius, day or night colours from the news_text_bg preference,
 * and the typeface from SharedPreferencesOpt are all reapplied. Only then is the cover URL picked
 * by getImagePath loaded and the title set.
 */
package com.teldevel.model.video;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import library.widget.RadiusImageView;

public class BannerFullAdapter extends BannerAdapter<AppListItemBean.BaseArticlesBean, BannerFullAdapter.ViewHolder> {
    Context mContext;
    int radius;
    /**
     * When true, the side padding is removed; when false, 15dp stays on each side.
     */
    boolean isFullWidth;

    public BannerFullAdapter(List<AppListItemBean.BaseArticlesBean> data, Context mContext, boolean isFullWidth, int radius) {
        super(data);
        this.mContext = mContext;
        this.isFullWidth = isFullWidth;
        this.radius = radius;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.third_banner_item_full, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, AppListItemBean.BaseArticlesBean data, int position, int size) {
        ConstraintLayout itemView = (ConstraintLayout) holder.itemView;
        if (isFullWidth) {
            itemView.setPadding(0, 0, 0, 0);
        } else {
            itemView.setPadding(CjUtils.dip2px(15), 0, CjUtils.dip2px(15), 0);
        }
        holder.imageView.setRadius(CjUtils.dip2px(radius));
        // news_text_bg 0 gives white titles on an untinted picture. Any other value greys the
        // title with color_96969E and overlays banner_night on the picture.
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 0) {
            holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
            holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
        }
        // Font style 0 means bold titles; every other style uses the default typeface.
        if (SharedPreferencesOpt.getFontStyle() == 0) holder.textView.setTypeface(Typeface.DEFAULT_BOLD);
        else holder.textView.setTypeface(Typeface.DEFAULT);
        GlideUtil.load(mContext, getImagePath(data), R.drawable.default_bg, holder.imageView);
        // getArticle must be non-null here, since getImagePath has already dereferenced it for the
        // cover.
        holder.textView.setText(data.getArticle().getTitle());

        // Label type 10 shows the ad marker. The else branch hides it again because holders are
        // reused across pages.
        if (data.getDisplay_label_type() == 10) {
            holder.ivAd.setVisibility(View.VISIBLE);
        } else {
            holder.ivAd.setVisibility(View.GONE);
        }
    }

    /**
     * Prefers thumbnail index 4 and falls back to index 3 when index 4 is empty or missing. A null
     * list or one with fewer than four entries gives an empty URL.
     */
    private String getImagePath(AppListItemBean.BaseArticlesBean item) {
        List<String> strings = item.getArticle().getThumb_images();
        if (strings != null && strings.size() > 3) {
            return strings.size() < 5 || strings.get(4).equals("") ? strings.get(3) : strings.get(4);
        }
        return "";
    }

    /**
     * Holds the picture, title and ad marker views of third_banner_item_full.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RadiusImageView imageView;
        FontTextView textView;
        ImageView ivAd;

        public ViewHolder(View view) {
            super(view);
            imageView = (RadiusImageView) view.findViewById(R.id.image);
            textView = (FontTextView) view.findViewById(R.id.title);
            ivAd = view.findViewById(R.id.iv_ad);
        }
    }
}
