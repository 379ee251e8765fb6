/*
 * Holds a single HotComments payload on top of BaseBean, exposed through a plain getter and
 * setter.
 */
package com.teldevel.model.quickflash.JsonEntity;

import com.teldevel.base.BaseBean;
import com.teldevel.bean.HotComments;

public class HotDetailJson2Bean extends BaseBean {


    private HotComments data;

    public HotComments getData() {
        return data;
    }

    public void setData(HotComments data) {
        this.data = data;
    }
}
