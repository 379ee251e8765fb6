/*
 * Binds article items into rows with a cover image and a title, using the layout id given at
 * construction. Tapping the cover of a type "21" item that carries media data opens
 * FullVideoActivity over the list of such items, handed over through the VideoListHelper
 * singleton, with a shared-element transition from pActivity. Every other tap goes to
 * ArticleDispatcher.jumpTo with the whole list. textBg picks the day or night palette and defaults
 * to day.
 */
package com.teldevel.model.video;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.helper.VideoListHelper;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CustomRoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fullvideo.FullVideoActivity;

import java.util.ArrayList;
import java.util.List;

public class OriginalAdapter extends BaseQuickAdapter<AppListItemBean.BaseArticlesBean, BaseViewHolder> {

    /**
     * Passed to the video screen as the "specialId" extra, but only when set.
     */
    private String specialId;
    /**
     * Source activity for the shared-element transition; set it through setpActivity before any
     * cover is tapped.
     */
    Activity pActivity;
    private int textBg = 0;

    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setpActivity(Activity pActivity) {
        this.pActivity = pActivity;
    }

    public OriginalAdapter(int layoutResId) {
        super(layoutResId);
    }

    private String dealTime(int time) {
        int hour = time / 3600;
        int remainder = time % 3600;

        int minute = remainder / 60;
        int second = remainder % 60;
        StringBuilder m_time = new StringBuilder();
        if (hour > 0) {
            if (hour < 10) m_time.append("0");
            m_time.append(hour);
        } else {
            m_time.append("00");
        }
        m_time.append(":");
        if (minute > 0) {
            if (minute < 10) m_time.append("0");
            m_time.append(minute);
        } else {
            m_time.append("00");
        }
        m_time.append(":");
        if (second > 0) {
            if (second < 10) m_time.append("0");
            m_time.append(second);
        } else {
            m_time.append("00");
        }
        return m_time.toString();
    }

    /**
     * Returns thumbnail 3, or thumbnail 4 when thumbnail 3 is empty. Any exception, such as a null
     * article or a list too short for the index read, is caught and leaves the starting empty
     * string. For example, a list of three entries gives "".
     */
    public static String getImageUrlFile(AppListItemBean.BaseArticlesBean item) {
        String url = "";
        try {
            List<String> strings = item.getArticle().getThumb_images();
            if (strings != null && strings.size() > 0) {
                url = strings.get(3);
                url = "".equals(strings.get(3)) ? strings.get(4) : url;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {
        CustomRoundImageView imageView = helper.getView(R.id.iv_news_icon);

        // textBg 0 gives a white row and a white title with no tint. Any other value uses
        // night_mode_bkg, color_96969E and a banner_night overlay.
        if (textBg == 0) {
            helper.setBackgroundColor(R.id.rl_root, ContextCompat.getColor(getContext(), R.color.white));
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent));
            helper.setTextColor(R.id.tv_news_title, ContextCompat.getColor(getContext(), R.color.white));
        } else {
            helper.setBackgroundColor(R.id.rl_root, ContextCompat.getColor(getContext(), R.color.night_mode_bkg));
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.banner_night));
            helper.setTextColor(R.id.tv_news_title, ContextCompat.getColor(getContext(), R.color.color_96969E));
        }

        // A missing article or media info throws here. The catch skips the cover load, and binding
        // continues with the title.
        try {
            GlideUtil.load(getContext(), item.getArticle().getMedia_info().getCover_url(), R.drawable.icon_voice_default_bg, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        imageView.setOnClickListener(v -> {
            if ("21".equals(item.getType())) {
                // Only items whose media info reports data can open in the player; all others fall
                // through to ArticleDispatcher.
                if (item.getArticle() != null && item.getArticle().getMedia_info() != null && item.getArticle().getMedia_info().hasData()) {
                    ArrayList<AppListItemBean.BaseArticlesBean> videoList = new ArrayList<>();
                    // The playable list is rebuilt from all current data on each tap. The index
                    // passed on is therefore the item's place among playable items, not among all
                    // rows: if rows 0 and 2 are playable and row 2 is tapped, the position is 1.
                    for (AppListItemBean.BaseArticlesBean n : getData()) {
                        if (n.getArticle() != null && n.getArticle().getMedia_info() != null && n.getArticle().getMedia_info().hasData()) {
                            videoList.add(n);
                        }
                    }
                    int position = videoList.indexOf(item);
                    Intent intent = new Intent(this.getContext(), FullVideoActivity.class);
                    Bundle bundle = new Bundle();
                    // The list and position go into the singleton before startActivity, so the
                    // player can read them when it starts.
                    VideoListHelper.getInstance().setVideoList(videoList);
                    VideoListHelper.getInstance().setPosition(position);
                    if (this.specialId != null) {
                        bundle.putString("specialId", this.specialId);
                    }
                    intent.putExtras(bundle);
                    // If building the transition or starting with it throws, for example with
                    // pActivity unset, the same intent is started without the animation.
                    try {
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(pActivity, imageView, "video");
                        getContext().startActivity(intent, options.toBundle());
                    } catch (Exception e) {
                        getContext().startActivity(intent);
                    }
                } else {
                    ArticleDispatcher.jumpTo(getContext(), item, item.getArticle() == null ? "" : item.getArticle().getTitle(), "", (ArrayList<AppListItemBean.BaseArticlesBean>) getData());
                }
            } else {
                ArticleDispatcher.jumpTo(getContext(), item, item.getArticle() == null ? "" : item.getArticle().getTitle(), "", (ArrayList<AppListItemBean.BaseArticlesBean>) getData());
            }
        });
        // A missing article shows an empty title.
        helper.setText(R.id.tv_news_title, item.getArticle() == null ? "" : item.getArticle().getTitle());
    }
}
