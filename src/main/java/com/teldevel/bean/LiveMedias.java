/*
 * picture_width and picture_height are strings, so they must be parsed before sizing a view, and a
 * null value cannot be parsed.
 */
package com.teldevel.bean;

/**
 * 图文直播的图片(file)或视频(file_video)及其原始尺寸。
 */
public class LiveMedias {
    private String file;
    private String file_video;
    private String picture_width;
    private String picture_height;

    public String getFile() { return file; }
    public String getFile_video() { return file_video; }
    public String getPicture_width() { return picture_width; }
    public String getPicture_height() { return picture_height; }
}
