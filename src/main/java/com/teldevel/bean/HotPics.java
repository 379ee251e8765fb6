/*
 * An image attachment with string fields only. width and height must be parsed before they can be
 * used to size a view.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 快讯/热评配图：缩略图 file、高清图 fileHD 与尺寸。
 */
public class HotPics implements Serializable {
    private String file;
    private String fileHD;
    private String width;
    private String height;

    public String getFile() { return file; }
    public String getFileHD() { return fileHD; }
    public String getWidth() { return width; }
    public String getHeight() { return height; }
}
