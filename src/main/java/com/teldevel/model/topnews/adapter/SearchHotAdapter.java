/*
 * Shows the hot search keywords as a ranked list, each row with its 1-based rank and the keyword
 * text. Items come from CaiJingBaseAdapter's getItem and are cast to String. On each bind the
 * "news_text_bg" preference picks the row background and text colors, and the rank's color also
 * depends on which band of four positions the row falls in. The row's child views are cached in a
 * ViewHolder stored in the view's tag.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

public class SearchHotAdapter extends CaiJingBaseAdapter {
    public SearchHotAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its views cached in the tag; a recycled row reuses the cached
        // views.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_hot, null);
            holder.keywordIndex = (FontTextView) convertView.findViewById(R.id.keyword_index);
            holder.keywordName = (FontTextView) convertView.findViewById(R.id.keyword_name);
            holder.llBg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every item in the base adapter's data must be a String, or this cast throws.
        String hotWordBean = (String) getItem(position);

        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);

        // Mode 0 sets a white background and the day palette, mode 2 sets night_mode_bkg and the
        // night palette; mode 1 and other values keep whatever colors the row already has.
        switch (textBg) {
            case 0:
                holder.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

                // Rank bands: positions 0 to 3 (ranks 1 to 4) use the first color, 4 to 7 the
                // second, 8 and above the third; position 5, shown as rank 6, uses color_EB7B2D.
                if (position >= 0 && position < 4) {
                    holder.keywordIndex.setTextColor(ContextCompat.getColor(mContext, R.color.color_EE4035));
                } else if (position >= 4 && position < 8) {
                    holder.keywordIndex.setTextColor(ContextCompat.getColor(mContext, R.color.color_EB7B2D));
                } else if (position >= 8) {
                    holder.keywordIndex.setTextColor(ContextCompat.getColor(mContext, R.color.color_F3A530));
                } else {
                    holder.keywordIndex.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
                }
                holder.keywordName.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));

                break;
            case 1:
                break;
            case 2:
                holder.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));

                // The same position bands as mode 0, using the night colors.
                if (position >= 0 && position < 4) {
                    holder.keywordIndex.setTextColor(ContextCompat.getColor(mContext, R.color.color_812600));
                } else if (position >= 4 && position < 8) {
                    holder.keywordIndex.setTextColor(ContextCompat.getColor(mContext, R.color.color_814100));
                } else if (position >= 8) {
                    holder.keywordIndex.setTextColor(ContextCompat.getColor(mContext, R.color.color_7b5303));
                } else {
                    holder.keywordIndex.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                }
                holder.keywordName.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));

                break;
        }

        // Positions start at 0, so rank labels start at 1.
        holder.keywordIndex.setText(String.valueOf(position + 1));
        holder.keywordName.setText(hotWordBean);

        return convertView;
    }
    static class ViewHolder {
        FontTextView keywordIndex, keywordName;
        LinearLayout llBg;
    }
}
