/*
 * Shows the articles of a magazine issue as a list. Each row has a cover image when thumbs exist,
 * colours that depend on read state from SharedPreferencesOpt, and a column header above the first
 * article of each run with the same column name. The day or night palette comes from the
 * "news_text_bg" preference, read once in the constructor, and can be replaced with setTextBg.
 * Each row's listen icon drives shared playback through VoiceStreamHelper: it pauses or resumes
 * the article already loaded there, or loads the whole list as a new queue and broadcasts a play
 * action.
 */
package com.teldevel.model.magazine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;

import java.util.ArrayList;

import library.widget.RadiusImageView;

public class MagazineArticleListAdapter extends BaseAdapter {
    /**
     * Id of the article most recently asked to play. It is set both by setPlayArticelId and by the
     * listen-icon listener.
     */
    private int playArticelId;
    private int textBg = 0;
    private Context context;
    private ArrayList<AppListItemBean.BaseArticlesBean> listDatas;

    public MagazineArticleListAdapter(Context context, ArrayList<AppListItemBean.BaseArticlesBean> listDatas) {
        this.context = context;
        this.listDatas = listDatas;
        // Read only here, so later preference changes reach the list only through setTextBg
        // followed by a rebind.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
    }

    public void setTextBg(int textBg) {
        // Does not refresh the rows; the new palette appears only on rows bound after this call.
        this.textBg = textBg;
    }

    /**
     * Stores the id and then asks the list to rebind every visible row.
     */
    public void setPlayArticelId(int playArticelId) {
        this.playArticelId = playArticelId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return listDatas.get(position);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_magezine_articlelist, null);
            holder.ivArticlesIcon = (RadiusImageView) convertView.findViewById(R.id.item_article_thumb);
            holder.tvarticlesTitle = (FontTextView) convertView.findViewById(R.id.item_article_title);
            holder.tvArticlesDescription = (FontTextView) convertView.findViewById(R.id.item_articles_description);
            holder.ivVoiceIcon = (ImageView) convertView.findViewById(R.id.iv_article_voice);
            holder.ivShoufei = (ImageView) convertView.findViewById(R.id.iv_shoufei);
            holder.llColumnsMain = (LinearLayout) convertView.findViewById(R.id.ll_columns_main);
            holder.llColumnsDivider = convertView.findViewById(R.id.ll_columns_divider);
            holder.tvColumnsName = (FontTextView) convertView.findViewById(R.id.tv_columns_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // As in the coupon list, only 0 and 2 are handled. In both modes, read state picks between
        // two title colours and two description colours.
        switch (textBg) {
            case 0://日间模式
                holder.llColumnsDivider.setBackground(ContextCompat.getDrawable(context, R.drawable.divider_line));
                holder.tvColumnsName.setTextColor(ContextCompat.getColor(context, R.color.color_1584CB));
                if (SharedPreferencesOpt.isArticleRead(listDatas.get(position).getArticle().getId())) {
                    holder.tvarticlesTitle.setTextColor(ContextCompat.getColor(context, R.color.color_69696E));
                } else {
                    holder.tvarticlesTitle.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                }
                // A transparent filter clears any night tint that a recycled cover may still
                // carry.
                holder.ivArticlesIcon.setColorFilter(ContextCompat.getColor(context, R.color.transparent));

                if (SharedPreferencesOpt.isArticleRead(listDatas.get(position).getArticle().getId())) {
                    holder.tvArticlesDescription.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                } else {
                    holder.tvArticlesDescription.setTextColor(ContextCompat.getColor(context, R.color.articles_title_c));
                }
                holder.ivVoiceIcon.setImageResource(R.drawable.icon_list_listen);
                holder.ivShoufei.setImageResource(R.drawable.magazine_shoufei_icon);
                break;
            case 2://夜间模式
                holder.llColumnsDivider.setBackground(ContextCompat.getDrawable(context, R.drawable.divider_line_night));
                holder.tvColumnsName.setTextColor(ContextCompat.getColor(context, R.color.color_0B5E92));
                if (SharedPreferencesOpt.isArticleRead(listDatas.get(position).getArticle().getId())) {
                    holder.tvarticlesTitle.setTextColor(ContextCompat.getColor(context, R.color.color_525252));
                } else {
                    holder.tvarticlesTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                holder.ivArticlesIcon.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));

                if (SharedPreferencesOpt.isArticleRead(listDatas.get(position).getArticle().getId())) {
                    holder.tvArticlesDescription.setTextColor(ContextCompat.getColor(context, R.color.articles_title_c));
                } else {
                    holder.tvArticlesDescription.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                holder.ivVoiceIcon.setImageResource(R.drawable.icon_list_listen_dark);
                holder.ivShoufei.setImageResource(R.drawable.magazine_shoufei_icon_night);
                break;
        }

        AppListItemBean.BaseArticlesBean item = listDatas.get(position);
        // The cover is shown whenever there is at least one thumb image; with null or none it is
        // hidden and the description needs at least one line.
        if (item.getArticle().getThumb_images() == null || item.getArticle().getThumb_images().size() == 0) {
            holder.ivArticlesIcon.setVisibility(View.GONE);
            holder.tvArticlesDescription.setMinLines(1);
        } else {
            holder.ivArticlesIcon.setVisibility(View.VISIBLE);
            GlideUtil.load(context, item.getArticle().getShowImage(), holder.ivArticlesIcon);
            // With a cover, the description is fixed at exactly three lines, since minimum and
            // maximum are both 3.
            holder.tvArticlesDescription.setMinLines(3);
            holder.tvArticlesDescription.setMaxLines(3);
        }
        holder.tvarticlesTitle.setText(listDatas.get(position).getArticle().getTitle());
        if (TextUtils.isEmpty(listDatas.get(position).getArticle().getDescription())) {
            holder.tvArticlesDescription.setVisibility(View.GONE);
        } else {
            holder.tvArticlesDescription.setVisibility(View.VISIBLE);
            holder.tvArticlesDescription.setText(listDatas.get(position).getArticle().getDescription());
        }
        // This runs after the mode switch, so for read articles this colour replaces the
        // mode-specific description colour set above, in day and night alike.
        if (SharedPreferencesOpt.isArticleRead(listDatas.get(position).getArticle().getId())) {
            holder.tvArticlesDescription.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
        }
        //订单状态为1时显示收费图标
        if (item.getArticle().getOrder_status() == 1) {
            holder.ivShoufei.setVisibility(View.VISIBLE);
        } else {
            holder.ivShoufei.setVisibility(View.GONE);
        }
        //设置语音朗读图标显示隐藏
        if (listDatas.get(position).getArticle().is_show_audio()) {
            holder.ivVoiceIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ivVoiceIcon.setVisibility(View.GONE);
        }
        // A new listener on each bind captures this row's position, so a recycled icon acts on the
        // article the row now shows.
        holder.ivVoiceIcon.setOnClickListener(new VoiceSpeechClickListener(position));
        //栏目名称变化时显示栏目标题
        if (position == 0) {
            holder.llColumnsMain.setVisibility(View.VISIBLE);
            holder.tvColumnsName.setText(listDatas.get(position).getArticle().getColumn_name());
        } else {
            // The header shows when this column name differs from the previous row's name, and a
            // null name always shows it. For example, with names A, A, B the headers appear on
            // rows 0 and 2 only.
            if (listDatas.get(position).getArticle().getColumn_name() != null && listDatas.get(position).getArticle().getColumn_name().equals(listDatas.get(position - 1).getArticle().getColumn_name())) {
                holder.llColumnsMain.setVisibility(View.GONE);
            } else {
                holder.llColumnsMain.setVisibility(View.VISIBLE);
                holder.tvColumnsName.setText(listDatas.get(position).getArticle().getColumn_name());
            }
        }
        return convertView;
    }

    class ViewHolder {
        RadiusImageView ivArticlesIcon;//文章封面
        FontTextView tvarticlesTitle;//标题
        FontTextView tvArticlesDescription;//文章概要
        ImageView ivVoiceIcon;//语音朗读图标
        ImageView ivShoufei;//收费
        LinearLayout llColumnsMain;
        View llColumnsDivider;
        FontTextView tvColumnsName;//栏目名称
    }

    /**
     * 语音朗读按钮点击监听
     */
    private class VoiceSpeechClickListener implements View.OnClickListener {
        /**
         * Index into listDatas at bind time; read back through getItem when the icon is clicked.
         */
        int position;

        public VoiceSpeechClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            AppListItemBean.BaseArticlesBean article = (AppListItemBean.BaseArticlesBean) getItem(position);
            // Recorded before the playback choice is made, and without refreshing the list.
            playArticelId = article.getArticle().getId();
            final String articleID = article.getArticle().getId() + "";
            // When a queue already exists, the article at the helper's current position is
            // compared with the tapped article to choose between pausing, resuming and starting a
            // new queue.
            if (VoiceStreamHelper.getInstance().getListVoiceStream() != null && VoiceStreamHelper.getInstance().getListVoiceStream().size() > 0) {
                String id = VoiceStreamHelper.getInstance().getListVoiceStream().get(VoiceStreamHelper.getInstance().getPosition()).getArticleId();
                if (VoiceStreamHelper.getInstance().getPlayState() == 3 && TextUtils.equals(id, articleID)) {//正在播放同一篇文章则暂停播放
                    context.sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                } else if (VoiceStreamHelper.getInstance().getPlayState() == 2 && TextUtils.equals(id, articleID)) {
                    context.sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                } else {
                    // In any other case, the queue is replaced by the voice items built from this
                    // whole list, starting at the tapped article, and playback is asked to start.
                    VoiceStreamHelper.getInstance().setListVoiceStream(AppSingleInstance.getInstance().getVoiceMagazine(listDatas), articleID);
                    Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                    context.sendBroadcast(intent);
                }
            } else {
                // With no queue yet there is nothing to pause or resume, so the list is always
                // loaded and played.
                VoiceStreamHelper.getInstance().setListVoiceStream(AppSingleInstance.getInstance().getVoiceMagazine(listDatas), articleID);
                Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                context.sendBroadcast(intent);
            }
        }
    }

}
