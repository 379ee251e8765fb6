/*
 * A pull-to-refresh list view that adds no behaviour of its own: each constructor passes its
 * arguments straight to the matching superclass constructor, so layouts can declare it under this
 * type.
 */
package com.teldevel.model.investorcourse.wight;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class WrapperPullRefreshListView extends PullToRefreshListView {

    public WrapperPullRefreshListView(Context context) {
        super(context);
    }

    public WrapperPullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapperPullRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }
}
