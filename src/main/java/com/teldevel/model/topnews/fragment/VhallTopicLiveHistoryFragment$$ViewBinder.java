/*
 * Connects the history fragment's three view fields to views in the layout it is given. bind looks
 * up each id in source, requires that it exists, and casts it to the field's declared type. unbind
 * clears the same three fields, so the fragment holds no view references after its view is gone.
 */
package com.teldevel.model.topnews.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.teldevel.R;

public class VhallTopicLiveHistoryFragment$$ViewBinder<T extends com.teldevel.model.topnews.fragment.VhallTopicLiveHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_maxhot, "field 'rvMaxhot'");
    target.rvMaxhot = finder.castView(view, R.id.rv_maxhot, "field 'rvMaxhot'");
    view = finder.findRequiredView(source, R.id.lv_maxnews, "field 'lvMaxnews'");
    target.lvMaxnews = finder.castView(view, R.id.lv_maxnews, "field 'lvMaxnews'");
    view = finder.findRequiredView(source, R.id.ll_maxhot_root, "field 'llMaxhotRoot'");
    target.llMaxhotRoot = finder.castView(view, R.id.ll_maxhot_root, "field 'llMaxhotRoot'");
  }

  @Override public void unbind(T target) {
    target.rvMaxhot = null;
    target.lvMaxnews = null;
    target.llMaxhotRoot = null;
  }
}
