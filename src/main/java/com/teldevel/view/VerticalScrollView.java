/*
 * ScrollView that declines to intercept a move that is more horizontal than vertical, so children
 * can handle sideways drags.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 只拦截竖向滑动的 ScrollView，横向滑动留给里面的子控件。
 */
public class VerticalScrollView extends ScrollView {
    private float downX, downY;

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down point is stored so each later move is compared against the start of the
        // gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
            // Equal deltas fall through to normal interception, so ties go to the ScrollView.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
