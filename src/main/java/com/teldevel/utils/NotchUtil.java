/*
 * Reports a notch only on Android P and later when insets are present and carry a DisplayCutout,
 * and it is always false on earlier versions.
 */
package com.teldevel.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/**
 * 刘海屏判断
 */
public class NotchUtil {

    /**
     * Android P 起由窗口的 DisplayCutout 判断；insets 在视图未附加到窗口时为 null
     */
    public static boolean IsNotchScreen(Activity activity, WindowInsets insets) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets != null && insets.getDisplayCutout() != null;
    }
}
