/*
 * A single coupon. It is Serializable, which works because every field is a String or an int; any
 * new field must also be serializable.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 一张优惠券：面额、类型、状态与有效期（秒）。
 */
public class CouponList implements Serializable {
    private int id;
    private String name;
    private String title;
    private String description;
    /**
     * amount and coupon_amount_str are both strings, so any arithmetic on the face value needs
     * parsing first.
     */
    private String amount;
    private String coupon_amount_str;
    private int type;
    private int status;
    /**
     * start_at and expire_at are strings, so they must be parsed to numbers before times can be
     * compared.
     */
    private String start_at;
    private String expire_at;
    private String url;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getAmount() { return amount; }
    public String getCoupon_amount_str() { return coupon_amount_str; }
    public int getType() { return type; }
    public int getStatus() { return status; }
    public String getStart_at() { return start_at; }
    public String getExpire_at() { return expire_at; }
    public String getUrl() { return url; }
}
