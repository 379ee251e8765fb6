/*
 * Lists the recorded segments of a live broadcast as tappable labels. The label at playPosition is
 * drawn white on a blue background and every other label grey on a grey background. A tap reports
 * the label's position to the OnMoreClickListener the host registered. The host is expected to
 * call setPlayPosition with the new index and then refresh the list.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.NewLiveBean;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.view.FontTextView;

/**
 * 内容：直播回顾
 */

public class LivingReviewAdapter extends BaseAdapter<LivingReviewAdapter.ViewHolder, NewLiveBean.PlayFile>{
    /**
     * Starts at 0, so the first segment is highlighted until setPlayPosition is called.
     */
    private int playPosition;

    public LivingReviewAdapter(Context context) {
        super(context);
    }

    @Override
    protected int bindLayout(int viewType) {
        return R.layout.item_living_review;
    }

    @Override
    protected ViewHolder createHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    protected void clearImage(ViewHolder holder) {

    }

    @Override
    protected void refreshItem(ViewHolder holder, int payload, int position, NewLiveBean.PlayFile playFile) {

    }

    @Override
    protected void bindData(ViewHolder holder, final int pos, NewLiveBean.PlayFile livingReview) {
        // The highlight is decided on each bind, so changing playPosition shows only on rows that
        // are bound again.
        if (pos == playPosition){
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvName.setBackgroundResource(R.drawable.living_blue_bkg);
        }else {
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
            holder.tvName.setBackgroundResource(R.drawable.living_grey_bkg);
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    // pos is the position captured when the row was bound.
                    onItemClickListener.onClick(pos);
                }
            }
        });
    }
    /**
     * Only the field is stored; the caller must refresh the adapter so the old and new rows are
     * redrawn.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    OnMoreClickListener onItemClickListener;

    public void setOnItemClickListener(OnMoreClickListener listener) {
        onItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        FontTextView tvName;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_name);
        }
    }
}
