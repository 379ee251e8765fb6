/*
 * Lists text-size labels. The row whose position equals the stored news_text_size index gets the
 * main color, and the rest use a text color that follows the stored background setting. Because a
 * position stands for the size index, the label order must match the stored indices.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.databinding.ItemTxtsizeListBinding;
import com.teldevel.utils.SharedPreferencesUtils;

import java.util.List;

/**
 * 正文字体大小选择列表，当前字号（news_text_size）高亮
 */
public class SettingTxtSizeListAdapter extends BaseAdapter {
    private Context context;
    private List<String> listData;

    public SettingTxtSizeListAdapter(Context context, List<String> listData) {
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
        ItemTxtsizeListBinding binding;
        if (convertView == null) {
            binding = ItemTxtsizeListBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemTxtsizeListBinding) convertView.getTag();
        }
        binding.tvNameItem.setText(listData.get(position));
        int color;
        // Compares the stored index with this position: a stored 2 highlights the third label, and
        // with nothing stored the default 0 highlights the first.
        if (position == (int) SharedPreferencesUtils.get("news_text_size", 0)) {
            color = R.color.main_color;
        } else {
            // A news_text_bg of 2 is the same dark-mode value VipAuthorityActivity checks, and it
            // picks color_96969E; any other value picks color_252525.
            color = (int) SharedPreferencesUtils.get("news_text_bg", 0) == 2 ? R.color.color_96969E : R.color.color_252525;
        }
        // Colors are resource ids turned into color ints by ContextCompat. They are set on every
        // bind, so a recycled row never keeps a stale highlight.
        binding.tvNameItem.setTextColor(ContextCompat.getColor(context, color));
        return convertView;
    }
}
