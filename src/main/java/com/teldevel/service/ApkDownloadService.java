/*
 * A foreground service that hands APK downloads to the system DownloadManager. onCreate creates a
 * low-importance channel on Android O and later, then goes foreground. Each start deletes any
 * older file of the same name in the app's external Download directory, then enqueues a request
 * that saves to that same path, which InstallApkCheck.installApk opens. The service does not stop
 * itself here.
 */
package com.teldevel.service;

import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.teldevel.R;

import java.io.File;

/**
 * 下载新版本 apk（前台服务）：extra url 交给系统 DownloadManager 下载到外部文件目录 Download/apkName.apk
 * （InstallApkCheck 从这里安装）；下载完成的 ACTION_DOWNLOAD_COMPLETE 广播由启动方接收，安装并停止本服务
 */
public class ApkDownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Used only through startService, and binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel id "com.teldevel" must match the channel created below, or the notification
        // has no channel on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.teldevel")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在下载新版本");
        // NotificationChannel exists only from Android O, and earlier versions ignore the
        // builder's channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel("com.teldevel", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // Id 3: MsgCountService uses 2, CssService 1.
        startForeground(3, builder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing apkName extra becomes "null.apk" through string concatenation.
        String apkName = intent.getStringExtra("apkName") + ".apk";
        // DownloadManager would save under a new name beside an older apk of the same name
        new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName).delete();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(intent.getStringExtra("url")));
        // Same directory and name as the delete above and as InstallApkCheck.installApk, so all
        // three must stay in step.
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, apkName);
        // The package-archive MIME type marks the downloaded file as an installable APK.
        request.setMimeType("application/vnd.android.package-archive");
        request.setTitle(getString(R.string.app_name));
        // Keeps the system download notification visible during the download and after it
        // completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // Not sticky: a killed process does not bring the service back with a null intent, which
        // this method could not handle because it reads extras straight from intent.
        return START_NOT_STICKY;
    }
}
