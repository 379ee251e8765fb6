/*
 * Describes a subscription order screen: a data wrapper holds the list of purchased orders and one
 * block of membership permission text. Every order value is a string kept as sent, including
 * codes, times and price. Checks against a code therefore need string equality, and any arithmetic
 * needs parsing first.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 订阅订单详情：订单列表与会员权限说明。
 */
public class OrderDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * May be null when absent, so check it before iterating.
         */
        private List<OrderBean> order;
        private PermissionInfo permission_info;

        public List<OrderBean> getOrder() { return order; }
        public PermissionInfo getPermission_info() { return permission_info; }

        /** goods_type "0" 为期刊订阅，history_issue "1" 含往期。 */
        public static class OrderBean {
            private String goods_name;
            /**
             * Holds a code as text, for example "0", so compare it with equals rather than parsing
             * it.
             */
            private String goods_type;
            private String history_issue;
            private String buy_time;
            private String exipre_time;
            /**
             * Price stays text, so number formatting is left to the display code.
             */
            private String price;

            public String getGoods_name() { return goods_name; }
            public String getGoods_type() { return goods_type; }
            public String getHistory_issue() { return history_issue; }
            public String getBuy_time() { return buy_time; }
            public String getExipre_time() { return exipre_time; }
            public String getPrice() { return price; }
        }

        public static class PermissionInfo {
            private String permission_title;
            private String permission_desc;
            /**
             * Status and expiry arrive as ready-to-show descriptions rather than raw values.
             */
            private String status_desc;
            private String expire_time_desc;

            public String getPermission_title() { return permission_title; }
            public String getPermission_desc() { return permission_desc; }
            public String getStatus_desc() { return status_desc; }
            public String getExpire_time_desc() { return expire_time_desc; }
        }
    }
}
