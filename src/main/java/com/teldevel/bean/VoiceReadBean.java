/*
 * Serializable holder pairing a BrandInfo with a list of article items, both read and written
 * through plain accessors.
 */
package com.teldevel.bean;

import java.io.Serializable;
import java.util.LinkedList;

public class VoiceReadBean implements Serializable {
    private BrandInfo brand_info;
    /**
     * Typed as LinkedList, so callers get its deque operations such as adding or removing at
     * either end.
     */
    private LinkedList<AppListItemBean.BaseArticlesBean> article_list;

    public BrandInfo getBrand_info() {
        return brand_info;
    }

    public void setBrand_info(BrandInfo brand_info) {
        this.brand_info = brand_info;
    }

    public LinkedList<AppListItemBean.BaseArticlesBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(LinkedList<AppListItemBean.BaseArticlesBean> article_list) {
        this.article_list = article_list;
    }
}
