/*
 * A video attachment. width and height are strings, so they must be parsed to get an aspect ratio,
 * and a null or blank value fails to parse.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 快讯/热评附带的视频：封面 picfile、视频 mediafile 与尺寸。
 */
public class HotMedias implements Serializable {
    private String picfile;
    private String mediafile;
    private String width;
    private String height;

    public String getPicfile() { return picfile; }
    public String getMediafile() { return mediafile; }
    public String getWidth() { return width; }
    public String getHeight() { return height; }
}
