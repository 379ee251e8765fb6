/*
 * A mutable contact entry built through its setters rather than read from a payload.
 */
package com.teldevel.bean;

/**
 * 客服联系方式一项：类型、图标与文字。
 */
public class ContactBean {
    /**
     * An int whose values are not defined in this class; it defaults to 0.
     */
    private int type;
    /**
     * Holds the icon as an int and stays 0 until setResId is called.
     */
    private int resId;
    private String contactString;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getResId() { return resId; }
    public void setResId(int resId) { this.resId = resId; }
    public String getContactString() { return contactString; }
    public void setContactString(String contactString) { this.contactString = contactString; }
}
