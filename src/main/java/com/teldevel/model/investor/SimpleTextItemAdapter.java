/*
 * Shows each AppListItemBean.BaseArticlesBean as a text row in a RecyclerView: an orange point
 * followed by the title of the entry's article. The day or night point drawable is chosen from the
 * "news_text_bg" preference, which is read once when the adapter is built. A click on the title
 * hands the entry to the listener set through setOnItemClickListener, if one is set.
 */
package com.teldevel.model.investor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

import java.util.List;

public class SimpleTextItemAdapter extends RecyclerView.Adapter<SimpleTextItemAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<AppListItemBean.BaseArticlesBean> specialBeans;
    /**
     * 0 selects point_orange and any other value selects point_orange_night. It defaults to 0 when
     * the preference is unset.
     */
    private int textBg = 0;
    OnMoreClickListener onItemClickListener;

    public SimpleTextItemAdapter(Context context, List<AppListItemBean.BaseArticlesBean> beans) {
        mContext = context;
        specialBeans = beans;
        // Read only here, so a later preference change needs a new adapter.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(context);
    }

    private AppListItemBean.BaseArticlesBean getItem(int position) {
        return specialBeans.get(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_simple_text,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (textBg == 0) {
            holder.ivPoint.setBackgroundResource(R.drawable.point_orange);
        } else {
            holder.ivPoint.setBackgroundResource(R.drawable.point_orange_night);
        }

        // getArticle() must be non-null for every entry, since its title is read without a check.
        holder.tvTitle.setText(getItem(position).getArticle().getTitle());
        holder.tvTitle.setOnClickListener(v -> {
            if (onItemClickListener != null){
                // Reads the entry at the bound position when clicked. With no listener set, the
                // click does nothing.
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
        // A null list counts as empty.
        return specialBeans == null ? 0 : specialBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivPoint;
        FontTextView tvTitle;
        public ViewHolder(View itemView) {
            super(itemView);
            ivPoint = itemView.findViewById(R.id.iv_point);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public void setOnItemClickListener(OnMoreClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
