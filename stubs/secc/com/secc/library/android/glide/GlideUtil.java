// Stand-in for the app maker's private library (not served): image loading, handed on to Glide.
package com.secc.library.android.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** With circle true the image is cropped to a circle (avatars). */
    public static void load(Context context, String url, ImageView imageView, boolean circle) {
        Glide.with(context).load(url).apply(circle ? RequestOptions.circleCropTransform() : new RequestOptions()).into(imageView);
    }
}
