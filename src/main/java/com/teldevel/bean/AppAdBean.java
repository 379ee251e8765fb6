/*
 * Holds an advertisement response: a code and message string plus a list of AdBean entries, each
 * describing one advert's image or video, link, placement and display time. Values go in through
 * the setters and come out through the getters with no checks or conversion, so every field is
 * null (or 0 for showtime) until it is set. Most numeric-looking advert values, such as type codes
 * and image sizes, are kept as strings, so callers must parse them themselves.
 */
package com.teldevel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The code is kept as text, so a status check must compare strings, for example
 * "0".equals(getCode()), rather than use == against a number.
 */
public class AppAdBean implements Serializable {
    private String code;
    private String msg;
    /**
     * setData stores the list reference it is given; the list is neither copied nor replaced with
     * an empty list, so a response without adverts leaves data null.
     */
    private List<AdBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<AdBean> getData() {
        return data;
    }

    public void setData(List<AdBean> data) {
        this.data = data;
    }

    /**
     * ad_photo_width and ad_photo_height are strings, so layout code must parse a value such as
     * "750" into 750 before it can size an image.
     */
    public static class AdBean {
        /** 广告类型 0：普通广告  1：视频广告 */
        private String ad_type;
        /** 广告标题 */
        private String ad_title;
        /** 广告图片 */
        private String ad_photo;
        /** 图片宽度  */
        private String ad_photo_width;
        /** 图片高度 */
        private String ad_photo_height;
        /** 广告跳转url */
        private String ad_url;
        /** 广告视频 */
        private String ad_video;
        /** 展示位置 */
        private String show_position;
        /** 内容id（栏目ID或专栏ID） */
        private String show_entity_id;
        /** 内容类型 0栏目，1专栏 */
        private String show_entity_type;
        /** 事件类型 */
        private String event_type;
        /** 统计地址 */
        private String stat_url;
        /** 跳转url的类型0：app内部跳转 1：app外部跳转 */
        private String openurl_type;
        /** 扩展字段 */
        private String ext_data;
        /** 展示时长（秒） */
        private int showtime;


        /**
         * ad_type is a string code, so a check for the video type compares against "1" as text,
         * not the int 1.
         */
        public String getAd_type() {
            return ad_type;
        }

        public void setAd_type(String ad_type) {
            this.ad_type = ad_type;
        }

        public String getAd_title() {
            return ad_title;
        }

        public void setAd_title(String ad_title) {
            this.ad_title = ad_title;
        }

        public String getAd_photo() {
            return ad_photo;
        }

        public void setAd_photo(String ad_photo) {
            this.ad_photo = ad_photo;
        }

        public String getAd_photo_width() {
            return ad_photo_width;
        }

        public void setAd_photo_width(String ad_photo_width) {
            this.ad_photo_width = ad_photo_width;
        }

        public String getAd_photo_height() {
            return ad_photo_height;
        }

        public void setAd_photo_height(String ad_photo_height) {
            this.ad_photo_height = ad_photo_height;
        }

        public String getAd_url() {
            return ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getAd_video() {
            return ad_video;
        }

        public void setAd_video(String ad_video) {
            this.ad_video = ad_video;
        }

        public String getShow_position() {
            return show_position;
        }

        public void setShow_position(String show_position) {
            this.show_position = show_position;
        }

        public String getShow_entity_id() {
            return show_entity_id;
        }

        public void setShow_entity_id(String show_entity_id) {
            this.show_entity_id = show_entity_id;
        }

        public String getShow_entity_type() {
            return show_entity_type;
        }

        public void setShow_entity_type(String show_entity_type) {
            this.show_entity_type = show_entity_type;
        }

        public String getEvent_type() {
            return event_type;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }

        public String getStat_url() {
            return stat_url;
        }

        public void setStat_url(String stat_url) {
            this.stat_url = stat_url;
        }

        /**
         * openurl_type is stored as text and is never checked against the "0" and "1" values in
         * its note, so any other value passes through unchanged.
         */
        public String getOpenurl_type() {
            return openurl_type;
        }

        public void setOpenurl_type(String openurl_type) {
            this.openurl_type = openurl_type;
        }

        public String getExt_data() {
            return ext_data;
        }

        public void setExt_data(String ext_data) {
            this.ext_data = ext_data;
        }

        /**
         * showtime is the only int field of AdBean, so an advert with no display time reads as 0
         * seconds rather than null.
         */
        public int getShowtime() {
            return showtime;
        }

        public void setShowtime(int showtime) {
            this.showtime = showtime;
        }
    }
}
