/*
 * Holds a single HotComments in a data field, adding it to whatever BaseBean carries.
 */
package com.teldevel.model.timeline.JsonEntity;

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
