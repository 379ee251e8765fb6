/*
 * Adds scaling to the colour-switching text title, following scroll progress between full size and
 * 0.75 times.
 */
package com.teldevel.view.magic;

import android.content.Context;

/**
 * 滑动时缩放的标题：当前页为原大小，离开时缩小到 0.75 倍，进入时放大回原大小。
 */
public class ScaleTransitionPagerTitleView extends SimpleTitleView {
    private static final float MIN_SCALE = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Grows back as the page comes in: enterPercent 0 gives 0.75, 0.5 gives 0.875 and 1 gives
        // 1.
        setScale(MIN_SCALE + (1 - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Shrinks as the page goes out: leavePercent 0 gives 1 and 1 gives 0.75.
        setScale(1 + (MIN_SCALE - 1) * leavePercent);
    }

    private void setScale(float scale) {
        // X and Y are scaled equally, so the text keeps its proportions.
        setScaleX(scale);
        setScaleY(scale);
    }
}
