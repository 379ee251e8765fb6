/*
 * RecyclerView whose item animator is removed in the constructor, so adapter changes apply without
 * animation.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 没有条目动画的 RecyclerView，刷新数据时条目不闪烁。
 */
public class NoAnimRecyclerView extends RecyclerView {

    public NoAnimRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemAnimator(null);
    }
}
