/*
 * Both readcode fields hold the same MineCDkeyBean type. A caller can fall back from data.readcode
 * to the top-level list, checking for null at each step.
 */
package com.teldevel.bean;

import java.util.ArrayList;

/**
 * 我的礼品码：新接口在 data.readcode，旧接口在顶层 readcode。
 */
public class MineGiftBean {
    private ArrayList<MineCDkeyBean> readcode;
    private DataBean data;

    public ArrayList<MineCDkeyBean> getReadcode() { return readcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private ArrayList<MineCDkeyBean> readcode;

        public ArrayList<MineCDkeyBean> getReadcode() { return readcode; }
    }
}
