/*
 * Keeps the ListView rows in a LinkedList owned by the adapter. setData and addDatas copy the
 * caller's list in and send one notification. getmListItems returns the live list, so a direct
 * change to it needs a manual notifyDataSetChanged.
 */
package com.teldevel.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * ListView 适配器基类：持有数据列表，setData 替换数据，addDatas 追加数据，clear 清空
 */
public abstract class CaiJingBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LinkedList<T> mListItems = new LinkedList<>();

    public CaiJingBaseAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mListItems.size();
    }

    @Override
    public T getItem(int position) {
        // LinkedList.get walks the list, so each lookup takes time that grows with position.
        return mListItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id changes whenever rows before it change.
        return position;
    }

    public void setData(List<T> list) {
        mListItems.clear();
        // addDatas sends the single notification for both the clear and the refill.
        addDatas(list);
    }

    public void addDatas(List<T> list) {
        mListItems.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mListItems.clear();
        notifyDataSetChanged();
    }

    public LinkedList<T> getmListItems() {
        return mListItems;
    }
}
