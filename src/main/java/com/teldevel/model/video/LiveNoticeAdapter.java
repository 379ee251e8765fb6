/*
 * Lists upcoming live notices as fixed-width cards, each with a cover, title, start time and a
 * reservation button. Colours follow textBg, which is read from the news_text_bg preference when
 * the adapter is built and can be overridden with setTextBg. The button's state depends on whether
 * the notice id is in subLiveList. Card taps and button taps go to two separate
 * OnMoreClickListener callbacks, each given the notice itself. Both lists are held by reference,
 * and the setters do not refresh the view.
 */
package com.teldevel.model.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.VideoRecommendBean;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;
import com.meetsl.scardview.SCardView;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiveNoticeAdapter extends RecyclerView.Adapter<LiveNoticeAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<VideoRecommendBean.NoticeBean> liveNotices;
    private OnMoreClickListener onItemClickListener, onSubscribeClickListener;
    /**
     * Shared by all holders: each new holder overwrites it with its own card's params while fixing
     * the width.
     */
    RecyclerView.LayoutParams params;

    /**
     * 0 selects the day palette; any other value selects the night palette.
     */
    private int textBg = 0;
    /**
     * Card width in pixels, fixed once at construction.
     */
    private int maxWidth = 0;

    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }


    public LiveNoticeAdapter(Context context, List<VideoRecommendBean.NoticeBean> data) {
        super();
        this.mContext = context;
        this.liveNotices = data;
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        this.inflater = LayoutInflater.from(context);
        // Screen width less 30dp of margin. On a 1080-pixel-wide screen where dip2px(30) gives 90,
        // each card is 990 pixels wide.
        maxWidth = CjUtils.getScreenWidth() - CjUtils.dip2px(30);
    }

    /**
     * Ids of notices already reserved. Each bind checks the notice id against this list with
     * contains, which scans it from the start.
     */
    ArrayList<String> subLiveList = new ArrayList<>();

    public void setSubLiveList(ArrayList<String> subLiveList) {
        this.subLiveList = subLiveList;
    }

    /**
     * Indexes straight into liveNotices, so position must be below its size.
     */
    private VideoRecommendBean.NoticeBean getItem(int position) {
        return liveNotices.get(position);
    }

    public void setLiveNotices(List<VideoRecommendBean.NoticeBean> liveNotices) {
        this.liveNotices = liveNotices;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_videolist_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItem(position).getCover_path() != null) {
            GlideUtil.load(mContext, getItem(position).getCover_path(), R.drawable.icon_default_list, holder.iv);
        } else {
            GlideUtil.load(mContext, "a", R.drawable.icon_default_list, holder.iv);
        }
        // Every colour is set in both branches, so a recycled card drops the previous mode's
        // palette.
        if (textBg == 0) {
            holder.llRoot.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
            holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.llRoot.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
        }
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up when tapped, so it may be set after binding. It
                // receives the notice at the bound position.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(getItem(position));
                }
            }
        });
        // Reserved notices get a grey outline and the text 已预约 (reserved). Others get the
        // main-colour 预约 (reserve) button, whose background also depends on day or night mode.
        if (subLiveList.contains(getItem(position).getId())) {
            holder.tvNotice.setBackgroundResource(R.drawable.grey_radius_trans);
            holder.tvNotice.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.tvNotice.setText("已预约");
        } else {
            if (textBg == 0) {
                holder.tvNotice.setBackgroundResource(R.drawable.notice_radius_trans);
            } else {
                holder.tvNotice.setBackgroundResource(R.drawable.notice_radius_trans_dark);
            }
            holder.tvNotice.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            holder.tvNotice.setText("预约");
        }
        holder.tvTitle.setText(getItem(position).getTitle());
        // start_date is in seconds. Multiplying by 1000L in long arithmetic gives milliseconds
        // without int overflow: 1,700,000,000 seconds becomes 1,700,000,000,000 ms, far beyond the
        // int range.
        holder.tvTime.setText(DateUtil.formatDateM(new Date(getItem(position).getStart_date() * 1000L)));


        holder.tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSubscribeClickListener != null) {
                    onSubscribeClickListener.onClick(getItem(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An unset list yields zero cards.
        return liveNotices == null ? 0 : liveNotices.size();
    }

    /**
     * Finds the card views and forces each card's width to maxWidth once, at creation, so recycled
     * cards keep that width.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SCardView llRoot;
        CustomRoundImageView iv;
        FontTextView tvTitle, tvTime, tvNotice;

        public ViewHolder(View view) {
            super(view);
            llRoot = view.findViewById(R.id.rl_root);
            iv = view.findViewById(R.id.item_article_thumb);
            tvTitle = view.findViewById(R.id.item_article_title);
            tvTime = view.findViewById(R.id.item_articles_time);
            tvNotice = view.findViewById(R.id.tv_notice);

            // The cast needs the card to carry RecyclerView.LayoutParams, which holds when it is
            // the item root inflated with the parent in onCreateViewHolder.
            params = (RecyclerView.LayoutParams) llRoot.getLayoutParams();
            params.width = maxWidth;
            llRoot.setLayoutParams(params);
        }
    }

    /**
     * Receives the whole notice when a card is tapped.
     */
    public void setOnItemClickListener(OnMoreClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    /**
     * Receives the whole notice when the reservation button is tapped. The adapter itself never
     * changes subLiveList.
     */
    public void setOnSubscribeClickListener(OnMoreClickListener onSubscribeClick) {
        this.onSubscribeClickListener = onSubscribeClick;
    }

}
