/*
 * Stretches a header image when the user drags down at the top of a CoordinatorLayout.
 * onInterceptTouchEvent records the down position and the image's resting height, then claims a
 * downward move once it passes the touch slop. onTouchEvent then resizes the image and, on
 * release, animates it back through MyZoomScrollView's static helpers. Callers must set the image
 * and keep needIntercept and hasScrollTop current, since every event checks them.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 顶部图片可下拉放大的 CoordinatorLayout。needIntercept 且内容在最顶部（hasScrollTop）时，
 * 向下拉的手势由自己处理：zoomView 随手指变高，松手弹回。
 */
public class MyZoomCoordinatorLayout extends CoordinatorLayout {
    private ImageView zoomView;
    /**
     * Resting height of zoomView. It is read on the first down where the view has a non-zero
     * height and reused afterwards.
     */
    private int zoomHeight;
    private boolean needIntercept;
    private boolean hasScrollTop = true;
    private float startY;
    private final int touchSlop;

    public MyZoomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setZoomView(ImageView zoomView) {
        this.zoomView = zoomView;
    }

    public void setNeedIntercept(boolean needIntercept) {
        this.needIntercept = needIntercept;
    }

    public void setHasScrollTop(boolean hasScrollTop) {
        this.hasScrollTop = hasScrollTop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            if (zoomView != null && zoomHeight == 0) {
                zoomHeight = zoomView.getHeight();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && zoomView != null && needIntercept && hasScrollTop
                && ev.getY() - startY > touchSlop) {
            // Taking the gesture only for a downward drag past the touch slop leaves taps and
            // upward scrolls to the children.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView != null && zoomHeight > 0 && needIntercept && hasScrollTop) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_MOVE) {
                // Half the drag distance is added, never less than zero; dragging 100px down makes
                // the image 50px taller.
                MyZoomScrollView.setViewHeight(zoomView, zoomHeight + (int) Math.max(0, (ev.getY() - startY) * 0.5f));
                return true;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                MyZoomScrollView.restore(zoomView, zoomHeight);
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
