/*
 * Feeds a caller-supplied list of collected items into rows, each showing an optional thumbnail,
 * title and description. The holding activity owns both the list and deletion. When the delete
 * flag is on, each row's delete icon calls the activity's delectCollect with that item's id and
 * type. A tap on the row opens a detail screen chosen by the item's type. Rows are recycled
 * through a ViewHolder kept in the view tag, so every visibility and listener is set again on each
 * bind.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.UserCollectBean;
import com.teldevel.model.timeline.activity.QuickNewDetailActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.usercenter.activity.MineCollectActivity;
import com.teldevel.utils.DateUtil;
import com.secc.library.android.glide.GlideUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;

public class MineCollectsAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes the caller makes to the list show up after
     * notifyDataSetChanged.
     */
    private List<UserCollectBean.CollectBean> listData;
    private MineCollectActivity context;
    /**
     * Read by every row on its next bind; showDelect only sets it, so the caller must notify the
     * adapter before rows already on screen change.
     */
    private boolean isShowDelect;

    public MineCollectsAdapter(MineCollectActivity context, List<UserCollectBean.CollectBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    public void showDelect(boolean isShowDelect) {
        this.isShowDelect = isShowDelect;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(CaijingApplication.getContext()).inflate(R.layout.item_collects_list, null);
            holder.title = (TextView) convertView.findViewById(R.id.news_item_title);
            holder.desc = (TextView) convertView.findViewById(R.id.news_item_desc);
            holder.article_icon = (ImageView) convertView.findViewById(R.id.iv_articles);
            holder.delect_icon = (ImageView) convertView.findViewById(R.id.iv_delect_icon);
            holder.rlNewsItem = (RelativeLayout) convertView.findViewById(R.id.rl_news_item);
            // Storing the holder in the tag lets a recycled view skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final UserCollectBean.CollectBean collectBean = listData.get(position);

        // Each branch sets visibility both ways because a recycled row carries the previous item's
        // state; without the else, a row reused from an item with a thumbnail would keep showing
        // that image.
        if (!TextUtils.isEmpty(collectBean.getThumbnail())) {
            holder.article_icon.setVisibility(View.VISIBLE);
            GlideUtil.load(context, collectBean.getThumbnail(), holder.article_icon);
        } else {
            holder.article_icon.setVisibility(View.GONE);
        }

        if(isShowDelect){
            holder.delect_icon.setVisibility(View.VISIBLE);
        }else{
            holder.delect_icon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(listData.get(position).getTitle())) {
            holder.title.setText(listData.get(position).getTitle());
            holder.title.setVisibility(View.VISIBLE);
        } else
            holder.title.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(listData.get(position).getDescription())) {
            holder.desc.setText(listData.get(position).getDescription());
            holder.desc.setVisibility(View.VISIBLE);
        } else {
            holder.desc.setVisibility(View.GONE);
        }

        holder.delect_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending an empty string turns the id into a String. The position is the one
                // captured when this row was last bound.
                context.delectCollect(listData.get(position).getArticle_id()+"",listData.get(position).getType());
            }
        });

        /**
         * 条目点击事件，新闻为NewsDetailActivity，快讯为QuickNewDetailActivity
         */
        holder.rlNewsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Type 0 records an analytics event and opens the news detail screen, and type 1
                // opens the quick-news detail screen. Any other type does nothing. Both branches
                // pass the id as the "articleID" string extra.
                switch (collectBean.getType()) {
                    case 0:
                        // The event id is today's date as formatted by DateUtil.formatDateY,
                        // followed by a fixed label.
                        MobclickAgent.onEvent(context, DateUtil.formatDateY(new Date()) + "新闻阅读", "新闻阅读");

                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        intent.putExtra("articleID", collectBean.getArticle_id() + "");
                        context.startActivity(intent);
                        break;
                    case 1:
                        Intent intent_quick = new Intent(context, QuickNewDetailActivity.class);
                        intent_quick.putExtra("articleID", collectBean.getArticle_id() + "");
                        context.startActivity(intent_quick);
                        break;
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views so a recycled view is filled without another lookup.
     */
    class ViewHolder {
        TextView title;
        TextView desc;
        ImageView article_icon;
        ImageView delect_icon;
        RelativeLayout rlNewsItem;
    }
}
