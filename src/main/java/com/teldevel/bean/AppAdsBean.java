/*
 * Read-only model of the ad-list response; values come only from deserialization. If the response
 * has no data object, getData returns null. A missing step or label reads as 0, so a missing label
 * means polling does not continue.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 广告列表接口：广告、独占位设置，以及轮询用的 step(毫秒)/label(1 继续轮询)。
 */
public class AppAdsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<AdBean> ad_list;
        private List<ExclusiveBean> exclusive_list;
        /**
         * Two plain lists of URL strings, kept apart from the ad objects.
         */
        private List<String> ads_httprequest;
        private List<String> ads_webview;
        private int step;
        private int label;

        public List<AdBean> getAd_list() { return ad_list; }
        public List<ExclusiveBean> getExclusive_list() { return exclusive_list; }
        public List<String> getAds_httprequest() { return ads_httprequest; }
        public List<String> getAds_webview() { return ads_webview; }
        public int getStep() { return step; }
        public int getLabel() { return label; }

        /** 某栏目/专题/文章独占的广告。 */
        public static class ExclusiveBean {
            /**
             * ad_id is a string and ad_type an int. The column, topic and article ids are strings.
             */
            private String ad_id;
            private int ad_type;
            private String columnId;
            private String specialId;
            private String articleId;

            public String getAd_id() { return ad_id; }
            public int getAd_type() { return ad_type; }
            public String getColumnId() { return columnId; }
            public String getSpecialId() { return specialId; }
            public String getArticleId() { return articleId; }
        }
    }
}
