/*
 * Read-only and Serializable. price is a string that needs parsing for arithmetic, and id and
 * goods_id are kept as two distinct fields.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 文章/品牌详情里的可购买商品。
 */
public class GoodsListModel implements Serializable {
    private String id;
    private String goods_id;
    private String title;
    private String price;
    private String charge_name;

    public String getId() { return id; }
    public String getGoods_id() { return goods_id; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getCharge_name() { return charge_name; }
}
