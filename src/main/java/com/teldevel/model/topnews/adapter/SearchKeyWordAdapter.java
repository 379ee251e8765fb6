/*
 * Lists stored search keywords, each row with the keyword text and a clear icon. A tap on the icon
 * only passes the row's position to SearchKeyWordCallBack; removing the item and refreshing the
 * list are left to the callback. setSearchKeyWordCallBack must be called before any clear icon is
 * tapped, because onClick calls the callback directly. On each bind the "news_text_bg" preference
 * picks the row background and text colors.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

public class SearchKeyWordAdapter extends CaiJingBaseAdapter {

    public void setSearchKeyWordCallBack(SearchKeyWordCallBack searchKeyWordCallBack) {
        this.searchKeyWordCallBack = searchKeyWordCallBack;
    }

    private SearchKeyWordCallBack searchKeyWordCallBack;

    public interface SearchKeyWordCallBack {
        /**
         * Receives the position of the row whose clear icon was tapped.
         */
        void searchKeyWordClear(int position);
    }

    public SearchKeyWordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_key_word, null);
            holder.tvKeyWord = (FontTextView) convertView.findViewById(R.id.tv_key_word);
            holder.ivClear = (ImageView) convertView.findViewById(R.id.iv_item_clear);
            holder.rlBg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every item must be a String, or this cast throws.
        final String keyWordBean = (String) getItem(position);

        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);

        // Mode 0 sets a white background with articles_title text, mode 2 sets night_mode_bkg with
        // color_96969E text; mode 1 and other values leave the row's colors as they were.
        switch (textBg) {
            case 0:
                holder.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.tvKeyWord.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title));
                break;
            case 1:
                break;
            case 2:
                holder.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                holder.tvKeyWord.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                break;
        }

        // A null or empty keyword is shown as an empty string, so a recycled row does not keep its
        // earlier keyword.
        if (!TextUtils.isEmpty(keyWordBean)) {
            holder.tvKeyWord.setText(keyWordBean);
        } else {
            holder.tvKeyWord.setText("");
        }

        // A new listener is set on every bind, so a recycled row reports its current position
        // instead of the one it was first built for.
        holder.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchKeyWordCallBack.searchKeyWordClear(position);
            }
        });

        return convertView;
    }
    static class ViewHolder {
        FontTextView tvKeyWord;
        ImageView ivClear;
        RelativeLayout rlBg;
    }
}
