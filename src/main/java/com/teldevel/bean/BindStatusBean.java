/*
 * Reads per-platform bind flags from data as ints, so an absent platform reads as 0, the same as
 * unbound.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 第三方账号绑定状态：1 已绑定，0 未绑定。
 */
public class BindStatusBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    /**
     * One int field per platform, so adding a platform needs a new field and getter.
     */
    public static class DataBean {
        private int wx;
        private int qq;
        private int wb;
        private int hw;

        public int getWx() { return wx; }
        public int getQq() { return qq; }
        public int getWb() { return wb; }
        public int getHw() { return hw; }
    }
}
