/*
 * Activity entry whose title, image and image size can be set by client code; url is read-only.
 * picwidth and picheight read 0 when missing, so any aspect ratio built from them needs a zero
 * check.
 */
package com.teldevel.bean;

/**
 * 活动入口：图片、尺寸、标题与链接。
 */
public class AppEventBean {
    private String title;
    private String pic;
    private int picwidth;
    private int picheight;
    private String url;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public int getPicwidth() { return picwidth; }
    public void setPicwidth(int picwidth) { this.picwidth = picwidth; }
    public int getPicheight() { return picheight; }
    public void setPicheight(int picheight) { this.picheight = picheight; }
    public String getUrl() { return url; }
}
