// Stand-in for Huawei HMS IAP (not served): reads a resolution screen's result. No such screen
// exists here (HMS Core is not on this host), so the answer is "failed".
package com.huawei.hms.iap.util;

import android.content.Intent;

import com.huawei.hms.iap.entity.OrderStatusCode;

public class IapClientHelper {
    public static int parseRespCodeFromIntent(Intent data) {
        return OrderStatusCode.ORDER_STATE_FAILED;
    }
}
