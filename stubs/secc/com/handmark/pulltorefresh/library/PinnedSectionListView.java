// Stand-in for the pull-to-refresh part of the app maker's private library (not served): a ListView
// that keeps the section row (an item of a pinned view type) above the rows under it at the top,
// pushed up by the next section row.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedSectionListView extends ListView {

	public interface PinnedSectionListAdapter extends ListAdapter {
		boolean isItemViewTypePinned(int viewType);
	}

	private View mPinned;
	private int mPinnedType = -1;

	public PinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean isPinned(int position) {
		ListAdapter adapter = getAdapter();
		ListAdapter own = adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
		int type = adapter.getItemViewType(position);
		return own instanceof PinnedSectionListAdapter && type >= 0 && ((PinnedSectionListAdapter) own).isItemViewTypePinned(type);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int first = getFirstVisiblePosition();
		if (getAdapter() == null || getChildCount() == 0) return;
		int section = first;
		while (section >= 0 && !isPinned(section)) section--;
		if (section < 0 || (section == first && getChildAt(0).getTop() >= 0)) return;
		int type = getAdapter().getItemViewType(section);
		mPinned = getAdapter().getView(section, type == mPinnedType ? mPinned : null, this);
		mPinnedType = type;
		mPinned.measure(MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		mPinned.layout(0, 0, mPinned.getMeasuredWidth(), mPinned.getMeasuredHeight());
		int offset = 0;
		for (int i = 1; i < getChildCount(); i++) {
			if (isPinned(first + i)) {
				offset = Math.min(0, getChildAt(i).getTop() - mPinned.getHeight());
				break;
			}
		}
		canvas.save();
		canvas.translate(getPaddingLeft(), offset);
		drawChild(canvas, mPinned, getDrawingTime());
		canvas.restore();
	}
}
