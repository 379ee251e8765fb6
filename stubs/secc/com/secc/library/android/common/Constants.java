// Stand-in for the app maker's private library (not served).
package com.secc.library.android.common;

public class Constants {
    /** Developer mode (test hosts, debug output); switched at run time from the settings screen. */
    public static boolean DEVELOP_MODE = false;
}
