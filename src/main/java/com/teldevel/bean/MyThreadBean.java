/*
 * Comments response in which data is a list of MyThread directly. count_like is a string that must
 * be parsed for arithmetic, while create_time is a long that reads 0 when missing.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 我的评论（旧接口）。
 */
public class MyThreadBean extends BaseBean {
    private List<MyThread> data;

    public List<MyThread> getData() { return data; }

    public static class MyThread {
        private String username;
        private String avatar;
        private String content;
        private String article_title;
        private String count_like;
        private long create_time;

        public String getUsername() { return username; }
        public String getAvatar() { return avatar; }
        public String getContent() { return content; }
        public String getArticle_title() { return article_title; }
        public String getCount_like() { return count_like; }
        public long getCreate_time() { return create_time; }
    }
}
