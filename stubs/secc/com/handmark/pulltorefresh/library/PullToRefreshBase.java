// Stand-in for the pull-to-refresh part of the app maker's private library (not served): a vertical
// layout of header, refreshable view and footer. The header and footer sit outside the view's bounds
// (negative padding); pulling past the list's start or end scrolls them into sight, and releasing
// once one is fully shown starts a refresh and calls the listener.
package com.handmark.pulltorefresh.library;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seec.library.android.R;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		/**
		 * The library's Mode also has MANUAL_REFRESH_ONLY, which this stub lacks.
		 */
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

		boolean start() {
			return this == PULL_FROM_START || this == BOTH;
		}

		boolean end() {
			return this == PULL_FROM_END || this == BOTH;
		}
	}

	public enum Orientation {
		/**
		 * Only VERTICAL here; the library's Orientation also has HORIZONTAL.
		 */
		VERTICAL
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private static final float FRICTION = 2.0f;

	T mRefreshableView;
	private LoadingLayoutBase mHeader;
	private final LoadingLayoutBase mFooter;
	private Mode mMode = Mode.PULL_FROM_START;
	private OnRefreshListener<T> mOnRefreshListener;
	private OnRefreshListener2<T> mOnRefreshListener2;
	private final int mTouchSlop;
	private float mDownY;
	/** -1 pulling (or refreshing) at the start, 1 at the end, 0 neither. */
	private int mPulling, mRefreshing;
	private boolean mReleaseReady;
	private ObjectAnimator mScroller;

	public PullToRefreshBase(Context context) {
		this(context, (AttributeSet) null);
	}

	public PullToRefreshBase(Context context, Mode mode) {
		this(context, (AttributeSet) null);
		mMode = mode;
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// This stub never reads the ptrMode attribute, so a mode set in a layout is ignored; the
		// library takes the mode from that attribute.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
		mHeader = new GifLoadingLayout(context, Mode.PULL_FROM_START, Orientation.VERTICAL, a);
		mFooter = new GifLoadingLayout(context, Mode.PULL_FROM_END, Orientation.VERTICAL, a);
		a.recycle();
		mRefreshableView = createRefreshableView(context, attrs);
		mRefreshableView.setId(View.NO_ID);
		super.addView(mHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		super.addView(mFooter, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	/** Called while the header is pulled into sight, with the pulled distance. */
	protected void onHeaderPull(int distance) {
	}

	/** Children declared inside this view in a layout belong to the refreshable view. */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		((ViewGroup) mRefreshableView).addView(child, index, params);
	}

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	public final void setMode(Mode mode) {
		mMode = mode;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		mOnRefreshListener = listener;
		mOnRefreshListener2 = null;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		mOnRefreshListener2 = listener;
		mOnRefreshListener = null;
	}

	public final ILoadingLayout getLoadingLayoutProxy() {
		return label -> {
			mHeader.setLastUpdatedLabel(label);
			mFooter.setLastUpdatedLabel(label);
		};
	}

	/** Puts another header in place of the default one. */
	public void setHeaderLayout(LoadingLayoutBase header) {
		removeView(mHeader);
		mHeader = header;
		super.addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** Shows the header refreshing and calls the listener as for a pull down. */
	public void AutoLoading() {
		startRefresh(-1);
	}

	/**
	 * This stub resets and scrolls back even when no refresh is running; the library does nothing
	 * then.
	 */
	public final void onRefreshComplete() {
		mRefreshing = 0;
		mHeader.reset();
		mFooter.reset();
		scrollSmoothlyTo(0);
	}

	public void onRefreshFail() {
		onRefreshComplete();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// header and footer just outside the view's bounds
		int top = -mHeader.getMeasuredHeight(), bottom = -mFooter.getMeasuredHeight();
		if (getPaddingTop() != top || getPaddingBottom() != bottom) {
			setPadding(0, top, 0, bottom);
			post(this::requestLayout);
		}
		// a refresh started before the first layout shows its header once it has a size
		if (mRefreshing != 0 && !mScroller.isRunning()) {
			scrollTo(0, mRefreshing * loading(mRefreshing).getContentSize());
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (mMode == Mode.DISABLED || mRefreshing != 0) return false;
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mDownY = event.getY();
				mPulling = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				float dy = event.getY() - mDownY;
				if (dy > mTouchSlop && mMode.start() && isReadyForPullStart()) {
					mPulling = -1;
				} else if (dy < -mTouchSlop && mMode.end() && isReadyForPullEnd()) {
					mPulling = 1;
				}
				if (mPulling != 0) {
					mDownY = event.getY();
					mReleaseReady = false;
					loading(mPulling).pullToRefresh();
				}
				break;
		}
		return mPulling != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mPulling == 0) return false;
		LoadingLayoutBase layout = loading(mPulling);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				int distance = Math.max(0, Math.round(-mPulling * (event.getY() - mDownY) / FRICTION));
				scrollTo(0, mPulling * distance);
				int size = layout.getContentSize();
				layout.onPull(size > 0 ? distance / (float) size : 0);
				if (size > 0 && (distance >= size) != mReleaseReady) {
					mReleaseReady = distance >= size;
					if (mReleaseReady) layout.releaseToRefresh();
					else layout.pullToRefresh();
				}
				if (mPulling < 0) onHeaderPull(distance);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				int from = mPulling;
				mPulling = 0;
				if (mReleaseReady) {
					startRefresh(from);
				} else {
					layout.reset();
					scrollSmoothlyTo(0);
				}
				break;
		}
		return true;
	}

	private LoadingLayoutBase loading(int from) {
		return from < 0 ? mHeader : mFooter;
	}

	private void startRefresh(int from) {
		mRefreshing = from;
		LoadingLayoutBase layout = loading(from);
		layout.refreshing();
		scrollSmoothlyTo(from * layout.getContentSize());
		if (mOnRefreshListener2 != null) {
			if (from < 0) mOnRefreshListener2.onPullDownToRefresh(this);
			else mOnRefreshListener2.onPullUpToRefresh(this);
		} else if (mOnRefreshListener != null) {
			mOnRefreshListener.onRefresh(this);
		}
	}

	private void scrollSmoothlyTo(int y) {
		if (mScroller != null) mScroller.cancel();
		mScroller = ObjectAnimator.ofInt(this, "scrollY", getScrollY(), y).setDuration(200);
		mScroller.start();
	}
}
