/*
 * Lists followed users in data.userdata, and each entry has a username and a client-side cancel
 * flag.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 我的关注：isCancel 由客户端在取消关注后设置。
 */
public class UserRelationListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<UserdataBean> userdata;

        public List<UserdataBean> getUserdata() { return userdata; }

        public static class UserdataBean {
            private String username;
            /**
             * Starts false. setIsCancel marks an entry as unfollowed without removing it from the
             * list.
             */
            private boolean isCancel;

            public String getUsername() { return username; }
            public boolean isCancel() { return isCancel; }
            public void setIsCancel(boolean isCancel) { this.isCancel = isCancel; }
        }
    }
}
