/*
 * File paths and downloads built around one cache root, the external cache directory or internal
 * cache when external is unavailable. Video, zip, theme-image and text files live under that root,
 * so clearing it removes them. Saved pictures go to the external Pictures directory instead.
 * Downloads are tracked in SharedPreferences, with theme images under PRE_IMAGE plus the URL and
 * videos under a flag keyed by the URL's MD5. The readers check both that record and that the file
 * still exists, so a deleted file counts as missing.
 */
package com.teldevel.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.teldevel.application.CaijingApplication;
import com.teldevel.common.Constants;
import com.teldevel.listener.OnProgressUpdateListener;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.FileCallBack;
import com.secc.library.android.utils.MD5;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import okhttp3.Call;

/**
 * 文件工具：缓存目录（可在设置中清理）、视频/zip 缓存、图片下载、主题图片预下载
 */
public class FileUtils {
    /**
     * Prefix for SharedPreferences keys that map a theme-image URL to its local path.
     */
    private static final String PRE_IMAGE = "pre_image_";

    /**
     * 应用缓存根目录，设置页的"清理缓存"删除的就是它
     */
    public static String getAppRootPath() {
        Context context = CaijingApplication.getContext();
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, which is why it
        // falls back to the internal cache. The trailing separator lets callers append names
        // directly.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    private static String dir(String path) {
        // The mkdirs result is ignored, so the path comes back whether or not the directory could
        // be made.
        new File(path).mkdirs();
        return path;
    }

    public static String getVideoCachePath() {
        return dir(getAppRootPath() + Constants.DOWNLOAD_VIDEO_NAME + File.separator);
    }

    /**
     * 文章样式 zip 的下载和解压目录
     */
    public static String getZipCachePath() {
        return dir(getAppRootPath() + "zip" + File.separator);
    }

    /**
     * 保存图片的目录，外部存储不可用时返回 ""
     */
    public static String getImageDownloadPath() {
        File dir = CaijingApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Unlike the cache paths, this one can be "", so callers must handle an empty path.
        return dir == null ? "" : dir(dir.getAbsolutePath() + File.separator);
    }

    /**
     * 视频已完整下载（下载完成时以 url 的 MD5 记下）且文件还在
     */
    public static boolean isExistVideo(String url) {
        String name = MD5.md5(url);
        // Both checks are needed: a flag alone would pass a video whose file was cleared with the
        // cache, and a file without the flag is not treated as complete.
        return (boolean) SharedPreferencesUtils.get(name, false) && new File(getVideoCachePath() + name + ".mp4").exists();
    }

    public static void deleteDir(String path) {
        // Deletes recursively with children first, because File.delete fails on a directory that
        // is not empty.
        delete(new File(path));
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or an unreadable directory, and that file is
        // then deleted directly. Delete failures are ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static String getFolderSize(String path) {
        double size = size(new File(path));
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until below 1024 or at GB: 5,242,880 bytes becomes 5120 KB, then 5 MB,
        // giving "5.00MB". 800 bytes stays "800B".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.CHINA fixes '.' as the decimal mark whatever the device locale is.
        return unit == 0 ? (long) size + "B" : String.format(Locale.CHINA, "%.2f%s", size, units[unit]);
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        // A plain file counts its own length, and a path that does not exist counts 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /**
     * 下载到指定文件，进度（0~100）和结果在主线程回调
     */
    public static void downloadFile(String url, File file, final OnProgressUpdateListener listener) {
        // The callback writes to the target file's parent directory under the target's own name.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(file.getParent(), file.getName()) {
            @Override
            public void inProgress(float progress, long total) {
                // Progress arrives as a fraction from 0 to 1 and is scaled and truncated: 0.456
                // becomes 45.
                listener.update((int) (progress * 100));
            }

            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e.getMessage());
            }

            @Override
            public void onResponse(File response) {
                listener.onComplete();
            }
        });
    }

    /**
     * 下载主题图片到本地（文件名 name），getPreImage(url) 随后返回本地路径
     */
    public static void preDownloadImage(Context context, final String url, String name) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Theme images go in "theme" under the cache root, so clearing the cache removes them and
        // getPreImage then returns null.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(getAppRootPath() + "theme", name) {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(File response) {
                // The path is recorded only on success, keyed by URL, so a failed download leaves
                // no entry and preloadImage will try again on its next call.
                SharedPreferencesUtils.set(PRE_IMAGE + url, response.getAbsolutePath());
            }
        });
    }

    /**
     * 本地还没有这张主题图片时才下载
     */
    public static void preloadImage(Context context, String url, String name) {
        // Skips the download only when a recorded file still exists on disk.
        if (!TextUtils.isEmpty(url) && getPreImage(url) == null) {
            preDownloadImage(context, url, name);
        }
    }

    /**
     * 已下载的主题图片的本地路径，没有则返回 null
     */
    public static String getPreImage(String url) {
        String path = (String) SharedPreferencesUtils.get(PRE_IMAGE + url, "");
        // Returns null both when there is no record and when the recorded file has been deleted.
        return !TextUtils.isEmpty(path) && new File(path).exists() ? path : null;
    }

    public static void writeFileToLocal(String fileName, String content) {
        // Writes UTF-8 to the cache root under exactly fileName, overwriting any file there.
        // readFileToLocal adds ".txt", so a round trip needs a fileName that ends in ".txt".
        // Errors are printed and swallowed.
        try (FileOutputStream out = new FileOutputStream(new File(getAppRootPath(), fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读出 writeFileToLocal 写下的 name.txt，读不到返回 ""
     */
    public static String readFileToLocal(String name) {
        try {
            // A missing or unreadable file throws, which is caught and turned into "".
            return StringUtils.inputStream2String(new FileInputStream(new File(getAppRootPath(), name + ".txt")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
