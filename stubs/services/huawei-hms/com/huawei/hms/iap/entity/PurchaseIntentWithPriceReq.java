// Stand-in for Huawei HMS IAP (not served): a priced purchase request.
package com.huawei.hms.iap.entity;

public class PurchaseIntentWithPriceReq {
    private int priceType;
    private String productId;
    private String productName;
    private String amount;
    private String currency;
    private String country;
    private String developerPayload;
    private String sdkChannel;
    private String serviceCatalog;

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setSdkChannel(String sdkChannel) {
        this.sdkChannel = sdkChannel;
    }

    public void setServiceCatalog(String serviceCatalog) {
        this.serviceCatalog = serviceCatalog;
    }
}
