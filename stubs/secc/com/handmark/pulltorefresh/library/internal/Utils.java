// Stand-in for the pull-to-refresh part of the app maker's private library (not served).
package com.handmark.pulltorefresh.library.internal;

import android.util.Log;

public class Utils {
	public static void warnDeprecation(String deprecated, String replacement) {
		Log.w("PullToRefresh", "You're using the deprecated " + deprecated + " attr, please switch over to " + replacement);
	}
}
