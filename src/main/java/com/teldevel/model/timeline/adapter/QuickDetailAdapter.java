/*
 * Binds comment items to rows of the comment list, reusing row views through a ViewHolder kept in
 * each view's tag. Each row shows one of two layouts: a full comment (name, avatar, relative time,
 * text) when the item has an article id, or a status line showing only the item's content when it
 * has none.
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
 * List adapter whose items are cast to ArticleComment in getView; the items themselves come from
 * the base adapter through getItem.
 */
public class QuickDetailAdapter extends CaiJingBaseAdapter {

    private Context mContext;
    private PopupWindow popwindow;
    private LinearLayout ll_pop_copy;
    private LinearLayout ll_pop_reply;
    private LinearLayout ll_pop_share;
    private StringBuffer clipbox;

    public QuickDetailAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder caches the child views, so findViewById runs only once per inflated row, not
        // on every bind.
        ViewHolder viewholder;
        if (convertView == null) {
            viewholder = new ViewHolder();
            // A new row is inflated only when there is no view to recycle; it is inflated with a
            // null parent, so it is not attached here.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_list, null);
            viewholder.mUsericon = (CircleImageView) convertView.findViewById(R.id.comment_user_head_icon);
            viewholder.mUsername = (TextView) convertView.findViewById(R.id.comment_user_name);
            viewholder.mLike = (TextView) convertView.findViewById(R.id.comment_like);
            viewholder.mTime = (TextView) convertView.findViewById(R.id.comment_time);
            viewholder.mContent = (TextView) convertView.findViewById(R.id.comment_content);
            viewholder.divider = convertView.findViewById(R.id.divider);
            viewholder.mStatusText = (TextView) convertView.findViewById(R.id.status_text);
            viewholder.mContentView = (RelativeLayout) convertView.findViewById(R.id.content_view);
            viewholder.mStatusView = (RelativeLayout) convertView.findViewById(R.id.status_view);
            viewholder.mCommentFloor = (LinearLayout) convertView.findViewById(R.id.comment_floor);
            // Storing the holder in the tag is what lets the else branch below recover the cached
            // child views from a recycled row.
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        // A null item leaves the row untouched, so a recycled view keeps whatever it showed
        // before.
        ArticleComment bean = (ArticleComment) getItem(position);
        if (bean != null) {
            // INVISIBLE, not GONE, so the like view is hidden but still takes its space in the
            // layout.
            viewholder.mLike.setVisibility(View.INVISIBLE);
            // Both branches set the visibility of both containers, so a recycled row that last
            // showed the other layout switches over cleanly.
            if (bean.getArticleid() != null) {
                viewholder.mContentView.setVisibility(View.VISIBLE);
                viewholder.mStatusView.setVisibility(View.GONE);
                // A null name is replaced by the fixed label "财经网友"; any non-null name, including
                // an empty one, is shown as it is.
                if (bean.getUname() == null
                        && !"财经网友".equals(bean.getUname())) {

                    viewholder.mUsername.setText("财经网友");
                } else {
                    viewholder.mUsername.setText(bean.getUname());
                }
                // An avatar URL ending in "avatar_default.png" uses the bundled drawable directly;
                // other URLs load through Glide, with the same drawable as placeholder and error
                // image.
                if(bean.getAvatar().endsWith("avatar_default.png")){
                    viewholder.mUsericon.setImageResource(R.drawable.comment_photo);
                }else{
                    Glide.with(mContext).load(bean.getAvatar())
                            .placeholder(R.drawable.comment_photo).dontAnimate()
                            .error(R.drawable.comment_photo).into(viewholder.mUsericon);
                }
                // ctime is a string of epoch seconds, so it is multiplied by 1000 for the Date
                // constructor; for example, "1500000000" becomes 1500000000000 ms before DateUtil
                // formats it as a relative time.
                viewholder.mTime.setText(DateUtil.formatDateDifference(new Date(Long.parseLong(bean.getCtime()) * 1000)));
                viewholder.mContent.setText(bean.getContent());
            } else {
                // Items without an article id show only the status layout, with the item's content
                // as its text.
                viewholder.mStatusView.setVisibility(View.VISIBLE);
                viewholder.mContentView.setVisibility(View.GONE);
                viewholder.mStatusText.setText(bean.getContent());
            }
        }
        return convertView;
    }

    static class ViewHolder {
        CircleImageView mUsericon;
        TextView mUsername, mTime;
        TextView mLike;
        TextView mContent;
        View divider;
        TextView mStatusText;
        RelativeLayout mStatusView;
        RelativeLayout mContentView;
        LinearLayout mCommentFloor;
    }

}
