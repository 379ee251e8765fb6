/*
 * Login response whose DataBean extends UserCenterBean, so the account fields below sit alongside
 * the inherited user-center fields in one object.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 登录/注册结果：data 为账号信息与余额等个人中心数据。
 */
public class LoginInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean extends UserCenterBean {
        private int user_id;
        private String username;
        private String password;
        private String phone;
        /**
         * A boolean, so it reads false when missing.
         */
        private boolean newUser;

        public int getUser_id() { return user_id; }
        public String getUsername() { return username; }
        public String getPassword() { return password; }
        public String getPhone() { return phone; }
        public boolean isNewUser() { return newUser; }
    }
}
