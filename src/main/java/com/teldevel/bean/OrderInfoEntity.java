/*
 * Wraps a reward order's payment parameters as data.extra by reusing OrderInfo, and either level
 * may be null.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 打赏下单结果：data.extra 为支付参数。
 */
public class OrderInfoEntity extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private OrderInfo extra;

        public OrderInfo getExtra() { return extra; }
    }
}
