/*
 * Older brand channel home response with an int code, a message, and data holding focus articles
 * and grouped items; the focus entries reuse the ArticlesEntity shape.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 旧版品牌频道首页（code 为数字）：焦点文章与分组内容。
 */
public class BrandHomeEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ArticlesEntity> focus_position;
        private List<ItemsWrapper> items_wrapper;

        public List<ArticlesEntity> getFocus_position() { return focus_position; }
        public List<ItemsWrapper> getItems_wrapper() { return items_wrapper; }
    }
}
