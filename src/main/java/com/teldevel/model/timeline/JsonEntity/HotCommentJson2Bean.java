/*
 * Holds a list of HotComments in a data field, adding it to whatever BaseBean carries.
 */
package com.teldevel.model.timeline.JsonEntity;

import com.teldevel.base.BaseBean;
import com.teldevel.bean.HotComments;

import java.util.List;

public class HotCommentJson2Bean extends BaseBean {
	private List<HotComments> data;

	public List<HotComments> getData() {
		return data;
	}

	public void setData(List<HotComments> data) {
		this.data = data;
	}
}
