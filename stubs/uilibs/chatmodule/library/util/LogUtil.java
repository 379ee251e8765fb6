// Stands in for the maker's chat/video module's library.util.LogUtil (not published): debug log.
package library.util;

import android.util.Log;

public class LogUtil {
    public static void d(String msg) {
        Log.d("library", msg);
    }
}
