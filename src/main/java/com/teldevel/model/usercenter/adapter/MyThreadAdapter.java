/*
 * Fills rows from a list of the user's comments, showing avatar, user name, formatted time, like
 * count, comment text and the title of the commented article. The list can be swapped with
 * setListData. Rows are recycled through a ViewHolder in the tag, and every text field is written
 * on each bind so no value stays from a previous item.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.bean.MyThreadBean;
import com.teldevel.utils.DateUtil;
import com.secc.library.android.glide.GlideUtil;

import java.util.ArrayList;
import java.util.Date;

public class MyThreadAdapter extends BaseAdapter {
    private ArrayList<MyThreadBean.MyThread> listData;
    private Context context;

    public MyThreadAdapter(Context context, ArrayList<MyThreadBean.MyThread> listData) {
        this.context = context;
        this.listData = listData;
    }
    /**
     * Only replaces the reference; getCount reads the new list's size from then on, but the list
     * view does not redraw until the caller calls notifyDataSetChanged.
     */
    public void setListData(ArrayList<MyThreadBean.MyThread> listData) {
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mythread, null);
            holder.ivHeadIcon = (ImageView) convertView.findViewById(R.id.iv_head_icon);
            holder.tvCommentUsername = (TextView) convertView.findViewById(R.id.tv_comment_username);
            holder.commentTime = (TextView) convertView.findViewById(R.id.comment_time);
            holder.commentLike = (TextView) convertView.findViewById(R.id.comment_like);
            holder.tvCommentContent = (TextView) convertView.findViewById(R.id.tv_comment_content);
            holder.tvArticleTitle = (TextView) convertView.findViewById(R.id.tv_article_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyThreadBean.MyThread myThread = listData.get(position);
        GlideUtil.load(context, myThread.getAvatar(), holder.ivHeadIcon, true);
        // A null or empty name is written as "" rather than skipped, because a recycled row would
        // otherwise keep the old item's text; content and title below follow the same rule.
        if (TextUtils.isEmpty(myThread.getUsername())) {
            holder.tvCommentUsername.setText("");
        } else {
            holder.tvCommentUsername.setText(myThread.getUsername());
        }

        // create_time holds seconds, and Date takes milliseconds. The long literal keeps the
        // product in long range: for example, 1,500,000,000 seconds gives 1,500,000,000,000 ms,
        // which would overflow an int.
        holder.commentTime.setText(DateUtil.formatDateL(new Date(myThread.getCreate_time() * 1000L)));
        // The like count follows a fixed text prefix; for example, 12 is shown as that prefix plus
        // "12".
        holder.commentLike.setText("赞" + myThread.getCount_like());
        if (TextUtils.isEmpty(myThread.getContent())) {
            holder.tvCommentContent.setText("");
        } else {
            holder.tvCommentContent.setText(myThread.getContent());
        }
        if (TextUtils.isEmpty(myThread.getArticle_title())) {
            holder.tvArticleTitle.setText("");
        } else {
            holder.tvArticleTitle.setText(myThread.getArticle_title());
        }
        return convertView;
    }

    class ViewHolder {
        ImageView ivHeadIcon;
        TextView tvCommentUsername;
        TextView commentTime;
        TextView commentLike;
        TextView tvCommentContent;
        TextView tvArticleTitle;
    }

}
