/*
 * Response wrapper for search words. data.keywords is an ArrayList of plain strings and may be
 * null when absent.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;

/**
 * 热门搜索词。
 */
public class HotWord extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ArrayList<String> keywords;

        public ArrayList<String> getKeywords() { return keywords; }
    }
}
