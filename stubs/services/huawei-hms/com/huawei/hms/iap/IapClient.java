// Stand-in for Huawei HMS IAP (not served). HMS Core is not on this host, so nothing is paid: every
// call fails, and a purchase screen's result reads "failed". Only a test may set an owned purchase,
// through setTestPurchase (nothing in the app calls it); then buying reports the product owned,
// the purchase is listed as owned, a purchase screen's result reads "success" with it, and
// consuming it clears it. The store signs a purchase (SHA256WithRSA, Base64) with its key in
// stubs/services/huawei-hms/iap-store.p12; the merchant's server checks it with that key's certificate.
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

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;
import java.util.Collections;

public class IapClient {
    private static String testPurchaseData;
    private static String testPurchaseSignature;

    /** For tests only: the user owns this purchase, signed by the store (null clears it). */
    public static void setTestPurchase(String inAppPurchaseData) {
        setTestPurchase(inAppPurchaseData, inAppPurchaseData == null ? null : sign(inAppPurchaseData));
    }

    /** For tests only: the user owns this purchase, with this signature (null data clears it). */
    public static void setTestPurchase(String inAppPurchaseData, String signature) {
        testPurchaseData = inAppPurchaseData;
        testPurchaseSignature = signature;
    }

    private static String sign(String data) {
        try (InputStream in = new FileInputStream("stubs/services/huawei-hms/iap-store.p12")) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, "changeit".toCharArray());
            Signature s = Signature.getInstance("SHA256WithRSA");
            s.initSign((PrivateKey) store.getKey("store", "changeit".toCharArray()));
            s.update(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(s.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        return failed(OrderStatusCode.ORDER_STATE_FAILED);
    }

    public Task<PurchaseIntentResult> createPurchaseIntentWithPrice(PurchaseIntentWithPriceReq req) {
        return failed(testPurchaseData != null ? OrderStatusCode.ORDER_PRODUCT_OWNED : OrderStatusCode.ORDER_STATE_FAILED);
    }

    /**
     * The price type is ignored, so the test purchase is listed for any type; HMS lists only that
     * type's purchases.
     */
    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        if (testPurchaseData == null) {
            return failed(OrderStatusCode.ORDER_STATE_FAILED);
        }
        return new Task<>(new OwnedPurchasesResult(Collections.singletonList(testPurchaseData),
                Collections.singletonList(testPurchaseSignature)), null);
    }

    /**
     * The token is ignored, so any token consumes the test purchase; HMS consumes only the
     * purchase it names.
     */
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
