/*
 * Holds a single FlashInfo payload on top of BaseBean, exposed through a plain getter and setter.
 */
package com.teldevel.model.quickflash.JsonEntity;

import com.teldevel.base.BaseBean;
import com.teldevel.bean.FlashInfo;

public class QuickDetailJson2Bean extends BaseBean {


    private FlashInfo data;

    public FlashInfo getData() {
        return data;
    }

    public void setData(FlashInfo data) {
        this.data = data;
    }
}
