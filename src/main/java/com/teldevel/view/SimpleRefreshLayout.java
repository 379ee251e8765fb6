/*
 * Loading layout for the PullToRefresh library's LoadingLayoutBase. Its only behaviour is
 * inflating a fixed layout, which each constructor does exactly once. Every state callback and
 * label setter has an empty body, so pulls, refreshes, resets and label changes leave the inflated
 * views as they were. The base class sees a content size of 0 whatever the inflated layout
 * measures.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.teldevel.R;
import com.handmark.pulltorefresh.library.LoadingLayoutBase;

public class SimpleRefreshLayout extends LoadingLayoutBase {

    public SimpleRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public SimpleRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflating with this view as the root attaches the layout's views directly as its children.
     */
    private void init(Context context) {
        // 加载刷新视图布局
        inflate(context, R.layout.simple_refresh_layout, this);
    }

    @Override
    public int getContentSize() {
        // Always 0, regardless of how large the inflated views are.
        return 0;
    }

    @Override
    public void onPull(float scaleOfLayout) {

    }

    @Override
    public void pullToRefresh() {

    }

    @Override
    public void refreshing() {

    }

    @Override
    public void releaseToRefresh() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {

    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {

    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {

    }

    @Override
    public void setBackgroundTransparent() {

    }
}
