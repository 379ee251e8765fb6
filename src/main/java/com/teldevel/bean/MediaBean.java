/*
 * Holds a single file string, readable only through its getter.
 */
package com.teldevel.bean;

/**
 * 旧版文章附带的媒体文件。
 */
public class MediaBean {
    private String file;

    public String getFile() { return file; }
}
