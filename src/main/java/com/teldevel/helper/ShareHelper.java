/*
 * Opens a ShareWindows popup at the bottom of the activity window with the given title, text, link
 * and image.
 */
package com.teldevel.helper;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import com.teldevel.view.ShareWindows;

/**
 * 分享工具类
 */
public class ShareHelper {

    /**
     * 在页面底部弹出分享框，context 须为 Activity
     */
    public static void showShareDialog(Context context, String title, String content, String url, String imgUrl) {
        // A context that is not an Activity throws ClassCastException here.
        Activity activity = (Activity) context;
        new ShareWindows(activity, title, content, url, imgUrl).showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
