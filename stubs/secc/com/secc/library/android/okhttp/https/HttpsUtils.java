// Stand-in for the app maker's private network library (not served): the User-Agent the app sends.
package com.secc.library.android.okhttp.https;

import android.content.Context;
import android.webkit.WebSettings;

public class HttpsUtils {
    private static String sUserAgent;

    /** Remembers the WebView's default User-Agent, so requests look like the app's web pages. */
    public static void cacheWebDefaultUserAgent(Context context) {
        sUserAgent = WebSettings.getDefaultUserAgent(context);
    }

    public static String getUserAgent() {
        return sUserAgent != null ? sUserAgent : System.getProperty("http.agent", "");
    }
}
