/*
 * Binds a user's coupons to rows of the item_coupon layout. Colours come from the news_text_bg
 * preference, the layout from the coupon type and the row state from the coupon status. Type 1
 * shows a cash amount, type 3 a discount value, and any other type a plain name badge. Status 2 or
 * 3 hides the use button and shows a status image, and under either colour set it gives the amount
 * and discount areas a separate colour. Validity dates are built from start_at and expire_at as
 * timestamps in seconds. The use button opens WebViewActivity with the coupon's url and title.
 */
package com.teldevel.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.teldevel.activity.WebViewActivity;
import com.teldevel.bean.CouponList;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

import java.util.Date;
import java.util.List;

/**
 * 优惠券（我的优惠券）
 */
public class CouponAdapter extends BaseAdapter {

    private Activity context;
    /**
     * Held by reference and read directly, so the caller must call notifyDataSetChanged after
     * changing it.
     */
    private List<CouponList> listData;

    public CouponAdapter(Activity context, List<CouponList> listData) {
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

        // Each child view is looked up once and cached in the tag. A reused view keeps all earlier
        // settings, so any attribute a branch below leaves unset carries over from the row it last
        // showed.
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



        // Final so that the click listener below captures this row's coupon.
        final CouponList couponBean = listData.get(i);
        // Only the values 0 and 2 select a colour set. For any other value no colours are applied,
        // and the row keeps the layout's or the reused view's colours.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            holder.layoutContent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_coupon));
            holder.tvMoneySign.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
            holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
            holder.btnUse.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_mycoupon_use));
            holder.btnUse.setTextColor(ContextCompat.getColor(context, R.color.color_FF6C31));
            holder.rlRight.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

            holder.tvDiscountSign.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvDiscount.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF6C31));

            // This status block runs after the colour defaults and overwrites the rlDiscount
            // background set just above. Moved earlier, it would be overwritten, and every
            // discount area would get that default colour. Status 2 and 3 get the same colour,
            // which differs from the one used for all other statuses.
            if (couponBean.getStatus() == 2) {
                holder.rlMoney.setBackgroundColor(ContextCompat.getColor(context, R.color.articles_title_b));
                holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.articles_title_b));
            } else if (couponBean.getStatus() == 3) {
                holder.rlMoney.setBackgroundColor(ContextCompat.getColor(context, R.color.articles_title_b));
                holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.articles_title_b));
            } else {
                holder.rlMoney.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF6C31));
                holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF6C31));
            }
        } else if (textBg == 2) {
            // In this set layoutContent gets a plain colour instead of a drawable, and
            // tvDiscountName is recoloured as well, which the first set does not do.
            holder.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
            holder.tvMoneySign.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
            holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
            holder.btnUse.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_mycoupon_use_night));
            holder.btnUse.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
            holder.rlRight.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));

            holder.tvDiscountSign.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvDiscount.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.color_90451F));
            holder.tvDiscountName.setTextColor(ContextCompat.getColor(context, R.color.white));

            // As in the first set, this replaces the rlDiscount colour set above with one chosen
            // by status.
            if (couponBean.getStatus() == 2) {
                holder.rlMoney.setBackgroundColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.color_96969E));
            } else if (couponBean.getStatus() == 3) {
                holder.rlMoney.setBackgroundColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.color_96969E));
            } else {
                holder.rlMoney.setBackgroundColor(ContextCompat.getColor(context, R.color.color_90451F));
                holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.color_90451F));
            }
        }

        // Every path here makes exactly one of rlMoney, rlDiscount and tvPreference visible,
        // except an empty cash amount. That case sets the text to "0" and leaves the three
        // visibilities as the reused view had them.
        if (1 == couponBean.getType()) {//现金抵扣券
            if (TextUtils.isEmpty(couponBean.getAmount())) {
                holder.tvMoney.setText("0");
            } else {
                // Only a literal ".00" is removed, so "20.00" becomes 20. "20.50" or "20.5" still
                // holds a dot, so the zero check parses the amount as a decimal.
                String money = couponBean.getAmount().replace(".00", "");
                //金额为0时不显示金额，按优惠券展示
                if (Double.parseDouble(money) == 0) {
                    // A zero amount such as "0.00" becomes "0" and parses as 0. The coupon is then
                    // shown through tvPreference like a plain coupon instead of as a money figure.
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
            // There is no empty check here, so the amount must be non-null. "8.00" shows as "8",
            // and "8.50" stays "8.50".
            String money = couponBean.getAmount().replace(".00", "");
            holder.tvDiscount.setText(money);
            holder.rlMoney.setVisibility(View.GONE);
            holder.rlDiscount.setVisibility(View.VISIBLE);
            holder.tvPreference.setVisibility(View.GONE);
        } else {//优惠券
            // Any type other than 1 or 3 lands here.
            holder.rlMoney.setVisibility(View.GONE);
            holder.rlDiscount.setVisibility(View.GONE);
            holder.tvPreference.setVisibility(View.VISIBLE);
        }

        //优惠券 名称
        if (TextUtils.isEmpty(couponBean.getName())) {
            // The same name feeds tvName, tvPreference and tvDiscountName, so whichever of the
            // three layouts is visible shows it. An empty or null name clears all three, so no
            // text is left from a reused row.
            holder.tvName.setText("");
            holder.tvPreference.setText("");
            holder.tvDiscountName.setText("");
        } else {
            holder.tvName.setText(couponBean.getName());
            holder.tvPreference.setText(couponBean.getName());
            holder.tvDiscountName.setText(couponBean.getName());
        }

        //优惠券 描述
        if (TextUtils.isEmpty(couponBean.getDescription())) {
            // Cleared rather than skipped, so a reused row does not keep the previous coupon's
            // description.
            holder.tvDesc.setText("");
        } else {
            holder.tvDesc.setText(couponBean.getDescription());
        }

        // 2 已过期，3 已使用
        if (couponBean.getStatus() == 2) {
            // Status 2 and 3 differ only in the image shown. Both switch tvPreference to the "_on"
            // background and hide the use button.
            holder.tvPreference.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_preference_bg_on));
            holder.btnUse.setVisibility(View.GONE);
            holder.ivCouponAtatus.setVisibility(View.VISIBLE);
            holder.ivCouponAtatus.setImageResource(R.drawable.icon_expired);
        } else if (couponBean.getStatus() == 3) {
            holder.tvPreference.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_preference_bg_on));
            holder.btnUse.setVisibility(View.GONE);
            holder.ivCouponAtatus.setVisibility(View.VISIBLE);
            holder.ivCouponAtatus.setImageResource(R.drawable.icon_used);
        } else {
            // All other statuses show the use button and hide the status image. This resets a
            // reused row that last showed a status 2 or 3 coupon.
            holder.tvPreference.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_preference_bg));
            holder.btnUse.setVisibility(View.VISIBLE);
            holder.ivCouponAtatus.setVisibility(View.GONE);

        }

        // Each value is parsed as whole seconds and multiplied by 1000 for Date's milliseconds, so
        // "60" becomes 60000. Every "-" in the formatted result becomes ".", and the two dates are
        // joined with "-". A non-numeric value throws NumberFormatException.
        String startTime = DateUtil.formatDateL(new Date(Long.parseLong(couponBean.getStart_at()) * 1000)).replace("-", ".");
        String endTime = DateUtil.formatDateL(new Date(Long.parseLong(couponBean.getExpire_at()) * 1000)).replace("-", ".");
        holder.tvTime.setText("有效期:" + startTime + "-" + endTime);
        // The listener is replaced on every bind, so even on a reused view it opens the coupon
        // captured for this row. It is set even when the button is hidden.
        holder.btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // context is the Activity passed to the constructor, so startActivity needs no
                // new-task flag.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", couponBean.getUrl());
                intent.putExtra("title", couponBean.getTitle());
                intent.putExtra("noshare", 1);


                context.startActivity(intent);
            }
        });

        return convertView;
    }

    class ViewHolder {
        FontTextView tvMoney, tvName, tvDesc, tvTime, tvPreference, tvMoneySign, tvDiscount, tvDiscountName, tvDiscountSign;
        Button btnUse;
        RelativeLayout rlMoney, layoutContent, rlRight, rlDiscount;
        ImageView ivCouponAtatus;
    }
}
