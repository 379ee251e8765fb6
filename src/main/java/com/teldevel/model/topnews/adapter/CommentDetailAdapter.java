/*
 * ListView adapter that shows a flat list of comments in the item_comment layout, with no reply
 * button and no nested replies. The list comes from the constructor or setListData and is read
 * directly by getCount, getItem and getView, so it must not be null and the caller must call
 * notifyDataSetChanged after replacing it. getView reuses rows through a tag-held ViewHolder,
 * applies the colors for the reading mode stored under news_text_bg, then fills avatar, name,
 * elite badge, time, like count and text from the ArticleCommentBean.
 */
package com.teldevel.model.topnews.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.ArticleCommentBean;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 评论适配器
 */
public class CommentDetailAdapter extends android.widget.BaseAdapter {
    private Activity context;
    private List<ArticleCommentBean> listData;
    /**
     * Set through setArticleBean; getView never reads it.
     */
    private AppListItemBean.ArticleBean articleBean;// 文章bean

    public CommentDetailAdapter(Activity context, List<ArticleCommentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * Replaces the reference only; the ListView shows the new list once the caller notifies the
     * adapter.
     */
    public void setListData(ArrayList<ArticleCommentBean> listData) {
        this.listData = listData;
    }

    public void setArticleBean(AppListItemBean.ArticleBean articleBean) {
        this.articleBean = articleBean;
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
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // A null root means the item layout's own layout params are not resolved against the
            // list at inflate time.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, null);
            holder.rlContentView = (RelativeLayout) convertView.findViewById(R.id.rl_content_view);
            holder.ivHeadIcon = (CircleImageView) convertView.findViewById(R.id.comment_user_head_icon);
            holder.tvCommentUsername = (FontTextView) convertView.findViewById(R.id.comment_user_name);
            holder.commentTime = (FontTextView) convertView.findViewById(R.id.comment_time);
            holder.commentLike = (FontTextView) convertView.findViewById(R.id.like_num);
            holder.tvCommentContent = (FontTextView) convertView.findViewById(R.id.comment_content);
            holder.tvReply = (FontTextView) convertView.findViewById(R.id.tv_reply);
            holder.ivElite = convertView.findViewById(R.id.iv_elite);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ArticleCommentBean commentBean = listData.get(position);
        // Mode 0 is the light palette and 2 the night palette; 1 and any other value leave the
        // row's colors as they already are.
        int currentMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);

        switch (currentMode) {
            case 0:
                holder.rlContentView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.tvCommentUsername.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                holder.tvCommentContent.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.commentTime.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                break;
            case 1:
                break;
            case 2:
                holder.rlContentView.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                holder.tvCommentUsername.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
                holder.tvCommentContent.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
                holder.commentTime.setTextColor(ContextCompat.getColor(context, R.color.articles_title_c));
                break;
        }

        // This adapter offers no reply, so the shared layout's reply button is hidden on every
        // row.
        holder.tvReply.setVisibility(View.GONE);

        //用户头像
        if (!TextUtils.isEmpty(commentBean.getAvatar())) {
            GlideUtil.load(context, commentBean.getAvatar(), R.drawable.default_head_icon, holder.ivHeadIcon);
        }
        //用户名
        if (TextUtils.isEmpty(commentBean.getNickname())) {
            holder.tvCommentUsername.setText("财经网友");
        } else {
            holder.tvCommentUsername.setText(commentBean.getNickname());
        }

        // The badge is set both ways so a recycled row never keeps another comment's elite badge.
        if (commentBean.isElite()) {
            holder.ivElite.setVisibility(View.VISIBLE);
        } else {
            holder.ivElite.setVisibility(View.GONE);
        }

        //评论时间
        holder.commentTime.setText(DateUtil.commentDateFormat(new Date(Long.parseLong(commentBean.getCreate_time()) * 1000)));
        //点赞数
        holder.commentLike.setText(String.valueOf(commentBean.getStar_number()));
        //评论内容
        if (TextUtils.isEmpty(commentBean.getContent())) {
            holder.tvCommentContent.setText("");
        } else {
            // The stored text may contain the two characters backslash and n; they are turned into
            // real line breaks, so "a\nb" shows on two lines.
            String content = commentBean.getContent().replace("\\n", "\n");
            holder.tvCommentContent.setText(content);
        }
        return convertView;
    }

    /**
     * Cached child views of one row, stored as the row's tag so findViewById runs only when a row
     * is first inflated.
     */
    class ViewHolder {
        RelativeLayout rlContentView;
        CircleImageView ivHeadIcon; // 头像
        FontTextView tvCommentUsername; // 用户名
        FontTextView commentTime;  // 评论发布时间
        FontTextView commentLike; // 评论点赞数
        FontTextView tvCommentContent; // 评论内容
        FontTextView tvReply;
        ImageView ivElite;
    }

    private void clickCommentLike(ArticleCommentBean commentBean) {
        AppSingleInstance.getInstance().sendCommentStar("" + commentBean.getId(), "" + commentBean.getStatus(), (NewsDetailActivity) context);
    }

    private void addCommentFloor(LinearLayout commentFloorLayout, ArticleCommentBean commentBean) {
        if (commentBean == null || TextUtils.isEmpty(commentBean.getId())) {
            return;
        }
        commentFloorLayout.setVisibility(View.VISIBLE);
        View layoutCommentParent = LayoutInflater.from(context).inflate(R.layout.layout_comment_parent, null);
        LinearLayout llContentView = (LinearLayout) layoutCommentParent.findViewById(R.id.ll_content_view);
        FontTextView tvCommentContent = (FontTextView) layoutCommentParent.findViewById(R.id.comment_content);
        int currentMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (currentMode) {
            case 0:
                llContentView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                tvCommentContent.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                break;
            case 1:
                llContentView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFCF2));
                tvCommentContent.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                break;
            case 2:
                llContentView.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                tvCommentContent.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
                break;
        }
        if (TextUtils.isEmpty(commentBean.getNickname())) {
            commentBean.setNickname("财经网友");
        }

        tvCommentContent.setText(Html.fromHtml(getFloorText(currentMode, commentBean.getNickname(), commentBean.getContent().replace("\\n", "\n"))));
        commentFloorLayout.addView(layoutCommentParent);
    }

    private String getFloorText(int currentMode, String userName, String content) {
        String replay;
        switch (currentMode) {
            case 1:
            case 0:
                replay = "<font color=\"#252525\">" + userName + ":  </font><font color=\"#96969E\"> " + content + "<font/>";
                break;
            case 2:
                replay = "<font color=\"#666666\">" + userName + ":  </font><font color=\"#96969E\"> " + content + "<font/>";
                break;
            default:
                replay = "<font color=\"#252525\">" + userName + ":  </font><font color=\"#96969E\"> " + content + "<font/>";
                break;
        }
        return replay;
    }

}
