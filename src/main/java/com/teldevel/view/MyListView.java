/*
 * ListView that measures to the full height of all its rows, passing AT_MOST with
 * Integer.MAX_VALUE >> 2, the largest size a MeasureSpec carries, so it has nothing left to
 * scroll.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动的 ListView：高度撑开到全部条目，用在可滚动的页面或列表条目里。
 */
public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
