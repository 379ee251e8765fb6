/*
 * Lets a multi-line EditText keep vertical drags while its text can still scroll up or down, by
 * asking the parent not to intercept touches.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 多行输入框：内容超出高度可以滚动时，滑动由输入框自己处理，不被外层滚动容器拦走。
 */
public class MEditText extends AppCompatEditText {

    public MEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // Interception stays blocked for every action except ACTION_UP, which hands control
            // back to the parent.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return super.onTouchEvent(event);
    }
}
