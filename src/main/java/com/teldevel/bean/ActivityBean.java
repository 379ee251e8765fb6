/*
 * Read-only model for the activity list. No member has a setter, so every value comes from the
 * deserializer that builds it. The nested types are Serializable, so one ActivityList item can be
 * serialized on its own.
 */
package com.teldevel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 活动列表：data.activity_list 中每项为一个可跳转的活动。
 */
public class ActivityBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean implements Serializable {
        private List<ActivityList> activity_list;

        public List<ActivityList> getActivity_list() { return activity_list; }

        public static class ActivityList implements Serializable {
            private String id;
            private String name;
            private String description;
            private String image_url;
            /**
             * Width, length and the login flag are ints and read 0 when missing from the response.
             */
            private int width;
            private int length;
            private int need_login;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getDescription() { return description; }
            public String getImage_url() { return image_url; }
            public int getWidth() { return width; }
            public int getLength() { return length; }
            public int getNeed_login() { return need_login; }
        }
    }
}
