/*
 * Feeds a banner carousel with event images. Each page inflates the full-width banner layout, pads
 * it 10dp on each side, rounds the picture by the radius given in dp, and tints it by the stored
 * night-mode flag. Only the picture from each AppEventBean is loaded through GlideUtil. The title
 * and ad views found by the holder keep whatever the layout defines.
 */
package com.teldevel.model.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppEventBean;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import library.widget.RadiusImageView;

public class BannerActivityAdapter extends BannerAdapter<AppEventBean, BannerActivityAdapter.ViewHolder> {
    Context mContext;
    int radius;

    /**
     * radius is in dp and is converted with CjUtils.dip2px on every bind, so a value of 8 rounds
     * the corners by dip2px(8) pixels.
     */
    public BannerActivityAdapter(List<AppEventBean> data, Context mContext, int radius) {
        super(data);
        this.mContext = mContext;
        this.radius = radius;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.third_banner_item_full, null);
        // View.inflate with a null parent gives no layout params, so match-parent params are set
        // here to make each page fill the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, AppEventBean data, int position, int size) {
        ConstraintLayout itemView = (ConstraintLayout) holder.itemView;
        itemView.setPadding(CjUtils.dip2px(10),0,CjUtils.dip2px(10),0);
        holder.imageView.setRadius(CjUtils.dip2px(radius));
        // A stored news_text_bg of 0 selects the day look with a transparent filter, and any other
        // value lays the banner_night colour over the picture. Both branches set the filter, so a
        // reused holder never keeps the previous page's tint.
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 0) {
            holder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
        }
        GlideUtil.load(mContext, data.getPic(), R.drawable.default_bg, holder.imageView);
    }

    private String getImagePath(AppListItemBean.BaseArticlesBean item) {
        List<String> strings = item.getArticle().getThumb_images();
        if (strings != null && strings.size() > 0) {
            return strings.get(4).equals("") ? strings.get(3) : strings.get(4);
        }
        return "";
    }

    /**
     * Looks up the picture, title and ad views of third_banner_item_full once per holder.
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
