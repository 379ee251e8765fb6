/*
 * A mutable goods record, filled field by field through setters by whatever code converts other
 * goods types into it.
 */
package com.teldevel.bean;

/**
 * 统一的待购商品（由栏目、杂志、品牌商品转换而来），供购买弹窗和华为支付使用。
 */
public class GoodsUnifyBean {
    private String id;
    private String goods_id;
    private String title;
    /**
     * Kept as a string, so callers convert it when they need a number.
     */
    private String price;
    /**
     * Has a setter but no getter, so a value written here cannot be read back through this class.
     */
    private String charge_name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public void setCharge_name(String charge_name) { this.charge_name = charge_name; }
}
