// Stand-in for the app maker's private utility library (not served): helpers on the application context.
package com.secc.library.android.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CjUtils {
    private static Application sApp;

    public static void initialize(Application app) {
        sApp = app;
        app.registerActivityLifecycleCallbacks(ActivityManager.getInstance());
    }

    /** The application given to initialize (for the library's own classes). */
    public static Application getApp() {
        return sApp;
    }

    private static DisplayMetrics metrics() {
        return sApp.getResources().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        int id = sApp.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? sApp.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Width in pixels of the text drawn at the given size. */
    public static float GetTextWidth(String text, int textSizePx) {
        Paint paint = new Paint();
        paint.setTextSize(textSizePx);
        return paint.measureText(text);
    }

    /** The asset file's text, "" when it can't be read. */
    public static String getStringFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    private static NetworkInfo activeNetwork() {
        return ((ConnectivityManager) sApp.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static boolean isNetWorkAvilable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static boolean isNetWorkWiFi() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void copyToClipboard(String text) {
        ((ClipboardManager) sApp.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
    }

    private static void hideSoftInput(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void closeKeyBoard(Activity activity) {
        closeInputMethod(activity);
    }

    /** Hides the soft keyboard of the activity's window (the context is an activity). */
    public static void closeInputMethod(Context context) {
        hideSoftInput(context, ((Activity) context).getWindow().getDecorView());
    }

    public static void closeInputMethod(Context context, EditText editText) {
        hideSoftInput(context, editText);
    }

    /** Focuses the field and shows the soft keyboard for it. */
    public static void popInputMethod(EditText editText, Context context) {
        editText.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isEmailFormat(String s) {
        return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** 11 digits starting with 1, the form of a mainland mobile number. */
    public static boolean isMobileNumSimple(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    public static int parseInt(String s) {
        return parseInt(s, 0);
    }

    public static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static float parseFloat(String s) {
        try {
            return Float.parseFloat(s.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    public static Long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
