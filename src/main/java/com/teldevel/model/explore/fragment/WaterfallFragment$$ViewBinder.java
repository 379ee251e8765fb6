/*
 * Binds the view with id recyclerview into WaterfallFragment.mRecyclerView when the layout is
 * bound, failing with that field name if the view is absent, and sets the field to null on unbind.
 */
package com.teldevel.model.explore.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.teldevel.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WaterfallFragment$$ViewBinder<T extends com.teldevel.model.explore.fragment.WaterfallFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(final T target) {
    target.mRecyclerView = null;
  }
}
