/*
 * Feeds MineCDkeyBean items to rows showing goods name, code and validity range. Rows are
 * recycled, and each keeps its binding as the view tag so it can be rebound without lookups.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.teldevel.bean.MineCDkeyBean;
import com.teldevel.databinding.ItemMineauthorityListBinding;

import java.util.ArrayList;

/**
 * 我的权限列表：商品名、码与有效期
 */
public class MineAuthorityListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MineCDkeyBean> listData;

    public MineAuthorityListAdapter(Context context, ArrayList<MineCDkeyBean> listData) {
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
        ItemMineauthorityListBinding binding;
        if (convertView == null) {
            binding = ItemMineauthorityListBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // This cast is valid because every row view here was built by the branch above with
            // its binding as the tag.
            binding = (ItemMineauthorityListBinding) convertView.getTag();
        }
        MineCDkeyBean bean = listData.get(position);
        // All three texts are set on every bind, so a recycled row shows nothing left over from
        // its previous item.
        binding.tvMedia.setText(bean.getGoods_name());
        binding.tvMagazineId.setText(bean.getCode());
        // Joins begin and end with " 至 ", so "A" and "B" read "A 至 B". By Java string
        // concatenation, a null date shows as "null".
        binding.tvDate.setText(bean.getBegin_date() + " 至 " + bean.getEnd_date());
        return convertView;
    }
}
