/*
 * Receives the newly selected article each time the banner carousel changes item.
 */
package com.teldevel.listener;

import com.teldevel.bean.AppListItemBean;

/**
 * <pre>
 * @desc: 轮播变化监听
 * </pre>
 */
public interface OnBannerItemChangedListener {
    void onChanged(AppListItemBean.BaseArticlesBean seletedItem);
}
