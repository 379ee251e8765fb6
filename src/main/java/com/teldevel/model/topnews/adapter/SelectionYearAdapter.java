/*
 * Binds one image per year in a horizontal year picker using BaseQuickAdapter. The placeholder
 * depends on where the item sits: index 0 gets the front icon, odd indexes the up icon and other
 * even indexes the down icon. The loaded image depends on whether the item is selected and on the
 * "news_text_bg" day or night preference.
 */
package com.teldevel.model.topnews.adapter;

import android.widget.ImageView;

import com.teldevel.R;
import com.teldevel.bean.SelectionHistoryBean;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectionYearAdapter extends BaseQuickAdapter<SelectionHistoryBean, BaseViewHolder> {
    /**
     * placeHolder and textBg are overwritten on every convert call and carry nothing between rows.
     */
    int  placeHolder;
    int textBg;
    public SelectionYearAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectionHistoryBean item) {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // indexOf uses equals and scans the list on each bind. Equal items share the first match's
        // index, and with it that index's placeholder.
        int index = getData().indexOf(item);
        if (index == 0){
            placeHolder = R.drawable.icon_year_front;
        }else {
            // Index 3 is odd and gets icon_year_up, while index 4 is even and gets icon_year_down.
            if (index%2 == 1){
                placeHolder = R.drawable.icon_year_up;
            }else {
                placeHolder = R.drawable.icon_year_down;
            }
        }
        if (textBg == 0) {
            if (item.getIs_selected() == 1){
                GlideUtil.loadRect(getContext(),item.getSelected_image(),placeHolder,(ImageView)helper.getView(R.id.iv_img));
            }else {
                GlideUtil.loadRect(getContext(),item.getImage(),placeHolder,(ImageView)helper.getView(R.id.iv_img));
            }
        }else {
            // A nonzero preference picks the dark variants of both the selected and the plain
            // image.
            if (item.getIs_selected() == 1){
                GlideUtil.loadRect(getContext(),item.getSelected_image_dark(),placeHolder,(ImageView)helper.getView(R.id.iv_img));
            }else {
                GlideUtil.loadRect(getContext(),item.getImage_dark(),placeHolder,(ImageView)helper.getView(R.id.iv_img));
            }
        }
    }
}
