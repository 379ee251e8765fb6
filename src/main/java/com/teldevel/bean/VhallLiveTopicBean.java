/*
 * Result wrapper for a live topic. Its data holds an int type code, the main live_info, the
 * current subtopic live, and hot and latest lists of subtopic lives, all as VhallLiveEntityBean.
 * It only stores and returns these values.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class VhallLiveTopicBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Getters return stored values unchanged, so missing entries and lists are null rather than
     * empty. A missing type reads 0, which is not one of the two codes listed on the field.
     */
    public static class DataBean implements Serializable {

        private int type; //1投资日历  2专家观点
        private VhallLiveEntityBean live_info;
        private VhallLiveEntityBean current_subtopic_live;
        private List<VhallLiveEntityBean> hot_subtopic_lives;
        private List<VhallLiveEntityBean> latest_subtopic_lives;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public VhallLiveEntityBean getLive_info() {
            return live_info;
        }

        public void setLive_info(VhallLiveEntityBean live_info) {
            this.live_info = live_info;
        }

        public VhallLiveEntityBean getCurrent_subtopic_live() {
            return current_subtopic_live;
        }

        public void setCurrent_subtopic_live(VhallLiveEntityBean current_subtopic_live) {
            this.current_subtopic_live = current_subtopic_live;
        }

        public List<VhallLiveEntityBean> getHot_subtopic_lives() {
            return hot_subtopic_lives;
        }

        public void setHot_subtopic_lives(List<VhallLiveEntityBean> hot_subtopic_lives) {
            this.hot_subtopic_lives = hot_subtopic_lives;
        }

        public List<VhallLiveEntityBean> getLatest_subtopic_lives() {
            return latest_subtopic_lives;
        }

        public void setLatest_subtopic_lives(List<VhallLiveEntityBean> latest_subtopic_lives) {
            this.latest_subtopic_lives = latest_subtopic_lives;
        }
    }
}
