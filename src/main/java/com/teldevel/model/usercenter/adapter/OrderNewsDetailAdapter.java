/*
 * Binds a list of order entries to the rows of an order-detail list, one row per entry. getView
 * either inflates a new row or reuses a recycled one, keeping its child views in a ViewHolder
 * stored as the row's tag. It then recolors the row from the "news_text_bg" preference and fills
 * in the title, a date, an optional hint and the price from the entry. The list is held by
 * reference, not copied, so the caller's later changes to it show up once the adapter is notified.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.OrderDetailBean;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;
import com.teldevel.view.StateTextView;

import java.util.List;

public class OrderNewsDetailAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Entries are shown in list order. The list must be non-null, because getCount and getItem
	 * call it directly.
	 */
	private List<OrderDetailBean.DataBean.OrderBean> listData;

	public OrderNewsDetailAdapter(Context context, List<OrderDetailBean.DataBean.OrderBean> listData) {
		this.context = context;
		this.listData = listData;

	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so ids do not stay stable when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder  viewHolder;
		// A null convertView means there is no row to recycle, so a fresh one is inflated and each
		// child is looked up once. A recycled row gets its views back from the tag set below.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// The row is inflated with no parent, so the layout_ attributes on the row's root are
			// not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_order_detail, null);
			viewHolder.orderTitle = (FontTextView) convertView.findViewById(R.id.order_title);
			viewHolder.orderTitleHint = (FontTextView) convertView.findViewById(R.id.order_title_hint);
			viewHolder.createTime = (FontTextView) convertView.findViewById(R.id.create_time);
			viewHolder.remark = (FontTextView) convertView.findViewById(R.id.tv_remark);
			viewHolder.llContentMain = (LinearLayout) convertView.findViewById(R.id.ll_content_main);
			viewHolder.layoutContent = (RelativeLayout) convertView.findViewById(R.id.layout_content);
			viewHolder.state = (StateTextView) convertView.findViewById(R.id.tv_state);

			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}

		OrderDetailBean.DataBean.OrderBean myNewsSubscArticlesBean = listData.get(position);


		// 0: normal theme, 2: night theme
		int bgMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
		// Only the values 0 and 2 recolor the row. Any other value leaves the colors from
		// inflation or, on a recycled row, the colors from its previous bind.
		switch (bgMode) {
			case 0:
				viewHolder.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
				viewHolder.orderTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333));
				viewHolder.createTime.setTextColor(ContextCompat.getColor(context, R.color.articles_title_c));
				break;
			case 2:
				viewHolder.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
				viewHolder.orderTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
				viewHolder.createTime.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
				break;
		}
		// TextUtils.isEmpty also covers null, so a missing name clears the text instead of leaving
		// a recycled row's old title.
		if (TextUtils.isEmpty(myNewsSubscArticlesBean.getGoods_name())) {
			viewHolder.orderTitle.setText("");
		} else {
			viewHolder.orderTitle.setText(myNewsSubscArticlesBean.getGoods_name());
		}
		// The remark view is hidden on every bind and is never filled here.
		viewHolder.remark.setVisibility(View.GONE);
		// Goods type "0" shows the expiry time, and shows the hint only when history issue is "1".
		// Every other type, null included, shows the buy time and hides the hint. Visibility is
		// set in every branch, so a recycled row never keeps a stale hint.
		if("0".equals(myNewsSubscArticlesBean.getGoods_type())){
			viewHolder.createTime.setText(myNewsSubscArticlesBean.getExipre_time());
			if("1".equals(myNewsSubscArticlesBean.getHistory_issue())){
				viewHolder.orderTitleHint.setVisibility(View.VISIBLE);
			}else{
				viewHolder.orderTitleHint.setVisibility(View.GONE);
			}
		}else{
			viewHolder.createTime.setText(myNewsSubscArticlesBean.getBuy_time());
			viewHolder.orderTitleHint.setVisibility(View.GONE);
		}
		// The state view shows the entry's price string as it is.
		viewHolder.state.setText(myNewsSubscArticlesBean.getPrice());
		return convertView;
	}

	/**
	 * Caches a row's child views so that a recycled row skips the findViewById lookups.
	 */
	static class ViewHolder {
		FontTextView orderTitle;
		FontTextView orderTitleHint;
		FontTextView createTime;
		FontTextView remark;
		StateTextView state;
		LinearLayout llContentMain;
		RelativeLayout layoutContent;
	}
}
