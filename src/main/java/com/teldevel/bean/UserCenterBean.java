/*
 * Plain holder for a user's balance, coupon count, credit count and order status.
 */
package com.teldevel.bean;

public class UserCenterBean {
    /**
     * balance is text while the three counts are ints defaulting to 0, so any arithmetic on
     * balance needs parsing by the caller, and a missing balance is null rather than 0.
     */
    private String balance;//余额
    private int coupon_count;//优惠券数量
    private int count_credit;//云币数量
    private int order_status;//订单状态

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public int getCount_credit() {
        return count_credit;
    }

    public void setCount_credit(int count_credit) {
        this.count_credit = count_credit;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }
}
