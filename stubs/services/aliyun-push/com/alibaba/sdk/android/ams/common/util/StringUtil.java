// Stand-in for the Aliyun EMAS common utilities (not served) that come with the push SDK.
package com.alibaba.sdk.android.ams.common.util;

import android.text.TextUtils;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
