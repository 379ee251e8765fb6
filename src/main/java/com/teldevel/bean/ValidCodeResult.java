/*
 * Parsed reply to a verification-code send. BaseBean holds the common reply fields, and
 * getData().getExpire_time() reads the valid seconds.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 发送验证码的结果：data.expire_time 为有效秒数。
 */
public class ValidCodeResult extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int expire_time;

        public int getExpire_time() { return expire_time; }
    }
}
