/*
 * Container that clips its children to an outline with 8dp rounded corners and casts a 4dp
 * elevation shadow from that outline. Both values are dp times density, so at density 2 the radius
 * is 16px and the elevation 8px.
 */
package com.teldevel.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * 圆角带阴影的容器：内容裁成 8dp 圆角，并投下 4dp 高度的阴影。
 */
public class RoundShadowLayout extends FrameLayout {

    public RoundShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float density = getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline covers the whole view at its current size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8 * density);
            }
        });
        setClipToOutline(true);
        setElevation(4 * density);
    }
}
