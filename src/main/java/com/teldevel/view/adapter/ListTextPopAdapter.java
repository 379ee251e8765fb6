/*
 * ListView adapter for a list of strings that highlights the row at selectIndex and, on a row tap,
 * sends message code 100 to the given WeakHandler with the tapped position in the Bundle under
 * "position". Rows are recycled, and getView resets every field for the current position.
 */
package com.teldevel.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.secc.library.android.base.WeakHandler;

import java.util.List;

/**
 * 文字列表（年份选择）：选中项高亮；点击某项时给 handler 发消息 100，Bundle 里 "position" 为点击的位置。
 */
public class ListTextPopAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> listData;
    private final WeakHandler handler;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectIndex is called;
     * setSelectIndex does not refresh the list on its own.
     */
    private int selectIndex;

    public ListTextPopAdapter(Context context, List<String> listData, WeakHandler handler) {
        this.context = context;
        this.listData = listData;
        this.handler = handler;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView keeps its old text, color and listener, which is why each one
            // is set again below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_txt_pop_windows, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_name_item);
        name.setText(listData.get(position));
        name.setTextColor(ContextCompat.getColor(context, position == selectIndex ? R.color.main_blue : R.color.color_252525));
        // The divider under the last row is hidden, so a one-item list shows no divider.
        convertView.findViewById(R.id.tv_line).setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind so a recycled row reports its current position, not
        // the one it was first built for.
        convertView.setOnClickListener(v -> {
            Message msg = handler.obtainMessage(100);
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            msg.setData(bundle);
            handler.sendMessage(msg);
        });
        return convertView;
    }
}
