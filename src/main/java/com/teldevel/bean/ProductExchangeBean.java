/*
 * Holds one int inside data after an exchange. A missing value reads as 0 and cannot be told apart
 * from an empty balance.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 金币兑换结果：data.count_credit 为剩余金币。
 */
public class ProductExchangeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int count_credit;

        public int getCount_credit() { return count_credit; }
    }
}
