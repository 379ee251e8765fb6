/*
 * Backs a ListView of the user's redeem codes, one MineCDkeyBean per row. getView reuses rows
 * through a ViewHolder stored in the view's tag, and reads the news_text_bg preference on every
 * bind to choose night (2) or normal (0) colors. It then fills in the code, goods name, date and a
 * status label. The status string picks the background drawable. Only status "0" rows get a click,
 * which calls activityCodeEvent on the hosting MyGiftListActivity with the row position.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.MineCDkeyBean;
import com.teldevel.model.usercenter.activity.MyGiftListActivity;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

import java.util.ArrayList;

public class MineGiftListAdapter extends BaseAdapter {
    private ArrayList<MineCDkeyBean> listData;
    private Context context;

    public MineGiftListAdapter(Context context, ArrayList<MineCDkeyBean> listData) {
        this.context = context;
        this.listData = listData;
    }
    /**
     * Only swaps the list reference. The ListView redraws with the new data only after
     * notifyDataSetChanged is called.
     */
    public void setListData(ArrayList<MineCDkeyBean> listData) {
        this.listData = listData;
    }

    @Override
    public int getCount() {
        // listData must be non-null, because every row count and bind reads it directly.
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up the child views once per new row. Recycled rows take the cached
        // holder from the tag instead.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gifts_list, null);
            holder.code = convertView.findViewById(R.id.tv_code);
            holder.date = convertView.findViewById(R.id.tv_expire_date);
            holder.months = convertView.findViewById(R.id.tv_months);
            holder.tvStatus = convertView.findViewById(R.id.tv_status);
            holder.ivBg = convertView.findViewById(R.id.iv_bg);
            holder.layoutContent = convertView.findViewById(R.id.layout_content);
            holder.tvReadCard = convertView.findViewById(R.id.tv_read_card);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Read on each bind, so a preference change shows on the next redraw. A nonzero value
        // other than 2 applies no colors, and the row keeps whatever it was last given.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg != 0) {
            if (textBg == 2) {
                holder.ivBg.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                // The color fill is only a base. Statuses "0", "1" and "2" replace it below with a
                // status drawable.
                holder.ivBg.setImageResource(R.color.color_90451F);
                holder.code.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));    //兑换码
                holder.tvReadCard.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));    //点击兑换
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));    //是否激活
                holder.months.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));    //商品名称
                holder.date.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));    //时间
            }
        }else{
            holder.ivBg.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
            holder.ivBg.setImageResource(R.color.color_FF6C31);
            holder.code.setTextColor(ContextCompat.getColor(context, R.color.white));    //兑换码
            holder.tvReadCard.setTextColor(ContextCompat.getColor(context, R.color.white));    //点击兑换
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));    //是否激活
            holder.months.setTextColor(ContextCompat.getColor(context, R.color.white));    //商品名称
            holder.date.setTextColor(ContextCompat.getColor(context, R.color.white));    //时间
        }
        holder.code.setText(listData.get(position).getCode());
        holder.months.setText(listData.get(position).getGoods_name());
        convertView.setOnClickListener(null);
        // Rows with status "1" or "2" stay non-clickable. Setting a click listener for status "0"
        // makes the view clickable again.
        convertView.setClickable(false);
        // The status is compared as a string literal, so a null status simply matches nothing.
        // With any value outside "0", "1" and "2", the date and status text keep what the recycled
        // row last showed.
        if("0".equals(listData.get(position).getStatus())){	//兑换码未激活
            if (textBg != 0) {
                if (textBg == 2) {
                    holder.ivBg.setImageResource(R.drawable.shape_unactive_exchangecode_night_bg);
                }
            }else{
                holder.ivBg.setImageResource(R.drawable.shape_unactive_exchangecode_bg);
            }
            holder.date.setText(listData.get(position).getDate_content());
            holder.tvStatus.setText("未激活");
            // Only unactivated rows get a click listener; any listener from an earlier position is
            // cleared above before each bind.
            convertView.setOnClickListener(new View.OnClickListener() {
                // Casts the context to MyGiftListActivity, so the adapter must be built with that
                // activity. It passes the position captured when this row was bound.
                @Override
                public void onClick(View v) {
                    ((MyGiftListActivity)context).activityCodeEvent(position);
                }
            });
        }else if ("1".equals(listData.get(position).getStatus())){	//已激活
            if (textBg != 0) {
                if (textBg == 2) {
                    holder.ivBg.setImageResource(R.drawable.shape_active_used_night_bg);
                }
            }else{
                holder.ivBg.setImageResource(R.drawable.shape_active_used_bg);
            }
            holder.date.setText(listData.get(position).getDate_content());
            holder.tvStatus.setText("已激活");
        }else if ("2".equals(listData.get(position).getStatus())){	//已关闭
            if (textBg != 0) {
                if (textBg == 2) {
                    holder.ivBg.setImageResource(R.drawable.shape_active_exchangecode_night_bg);
                }
            }else{
                holder.ivBg.setImageResource(R.drawable.shape_active_exchangecode_bg);
            }
            holder.date.setText(listData.get(position).getDate_content());
            holder.tvStatus.setText("已关闭");
        }



        return convertView;
    }

    /**
     * Holds the row's child views in the convertView tag, so findViewById runs only when a row is
     * first inflated.
     */
    class ViewHolder {

        FontTextView code,tvStatus;//兑换码,是否激活
        FontTextView date;//时间
        FontTextView months,tvReadCard;//商品名称,点击兑换
        ImageView ivBg;//背景图
        LinearLayout layoutContent;
    }

}
