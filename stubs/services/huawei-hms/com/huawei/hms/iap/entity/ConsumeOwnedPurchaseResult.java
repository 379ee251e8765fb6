// Stand-in for Huawei HMS IAP (not served): the result of consuming a purchase.
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
