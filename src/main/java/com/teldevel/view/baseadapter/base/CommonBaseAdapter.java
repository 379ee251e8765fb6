/*
 * Base RecyclerView adapter that holds its own list: subclasses give a layout per view type and
 * bind each item in convert, while this class creates the holders and maps each position to its
 * item.
 */
package com.teldevel.view.baseadapter.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.view.baseadapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用适配器：子类给出条目布局（getItemLayoutId）并在 convert 里绑定数据。
 */
public abstract class CommonBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();

    /**
     * @param isOpenItemClickListener 条目点击由子类在 convert 里处理
     */
    public CommonBaseAdapter(Context context, List<T> datas, boolean isOpenItemClickListener) {
        mContext = context;
        if (datas != null) {
            // Items are copied into the adapter's own list, so later changes to the caller's list
            // are not seen until setData; null gives an empty list.
            mDatas.addAll(datas);
        }
    }

    protected abstract int getItemLayoutId(int viewType);

    protected abstract void convert(ViewHolder holder, T data, int position);

    public void setData(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        // Replaces all items and refreshes every row; passing null clears the list.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.create(mContext, getItemLayoutId(viewType), parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
