/*
 * Result wrapper whose data holds two lists of AppListItemBean.BaseArticlesBean, one named focus
 * and one normal. It adds only accessors to BaseBean.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecialListResultBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Getters hand back the stored lists as they are, so a list absent from the payload comes back
     * null rather than empty. Changes made to a returned list change this bean.
     */
    public static class DataBean implements Serializable {

        ArrayList<AppListItemBean.BaseArticlesBean> focus_special_list;
        ArrayList<AppListItemBean.BaseArticlesBean> normal_special_list;

        public ArrayList<AppListItemBean.BaseArticlesBean> getFocus_special_list() {
            return focus_special_list;
        }

        public void setFocus_special_list(ArrayList<AppListItemBean.BaseArticlesBean> focus_special_list) {
            this.focus_special_list = focus_special_list;
        }

        public ArrayList<AppListItemBean.BaseArticlesBean> getNormal_special_list() {
            return normal_special_list;
        }

        public void setNormal_special_list(ArrayList<AppListItemBean.BaseArticlesBean> normal_special_list) {
            this.normal_special_list = normal_special_list;
        }


    }
}
