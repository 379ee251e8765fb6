/*
 * Scroll callback passing the ObservableScrollView with its new and old x and y offsets.
 */
package com.teldevel.listener;

import com.teldevel.observer.ObservableScrollView;

/**
 * <pre>
 * @desc: ObservableScrollView的滚动监听
 * </pre>
 */
public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
