/*
 * Shows search-result articles as list rows, one row per ArticlesEntity taken from the inherited
 * adapter's items. getView inflates item_search_list only when no recycled row is passed in, and
 * keeps the looked-up child views in a ViewHolder stored as the row's tag. It then fills the row
 * with the title, a background and a description that is shown only when it has real text.
 */
package com.teldevel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.ArticlesEntity;

public class SearchListAdapter extends CaiJingBaseAdapter {

    public SearchListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArticlesEntity articlesEntity = (ArticlesEntity) getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row is built only when there is nothing to recycle, and its child views are
            // looked up once here.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.news_item_title);
            viewHolder.description = (TextView) convertView.findViewById(R.id.news_item_desc);
            viewHolder.line = convertView.findViewById(R.id.line);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder that was attached to it by setTag when it
            // was first built.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        convertView.setBackgroundResource(R.drawable.selector_bg_list_item);
        viewHolder.line.setBackgroundResource(R.drawable.line);
        viewHolder.title.setText(articlesEntity.getTitle());
        // The description is hidden first because a recycled row may still be visible from an
        // earlier item; it reappears only for text that is non-empty and not the literal string
        // "null".
        viewHolder.description.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(articlesEntity.getDescription()) && !"null".equals(articlesEntity.getDescription())) {
            viewHolder.description.setText(articlesEntity.getDescription());
            viewHolder.description.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds one row's child views so that scrolling does not repeat findViewById for each row.
     */
    static class ViewHolder {
        TextView title;
        TextView description;
        View line;
    }

}
