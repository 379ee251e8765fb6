/*
 * Returns the playback segments for a live or replay in data.playFiles, using the PlayFile type
 * from NewLiveBean. Either data or the list may be null.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;

/**
 * 直播/回放播放地址。
 */
public class PlayUrlResult extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ArrayList<NewLiveBean.PlayFile> playFiles;

        public ArrayList<NewLiveBean.PlayFile> getPlayFiles() { return playFiles; }
    }
}
