/*
 * Binds the replies shown in a comment's sub-list, using the item_comment_sub_mine row layout and
 * a ViewHolder for recycled rows. Unlike MyCommentsAdapter it keeps no count cache and has no
 * night mode: the bean alone supplies the name, avatar, time, content, like count and like icon. A
 * like click changes the bean, calls notifyDataSetChanged so the row redraws from it, and posts
 * the new state. A reply click reports parentP together with the row position to the listener
 * given to setOnCommentReplayListener.
 */
package com.teldevel.model.usercenter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.ArticleCommentBean;
import com.teldevel.listener.OnCommentReplayListener;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.usercenter.activity.MyCommentsActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

import java.util.Date;

/**
 * 我的评论子列表 adapter
 */
public class MyCommentsSubAdapter<T> extends CaiJingBaseAdapter<T> {

    private Activity mContext;
    /**
     * Position of the parent row in the outer list; it stays 0 until setOnCommentReplayListener
     * supplies it.
     */
    private int parentP;

    OnCommentReplayListener onCommentReplayListener;

    public MyCommentsSubAdapter(Activity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_sub_mine, null);
            holder.mUserIcon = (CircleImageView) convertView.findViewById(R.id.comment_user_head_icon);
            holder.tvUserName = (FontTextView) convertView.findViewById(R.id.comment_user_name);
            holder.mContent = (FontTextView) convertView.findViewById(R.id.comment_content);
            holder.mTime = (FontTextView) convertView.findViewById(R.id.comment_time);
            holder.tvLikeNum = (FontTextView) convertView.findViewById(R.id.like_num);
            holder.ivLike = (ImageView) convertView.findViewById(R.id.like_img);
            holder.tvReply = (FontTextView) convertView.findViewById(R.id.tv_reply);
            holder.tvArticle = (FontTextView) convertView.findViewById(R.id.tv_article);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null item returns the recycled row unchanged, leaving the previous item's content
        // visible.
        final ArticleCommentBean comment = (ArticleCommentBean) getItem(position);
        if (comment == null) {
            return convertView;
        }
        if (!TextUtils.isEmpty(comment.getNickname())) {
            holder.tvUserName.setText(comment.getNickname());
        }
        if (!TextUtils.isEmpty(comment.getAvatar())) {
            GlideUtil.load(mContext, comment.getAvatar(), R.drawable.comment_default, holder.mUserIcon);
        } else {
            GlideUtil.load(mContext, R.drawable.comment_default, holder.mUserIcon);
        }
        // Converts the seconds string to milliseconds as MyCommentsAdapter does; a null or
        // non-numeric value throws NumberFormatException.
        Date date = new Date((Long.parseLong(comment.getCreate_time()) * 1000l));
        holder.mTime.setText(DateUtil.commentDateFormat(date));

        holder.mContent.setText(comment.getContent());
        // Shows the raw count, so zero appears as "0" rather than blank.
        holder.tvLikeNum.setText(String.valueOf(comment.getStar_number()));
        holder.tvArticle.setText(comment.getArticle_title());
        //点击跳转文章详情
        holder.tvArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the article by its id and title directly, with no flash_id or article_id
                // check.
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                intent.putExtra("articleID", comment.getArticle_id());
                intent.putExtra("title", comment.getArticle_title());
                mContext.startActivity(intent);
            }
        });
        if (comment.getIs_zan() == 1) {
            holder.ivLike.setImageResource(R.drawable.icon_detail_good_on);
        } else {
            holder.ivLike.setImageResource(R.drawable.icon_detail_good);
        }
        holder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCommentReplayListener != null) {
                    // Passes the outer row's index and this reply's index, so the listener can
                    // locate the reply inside its parent.
                    onCommentReplayListener.onReplay(parentP, position);
                }
            }
        });

        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle branches on is_zan and writes both is_zan and status, so the icon
                // and the value sent come from the new is_zan.
                if (comment.getIs_zan() == 1) {
                    // For example, star_number 3 with is_zan 1 becomes 2 with status and is_zan 0,
                    // and the request then sends "0".
                    int num = comment.getStar_number() - 1;
                    comment.setStar_number(num);
                    comment.setStatus(0);
                    comment.setIs_zan(0);
                } else {
                    int num = comment.getStar_number() + 1;
                    comment.setStar_number(num);
                    comment.setStatus(1);
                    comment.setIs_zan(1);
                }
                notifyDataSetChanged();
                clickCommentLike(comment);
            }
        });

        return convertView;
    }

    /**
     * 点赞/取消 文章评论
     */
    private void clickCommentLike(ArticleCommentBean comment) {
        // Needs mContext to be a MyCommentsActivity; otherwise the cast throws ClassCastException.
        AppSingleInstance.getInstance().sendCommentStar(comment.getId(), String.valueOf(comment.getIs_zan()), (MyCommentsActivity) mContext);
    }


    private String getFloorText(String name, String content) {
        return "<font color=\"#252525\">" + name + ":  </font>" + "<font color=\"#96969E\"> " + content + "<font/>";
    }


    static class ViewHolder {
        public CircleImageView mUserIcon;//用户头像
        public FontTextView tvUserName;//用户名称
        public FontTextView mContent;//评论内容
        public FontTextView tvArticle;//父文章标题
        public FontTextView mTime;//评论时间
        public FontTextView tvLikeNum;//点赞数
        public ImageView ivLike;//点赞图标
        public FontTextView tvReply;//回复图标
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Must be called before any reply click for parentP to name the right outer row.
     */
    public void setOnCommentReplayListener(OnCommentReplayListener onCommentReplayListener, int parentP) {
        this.onCommentReplayListener = onCommentReplayListener;
        this.parentP = parentP;
    }

}
