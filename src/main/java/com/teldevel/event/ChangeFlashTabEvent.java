/*
 * Carries a single integer tab value for flash-tab switching; it defaults to 0 until set.
 */
package com.teldevel.event;

public class ChangeFlashTabEvent {
    int tab;

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
