/*
 * ScrollView that stretches a header image when pulled down past the top and springs it back on
 * release. A zoom starts on the first move seen at scroll position 0, and the drag is measured
 * from that point. Moves are consumed while the stretch is positive, so the content does not
 * scroll meanwhile. The static helpers are shared with MyZoomCoordinatorLayout.
 */
package com.teldevel.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * 顶部图片可下拉放大的 ScrollView：滚到顶部后继续下拉，zoomView 随手指变高，松手后弹回。
 */
public class MyZoomScrollView extends ScrollView {
    private ImageView zoomView;
    private int zoomHeight;
    private float startY;
    /**
     * True from the first move at the top until ACTION_UP or ACTION_CANCEL; startY is set only
     * when it turns true.
     */
    private boolean zooming;
    private OnScrollListener onScrollListener;

    public MyZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomView(ImageView zoomView) {
        this.zoomView = zoomView;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView != null) {
            if (zoomHeight == 0) {
                zoomHeight = zoomView.getHeight();
            }
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_MOVE && getScrollY() == 0) {
                if (!zooming) {
                    zooming = true;
                    // Starting from here rather than from the down event means only the drag
                    // beyond the top counts.
                    startY = ev.getY();
                }
                int dy = (int) ((ev.getY() - startY) * 0.5f);
                // Zero or upward movement falls through to normal scrolling.
                if (dy > 0) {
                    setViewHeight(zoomView, zoomHeight + dy);
                    return true;
                }
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && zooming) {
                zooming = false;
                // The event still reaches super afterwards so the ScrollView finishes its own
                // gesture.
                restore(zoomView, zoomHeight);
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Expects the view to have layout params already. Reassigning them makes the view lay out
     * again at the new height.
     */
    static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * 松手后 200ms 内把放大的图片高度弹回原高度。
     */
    static void restore(View view, int height) {
        // Animates from the current height, e.g. an image stretched to 380px back to 300px,
        // setting the height on each frame.
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), height).setDuration(200);
        animator.addUpdateListener(a -> setViewHeight(view, (int) a.getAnimatedValue()));
        animator.start();
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
