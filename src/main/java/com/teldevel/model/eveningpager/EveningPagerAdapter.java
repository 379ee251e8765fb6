/*
 * Binds each evening article row: convert picks light or dark colours and icons from the textBg
 * value set by the activity, fills title, description and publish time (hiding each when empty or
 * 0), and sizes the first display image to the row width. The like and share icons do no work of
 * their own; their clicks pass the row's item to listeners the activity sets, and a click with no
 * listener set is ignored.
 */
package com.teldevel.model.eveningpager;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.config.Config;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CustomRoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;

import java.util.Date;

public class EveningPagerAdapter extends BaseQuickAdapter<AppListItemBean.BaseArticlesBean, BaseViewHolder> {

    /**
     * 0 selects the light theme and any other value the dark one; it is only read while rows bind,
     * so a change takes effect for rows bound afterwards.
     */
    private int textBg = 0;
    public EveningPagerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }
    @Override
    protected void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
        CustomRoundImageView imageView = holder.getView(R.id.item_article_thumb);
        ImageView ivFav = holder.getView(R.id.iv_fav);
        ImageView ivShare = holder.getView(R.id.iv_share);
        if (textBg == 0) {
            holder.setBackgroundResource(R.id.rl_root,R.drawable.shadow_bkg);
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent));
            // Articles marked read in preferences get a dimmer title colour than unread ones.
            if (SharedPreferencesOpt.isArticleRead(item.getArticle().getId())) {
                holder.setTextColor(R.id.item_article_title, ContextCompat.getColor(getContext(), R.color.color_96969E));
            } else {
                holder.setTextColor(R.id.item_article_title, ContextCompat.getColor(getContext(), R.color.color_252525));
            }
            // The Config flag changes the description colour only in the light theme.
            if(Config.IS_IFLYTEK){
                holder.setTextColor(R.id.item_article_desc, ContextCompat.getColor(getContext(), R.color.color_iflytek_777));
            }else {
                holder.setTextColor(R.id.item_article_desc, ContextCompat.getColor(getContext(), R.color.color_252525));
            }
            // Only is_like equal to 1 shows the filled icon; any other value shows the outline
            // one.
            if(item.getArticle().getIs_like()==1){
                ivFav.setImageResource(R.drawable.icon_evening_fav);
            }else {
                ivFav.setImageResource(R.drawable.icon_evening_fav_un);
            }
            ivShare.setImageResource(R.drawable.icon_share_black);
        } else {
            holder.setBackgroundResource(R.id.rl_root,R.drawable.shadow_bkg_dark);
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.banner_night));
            holder.setTextColor(R.id.item_article_desc, ContextCompat.getColor(getContext(), R.color.color_96969E));
            if (SharedPreferencesOpt.isArticleRead(item.getArticle().getId())) {
                holder.setTextColor(R.id.item_article_title, ContextCompat.getColor(getContext(), R.color.color_525252));
            } else {
                holder.setTextColor(R.id.item_article_title, ContextCompat.getColor(getContext(), R.color.color_96969E));
            }
            if(item.getArticle().getIs_like()==1){
                ivFav.setImageResource(R.drawable.icon_evening_fav_night);
            }else {
                ivFav.setImageResource(R.drawable.icon_evening_fav_night_un);
            }
            ivShare.setImageResource(R.drawable.icon_share_grey);
        }
        // Each field sets its visibility both ways because a recycled holder may still carry the
        // previous row's state.
        if(TextUtils.isEmpty(item.getArticle().getTitle())){
            holder.setGone(R.id.item_article_title, true);
        }else {
            holder.setVisible(R.id.item_article_title, true);
            holder.setText(R.id.item_article_title, item.getArticle().getTitle());
        }
        if(TextUtils.isEmpty(item.getArticle().getDescription())){
            holder.setGone(R.id.item_article_desc, true);
        }else {
            holder.setVisible(R.id.item_article_desc, true);
            holder.setText(R.id.item_article_desc, item.getArticle().getDescription());
        }
        if(item.getArticle().getPublish_time()==0){
            holder.setGone(R.id.item_article_source, true);
        }else {
            holder.setVisible(R.id.item_article_source, true);
            // Publish time is in seconds, so it is multiplied by 1000L to get the milliseconds
            // Date needs; the long literal keeps the product from overflowing int.
            holder.setText(R.id.item_article_source,DateUtil.format(new Date(item.getArticle().getPublish_time() * 1000L), "MM月dd日 HH:mm"));
        }
        ArticlePictureBean bean = getCurImage(item.getArticle());
        if (bean == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // The image spans the screen width minus 50dp, converted to pixels.
            params.width = CjUtils.getScreenWidth() - CjUtils.dip2px(50);
            if (bean.getWidth() == 0 || bean.getHeight() == 0) {
                // size unknown: take the height from the loaded bitmap
                GlideUtil.load(getContext(), bean.getFileHD(), R.drawable.default_bg, new GlideUtil.GlideCallBack() {
                    @Override
                    public void setGlideCallBack(Bitmap resource) {
                        if (resource == null || resource.getHeight() == 0 || resource.getWidth() == 0) {
                            imageView.setVisibility(View.GONE);
                        } else {
                            // Height keeps the bitmap's aspect ratio with integer maths: a width
                            // of 1000 and a bitmap of 800×600 give 1000 × 600 / 800 = 750.
                            params.height = params.width * resource.getHeight() / resource.getWidth();
                            imageView.setLayoutParams(params);
                            imageView.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onFailed() {
                        imageView.setVisibility(View.GONE);
                    }
                });
            } else {
                // The known picture size sets the height before loading, so the row does not
                // change size when the picture arrives; the maths is the same as in the bitmap
                // case.
                params.height = params.width * bean.getHeight() / bean.getWidth();
                imageView.setLayoutParams(params);
                GlideUtil.load(getContext(), bean.getFileHD(), R.drawable.default_bg, imageView);
            }
        }
        // Listeners are set again on every bind so each click carries the item currently shown in
        // this holder.
        ivFav.setOnClickListener(view -> {
            if(onFavClickListener!=null){
                onFavClickListener.onClick(item);
            }
        });
        ivShare.setOnClickListener(view -> {
            if(onShareClickListener!=null){
                onShareClickListener.onClick(item);
            }
        });
    }

    /**
     * Returns the first display image, or null when the list is null or empty, which hides the
     * image view.
     */
    private ArticlePictureBean getCurImage(AppListItemBean.ArticleBean item) {
        if (item.getDisplay_images() != null && item.getDisplay_images().size() > 0) {
            return item.getDisplay_images().get(0);
        } else {
            return null;
        }
    }

    OnMoreClickListener onFavClickListener;
    OnMoreClickListener onShareClickListener;
    public void setOnFavClickListener(OnMoreClickListener onFavClickListener){
        this.onFavClickListener = onFavClickListener;
    }
    public void setOnShareClickListener(OnMoreClickListener onShareClickListener){
        this.onShareClickListener = onShareClickListener;
    }
}
