/*
 * Carries a message, a type, a status or a pair of them; a field no constructor sets keeps its
 * default, null for the message and 0 for the numbers, and none can change after construction.
 */
package com.teldevel.base;

public class CaiJingEvent {

    private int mType;

    private int mStatus;

    private String mMsg;

    public CaiJingEvent(String msg) {
        mMsg = msg;
    }

    public CaiJingEvent(String msg, int status) {
        mMsg = msg;
        mStatus = status;
    }

    public String getMsg() {
        return mMsg;
    }

    public CaiJingEvent(int type, int status) {
        mType = type;
        mStatus = status;
    }

    public CaiJingEvent(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public int getStatus() {
        return mStatus;
    }
}
