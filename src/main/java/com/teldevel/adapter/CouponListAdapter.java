/*
 * Binds coupons to the same item_coupon layout as CouponAdapter, but for display only. By type, a
 * row shows a cash amount, a discount value or a plain name badge. It also shows the name,
 * description, validity dates, and a badge background chosen by status. No colour preference is
 * read, so colours are the layout's own. The use button and status image are hidden on every row,
 * so rows offer no click action.
 */
package com.teldevel.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.CouponList;
import com.teldevel.utils.DateUtil;
import com.teldevel.view.FontTextView;

import java.util.Date;
import java.util.List;

public class CouponListAdapter extends BaseAdapter {

    private Activity context;
    /**
     * Held by reference and read directly by getCount and getView, so changes need
     * notifyDataSetChanged before they appear.
     */
    private List<CouponList> listData;

    public CouponListAdapter(Activity context, List<CouponList> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int i) {
        return listData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        // Children are found once and cached in the view's tag. A reused view keeps every earlier
        // setting, so each shown field must be set again on each bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon, null);
            holder.tvMoney = (FontTextView) convertView.findViewById(R.id.tv_money);
            holder.tvName = (FontTextView) convertView.findViewById(R.id.tv_name);
            holder.tvDesc = (FontTextView) convertView.findViewById(R.id.tv_desc);
            holder.tvTime = (FontTextView) convertView.findViewById(R.id.tv_time);
            holder.rlMoney = convertView.findViewById(R.id.rl_money);
            holder.btnUse = convertView.findViewById(R.id.btn_use);
            holder.ivCouponAtatus = convertView.findViewById(R.id.iv_coupon_status);
            holder.tvPreference = convertView.findViewById(R.id.tv_preference);
            holder.tvMoneySign = (FontTextView) convertView.findViewById(R.id.tv_money_sign);
            holder.layoutContent = convertView.findViewById(R.id.layout_content);
            holder.rlRight = convertView.findViewById(R.id.rl_right);
            holder.rlDiscount = convertView.findViewById(R.id.rl_discount);
            holder.tvDiscount = (FontTextView) convertView.findViewById(R.id.tv_discount);
            holder.tvDiscountName = convertView.findViewById(R.id.tv_discount_name);
            holder.tvDiscountSign = convertView.findViewById(R.id.tv_discount_sign);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CouponList couponBean = listData.get(i);
        // Type 1 is a cash amount, type 3 a discount value, and any other type shows only the name
        // badge. An empty type-1 amount sets the text to "0" but does not change which of the
        // three areas is visible.
        if (1 == couponBean.getType()) {//现金抵扣券
            if (TextUtils.isEmpty(couponBean.getAmount())) {
                holder.tvMoney.setText("0");
            } else {
                // Only a trailing ".00" is stripped. Any other fraction is kept and shown as
                // it is.
                String money = couponBean.getAmount().replace(".00", "");
                //金额为0时不显示金额，按优惠券展示
                if (Double.parseDouble(money) == 0) {
                    // An amount such as "0.00" reduces to "0" and parses as 0, so the row falls
                    // back to the name badge instead of a zero money figure. "12.00" would show as
                    // "12".
                    holder.rlMoney.setVisibility(View.GONE);
                    holder.rlDiscount.setVisibility(View.GONE);
                    holder.tvPreference.setVisibility(View.VISIBLE);
                } else {
                    holder.tvMoney.setText(money);
                    holder.rlMoney.setVisibility(View.VISIBLE);
                    holder.rlDiscount.setVisibility(View.GONE);
                    holder.tvPreference.setVisibility(View.GONE);
                }

            }
        } else if (3 == couponBean.getType()) {//折扣劵
            // The amount is used without an empty check, so a null value throws here. "9.00" shows
            // as "9".
            String money = couponBean.getAmount().replace(".00", "");
            holder.tvDiscount.setText(money);
            holder.rlMoney.setVisibility(View.GONE);
            holder.rlDiscount.setVisibility(View.VISIBLE);
            holder.tvPreference.setVisibility(View.GONE);
        } else {//优惠券
            holder.rlMoney.setVisibility(View.GONE);
            holder.rlDiscount.setVisibility(View.GONE);
            holder.tvPreference.setVisibility(View.VISIBLE);
        }


        // One name fills three views, so whichever layout the type made visible shows it. An empty
        // or null name clears all three.
        if (TextUtils.isEmpty(couponBean.getName())) {
            holder.tvName.setText("");
            holder.tvPreference.setText("");
            holder.tvDiscountName.setText("");
        } else {
            holder.tvName.setText(couponBean.getName());
            holder.tvPreference.setText(couponBean.getName());
            holder.tvDiscountName.setText(couponBean.getName());
        }

        if (TextUtils.isEmpty(couponBean.getDescription())) {
            holder.tvDesc.setText("");
        } else {
            holder.tvDesc.setText(couponBean.getDescription());
        }

        // Status 2 and 3 share the "_on" background, and any other status uses the plain one.
        if (couponBean.getStatus() == 2) {
            holder.tvPreference.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_preference_bg_on));
        } else if (couponBean.getStatus() == 3) {
            holder.tvPreference.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_preference_bg_on));
        } else {
            holder.tvPreference.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_preference_bg));
        }

        // Timestamps are in seconds, so each is multiplied by 1000 before building a Date; "120"
        // becomes 120000 ms. Dashes in the formatted date become dots.
        String startTime = DateUtil.formatDateL(new Date(Long.parseLong(couponBean.getStart_at()) * 1000)).replace("-", ".");
        String endTime = DateUtil.formatDateL(new Date(Long.parseLong(couponBean.getExpire_at()) * 1000)).replace("-", ".");
        holder.tvTime.setText("有效期:" + startTime + "-" + endTime);
        // Hidden on every bind, so a reused row never shows the status image or the use button.
        holder.ivCouponAtatus.setVisibility(View.GONE);
        holder.btnUse.setVisibility(View.GONE);

        return convertView;
    }

    class ViewHolder {
        FontTextView tvMoney, tvName, tvDesc, tvTime, tvPreference, tvMoneySign, tvDiscount, tvDiscountName, tvDiscountSign;
        Button btnUse;
        RelativeLayout rlMoney, layoutContent, rlRight, rlDiscount;
        ImageView ivCouponAtatus;
    }
}
