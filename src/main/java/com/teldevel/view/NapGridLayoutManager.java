/*
 * Grid layout manager that turns off predictive item animations, so RecyclerView skips the
 * pre-layout pass it would run for them.
 */
package com.teldevel.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不做预测动画（No Animation Predictive）的 GridLayoutManager，列表数据整体替换时不会因预布局越界出错。
 */
public class NapGridLayoutManager extends GridLayoutManager {

    public NapGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
