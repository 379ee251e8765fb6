/*
 * Event naming a page by string and a sub-tab index within it; the index is 0 and the page is null
 * until set.
 */
package com.teldevel.event;

/**
 * 切换到某页面（page）的第 index 个子 tab
 */
public class ToChangeTabEvent {
    private String page;
    private int index;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
