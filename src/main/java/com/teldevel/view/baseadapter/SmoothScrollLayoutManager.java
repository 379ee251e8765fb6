/*
 * Runs smooth scrolls at a fixed pace scaled by screen density. Each call builds a new
 * LinearSmoothScroller, sets its target position and starts it on this manager.
 */
package com.teldevel.view.baseadapter;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager  extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(
                recyclerView.getContext()) {
            // 返回：滑过1px时经历的时间(ms)。
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // At 480 dpi this gives 150/480 ≈ 0.31 ms per pixel, so 1000 px takes about 312
                // ms; at 160 dpi the same distance takes about 937 ms.
                return 150f/displayMetrics.densityDpi;
            }
        };

        // The target has to be set before startSmoothScroll, which begins scrolling toward it.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
