/*
 * Response bean for a topic's history, whose nested data carries the current fragment, the current
 * subtopic live entry, the fragment list and the comment list. The outer class only holds that
 * payload, and any shared response fields come from BaseBean.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

public class VhallTopicHistoryBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields start null and stay null until their setter runs. The list getters return the stored
     * list itself, so changes made through a returned list also change this bean.
     */
    public static class DataBean {
        private VhallLiveEntityBean current_fragment;
        private VhallLiveEntityBean current_subtopic_live;
        private List<VhallLiveEntityBean> fragment_list;
        private List<VhallLiveCommentBean> comment_list;

        public VhallLiveEntityBean getCurrent_fragment() {
            return current_fragment;
        }

        public void setCurrent_fragment(VhallLiveEntityBean current_fragment) {
            this.current_fragment = current_fragment;
        }

        public VhallLiveEntityBean getCurrent_subtopic_live() {
            return current_subtopic_live;
        }

        public void setCurrent_subtopic_live(VhallLiveEntityBean current_subtopic_live) {
            this.current_subtopic_live = current_subtopic_live;
        }

        public List<VhallLiveEntityBean> getFragment_list() {
            return fragment_list;
        }

        public void setFragment_list(List<VhallLiveEntityBean> fragment_list) {
            this.fragment_list = fragment_list;
        }

        public List<VhallLiveCommentBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<VhallLiveCommentBean> comment_list) {
            this.comment_list = comment_list;
        }
    }


}
