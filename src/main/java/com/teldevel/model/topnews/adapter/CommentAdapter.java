/*
 * Builds list rows for article comments, each showing author, avatar, time, text, like count, an
 * elite badge, an optional hot or latest label and a nested list of child replies. getView reuses
 * rows through a tag-held ViewHolder, then restyles and refills every field from the
 * ArticleCommentBean, so recycled rows carry nothing over. Reply taps, long presses on the text
 * and like taps go to three OnCommentReplayListener fields that the caller sets beforehand; the
 * row position is the first argument and -1 or a child index the second. A like tap also flips the
 * bean's like state locally and redraws the list.
 */
package com.teldevel.model.topnews.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.teldevel.view.MyListView;

import java.util.Date;

public class CommentAdapter<T> extends CaiJingBaseAdapter<T> {
    private Activity mContext;
    private String starCommentId;

    /**
     * Reply callback; it is also handed to each child adapter together with the parent row
     * position.
     */
    OnCommentReplayListener onCommentReplayListener;
    OnCommentReplayListener onCommentLongClickListener;
    OnCommentReplayListener onCommentLickClickListener;

    /**
     * Stored and returned for callers; getView never reads it.
     */
    private int hotCommentNum;

    public CommentAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public void setStarCommentId(String starCommentId) {
        this.starCommentId = starCommentId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Inflating with a null root skips resolving layout params against a parent; the holder is
        // stored as the tag so later calls skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment, null);
            holder.tvCommentType = (FontTextView) view.findViewById(R.id.comment_type);
            holder.mUserIcon = (CircleImageView) view.findViewById(R.id.comment_user_head_icon);
            holder.tvUserName = (FontTextView) view.findViewById(R.id.comment_user_name);
            holder.mContent = (FontTextView) view.findViewById(R.id.comment_content);
            holder.mTime = (FontTextView) view.findViewById(R.id.comment_time);
            holder.tvLikeNum = (FontTextView) view.findViewById(R.id.like_num);
            holder.ivLike = (ImageView) view.findViewById(R.id.like_img);
            holder.tvReply = (FontTextView) view.findViewById(R.id.tv_reply);
            holder.subRecyclerView = (MyListView) view.findViewById(R.id.sub_recycleview);
            holder.ivElite = view.findViewById(R.id.iv_elite);

            view.setTag(holder);
            convertView = view;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ArticleCommentBean comment = (ArticleCommentBean) getItem(position);
        if (comment == null) {
            return convertView;
        }

        // The news_text_bg preference picks the palette: 0 gives the day colors and like icons,
        // any other value the night ones.
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 0) {
            holder.tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            holder.tvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            if (comment.getIs_zan() == 1) {
                holder.ivLike.setImageResource(R.drawable.icon_detail_good_on);
            } else {
                holder.ivLike.setImageResource(R.drawable.icon_detail_good);
            }
            holder.mContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            holder.tvReply.setBackgroundResource(R.drawable.circle_grey_l_r);
            holder.tvCommentType.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
            holder.tvCommentType.setTextColor(ContextCompat.getColor(mContext, R.color.white));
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
            holder.tvCommentType.setBackgroundColor(ContextCompat.getColor(mContext, R.color.caijing_blue_night));
            holder.tvCommentType.setTextColor(ContextCompat.getColor(mContext, R.color.white_night));
        }

        // When the nickname or avatar is empty the row shows a blank name and the default avatar.
        if (!TextUtils.isEmpty(comment.getNickname())) {
            holder.tvUserName.setText(comment.getNickname());
        } else {
            holder.tvUserName.setText("");
        }
        if (!TextUtils.isEmpty(comment.getAvatar())) {
            GlideUtil.load(mContext, comment.getAvatar(), R.drawable.comment_default, holder.mUserIcon);
        } else {
            GlideUtil.load(mContext, R.drawable.comment_default, holder.mUserIcon);
        }
        // create_time is a string of seconds, multiplied by 1000 because Date takes milliseconds,
        // so "90" becomes 90000 ms; a non-numeric string makes Long.parseLong throw.
        holder.mTime.setText(DateUtil.commentDateFormat(new Date(Long.parseLong(comment.getCreate_time()) * 1000)));
        holder.mContent.setText(comment.getContent());
        holder.tvLikeNum.setText(String.valueOf(comment.getStar_number()));

        if (comment.isElite()) {
            holder.ivElite.setVisibility(View.VISIBLE);
        } else {
            holder.ivElite.setVisibility(View.GONE);
        }

        //如果本评论为自己写的，则隐藏回复
        if (CaijingApplication.instance.getUserInfo() != null && comment.getUser_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id()) {
            holder.tvReply.setVisibility(View.GONE);
        } else {
            holder.tvReply.setVisibility(View.VISIBLE);
        }

        // Listeners are reassigned on every getView, so the captured position matches the item now
        // bound to this recycled row.
        holder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentReplayListener != null) {
                    onCommentReplayListener.onReplay(position, -1);
                }
            }
        });

        holder.mContent.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (onCommentLongClickListener != null) {
                    onCommentLongClickListener.onReplay(position, -1);
                }
                return true;
            }
        });

        // The bean is changed in place: with star_number 5 and is_zan 0 a tap gives 6 and 1, a
        // second tap returns to 5 and 0. notifyDataSetChanged then rebinds rows so count and icon
        // show the new state before the listener is told.
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comment.getIs_zan() == 1) {
                    comment.setStar_number(comment.getStar_number() - 1);
                    comment.setIs_zan(0);
                } else {
                    comment.setStar_number(comment.getStar_number() + 1);
                    comment.setIs_zan(1);
                }
                notifyDataSetChanged();
                if (onCommentLickClickListener != null) {
                    onCommentLickClickListener.onReplay(position, -1);
                }
            }
        });

        // Type 2 shows the hottest-comments label and 1 the latest-comments label; any other value
        // hides it, which a recycled row needs so it does not keep an old label.
        if (comment.getClientCommentType() == 2) {
            holder.tvCommentType.setText("最热评论");
            holder.tvCommentType.setVisibility(View.VISIBLE);
        } else if (comment.getClientCommentType() == 1) {
            holder.tvCommentType.setText("最新评论");
            holder.tvCommentType.setVisibility(View.VISIBLE);
        } else {
            holder.tvCommentType.setVisibility(View.GONE);
        }

        if (comment.getChild() == null || comment.getChild().size() == 0) {
            holder.subRecyclerView.setVisibility(View.GONE);
        } else {
            holder.subRecyclerView.setVisibility(View.VISIBLE);
            // One child adapter is created per row holder and then reused with new data each time
            // the row is rebound.
            if (holder.subAdapter == null) {
                holder.subAdapter = new CommentSubAdapter<>(mContext);
            }
            holder.subAdapter.setData(comment.getChild());
            holder.subAdapter.setParentCommentId(comment.getId());
            holder.subAdapter.setOnCommentReplayListener(onCommentReplayListener, position);
            holder.subAdapter.setOnCommentLickClickListener(onCommentLickClickListener, position);
            holder.subRecyclerView.setAdapter(holder.subAdapter);
            // The child passes its own index as the second argument; this row's captured position
            // replaces the child's first argument, so the caller receives (parent row, child
            // index).
            holder.subAdapter.setOnCommentLongClickListener(new OnCommentReplayListener() {
                @Override
                public void onReplay(int floor, int position2) {
                    if (onCommentLongClickListener != null) {
                        onCommentLongClickListener.onReplay(position, position2);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Cached child views of one row, kept in the row's tag; subAdapter stays with the holder
     * across recycling.
     */
    static class ViewHolder {
        FontTextView tvCommentType;
        CircleImageView mUserIcon;
        FontTextView tvUserName;
        FontTextView mContent;
        FontTextView mTime;
        FontTextView tvLikeNum;
        ImageView ivLike;
        FontTextView tvReply;
        MyListView subRecyclerView;
        CommentSubAdapter<ArticleCommentBean> subAdapter;
        ImageView ivElite;
    }

    public void setHotCommentNum(int hotCommentNum) {
        this.hotCommentNum = hotCommentNum;
    }

    public int getHotCommentNum() {
        return hotCommentNum;
    }


    private String getFloorText(String userName, String content) {
        String replay = "<font color=\"#252525\">" + userName + ":  </font><font color=\"#96969E\"> " + content + "<font/>";
        return replay;
    }

    public void setOnCommentReplayListener(OnCommentReplayListener onCommentReplayListener) {
        this.onCommentReplayListener = onCommentReplayListener;
    }

    public void setOnCommentLongClickListener(OnCommentReplayListener onCommentLongClickListener) {
        this.onCommentLongClickListener = onCommentLongClickListener;
    }

    public void setOnCommentLickClickListener(OnCommentReplayListener onCommentLickClickListener) {
        this.onCommentLickClickListener = onCommentLickClickListener;
    }
}
