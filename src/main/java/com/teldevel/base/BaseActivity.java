/*
 * Base activity that records its own context and reads whether it was opened from a push. It also
 * keeps a swipe-back flag and gives a short toast helper built on the application context.
 */
package com.teldevel.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.teldevel.application.CaijingApplication;

/**
 * 直播页面的基类
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Read when the activity object is constructed, so it is null if CaijingApplication.instance
     * has not been set by then.
     */
    protected CaijingApplication appContext = CaijingApplication.instance;
    protected Context mContext;
    /**
     * 由推送打开的页面（intent 的 isPushMessage）
     */
    protected boolean isPushMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Defaults to false when the intent has no such extra.
        isPushMessage = getIntent().getBooleanExtra("isPushMessage", false);
    }

    /**
     * 直播页面关闭侧滑返回；本基类不带侧滑返回，开关只记下
     */
    protected boolean swipeBackEnable;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    public void showToast(String text) {
        Toast.makeText(CaijingApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
