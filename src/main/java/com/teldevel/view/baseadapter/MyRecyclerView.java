/*
 * A plain RecyclerView subclass that adds no behavior; the layout manager and adapter come from
 * the caller.
 */
package com.teldevel.view.baseadapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 配合 ViewHolder / CommonBaseAdapter 使用的 RecyclerView。
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
