// Stand-in for the pull-to-refresh part of the app maker's private library (not served): what
// getLoadingLayoutProxy() passes on to the header and the footer.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
	/**
	 * Only the last-updated label is set through this stub; the library's ILoadingLayout also sets
	 * the pull, release and refreshing labels, the loading drawable and the typeface.
	 */
	void setLastUpdatedLabel(CharSequence label);
}
