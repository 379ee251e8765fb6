/*
 * Shows a single reusable message view inside a caller-supplied parent, positioned by a gravity
 * value, and removes it after a delay. The view is inflated once and re-added on each show. A
 * Handler created with the object posts the removal, so repeated calls restart the timer instead
 * of stacking views.
 */
package com.teldevel.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;

public class TimeToastUtils {

    private Context mContext;
    private View contentView;
    private ViewGroup parent;
    private FontTextView textViewTop;
    private int gravity = Gravity.BOTTOM;
    private RelativeLayout.LayoutParams params;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * construction needs a thread with a looper, normally the UI thread.
     */
    private Handler mHandler = new Handler();

    public TimeToastUtils(Context context, ViewGroup parent) {
        this.mContext = context;
        this.parent = parent;
    }

    public void show(int gravity, int time, String msg, String msgColor) {
        if (contentView == null) {
            contentView = View.inflate(mContext, R.layout.snackbar_view, null);
            textViewTop = (FontTextView) contentView.findViewById(R.id.tv_msg);
        }

        // The alignment rules set below only take effect when parent is a RelativeLayout; the
        // margins are dp values converted with CjUtils.dip2px.
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (gravity == Gravity.TOP) {
            params.topMargin = CjUtils.dip2px(40);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (gravity == Gravity.BOTTOM) {
            params.bottomMargin = CjUtils.dip2px(60);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else if (gravity == Gravity.START) {
            params.leftMargin = CjUtils.dip2px(20);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        } else if (gravity == Gravity.END) {
            params.rightMargin = CjUtils.dip2px(20);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        contentView.setLayoutParams(params);
        // The view is removed first so it can be added again; adding a view that still has a
        // parent throws IllegalStateException.
        hide();
        parent.addView(contentView);

        // An empty or unparsable colour leaves the text in whatever colour the reused view had
        // from the previous call.
        if (!TextUtils.isEmpty(msgColor)) {
            try {
                textViewTop.setTextColor(Color.parseColor(msgColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        textViewTop.setText(msg);

        // 移除尚未执行的关闭任务，重新计时
        mHandler.removeCallbacks(closeRun);

        mHandler.postDelayed(closeRun, time);
    }

    /**
     * 到时关闭提示
     */
    Runnable closeRun = () -> {
        hide();
    };

    public void hide() {
        if (contentView != null) {
            parent.removeView(contentView);
        }
    }
}
