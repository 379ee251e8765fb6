/*
 * Starts the system installer for the APK at apkName + ".apk" in the app's external Download
 * directory, the path ApkDownloadService writes to. From Android N a file URI cannot be given to
 * another app, so a FileProvider content URI with a read grant is used; older versions pass the
 * file URI directly.
 */
package com.teldevel.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装下载好的新版本 apk（ApkDownloadService 下载到外部文件目录 Download/apkName.apk）
 */
public class InstallApkCheck {
    /**
     * 本次下载的 apk 文件名（不含 .apk）
     */
    public static String cacheApkName;

    public static void installApk(Context context, String apkName) {
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName + ".apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for the app, and its paths must
            // cover this Download directory. Otherwise getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, "com.teldevel.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
