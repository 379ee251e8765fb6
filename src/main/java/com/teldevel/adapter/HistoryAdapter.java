/*
 * Shows search keywords in a pinned-section list with two row kinds: header rows, whose position
 * field is "-1", and keyword rows. getItemViewType picks the kind from each KeyWord. getView
 * inflates the matching layout only when no recycled view is given, caches its two text views in a
 * ViewHolder stored as the view's tag, and then fills them from the item. The "@history" header's
 * clear label calls ClearHistory on the hosting context, so the context passed in must be a
 * SearchActivity. Only the row at position 0 is pinned.
 */
package com.teldevel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldevel.R;
import com.teldevel.activity.SearchActivity;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.KeyWord;
import com.teldevel.view.FontTextView;
import com.handmark.pulltorefresh.library.PinnedSectionListView;

/**
 * @Desc: 搜索历史记录适配器
 *
 */
public class HistoryAdapter extends CaiJingBaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    public HistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //View 复用
        int itemViewType = getItemViewType(position);
        // ListView recycles views by view type, so a non-null convertView always comes from the
        // same layout as itemViewType, and its tagged holder holds the matching views.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            switch (itemViewType) {
                case 0:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.hisandhot_view_item, null);
                    viewHolder.textFirst = (FontTextView) convertView.findViewById(R.id.search_tag);
                    // For headers, textSecond is the clear label, and its click listener is
                    // attached once per inflated view; the cast in onClick fails if mContext is
                    // not a SearchActivity.
                    viewHolder.textSecond = (FontTextView) convertView.findViewById(R.id.history_clear);
                    //清除搜索记录的操作
                    viewHolder.textSecond.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((SearchActivity) mContext).ClearHistory();
                                }
                            });
                    // Storing the holder as the tag lets recycled views skip findViewById on later
                    // binds.
                    convertView.setTag(viewHolder);
                    break;
                case 1:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.history_view_item, null);
                    viewHolder.textFirst = (FontTextView) convertView.findViewById(R.id.keyword_position);
                    viewHolder.textSecond = (FontTextView) convertView.findViewById(R.id.keyword_name);
                    convertView.setTag(viewHolder);
                    break;
            }
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        KeyWord keyWord = (KeyWord) getItem(position);
        if (keyWord == null)
            return null;
        switch (itemViewType) {
            case 0:
                // Header rows are told apart by content: "@history" shows the clear label, and
                // "@hot" hides it.
                if (keyWord.positon.equals("-1") && keyWord.content.equals("@history")) {
                    viewHolder.textFirst.setText("搜索历史");
                    viewHolder.textSecond.setText("清空");
                    viewHolder.textSecond.setVisibility(View.VISIBLE);
                } else if (keyWord.positon.equals("-1") && keyWord.content.equals("@hot")) {
                    viewHolder.textFirst.setText("热门搜索");
                    viewHolder.textSecond.setText("");
                    // INVISIBLE rather than GONE keeps the header's layout space the same as the
                    // history header.
                    viewHolder.textSecond.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                // A keyword with no position gets no rank badge, so only the keyword text shows.
                if (TextUtils.isEmpty(keyWord.positon)) {
                    viewHolder.textFirst.setVisibility(View.GONE);
                    viewHolder.textSecond.setText(keyWord.content);
                    viewHolder.textSecond.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(keyWord.positon)) {
                    // Ranks are compared as strings: "1", "2" and "3" get the red badge, and
                    // anything else, e.g. "4" or "01", gets the grey one.
                    if(keyWord.positon.equals("1") || keyWord.positon.equals("2") ||keyWord.positon.equals("3")) {
                        viewHolder.textFirst.setBackgroundResource(R.drawable.seach_sort_red);
                    }else{
                        viewHolder.textFirst.setBackgroundResource(R.drawable.search_sort_grey);
                    }
                    // Visibility is set again because a recycled view may have had its badge
                    // hidden by an earlier unranked item.
                    viewHolder.textFirst.setVisibility(View.VISIBLE);
                    viewHolder.textSecond.setVisibility(View.VISIBLE);
                    viewHolder.textFirst.setText(keyWord.positon);
                    viewHolder.textSecond.setText(keyWord.content);
                }
                break;

        }

        return convertView;
    }

    /**
     * Caches the two text views of one row; their meaning depends on the row kind.
     */
    static class ViewHolder {
        FontTextView textFirst;
        FontTextView textSecond;
    }


    @Override
    public boolean isItemViewTypePinned(int position) {
        // Only the first row stays pinned at the top while scrolling.
        return position == 0 ? true : false;
    }


    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns, 0 and 1, or ListView recycling
        // breaks.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // An item whose position is "-1" is a header (type 0); any other value, including an empty
        // one, is a keyword row (type 1).
        return !((KeyWord) getItem(position)).positon.equals("-1") ? 1 : 0;
    }
}
