/*
 * A flash channel. It is Serializable, which lets it travel inside a serialized FlashInfo.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 快讯频道。
 */
public class FlashColumn implements Serializable {
    private int id;
    private String title;

    public int getId() { return id; }
    public String getTitle() { return title; }
}
