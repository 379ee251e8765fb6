/*
 * Feeds a gallery-style banner with article pages built from third_banner_item. Each bind tints
 * the cover and title for day or night from the news_text_bg preference, loads the cover URL
 * chosen by getImagePath, and sets the article title. Unlike the full-width banner, it applies no
 * padding, radius, typeface or ad marker.
 */
package com.teldevel.model.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import library.widget.RadiusImageView;

public class BannerGalleryAdapter extends BannerAdapter<AppListItemBean.BaseArticlesBean, BannerGalleryAdapter.ViewHolder> {

    Context mContext;

    public BannerGalleryAdapter(List<AppListItemBean.BaseArticlesBean> data, Context mContext) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.third_banner_item, null);
        // Inflating without a parent leaves no layout params, so match-parent params make each
        // page fill the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, AppListItemBean.BaseArticlesBean data, int position, int size) {
        // news_text_bg 0 keeps white text and no tint; any other value switches to color_96969E
        // text and a banner_night overlay. Both branches write both views, so recycled holders
        // lose the previous page's colours.
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 0) {
            holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
            holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
        }
        GlideUtil.load(mContext, getImagePath(data), R.drawable.default_bg, holder.imageView);
        // getArticle must be non-null here, as getImagePath has already dereferenced it.
        holder.textView.setText(data.getArticle().getTitle());
    }

    /**
     * Takes thumbnail index 4 unless it is empty, in which case index 3 is used. Returns an empty
     * string when there are fewer than five thumbnails.
     */
    private String getImagePath(AppListItemBean.BaseArticlesBean item) {
        List<String> strings = item.getArticle().getThumb_images();
        if (strings != null && strings.size() > 4) {
            return strings.get(4).equals("") ? strings.get(3) : strings.get(4);
        }
        return "";
    }

    /**
     * Caches the picture and title views once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RadiusImageView imageView;
        FontTextView textView;

        public ViewHolder(View view) {
            super(view);
            imageView = (RadiusImageView) view.findViewById(R.id.image);
            textView = (FontTextView) view.findViewById(R.id.title);
        }
    }
}
