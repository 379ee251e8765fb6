/*
 * Holds a parsed response whose data field carries a list of ArticleComment items. It extends
 * BaseBean for any shared response fields.
 */
package com.teldevel.model.liveroom.jsonentity;

import com.teldevel.base.BaseBean;
import com.teldevel.bean.ArticleComment;

import java.util.ArrayList;

public class LiveCommentJson2Bean extends BaseBean {

    private ArrayList<ArticleComment> data;
    public ArrayList<ArticleComment> getData() {
        return data;
    }

    public void setData(ArrayList<ArticleComment> data) {
        this.data = data;
    }

}
