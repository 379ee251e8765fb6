/*
 * Event holding a list position that is fixed at construction.
 */
package com.teldevel.event;

/**
 * 头条列表刷新
 */
public class TopRefleshEvent {
    private final int position;

    public TopRefleshEvent(int position) {
        this.position = position;
    }
}
