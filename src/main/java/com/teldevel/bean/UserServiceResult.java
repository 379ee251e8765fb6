/*
 * Result wrapper whose getData returns an ActivityBean.DataBean. The nested DataBean separately
 * wraps a list of ServiceMessage.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class UserServiceResult extends BaseBean {

    private ActivityBean.DataBean data;

    public ActivityBean.DataBean getData() {
        return data;
    }

    public void setData(ActivityBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Returned as stored, so a missing list reads as null rather than empty.
         */
        ArrayList<ServiceMessage> msg_list;

        public ArrayList<ServiceMessage> getMsg_list() {
            return msg_list;
        }

        public void setMsg_list(ArrayList<ServiceMessage> msg_list) {
            this.msg_list = msg_list;
        }
    }
}
