/*
 * Response wrapper extending BaseBean for an evening news item: Data holds one EveningInfo and a
 * list of normal articles. The accessors are almost all read-only; setAudio_url is the only setter
 * in the file, so audio_url is the only field code can change through a method. None of the
 * getters substitute a value for null.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class EveningResult extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private EveningResult.EveningInfo evening_news_info;
        private ArrayList<AppListItemBean.BaseArticlesBean> normal_articles;

        public EveningInfo getEvening_news_info() {
            return evening_news_info;
        }

        public ArrayList<AppListItemBean.BaseArticlesBean> getNormal_articles() {
            return normal_articles;
        }
    }

    /**
     * Serializable, unlike the Data wrapper that holds it.
     */
    public static class EveningInfo implements Serializable{

        private int id;
        private String top_image;
        private String date;
        private String audio_tips;
        private String audio_time;
        private String audio_url;
        private String subtile;
        private String share_url;
        private String share_logo_url;
        private String share_title;
        private String share_desc;
        /**
         * A plain int with no range check here.
         */
        private int position;
        private String list_image;

        public int getId() {
            return id;
        }

        public String getTop_image() {
            return top_image;
        }

        public String getDate() {
            return date;
        }

        public String getAudio_tips() {
            return audio_tips;
        }

        public String getAudio_time() {
            return audio_time;
        }

        public String getAudio_url() {
            return audio_url;
        }

        /**
         * The only method on this class that changes a field.
         */
        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }
        /**
         * getSubtile and getSubtitle both return the same subtile field, so either name reads the
         * same value.
         */
        public String getSubtile() {
            return subtile;
        }
        public String getSubtitle() {
            return subtile;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_logo_url() {
            return share_logo_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public int getPosition() {
            return position;
        }

        public String getList_image() {
            return list_image;
        }

        public String getS_time() {
            return s_time;
        }

        public String getE_time() {
            return e_time;
        }

        public int getStatus() {
            return status;
        }

        public int getList_image_height() {
            return list_image_height;
        }

        public int getList_image_width() {
            return list_image_width;
        }

        /**
         * These fields sit below the getters that read them; Java allows this, as field order
         * inside a class does not affect access.
         */
        private String s_time;
        private String e_time;
        private int status;
        private int list_image_width;
        private int list_image_height;

    }


}
