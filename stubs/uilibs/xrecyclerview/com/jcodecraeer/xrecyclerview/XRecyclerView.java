// Stands in for XRecyclerView (jcenter only, not served): a RecyclerView that asks for a refresh
// when pulled down at its top and for more items when scrolled to its end, until told it is done
// or that there is no more.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    private LoadingListener mLoadingListener;
    private boolean mRefreshing, mLoadingMore, mNoMore;
    private float mDownY;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** The progress animations are not drawn here, so the style is not kept. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    public void noMoreLoading() {
        mLoadingMore = false;
        mNoMore = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && !canScrollVertically(-1) && !mRefreshing
                && e.getY() - mDownY > 4 * ViewConfiguration.get(getContext()).getScaledTouchSlop() && mLoadingListener != null) {
            mRefreshing = true;
            mNoMore = false;
            mLoadingListener.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && !canScrollVertically(1) && !mLoadingMore && !mRefreshing && !mNoMore
                && mLoadingListener != null) {
            mLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }
}
