/*
 * Binds a list of related articles to list rows, each with an optional thumbnail and two optional
 * titles. getView reuses a recycled row through the ViewHolder kept in the view's tag, or inflates
 * a new one. It then shows and fills each of the three views, or hides it, based on that article's
 * data. getImagePath chooses which thumbnail URL the row loads.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.bean.RelatedArticle;
import com.secc.library.android.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RelatedArticlesAdapter extends BaseAdapter {
    private Context context;
    private String fromArticleId;
    private List<RelatedArticle> listData;

    public RelatedArticlesAdapter(Context context, List<RelatedArticle> listData, String fromArticleId) {
        this.context = context;
        this.listData = listData;
        this.fromArticleId = fromArticleId;
    }

    /**
     * Only swaps the reference; observers are not notified, so rows change only after the caller
     * triggers a refresh such as notifyDataSetChanged.
     */
    public void setListData(ArrayList<RelatedArticle> listData) {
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
        // The id is the position itself, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Child lookups run only when a row is first inflated; recycled rows get the same holder
        // back from their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_related, null);

            holder.itemIcon = (ImageView) convertView.findViewById(R.id.item_articles_icon);
            holder.itemTitleB = (TextView) convertView.findViewById(R.id.item_articles_title_b);
            holder.itemTitle = (TextView) convertView.findViewById(R.id.item_articles_title);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RelatedArticle relatedArticle = listData.get(position);
        // A bean with four or fewer thumbnails gives "" here, so the icon is hidden. Each branch
        // sets visibility explicitly because a recycled row may still show another article's
        // state.
        if (!TextUtils.isEmpty(getImagePath(relatedArticle))) {
            GlideUtil.load(context, getImagePath(relatedArticle), holder.itemIcon);

            holder.itemIcon.setVisibility(View.VISIBLE);
        } else {
            holder.itemIcon.setVisibility(View.GONE);
        }
        // Both titles follow the same show-or-hide rule, so an article with only a main title
        // collapses the secondary line instead of keeping recycled text.
        if (TextUtils.isEmpty(relatedArticle.getTitleB())) {
            holder.itemTitleB.setVisibility(View.GONE);
        } else {
            holder.itemTitleB.setText(relatedArticle.getTitleB());
            holder.itemTitleB.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(relatedArticle.getTitle())) {
            holder.itemTitle.setVisibility(View.GONE);
        } else {
            holder.itemTitle.setText(relatedArticle.getTitle());
            holder.itemTitle.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView itemIcon;

        TextView itemTitle;

        TextView itemTitleB;

    }

    /**
     * Returns "" when there are fewer than five thumbnails, which makes the row hide its icon.
     * Otherwise reads index 4, falling back to index 3 when that entry is an empty string.
     */
    private String getImagePath(RelatedArticle bean) {
        String imagePath = "";
        List<String> thumbnails_url = bean.getThumbnail_urls();
        if (thumbnails_url != null && thumbnails_url.size() > 4) {
            if (!thumbnails_url.get(4).equals("")) {
                imagePath = thumbnails_url.get(4);
            } else {
                imagePath = thumbnails_url.get(3);
            }
        }

        return imagePath;
    }
}
