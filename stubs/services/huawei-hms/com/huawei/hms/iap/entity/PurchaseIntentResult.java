// Stand-in for Huawei HMS IAP (not served): the answer that opens a purchase screen, which this
// host never gives (HMS Core is not here).
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {
    private Status status;
    private String paymentData;
    private String paymentSignature;

    public Status getStatus() {
        return status;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public String getPaymentSignature() {
        return paymentSignature;
    }
}
