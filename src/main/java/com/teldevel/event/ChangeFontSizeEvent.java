/*
 * Carries a boxed font size; it stays null until set, so readers must check for null before
 * unboxing it.
 */
package com.teldevel.event;

/**
 * 改变字体大小
 */
public class ChangeFontSizeEvent {
    Float fontSize;

    public void setFontSize(Float fontSize) {
        this.fontSize = fontSize;
    }

    public Float getFontSize() {
        return fontSize;
    }
}
