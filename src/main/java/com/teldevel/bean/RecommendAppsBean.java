/*
 * Returns recommended apps as a top-level list, each with name, icon, description and link. The
 * list may be null, and icon and url are plain strings.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 推荐应用列表。
 */
public class RecommendAppsBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String name;
        private String icon;
        private String description;
        private String url;

        public String getName() { return name; }
        public String getIcon() { return icon; }
        public String getDescription() { return description; }
        public String getUrl() { return url; }
    }
}
