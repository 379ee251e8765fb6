/*
 * Window and display helpers for activities: fullscreen and system-bar hiding, display sizes in
 * pixels, telling large foldable screens apart by width and aspect ratio, and dimming a window
 * through its alpha. Version checks choose between the insets-controller API and the older window
 * flags and system UI visibility flags.
 */
package com.teldevel.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class ScreenUtil {

    /**
     * 全屏沉浸式
     * 隐藏状态栏和底部导航栏
     *
     * @param activity
     */
    public static void setFullScreen(AppCompatActivity activity, boolean isHideStatus, boolean isHideNav) {
        // From API 28, the window's content may extend into the display cutout area along the
        // short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.getWindow().setDecorFitsSystemWindows(false);
            // If neither boolean is set, s stays 0 and hide is given no bar types. Content is
            // still laid out edge to edge, and the swipe behaviour is still set.
            int s = 0;
            if (isHideStatus && isHideNav) {
                s = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
            } else if (isHideStatus) {
                s = WindowInsets.Type.statusBars();
            } else if (isHideNav) {
                s = WindowInsets.Type.navigationBars();
            }
            activity.getWindow().getInsetsController().hide(s);
            //设置可同上、下拉以调出隐藏的状态栏
            activity.getWindow().getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Below API 30 the two booleans are not consulted: the status bar is hidden through
            // FLAG_FULLSCREEN, and the decor view gets the layout flags.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hideBottomUIMenu(activity);
        }
    }

    /**
     * 隐藏底部导航栏
     */
    public static void hideBottomUIMenu(AppCompatActivity activity) {
        //内容布局延伸到状态栏和导航栏下方
        View v = activity.getWindow().getDecorView();
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        // getMetrics reports the app's usable display area, which can exclude system decorations,
        // while getRealScreenWidth uses getRealMetrics for the full size.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 屏幕真实宽度（包括系统栏）
     */
    public static int getRealScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 是否是大尺寸折叠屏
     *
     * @param context
     * @return true大尺寸折叠屏，false其他
     */
    public static boolean isFold(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenHeight = outMetrics.heightPixels;
        int screenWidth = outMetrics.widthPixels;
        float ratio = screenHeight * 1.0f / screenWidth;
        // For 1080x2340 the ratio is about 2.17 and the width is under 1400, so the result is
        // false; for 1800x2200 the width alone gives true. The metrics follow the current
        // orientation, so in landscape the ratio is below 1 and the result is true.
        return screenWidth > 1400 || ratio < 1.5;
    }

    /**
     * aplha 0.0~1.0
     *
     * @param bgAlpha
     */
    public static void background(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);

        // The exact comparison with 1 means only full opacity clears the dim flag; any other
        // value, such as 0.5, turns on dimming behind the window.
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().
                    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
