/*
 * Wraps the activity entries as an ArrayList of AppEventBean under data. With no data in the
 * response, getData returns null.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;

/**
 * 活动列表接口：data.activity_list。
 */
public class AppEventResult extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ArrayList<AppEventBean> activity_list;

        public ArrayList<AppEventBean> getActivity_list() { return activity_list; }
    }
}
