/*
 * Wraps the follow result. data is null unless deserialization filled it, so callers must check it
 * before reading is_follow.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 关注/取消关注财经号的结果：data.is_follow。
 */
public class CjFollowBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * An int, so a missing value reads as 0.
         */
        private int is_follow;

        public int getIs_follow() { return is_follow; }
    }
}
