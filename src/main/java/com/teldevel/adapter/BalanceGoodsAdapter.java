/*
 * Backs a list of top-up rows: each row shows a goods item's price followed by "元" and, when its
 * cash_back parses above zero, a bonus label and an image. The one highlighted row is held in
 * curSelect. Tapping a row stores its position, rebinds every row so the highlight moves, and
 * passes the tapped item to topUpPay on the hosting BalanceActivity. Row colours come from the
 * news_text_bg preference, which is read on every bind, so a change to it shows on the next
 * redraw.
 */
package com.teldevel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.GoodsListBean;
import com.teldevel.model.usercenter.activity.BalanceActivity;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

import java.util.List;

/**
 * 账户余额
 *
 */
public class BalanceGoodsAdapter extends BaseAdapter {

    private Context context;

    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until the
     * first tap or setCurSelect call.
     */
    private int curSelect = -1;

    /**
     * Held by reference, and getCount and getItem read it directly, so changes to the caller's
     * list appear after notifyDataSetChanged.
     */
    private List<GoodsListBean.NewGoodsBean> listGoods;

    public BalanceGoodsAdapter(Context context, List<GoodsListBean.NewGoodsBean> listGoods) {
        this.context = context;
        this.listGoods = listGoods;
    }

    @Override
    public int getCount() {
        return listGoods.size();
    }

    @Override
    public Object getItem(int i) {
        return listGoods.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Views are inflated once and their children are cached in a ViewHolder tag. A recycled
        // view reuses that holder, so every field below must be set again on each bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay, null);

            holder.rlBalancePay = convertView.findViewById(R.id.rl_balance_pay);
            holder.subPrice = convertView.findViewById(R.id.sub_price);
            holder.tvCashBackText = convertView.findViewById(R.id.tv_cash_back_text);
            holder.ivBalancePreferential = convertView.findViewById(R.id.iv_balance_preferential);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only 0 and 2 are handled. Any other stored value applies no colours or backgrounds, so
        // the row keeps whatever the inflated or reused view had.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            if (curSelect == position) {
                holder.subPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvCashBackText.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.rlBalancePay.setBackgroundResource(R.drawable.shape_btn_balance_select);
            } else {
                holder.subPrice.setTextColor(ContextCompat.getColor(context, R.color.color_FF6C31));
                holder.tvCashBackText.setTextColor(ContextCompat.getColor(context, R.color.color_FF6C31));
                holder.rlBalancePay.setBackgroundResource(R.drawable.shape_btn_balance);
            }
        } else if (textBg == 2) {
            if (curSelect == position) {
                holder.subPrice.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.tvCashBackText.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.rlBalancePay.setBackgroundResource(R.drawable.shape_btn_balance_night_select);
            } else {
                holder.subPrice.setTextColor(ContextCompat.getColor(context, R.color.color_90451F));
                holder.tvCashBackText.setTextColor(ContextCompat.getColor(context, R.color.color_90451F));
                holder.rlBalancePay.setBackgroundResource(R.drawable.shape_btn_balance_night);
            }
        }


        // Joins whatever getPrice returns with the suffix, so a price of 50 shows as "50元".
        String subPrice = listGoods.get(position).getPrice() + "元";
        holder.subPrice.setText(subPrice);
        // A new listener is set on each bind, so a reused view acts on the current position, not
        // the one it was first bound to.
        holder.rlBalancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCurSelect rebinds every row with the new highlight. The cast below requires
                // the constructor's context to be a BalanceActivity, or the click throws
                // ClassCastException.
                setCurSelect(position);
                ((BalanceActivity) context).topUpPay(listGoods.get(position));
            }
        });


        /**
         * 返现
         * =0 不显示
         * >0 显示
         */
        if (!TextUtils.isEmpty(listGoods.get(position).getCash_back())) {
            try {
                // The string is parsed as a double and truncated toward zero. "10.5" gives 10 and
                // shows the label as "+赠10.5元", with the raw string in the text. "0.5" gives 0 and
                // hides the label and image.
                int cashBack = (int) Double.parseDouble(listGoods.get(position).getCash_back());
                if (cashBack > 0) {
                    holder.tvCashBackText.setVisibility(View.VISIBLE);
                    holder.ivBalancePreferential.setVisibility(View.VISIBLE);
                    holder.tvCashBackText.setText("+赠" + listGoods.get(position).getCash_back() + "元");
                } else {
                    holder.tvCashBackText.setVisibility(View.GONE);
                    holder.ivBalancePreferential.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // A value that will not parse leaves the cash-back views as the recycled view had
                // them. An empty cash_back hides them in the branch below.
                e.printStackTrace();
            }
        } else {
            holder.tvCashBackText.setVisibility(View.GONE);
            holder.ivBalancePreferential.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        RelativeLayout rlBalancePay;
        FontTextView subPrice,tvCashBackText;
        ImageView ivBalancePreferential;
    }

    /**
     * Changing the selection redraws every visible row, because the highlight comes from comparing
     * each position with curSelect.
     */
    public void setCurSelect(int curSelect) {
        this.curSelect = curSelect;
        notifyDataSetChanged();
    }
}
