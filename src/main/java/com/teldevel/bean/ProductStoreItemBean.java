/*
 * Lists goods in the coin store, and each ListBean pairs a coin cost with display text and a
 * price.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 金币商城商品列表。
 */
public class ProductStoreItemBean {
    /**
     * May be null or empty when there is nothing to show.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /** 商品：code 兑换码、num 所需金币、price 原价。 */
    public static class ListBean {
        private String code;
        private String title;
        private String description;
        private String cover_url;
        /**
         * An int coin cost, while price stays text, so the two cannot be compared without parsing.
         */
        private int num;
        private String price;

        public String getCode() { return code; }
        public String getTitle() { return title; }
        public String getDescription() { return description; }
        public String getCover_url() { return cover_url; }
        public int getNum() { return num; }
        public String getPrice() { return price; }
    }
}
