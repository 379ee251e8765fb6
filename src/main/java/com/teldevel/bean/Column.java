/*
 * A column record. id is a public field, while title and sourceId are readable only through
 * getters.
 */
package com.teldevel.bean;

/**
 * 品牌下的栏目。
 */
public class Column {
    public String id;
    private String title;
    private String sourceId;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getSourceId() { return sourceId; }
}
