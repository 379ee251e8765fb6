/*
 * Sizes a ViewPager's height to the page nearest its current scroll position instead of taking the
 * full available height. onMeasure lets the ViewPager measure as usual and picks the non-decor
 * child whose left edge is closest to the scrolled left edge. It re-measures that child with the
 * pager's own specs, then replaces the measured height with the child's height, capped by the
 * parent's limit.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * viewpager 高度自适应
 */
public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so the ViewPager's normal child measuring and its width are in place; only
        // the height is overridden afterward.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // findCurrentChild returns the page laid out at the current scroll position, or null when
        // the pager has no page.
        View child = findCurrentChild();
        if (child != null) {
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int measureHeight = measureHeight(heightMeasureSpec, child);
        //mViewPager高度
        setMeasuredDimension(getMeasuredWidth(), measureHeight);
    }

    private View findCurrentChild() {
        View current = null;
        int best = Integer.MAX_VALUE;
        // Example: scrollX 1080, no padding, pages at left 0, 1080 and 2160 give distances 1080, 0
        // and 1080, so the second page wins; on a tie the earlier child stays because the test is
        // strictly smaller.
        int target = getScrollX() + getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Decor views are not pages, so they are never candidates.
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            int distance = Math.abs(child.getLeft() - target);
            if (distance < best) {
                best = distance;
                current = child;
            }
        }
        return current;
    }

    private int measureHeight(int measureSpec, View view) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            return size;
        }

        int result = 0;

        // Example: AT_MOST 500 with a 320-pixel page gives 320, and a 600-pixel page gives 500;
        // with no page the result is 0 in both AT_MOST and UNSPECIFIED.
        if (mode == MeasureSpec.AT_MOST) {
            // Use the smaller of the measured height or
            // the given size
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (result > size) {
                result = size;
            }

        } else {
            // Measured height of pager
            if (view != null) {
                result = view.getMeasuredHeight();
            }
        }

        return result;
    }

    /**
     * 通知容器子视图进行测量
     * @param child
     */
    public void measeureView(View child) {
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(w, h);
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
    }
}
