/*
 * Response wrapper extending BaseBean whose data field holds a single GoodsUnifyBean, returned as
 * stored.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

public class GoodsBean extends BaseBean {


    private GoodsUnifyBean data;

    public GoodsUnifyBean getData() {
        return data;
    }

    public void setData(GoodsUnifyBean data) {
        this.data = data;
    }
}
