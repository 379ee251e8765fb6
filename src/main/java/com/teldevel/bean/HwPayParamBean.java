/*
 * Payment parameter holder filled through setters. Only productId, productName and amount can be
 * read back through getters; every other field is write-only here.
 */
package com.teldevel.bean;

/**
 * 华为支付参数，取自打赏下单结果。
 */
public class HwPayParamBean {
    private String applicationID;
    private String merchantId;
    private String merchantName;
    /**
     * Has a getter but no setter, so it stays null unless set by reflection or deserialization.
     */
    private String productId;
    private String productName;
    private String productDesc;
    private String requestId;
    private String serviceCatalog;
    private String url;
    private String extReserved;
    /**
     * A string, so any numeric handling or formatting is left to the caller.
     */
    private String amount;
    /**
     * Written through its setter and held as a plain String, with no getter in this class.
     */
    private String privateKey;

    public void setApplicationID(String applicationID) { this.applicationID = applicationID; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public void setMerchantName(String merchantName) { this.merchantName = merchantName; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public void setServiceCatalog(String serviceCatalog) { this.serviceCatalog = serviceCatalog; }
    public void setUrl(String url) { this.url = url; }
    public void setExtReserved(String extReserved) { this.extReserved = extReserved; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public void setPrivateKey(String privateKey) { this.privateKey = privateKey; }
}
