/*
 * Holds an order's payment status from a query. A missing field reads as 0, not the paid value 1.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 支付结果查询：data.order_status 1 为已支付。
 */
public class QRPayResult extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int order_status;

        public int getOrder_status() { return order_status; }
    }
}
