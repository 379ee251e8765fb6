/*
 * Carries the message-count data used to update the bottom badge. The field is null until
 * setMsgInfo is called, and it is returned as stored.
 */
package com.teldevel.event;

import com.teldevel.bean.MsgCountResult;

/**
 * 更新底部消息bdage
 */
public class MsgCountEvent {
    MsgCountResult.DataBean msgInfo;

    public void setMsgInfo(MsgCountResult.DataBean msgInfo) {
        this.msgInfo = msgInfo;
    }

    public MsgCountResult.DataBean getMsgInfo() {
        return msgInfo;
    }
}
