/*
 * Wraps a TopThemeBean for the extra-edition feature. The constructor and the setter both replace
 * the stored bean without a null check, so the getter can return null.
 */
package com.teldevel.event;

import com.teldevel.bean.TopThemeBean;

/**
 * 号外专用
 */
public class ThemeEvent {
    TopThemeBean themeBean;

    public ThemeEvent(TopThemeBean themeBean) {
        this.themeBean = themeBean;
    }

    public void setThemeBean(TopThemeBean themeBean) {
        this.themeBean = themeBean;
    }

    public TopThemeBean getThemeBean() {
        return themeBean;
    }
}
