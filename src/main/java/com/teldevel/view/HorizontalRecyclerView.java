package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Remembers where each touch went down.
 */
public class HorizontalRecyclerView extends RecyclerView {
    private float downX;
    private float downY;
    private ViewParent mViewParent;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Clears the pager flag at the start of every event, then on a move sets it to true when the
     * horizontal distance from the down point is at least the vertical one. For example, down at
     * (10,10) and move to (40,20) gives dX 30 and dY 10, so true is set; (10,10) to (15,40) gives
     * 5 versus 30, so false. A tie counts as horizontal. The event is always passed on to
     * RecyclerView afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        get(false);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float dX = Math.abs(moveX - downX);
                float dY = Math.abs(moveY - downY);
                if (dX >= dY) {
                    get(true);
                } else {
                    get(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Resets the down point and clears the flag once the finger lifts.
                downX = downY = 0;
                get(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    // Walks up the parent chain to the enclosing NoScrollViewPager and sets its no-scroll flag.
    private void get(boolean call) {
        // mViewParent is reset once the pager is found, so each walk starts from getParent().
        // Once the root returns null, the next call starts again from getParent().
        if (mViewParent == null) {
            mViewParent = getParent();
        } else {
            mViewParent = mViewParent.getParent();
        }
        if (mViewParent == null) {
            return;
        }
        if (mViewParent instanceof NoScrollViewPager) {
            ((NoScrollViewPager)mViewParent).setNoScroll(call);
            mViewParent = null;
        } else {
            get(call);
        }
    }
}
