package com.teldevel.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.application.CaijingApplication;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;
import com.teldevel.view.ItemDecorationPowerful;

/**
 * 视图工具：字体切换后的页面刷新、列表的布局管理器和分割线
 */
public class ViewUtil {

    /**
     * 字体设置改变后，让页面里的自定义字体控件重新取字体
     */
    public static void refreshPage(View view) {
        if (view instanceof FontTextView) {
            ((FontTextView) view).updateTypeface();
        } else if (view instanceof FontButton) {
            ((FontButton) view).updateTypeface();
        } else if (view instanceof FontEditText) {
            ((FontEditText) view).updateTypeface();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                refreshPage(group.getChildAt(i));
            }
        }
    }

    /**
     * 标签控件（LabelsView）里的标签文字按字体设置换字体
     */
    public static void changeTypeface(ViewGroup labelsView) {
        for (int i = 0; i < labelsView.getChildCount(); i++) {
            View child = labelsView.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                boolean bold = textView.getTypeface() != null && textView.getTypeface().isBold();
                if (SharedPreferencesOpt.getFontStyle() == 0) {
                    textView.setTypeface(bold ? CaijingApplication.instance.typefaceBold : CaijingApplication.instance.typefaceNormal);
                } else {
                    textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
            }
        }
    }

    public static LinearLayoutManager getVerticalLinearManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public static LinearLayoutManager getHorizontalLinearManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * 纵向列表分割线，colorRes 为颜色资源，dp 为线宽
     */
    public static ItemDecorationPowerful getVerticalListDecoration(Context context, int colorRes, int dp) {
        return new ItemDecorationPowerful(1, ContextCompat.getColor(context, colorRes), DensityUtil.dip2px(context, dp));
    }

    public static ItemDecorationPowerful getHorizontalListDecoration(Context context, int colorRes, int dp) {
        return new ItemDecorationPowerful(0, ContextCompat.getColor(context, colorRes), DensityUtil.dip2px(context, dp));
    }

    public static ItemDecorationPowerful getGridDecoration(Context context, int colorRes, int dp) {
        return new ItemDecorationPowerful(2, ContextCompat.getColor(context, colorRes), DensityUtil.dip2px(context, dp));
    }
}
