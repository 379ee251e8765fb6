/*
 * Response wrapper for the task list. data or task_day may be null when the payload lacks them.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 每日金币任务列表。
 */
public class GoldWorkResult extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<GoldWorkItemBean> task_day;

        public List<GoldWorkItemBean> getTask_day() { return task_day; }
    }
}
