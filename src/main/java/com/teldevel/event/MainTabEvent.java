/*
 * Carries the main page's current tab position, which is 0 until it is set.
 */
package com.teldevel.event;

/**
 * 主页切换tab
 */
public class MainTabEvent {
    int curPosition;

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }
}
