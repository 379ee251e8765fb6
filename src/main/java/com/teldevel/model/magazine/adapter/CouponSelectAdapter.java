/*
 * Fills a list of coupons for the user to pick from. Each row shows a voucher amount, a discount
 * value or a name-only card, chosen by the coupon type. Rows are coloured for day or night mode
 * from shared preferences and greyed when the status is 2 or 3. The row whose id matches the value
 * given to setCouponId has its radio button checked. Tapping the radio button or the row body ends
 * the hosting activity with RESULT_OK and puts the chosen coupon in the extra "couponbean", which
 * is why the adapter holds an Activity rather than a plain Context.
 */
package com.teldevel.model.magazine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.CouponList;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

import java.util.Date;
import java.util.List;

public class CouponSelectAdapter extends BaseAdapter {
    /**
     * Kept as an Activity because the row click listeners call setResult and finish on it.
     */
    private Activity context;
    private List<CouponList> listData;
    /**
     * Id of the coupon drawn as selected. It is 0 until setCouponId is called, so before then only
     * a coupon with id 0 would appear checked.
     */
    private int couponId;

    public CouponSelectAdapter(Activity context, List<CouponList> listData) {
        this.context=context;
        this.listData=listData;
    }

    /**
     * Does not notify the list, so the new selection shows only on rows bound after this call.
     */
    public void setCouponId(int couponId) {
        this.couponId = couponId;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are recycled. The holder caches the child lookups on the first inflate and is
        // stored in the view tag. So each state set below has to be set on every bind, or a reused
        // row keeps the previous coupon's look.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_select, null);
            holder.tvMoney = (FontTextView) convertView.findViewById(R.id.tv_money);
            holder.tvName = (FontTextView) convertView.findViewById(R.id.tv_name);
            holder.tvDesc = (FontTextView) convertView.findViewById(R.id.tv_desc);
            holder.tvTime = (FontTextView) convertView.findViewById(R.id.tv_time);
            holder.rlMoney = (RelativeLayout) convertView.findViewById(R.id.rl_money);
            holder.tvPreference = (FontTextView) convertView.findViewById(R.id.tv_preference);
            holder.tvMoneySign = (FontTextView) convertView.findViewById(R.id.tv_money_sign);
            holder.layoutContent = (RelativeLayout) convertView.findViewById(R.id.layout_content);
            holder.rlRight = (RelativeLayout) convertView.findViewById(R.id.rl_right);
            holder.rlDiscount = (RelativeLayout) convertView.findViewById(R.id.rl_discount);
            holder.tvDiscount = (FontTextView) convertView.findViewById(R.id.tv_discount);
            holder.tvDiscountName = (FontTextView) convertView.findViewById(R.id.tv_discount_name);
            holder.tvDiscountSign = (FontTextView) convertView.findViewById(R.id.tv_discount_sign);
            holder.rbCoupon = (RadioButton) convertView.findViewById(R.id.rb_coupon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CouponList couponBean = listData.get(position);
        // Read on every bind, so a theme change shows as soon as rows are rebound. Only 0 and 2
        // are handled; any other value leaves the colours as the layout or the previous row left
        // them.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (textBg) {
            case 0://日间模式
                holder.layoutContent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_coupon));
                holder.tvMoneySign.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));

                holder.rlRight.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.tvDiscountSign.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvDiscount.setTextColor(ContextCompat.getColor(context, R.color.white));
                // This colour is overwritten by the status check just below, which paints both
                // money blocks grey for status 2 and 3 and orange for any other status.
                holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF6C31));
                holder.tvDiscountName.setTextColor(ContextCompat.getColor(context, R.color.white));
                if (couponBean.getStatus() == 2) {//使用
                    holder.rlMoney.setBackgroundColor(ContextCompat.getColor(context, R.color.articles_title_b));
                    holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.articles_title_b));
                } else if (couponBean.getStatus() == 3) {//过期
                    holder.rlMoney.setBackgroundColor(ContextCompat.getColor(context, R.color.articles_title_b));
                    holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.articles_title_b));
                } else {
                    holder.rlMoney.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF6C31));
                    holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF6C31));
                }
                break;
            case 2://夜间模式
                holder.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                holder.tvMoneySign.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));

                holder.rlRight.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                holder.tvDiscountSign.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.tvDiscount.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.rlDiscount.setBackgroundColor(ContextCompat.getColor(context, R.color.color_90451F));
                holder.tvDiscountName.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                // Night mode follows the same status rules as day mode with darker colours: grey
                // for status 2 and 3, the darker orange otherwise.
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
                break;
        }
        // Both branches are needed, because a recycled RadioButton would otherwise stay checked
        // from an earlier row.
        if (couponId == couponBean.getId()) {
            holder.rbCoupon.setChecked(true);
        } else {
            holder.rbCoupon.setChecked(false);
        }

        if (1 == couponBean.getType()) {//代金券
            // An empty amount only writes "0" and leaves the visibility of the money, discount and
            // preference blocks as it was.
            if (TextUtils.isEmpty(couponBean.getAmount())) {
                holder.tvMoney.setText("0");
            } else {
                // Only a literal ".00" is stripped, so "20.00" becomes "20"; an amount like
                // "20.50" stays "20.50".
                String price = couponBean.getAmount().replace(".00", "");
                // A zero amount shows the name card instead of the money block. For example,
                // "0.00" becomes "0", parses to 0.0 and takes this branch. parseDouble throws
                // NumberFormatException on text that is not a number.
                if (Double.parseDouble(price) == 0) {
                    holder.rlMoney.setVisibility(View.GONE);
                    holder.rlDiscount.setVisibility(View.GONE);
                    holder.tvPreference.setVisibility(View.VISIBLE);
                } else {
                    holder.tvMoney.setText(price);
                    holder.rlMoney.setVisibility(View.VISIBLE);
                    holder.rlDiscount.setVisibility(View.GONE);
                    holder.tvPreference.setVisibility(View.GONE);
                }
            }
        } else if (3 == couponBean.getType()) {//折扣券
            // Discount coupons show the trimmed amount in the discount block; for example, "8.00"
            // is shown as "8".
            String price = couponBean.getAmount().replace(".00", "");
            holder.tvDiscount.setText(price);
            holder.rlMoney.setVisibility(View.GONE);
            holder.rlDiscount.setVisibility(View.VISIBLE);
            holder.tvPreference.setVisibility(View.GONE);
        } else {
            // Any other type shows only the name card, with no amount.
            holder.rlMoney.setVisibility(View.GONE);
            holder.rlDiscount.setVisibility(View.GONE);
            holder.tvPreference.setVisibility(View.VISIBLE);
        }

        // The name goes into all three blocks so that whichever block the type made visible shows
        // it. An empty name clears all three, so a reused row shows no stale name.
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
        // Status 2 and 3 share the "on" background for the name card; every other status gets the
        // normal one.
        if (couponBean.getStatus() == 2) { //已使用
            holder.tvPreference.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_preference_bg_on));
        } else if (couponBean.getStatus()==3) { //状态已过期
            holder.tvPreference.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_preference_bg_on));
        } else {
            holder.tvPreference.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_preference_bg));
        }
        // start_at and expire_at hold epoch seconds as strings. Each is parsed, multiplied by 1000
        // to give the milliseconds Date expects, formatted by DateUtil, and any dashes become
        // dots. A non-numeric value makes parseLong throw.
        String start = DateUtil.formatDateL(new Date(Long.parseLong(couponBean.getStart_at()) * 1000)).replace("-", ".");
        String end = DateUtil.formatDateL(new Date(Long.parseLong(couponBean.getExpire_at()) * 1000)).replace("-", ".");
        holder.tvTime.setText("有效期:" + start + "-" + end);

        // A new listener is set on each bind so it captures this row's couponBean. Finishing after
        // setResult hands the coupon back to the activity that started this one for a result.
        holder.rbCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("couponbean", couponBean);
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            }
        });
        // The row body does the same as the radio button, so tapping anywhere on the coupon
        // selects it.
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("couponbean", couponBean);
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            }
        });
        return convertView;
    }

    /**
     * Holds the views of one row, looked up once per inflate. getView switches between the money
     * block, the discount block and tvPreference by coupon type.
     */
    class ViewHolder{
        FontTextView tvName;//优惠券名称
        FontTextView tvMoney;//金额
        FontTextView tvMoneySign;//金额单位
        FontTextView tvTime;//有效期
        FontTextView tvDesc;//优惠券描述
        RelativeLayout rlMoney;//代金券
        FontTextView tvPreference;//体验卡、特权卡
        RelativeLayout layoutContent;

        RelativeLayout rlRight;
        RadioButton rbCoupon;

        RelativeLayout rlDiscount;//折扣券
        FontTextView tvDiscount;//折扣
        FontTextView tvDiscountName;
        FontTextView tvDiscountSign;
    }
}
