/*
 * Money input filter. For each edit it returns "" to reject the insert, returns the replaced slice
 * of the existing text to leave the field unchanged, or returns the source to accept it. Checks
 * cover allowed characters, a single decimal point, at most two decimal places, and a value below
 * MAX_VALUE, computed on the text as it would read after the edit.
 */
package com.teldevel.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 收银员输入金额 输入检查控件
 * 输入最大数   MAX_VALUE
 * 小数点后保留位数  POINTER_LENGTH
 * 笔记：收银员输入框多数时用于输入金额数目
 *      （1）第一个字符为0时，只能输入小数点
 *      （2）如果小数点之后超过POINTER_LENGTH位，则不允许在输入
 *      （3）不能超过MAX_VALUE值
 */
public class CashierInputFilter implements InputFilter {
    private static final int MAX_VALUE = 10000;
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dStart, int dEnd) {
        String source = charSequence.toString();
        String value1 = spanned.toString();
        //删除等特殊字符，直接返回
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(charSequence);
        //已经输入了小数点的情况下，只能再输入数字
        if (value1.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            }

            if (POINTER.equals(source)) {
                return "";
            }

            //验证小数点精度，保证小数点后只能输入POINTER_LENGTH位小数
            int index = value1.indexOf(POINTER);
            // This measures the edit position after the dot, not the digit count. For "12.34", the
            // dot is at index 2; typing at dEnd 5 gives len 3 and is rejected, while typing at
            // dEnd 4 gives len 2 and is allowed.
            int len = dEnd - index;
            if (len > POINTER_LENGTH) {
                return spanned.subSequence(dStart, dEnd);
            }
        } else {
            //没有输入小数点的情况下，只能输入数字和小数点   保证第一个字母不能为0 
            if (!matcher.matches()) {
                return "";
            }

            // A dot is not allowed as the first character of an empty or fully replaced text.
            if (POINTER.equals(source) && dEnd - dStart == value1.length()) {
                return "";
            }

            // A lone "0" accepts only a dot next, e.g. "0" then "5" is rejected.
            if (value1.equals(ZERO) && !POINTER.equals(source)) {
                return "";
            }
        }
        //验证输入金额的大小
        double sumText = Double.parseDouble(value1.substring(0, dStart) + source + value1.substring(dEnd));
        if (sumText >= MAX_VALUE) {
            return spanned.subSequence(dStart, dEnd);
        }
        return source;
    }
}
