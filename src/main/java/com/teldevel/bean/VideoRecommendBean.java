/*
 * Parsed reply for the video page. BaseBean holds the common reply fields, and data groups the
 * page sections into lists. Every section except columns (CustomColumn) and notice (NoticeBean)
 * reuses the shared article item type. Each getter returns the field itself, which is null when
 * the reply left that key out, so callers check before use.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频页：焦点、栏目、直播中/预告/回放、原创与精彩视频。
 */
public class VideoRecommendBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ArrayList<AppListItemBean.BaseArticlesBean> focus;
        private List<CustomColumn> columns;
        /**
         * living and live are separate keys with separate lists, and filling one never fills the
         * other; the same holds for review, origin and splendid.
         */
        private ArrayList<AppListItemBean.BaseArticlesBean> living;
        private ArrayList<NoticeBean> notice;
        private ArrayList<AppListItemBean.BaseArticlesBean> review;
        private ArrayList<AppListItemBean.BaseArticlesBean> live;
        private ArrayList<AppListItemBean.BaseArticlesBean> origin;
        private ArrayList<AppListItemBean.BaseArticlesBean> splendid;

        public ArrayList<AppListItemBean.BaseArticlesBean> getFocus() { return focus; }
        public List<CustomColumn> getColumns() { return columns; }
        public ArrayList<AppListItemBean.BaseArticlesBean> getLiving() { return living; }
        public ArrayList<NoticeBean> getNotice() { return notice; }
        public ArrayList<AppListItemBean.BaseArticlesBean> getReview() { return review; }
        public ArrayList<AppListItemBean.BaseArticlesBean> getLive() { return live; }
        public ArrayList<AppListItemBean.BaseArticlesBean> getOrigin() { return origin; }
        public ArrayList<AppListItemBean.BaseArticlesBean> getSplendid() { return splendid; }
    }

    /** 直播预告：开始时间(秒)。 */
    public static class NoticeBean implements Serializable {
        /**
         * Serializable so a notice can travel in an Intent extra; its fields are Strings and a
         * long, which serialize as they are.
         */
        private String id;
        private String title;
        private String cover_path;
        /**
         * In seconds, so multiply by 1000 before passing it to a millisecond API: 60 becomes
         * 60000.
         */
        private long start_date;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getCover_path() { return cover_path; }
        public long getStart_date() { return start_date; }
    }
}
