/*
 * Spaces grid items and paints the gaps. getItemOffsets splits the divider width between
 * neighbouring columns so every column keeps the same total inset, and onDraw fills each child's
 * decorated area outside the child itself with the divider color. It needs a GridLayoutManager and
 * takes each item as one column.
 */
package com.teldevel.view.baseadapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：列与列、行与行之间留 dividerWidth 的间隔并填充 dividerColor；
 * includeEdge 为 true 时四周边缘也留间隔。
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerWidth;
    private final boolean includeEdge;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(Context context, int dividerWidth, int dividerColor, boolean includeEdge) {
        this.dividerWidth = dividerWidth;
        this.includeEdge = includeEdge;
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast is unchecked, so any other layout manager throws ClassCastException.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // 每列分到的左右间隔之和相同，各列宽度一致
        if (includeEdge) {
            // With span 3 and width 30, the columns get left/right insets of 30/10, 20/20 and
            // 10/30, each totaling 40; integer division can make totals differ by a pixel when the
            // width isn't divisible by spanCount.
            outRect.left = dividerWidth - column * dividerWidth / spanCount;
            outRect.right = (column + 1) * dividerWidth / spanCount;
            outRect.top = position < spanCount ? dividerWidth : 0;
        } else {
            // Without edges the same span 3 and width 30 give 0/20, 10/10 and 20/0, so the outer
            // edges stay flush.
            outRect.left = column * dividerWidth / spanCount;
            outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
            outRect.top = position >= spanCount ? dividerWidth : 0;
        }
        outRect.bottom = includeEdge ? dividerWidth : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect bounds = new Rect();
            parent.getDecoratedBoundsWithMargins(child, bounds);
            c.save();
            c.clipRect(bounds);
            // Clipping out the child's own rect leaves only the gap area to be filled.
            c.clipOutRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            c.drawRect(bounds, paint);
            c.restore();
        }
    }
}
