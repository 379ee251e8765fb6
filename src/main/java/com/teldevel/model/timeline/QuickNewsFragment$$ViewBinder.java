/*
 * Fills QuickNewsFragment's pager and two tab TextViews by resource id when ButterKnife.bind runs
 * on it. It clears them again when ButterKnife.unbind runs.
 */
package com.teldevel.model.timeline;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldevel.R;

public class QuickNewsFragment$$ViewBinder<T extends QuickNewsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the bound layout, and the quoted field
        // name is used in that error. castView casts the found view to the field's type.
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.quick_btn, "field 'mQuickBtn'");
        target.mQuickBtn = finder.castView(view, R.id.quick_btn, "field 'mQuickBtn'");
        view = finder.findRequiredView(source, R.id.hot_btn, "field 'mHotBtn'");
        target.mHotBtn = finder.castView(view, R.id.hot_btn, "field 'mHotBtn'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these references leaves the fragment holding no views after onDestroyView calls
        // ButterKnife.unbind.
        target.mViewPager = null;
        target.mQuickBtn = null;
        target.mHotBtn = null;
    }
}
