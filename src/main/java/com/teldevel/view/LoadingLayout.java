/*
 * Loading overlay whose constructor inflates its layout and attaches it to itself. show and hide
 * only toggle visibility, and hide uses GONE so the hidden overlay takes no layout space.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.teldevel.R;

/**
 * 页面加载中的遮罩（圆形进度）：show() 显示，hide() 隐藏。
 */
public class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
