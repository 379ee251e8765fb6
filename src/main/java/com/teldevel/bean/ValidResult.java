/*
 * Result wrapper whose data is a RealNameBean, shaped as the existing comment on data shows.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

public class ValidResult extends BaseBean {

    /**
     * data : {"dead_line":0,"valid":false}
     */

    private RealNameBean data;

    public RealNameBean getData() {
        return data;
    }

    public void setData(RealNameBean data) {
        this.data = data;
    }
}
