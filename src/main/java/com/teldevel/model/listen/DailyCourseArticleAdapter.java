/*
 * Lists daily-course articles in two row kinds: regular article rows and a trailing "more" row.
 * getItemType chooses the kind for each item, and one of the two inner providers draws it. Article
 * rows show a play icon that animates while VoiceStreamHelper reports that article as the one
 * playing, and notifyCurrent rebinds every row so the icons follow playback. Taps go to three
 * optional OnMoreClickListener callbacks set through the setters; each is checked for null only
 * when the tap happens.
 */
package com.teldevel.model.listen;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.DateUtil;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DailyCourseArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {
    int textBg;
    OnMoreClickListener onStatusClickListener;
    OnMoreClickListener onAItemClickListener;
    OnMoreClickListener onMoreClickListener;


    /**
     * These are the view-type keys. getItemType returns 0 and 1 as literals, so these values must
     * stay in step with it.
     */
    private final int CUSTOM = 0;
    private final int LAST = 1;
    int CUSTOM_LAYOUT = R.layout.item_daily_course_article;
    int LAST_LAYOUT = R.layout.item_daily_course_article_last;

    public DailyCourseArticleAdapter() {
        addItemProvider(new DefaultProvider());
        addItemProvider(new MoreProvider());
    }
    /**
     * Here the caller supplies the text color mode instead of the adapter reading preferences. A
     * new value affects only rows bound afterwards, for example after notifyCurrent.
     */
    public void setTextBg(int bg) {
        this.textBg = bg;
    }

    @Override
    protected int getItemType(List<? extends AppListItemBean.BaseArticlesBean> data, int position) {
        // An article id of 0 marks the placeholder that becomes the "more" row (type 1, LAST). Any
        // other id gives a regular article row (type 0, CUSTOM).
        if (data.get(position).getArticle().getId() == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Rebinds every row without changing the data, so each row re-checks the current playing id
     * and state.
     */
    public void notifyCurrent() {
        notifyItemRangeChanged(0, getItemCount());
    }

    public class DefaultProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getLayoutId() {
            return CUSTOM_LAYOUT;
        }

        @Override
        public int getItemViewType() {
            return CUSTOM;
        }

        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            if (textBg == 2) {
                holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_96969E));
            }
            // setImageResource installs a new drawable, so the animation is started on that new
            // instance. The null check covers getDrawable returning nothing.
            if (item.getArticle().getId() == VoiceStreamHelper.getInstance().getCurrentId() && VoiceStreamHelper.getInstance().isPlaying()) {
                holder.setImageResource(R.id.iv_play_status, R.drawable.icon_playing_list);
                AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) holder.getView(R.id.iv_play_status)).getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            } else {
                holder.setImageResource(R.id.iv_play_status, R.mipmap.icon_list_article_play);
            }
            holder.setText(R.id.tv_name, item.getArticle().getTitle());
            // Multiplying by 1000L turns seconds into milliseconds. The long literal keeps the
            // product from overflowing an int; for example, 1,700,000,000 × 1000 would overflow.
            holder.setText(R.id.tv_time, DateUtil.simpleMD(item.getArticle().getPublish_time() * 1000L));
            // Listeners are attached on every bind, replacing those of the item the recycled row
            // showed before. They read the listener fields at tap time, so setters called after
            // binding still take effect.
            holder.getView(R.id.iv_play_status).setOnClickListener(v -> {
                if (onStatusClickListener != null) {
                    onStatusClickListener.onClick(item);
                }
            });
            holder.getView(R.id.root_view).setOnClickListener(v -> {
                if (onAItemClickListener != null) {
                    onAItemClickListener.onClick(item);
                }
            });
        }
    }

    public class MoreProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getLayoutId() {
            return LAST_LAYOUT;
        }

        @Override
        public int getItemViewType() {
            return LAST;
        }

        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            // The "more" row carries no article, so its callback receives null.
            holder.getView(R.id.tv_more).setOnClickListener(v -> {
                if (onMoreClickListener != null) {
                    onMoreClickListener.onClick(null);
                }
            });
        }
    }


    public void setOnStatusClickListener(OnMoreClickListener onStatusClickListener) {
        this.onStatusClickListener = onStatusClickListener;
    }

    public void setOnAItemClickListener(OnMoreClickListener listener) {
        this.onAItemClickListener = listener;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }
}
