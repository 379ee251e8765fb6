/*
 * Callback for a list item tap, given that item's data object.
 */
package com.teldevel.view.baseadapter.interfaces;

/**
 * 列表条目点击，参数为该条目的数据。
 */
public interface OnListItemClickListener {
    void onItemClick(Object data);
}
