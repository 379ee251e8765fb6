/*
 * Represents one year entry in a history strip, with normal and dark images plus selected variants
 * of each.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 精选往期（年份）入口，is_selected 1 为选中；带两个参数的构造用于插在最前的封面项。
 */
public class SelectionHistoryBean implements Serializable {
    private int id;
    private String image;
    private String image_dark;
    private String selected_image;
    private String selected_image_dark;
    private int is_selected;

    /**
     * Sets only the two images. id stays 0, the selected images stay null and is_selected stays 0,
     * so the entry starts unselected.
     */
    public SelectionHistoryBean(String image, String image_dark) {
        this.image = image;
        this.image_dark = image_dark;
    }

    public int getId() { return id; }
    public String getImage() { return image; }
    public String getImage_dark() { return image_dark; }
    public String getSelected_image() { return selected_image; }
    public String getSelected_image_dark() { return selected_image_dark; }
    public int getIs_selected() { return is_selected; }
    /**
     * Set 1 to mark the entry selected, and any other value clears it. This lets the client move
     * the selection locally.
     */
    public void setIs_selected(int is_selected) { this.is_selected = is_selected; }
}
