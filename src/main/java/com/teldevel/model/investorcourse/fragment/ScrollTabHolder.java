/*
 * Declares the callbacks through which a paged list reports its scrolling, with its page position,
 * and is asked to adjust scroll and header state.
 */
package com.teldevel.model.investorcourse.fragment;

import android.widget.AbsListView;

public interface ScrollTabHolder {

    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition);

    void adjustScroll(int scrollHeight);

    int headerHeight();

    void onHeaderScroll(boolean isShow, int distance, int flag);
}
