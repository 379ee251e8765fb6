/*
 * Describes one live or on-demand video entry: identifiers, title and intro, start and end times,
 * counts, several status and type codes, addresses for playing, playback and sharing, and a nested
 * LiveStatusBean. It extends BaseBean and serves both alone and as the element type of the lists
 * and entries in VhallLiveTopicBean.DataBean. It has only accessors and no logic, so every field
 * is null, 0 or 0L when the payload omits it, and getters return stored values unchanged.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

public class VhallLiveEntityBean extends BaseBean {

    private String id;
    private String live_id;
    private String title;
    private String intro;
    private int is_comment;
    /**
     * view_count is text while virtual_count and both_count are ints, so numeric work on
     * view_count needs parsing, which fails on non-digit text or null.
     */
    private String view_count;
    private int virtual_count;//虚拟人数 -> 观看人数
    /**
     * start_time and end_time are plain longs with no unit conversion here, and read 0 when
     * absent. The existing comment on request_time says to compare them with that server value
     * rather than the device clock.
     */
    private long start_time;
    private long end_time;
    /**
     * An int status separate from the string code in live_status; nothing here keeps the two in
     * step.
     */
    private int status;
    private String media_id;
    private int display_type;
    private int open_type;
    private String live_video_url;
    private String cover_path;
    private int both_count;
    private LiveStatusBean live_status;
    private long request_time; // 服务器时间 防止本地时间不同步 以服务器时间为主
    /**
     * Stored as a String even though the codes in its comment are digits, so compare it with "0",
     * "1" or "2" as text. A missing value is null, not "0".
     */
    private String video_source_id;//0：普通视频；1：点直播视频；2：点播视频；
    private String activity_id;
    private String subtopic_id;
    private int video_type;
    private String vhall_id;
    private String url;
    private String share_url;
    private String share_mode;
    private String share_logo_url;
    private String play_url;//点播地址
    /**
     * Null when absent rather than an empty list. The getter returns the stored list itself, so
     * changes made through it change this bean.
     */
    private List<String> playback_files;//回放视频地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public int getVirtual_count() {
        return virtual_count;
    }

    public void setVirtual_count(int virtual_count) {
        this.virtual_count = virtual_count;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public int getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(int display_type) {
        this.display_type = display_type;
    }

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public String getLive_video_url() {
        return live_video_url;
    }

    public void setLive_video_url(String live_video_url) {
        this.live_video_url = live_video_url;
    }

    public String getCover_path() {
        return cover_path;
    }

    public void setCover_path(String cover_path) {
        this.cover_path = cover_path;
    }

    public int getBoth_count() {
        return both_count;
    }

    public void setBoth_count(int both_count) {
        this.both_count = both_count;
    }

    public LiveStatusBean getLive_status() {
        return live_status;
    }

    public void setLive_status(LiveStatusBean live_status) {
        this.live_status = live_status;
    }

    public long getRequest_time() {
        return request_time;
    }

    public void setRequest_time(long request_time) {
        this.request_time = request_time;
    }

    public String getVideo_source_id() {
        return video_source_id;
    }

    public void setVideo_source_id(String video_source_id) {
        this.video_source_id = video_source_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getSubtopic_id() {
        return subtopic_id;
    }

    public void setSubtopic_id(String subtopic_id) {
        this.subtopic_id = subtopic_id;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public String getVhall_id() {
        return vhall_id;
    }

    public void setVhall_id(String vhall_id) {
        this.vhall_id = vhall_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_mode() {
        return share_mode;
    }

    public void setShare_mode(String share_mode) {
        this.share_mode = share_mode;
    }

    public String getShare_logo_url() {
        return share_logo_url;
    }

    public void setShare_logo_url(String share_logo_url) {
        this.share_logo_url = share_logo_url;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public List<String> getPlayback_files() {
        return playback_files;
    }

    public void setPlayback_files(List<String> playback_files) {
        this.playback_files = playback_files;
    }

    /**
     * Its status is a String code, unlike the outer int status, so compare it as text with the
     * codes in the field's comment. desc carries the matching description, and both are null when
     * absent.
     */
    public static class LiveStatusBean {

        private String status; //0:未开始|1:停止|2:直播中|3:暂停|4:预告|5:结束|6:点播启动
        private String desc;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
