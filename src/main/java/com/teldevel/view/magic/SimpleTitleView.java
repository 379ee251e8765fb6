/*
 * A centred, single-line text title for a pager indicator. It switches its text colour between a
 * normal and a selected colour when the indicator reports selection changes. Both colours come
 * from setters, and each side gets 10 dp of padding.
 */
package com.teldevel.view.magic;

import android.content.Context;
import android.view.Gravity;

import com.teldevel.view.FontTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 指示器的文字标题：选中时用选中颜色，未选中用普通颜色。
 */
public class SimpleTitleView extends FontTextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public SimpleTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        // 10 dp in pixels, truncated: at density 2.75 this is 27 px.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // If setSelectedColor was never called, the colour is still the int default 0, which is
        // fully transparent.
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    /**
     * Empty here; ScaleTransitionPagerTitleView overrides this and onEnter to scale during
     * scrolls.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
