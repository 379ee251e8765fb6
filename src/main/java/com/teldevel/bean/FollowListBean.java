/*
 * Response wrapper extending BaseBean whose DataBean holds a page of CaijingHao entries with two
 * int counters, follow_all and total_page. All accessors return fields as stored, so
 * caijinghao_lists can be null.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;

public class FollowListBean extends BaseBean {

    private DataBean data;
    
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both are raw ints with no derived relation; nothing here checks the list size against
         * total_page.
         */
        private int follow_all;
        private int total_page;
        private ArrayList<AppListItemBean.ArticleBean.CaijingHao> caijinghao_lists;

        public ArrayList<AppListItemBean.ArticleBean.CaijingHao> getCaijinghao_lists() {
            return caijinghao_lists;
        }

        public void setCaijinghao_lists(ArrayList<AppListItemBean.ArticleBean.CaijingHao> caijinghao_lists) {
            this.caijinghao_lists = caijinghao_lists;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public int getFollow_all() {
            return follow_all;
        }

        public void setFollow_all(int follow_all) {
            this.follow_all = follow_all;
        }
    }
}
