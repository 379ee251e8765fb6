/*
 * Contract for a view that scrolls and reports its vertical position. It notifies callback
 * listeners, which can be set one at a time or added and removed.
 */
package com.teldevel.view;

import android.view.ViewGroup;

public interface Scrollable {

    void setTouchInterceptionViewGroup(ViewGroup viewGroup);

    void scrollVerticallyTo(int y);

    int getCurrentScrollY();

    @Deprecated
    void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    void addScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    void removeScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    void clearScrollViewCallbacks();
}
