/*
 * Pager adapter that serves prebuilt ScrollTabHolderFragment pages and labels them from a parallel
 * Column list. When getItem returns a page, that page is recorded by position in mScrollTabHolders
 * and given the scrolling listener if one is set. getScrollTabHolders therefore exposes only the
 * pages requested through getItem so far.
 */
package com.teldevel.model.investorcourse.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.teldevel.bean.Column;
import com.teldevel.model.investorcourse.fragment.ScrollTabHolder;
import com.teldevel.model.investorcourse.fragment.ScrollTabHolderFragment;

import java.util.ArrayList;
import java.util.List;

public class SlidingPagerAdapter extends FragmentPagerAdapter {

    protected final Context context;
    protected ArrayList<Column> columnList;
    protected final List<ScrollTabHolderFragment> fragmentList;
    /**
     * Attached only inside getItem, so it must be set before pages are requested to reach them.
     */
    private ScrollTabHolder mListener;
    private SparseArrayCompat<ScrollTabHolder> mScrollTabHolders;

    public SlidingPagerAdapter(FragmentManager fm, Context context, List<ScrollTabHolderFragment> fragmentList,
                               ArrayList<Column> columns) {
        super(fm);
        this.fragmentList = fragmentList;
        this.columnList = columns;
        this.context = context;
        mScrollTabHolders = new SparseArrayCompat<>();
    }

    public void setTabHolderScrollingListener(ScrollTabHolder listener) {
        mListener = listener;
    }

    @Override
    public ScrollTabHolderFragment getItem(int position) {
        ScrollTabHolderFragment fragment = fragmentList.get(position);
        // A repeated position replaces its entry, so the map keeps one holder per page.
        mScrollTabHolders.put(position, fragment);
        if (mListener != null) {
            fragment.setScrollTabHolder(mListener);
        }

        return fragment;
    }

    public SparseArrayCompat<ScrollTabHolder> getScrollTabHolders() {
        // Returns the adapter's own map, not a copy; it grows as more pages are requested.
        return mScrollTabHolders;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // columnList must cover every fragment position; a null or empty title gives an empty
        // label.
        return !TextUtils.isEmpty(columnList.get(position).getTitle()) ? columnList.get(position).getTitle() : "";
    }

}
