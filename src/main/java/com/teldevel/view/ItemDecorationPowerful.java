/*
 * Draws dividers between RecyclerView items. getItemOffsets reserves a gap of dividerWidth pixels
 * to the right, below, or both, and onDraw fills exactly that gap with the paint color, so the two
 * methods must agree on which sides are used. Only the item at the final adapter position gets no
 * gap and no divider.
 */
package com.teldevel.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线。orientation 0：横向列表，条目右侧画竖线；1：纵向列表，条目下方画横线；
 * 2：网格，两边都画。最后一个条目后面不画。
 */
public class ItemDecorationPowerful extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerWidth;
    private final Paint paint = new Paint();

    public ItemDecorationPowerful(int orientation, int dividerColor, int dividerWidth) {
        this.orientation = orientation;
        this.dividerWidth = dividerWidth;
        paint.setColor(dividerColor);
    }

    public void setDividerColor(int dividerColor) {
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            return;
        }
        // Mode 0 gets only a right gap, mode 1 only a bottom gap, and any other value gets both;
        // e.g. mode 2 with width 2 gives (0, 0, 2, 2).
        outRect.set(0, 0, orientation != 1 ? dividerWidth : 0, orientation != 0 ? dividerWidth : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently attached are walked, so dividers are drawn just for those
        // views.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            if (orientation != 1) {
                // The rectangle starts at the child's right edge and spans the reserved right gap
                // over the child's full height.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth, child.getBottom(), paint);
            }
            if (orientation != 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerWidth, paint);
            }
        }
    }
}
