/*
 * RecyclerView adapter for lists that use one item layout. onCreateViewHolder builds every holder
 * from mLayoutId through ViewHolder.create, and onBindViewHolder passes the item at that position
 * to the subclass's convert. The list is kept by reference, so getItemCount reads the caller's
 * list as it stands at each call.
 */
package com.teldevel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.view.baseadapter.ViewHolder;

import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器，子类在 convert 中绑定每一项
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, T model, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(mContext, mLayoutId, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
