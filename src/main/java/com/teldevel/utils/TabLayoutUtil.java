/*
 * Resizes each TabLayout tab to the width of its label and spaces the tabs with a fixed margin,
 * reaching each tab's private text view through reflection. The work is posted to the TabLayout's
 * queue rather than run at once, and it falls back to measuring a label that still reports zero
 * width.
 */
package com.teldevel.utils;

import android.view.View;
import android.widget.LinearLayout;

import com.teldevel.view.FontTextView;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabLayoutUtil {
    /**
     * 设置tabLayout标签的宽度，可以让indicator与文字等宽
     *
     * @param tabLayout
     * @param margin
     */
    public static void setTabWidth(TabLayout tabLayout, int margin) {

        //这段代码必须要 post 到 handler 中运行
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的第一个子view，即mTabStrip
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        // Only NoSuchFieldException and IllegalAccessException are caught, so a
                        // label of any type other than FontTextView fails this cast and the
                        // exception leaves run.
                        FontTextView mTextView = (FontTextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // measure(0, 0) passes UNSPECIFIED in both directions, which gives the
                            // label's natural, unconstrained width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距margin值
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        // The margin goes on both sides, so adjacent tabs are separated by twice
                        // the margin; with a margin of 10 the gap is 20 px.
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
