/*
 * Live-room comment response in which data.commentsLists holds Comment items. Comment is nested
 * directly in the result class rather than inside DataBean, and it is partly mutable through
 * setters.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;

/**
 * 直播间评论列表。
 */
public class LiveCommentResult extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ArrayList<Comment> commentsLists;

        public ArrayList<Comment> getCommentsLists() { return commentsLists; }
    }

    public static class Comment {
        /**
         * user_id and ctime have setters but no getters, so values written to them cannot be read
         * back through this class.
         */
        private int user_id;
        private String uname;
        private String avatar;
        private String content;
        private String ctime;
        /**
         * Has a getter but no setter, so it is filled only by reflection or deserialization.
         */
        private String last_id;

        public void setUser_id(int user_id) { this.user_id = user_id; }
        public String getUname() { return uname; }
        public void setUname(String uname) { this.uname = uname; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public void setCtime(String ctime) { this.ctime = ctime; }
        public String getLast_id() { return last_id; }
    }
}
