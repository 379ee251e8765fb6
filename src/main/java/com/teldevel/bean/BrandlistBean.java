/*
 * Response wrapper extending BaseBean whose DataEntity groups one page of content: a BrandInfo,
 * column lists, article lists, a focus list, keyword recommendations and the current column. The
 * getters hand back the stored lists as they are, with no null fallback, so callers must check
 * each one.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BrandlistBean extends BaseBean {


    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private BrandInfo brand_info;
        private ArrayList<Column> column_list;
        private ArrayList<AppListItemBean.BaseArticlesBean> article_list;
        /**
         * Backs two accessor pairs: getPostion_articles/setPostion_articles and
         * getFocus_position/setFocus_position read and write this same field, so a write through
         * either pair is seen by both getters.
         */
        private ArrayList<AppListItemBean.ArticleBean> focus_position;
        private List<BrandModel> keyword_recommend;
        private ArrayList<ArticlesEntity> articles;
        private Column current_column;

        /**
         * articles and current_column have getters but no setters, so code using the accessors can
         * read them but never assign them.
         */
        public ArrayList<ArticlesEntity> getArticles() { return articles; }

        public Column getCurrent_column() { return current_column; }

        public List<BrandModel> getKeyword_recommend() {
            return keyword_recommend;
        }

        public void setKeyword_recommend(List<BrandModel> keyword_recommend) {
            this.keyword_recommend = keyword_recommend;
        }

        public ArrayList<AppListItemBean.ArticleBean> getPostion_articles() {

            return focus_position;

        }

        public void setPostion_articles(ArrayList<AppListItemBean.ArticleBean> focus_position) {
            this.focus_position = focus_position;
        }

        public ArrayList<Column> getColumn_list() {
            return column_list;
        }

        public void setColumn_list(ArrayList<Column> column_list) {
            this.column_list = column_list;
        }


        public ArrayList<AppListItemBean.BaseArticlesBean> getArticle_list() {
            return article_list;
        }

        public void setArticle_list(ArrayList<AppListItemBean.BaseArticlesBean> article_list) {
            this.article_list = article_list;
        }

        public ArrayList<AppListItemBean.ArticleBean> getFocus_position() {
            return focus_position;
        }

        public void setFocus_position(ArrayList<AppListItemBean.ArticleBean> focus_position) {
            this.focus_position = focus_position;
        }

        public BrandInfo getBrand_info() {
            return brand_info;
        }

        public void setBrand_info(BrandInfo brand_info) {
            this.brand_info = brand_info;
        }
    }
}
