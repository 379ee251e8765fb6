/*
 * Fills a ListView with top-up order records, one row per TopupItemBean.OrderRecord. Each row
 * shows the payment type, the price with a yuan sign, the goods name and the creation time. Rows
 * are reused through a ViewHolder kept in the view's tag, and setListData can swap the whole
 * record list.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.teldevel.R;
import com.teldevel.bean.TopupItemBean;
import com.teldevel.view.FontTextView;

import java.util.ArrayList;

public class TopupHistoryAdapter extends BaseAdapter {

    private ArrayList<TopupItemBean.OrderRecord> listData;
    private Context context;

    public TopupHistoryAdapter(Context context, ArrayList<TopupItemBean.OrderRecord> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * Only replaces the reference; the list redraws once notifyDataSetChanged is called.
     */
    public void setListData(ArrayList<TopupItemBean.OrderRecord> listData) {
        this.listData = listData;
    }

    @Override
    public int getCount() {
        // Reads the current list on each call, so it reflects any list set through setListData.
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the five text views of a row so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        FontTextView orderTitle;
        FontTextView orderPrice;
        FontTextView orderStatus;
        FontTextView createTime;
        FontTextView expiryDate;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_top_up_history, null);
            holder.orderTitle = (FontTextView) convertView.findViewById(R.id.order_title);
            holder.createTime = (FontTextView) convertView.findViewById(R.id.create_time);
            holder.orderPrice = (FontTextView) convertView.findViewById(R.id.order_price);
            holder.orderStatus = (FontTextView) convertView.findViewById(R.id.order_status);
            holder.expiryDate = (FontTextView) convertView.findViewById(R.id.expiry_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TopupItemBean.OrderRecord item = listData.get(position);
        // Empty or null fields are written as empty text rather than skipped, so a recycled row
        // never shows the previous record's value.
        if (TextUtils.isEmpty(item.getPay_type())) {
            holder.orderTitle.setText("");
        } else {
            holder.orderTitle.setText(item.getPay_type());
        }

        if (TextUtils.isEmpty(item.getPrice())) {
            holder.orderPrice.setText("");
        } else {
            // A non-empty price gets a yuan sign and a space, so "12.00" shows as "¥ 12.00".
            holder.orderPrice.setText("¥ " + item.getPrice());
        }

        if (TextUtils.isEmpty(item.getGoods_name())) {
            holder.orderStatus.setText("");
        } else {
            holder.orderStatus.setText(item.getGoods_name());
        }

        // The expiry field is always hidden, and the creation time is always shown as the record's
        // string unchanged.
        holder.expiryDate.setVisibility(View.GONE);

        holder.createTime.setVisibility(View.VISIBLE);
        holder.createTime.setText(item.getCreated_at());
        return convertView;
    }

}
