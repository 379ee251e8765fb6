/*
 * Pairs one column's summary, held in the nested ColumnInfo, with that column's list of articles.
 * Both fields are returned exactly as stored, so either may be null.
 */
package com.teldevel.bean;

import java.util.ArrayList;

/**
 * Description: 专栏文章中专栏数据
 */

public class CourseArticleBean {

    private ColumnInfo column_info;

    private ArrayList<AppListItemBean.BaseArticlesBean> column_article_list;

    public ColumnInfo getColumn_info() {
        return column_info;
    }

    public void setColumn_info(ColumnInfo column_info) {
        this.column_info = column_info;
    }

    public ArrayList<AppListItemBean.BaseArticlesBean> getColumn_article_list() {
        return column_article_list;
    }

    public void setColumn_article_list(ArrayList<AppListItemBean.BaseArticlesBean> column_article_list) {
        this.column_article_list = column_article_list;
    }


    /**
     * Static nested class, so it can be built without a CourseArticleBean instance; its fields are
     * package-private, so code in the same package can read them without the getters.
     */
    public static class ColumnInfo {

        /**
         * A raw int, as display_column_info is in BrandInfo and CourseInfo.
         */
        int display_column_info;
        int id;
        String title;

        public int getDisplay_column_info() {
            return display_column_info;
        }

        public void setDisplay_column_info(int display_column_info) {
            this.display_column_info = display_column_info;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
