/*
 * Issue article response. focus_articles and normal_articles share the BaseArticlesBean type but
 * are kept as two separate lists. issue_info reuses IssueItemBean, so it carries the same issue
 * fields as the issue list.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;

/**
 * 一期杂志的文章目录：期信息、焦点文章与普通文章。
 */
public class MagazineArticleListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private IssueItemBean issue_info;
        private ArrayList<AppListItemBean.BaseArticlesBean> focus_articles;
        private ArrayList<AppListItemBean.BaseArticlesBean> normal_articles;

        public IssueItemBean getIssue_info() { return issue_info; }
        public ArrayList<AppListItemBean.BaseArticlesBean> getFocus_articles() { return focus_articles; }
        public ArrayList<AppListItemBean.BaseArticlesBean> getNormal_articles() { return normal_articles; }
    }
}
