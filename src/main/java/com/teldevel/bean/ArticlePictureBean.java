/*
 * Serializable article image with normal and HD files; width and height are primitive ints, so a
 * missing size reads as 0 and must be checked before computing an aspect ratio.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 文章配图：缩略图 file、高清图 fileHD、说明、尺寸与点击链接。
 */
public class ArticlePictureBean implements Serializable {
    private String file;
    private String fileHD;
    private String description;
    private int width;
    private int height;
    private String linkurl;

    public String getFile() { return file; }
    public String getFileHD() { return fileHD; }
    public String getDescription() { return description; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getLinkurl() { return linkurl; }
}
