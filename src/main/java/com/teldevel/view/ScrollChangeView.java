/*
 * A ScrollView that passes each scroll-position change on to one optional listener. All
 * constructors lead into the three-argument one, which calls the empty init hook.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动监听ScrollView
 */
public class ScrollChangeView extends ScrollView {

    /**
     * Holds a single listener, so setting a new one replaces the old one, and null turns
     * forwarding off.
     */
    private OnScrollChanged mOnScrollChanged;

    public interface OnScrollChanged {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public ScrollChangeView(Context context) {
        this(context, null);
    }

    public ScrollChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first so its own scroll handling is done before the listener is
        // called. The four values reach the listener unchanged: current x and y, then previous x
        // and y.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChanged != null) {
            mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        mOnScrollChanged = onScrollChanged;
    }
}
