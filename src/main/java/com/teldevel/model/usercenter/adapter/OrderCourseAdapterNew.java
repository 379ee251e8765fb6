/*
 * Performs the same course-row binding into order_course_item as the BrandModel adapter, but for
 * OrderDetailBeanNew.OrderBean items. Every text field and the image are read through
 * data.getItem().getCourse_info(). CommonBaseAdapter calls convert for each position with a ready
 * ViewHolder. Tapping the image passes the whole order bean to the optional
 * OnListItemClickListener. The theme code is read once at construction.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.OrderDetailBeanNew;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.baseadapter.ViewHolder;
import com.teldevel.view.baseadapter.base.CommonBaseAdapter;
import com.teldevel.view.baseadapter.interfaces.OnListItemClickListener;

import java.util.List;

public class OrderCourseAdapterNew extends CommonBaseAdapter<OrderDetailBeanNew.OrderBean> {
    private int purchasedStatus = 0;

    OnListItemClickListener onListItemClickListener;

    public OrderCourseAdapterNew(Context mContext, List<OrderDetailBeanNew.OrderBean> list, boolean isOpenItemClickListener) {
        super(mContext, list, isOpenItemClickListener);
        this.mContext = mContext;
        // The textBg initializer has already run by this point, so this preference value is the
        // one convert sees.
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
    protected void convert(ViewHolder holder, final OrderDetailBeanNew.OrderBean data, int position) {



        // Each line walks getItem().getCourse_info(). A null item or a null course info throws
        // NullPointerException while the row is bound.
        holder.setText(R.id.order_course_name, data.getItem().getCourse_info().getName());
        holder.setText(R.id.order_course_des, data.getItem().getCourse_info().getLead());
        holder.setText(R.id.order_course_count, data.getItem().getCourse_info().getCourse_count());

        holder.setText(R.id.order_course_time_type, data.getItem().getCourse_info().getValid_tips());
        holder.setText(R.id.order_course_time, data.getItem().getCourse_info().getValid_time());

        holder.setImage(mContext, R.id.order_course_img, data.getItem().getCourse_info().getTop_image());

        // The whole OrderBean, not its course info, is passed to the listener. The listener field
        // is read at tap time.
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
     * Returns validTime for resource_type 2 and buyTime otherwise. This is the reverse of getTime,
     * which returns buyTime for type 2.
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
     * For type 2 this returns the purchase-date label, otherwise the validity-period label. It
     * pairs with the value chosen by getTime.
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
