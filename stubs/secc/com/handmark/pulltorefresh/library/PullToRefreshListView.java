// Stand-in for the pull-to-refresh part of the app maker's private library (not served): a ListView
// that refreshes when pulled down and loads more when pulled up, until told there is no more data.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seec.library.android.R;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public interface OnHeaderScrollListener {
		void onHeaderScroll(boolean hasHeader, boolean pulling, int scrollDis);
	}

	private OnHeaderScrollListener mOnHeaderScrollListener;
	private boolean mNoMoreData;
	private TextView mNoDataFoot;

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToRefreshListView(Context context, Mode mode) {
		super(context, mode);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		return new ListView(context, attrs);
	}

	@Override
	protected boolean isReadyForPullStart() {
		ListView lv = mRefreshableView;
		return lv.getChildCount() == 0 || (lv.getFirstVisiblePosition() == 0 && lv.getChildAt(0).getTop() >= lv.getPaddingTop());
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ListView lv = mRefreshableView;
		int last = lv.getChildCount() - 1;
		return !mNoMoreData && (last < 0 || (lv.getLastVisiblePosition() == lv.getCount() - 1
				&& lv.getChildAt(last).getBottom() <= lv.getHeight() - lv.getPaddingBottom()));
	}

	@Override
	protected void onHeaderPull(int distance) {
		if (mOnHeaderScrollListener != null) {
			mOnHeaderScrollListener.onHeaderScroll(mRefreshableView.getHeaderViewsCount() > 0, true, distance);
		}
	}

	public void setOnHeaderScrollListener(OnHeaderScrollListener listener) {
		mOnHeaderScrollListener = listener;
	}

	/** More data may follow: pulling up loads it again. */
	public void setLoadMore() {
		mNoMoreData = false;
		removeFootView();
	}

	/** The list is complete: pulling up stops, and a "no more data" line ends the list. */
	public void setLoadNoData() {
		mNoMoreData = true;
		if (mNoDataFoot == null) {
			mNoDataFoot = new TextView(getContext());
			mNoDataFoot.setGravity(Gravity.CENTER);
			int pad = Math.round(12 * getResources().getDisplayMetrics().density);
			mNoDataFoot.setPadding(0, pad, 0, pad);
			mNoDataFoot.setText(R.string.pull_to_refresh_no_more_data);
		}
		removeFootView();
		mRefreshableView.addFooterView(mNoDataFoot, null, false);
	}

	public void removeFootView() {
		if (mNoDataFoot != null) {
			mRefreshableView.removeFooterView(mNoDataFoot);
		}
	}

	public void setAdapter(ListAdapter adapter) {
		mRefreshableView.setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		mRefreshableView.setOnItemClickListener(listener);
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		mRefreshableView.setOnItemLongClickListener(listener);
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		mRefreshableView.setOnScrollListener(listener);
	}

	/** Divider in the day (0) or night (1) colour. */
	public void setDivider(int nightMode) {
		int height = mRefreshableView.getDividerHeight();
		mRefreshableView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(),
				nightMode == 1 ? R.color.pull_to_refresh_divider_night : R.color.pull_to_refresh_divider)));
		mRefreshableView.setDividerHeight(height);
	}
}
