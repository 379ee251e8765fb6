/*
 * A plain ViewPager subclass with no added behavior, giving layouts a distinct type to reference.
 */
package com.teldevel.view.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图（banner 布局）里的 ViewPager。
 */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
