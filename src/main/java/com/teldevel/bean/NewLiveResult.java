/*
 * Wraps one live detail two levels deep, and either data or live may be null.
 */
package com.teldevel.bean;

/**
 * 直播详情接口：data.live。
 */
public class NewLiveResult {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private NewLiveBean live;

        public NewLiveBean getLive() { return live; }
    }
}
