/*
 * Shows short messages in four ways: toasts built from the toast_rl_view layout and centred on
 * screen, a plain system toast, a bottom toast using the application context, and a Snackbar whose
 * default text is replaced by a custom view. Each toast helper turns a null message into an empty
 * string before display.
 */
package com.teldevel.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.view.FontTextView;
import com.google.android.material.snackbar.Snackbar;
import com.secc.library.android.utils.CjUtils;

public class ToastUtils {

    /**
     * 短时间显示Toast
     *
     * @param context
     * @param message 显示内容
     */
    public static void showShortToast(Context context, String message) {
        if (null == message) {
            message = "";
        }

        Toast toast = new Toast(context);
        View view = View.inflate(context, R.layout.toast_rl_view, null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        FontTextView tvT = view.findViewById(R.id.tv_msg);
        tvT.setText(message);
        // Only this duration differs from showLongToast; the layout and centring are the same.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 长时间显示Toast
     *
     * @param context
     * @param message 显示内容
     */
    public static void showLongToast(Context context, String message) {
        if (null == message) {
            message = "";
        }

        Toast toast = new Toast(context);
        View view = View.inflate(context, R.layout.toast_rl_view, null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        FontTextView tvT = view.findViewById(R.id.tv_msg);
        tvT.setText(message);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * 以系统默认样式短时间显示Toast
     *
     * @param context
     * @param message 显示内容
     */
    public static void showCustomToast(Context context, String message) {

        if (null == message) {
            message = "";
        }

        // Unlike the other helpers, this one uses the platform's default toast layout rather than
        // a custom view.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

        toast.show();
    }

    public static void showSimpleBottomToast(String message) {
        if (null == message) {
            message = "";
        }

        // The context comes from CaijingApplication.getContext(), so callers pass no context. The
        // toast sits 50 dp above the bottom edge.
        Toast toast = new Toast(CaijingApplication.getContext());
        LayoutInflater inflate = (LayoutInflater) CaijingApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.toast_rl_simple_view, null);
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM, 0, CjUtils.dip2px(50));
        FontTextView tvT = view.findViewById(R.id.tv_msg);
        tvT.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * snack显示
     *
     * @param view
     * @param msg
     */
    public static void snack(View view, String msg) {
        // The empty text and the 3000 ms duration are passed directly; the visible message comes
        // from the custom view added below.
        Snackbar snackbar = Snackbar
                .make(view, "", 3000);
        //获取snackbar根部布局，隐藏默认文字
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        textView.setVisibility(View.GONE);

        View customView = LayoutInflater.from(view.getContext()).inflate(R.layout.snackbar_view, null);
        FontTextView tvMsg = customView.findViewById(R.id.tv_msg);
        tvMsg.setText(msg);

        //设置snackbar距离底部高度
        Snackbar.SnackbarLayout.LayoutParams params =
                (Snackbar.SnackbarLayout.LayoutParams) snackbarLayout.getLayoutParams();

        // These params are changed in place on the snackbar's root, so it shrinks to its content
        // and is centred horizontally at the bottom.
        params.width = Snackbar.SnackbarLayout.LayoutParams.WRAP_CONTENT;
        params.height = Snackbar.SnackbarLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER | Gravity.BOTTOM;

        FrameLayout.LayoutParams params1 =
                new FrameLayout.LayoutParams(Snackbar.SnackbarLayout.LayoutParams.WRAP_CONTENT,
                        Snackbar.SnackbarLayout.LayoutParams.WRAP_CONTENT);
        // The 80 dp bottom margin lifts the custom view within the snackbar root.
        params1.bottomMargin = CjUtils.dip2px(80);
        customView.setLayoutParams(params1);

        // A transparent root background leaves only the custom view visible.
        snackbarLayout.setBackgroundResource(R.color.transparent);

        // Index 0 places the custom view before the snackbar's existing children, including the
        // hidden text view.
        snackbarLayout.addView(customView, 0);

        snackbar.show();

    }

}
