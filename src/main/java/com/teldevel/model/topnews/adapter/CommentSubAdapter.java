/*
 * Renders the replies under one comment as list rows, each showing the author, an optional tag, an
 * elite badge, the avatar, the time, the content and a like count. Each getView call picks day or
 * night colours from the "news_text_bg" preference and builds the name line by comparing the
 * reply's target with parentCommentId. Reply taps, long presses on the content and like taps are
 * passed to the listeners the host registers. The reply and like callbacks also receive the
 * parentP index. Whichever of those two setters ran last decides parentP.
 */
package com.teldevel.model.topnews.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.ArticleCommentBean;
import com.teldevel.listener.OnCommentReplayListener;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

import java.util.Date;

/**
 * 内容：跟帖详情适配器
 */

public class CommentSubAdapter<T> extends CaiJingBaseAdapter<T> {
    /**
     * Held as an Activity because inflation, colour lookups and Glide loads all use it.
     */
    private Activity mContext;
    OnCommentReplayListener onCommentReplayListener;
    OnCommentReplayListener onCommentLongClickListener;
    OnCommentReplayListener onCommentLickClickListener;
    /**
     * Index of the parent comment, passed as the first argument of the reply and like callbacks;
     * both listener setters overwrite it.
     */
    private int parentP;
    /**
     * Id of the comment this list sits under; a reply whose target has this id is shown as a plain
     * reply, without an "@" name.
     */
    private String parentCommentId;

    public CommentSubAdapter(Activity context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated and their views looked up only once; recycled rows reuse the
        // ViewHolder stored in the tag.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_sub, null);
            holder.mUserIcon = (CircleImageView) convertView.findViewById(R.id.comment_user_head_icon);
            holder.tvUserName = (FontTextView) convertView.findViewById(R.id.comment_user_name);
            holder.llUserTag = (LinearLayout) convertView.findViewById(R.id.comment_user_tag);
            holder.mContent = (FontTextView) convertView.findViewById(R.id.comment_content);
            holder.mTime = (FontTextView) convertView.findViewById(R.id.comment_time);
            holder.tvLikeNum = (FontTextView) convertView.findViewById(R.id.like_num);
            holder.ivLike = (ImageView) convertView.findViewById(R.id.like_img);
            holder.tvReply = (FontTextView) convertView.findViewById(R.id.tv_reply);
            holder.ivElite = (ImageView) convertView.findViewById(R.id.iv_elite);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item is cast to ArticleCommentBean whatever T is, so the data set must hold only
        // these beans.
        final ArticleCommentBean comment = (ArticleCommentBean) getItem(position);
        // A null item returns the row without rebinding it, so a recycled row keeps what it showed
        // before.
        if (null == comment) {
            return convertView;
        }

        // A preference value of 0 selects the regular colours and drawables; any other value
        // selects the grey and _night ones.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            holder.tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            holder.tvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            if (comment.getIs_zan() == 1) {
                holder.ivLike.setImageResource(R.drawable.icon_detail_good_on);
            } else {
                holder.ivLike.setImageResource(R.drawable.icon_detail_good);
            }
            holder.mContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            holder.tvReply.setBackgroundResource(R.drawable.circle_grey_l_r);
        } else {
            holder.tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.tvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            if (comment.getIs_zan() == 1) {
                holder.ivLike.setImageResource(R.drawable.icon_detail_good_on_night);
            } else {
                holder.ivLike.setImageResource(R.drawable.icon_detail_good_night);
            }
            holder.mContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.tvReply.setBackgroundResource(R.drawable.circle_grey_l_r_night);
        }

        // The reply is treated as aimed at someone only when getToUser() is present and its
        // article id is nonzero. Otherwise the plain nickname branch below runs.
        if (null != comment.getToUser() && comment.getToUser().getArticle_id() != 0) {
            // If the target is the parent comment, only the author's name is shown. For any other
            // target, author "A" replying to "B" is shown as "A 回复@B" and the tag is hidden.
            if (!TextUtils.isEmpty(parentCommentId) && parentCommentId.equals(comment.getToUser().getId())) {
                holder.tvUserName.setText(comment.getNickname());
                // The tag shows only for a cuser_id that is non-null, not empty and not "0".
                if (null != comment.getCuser_id() && !"".equals(comment.getCuser_id()) && !"0".equals(comment.getCuser_id())) {
                    holder.llUserTag.setVisibility(View.VISIBLE);
                } else {
                    holder.llUserTag.setVisibility(View.GONE);
                }
            } else {
                holder.tvUserName.setText(comment.getNickname() + " 回复@" + comment.getToUser().getNickname());
                holder.llUserTag.setVisibility(View.GONE);
            }
        } else {
            holder.tvUserName.setText(comment.getNickname());
            if (null != comment.getCuser_id() && !"".equals(comment.getCuser_id()) && !"0".equals(comment.getCuser_id())) {
                holder.llUserTag.setVisibility(View.VISIBLE);
            } else {
                holder.llUserTag.setVisibility(View.GONE);
            }
        }


        if (comment.isElite()) {
            holder.ivElite.setVisibility(View.VISIBLE);
        } else {
            holder.ivElite.setVisibility(View.GONE);
        }

        // The reply button appears only when a user is logged in and that user did not write this
        // reply.
        if (CaijingApplication.instance.getUserInfo() != null && comment.getUser_id() != CaijingApplication.instance.getUserInfo().getData().getUser_id()) {
            holder.tvReply.setVisibility(View.VISIBLE);
        } else {
            holder.tvReply.setVisibility(View.GONE);
        }

        // With an empty avatar no load starts, so a recycled row keeps its previous image.
        if (!TextUtils.isEmpty(comment.getAvatar())) {
            GlideUtil.load(mContext, comment.getAvatar(), R.drawable.comment_default, holder.mUserIcon);
        }
        // create_time is a string of epoch seconds, turned into milliseconds for Date; for example
        // "60" becomes 60000 ms.
        holder.mTime.setText(DateUtil.commentDateFormat(new Date(Long.parseLong(comment.getCreate_time()) * 1000)));
        holder.mContent.setText(comment.getContent());
        holder.tvLikeNum.setText(String.valueOf(comment.getStar_number()));
        if (comment.getIs_zan() == 1) {
            holder.ivLike.setImageResource(R.drawable.icon_detail_good_on);
        } else {
            holder.ivLike.setImageResource(R.drawable.icon_detail_good);
        }

        holder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentReplayListener != null) {
                    // The position is the reply's index inside this sub-list, paired with parentP
                    // to locate it in the outer list.
                    onCommentReplayListener.onReplay(parentP, position);
                }
            }
        });

        holder.mContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onCommentLongClickListener != null) {
                    // Long presses pass -1 instead of parentP, so that callback gets only the
                    // position inside this list.
                    onCommentLongClickListener.onReplay(-1, position);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like state is toggled locally before the callback runs. For example, count 5
                // with is_zan 0 becomes 6 with is_zan 1, and a second tap brings it back to 5 and
                // 0.
                if (comment.getIs_zan() == 1) {
                    int likeNum = comment.getStar_number() - 1;
                    comment.setStar_number(likeNum);
                    comment.setIs_zan(0);
                } else {
                    int likeNum = comment.getStar_number() + 1;
                    comment.setStar_number(likeNum);
                    comment.setIs_zan(1);
                }
                // Redrawing every row shows the new count and icon at once.
                notifyDataSetChanged();
                if (onCommentLickClickListener != null) {
                    onCommentLickClickListener.onReplay(parentP, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Builds an HTML snippet with the name and a colon in #252525, followed by the content in
     * #96969E.
     */
    private String getFloorText(String name, String content) {
        return "<font color=\"#252525\">" + name + ":  </font>"
                + "<font color=\"#96969E\"> " + content + "<font/>";
    }

    public void setOnCommentReplayListener(OnCommentReplayListener listener, int parentP) {
        onCommentReplayListener = listener;
        this.parentP = parentP;
    }

    public void setOnCommentLongClickListener(OnCommentReplayListener listener) {
        onCommentLongClickListener = listener;
    }

    public void setOnCommentLickClickListener(OnCommentReplayListener listener, int parentP) {
        onCommentLickClickListener = listener;
        this.parentP = parentP;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    static class ViewHolder {
        public CircleImageView mUserIcon;
        public FontTextView mTime;
        public FontTextView mContent;
        public FontTextView tvUserName;
        public FontTextView tvLikeNum;
        public ImageView ivLike;
        public FontTextView tvReply;
        public LinearLayout llUserTag;
        public ImageView ivElite;
    }
}
