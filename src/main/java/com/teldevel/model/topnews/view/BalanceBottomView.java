/*
 * Wraps the shared bottom sheet so callers can show it with an optional night background and
 * listen for its dismissal; the night colour is applied to the content view before the base show
 * call.
 */
package com.teldevel.model.topnews.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.view.BottomView;

/**
 * 支付方式选择的底部弹框（余额、微信、支付宝、华为），可按夜间模式显示。
 */
public class BalanceBottomView extends BottomView {

    public BalanceBottomView(Context context, int theme, int resource) {
        super(context, theme, resource);
    }

    /**
     * Only paints the night colour; passing false leaves whatever background the view already has.
     */
    public void showBottomView(boolean canceledOnTouchOutside, boolean night) {
        if (night) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.night_mode_bkg));
        }
        showBottomView(canceledOnTouchOutside);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }
}
