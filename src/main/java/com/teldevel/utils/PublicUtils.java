package com.teldevel.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.teldevel.common.Constants;
import com.teldevel.data.SharedPreferencesOpt;

import java.lang.reflect.Field;
import java.util.UUID;

/**
 * 公共工具：设备标识、渠道、剪贴板、夜间模式等
 */
public class PublicUtils {
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * 设备标识；同意隐私协议之前为 ""
     */
    public static String getDeviceId(Context context) {
        String deviceId = (String) SharedPreferencesUtils.get(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(deviceId) && SharedPreferencesOpt.isAgreeProto()) {
            resetDeviceId(context);
            deviceId = (String) SharedPreferencesUtils.get(KEY_DEVICE_ID, "");
        }
        return deviceId;
    }

    /**
     * 同意隐私协议后重新生成设备标识
     */
    public static void resetDeviceId(Context context) {
        String deviceId = DeviceIdUtil.getDeviceId(context);
        SharedPreferencesUtils.set(KEY_DEVICE_ID, deviceId == null ? "" : deviceId);
    }

    /**
     * 渠道名：清单 meta-data UMENG_CHANNEL，没有配置时为应用名
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && !TextUtils.isEmpty(info.metaData.getString("UMENG_CHANNEL"))) {
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Constants.APP_NAME;
    }

    /**
     * 推送注册得到的设备 id
     */
    public static String getPushId() {
        return (String) SharedPreferencesUtils.get("pushId", "");
    }

    /**
     * 临时 id（客服消息发送前的本地标识）
     */
    public static String getRandomTmpId() {
        return UUID.randomUUID().toString();
    }

    public static void copyToClipboard(Context context, Object text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, String.valueOf(text)));
    }

    /**
     * 系统是否处于深色模式
     */
    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 华为墨水屏设备（MatePad Paper，型号 HMW-*）
     */
    public static boolean isHwEinkProduct() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && Build.MODEL != null && Build.MODEL.startsWith("HMW");
    }

    /**
     * 用系统播放器播放视频链接
     */
    public static void playVideo1(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 页面销毁时，输入法管理器仍持有该页面的焦点视图会造成泄漏：清掉这些引用
     */
    public static void fixFocusedViewLeak(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (String name : new String[]{"mServedView", "mNextServedView", "mCurRootView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object view = field.get(imm);
                if (view instanceof View && ((View) view).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Exception e) {
                // 该系统版本没有这个字段
            }
        }
    }
}
