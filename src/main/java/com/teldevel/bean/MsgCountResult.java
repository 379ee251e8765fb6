/*
 * Response carrying an unread count and an optional pop-up message, which hasData combines.
 * feedback_num 0 with message null gives false, while feedback_num 2 with no message, or 0 with a
 * message, gives true.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 客服未读数与活动弹窗消息。
 */
public class MsgCountResult extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * hasData tests for greater than zero, so a negative count is treated the same as zero.
         */
        private int feedback_num;
        private Msg message;

        public int getFeedback_num() { return feedback_num; }
        public Msg getMessage() { return message; }

        /** 有未读反馈或有活动消息时才需通知。 */
        public boolean hasData() { return feedback_num > 0 || message != null; }

        /** 活动弹窗：type 3 按 reminder_interval 控制频率。 */
        public static class Msg {
            private int id;
            private int type;
            private String image_url;
            private int image_width;
            private int image_height;
            /**
             * An int with no unit stated in this class; it reads 0 when missing.
             */
            private int reminder_interval;
            private String url;

            public int getId() { return id; }
            public int getType() { return type; }
            public String getImage_url() { return image_url; }
            public int getImage_width() { return image_width; }
            public int getImage_height() { return image_height; }
            public int getReminder_interval() { return reminder_interval; }
            public String getUrl() { return url; }
        }
    }
}
