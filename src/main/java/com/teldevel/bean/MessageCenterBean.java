/*
 * Unlike most responses here, data is a list itself rather than an object wrapping a list.
 * create_time is a string, so sorting by time needs parsing first.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 消息中心：data 为消息列表（标题、时间、链接）。
 */
public class MessageCenterBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String title;
        private String create_time;
        private String url;

        public String getTitle() { return title; }
        public String getCreate_time() { return create_time; }
        public String getUrl() { return url; }
    }
}
