/*
 * Message list response in which data.messageLists holds Message items, and each Message has its
 * own MessageMedia list. Message and MessageMedia are nested directly in the result class, not
 * inside DataBean.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;

/**
 * 图文直播消息列表。
 */
public class LivingMsgResult extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ArrayList<Message> messageLists;

        public ArrayList<Message> getMessageLists() { return messageLists; }
    }

    /** 一条消息：内容(HTML)、时间、图片与跳转(urltype/urlid/link)。 */
    public static class Message {
        private String content;
        private String ctime;
        private String last_id;
        private String link;
        /**
         * An int here, so a missing value reads as 0, while urlid and link stay strings.
         */
        private int urltype;
        private String urlid;
        private ArrayList<MessageMedia> media;

        public String getContent() { return content; }
        public String getCtime() { return ctime; }
        public String getLast_id() { return last_id; }
        public String getLink() { return link; }
        public int getUrltype() { return urltype; }
        public String getUrlid() { return urlid; }
        public ArrayList<MessageMedia> getMedia() { return media; }
    }

    public static class MessageMedia {
        private String file_path;
        /**
         * width and height are ints, unlike LiveMedias, so they can be used for sizing without
         * parsing. Either reads 0 when the payload lacks it.
         */
        private int width;
        private int height;

        public String getFile_path() { return file_path; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }
}
