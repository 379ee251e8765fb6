package com.teldevel.bean;

import java.util.List;

/**
 * 推荐应用列表。
 */
public class RecommendAppsBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
    }
}
