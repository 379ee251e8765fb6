/*
 * Styles a label as active or inactive: one color drives both the text and a thin rounded outline.
 */
package com.teldevel.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * 状态标签：有效状态为橙色字和橙色边框，失效状态为灰色。
 */
public class StateTextView extends FontTextView {

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextAndState(boolean state, String text) {
        int color = state ? 0xFFFF6C31 : 0xFF999999;
        GradientDrawable bg = new GradientDrawable();
        // The border is 1 dp and the corners 2 dp, so density 3.0 gives a 3 px stroke and a 6 px
        // radius; the cast drops any fraction of the density.
        bg.setStroke((int) getResources().getDisplayMetrics().density, color);
        bg.setCornerRadius(2 * getResources().getDisplayMetrics().density);
        setBackground(bg);
        setTextColor(color);
        setText(text);
    }
}
