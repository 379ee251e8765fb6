/*
 * Returns the user's favourites as article list items in data. CollectBean is a separate older
 * item shape that data does not hold.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 我的收藏：data 为收藏的文章列表项。
 */
public class UserCollectBean extends BaseBean {
    private List<AppListItemBean.BaseArticlesBean> data;

    public List<AppListItemBean.BaseArticlesBean> getData() { return data; }

    /** 旧版收藏项：type 为收藏类型，article_id 为对象 id。 */
    public static class CollectBean {
        private int type;
        /**
         * An int, unlike the string article ids in the other beans.
         */
        private int article_id;
        private String title;
        private String description;
        private String thumbnail;

        public int getType() { return type; }
        public int getArticle_id() { return article_id; }
        public String getTitle() { return title; }
        public String getDescription() { return description; }
        public String getThumbnail() { return thumbnail; }
    }
}
