/*
 * Forwards each ViewPager2 page event unchanged to a MagicIndicator through a registered callback.
 */
package com.teldevel.view;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 把 ViewPager2 的翻页事件传给 MagicIndicator（MagicIndicator 自带的 ViewPagerHelper 只支持 ViewPager）。
 */
public class ViewPagerHelper {

    /**
     * Each call registers a new callback and nothing here removes it, so binding the same pair
     * twice delivers every event twice.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
