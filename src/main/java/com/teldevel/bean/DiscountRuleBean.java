/*
 * Serializable and read-only. Its four string fields have no setters, so they are filled only by
 * reflection or deserialization.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 下单页的优惠规则说明。
 */
public class DiscountRuleBean implements Serializable {
    private String title;
    private String desc;
    private String logo;
    private String url;

    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getLogo() { return logo; }
    public String getUrl() { return url; }
}
