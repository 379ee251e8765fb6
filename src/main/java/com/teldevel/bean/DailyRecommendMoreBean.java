/*
 * Holds one further page of recommended articles; getArticle_list returns a new empty list, not
 * stored, when the field is null.
 */
package com.teldevel.bean;

import java.util.ArrayList;

/**
 * Description: 日推更多结构
 */
public class DailyRecommendMoreBean {
    private ArrayList<AppListItemBean.BaseArticlesBean> article_list;

    public ArrayList<AppListItemBean.BaseArticlesBean> getArticle_list() {
        return article_list == null ? new ArrayList<>() : article_list;
    }

    public void setArticle_list(ArrayList<AppListItemBean.BaseArticlesBean> article_list) {
        this.article_list = article_list;
    }
}
