/*
 * Holds a list of message sources, each pairing a string source id with an int type; nothing in
 * the class sets them, only getters read them.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 启动配置中的消息来源列表。
 */
public class AppMsgBean {
    private List<SourcesBean> sources;

    public List<SourcesBean> getSources() { return sources; }

    public static class SourcesBean {
        private String sourceId;
        private int type;

        public String getSourceId() { return sourceId; }
        public int getType() { return type; }
    }
}
