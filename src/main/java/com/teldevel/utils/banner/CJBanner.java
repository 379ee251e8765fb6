package com.teldevel.utils.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * 应用里的轮播图，即 youth Banner。
 */
public class CJBanner extends Banner {

    public CJBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
