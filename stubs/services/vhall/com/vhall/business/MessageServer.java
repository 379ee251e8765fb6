// Stand-in for the Vhall live SDK (not served): the live room's message channel.
package com.vhall.business;

public class MessageServer {

    public static class MsgInfo {
    }

    public interface Callback {
        void onEvent(MsgInfo msg);

        void onMsgServerConnected();

        void onConnectFailed();

        void onMsgServerClosed();
    }
}
