// Stand-in for the pull-to-refresh part of the app maker's private library (not served).
package com.handmark.pulltorefresh.library.internal;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewCompat {
	/**
	 * This stub calls setBackground on every API level; the library uses setBackgroundDrawable
	 * below Jelly Bean.
	 */
	public static void setBackground(View view, Drawable background) {
		view.setBackground(background);
	}
}
