/*
 * Issue list response with two parallel lists under data. GoodsListBean declares no fields, so no
 * goods data from a payload is kept on these objects. It is Serializable, so instances can still
 * be passed along.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 杂志期刊列表及订阅商品。
 */
public class MagazineListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ArrayList<IssueItemBean> issue_list;
        private ArrayList<GoodsListBean> goods_list;

        public ArrayList<IssueItemBean> getIssue_list() { return issue_list; }
        public ArrayList<GoodsListBean> getGoods_list() { return goods_list; }

        /** 订阅商品（只作为类型传递）。 */
        public static class GoodsListBean implements Serializable {
        }
    }
}
