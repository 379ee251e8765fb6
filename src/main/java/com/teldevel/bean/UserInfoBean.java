/*
 * Holds a user's profile under data, with two checks derived from it: hasBind tests the mobile
 * number and hasValid tests for real-name info. Setters exist only for avatar, coin count and
 * real-name info, so those can be updated locally without a full reload.
 */
package com.teldevel.bean;

import android.text.TextUtils;

import com.teldevel.base.BaseBean;

/**
 * 用户信息：昵称、头像、手机号、会员等级、金币与实名认证信息。
 */
public class UserInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int user_id;
        private String nickname;
        private String avatar;
        /**
         * hasBind is true for any non-empty value, even a string of spaces.
         */
        private String mobile;
        private int member_level;
        private String member_level_url;
        /**
         * Settable, so a new balance can replace it locally.
         */
        private int count_credit;
        /**
         * hasValid only tests this for null, so any object counts as verified even with empty
         * fields. Setting it to null clears that state.
         */
        private RealNameBean real_name_auth_info;

        public int getUser_id() { return user_id; }
        public String getNickname() { return nickname; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getMobile() { return mobile; }
        public int getMember_level() { return member_level; }
        public String getMember_level_url() { return member_level_url; }
        public int getCount_credit() { return count_credit; }
        public void setCount_credit(int count_credit) { this.count_credit = count_credit; }
        public RealNameBean getReal_name_auth_info() { return real_name_auth_info; }
        public void setReal_name_auth_info(RealNameBean real_name_auth_info) { this.real_name_auth_info = real_name_auth_info; }

        /** 已绑定手机号 */
        public boolean hasBind() { return !TextUtils.isEmpty(mobile); }

        /** 已实名认证 */
        public boolean hasValid() { return real_name_auth_info != null; }
    }
}
