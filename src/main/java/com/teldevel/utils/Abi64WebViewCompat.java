package com.teldevel.utils;

import android.os.Environment;

import java.io.File;

/**
 * 应用由 32 位改为 64 位运行后，旧的 WebView 数据（GPU 缓存等）会让 Chromium 崩溃：
 * 第一次以 64 位运行时删掉 WebView 的数据目录和偏好，并留下标记。
 * 在 Application.attachBaseContext 中调用，此时还没有 Context，由包名得到数据目录。
 */
public class Abi64WebViewCompat {

    public static void obliterate() throws Exception {
        // 进程是 64 位时 os.arch 为 aarch64 / x86_64
        if (!System.getProperty("os.arch", "").contains("64")) {
            return;
        }
        // No Context exists yet, so the package name comes from the hidden ActivityThread through
        // reflection. Any failure is thrown to the caller.
        String packageName = (String) Class.forName("android.app.ActivityThread").getMethod("currentPackageName").invoke(null);
        File dataDir = new File(Environment.getDataDirectory(), "data" + File.separator + packageName);
        File mark = new File(dataDir, "files" + File.separator + "webview_abi64");
        // The marker makes the wipe run once. It lives in the app data, so clearing app data
        // causes the wipe to run again.
        if (mark.exists()) {
            return;
        }
        FileUtils.deleteDir(new File(dataDir, "app_webview").getAbsolutePath());
        new File(dataDir, "shared_prefs" + File.separator + "WebViewChromiumPrefs.xml").delete();
        mark.getParentFile().mkdirs();
        mark.createNewFile();
    }
}
