/*
 * Generic RecyclerView adapter base that holds a list of items of type E and leaves layout choice,
 * holder creation and binding to subclasses. onCreateViewHolder asks bindLayout for a layout id,
 * inflates it without attaching, and passes the view to createHolder. A full bind calls bindData
 * and wires item click and long-click callbacks, while a bind with payloads reads an integer flag
 * and calls refreshItem for a partial update. The list is created lazily, and no mutator here
 * notifies the RecyclerView, so callers must do that themselves.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.listener.OnJlClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T extends RecyclerView.ViewHolder, E> extends RecyclerView.Adapter<T> {
    //自定义样式
    protected final static int CUSTOM = 1;
    //大图
    protected final static int BIG_IMAGE = 2;
    //图文混编
    protected final static int MEDIA = 3;
    //直播标识
    protected final static int LIVING = 4;
    //课程简介
    protected final static int COURSE = 6;
    //课程视频介绍
    protected final static int COURSE_VIDEO = 7;
    //课程视频直播
    protected final static int COURSE_LIVING = 8;

    protected Context context;

    /**
     * Null until setDatas, an add method or getDatas runs; getItemCount reports 0 while it is
     * null.
     */
    protected ArrayList<E> datas;

    protected OnJlClickListener onItemClickListener;

    protected OnJlClickListener onItemLongClickListener;


    public BaseAdapter(Context context) {
        this.context = context;
    }


    protected abstract T createHolder(View view, int viewType);

    protected abstract int bindLayout(int viewType);

    protected abstract void bindData(T holder, int position, E data);

    protected abstract void refreshItem(T holder, int position, int flag, E data);

    protected abstract void clearImage(T holder);


    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        int realViewType = viewType;
        int layoutId = bindLayout(realViewType);
        // Passing parent with attachToRoot false gives the view the parent's layout params while
        // leaving the RecyclerView to attach it itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return createHolder(itemView, realViewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        if (datas == null) {
            return;
        }
        // A position past the end, such as after the list shrank without a notify, is ignored
        // instead of throwing.
        if (position >= datas.size()) {
            return;
        }
        // Index and item are captured at bind time, so a click reports the values from this
        // holder's most recent bind.
        final int index = position;
        final E data = datas.get(position);
        bindData(holder, position, datas.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(index, data);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onClick(index, data);
            }
            // Returning true consumes the long press even when no listener is set, so a plain
            // click does not also fire.
            return true;
        });
    }

    @Override
    public void onBindViewHolder(T holder, int position, List<Object> payloads) {

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The first payload is expected to be an ArrayList whose first element is an Integer;
            // notifyItemChanged(pos, a list holding 2) gives flag 2, while any other shape leaves
            // flag at -1 and the exception is only logged.
            int flag = -1;
            try {
                Object tempFlag = ((ArrayList) payloads.get(0)).get(0);
                if (tempFlag instanceof Integer) {
                    flag = (int) tempFlag;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshItem(holder, position, flag, datas.get(position));
        }
    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Keeps the caller's list itself, so later changes made to that list show up in the adapter.
     */
    public void setDatas(ArrayList<E> datas) {
        this.datas = datas;
    }

    public void addData(E data) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.add(data);
    }

    public void addDatas(ArrayList<E> datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        this.datas.addAll(datas);
    }

    public void addDatas(int position, ArrayList<E> datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        // ArrayList.addAll with an index throws IndexOutOfBoundsException when position is
        // negative or larger than the current size.
        this.datas.addAll(position, datas);
    }

    public ArrayList<E> getDatas() {
        if (datas == null) {
            datas = new ArrayList<>();
        }

        return datas;
    }

    public void setOnItemClickListener(OnJlClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnJlClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
