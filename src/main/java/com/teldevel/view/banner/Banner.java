/*
 * FrameLayout that inflates the banner layout into itself at construction, with no further
 * behavior of its own.
 */
package com.teldevel.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.teldevel.R;

/**
 * 轮播图：加载 banner 布局（翻页的 BannerViewPager、标题和指示点）。
 */
public class Banner extends FrameLayout {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.banner, this, true);
    }
}
