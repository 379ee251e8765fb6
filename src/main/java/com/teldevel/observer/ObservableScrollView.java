/*
 * A ScrollView that passes every scroll change to one optional listener and can ignore finger
 * input. canMove gates both touch intercept and touch handling. Scrolling from code still moves
 * the view and is still reported.
 */
package com.teldevel.observer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.teldevel.listener.ScrollViewListener;

/**
 * 把滚动位置通知给 ScrollViewListener 的 ScrollView；setCanMove(false) 时不能用手指滚动。
 */
public class ObservableScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;
    /**
     * Starts as true, so touch scrolling works until setCanMove(false).
     */
    private boolean canMove = true;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        // Only one listener is held, and setting a new one replaces the old.
        this.scrollViewListener = scrollViewListener;
    }

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener set, changes are simply not reported.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When canMove is false this returns false, so the scroll view never takes a drag away
        // from its children.
        return canMove && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false when canMove is false also means touches are not consumed here and go
        // back up to the parent.
        return canMove && super.onTouchEvent(ev);
    }
}
