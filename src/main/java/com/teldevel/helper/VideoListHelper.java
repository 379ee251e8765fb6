/*
 * Process-wide holder for a list of video articles and a current position, so screens can hand the
 * playlist and index to one another. getInstance creates the single instance lazily under a class
 * lock.
 */
package com.teldevel.helper;

import com.teldevel.bean.AppListItemBean;

import java.util.ArrayList;

public class VideoListHelper {

    private ArrayList<AppListItemBean.BaseArticlesBean> videoList;
    private static VideoListHelper videoListHelper;

    private int position = 0;

    public static VideoListHelper getInstance() {

        if (videoListHelper == null) {
            synchronized (VideoListHelper.class) {
                if (videoListHelper == null) {
                    videoListHelper = new VideoListHelper();
                }
            }
        }

        return videoListHelper;
    }

    /**
     * Keeps the caller's list reference, so clearList also empties that caller's list.
     */
    public void setVideoList(ArrayList<AppListItemBean.BaseArticlesBean> videoList) {
        this.videoList = videoList;
    }

    public ArrayList<AppListItemBean.BaseArticlesBean> getVideoList() {
        return videoList;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * A null or empty list is left as is; the list reference and the position are kept.
     */
    public void clearList() {
        if (videoList != null && videoList.size() > 0) {
            videoList.clear();
        }

    }
}
