// Stand-in for the app maker's private utility library (not served).
package com.secc.library.android.utils;

public class StringUtils {
    /** The text cut to at most {@code limit} characters, with "..." when something was cut. */
    public static String cutOutLimitStr(String text, int limit) {
        if (text == null || text.length() <= limit) return text;
        return text.substring(0, limit) + "...";
    }

    /** part / whole as a whole percentage, e.g. 30 of 120 gives 25. */
    public static int percent(double part, double whole) {
        return (int) Math.round(part * 100 / whole);
    }
}
