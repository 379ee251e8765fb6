/*
 * Binds the fragment's two views from the inflated layout and clears both references on unbind.
 * findRequiredView is used, so binding stops with a message naming the field if either id is
 * missing from the layout.
 */
package com.teldevel.model.topnews.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.teldevel.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DudaoListFragment$$ViewBinder<T extends DudaoListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_pulltorefresh, "field 'mPullRefreshListView'");
        target.mPullRefreshListView = finder.castView(view, R.id.lv_pulltorefresh, "field 'mPullRefreshListView'");
        view = finder.findRequiredView(source, R.id.load_failure_layout, "field 'loadFailureLayout'");
        target.loadFailureLayout = finder.castView(view, R.id.load_failure_layout, "field 'loadFailureLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the references after unbind lets the views go with the destroyed hierarchy, and
        // gives later callbacks a null to check.
        target.mPullRefreshListView = null;
        target.loadFailureLayout = null;
    }
}
