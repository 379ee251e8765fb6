/*
 * Lists top-up records directly in data, each with a goods name, price, payment type and creation
 * time, all kept as strings.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 充值记录。
 */
public class TopupItemBean extends BaseBean {
    private List<OrderRecord> data;

    public List<OrderRecord> getData() { return data; }

    public static class OrderRecord {
        private String goods_name;
        private String price;
        /**
         * The payment type is text, so comparisons must be string-based, and this field may be
         * null.
         */
        private String pay_type;
        private String created_at;

        public String getGoods_name() { return goods_name; }
        public String getPrice() { return price; }
        public String getPay_type() { return pay_type; }
        public String getCreated_at() { return created_at; }
    }
}
