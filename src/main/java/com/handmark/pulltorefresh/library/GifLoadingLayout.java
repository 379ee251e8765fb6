/*
 * Pull-to-refresh header that grows an image while the user pulls, plays a frame animation while
 * refreshing, and then shows a finish panel. The constructor inflates the layout, picks the
 * gravity and labels from the mode, chooses the image drawable from the styled attributes, and
 * ends by calling reset. After that the parent calls onPull, pullToRefresh, releaseToRefresh,
 * refreshing and reset as the gesture moves on. refreshing stores the running animation in
 * animationDrawable so that refreshFinish or reset can stop it and put the static image back.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.handmark.pulltorefresh.library.internal.Utils;
import com.handmark.pulltorefresh.library.internal.ViewCompat;
import com.seec.library.android.R;

public class GifLoadingLayout extends LoadingLayoutBase {

	static final String LOG_TAG = "PullToRefresh-LoadingLayout";

	protected final ImageView mHeaderImage;
	protected final LinearLayout mHeaderFinish;

	private final FrameLayout mInnerLayout;

	protected final PullToRefreshBase.Mode mMode;

	private CharSequence mPullLabel;
	private CharSequence mRefreshingLabel;
	private CharSequence mReleaseLabel;

	private final Context mContext;
	/**
	 * Set only by refreshing and stopped by refreshFinish and reset; it stays null until the first
	 * refresh.
	 */
	private AnimationDrawable animationDrawable;

	private float current = 0.0f;

	public GifLoadingLayout(Context context, final PullToRefreshBase.Mode mode, final PullToRefreshBase.Orientation scrollDirection,
							TypedArray attrs) {
		super(context);
		this.mContext = context;
		mMode = mode;

		LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_gif, this);

		mInnerLayout = (FrameLayout) findViewById(R.id.fl_inner);
		mHeaderImage = (ImageView) mInnerLayout.findViewById(R.id.pull_to_refresh_image);
		mHeaderFinish = (LinearLayout) mInnerLayout.findViewById(R.id.pull_to_refresh_finish);
		// The integer under "news_text_bg" chooses the finish panel colour here and again on every
		// refreshing call.
		SharedPreferences sharePreferences = context.getSharedPreferences("caijingsharepref", Context.MODE_MULTI_PROCESS);
		int textBackground = sharePreferences.getInt("news_text_bg", 0);
		// 0, which is also the result when the key is missing, selects the normal colour and 2 the
		// night colour; 1 and any other value keep the panel's layout background.
		switch (textBackground) {
			case 0:
				mHeaderFinish.setBackgroundColor(ContextCompat.getColor(context, R.color.refresh_bkg_color));
				break;
			case 1:
				break;
			case 2:
				mHeaderFinish.setBackgroundColor(ContextCompat.getColor(context, R.color.refresh_bkg_color_night));
				break;
		}

		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mInnerLayout.getLayoutParams();
		// PULL_FROM_END pins the inner frame to the top, or to the left when horizontal; every
		// other mode pins it to the bottom or right, with the matching label set.
		switch (mode) {
			case PULL_FROM_END:
				lp.gravity = scrollDirection == PullToRefreshBase.Orientation.VERTICAL ? Gravity.TOP : Gravity.LEFT;

				mPullLabel = context.getString(R.string.pull_to_refresh_from_bottom_pull_label);
				mRefreshingLabel = context.getString(R.string.pull_to_refresh_from_bottom_refreshing_label);
				mReleaseLabel = context.getString(R.string.pull_to_refresh_from_bottom_release_label);
				break;
			default:
				lp.gravity = scrollDirection == PullToRefreshBase.Orientation.VERTICAL ? Gravity.BOTTOM : Gravity.RIGHT;

				mPullLabel = context.getString(R.string.pull_to_refresh_pull_label);
				mRefreshingLabel = context.getString(R.string.pull_to_refresh_refreshing_label);
				mReleaseLabel = context.getString(R.string.pull_to_refresh_release_label);
				break;
		}

		// A present attribute that resolves to null leaves the existing background in place.
		if (attrs.hasValue(R.styleable.PullToRefresh_ptrHeaderBackground)) {
			Drawable background = attrs.getDrawable(R.styleable.PullToRefresh_ptrHeaderBackground);
			if (null != background) {
				ViewCompat.setBackground(this, background);
			}
		}

		// Try and get defined drawable from Attrs
		Drawable imageDrawable = null;
		if (attrs.hasValue(R.styleable.PullToRefresh_ptrDrawable)) {
			imageDrawable = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawable);
		}

		// Check Specific Drawable from Attrs, these override the generic
		// drawable attr above
		switch (mode) {
			// Precedence runs ptrDrawableEnd, then deprecated ptrDrawableBottom, then the generic
			// ptrDrawable; default mode uses Start, then Top, in the same way.
			case PULL_FROM_END:
				if (attrs.hasValue(R.styleable.PullToRefresh_ptrDrawableEnd)) {
					imageDrawable = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawableEnd);
				} else if (attrs.hasValue(R.styleable.PullToRefresh_ptrDrawableBottom)) {
					Utils.warnDeprecation("ptrDrawableBottom", "ptrDrawableEnd");
					imageDrawable = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawableBottom);
				}
				break;
			default:
				if (attrs.hasValue(R.styleable.PullToRefresh_ptrDrawableStart)) {
					imageDrawable = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawableStart);
				} else if (attrs.hasValue(R.styleable.PullToRefresh_ptrDrawableTop)) {
					Utils.warnDeprecation("ptrDrawableTop", "ptrDrawableStart");
					imageDrawable = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawableTop);
				}
				break;
		}

		// If we don't have a user defined drawable, load the default
		if (null == imageDrawable) {
			// Used only when no attribute gave a drawable, so the header always has an image to
			// pass on.
			imageDrawable = ContextCompat.getDrawable(context, R.drawable.default_ptr_flip);
		}

		setLoadingDrawable(imageDrawable);

		// Starts the header with the image and the finish panel hidden and the static frame
		// loaded.
		reset();
	}

	@Override
	public final int getContentSize() {
		// Uses the inner frame's measured height, which is 0 until the first layout pass.
		return mInnerLayout.getHeight();
	}

	@Override
	public final void onPull(float scaleOfLayout) {
		// From 0.5 to 1 the scale maps linearly onto 0 to 1, so 0.5 gives 0, 0.75 gives 0.5 and 1
		// gives 1. Above 1 it holds at 1, and below 0.5 the image keeps its last scale and
		// visibility.
		if (scaleOfLayout <= 1 && scaleOfLayout >= 0.5) {
			float y = 2 * scaleOfLayout - 1;
			mHeaderImage.setScaleX(y);
			mHeaderImage.setScaleY(y);
			mHeaderImage.setVisibility(VISIBLE);
		} else if (scaleOfLayout > 1) {
			mHeaderImage.setScaleX(1);
			mHeaderImage.setScaleY(1);
			mHeaderImage.setVisibility(VISIBLE);
		}
		// Any pull hides the finish panel, even one that starts right after refreshFinish.
		mHeaderFinish.setVisibility(GONE);
	}

	/**
	 * Ignores the argument, so the pull label chosen in the constructor stays in use.
	 */
	@Override
	public void setPullLabel(CharSequence pullLabel) {
	}

	@Override
	public final void pullToRefresh() {
		if (null != mHeaderText) {
			mHeaderText.setText(mPullLabel);
		}
	}

	@Override
	public final void refreshing() {
		if (null != mHeaderText) {
			mHeaderText.setText(mRefreshingLabel);
		}
		mHeaderImage.setScaleX(1);
		mHeaderImage.setScaleY(1);
		mHeaderImage.setVisibility(VISIBLE);
		// The image is cleared so that the animated background drawn behind it is visible.
		mHeaderImage.setImageDrawable(null);
		Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.refresh_gif);
		mHeaderImage.setBackground(drawable);
		// The cast needs refresh_gif to inflate as an AnimationDrawable; any other drawable type
		// would throw ClassCastException here.
		animationDrawable = (AnimationDrawable) mHeaderImage.getBackground();
		if (animationDrawable != null) {
			animationDrawable.start();
		}
		mHeaderFinish.setVisibility(GONE);
		// The preference is read again so that a colour change made after construction takes
		// effect at the next refresh.
		SharedPreferences sharePreferences = mContext.getSharedPreferences("caijingsharepref", Context.MODE_MULTI_PROCESS);
		int textBackground = sharePreferences.getInt("news_text_bg", 0);
		switch (textBackground) {
			case 0:
				mHeaderFinish.setBackgroundColor(ContextCompat.getColor(mContext, R.color.refresh_bkg_color));
				break;
			case 1:
				break;
			case 2:
				mHeaderFinish.setBackgroundColor(ContextCompat.getColor(mContext, R.color.refresh_bkg_color_night));
				break;
		}
	}

	@Override
	public final void releaseToRefresh() {
		if (null != mHeaderText) {
			mHeaderText.setText(mReleaseLabel);
		}
	}

	/**
	 * Not part of the overridden contract, so callers must invoke it themselves; it stops the
	 * animation and shows the finish panel over the static frame.
	 */
	public void refreshFinish() {
		mHeaderImage.setVisibility(VISIBLE);
		mHeaderFinish.setVisibility(VISIBLE);
		if (animationDrawable != null) {
			animationDrawable.stop();
		}
		mHeaderImage.setBackground(null);
		mHeaderImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dropdown_anim__0000191));
	}

	@Override
	public final void reset() {
		if (null != mHeaderText) {
			mHeaderText.setText(mPullLabel);
		}
		// Unlike refreshFinish, this hides both views, ready for the next pull to reveal the
		// image.
		mHeaderImage.setVisibility(GONE);
		mHeaderFinish.setVisibility(GONE);
		if (animationDrawable != null) {
			animationDrawable.stop();
		}
		mHeaderImage.setBackground(null);
		// Loads the same static frame that onPull will later scale up.
		mHeaderImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dropdown_anim__0000191));
	}

	/**
	 * Ignores the argument, so the refreshing label chosen in the constructor stays in use.
	 */
	@Override
	public void setRefreshingLabel(CharSequence refreshingLabel) {
	}

	/**
	 * Ignores the argument, so the release label chosen in the constructor stays in use.
	 */
	@Override
	public void setReleaseLabel(CharSequence releaseLabel) {
	}

	@Override
	public void setLastUpdatedLabel(CharSequence label) {
		SharedPreferences spf = mContext.getSharedPreferences("caijingsharepref", Context.MODE_MULTI_PROCESS);
		spf.getInt("news_text_bg", 0);
	}

	@Override
	public void setBackgroundTransparent() {
	}

	@Override
	public void setTextTypeface(Typeface tf) {
		mHeaderText.setTypeface(tf);
	}
}
