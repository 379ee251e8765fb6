/*
 * Holds a style version and the address to fetch it from. Both are strings and may be null when
 * the payload lacks them.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 文章模板样式包的版本与下载地址。
 */
public class CssBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String css_version;
        private String css_url;

        public String getCss_version() { return css_version; }
        public String getCss_url() { return css_url; }
    }
}
