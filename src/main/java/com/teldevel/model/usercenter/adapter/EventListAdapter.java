/*
 * Feeds a list of AppEventBean to rows that show a title and a picture sized to screen width. Rows
 * are recycled, and each row keeps its binding as the view tag.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.teldevel.bean.AppEventBean;
import com.teldevel.databinding.ItemEventBinding;
import com.teldevel.utils.ScreenUtil;
import com.teldevel.utils.glide.GlideUtil;

import java.util.ArrayList;

/**
 * 赛事活动列表：活动图片（按图片宽高比占满屏宽）与标题
 */
public class EventListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so changes to the caller's list show after the adapter is told the data
     * changed.
     */
    private ArrayList<AppEventBean> listData;

    public EventListAdapter(Context context, ArrayList<AppEventBean> listData) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemEventBinding binding;
        if (convertView == null) {
            binding = ItemEventBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // This cast holds because every row built in the branch above stores its binding as
            // the tag.
            binding = (ItemEventBinding) convertView.getTag();
        }
        AppEventBean bean = listData.get(position);
        binding.eventTitle.setText(bean.getTitle());
        // Sets the height from the picture's aspect ratio at full screen width, with integer
        // division: a 1080 screen and a 600x400 picture give 1080*400/600 = 720. A width of 0
        // skips this to avoid division by zero, and the current height stays as it is, which on a
        // recycled row is the height it already had.
        if (bean.getPicwidth() > 0) {
            binding.eventimage.getLayoutParams().height = ScreenUtil.getScreenWidth(context) * bean.getPicheight() / bean.getPicwidth();
        }
        // The image is loaded on every bind, so a recycled row shows the picture of its current
        // position.
        GlideUtil.load(context, bean.getPic(), binding.eventimage);
        return convertView;
    }
}
