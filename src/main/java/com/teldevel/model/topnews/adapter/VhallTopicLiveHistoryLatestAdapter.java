/*
 * Fills each ListView row with a replay's cover, title and participant count, and reuses the row
 * view passed in when there is one.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.VhallLiveEntityBean;
import com.secc.library.android.glide.GlideUtil;

import java.util.List;

/**
 * 专辑最新回放列表（ListView）：封面、标题和参与人数，行布局与最热回放相同
 */
public class VhallTopicLiveHistoryLatestAdapter extends CaiJingBaseAdapter<VhallLiveEntityBean> {

    public VhallTopicLiveHistoryLatestAdapter(Context context, List<VhallLiveEntityBean> listData) {
        super(context);
        // The given list's items are copied into the base adapter's list when the adapter is
        // built.
        mListItems.addAll(listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vhalllive_maxhot, parent, false);
        }
        VhallLiveEntityBean bean = getItem(position);
        // The views are looked up again on every call, because no view holder is kept.
        GlideUtil.load(mContext, bean.getCover_path(), (ImageView) convertView.findViewById(R.id.iv_maxhot_icon));
        ((TextView) convertView.findViewById(R.id.iv_maxhot_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_view_count)).setText(bean.getView_count() + "人参与");
        return convertView;
    }
}
