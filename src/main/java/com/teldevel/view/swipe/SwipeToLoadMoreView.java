/*
 * Callbacks a footer implements to follow its container's pull-up load-more gesture.
 */
package com.teldevel.view.swipe;

public interface SwipeToLoadMoreView {

    void onOffsetChanging(int offset, int loadingDelay);

    void onAboveLoadingOffset();

    void onBelowLoadingOffset();

    void onLoading();

    void onLoadFinished();

    void onReset();
}
