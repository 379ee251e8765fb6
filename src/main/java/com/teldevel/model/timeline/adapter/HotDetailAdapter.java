/*
 * Binds ArticleComment items into comment rows for a list and reuses recycled row views through a
 * ViewHolder kept as the view's tag. A comment with an article id fills the content part of the
 * row with name, avatar, relative time and text. A comment without one hides that part and shows
 * only a status line holding its content text.
 */
package com.teldevel.model.timeline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.ArticleComment;
import com.teldevel.utils.DateUtil;
import com.teldevel.view.CircleImageView;

import java.util.Date;

/**
 * Adapter for comment rows; items returned by getItem are cast to ArticleComment, so the list it
 * is given must hold only that type.
 */
public class HotDetailAdapter extends CaiJingBaseAdapter {
    private Context mContext;


    public HotDetailAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Inflates and caches the child views only when no recycled row is passed in, so every branch
     * below must set the visibility of both the content and status parts, or a recycled row keeps
     * its previous state.
     */
    @Override
    public View getView(int postion, View coverView, ViewGroup parent) {
        ViewHolder viewholder;

        if (coverView == null) {
            viewholder = new ViewHolder();
            coverView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_list, null);
            viewholder.mUsericon = (CircleImageView) coverView.findViewById(R.id.comment_user_head_icon);
            viewholder.mUsername = (TextView) coverView.findViewById(R.id.comment_user_name);
            viewholder.mLike = (TextView) coverView.findViewById(R.id.comment_like);
            viewholder.mTime = (TextView) coverView.findViewById(R.id.comment_time);
            viewholder.mContent = (TextView) coverView.findViewById(R.id.comment_content);
            viewholder.divider = coverView.findViewById(R.id.divider);
            viewholder.mStatusText = (TextView) coverView.findViewById(R.id.status_text);
            viewholder.mContentView = (RelativeLayout) coverView.findViewById(R.id.content_view);
            viewholder.mStatusView = (RelativeLayout) coverView.findViewById(R.id.status_view);
            viewholder.mCommentFloor = (LinearLayout) coverView.findViewById(R.id.comment_floor);
            coverView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) coverView.getTag();
        }

        // A null item leaves the recycled row exactly as it was last bound.
        ArticleComment comment = (ArticleComment) getItem(postion);

        if (comment != null) {
            // INVISIBLE rather than GONE keeps the like view's space in the layout while hiding
            // it.
            viewholder.mLike.setVisibility(View.INVISIBLE);

            // The article id picks the row form: when it is present the row is a real comment, and
            // when it is null the status part shows the comment's content.
            if (comment.getArticleid() != null) {
                viewholder.mContentView.setVisibility(View.VISIBLE);
                viewholder.mStatusView.setVisibility(View.GONE);
                // A non-null user name is shown as given; a null name falls through to the default
                // display name.
                if (comment.getUname() != null || "财经网友".equals(comment.getUname())) {
                    viewholder.mUsername.setText(comment.getUname());
                } else {
                    viewholder.mUsername.setText("财经网友");
                }
                // Avatars ending in avatar_default.png, or none, use the bundled drawable instead
                // of a network load.
                if (comment.getAvatar() == null || comment.getAvatar().endsWith("avatar_default.png") ) {
                    viewholder.mUsericon.setImageResource(R.drawable.comment_photo);
                } else {
                    Glide.with(mContext).load(comment.getAvatar()).placeholder(R.drawable.comment_photo).dontAnimate()
                            .error(R.drawable.comment_photo).into(viewholder.mUsericon);
                }

                // ctime holds seconds and is scaled by 1000 to milliseconds for Date;
                // Long.parseLong throws NumberFormatException when it is null or not numeric.
                viewholder.mTime.setText(DateUtil.formatDateDifference(new Date(Long.parseLong(comment.getCtime()) * 1000)));
                viewholder.mContent.setText(comment.getContent());
            } else {
                viewholder.mStatusView.setVisibility(View.VISIBLE);
                viewholder.mContentView.setVisibility(View.GONE);
                viewholder.mStatusText.setText(comment.getContent());
            }
        }


        return coverView;
    }

    private StringBuffer clipbox;
    private PopupWindow popwindow;
    private LinearLayout ll_pop_share;
    private LinearLayout ll_pop_reply;
    private LinearLayout ll_pop_copy;


    /**
     * Caches the row's child views so findViewById runs only once per inflated row.
     */
    static class ViewHolder {
        CircleImageView mUsericon;
        TextView mUsername;
        TextView mLike;
        TextView mTime;
        TextView mContent;
        View divider;
        LinearLayout mCommentFloor;
        TextView mStatusText;
        RelativeLayout mContentView;
        RelativeLayout mStatusView;
    }
}
