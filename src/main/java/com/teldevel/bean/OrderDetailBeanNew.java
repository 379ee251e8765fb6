/*
 * Groups newer order entries under an outer class that has no fields of its own. Each OrderBean
 * carries display text, an integer status and, through Item, the purchased course as a BrandModel.
 */
package com.teldevel.bean;

/**
 * 新版订单列表项的外层。
 */
public class OrderDetailBeanNew {

    /** 一条订单：标题、时间、状态及所购课程。 */
    public static class OrderBean {
        private String title;
        private String source_time;
        private int source_status;
        private String source_old_issue_permission_name;
        /**
         * Both item and its course_info can be null, so check each before reading course fields.
         */
        private Item item;

        public String getTitle() { return title; }
        public String getSource_time() { return source_time; }
        public int getSource_status() { return source_status; }
        public String getSource_old_issue_permission_name() { return source_old_issue_permission_name; }
        public Item getItem() { return item; }

        public static class Item {
            private BrandModel course_info;

            public BrandModel getCourse_info() { return course_info; }
        }
    }
}
