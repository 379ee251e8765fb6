/*
 * Wraps one image address under data for the order page, and either data or image_old may be null.
 */
package com.teldevel.bean;

/**
 * 下单页活动配置：data.image_old 为顶部图。
 */
public class SettingActivityBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String image_old;

        public String getImage_old() { return image_old; }
    }
}
