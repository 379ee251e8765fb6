/*
 * Result holding one CourseInfo and a list of CourseArticleBean entries, each entry pairing a
 * column with its articles; both are returned as stored and may be null.
 */
package com.teldevel.bean;

import java.util.ArrayList;

public class CourseArticleResultBean {

    private CourseInfo zhuanlan_info;
    private ArrayList<CourseArticleBean> article_list;

    public CourseInfo getZhuanlan_info() {
        return zhuanlan_info;
    }

    public void setZhuanlan_info(CourseInfo zhuanlan_info) {
        this.zhuanlan_info = zhuanlan_info;
    }

    public ArrayList<CourseArticleBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(ArrayList<CourseArticleBean> article_list) {
        this.article_list = article_list;
    }

}
