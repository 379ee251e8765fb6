// Stand-in for Huawei HMS IAP (not served). HMS Core is not on this host, so nothing is paid: every
// call fails, and a purchase screen's result reads "failed". Only a test may set an owned purchase,
// through setTestPurchase (nothing in the app calls it); then buying reports the product owned,
// the purchase is listed as owned, a purchase screen's result reads "success" with it, and
// consuming it clears it.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.Collections;

public class IapClient {
    private static String testPurchaseData;
    private static String testPurchaseSignature;

    /** For tests only: the user owns this purchase (null data clears it). */
    public static void setTestPurchase(String inAppPurchaseData, String signature) {
        testPurchaseData = inAppPurchaseData;
        testPurchaseSignature = signature;
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        return failed(OrderStatusCode.ORDER_STATE_FAILED);
    }

    public Task<PurchaseIntentResult> createPurchaseIntentWithPrice(PurchaseIntentWithPriceReq req) {
        return failed(testPurchaseData != null ? OrderStatusCode.ORDER_PRODUCT_OWNED : OrderStatusCode.ORDER_STATE_FAILED);
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        if (testPurchaseData == null) {
            return failed(OrderStatusCode.ORDER_STATE_FAILED);
        }
        return new Task<>(new OwnedPurchasesResult(Collections.singletonList(testPurchaseData),
                Collections.singletonList(testPurchaseSignature)), null);
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        if (testPurchaseData == null) {
            return failed(OrderStatusCode.ORDER_STATE_FAILED);
        }
        setTestPurchase(null, null);
        return new Task<>(new ConsumeOwnedPurchaseResult(), null);
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return testPurchaseData == null ? new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_FAILED, null, null)
                : new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_SUCCESS, testPurchaseData, testPurchaseSignature);
    }

    private static <T> Task<T> failed(int code) {
        return new Task<>(null, new IapApiException(new Status(code)));
    }
}
