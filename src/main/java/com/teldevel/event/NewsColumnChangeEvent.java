/*
 * Carries a column id that is fixed at construction and has no setter.
 */
package com.teldevel.event;

/**
 * 新闻栏目改变
 */
public class NewsColumnChangeEvent {

    private int columnId;

    public NewsColumnChangeEvent(int id){
        this.columnId = id;
    }

    public int getColumnId(){
        return columnId;
    }
}
