/*
 * Shows each AppListItemBean.TopNav of the given list as an image row in a RecyclerView, loading
 * its image_url through GlideUtil with a placeholder. The night-mode flag is read from preferences
 * once, in the constructor, and sets the tint applied to each image on bind. A click on an image
 * hands its TopNav to the listener set through setOnItemClickListener, if one is set.
 */
package com.teldevel.model.investor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;

import java.util.List;

public class SimpleImageItemAdapter extends RecyclerView.Adapter<SimpleImageItemAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<AppListItemBean.TopNav> specialBeans;
    /**
     * Holds the "news_text_bg" preference value. 0 means no tint, and any other value applies the
     * banner_night colour filter. It is 0 when the preference is unset.
     */
    private int textBg = 0;
    OnMoreClickListener onItemClickListener;

    public SimpleImageItemAdapter(Context context, List<AppListItemBean.TopNav> beans) {
        mContext = context;
        specialBeans = beans;
        // Read only here, so a later preference change shows only in adapters created after it.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(context);
    }

    private AppListItemBean.TopNav getItem(int position) {
        return specialBeans.get(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_simple_image,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (textBg == 0) {
            holder.ivBkg.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.ivBkg.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
        }

        GlideUtil.load(mContext, getItem(position).getImage_url(), R.drawable.placeholder_h_small, holder.ivBkg);
        // The lambda captures the position of this bind, and the handler looks up the entry at
        // that index only when the image is clicked.
        holder.ivBkg.setOnClickListener(v -> {
            if (onItemClickListener != null){
                onItemClickListener.onClick(getItem(position));
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of an exception.
        return specialBeans == null ? 0 : specialBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        CustomRoundImageView ivBkg;
        FontTextView tvTitle;
        public ViewHolder(View itemView) {
            super(itemView);
            ivBkg = itemView.findViewById(R.id.iv_bkg);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Can be called before or after binding, since the click handler reads the field at click
     * time. With null, clicks do nothing.
     */
    public void setOnItemClickListener(OnMoreClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
