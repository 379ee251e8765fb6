/*
 * A LinearLayout that discards the height limit from its parent and measures with a very large
 * AT_MOST height, so it can grow to fit all of its children.
 */
package com.teldevel.model.investorcourse.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FixLinearLayout extends LinearLayout {

    public FixLinearLayout(Context context) {
        super(context);
    }

    public FixLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed on unchanged; Integer.MAX_VALUE >> 2 still fits within the size
        // bits of a MeasureSpec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }
}
