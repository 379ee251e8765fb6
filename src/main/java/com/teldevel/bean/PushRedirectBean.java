/*
 * Carries a push notification's jump target. Both levels implement Serializable, so the whole
 * object can pass through Java serialization.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 推送跳转：type 1 标签页 2 品牌 3 栏目 4 专题 5 文章 6 直播 7 网页。
 */
public class PushRedirectBean implements Serializable {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean implements Serializable {
        /**
         * Which of the other fields matters depends on this value. When unset it is 0, which
         * matches none of the listed types.
         */
        private int type;
        private int tab;
        private int column_id;
        /**
         * The object id is text, while column_id is an int.
         */
        private String redirect_object_id;
        private String title;
        private String open_url;

        public int getType() { return type; }
        public int getTab() { return tab; }
        public int getColumn_id() { return column_id; }
        public String getRedirect_object_id() { return redirect_object_id; }
        public String getTitle() { return title; }
        public String getOpen_url() { return open_url; }
    }
}
