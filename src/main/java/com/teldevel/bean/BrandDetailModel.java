/*
 * Wraps a brand detail response whose data pairs brand_info with a list of articles in the
 * BaseArticlesBean shape shared with app list items.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 品牌详情：品牌信息与文章列表。
 */
public class BrandDetailModel extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private BrandInfo brand_info;
        private List<AppListItemBean.BaseArticlesBean> article_list;

        public BrandInfo getBrand_info() { return brand_info; }
        public List<AppListItemBean.BaseArticlesBean> getArticle_list() { return article_list; }
    }
}
