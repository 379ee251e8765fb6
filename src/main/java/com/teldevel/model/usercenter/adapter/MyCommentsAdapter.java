/*
 * Renders the current user's own comments as list rows. Each row is either a plain comment under
 * its article title, or a reply shown together with the comment it answers. getView binds a
 * recycled row through a ViewHolder, picks day or night colours from the stored news_text_bg
 * setting, and wires the clicks for article navigation, replying and liking. Like counts live in
 * starNumbers, keyed by comment id and shared by top-level and quoted comments. Each like click
 * updates that cache and the bean, calls notifyDataSetChanged so getView redraws from the cache,
 * then posts the new state through AppSingleInstance.
 */
package com.teldevel.model.usercenter.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.ArticleCommentBean;
import com.teldevel.listener.OnCommentReplayListener;
import com.teldevel.model.quickflash.activity.QuickNewDetailActivity;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.usercenter.activity.MyCommentsActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的评论 adapter
 */
public class MyCommentsAdapter<T> extends CaiJingBaseAdapter<T> {

    //缓存点赞数数据
    private final Map<String, Integer> starNumbers = new HashMap<>();

    /**
     * Also cast to MyCommentsActivity when a like is posted, so the adapter has to be built with
     * that activity.
     */
    private final Activity mContext;

    /**
     * Package-visible and null until setOnCommentReplayListener is called; the reply click checks
     * for null before using it.
     */
    OnCommentReplayListener onCommentReplayListener;

    public MyCommentsAdapter(Activity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Child views are looked up only when a row is first inflated; the holder is kept as the
        // view's tag so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_mine, null);
            holder.rlContentView = (RelativeLayout) convertView.findViewById(R.id.rl_content_view);//父布局
            holder.mUserIcon = (CircleImageView) convertView.findViewById(R.id.comment_user_head_icon);
            holder.tvUserName = (FontTextView) convertView.findViewById(R.id.comment_user_name);
            holder.llUserTag = (LinearLayout) convertView.findViewById(R.id.comment_user_tag);
            holder.mContent = (FontTextView) convertView.findViewById(R.id.comment_content);
            holder.mTime = (FontTextView) convertView.findViewById(R.id.comment_time);
            holder.tvLikeNum = (FontTextView) convertView.findViewById(R.id.like_num);
            holder.ivLike = (ImageView) convertView.findViewById(R.id.like_img);
            holder.tvReply = (FontTextView) convertView.findViewById(R.id.tv_reply);
            holder.tvArticle = (FontTextView) convertView.findViewById(R.id.tv_article);
            holder.rlParentArticle = (RelativeLayout) convertView.findViewById(R.id.rl_article_click);
            holder.llParent = (LinearLayout) convertView.findViewById(R.id.ll_sub_parent);
            holder.tvUserNameP = (FontTextView) convertView.findViewById(R.id.comment_p_user_name);
            holder.rlSubArticle = (RelativeLayout) convertView.findViewById(R.id.rl_article_click2);
            holder.tvArticleP = (FontTextView) convertView.findViewById(R.id.tv_p_article);
            holder.mContentP = (FontTextView) convertView.findViewById(R.id.comment_p_content);
            holder.tvLikeNumP = (FontTextView) convertView.findViewById(R.id.like_p_num);
            holder.ivLikeP = (ImageView) convertView.findViewById(R.id.like_p_img);
            holder.ivElite = (ImageView) convertView.findViewById(R.id.iv_elite);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 0 selects the day colours and 2 the night colours; any other non-zero value leaves the
        // colours from the row's previous binding untouched. The like icon choice further down
        // treats every non-zero value as night.
        int news_text_bg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (news_text_bg != 0) {
            if (news_text_bg == 2) {
                //设置页面夜间模式
                holder.rlContentView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                holder.tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                holder.mContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                holder.llParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_2B2B2B));
                holder.tvUserNameP.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                holder.mContentP.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            }
        } else {
            //设置默认模式
            holder.rlContentView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            holder.mContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            holder.llParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F8F8F8));
            holder.tvUserNameP.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            holder.mContentP.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
        }

        // A null item returns the row unchanged, so a recycled row keeps showing the previous
        // item's content.
        final ArticleCommentBean comment = (ArticleCommentBean) getItem(position);
        if (comment == null) {
            return convertView;
        }
        // The tag is shown whenever cuser_id is anything but "0". With an empty nickname neither
        // the name nor the tag is updated, so a recycled row keeps its old values.
        if (!TextUtils.isEmpty(comment.getNickname())) {
            holder.tvUserName.setText(comment.getNickname());
            if (!("0".equals(comment.getCuser_id()))) {
                holder.llUserTag.setVisibility(View.VISIBLE);
            } else {
                holder.llUserTag.setVisibility(View.GONE);
            }
        }
        //是否精华
        if (comment.isElite()) {
            holder.ivElite.setVisibility(View.VISIBLE);
        } else {
            holder.ivElite.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(comment.getAvatar())) {
            GlideUtil.load(mContext, comment.getAvatar(), R.drawable.comment_default, holder.mUserIcon);
        } else {
            GlideUtil.load(mContext, R.drawable.comment_default, holder.mUserIcon);
        }

        int num;//记录当前被点赞的次数
        // The first bind of an id seeds the cache from the bean; later binds read the cache, which
        // here only like clicks change.
        if (starNumbers.containsKey(comment.getId())) {
            num = starNumbers.get(comment.getId());
        } else {
            num = comment.getStar_number();
            starNumbers.put(comment.getId(), num);
        }
        // A count of zero or below shows an empty label instead of a number.
        if (num > 0) {
            holder.tvLikeNum.setText(String.valueOf(num));
        } else {
            holder.tvLikeNum.setText("");
        }
        // Cache and bean differ when the bean bound here is not the one whose click updated the
        // cache, for example another bean with the same id. A higher cached count counts as liked:
        // with cache 5 and bean 4, the liked icon is shown, and if is_zan is 0 the bean becomes
        // is_zan 1 with star_number 5. A lower cached count mirrors this as not liked.
        if (num > comment.getStar_number()) {
            if (news_text_bg == 0) {
                holder.ivLike.setImageResource(R.drawable.icon_detail_good_on);
            } else {
                holder.ivLike.setImageResource(R.drawable.icon_detail_good_on_night);
            }
            if (0 == comment.getIs_zan()) {
                comment.setIs_zan(1);
                comment.setStar_number(num);
            }
        } else if (num < comment.getStar_number()) {
            if (news_text_bg == 0) {
                holder.ivLike.setImageResource(R.drawable.icon_detail_good);
            } else {
                holder.ivLike.setImageResource(R.drawable.icon_detail_good_night);
            }
            if (1 == comment.getIs_zan()) {
                comment.setIs_zan(0);
                comment.setStar_number(num);
            }
        } else {
            // Equal counts leave the bean in charge, so is_zan alone picks the icon.
            if (comment.getIs_zan() == 1) {
                if (news_text_bg == 0) {
                    holder.ivLike.setImageResource(R.drawable.icon_detail_good_on);
                } else {
                    holder.ivLike.setImageResource(R.drawable.icon_detail_good_on_night);
                }
            } else {
                if (news_text_bg == 0) {
                    holder.ivLike.setImageResource(R.drawable.icon_detail_good);
                } else {
                    holder.ivLike.setImageResource(R.drawable.icon_detail_good_night);
                }
            }
        }
        // create_time holds seconds as a decimal string and is multiplied by 1000 to get
        // milliseconds, so "60" becomes 60000. A null or non-numeric value makes Long.parseLong
        // throw NumberFormatException.
        Date date = new Date((Long.parseLong(comment.getCreate_time()) * 1000l));
        holder.mTime.setText(DateUtil.formatDate(date));


        //父评论为空，不显示，反之显示
        if (comment.getToUser() != null && comment.getToUser().getArticle_id() != 0) {
            holder.rlParentArticle.setVisibility(View.GONE);
            holder.llParent.setVisibility(View.VISIBLE);

            // Compares against the logged-in user's id, so the user info and its data must already
            // be loaded when rows bind. Only replies written by someone else get a reply button.
            if (comment.getUser_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id()) {
                //当前用户自己评论
                holder.mContent.setText("我：" + comment.getContent());
                holder.tvReply.setVisibility(View.GONE);
            } else {//非自己发表的评论，才显示回复按钮
                holder.mContent.setText("回复@我：" + comment.getContent());
                holder.tvReply.setVisibility(View.VISIBLE);
            }
            holder.tvUserNameP.setText(comment.getToUser().getNickname() + "：");

            holder.mContentP.setText(comment.getToUser().getContent());

            int numP;//记录当前被点赞的次数
            // The quoted comment's count uses the same cache and the same compare-and-sync rules
            // as the row's own comment, keyed by the quoted comment's id.
            if (starNumbers.containsKey(comment.getToUser().getId())) {
                numP = starNumbers.get(comment.getToUser().getId());
            } else {
                numP = comment.getToUser().getStar_number();
                starNumbers.put(comment.getToUser().getId(), numP);
            }
            if (numP > 0) {
                holder.tvLikeNumP.setText(String.valueOf(numP));
            } else {
                holder.tvLikeNumP.setText("");
            }
            if (numP > comment.getToUser().getStar_number()) {
                if (news_text_bg == 0) {
                    holder.ivLikeP.setImageResource(R.drawable.icon_detail_good_on);
                } else {
                    holder.ivLikeP.setImageResource(R.drawable.icon_detail_good_on_night);
                }
                if (0 == comment.getToUser().getIs_zan()) {
                    comment.getToUser().setIs_zan(1);
                    comment.getToUser().setStar_number(numP);
                }
            } else if (numP < comment.getToUser().getStar_number()) {
                if (news_text_bg == 0) {
                    holder.ivLikeP.setImageResource(R.drawable.icon_detail_good);
                } else {
                    holder.ivLikeP.setImageResource(R.drawable.icon_detail_good_night);
                }
                if (1 == comment.getToUser().getIs_zan()) {
                    comment.getToUser().setIs_zan(0);
                    comment.getToUser().setStar_number(numP);
                }
            } else {
                if (comment.getToUser().getIs_zan() == 1) {
                    if (news_text_bg == 0) {
                        holder.ivLikeP.setImageResource(R.drawable.icon_detail_good_on);
                    } else {
                        holder.ivLikeP.setImageResource(R.drawable.icon_detail_good_on_night);
                    }
                } else {
                    if (news_text_bg == 0) {
                        holder.ivLikeP.setImageResource(R.drawable.icon_detail_good);
                    } else {
                        holder.ivLikeP.setImageResource(R.drawable.icon_detail_good_night);
                    }
                }
            }
            holder.tvArticleP.setText(comment.getToUser().getArticle_title());

            //点击跳转文章详情
            holder.rlSubArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation uses this row's comment, not the quoted one. A non-zero flash_id
                    // opens the flash detail with the id as a string. Otherwise a non-zero
                    // article_id dispatches article_info wrapped in a one-element list, which is
                    // also set as its own item. With both ids zero the click does nothing.
                    if (comment.getFlash_id() != 0) {
                        Intent intent = new Intent(mContext, QuickNewDetailActivity.class);
                        intent.putExtra("flashId", comment.getFlash_id() + "");
                        mContext.startActivity(intent);
                    } else if (comment.getArticle_id() != 0) {
                        AppListItemBean.BaseArticlesBean articlesBean = comment.getArticle_info();
                        ArrayList<AppListItemBean.BaseArticlesBean> list1 = new ArrayList<>();
                        list1.add(articlesBean);
                        articlesBean.setItem(list1);
                        ArticleDispatcher.jumpTo(mContext, articlesBean, "", "", list1);
                    }
                }
            });
            //回复回调
            holder.tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 as the second index marks a top-level row; MyCommentsSubAdapter passes
                    // its parent position and its own row position instead.
                    if (onCommentReplayListener != null) {
                        //点击回复回调
                        onCommentReplayListener.onReplay(position, -1);
                    }
                }
            });

            //父评论点赞点击回调
            holder.ivLikeP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The unboxed lookup finds a value because this bind put the quoted id into
                    // starNumbers. Toggling from is_zan 1 with a count of 7 stores 6 and is_zan 0
                    // in both the bean and the cache. notifyDataSetChanged then rebinds the
                    // visible rows from the cache, and the server receives the new is_zan as "0"
                    // or "1".
                    int num = starNumbers.get(comment.getToUser().getId());
                    if (comment.getToUser().getIs_zan() == 1) {
                        num = num - 1;
                        comment.getToUser().setIs_zan(0);
                    } else {
                        num = num + 1;
                        comment.getToUser().setIs_zan(1);
                    }
                    comment.getToUser().setStar_number(num);
                    //刷新一下界面
                    starNumbers.put(comment.getToUser().getId(), num);
                    notifyDataSetChanged();
                    clickCommentLike(comment.getToUser());
                }
            });
        } else {
            holder.rlParentArticle.setVisibility(View.VISIBLE);
            holder.llParent.setVisibility(View.GONE);
            holder.tvArticle.setText(comment.getArticle_title());

            holder.mContent.setText(comment.getContent());

            //点击跳转文章详情
            holder.rlParentArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (comment.getFlash_id() != 0) {
                        Intent intent = new Intent(mContext, QuickNewDetailActivity.class);
                        intent.putExtra("flashId", comment.getFlash_id() + "");
                        mContext.startActivity(intent);
                    } else if (comment.getArticle_id() != 0) {
                        AppListItemBean.BaseArticlesBean articlesBean = comment.getArticle_info();
                        ArrayList<AppListItemBean.BaseArticlesBean> list1 = new ArrayList<>();
                        list1.add(articlesBean);
                        articlesBean.setItem(list1);
                        ArticleDispatcher.jumpTo(mContext, articlesBean, "", "", list1);
                    }
                }
            });
            //不显示回复按钮
            holder.tvReply.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind so a recycled row acts on the comment it now shows.
        // This is the same toggle as the quoted like, keyed by this comment's own id.
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = starNumbers.get(comment.getId());
                if (comment.getIs_zan() == 1) {
                    num = num - 1;
                    comment.setIs_zan(0);
                } else {
                    num = num + 1;
                    comment.setIs_zan(1);
                }
                comment.setStar_number(num);
                //刷新一下界面
                starNumbers.put(comment.getId(), num);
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
        // Sends the comment id and the is_zan value the caller has already toggled; the cast
        // throws ClassCastException if mContext is any other Activity.
        AppSingleInstance.getInstance().sendCommentStar(comment.getId(), String.valueOf(comment.getIs_zan()), (MyCommentsActivity) mContext);
    }


    private String getFloorText(String name, String content) {
        return "<font color=\"#252525\">" + name + ":  </font>" + "<font color=\"#96969E\"> " + content + "<font/>";
    }


    /**
     * Holds one row's child views; each field is filled once, when the row is inflated.
     */
    static class ViewHolder {
        public RelativeLayout rlContentView;//父布局
        public CircleImageView mUserIcon;//用户头像
        public FontTextView tvUserName;//用户名称
        public LinearLayout llUserTag;//我的推文
        public FontTextView mContent;//评论内容
        public FontTextView tvArticle;//文章标题
        public RelativeLayout rlParentArticle;//父文章点击跳转
        public FontTextView mTime;//评论时间
        public FontTextView tvLikeNum;//点赞数
        public ImageView ivLike;//点赞图标
        public FontTextView tvReply;//回复图标
        public LinearLayout llParent;//包含父评论的布局
        public FontTextView tvUserNameP;//父评论用户名
        public FontTextView tvArticleP;//父评论文章标题
        public RelativeLayout rlSubArticle;//父评论文章点击跳转
        public FontTextView mContentP;//父评论的内容
        public FontTextView tvLikeNumP;//父评论点赞数
        public ImageView ivLikeP;//父评论点赞图标
        public ImageView ivElite;//精华
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * The listener is read at click time, so setting it after rows are bound still takes effect.
     */
    public void setOnCommentReplayListener(OnCommentReplayListener onCommentReplayListener) {
        this.onCommentReplayListener = onCommentReplayListener;
    }

}
