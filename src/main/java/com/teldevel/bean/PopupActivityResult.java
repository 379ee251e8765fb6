/*
 * Models the home-screen popup campaign response: data holds a list, and each entry pairs one
 * Activity with its list of Conduct items. Activity gives the campaign image, its size, a position
 * and a reminder interval. Each Conduct describes one popup with title, content, colours, picture,
 * buttons, a toast and a link. Colours and text are strings passed through as sent, and hasPic is
 * the only logic.
 */
package com.teldevel.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 首页弹窗活动：每个活动带若干行为(conduct)，按 popup_type 弹图片或对话框。
 */
public class PopupActivityResult {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * May be null or empty, so check it before iterating.
         */
        private List<ActivityList> activity_list;

        public List<ActivityList> getActivity_list() { return activity_list; }
    }

    public static class ActivityList {
        private Activity activity;
        /**
         * Each activity can carry several conducts, and this list may also be null.
         */
        private List<Conduct> conduct;

        public Activity getActivity() { return activity; }
        public List<Conduct> getConduct() { return conduct; }
    }

    public static class Activity {
        private int id;
        private String image_url;
        private int width;
        /**
         * Read alongside width as the image's second dimension, and it is zero when absent.
         */
        private int length;
        private int position_type;
        private int reminder_interval;

        public int getId() { return id; }
        public String getImage_url() { return image_url; }
        public int getWidth() { return width; }
        public int getLength() { return length; }
        public int getPosition_type() { return position_type; }
        public int getReminder_interval() { return reminder_interval; }

        /**
         * True for any non-null, non-empty URL, so a string of only spaces still counts as a
         * picture.
         */
        public boolean hasPic() { return !TextUtils.isEmpty(image_url); }
    }

    public static class Conduct {
        /**
         * Each Conduct has its own id, separate from its Activity's id.
         */
        private int id;
        private int popup_type;
        /**
         * Conduct keeps its own position_type, separate from the one in Activity, so the two can
         * differ.
         */
        private int position_type;
        private String popup_title;
        /**
         * Colour values are raw strings, so parsing them and handling null or malformed values is
         * left to the caller.
         */
        private String popup_title_color;
        private String popup_content;
        private String popup_content_color;
        private String popup_bg;
        private String popup_line_color;
        private String popup_pic;
        /**
         * Picture size as sent for popup_pic. It is zero when absent, so guard against zero before
         * dividing to get an aspect ratio.
         */
        private int popup_pic_width;
        private int popup_pic_height;
        private String button_ok;
        private String button_ok_color;
        private String button_cancel;
        private String button_cancel_color;
        private String toast_content;
        private String toast_color;
        private String url;

        public int getId() { return id; }
        public int getPopup_type() { return popup_type; }
        public int getPosition_type() { return position_type; }
        public String getPopup_title() { return popup_title; }
        public String getPopup_title_color() { return popup_title_color; }
        public String getPopup_content() { return popup_content; }
        public String getPopup_content_color() { return popup_content_color; }
        public String getPopup_bg() { return popup_bg; }
        public String getPopup_line_color() { return popup_line_color; }
        public String getPopup_pic() { return popup_pic; }
        public int getPopup_pic_width() { return popup_pic_width; }
        public int getPopup_pic_height() { return popup_pic_height; }
        public String getButton_ok() { return button_ok; }
        public String getButton_ok_color() { return button_ok_color; }
        public String getButton_cancel() { return button_cancel; }
        public String getButton_cancel_color() { return button_cancel_color; }
        public String getToast_content() { return toast_content; }
        public String getToast_color() { return toast_color; }
        public String getUrl() { return url; }
    }
}
