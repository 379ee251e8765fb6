/*
 * Binds daily-course articles to one row layout with a title, an optional picture, a play
 * indicator and a line with duration and learner count. The play icon animates only while
 * VoiceStreamHelper reports this article as current and playing, and notifyCurrent rebinds all
 * rows so the icons follow playback. The play icon and root view are registered for the adapter's
 * child-click listener.
 */
package com.teldevel.model.listen;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;

public class DailyCourseArticleWithPicAdapter extends BaseQuickAdapter<AppListItemBean.BaseArticlesBean, BaseViewHolder> {

    public DailyCourseArticleWithPicAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_play_status,R.id.root_view);
    }

    int textBg;
    @Override
    protected void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
        // The preference is read again on each bind; only the value 2 sets the grey title color.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 2) {
            holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_96969E));
        }
        if (item.getArticle().getId() == VoiceStreamHelper.getInstance().getCurrentId() && VoiceStreamHelper.getInstance().isPlaying()) {
            holder.setImageResource(R.id.iv_play_status, R.drawable.icon_playing_circle_list);
            AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) holder.getView(R.id.iv_play_status)).getDrawable();
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        } else {
            holder.setImageResource(R.id.iv_play_status, R.mipmap.icon_list_article_play_grey);
        }
        holder.setText(R.id.tv_name, item.getArticle().getTitle());
        // Without a picture, the title and time get no left margin, so they start at the row's
        // edge. With a picture, both get 9dp of spacing from it. Both branches set the margins
        // because a recycled row keeps whatever the previous item left.
        if (TextUtils.isEmpty(item.getArticle().getShowImage())) {
            holder.setGone(R.id.iv_pic, true);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.tv_name).getLayoutParams();
            layoutParams.leftMargin = 0;
            holder.getView(R.id.tv_name).setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.getView(R.id.tv_time).getLayoutParams();
            layoutParams1.leftMargin = 0;
            holder.getView(R.id.tv_time).setLayoutParams(layoutParams1);
        } else {
            holder.setVisible(R.id.iv_pic, true);
            GlideUtil.load(getContext(), item.getArticle().getShowImage(), (ImageView) holder.getView(R.id.iv_pic));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.tv_name).getLayoutParams();
            layoutParams.leftMargin = CjUtils.dip2px(9.0F);
            holder.getView(R.id.tv_name).setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.getView(R.id.tv_time).getLayoutParams();
            layoutParams1.leftMargin = CjUtils.dip2px(9.0F);
            holder.getView(R.id.tv_time).setLayoutParams(layoutParams1);
        }
        String mediaDuration = item.getArticle().getMedia_info().getDuration();
        // For duration "05:30" and play count 12 this gives "05:30 | 12人学习". An empty or null
        // duration drops the prefix, giving "12人学习".
        holder.setText(R.id.tv_time, (TextUtils.isEmpty(mediaDuration) ? "" : mediaDuration + " | ") + item.getArticle().getPlay_count() + "人学习");
    }


    public void notifyCurrent() {
        notifyItemRangeChanged(0, getItemCount());
    }
}
