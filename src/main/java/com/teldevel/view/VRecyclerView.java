/*
 * RecyclerView that installs a vertical, non-reversed LinearLayoutManager at construction.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向 RecyclerView：默认使用纵向 LinearLayoutManager。
 */
public class VRecyclerView extends RecyclerView {

    public VRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A later setLayoutManager call replaces this default.
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }
}
