// Stand-in for the Aliyun push Meizu channel (not served): the vendor channel can't be reached,
// so nothing registers and pushes come through the cloud channel alone.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
