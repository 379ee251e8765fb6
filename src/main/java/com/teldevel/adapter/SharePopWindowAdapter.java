/*
 * Binds share targets: each model is an Integer drawable resource loaded into the icon through
 * GlideUtil, and the label is taken from names at the same position. datas must therefore follow
 * the order of names and hold no more than six entries. Before loading, an icon color filter is
 * chosen from the stored "news_text_bg" preference.
 */
package com.teldevel.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.baseadapter.ViewHolder;

import java.util.List;

/**
 * @ClassName: SharePopWindowAdapter
 * @Description: 分享弹窗的适配器
 */
public class SharePopWindowAdapter extends CommonAdapter {

    private Activity activity;

    private String[] names = {"微信", "微信朋友圈", "新浪微博", "QQ", "QQ空间", "更多"};

    public SharePopWindowAdapter(Activity activity, List<Integer> datas, int layoutId) {
        super(activity, datas, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, Object model, int position) {
        // Mode 0 applies the transparent color and mode 2 the night color. Other values leave
        // whatever filter the recycled view already had.
        int mode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (mode) {
            case 0:
                ((ImageView) holder.getView(R.id.iv_share_icon)).setColorFilter(ContextCompat.getColor(activity, R.color.transparent));
                break;
            case 2:
                ((ImageView) holder.getView(R.id.iv_share_icon)).setColorFilter(ContextCompat.getColor(activity, R.color.banner_night));
                break;
            default:
                break;
        }
        GlideUtil.load(activity, (int) model, (ImageView) holder.getView(R.id.iv_share_icon));
        holder.setText(R.id.tv_share_name, names[position]);
    }
}
