/*
 * Helpers that change TextView paint flags.
 */
package com.teldevel.view;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * TextView 文字样式工具。
 */
public class TextViewUtil {

    /**
     * 给文字加删除线（中划线），用于原价。
     */
    public static void addCenterLine(TextView tv) {
        // ORing keeps the existing paint flags, so a repeated call changes nothing further.
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
