/*
 * RecyclerView adapter for live-history items, each showing a cover image, a title and a view
 * count. onCreateViewHolder inflates the row and caches its three views in the holder, and
 * onBindViewHolder fills them from the bean at that position. Clicks go through a static listener
 * field that the static ViewHolder reads directly. One listener is therefore shared by every
 * instance of this adapter, and setting it on one replaces it for all.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.bean.VhallLiveEntityBean;
import com.teldevel.listener.RecyclerViewItemClickListener;
import com.secc.library.android.glide.GlideUtil;

import java.util.List;

public class VhallTopicLiveHistoryMaxHotAdapter extends RecyclerView.Adapter<VhallTopicLiveHistoryMaxHotAdapter.ViewHolder> {
    private Context context;
    private List<VhallLiveEntityBean> listData;

    /**
     * Static, so it outlives any single adapter and keeps its reference until another listener
     * replaces it.
     */
    private static RecyclerViewItemClickListener recyclerViewItemClickListener;

    public VhallTopicLiveHistoryMaxHotAdapter(Context context, List<VhallLiveEntityBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    public RecyclerViewItemClickListener getRecyclerViewItemClickListener() {
        return recyclerViewItemClickListener;
    }

    public void setRecyclerViewItemClickListener(RecyclerViewItemClickListener recyclerViewItemClickListenerr) {
        VhallTopicLiveHistoryMaxHotAdapter.recyclerViewItemClickListener = recyclerViewItemClickListenerr;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, which returns 0 for every position, so all rows share one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VhallLiveEntityBean vhallLiveHistoryBean = listData.get(position);
        GlideUtil.load(context, vhallLiveHistoryBean.getCover_path(), holder.ivIcon);
        holder.tvTitle.setText(vhallLiveHistoryBean.getTitle());
        // The count is joined directly to the label: a view count of 120 shows as "120人参与".
        holder.tvViewCount.setText(vhallLiveHistoryBean.getView_count() + "人参与");
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params,
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vhalllive_maxhot, parent, false);
        VhallTopicLiveHistoryMaxHotAdapter.ViewHolder viewHolder = new VhallTopicLiveHistoryMaxHotAdapter.ViewHolder(view);
        viewHolder.ivIcon = (ImageView) view.findViewById(R.id.iv_maxhot_icon);
        viewHolder.tvTitle = (TextView) view.findViewById(R.id.iv_maxhot_title);
        viewHolder.tvViewCount = (TextView) view.findViewById(R.id.tv_view_count);
        return viewHolder;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvViewCount;


        public ViewHolder(View view) {
            super(view);
            // Each row's root view routes its clicks to this holder.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (recyclerViewItemClickListener != null) {
                // getAdapterPosition returns -1 (NO_POSITION) if the item was removed or a data
                // change is still pending layout, and it is passed on unchanged.
                recyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
