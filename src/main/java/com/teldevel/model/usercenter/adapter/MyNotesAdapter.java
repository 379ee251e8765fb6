/*
 * Builds the rows of a notes list, each showing a note's text, a relative or absolute creation
 * time and an optional link to its source article. One shared user profile supplies the avatar and
 * name for every row. Colours and icons follow the theme code in shared preferences. The share
 * icon opens a ShareWindows popup anchored in MyNotesActivity, and the comment icon starts
 * WriteNotesActivity for a result. The article link starts NewsDetailActivity, so the adapter
 * depends on being created with that hosting activity.
 */
package com.teldevel.model.usercenter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.MyNotesBean;
import com.teldevel.config.Config;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.usercenter.activity.MyNotesActivity;
import com.teldevel.model.usercenter.activity.WriteNotesActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.ShareWindows;

import java.util.Date;
import java.util.List;

public class MyNotesAdapter extends BaseAdapter {
    private Activity context;
    private List<MyNotesBean.DataBean.NotesList> listData;
    /**
     * This is a single profile applied to every row. While it is null, getView leaves the avatar
     * and name views untouched.
     */
    private MyNotesBean.DataBean.UserData userData;

    public void setUserData(MyNotesBean.DataBean.UserData userData) {
        this.userData = userData;
    }

    /**
     * The context must be an Activity because startActivityForResult is called on it. The share
     * handler further casts it to MyNotesActivity.
     */
    public MyNotesAdapter(Activity context, List<MyNotesBean.DataBean.NotesList> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * This only swaps the reference. The ListView shows the new list after the caller invokes
     * notifyDataSetChanged.
     */
    public void setListData(List<MyNotesBean.DataBean.NotesList> listData) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mynotes, null);
            holder.rlContentView = (RelativeLayout) convertView.findViewById(R.id.rl_content_view);
            holder.ivHeadIcon = (ImageView) convertView.findViewById(R.id.iv_head_icon);
            holder.tvMynotesUsername = (FontTextView) convertView.findViewById(R.id.tv_mynotes_username);
            holder.tvMynotesTime = (FontTextView) convertView.findViewById(R.id.tv_mynotes_time);
            holder.tvMynotesLike = (FontTextView) convertView.findViewById(R.id.tv_mynotes_like);
            holder.tvMynotesContent = (FontTextView) convertView.findViewById(R.id.tv_mynotes_content);
            holder.tvMynotesOriginal = (FontTextView) convertView.findViewById(R.id.tv_mynotes_original);
            holder.ivShare = (ImageView) convertView.findViewById(R.id.iv_mynotes_share);
            holder.ivComment = (ImageView) convertView.findViewById(R.id.iv_mynotes_comment);
            holder.rlLink = (RelativeLayout) convertView.findViewById(R.id.rl_link);
            holder.tvLine = (FontTextView) convertView.findViewById(R.id.tv_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When Config.IS_IFLYTEK is set, the share icon is hidden. No line in getView makes it
        // visible again.
        if (Config.IS_IFLYTEK) {
            holder.ivShare.setVisibility(View.GONE);
        }


        // 0: default theme, 2: night theme
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (textBg) {
            case 0:
                holder.rlContentView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.tvLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_line));
                holder.tvMynotesUsername.setTextColor(ContextCompat.getColor(context, R.color.color_3869b5));
                holder.tvMynotesContent.setTextColor(ContextCompat.getColor(context, R.color.color_252525));

                holder.ivShare.setImageResource(R.drawable.icon_notes_share);
                holder.ivComment.setImageResource(R.drawable.icon_notes_comment);
                break;
            case 2:
                holder.rlContentView.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                holder.tvLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                holder.tvMynotesUsername.setTextColor(ContextCompat.getColor(context, R.color.color_0B5E92));
                holder.tvMynotesContent.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder.ivShare.setImageResource(R.drawable.icon_note_share_night);
                holder.ivComment.setImageResource(R.drawable.icon_note_comment_night);
                break;
        }
        // Avatar loading is skipped for an empty URL. The false argument is passed through to
        // GlideUtil.load as given.
        if (userData != null) {
            if (!TextUtils.isEmpty(userData.getAvatar())) {
                GlideUtil.load(context, userData.getAvatar(), holder.ivHeadIcon, false);
            }
            // The name falls back from nickname to username, then to an empty string. The empty
            // string clears any name left on a recycled row.
            if (!TextUtils.isEmpty(userData.getNickname())) {
                holder.tvMynotesUsername.setText(userData.getNickname());
            } else if (!TextUtils.isEmpty(userData.getUsername())) {
                holder.tvMynotesUsername.setText(userData.getUsername());
            } else {
                holder.tvMynotesUsername.setText("");
            }
        }


        final MyNotesBean.DataBean.NotesList notesBean = listData.get(position);
        // ctime is seconds since the epoch stored as a string, so the current time is also taken
        // in seconds. A null or non-numeric ctime makes Long.parseLong throw NumberFormatException
        // during binding.
        long currentTime = System.currentTimeMillis() / 1000;
        long ctTime = Long.parseLong(notesBean.getCtime());
        long diff = currentTime - ctTime;
        // Worked values: a diff of 45 shows 45 seconds, a diff of 90 gives 90/60 = 1 minute, and a
        // diff of 7300 gives 7300/3600 = 2 hours. Any diff above 86400 shows the formatted date. A
        // ctime in the future makes diff negative, which also lands in this first "just now"
        // branch.
        if (diff <= 1L) {
            holder.tvMynotesTime.setText("刚刚");
        } else if (diff <= 60L) {
            holder.tvMynotesTime.setText((int) diff + "秒前");
        } else if (diff <= 60L * 60L) {
            holder.tvMynotesTime.setText((int) (diff / 60L) + "分钟前");
        } else if (diff <= 60L * 60L * 24L) {
            holder.tvMynotesTime.setText((int) (diff / 60L / 60L) + "小时前");
        } else {
            // ctime is multiplied by 1000 because Date takes milliseconds.
            holder.tvMynotesTime.setText(DateUtil.formatDateL(new Date(Long.parseLong(notesBean.getCtime()) * 1000)));
        }

        if (TextUtils.isEmpty(notesBean.getContent())) {
            holder.tvMynotesContent.setText("");
        } else {
            // Literal backslash-n pairs in the stored content are turned into real line breaks
            // before display.
            holder.tvMynotesContent.setText(notesBean.getContent().replace("\\n", "\n"));
        }
        // Without an article title the link row is hidden, so its click handler cannot be reached
        // for that note.
        if (TextUtils.isEmpty(notesBean.getArticle_title())) {
            holder.tvMynotesOriginal.setText("");
            holder.rlLink.setVisibility(View.GONE);
        } else {
            holder.rlLink.setVisibility(View.VISIBLE);
            holder.tvMynotesOriginal.setText("原文：" + notesBean.getArticle_title());
        }
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap throws ClassCastException unless the adapter's Activity is a
                // MyNotesActivity. The popup is anchored at the bottom of that activity's main
                // layout.
                new ShareWindows(context, notesBean.getShare_title(), notesBean.getShare_content(), notesBean.getShare_url(), "").showAtLocation(((MyNotesActivity) context).getLayoutMain(), Gravity.BOTTOM, 0, 0);
            }
        });
        holder.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor receives the note id as a string, plus the current content and
                // article id. The hosting activity gets the result back under request code 1109.
                Intent intent = new Intent(context, WriteNotesActivity.class);
                intent.putExtra("notesid", notesBean.getNotesid() + "");
                intent.putExtra("content", notesBean.getContent());
                intent.putExtra("articleid", notesBean.getArticle_id());
                context.startActivityForResult(intent, 1109);
            }
        });

        holder.rlLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an article_id of 0 the tap does nothing. Otherwise the article, column,
                // special and issue ids are all passed to NewsDetailActivity.
                if (notesBean.getArticle_id() != 0) {
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    intent.putExtra("articleID", notesBean.getArticle_id());
                    intent.putExtra("columnId", notesBean.getColumn_id());
                    intent.putExtra("special_id", notesBean.getSpecial_id());
                    intent.putExtra("issue_id", notesBean.getIssue_id());
                    context.startActivity(intent);
                }

            }
        });

        return convertView;
    }

    class ViewHolder {
        RelativeLayout rlContentView;
        ImageView ivHeadIcon;
        FontTextView tvMynotesUsername;
        FontTextView tvMynotesTime;
        FontTextView tvMynotesLike;
        FontTextView tvMynotesContent;
        FontTextView tvMynotesOriginal;
        ImageView ivShare;
        ImageView ivComment;
        RelativeLayout rlLink;
        FontTextView tvLine;
    }
}
