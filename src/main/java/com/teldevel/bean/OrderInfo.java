/*
 * Carries payment parameters already signed by the server for either Alipay or WeChat Pay, with
 * both sets of fields on one object. The channel that was not used leaves its fields null. Every
 * value is a string, and this class has no setters or checks.
 */
package com.teldevel.bean;

/**
 * 服务端签好的支付参数：支付宝(partner、seller_id、out_trade_no 等)或微信(appId、partnerId、prepayId 等)。
 */
public class OrderInfo {
    private String partner;
    private String seller_id;
    private String out_trade_no;
    private String subject;
    private String body;
    /**
     * The amount stays text as sent, and nothing here converts it to a number.
     */
    private String total_fee;
    private String notify_url;
    private String service;
    /**
     * Returned as received. Altering any of the other values before use would no longer match this
     * signature.
     */
    private String sign;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String packageValue;

    public String getPartner() { return partner; }
    public String getSeller_id() { return seller_id; }
    public String getOut_trade_no() { return out_trade_no; }
    public String getSubject() { return subject; }
    public String getBody() { return body; }
    public String getTotal_fee() { return total_fee; }
    public String getNotify_url() { return notify_url; }
    public String getService() { return service; }
    public String getSign() { return sign; }
    public String getAppId() { return appId; }
    public String getPartnerId() { return partnerId; }
    public String getPrepayId() { return prepayId; }
    public String getNonceStr() { return nonceStr; }
    public String getTimeStamp() { return timeStamp; }
    public String getPackageValue() { return packageValue; }
}
