/*
 * Holds a single QuickNews in a data field, adding it to whatever BaseBean carries.
 */
package com.teldevel.model.timeline.JsonEntity;

import com.teldevel.base.BaseBean;
import com.teldevel.bean.QuickNews;

public class QuickDetailJson2Bean extends BaseBean {
    private QuickNews data;

    public QuickNews getData() {
        return data;
    }

    public void setData(QuickNews data) {
        this.data = data;
    }
}
