/*
 * Base RecyclerView adapter. It inflates the layout that getItemLayoutID picks for each view type
 * and passes the item at the position to onBindData2View for binding. It reads and changes the
 * caller's list directly. addAll and clear change that list without notifying the adapter, so
 * callers follow them with a notify call.
 */
package com.teldevel.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.view.baseadapter.ViewHolder;

import java.util.List;

/**
 * RecyclerView 适配器基类：子类给出条目布局并在 onBindData2View 中绑定数据
 */
public abstract class CaijingRvBaseAdapter<T> extends RecyclerView.Adapter<CaijingRvBaseAdapter.CommonViewHolder> {
    protected Context mContext;
    private final List<T> mDatas;

    public CaijingRvBaseAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public abstract int getItemLayoutID(int viewType);

    protected abstract void onBindData2View(CommonViewHolder holder, T bean, int position);

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is used only for layout params, with attachToRoot false, because RecyclerView
        // attaches item views itself.
        return new CommonViewHolder(LayoutInflater.from(mContext).inflate(getItemLayoutID(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        onBindData2View(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addAll(List<T> list) {
        // Appends to the caller's list, so that list must accept additions.
        mDatas.addAll(list);
    }

    public void clear() {
        mDatas.clear();
    }

    public static class CommonViewHolder extends ViewHolder {
        CommonViewHolder(View itemView) {
            super(itemView);
        }
    }
}
