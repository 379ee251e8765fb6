/*
 * Read-only brand entry with a string id, icon and top image, exposed through getters only.
 */
package com.teldevel.bean;

/**
 * 品牌入口：图标与头图。
 */
public class BrandBean {
    private String id;
    private String icon;
    private String top_image;

    public String getId() { return id; }
    public String getIcon() { return icon; }
    public String getTop_image() { return top_image; }
}
