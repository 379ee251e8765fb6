/*
 * Image helpers: picking a list-thumbnail name from either article type, drawing a QR code into a
 * Bitmap with ZXing, and saving a Bitmap as JPEG in FileUtils' picture directory. Failures are
 * printed and returned as "" or null rather than thrown.
 */
package com.teldevel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.ArticlesEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

/**
 * 图片工具：文章列表图地址、二维码、保存图片
 */
public class ImageUtils {

    public static String getImageUrlPath(ArticlesEntity bean) {
        return bean.getPath();
    }

    public static String getImageUrlPath(AppListItemBean.ArticleBean bean) {
        return bean.getPath();
    }

    /**
     * 列表图文件名：缩略图列表第 4 个，为空时取第 5 个；没有缩略图时为 ""
     */
    public static String getImageUrlFile(ArticlesEntity bean) {
        return thumb(bean.getThumbnails_url());
    }

    public static String getImageUrlFile(AppListItemBean.ArticleBean bean) {
        return thumb(bean.getThumb_images());
    }

    private static String thumb(List<String> images) {
        try {
            // Index 3 is used unless it is "", then index 4. For ["a","b","c","d","e"] the result
            // is "d", and with "" at index 3 it is "e". A list too short for the index it needs
            // throws, which is caught and gives "".
            if (images != null && images.size() > 0) {
                return "".equals(images.get(3)) ? images.get(4) : images.get(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 生成 width x height 的二维码图片，失败时返回 null
     */
    public static Bitmap createQRCode(String content, int width, int height) {
        try {
            // The UTF-8 hint makes non-ASCII content, such as Chinese, go into the code as UTF-8
            // bytes.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "utf-8"));
            // One ARGB int per pixel in row-major order, so pixel (x, y) sits at y*width + x:
            // width 200 puts (5, 2) at 405.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from encoding or bitmap creation gives null, for example ZXing
            // rejecting empty content.
            return null;
        }
    }

    /**
     * 把图片存为 jpg 到图片下载目录，失败时返回 null
     */
    public static File saveBitmap(Context context, String name, Bitmap bitmap) {
        // A file with the same name is overwritten, because FileOutputStream truncates it.
        File file = new File(FileUtils.getImageDownloadPath(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // try-with-resources closes the stream before the file is returned, and a failure on
            // close also leads to null.
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
