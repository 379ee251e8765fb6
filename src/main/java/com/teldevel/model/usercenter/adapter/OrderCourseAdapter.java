/*
 * Binds BrandModel items into order_course_item rows. CommonBaseAdapter supplies the ViewHolder
 * and calls convert for each position. A row shows the name, lead, course count, validity tip,
 * validity time and top image. Tapping the image hands the whole item to the
 * OnListItemClickListener if one is set. The theme code is read once in the constructor, so a
 * theme change affects only adapters created afterwards.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.BrandModel;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.baseadapter.ViewHolder;
import com.teldevel.view.baseadapter.base.CommonBaseAdapter;
import com.teldevel.view.baseadapter.interfaces.OnListItemClickListener;

import java.util.List;

public class OrderCourseAdapter extends CommonBaseAdapter<BrandModel> {
    private int purchasedStatus = 0;

    OnListItemClickListener onListItemClickListener;

    public OrderCourseAdapter(Context mContext, List<BrandModel> list, boolean isOpenItemClickListener) {
        super(mContext, list, isOpenItemClickListener);
        this.mContext = mContext;
        // This runs after the textBg field initializer, because Java runs initializers right after
        // super returns. The value stored here is therefore the one convert reads.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
    }

    public void setPurchasedStatus(int status) {
        this.purchasedStatus = status;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.order_course_item;
    }

    private int textBg = 0;

    @Override
    protected void convert(ViewHolder holder, final BrandModel data, int position) {



        holder.setText(R.id.order_course_name, data.getName());
        holder.setText(R.id.order_course_des, data.getLead());
        holder.setText(R.id.order_course_count, data.getCourse_count());

        holder.setText(R.id.order_course_time_type, data.getValid_tips());
        holder.setText(R.id.order_course_time, data.getValid_time());

        holder.setImage(mContext, R.id.order_course_img, data.getTop_image());

        // The handler reads onListItemClickListener at tap time, so setting it after binding still
        // takes effect.
        holder.setOnClickListener(R.id.order_course_img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onListItemClickListener != null) {
                    onListItemClickListener.onItemClick(data);
                }
            }
        });

        // 2: night theme
        if (textBg == 2) {
            holder.setTextColor(R.id.order_course_name, ContextCompat.getColor(mContext, R.color.color_dialog_line));
            holder.setTextColor(R.id.order_course_count, ContextCompat.getColor(mContext, R.color.background_tab_pressed2));
            holder.setTextColor(R.id.order_course_time, ContextCompat.getColor(mContext, R.color.background_tab_pressed2));
        }
    }

    /**
     * Returns validTime when resource_type is 2 and buyTime otherwise. getTime makes the opposite
     * choice for the same type, so the two are not interchangeable.
     */
    private String getStr(String validTime, int resource_type, String buyTime) {
        StringBuilder builder = new StringBuilder();
        if (resource_type == 2) {
            builder.append(validTime);
        } else {
            builder.append(buyTime);
        }
        return builder.toString();
    }

    /**
     * For resource_type 2 this returns the purchase-date label, otherwise the validity-period
     * label. It matches getTime, which returns buyTime for type 2.
     */
    private String getTimeType(int resource_type) {
        StringBuilder builder = new StringBuilder();
        if (resource_type == 2) {
            builder.append("购买日期");
        } else {
            builder.append("有效期");
        }
        return builder.toString();
    }

    private String getTime(int resource_type, String validTime, String buyTime) {
        StringBuilder builder = new StringBuilder();
        if (resource_type == 2) {
            builder.append(buyTime);
        } else {
            builder.append(validTime);
        }
        return builder.toString();
    }

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;

    }
}
