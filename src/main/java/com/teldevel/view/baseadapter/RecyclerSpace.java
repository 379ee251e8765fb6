/*
 * Leaves space pixels below every item and paints that strip in the color from a resource id.
 */
package com.teldevel.view.baseadapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表条目之间的间隔：每个条目下方留 space，用 colorRes 的颜色填充。
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {
    private final int space;
    /**
     * Holds a color resource id, not a color value; it is resolved on each draw through the list's
     * context.
     */
    private final int colorRes;
    private final Paint paint = new Paint();

    public RecyclerSpace(int space, int colorRes) {
        this.space = space;
        this.colorRes = colorRes;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        paint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip spans the child's width from its bottom edge down by space pixels,
            // including below the last item.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
        }
    }
}
