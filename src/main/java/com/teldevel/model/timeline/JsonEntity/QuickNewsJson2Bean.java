/*
 * Holds a list of QuickNews in a data field, typed as ArrayList rather than List, adding it to
 * what BaseBean carries.
 */
package com.teldevel.model.timeline.JsonEntity;

import com.teldevel.base.BaseBean;
import com.teldevel.bean.QuickNews;

import java.util.ArrayList;

public class QuickNewsJson2Bean extends BaseBean {
	private ArrayList<QuickNews> data;

	public ArrayList<QuickNews> getData() {
		return data;
	}

	public void setData(ArrayList<QuickNews> data) {
		this.data = data;
	}
}
