/*
 * Event carrying an account id and a follow value; it exposes setters only.
 */
package com.teldevel.event;

/**
 * 财经号关注状态改变
 */
public class CaijingHaoEvent {
    private int id;
    private int follow;

    public void setId(int id) {
        this.id = id;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
