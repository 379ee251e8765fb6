/*
 * Lists the user's followers in data.userdata, each with name, nickname, avatar, note count and
 * relation.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 我的粉丝：relation 为互相关注状态。
 */
public class UserFansBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<UserdataBean> userdata;

        public List<UserdataBean> getUserdata() { return userdata; }

        public static class UserdataBean {
            private String username;
            private String nickname;
            private String avatar;
            /**
             * The note count comes as a string.
             */
            private String notescount;
            /**
             * The only settable field, so the follow state can change locally without refetching
             * the list.
             */
            private int relation;

            public String getUsername() { return username; }
            public String getNickname() { return nickname; }
            public String getAvatar() { return avatar; }
            public String getNotescount() { return notescount; }
            public int getRelation() { return relation; }
            public void setRelation(int relation) { this.relation = relation; }
        }
    }
}
