/*
 * Holder of two ints, i and j, both 0 until set; their meaning lies with the detail page handler.
 */
package com.teldevel.event;

/**
 * 评论页的用户操作，交给详情页处理（i、j 为 NewsDetailActivity.userAction 的两个参数）
 */
public class DetailUserActionEvent {
    private int i;
    private int j;

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }

    public int getJ() {
        return j;
    }

    public void setJ(int j) {
        this.j = j;
    }
}
