package com.teldevel.utils;

import android.text.TextUtils;

/**
 * 系统 ROM 判断
 */
public class RomUtil {

    /**
     * 华为 EMUI：系统属性 ro.build.version.emui 有值
     */
    public static boolean isEmui() {
        try {
            Object version = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "ro.build.version.emui");
            return !TextUtils.isEmpty((String) version);
        } catch (Exception e) {
            return false;
        }
    }
}
