/*
 * Response bean that adds one ArticlesEntity payload to the fields inherited from BaseBean.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

public class NewsDetailBean extends BaseBean{


    private ArticlesEntity data;
    public ArticlesEntity getData() {
        return data;
    }

    public void setData(ArticlesEntity data) {
        this.data = data;
    }
}
