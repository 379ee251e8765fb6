package com.teldevel.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 从屏幕底部弹出的对话框，内容为传入的布局；getView() 取布局里的控件。
 */
public class BottomView {
    protected final Dialog dialog;
    protected final View view;
    private int animationStyle;

    public BottomView(Context context, int theme, int resource) {
        dialog = new Dialog(context, theme);
        view = LayoutInflater.from(context).inflate(resource, null);
    }

    public View getView() {
        return view;
    }

    public void setAnimation(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    /**
     * @param canceledOnTouchOutside 点击外部是否关闭
     */
    public void showBottomView(boolean canceledOnTouchOutside) {
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismissBottomView() {
        dialog.dismiss();
    }
}
