/*
 * Read-only wrapper. Callers go through getData() and then the list, and either may be null when
 * the payload omits it.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 优惠券列表：coupon_list 及领取状态、活动标题与链接。
 */
public class CouponBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<CouponList> coupon_list;
        /**
         * An int flag, so a missing value reads as 0.
         */
        private int is_receive;
        private String title;
        private String link;

        public List<CouponList> getCoupon_list() { return coupon_list; }
        public int getIs_receive() { return is_receive; }
        public String getTitle() { return title; }
        public String getLink() { return link; }
    }
}
