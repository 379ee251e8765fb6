// Stand-in for the Aliyun push Huawei channel (not served): the vendor channel can't be reached,
// so nothing registers and pushes come through the cloud channel alone.
package com.alibaba.sdk.android.push.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
