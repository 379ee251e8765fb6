/*
 * RecyclerView version of the same string list: the row at current is highlighted, and a tap moves
 * the highlight there, redraws all rows and calls onClick with the tapped position.
 */
package com.teldevel.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.listener.OnMoreClickListener;

import java.util.List;

/**
 * 文字列表（年份选择）的 RecyclerView 版：当前项高亮，点击某项设为当前项并回调 onClick(位置)。
 */
public class RecyclerTextPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> listData;
    /**
     * Starts at 0, so the first row is highlighted until setCurrent is called; setCurrent alone
     * does not redraw.
     */
    private int current;
    private OnMoreClickListener onItemSelectListener;

    public RecyclerTextPopAdapter(Context context, List<String> listData) {
        this.context = context;
        this.listData = listData;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOnItemSelectListener(OnMoreClickListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder is enough because the views are looked up by id on each
        // bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_txt_pop_windows, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView name = holder.itemView.findViewById(R.id.tv_name_item);
        name.setText(listData.get(position));
        name.setTextColor(ContextCompat.getColor(context, position == current ? R.color.main_blue : R.color.color_252525));
        // Only the last row hides its divider.
        holder.itemView.findViewById(R.id.tv_line).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time instead of being captured at bind, since inserts or
            // removals can shift it.
            int pos = holder.getAdapterPosition();
            setCurrent(pos);
            // A full refresh is needed because both the old and the new highlighted rows change
            // color.
            notifyDataSetChanged();
            if (onItemSelectListener != null) {
                onItemSelectListener.onClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
