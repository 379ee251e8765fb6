/*
 * Binds gold-coin task rows: each GoldWorkItemBean supplies an icon loaded by Glide, a title and a
 * credit shown with a plus sign, so a credit of 20 reads +20.
 */
package com.teldevel.model.usercenter.adapter;

import android.widget.ImageView;

import com.teldevel.R;
import com.teldevel.bean.GoldWorkItemBean;
import com.teldevel.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 金币任务列表
 */
public class GoldWorkListAdapter extends BaseQuickAdapter<GoldWorkItemBean, BaseViewHolder> {

    public GoldWorkListAdapter(int layoutResId) {
        super(layoutResId);
        // Taps on iv_see go to the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_see);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoldWorkItemBean item) {
        GlideUtil.load(getContext(),item.getLogo(), (ImageView) holder.getView(R.id.work_list_icon));
        holder.setText(R.id.work_list_name,item.getTitle());
        holder.setText(R.id.tv_creditnum, "+"+item.getCredit());
    }
}
