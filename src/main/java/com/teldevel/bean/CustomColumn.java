/*
 * Serializable custom column record with text, display settings, three colour strings and an
 * optional Dark set of colours. The colour getters normalise what is stored: null or empty returns
 * a fixed default, strings shorter than nine characters pass through, and longer ones have their
 * characters at positions 7 and 8 moved to just after the first character. Dark applies the same
 * rule with its own defaults, so a caller picks the outer or Dark getters and gets the reordered
 * form from either.
 */
package com.teldevel.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Description: 自定义栏目
 */
public class CustomColumn implements Serializable {

    private int id;
    private String title;
    private String description;
    private int display_type;
    private String ico_name;
    private String ico_color;
    private String href_url;
    private String content_font_color;
    private String content_bg_color;
    private String list_image;
    /**
     * Optional alternate colour set; getDark returns null when none is set, so callers must check
     * before using its getters.
     */
    private Dark dark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(int display_type) {
        this.display_type = display_type;
    }

    public String getIco_name() {
        return ico_name;
    }

    public void setIco_name(String ico_name) {
        this.ico_name = ico_name;
    }

    /**
     * Worked example: stored "#11223344" gives start "#", blueStr "112233", alpha "44", so the
     * result is "#44112233". Only the first nine characters are used, so anything after them is
     * dropped, and the first character is kept without being checked.
     */
    public String getIco_color() {

        // TextUtils.isEmpty treats both null and "" as empty, so either yields the default, which
        // is returned as written without the reordering below.
        if (TextUtils.isEmpty(ico_color)) {
            return "#FFC49359";
        }

        // Strings shorter than 9 characters are returned unchanged.
        if (ico_color.length() < 9) {
            return ico_color;
        }

        String start = ico_color.substring(0, 1);
        String blueStr = ico_color.substring(1, 7);
        String alpha = ico_color.substring(7, 9);

        return start + alpha + blueStr;
    }

    public void setIco_color(String ico_color) {
        this.ico_color = ico_color;
    }

    public String getHref_url() {
        return href_url;
    }

    public void setHref_url(String href_url) {
        this.href_url = href_url;
    }

    /**
     * Same three steps as getIco_color with a different default: empty falls back, under nine
     * characters passes through, otherwise characters 7 and 8 move to position 1.
     */
    public String getContent_font_color() {

        if (TextUtils.isEmpty(content_font_color)) {
            return "#FFBF8C4E";
        }

        if (content_font_color.length() < 9) {
            return content_font_color;
        }

        String start = content_font_color.substring(0, 1);
        String blueStr = content_font_color.substring(1, 7);
        String alpha = content_font_color.substring(7, 9);

        return start + alpha + blueStr;
    }

    public void setContent_font_color(String content_font_color) {
        this.content_font_color = content_font_color;
    }

    /**
     * Same reordering again; for example "#AABBCC80" becomes "#80AABBCC".
     */
    public String getContent_bg_color() {

        if (TextUtils.isEmpty(content_bg_color)) {
            return "#FFCA9B5E";
        }

        if (content_bg_color.length() < 9) {
            return content_bg_color;
        }
        String start = content_bg_color.substring(0, 1);
        String blueStr = content_bg_color.substring(1, 7);
        String alpha = content_bg_color.substring(7, 9);

        return start + alpha + blueStr;
    }

    public void setContent_bg_color(String content_bg_color) {
        this.content_bg_color = content_bg_color;
    }

    public String getList_image() {
        return list_image;
    }

    public void setList_image(String list_image) {
        this.list_image = list_image;
    }

    public Dark getDark() {
        return dark;
    }

    public void setDark(Dark dark) {
        this.dark = dark;
    }

    /**
     * Serializable like the outer class that holds it in a field; its defaults differ from the
     * outer ones only in the two characters after the leading '#'.
     */
    public static class Dark implements Serializable {
        private String ico_color;
        private String content_font_color;
        private String content_bg_color;

        /**
         * Same conversion as the outer getters.
         */
        public String getIco_color() {
            if (TextUtils.isEmpty(ico_color)) {
                return "#80C49359";
            }

            if (ico_color.length() < 9) {
                return ico_color;
            }

            String start = ico_color.substring(0, 1);
            String blueStr = ico_color.substring(1, 7);
            String alpha = ico_color.substring(7, 9);

            return start + alpha + blueStr;
        }

        public void setIco_color(String ico_color) {
            this.ico_color = ico_color;
        }

        public String getContent_font_color() {
            if (TextUtils.isEmpty(content_font_color)) {
                return "#80BF8C4E";
            }

            if (content_font_color.length() < 9) {
                return content_font_color;
            }

            String start = content_font_color.substring(0, 1);
            String blueStr = content_font_color.substring(1, 7);
            String alpha = content_font_color.substring(7, 9);

            return start + alpha + blueStr;
        }

        public void setContent_font_color(String content_font_color) {
            this.content_font_color = content_font_color;
        }

        /**
         * Seven-character values such as "#AABBCC" pass through unchanged because of the length
         * check, so a stored colour without the trailing pair is returned as stored.
         */
        public String getContent_bg_color() {
            if (TextUtils.isEmpty(content_bg_color)) {
                return "#80CA9B5E";
            }
            if (content_bg_color.length() < 9) {
                return content_bg_color;
            }
            String start = content_bg_color.substring(0, 1);
            String blueStr = content_bg_color.substring(1, 7);
            String alpha = content_bg_color.substring(7, 9);

            return start + alpha + blueStr;
        }


        public void setContent_bg_color(String content_bg_color) {
            this.content_bg_color = content_bg_color;
        }
    }

}
