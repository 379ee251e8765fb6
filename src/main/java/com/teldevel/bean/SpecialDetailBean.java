/*
 * Returns an older issue or topic directory as two ArticlesEntity lists inside data: the body
 * articles and the header articles.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 旧版期刊/专题目录：文章列表与头图文章。
 */
public class SpecialDetailBean extends BaseBean {
    private DataEntity data;

    public DataEntity getData() { return data; }

    public static class DataEntity {
        private List<ArticlesEntity> articles;
        /**
         * Either list may be null or empty, so check both.
         */
        private List<ArticlesEntity> postion_articles;

        public List<ArticlesEntity> getArticles() { return articles; }
        public List<ArticlesEntity> getPostion_articles() { return postion_articles; }
    }
}
