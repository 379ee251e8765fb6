/*
 * Segmented tab strip. After the parent styles each tab, the override fills the selected tab with
 * selectedBgColor and the others with bgColor, replacing any background resource. Both colors
 * start at 0, transparent, until setBgColor is called.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 分段样式的标签栏：在 PagerSlidingTabStrip 基础上，选中的标签用选中背景色填充。
 */
public class PagerSlidingTabView extends PagerSlidingTabStrip {
    private int bgColor, selectedBgColor;

    public PagerSlidingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgColor(int bgColor, int selectedBgColor) {
        this.bgColor = bgColor;
        this.selectedBgColor = selectedBgColor;
        updateTabStyles();
    }

    @Override
    protected void updateTabStyles() {
        super.updateTabStyles();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setBackgroundColor(i == selectedPosition ? selectedBgColor : bgColor);
        }
    }
}
