package com.teldevel.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.teldevel.application.CaijingApplication;

import java.util.HashSet;

/**
 * 图片加载（Glide）：加载失败的地址记入 getErrUrls，showToast 打开时同时弹出提示
 */
public class GlideUtil {
    /**
     * 加载失败时是否弹出提示（报错图片链接页面的开关）
     */
    public static boolean showToast;
    private static final HashSet<String> errUrls = new HashSet<>();

    /**
     * 以 Bitmap 取得图片的回调
     */
    public interface GlideCallBack {
        void setGlideCallBack(Bitmap bitmap);

        void onFailed();
    }

    public static HashSet<String> getErrUrls() {
        return errUrls;
    }

    public static void load(Context context, int resId, ImageView imageView) {
        if (isDestroyed(context)) return;
        Glide.with(context).load(resId).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        load(context, url, 0, imageView);
    }

    /**
     * circle 为 true 时裁成圆形（头像）
     */
    public static void load(Context context, String url, ImageView imageView, boolean circle) {
        if (isDestroyed(context)) return;
        RequestBuilder<Drawable> request = request(context, url, 0);
        (circle ? request.circleCrop() : request).into(imageView);
    }

    /**
     * placeholder 同时用作加载中和加载失败的图
     */
    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        if (isDestroyed(context)) return;
        request(context, url, placeholder).into(imageView);
    }

    public static void load(Context context, String url, int placeholder, int width, int height, ImageView imageView) {
        if (isDestroyed(context)) return;
        request(context, url, placeholder).override(width, height).into(imageView);
    }

    public static void load(Context context, String url, int placeholder, final GlideCallBack callBack) {
        if (isDestroyed(context)) return;
        Glide.with(context).asBitmap().load(url).listener(GlideUtil.<Bitmap>errorListener(url)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callBack.setGlideCallBack(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callBack.onFailed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 整图缩放到控件内显示
     */
    public static void loadFitCenter(Context context, String url, int placeholder, ImageView imageView) {
        if (isDestroyed(context)) return;
        request(context, url, placeholder).fitCenter().into(imageView);
    }

    /**
     * 头像类圆形控件：不做渐显动画（圆形控件不支持过渡图）
     */
    public static void loadMainIcon(Context context, String url, int placeholder, ImageView imageView) {
        if (isDestroyed(context)) return;
        request(context, url, placeholder).dontAnimate().into(imageView);
    }

    /**
     * 控件已按图片比例设好尺寸，原图不裁剪显示
     */
    public static void loadRect(Context context, String url, int placeholder, ImageView imageView) {
        if (isDestroyed(context)) return;
        request(context, url, placeholder).dontTransform().into(imageView);
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    private static RequestBuilder<Drawable> request(Context context, String url, int placeholder) {
        return Glide.with(context).load(url).placeholder(placeholder).error(placeholder).listener(GlideUtil.<Drawable>errorListener(url));
    }

    private static <T> RequestListener<T> errorListener(final String url) {
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                errUrls.add(url);
                if (showToast) {
                    Toast.makeText(CaijingApplication.getContext(), "图片加载失败：" + url, Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
    }

    /**
     * 页面已销毁时 Glide 不能再发起加载
     */
    private static boolean isDestroyed(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
