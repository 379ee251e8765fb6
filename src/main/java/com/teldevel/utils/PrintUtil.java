/*
 * Logging helpers that put a default tag in place of a null tag and a placeholder text in place of
 * a null message before writing to the Android log. The primitive overloads convert their value
 * with String.valueOf and delegate to the String versions.
 */
package com.teldevel.utils;

import android.util.Log;

public class PrintUtil {

    private static final boolean debug = true;

    private static final String DefaultTag = "cj_log";

    public static void  err(String tag, String s) {
        if (tag == null) {
            tag = DefaultTag;
        }
        if (s == null) {
            s = "输入为null";
        }
        Log.e(tag, s);
    }

    public static void err(String tag, int s) {
        PrintUtil.err(tag, String.valueOf(s));
    }

    public static void err(String tag, boolean s) {
        PrintUtil.err(tag, String.valueOf(s));
    }

    public static void err(String tag, long s) {
        PrintUtil.err(tag, String.valueOf(s));
    }

    /**
     * Gated by the constant debug flag; like err, it writes at error level through Log.e.
     */
    public static void debug(String TAG, String s) {
        if (debug) {
            if (TAG == null) {
                TAG = DefaultTag;
            }
            if (s == null) {
                s = "输入为null";
            }
            Log.e(TAG, s);
        }
    }

    public static void debug(String TAG, int s) {
        PrintUtil.debug(TAG, String.valueOf(s));
    }

    public static void debug(String TAG, boolean s) {
        PrintUtil.debug(TAG, String.valueOf(s));
    }

    public static void debug(String TAG, long s) {
        PrintUtil.debug(TAG, String.valueOf(s));
    }

}
