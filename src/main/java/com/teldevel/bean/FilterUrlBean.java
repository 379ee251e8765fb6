/*
 * Three nested levels: data holds a list of FilterInfo, and each FilterInfo holds a list of
 * ParamInfo. Any level may be null when the payload omits it, so a reader must check each step.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 站内链接路由表：url 为匹配片段，type 为跳转类型，param 中 key/exp(正则) 取参数。
 */
public class FilterUrlBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<FilterInfo> filter_url;

        public List<FilterInfo> getFilter_url() { return filter_url; }

        public static class FilterInfo {
            private String url;
            /**
             * An int, so a missing value reads as 0.
             */
            private int type;
            private List<ParamInfo> param;

            public String getUrl() { return url; }
            public int getType() { return type; }
            public List<ParamInfo> getParam() { return param; }

            public static class ParamInfo {
                private String key;
                /**
                 * Stored as raw text and not compiled here, so an invalid pattern only fails where
                 * a caller compiles it.
                 */
                private String exp;

                public String getKey() { return key; }
                public String getExp() { return exp; }
            }
        }
    }
}
