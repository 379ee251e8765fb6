/*
 * Keeps a list of FloatInfo entries, each pairing an ArticleBean with an int scroll position.
 * getFloatInfos returns a new empty list, not stored, when none has been set, so items added to
 * that result are lost; set a list first to build one up.
 */
package com.teldevel.bean;

import java.util.ArrayList;
import java.util.List;

public class FloatArticles {


    private List<FloatInfo> floatInfos;

    public List<FloatInfo> getFloatInfos() {
        return floatInfos == null ? new ArrayList<>() : floatInfos;
    }

    public void setFloatInfos(List<FloatInfo> floatInfos) {
        this.floatInfos = floatInfos;
    }

    public static class FloatInfo {
        AppListItemBean.ArticleBean articleBean;
        int scrollPosition;

        /**
         * The no-argument constructor leaves articleBean null and scrollPosition 0.
         */
        public FloatInfo() {

        }

        public FloatInfo(AppListItemBean.ArticleBean articleBean, int scrollPosition) {
            this.articleBean = articleBean;
            this.scrollPosition = scrollPosition;
        }

        public AppListItemBean.ArticleBean getArticleBean() {
            return articleBean;
        }

        public void setArticleBean(AppListItemBean.ArticleBean articleBean) {
            this.articleBean = articleBean;
        }

        public int getScrollPosition() {
            return scrollPosition;
        }

        public void setScrollPosition(int scrollPosition) {
            this.scrollPosition = scrollPosition;
        }
    }


}
