// Stand-in for the pull-to-refresh part of the app maker's private library (not served): the header or
// footer that a pull-to-refresh view moves into sight and tells how far it is pulled and what it does.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class LoadingLayoutBase extends FrameLayout implements ILoadingLayout {

	/** The label view of a layout that has one (set by that subclass). */
	protected TextView mHeaderText;

	public LoadingLayoutBase(Context context) {
		super(context);
	}

	public LoadingLayoutBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LoadingLayoutBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Height that has to be pulled into sight to release into a refresh. */
	public abstract int getContentSize();

	/** Pulled distance as a share of getContentSize(). */
	public abstract void onPull(float scaleOfLayout);

	public abstract void pullToRefresh();

	public abstract void refreshing();

	public abstract void releaseToRefresh();

	public abstract void reset();

	public abstract void setPullLabel(CharSequence pullLabel);

	public abstract void setRefreshingLabel(CharSequence refreshingLabel);

	public abstract void setReleaseLabel(CharSequence releaseLabel);

	public abstract void setBackgroundTransparent();

	/** This base shows no last-updated text; a subclass with one overrides this. */
	@Override
	public void setLastUpdatedLabel(CharSequence label) {
	}

	public void setTextTypeface(Typeface tf) {
		if (mHeaderText != null) {
			mHeaderText.setTypeface(tf);
		}
	}

	/** A subclass draws its own pictures; this base has no image to put the drawable in. */
	protected void setLoadingDrawable(Drawable imageDrawable) {
	}
}
