/*
 * Shows column titles in a grid and colours the one at currentColumnsPosition with holo_red_light,
 * and every other one with color_5C. getView reads the stored index each time it binds a cell.
 * Changing it with setCurrentColumnsPosition therefore moves the highlight only once the caller
 * refreshes the grid.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.bean.AppColumnsBean;

import java.util.List;

public class TopNewsColumnsGridAdapter extends BaseAdapter {
    private Context context;
    private List<AppColumnsBean> appColumnsShow;
    /**
     * Starts at 0, so the first column is highlighted until a caller sets another index. An index
     * outside the list highlights none.
     */
    private int currentColumnsPosition = 0;


    public TopNewsColumnsGridAdapter(Context context, List<AppColumnsBean> appColumnsShow) {
        this.context = context;
        this.appColumnsShow = appColumnsShow;
    }

    public int getCurrentColumnsPosition() {
        return currentColumnsPosition;
    }

    public void setCurrentColumnsPosition(int currentColumnsPosition) {
        this.currentColumnsPosition = currentColumnsPosition;
    }

    @Override
    public int getCount() {
        return appColumnsShow.size();
    }

    @Override
    public Object getItem(int position) {
        return appColumnsShow.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_topnews_columns, null);
            holder = new ViewHolder();
            holder.tvColumnsName = (TextView) convertView.findViewById(R.id.tv_columns_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AppColumnsBean appColumnsBean = appColumnsShow.get(position);
        holder.tvColumnsName.setText(appColumnsBean.getTitle());
        // Both branches set a colour because a recycled cell keeps whatever colour it had for its
        // previous position.
        if (position == currentColumnsPosition) {
            holder.tvColumnsName.setTextColor(context.getResources().getColor(R.color.holo_red_light));
        } else {
            holder.tvColumnsName.setTextColor(context.getResources().getColor(R.color.color_5C));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvColumnsName;
    }
}
