/*
 * Binds article rows, highlighting the one VoiceStreamHelper reports as both current and playing
 * with an animated icon and a highlight title colour; other rows get a grey play icon. Each row
 * shows the title and a subtitle of an optional duration plus a learner count.
 */
package com.teldevel.model.listen;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.helper.VoiceStreamHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CourseArticleListAdapter extends BaseQuickAdapter<AppListItemBean.BaseArticlesBean,
        BaseViewHolder> {


    public CourseArticleListAdapter(int layout) {
        super(layout);
        // Registering these IDs lets taps on the play icon and the row root reach item-child click
        // listeners.
        addChildClickViewIds(R.id.iv_play_status, R.id.root_view);
    }

    
    @Override
    protected void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {
        if (item.getArticle().getId() == VoiceStreamHelper.getInstance().getCurrentId() && VoiceStreamHelper.getInstance().isPlaying()) {
            helper.setImageResource(R.id.iv_play_status, R.drawable.icon_playing_circle_list);
            helper.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_FF6C31));
            ImageView imageView = (ImageView) helper.getView(R.id.iv_play_status);
            // The playing icon resource is cast to an AnimationDrawable and started so it
            // animates.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        } else {
            helper.setImageResource(R.id.iv_play_status, R.mipmap.icon_list_article_play_grey);
            helper.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_252525));
        }
        helper.setText(R.id.tv_name, item.getArticle().getTitle());
        // Example: duration "05:20" with 300 plays gives "05:20 | 300人学习"; a null or empty
        // duration gives just "300人学习".
        String dura = item.getArticle().getMedia_info().getDuration();
        helper.setText(R.id.tv_time,
                (!TextUtils.isEmpty(dura) ? dura + " | " : "") + item.getArticle().getPlay_count() + "人学习");
    }


}
