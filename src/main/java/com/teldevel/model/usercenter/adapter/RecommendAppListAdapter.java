/*
 * Feeds recommended apps to rows with an icon, name and description. The download button sends the
 * entry's URL in an ACTION_VIEW intent, so the system picks the app that opens it. Rows are
 * recycled, and each keeps its binding as the view tag.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.teldevel.bean.RecommendAppsBean;
import com.teldevel.databinding.ItemRecommendappsBinding;
import com.teldevel.utils.glide.GlideUtil;

import java.util.List;

/**
 * 推荐应用：图标、名称、简介，点下载按钮打开应用的下载地址
 */
public class RecommendAppListAdapter extends BaseAdapter {
    private Context context;
    private List<RecommendAppsBean.DataBean> listData;

    public RecommendAppListAdapter(Context context, List<RecommendAppsBean.DataBean> listData) {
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
        ItemRecommendappsBinding binding;
        if (convertView == null) {
            binding = ItemRecommendappsBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // Valid because each row made above stores its binding as the tag.
            binding = (ItemRecommendappsBinding) convertView.getTag();
        }
        RecommendAppsBean.DataBean bean = listData.get(position);
        // The icon is loaded on every bind, so a recycled row shows its current entry's icon.
        GlideUtil.load(context, bean.getIcon(), binding.appIcon);
        binding.appName.setText(bean.getName());
        binding.appDescription.setText(bean.getDescription());
        // The listener is set again on every bind and captures this row's bean, so a recycled row
        // opens its current entry's URL. If no app can handle the intent, startActivity throws
        // ActivityNotFoundException.
        binding.download.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl()))));
        return convertView;
    }
}
