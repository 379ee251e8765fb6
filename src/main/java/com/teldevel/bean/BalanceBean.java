/*
 * Wraps a balance response whose data reuses the UserCenterBean shape.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 余额接口：data 为余额、云币、优惠券数与订单状态。
 */
public class BalanceBean extends BaseBean {
    private UserCenterBean data;

    public UserCenterBean getData() { return data; }
}
