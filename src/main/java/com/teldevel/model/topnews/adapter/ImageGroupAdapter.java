/*
 * Feeds an image-gallery banner with one page per ArticlePictureBean. Each page is an inflated
 * image layout stretched to fill the banner. The page loads its HD image through Glide and is
 * dimmed by a colour filter when the "news_text_bg" preference is not 0.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import library.widget.RadiusImageView;

/**
 * 图集banner
 */
public class ImageGroupAdapter extends BannerAdapter<ArticlePictureBean, ImageGroupAdapter.ViewHolder> {
    Context mContext;
    private AppListItemBean.ArticleBean articleBean;

    public ImageGroupAdapter(List<ArticlePictureBean> datas, Context mContext, AppListItemBean.ArticleBean articleBean) {
        super(datas);
        this.mContext = mContext;
        this.articleBean = articleBean;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.image_group_adapter, null);
        // Inflating with a null parent leaves the view without layout params, so they are set here
        // so each page fills the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindView(ViewHolder holder, ArticlePictureBean data, int position, int size) {
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // A value of 0 applies a transparent filter, which leaves the image as is; any other value
        // tints it with the banner_night colour.
        if (textBg == 0) {
            holder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));//原图变亮
        } else {
            holder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));//原图变暗
        }
        // default_bg is shown while the HD file loads.
        GlideUtil.load(mContext, data.getFileHD(), R.drawable.default_bg, holder.imageView);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RadiusImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = (RadiusImageView) view.findViewById(R.id.image);
        }
    }

    /**
     * This reads indexes 4 and 3, so a list with fewer than five entries gives an empty path.
     */
    private String getImagePath(AppListItemBean.BaseArticlesBean appListItemBean) {

        String imgPath = "";
        List<String> thumb_images = appListItemBean.getArticle().getThumb_images();
        if (null != thumb_images && thumb_images.size() > 4) {
            // Index 3 is used only when index 4 holds an empty string, and index 3 may itself be
            // empty.
            if (!thumb_images.get(4).equals("")) {
                imgPath = thumb_images.get(4);
            } else {
                imgPath = thumb_images.get(3);
            }
        }
        return imgPath;
    }

}
