/*
 * Binds OrderDetailBeanNew.OrderBean items into item_order_detail rows, with CommonBaseAdapter
 * calling convert for each position. A row shows the title, source time, an optional
 * permission-name hint and a StateTextView status chosen from source_status. Both theme codes 0
 * and 2 set explicit background and text colours, read once when the adapter is built.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.OrderDetailBeanNew;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.StateTextView;
import com.teldevel.view.baseadapter.ViewHolder;
import com.teldevel.view.baseadapter.base.CommonBaseAdapter;

import java.util.List;

public class OrderIssueAdapter extends CommonBaseAdapter<OrderDetailBeanNew.OrderBean> {
    private int purchasedStatus = 0;

    public OrderIssueAdapter(Context mContext, List<OrderDetailBeanNew.OrderBean> list, boolean isOpenItemClickListener) {
        super(mContext, list, isOpenItemClickListener);
        this.mContext = mContext;
        // The textBg field initializer has already run before this line, so this value stands for
        // every later convert call.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
    }

    public void setPurchasedStatus(int status) {
        this.purchasedStatus = status;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_detail;
    }

    private int textBg = 0;

    @Override
    protected void convert(ViewHolder holder, final OrderDetailBeanNew.OrderBean data, int position) {

        // An empty title writes an empty string rather than skipping the call, so no text from a
        // recycled row remains.
        if (TextUtils.isEmpty(data.getTitle()))
            holder.setText(R.id.order_title, "");
        else
            holder.setText(R.id.order_title, data.getTitle());

        // The remark view is hidden on every row.
        holder.setVisibility(R.id.tv_remark, View.GONE);
        // create_time is written only when the source time is non-empty. Otherwise the view keeps
        // whatever text it already had.
        if(!TextUtils.isEmpty(data.getSource_time()))
        holder.setText(R.id.create_time, data.getSource_time());
        // The hint is shown only with a non-empty permission name, and hidden otherwise.
        if (!TextUtils.isEmpty(data.getSource_old_issue_permission_name())) {
            holder.setVisibility(R.id.order_title_hint, View.VISIBLE);
            holder.setText(R.id.order_title_hint, data.getSource_old_issue_permission_name());
        } else {
            holder.setVisibility(R.id.order_title_hint, View.GONE);
        }
        // A source_status of 1 shows the in-use label with state true, and 2 shows the expired
        // label with state false. Any other value hides the state view.
        if (data.getSource_status() == 1) {
            holder.setVisibility(R.id.tv_state, View.VISIBLE);
            StateTextView stvBuy = (StateTextView) holder.getView(R.id.tv_state);
            stvBuy.setTextAndState(true, "使用中");
        } else if (data.getSource_status() == 2) {
            holder.setVisibility(R.id.tv_state, View.VISIBLE);
            StateTextView stvBuy = (StateTextView) holder.getView(R.id.tv_state);
            stvBuy.setTextAndState(false, "已失效");
        } else {
            holder.setVisibility(R.id.tv_state, View.GONE);
        }

        // 0: default theme, 2: night theme
        if (textBg == 2) {
            holder.setBgColor(R.id.ll_content_main, ContextCompat.getColor(mContext, R.color.night_mode_bkg));
            holder.setTextColor(R.id.order_title, ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.setTextColor(R.id.create_time, ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.setBgColor(R.id.tv_line, ContextCompat.getColor(mContext, R.color.color_3C3C3C));
        } else if (textBg == 0) {
            holder.setBgColor(R.id.ll_content_main, ContextCompat.getColor(mContext, R.color.white));
            holder.setTextColor(R.id.order_title, ContextCompat.getColor(mContext, R.color.color_333));
            holder.setTextColor(R.id.create_time, ContextCompat.getColor(mContext, R.color.articles_title_c));
            holder.setBgColor(R.id.tv_line, ContextCompat.getColor(mContext, R.color.color_line));
        }
    }
}
