/*
 * Daily recommendation payload: an Info header, a list of articles and a list of CourseInfo
 * columns. Each getter replaces a null field with a new empty object that is not stored, so
 * callers never get null, but changes to that fallback are lost until a setter assigns a real
 * value.
 */
package com.teldevel.bean;

import java.util.ArrayList;

/**
 * Description: 日刊推荐bean
 */
public class DailyRecommendBean {

    private Info index_info;
    private ArrayList<AppListItemBean.BaseArticlesBean> index_item;
    private ArrayList<CourseInfo> zhuanlan_list;

    public Info getIndex_info() {
        // Info is an inner, non-static class, so new Info() here is bound to this
        // DailyRecommendBean; code elsewhere needs an enclosing instance to create one.
        return index_info == null ? new Info() : index_info;
    }

    public void setIndex_info(Info index_info) {
        this.index_info = index_info;
    }

    public ArrayList<AppListItemBean.BaseArticlesBean> getIndex_item() {
        // A fresh ArrayList on each call while the field is null; adding to it does not change
        // this bean.
        return index_item == null ? new ArrayList<>() : index_item;
    }

    public void setIndex_item(ArrayList<AppListItemBean.BaseArticlesBean> index_item) {
        this.index_item = index_item;
    }

    public ArrayList<CourseInfo> getZhuanlan_list() {
        return zhuanlan_list == null ? new ArrayList<>() : zhuanlan_list;
    }

    public void setZhuanlan_list(ArrayList<CourseInfo> zhuanlan_list) {
        this.zhuanlan_list = zhuanlan_list;
    }

    public class Info {

        String name;
        String subtitle;
        String top_image;
        String month;
        String day;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getTop_image() {
            return top_image;
        }

        public void setTop_image(String top_image) {
            this.top_image = top_image;
        }
    }


}
