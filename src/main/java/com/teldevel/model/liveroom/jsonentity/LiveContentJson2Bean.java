/*
 * Holds one live room's data: title, description, picture, share and video URLs, video size, view
 * count and the list of content entries, all exposed through read-only getters.
 */
package com.teldevel.model.liveroom.jsonentity;

import com.teldevel.bean.LiveContent;

import java.util.ArrayList;

/**
 * 旧版图文直播间：标题、简介、题图、视频地址与尺寸、观看数及直播内容列表。
 */
public class LiveContentJson2Bean {
    private String title;
    private String description;
    private String picture;
    private String share_url;
    private String live_video_url;
    /**
     * Width and height of the live video; these int fields are 0 when they are never set.
     */
    private int video_width;
    private int video_height;
    private int view_count;
    private ArrayList<LiveContent> content;

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getPicture() { return picture; }
    public String getShare_url() { return share_url; }
    public String getLive_video_url() { return live_video_url; }
    public int getVideo_width() { return video_width; }
    public int getVideo_height() { return video_height; }
    public int getView_count() { return view_count; }
    public ArrayList<LiveContent> getContent() { return content; }
}
