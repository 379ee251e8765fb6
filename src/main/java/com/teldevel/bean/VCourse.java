/*
 * Describes a video course entry with title, summary, cover, jump link, chapter count and its
 * latest chapter. Both classes are Serializable.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 视频课程入口：标题、简介、封面、跳转地址与最新一节。
 */
public class VCourse implements Serializable {
    private String title;
    private String desc;
    private String image_url;
    private String redirect_url;
    /**
     * Chapter counts are strings here and in chapter_num, while the chapter times are numbers.
     */
    private String chapter_count;
    private LatestChapterBean latest_chapter;

    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getImage_url() { return image_url; }
    public String getRedirect_url() { return redirect_url; }
    public String getChapter_count() { return chapter_count; }
    public LatestChapterBean getLatest_chapter() { return latest_chapter; }

    /** 最新一节：第几节、开始时间(秒)与时长(秒)。 */
    public static class LatestChapterBean implements Serializable {
        private String chapter_num;
        /**
         * Seconds held as a long. Multiply by 1000 for Java millisecond APIs, so 60 becomes 60000.
         */
        private long start_time;
        /**
         * A duration in seconds as an int, so 90 means 1:30.
         */
        private int total_time;

        public String getChapter_num() { return chapter_num; }
        public long getStart_time() { return start_time; }
        public int getTotal_time() { return total_time; }
    }
}
