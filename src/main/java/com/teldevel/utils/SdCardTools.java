package com.teldevel.utils;

import android.content.Context;

import java.io.File;

/**
 * 存储卡工具
 */
public class SdCardTools {

    /**
     * 清空应用的内部和外部缓存目录
     */
    public static void clearCache(Context context) {
        FileUtils.deleteDir(context.getCacheDir().getAbsolutePath());
        File external = context.getExternalCacheDir();
        if (external != null) {
            FileUtils.deleteDir(external.getAbsolutePath());
        }
    }
}
