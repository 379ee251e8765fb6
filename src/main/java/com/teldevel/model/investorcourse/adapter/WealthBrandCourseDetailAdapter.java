/*
 * Binds a brand course's article list into a RecyclerView with six row layouts: getItemViewType
 * maps each article's list type to a layout, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it. When list type 0 has no image file, getItemViewType maps it to layout
 * 4 instead. Every row reads shared adapter state set from outside: textBg picks the day or night
 * palette, playArticleId and the VoiceStreamHelper play state pick the highlighted row and its
 * voice icon, and brandModel decides purchase badges and publish times. Voice taps and the
 * header's play button hand a play list to VoiceStreamHelper and send ACTION_PLAY, ACTION_PAUSE or
 * ACTION_RESTART broadcasts, while the header's order button and learn link report through
 * CourseCallBack and row taps through OnItemClickListener. Of the setters, only setSort and
 * setPlayArticleId call notifyDataSetChanged; the others take effect at the next bind.
 */
package com.teldevel.model.investorcourse.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AppListItemBean.ArticleBean;
import com.teldevel.bean.AppListItemBean.BaseArticlesBean;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.bean.BrandInfo;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.ImageUtils;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * The constructor stores the caller's list object itself, so getItemCount, binding and the voice
 * play lists all see later changes to it, and the caller must notify the adapter after changing
 * it.
 */
public class WealthBrandCourseDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The activity inflates every row, resolves colours and sends the header's broadcasts;
     * VoiceSpeechClickListener sends its broadcasts through the application context instead.
     */
    private Activity mContext;
    private List<BaseArticlesBean> listData;
    /**
     * Width in pixels that pictures in layouts 1 and 3 are scaled to, set once in the constructor;
     * the Glide callbacks in ViewHolder1 and ViewHolder3 derive each picture's height from it.
     */
    private int largImageWith;
    /**
     * Palette selector: every switch in onBindViewHolder treats 0 as the day colours and 2 as the
     * night colours, and any other value matches no case there, so those colours are not set at
     * all. ChangeColor instead tests only for 0, so every non-zero value gets the grey title.
     */
    private int textBg;
    private boolean isCacheVoice = false;//当前语音是否换成离线缓存
    /**
     * Order state for the header's order button: -1 until a choice is made, then 1 or 2; -1 and 1
     * show the same order icon.
     */
    private int sort = -1;
    private boolean isVoiceRead = false;//系统语音是否在自动播放
    /**
     * Index into listData of the row whose article id equals playArticleId, found while binding
     * the header with isVoiceRead set; when no row matches it stays 0 or keeps its last value. The
     * header's play and learn clicks pass it to CourseCallBack.goToItem.
     */
    private int goToPosition = 0;
    private String brandId;
    private BrandInfo brandModel;
    /**
     * Article id of the row highlighted as playing; it is 0 until set, so at first only an article
     * with id 0 would match. Rows with this id keep their highlight title colour because
     * ChangeTitleColor is skipped for them.
     */
    private int playArticleId;
    /**
     * No refresh here: the flag is read when the header row is next bound or its play button is
     * tapped.
     */
    public void setCacheVoice(boolean cacheVoice) {
        isCacheVoice = cacheVoice;
    }

    /**
     * Decides whether the header shows its play button and learn link, but only from the header's
     * next bind.
     */
    public void setVoiceRead(boolean voiceRead) {
        isVoiceRead = voiceRead;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Does not rebind; rows already on screen keep their old palette until the caller notifies the
     * adapter.
     */
    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    /**
     * Rebinds every row so the header's order icon matches the new order.
     */
    public void setSort(int sort) {
        this.sort = sort;
        this.notifyDataSetChanged();
    }

    /**
     * Receiver for the header's order and jump actions, set through setCourseCallBack.
     */
    private CourseCallBack courseCallBack;

    /**
     * Lets the screen that owns the list react to header actions: setSort receives the order
     * chosen by the header's order button and goToItem a listData index to move to. It must be set
     * before the header's buttons are tapped, because their click handlers call it without a null
     * check.
     */
    public interface CourseCallBack {
        void setSort(int sort);

        void goToItem(int position);
    }

    public void setCourseCallBack(CourseCallBack courseCallBack) {
        this.courseCallBack = courseCallBack;
    }

    /**
     * Rebinding all rows lets each one compare its article id with the new value, and lets the
     * header rescan for goToPosition and its title.
     */
    public void setPlayArticleId(int playArticleId) {
        this.playArticleId = playArticleId;
        notifyDataSetChanged();
    }


    /**
     * Supplies is_buy and course_type; with no model set, is_buy counts as 0 and no publish times
     * are shown.
     */
    public void setBrandModel(BrandInfo brandModel) {
        this.brandModel = brandModel;
    }

    /**
     * Rows come from list as given; textBg starts from the saved preference, and the palette,
     * brand and play state can then be changed through the setters.
     */
    public WealthBrandCourseDetailAdapter(Activity context, List<BaseArticlesBean> list) {
        mContext = context;
        listData = list;
        // dip2px(16) converts 16 dp to pixels for this screen's density; on a 1080 px wide screen
        // where 16 dp comes to 48 px, largImageWith is 1032.
        largImageWith = CjUtils.getScreenWidth() - CjUtils.dip2px(16);
        // The stored value is cast to Integer, so the preference must hold an int; when the key is
        // absent the default 0 gives the day palette.
        textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 0 to 4 each have their own row layout; every other value falls to the last
        // branch and inflates the top layout with ViewHolder5, so list types 5 and 7 would both
        // get the header holder.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wealth_brand_list0, parent, false);
            ViewHolder0 viewHolder0 = new ViewHolder0(view);
            return viewHolder0;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wealth_brand_list1, parent, false);
            ViewHolder1 viewHolder1 = new ViewHolder1(view);
            return viewHolder1;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wealth_brand_list2, parent, false);
            ViewHolder2 viewHolder2 = new ViewHolder2(view);
            return viewHolder2;
        } else if (viewType == 3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wealth_brand_list3, parent, false);
            ViewHolder3 viewHolder3 = new ViewHolder3(view);
            return viewHolder3;
        } else if (viewType == 4) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wealth_brand_list4, parent, false);
            ViewHolder4 viewHolder4 = new ViewHolder4(view);
            return viewHolder4;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wealth_brand_top, parent, false);
            ViewHolder5 viewHolder5 = new ViewHolder5(view);
            return viewHolder5;
        }
    }

    /**
     * Binding runs in a fixed order for each layout: palette and playing colours, then content,
     * purchase badges and click handlers, and last the read-state recolour, which has to come
     * after the palette step to override the title colour set there.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The read flag comes from SharedPreferencesOpt by article id and is used only at the end,
        // when titles of rows that are not playing are recoloured.
        ArticleBean bean = listData.get(position).getArticle();
        boolean isRead = SharedPreferencesOpt.isArticleRead(listData.get(position).getArticle().getId());
        if (bean == null) {
            return;
        }
        // This must agree with the type onCreateViewHolder used for this holder, because each
        // branch casts holder to the matching ViewHolder class.
        int itemtype = this.getItemViewType(position);
        // Logs the type, position and title of every bound row through PrintUtil.
        PrintUtil.err("course-type", "type=" + itemtype + "   pos=" + position + "  title=" + bean.getTitle());
        if (itemtype == 0) {
            final ViewHolder0 viewHolder0 = (ViewHolder0) holder;

            // Day (0) or night (2) palette for layout 0. When this row's article is the playing
            // one, the voice icon follows VoiceStreamHelper's play state, with states 0 and 2
            // showing the start icon and any other the stop icon, and the title takes the
            // highlight colour; otherwise the start icon and a plain title colour are set.
            switch (textBg) {
                case 2:
                    viewHolder0.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                    viewHolder0.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    viewHolder0.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    viewHolder0.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                    viewHolder0.ivStatus.setImageResource(R.drawable.icon_try_read_night);
                    if (playArticleId == bean.getId()) {
                        // The play state is read live at bind time, so the icon only changes when
                        // the row is rebound, for example after setPlayArticleId.
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 0) {
                            viewHolder0.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        } else {
                            viewHolder0.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop_night);
                        }
                        viewHolder0.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
                    }else{
                        viewHolder0.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        viewHolder0.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
                    }
                    break;
                case 0:
                    viewHolder0.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder0.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    viewHolder0.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    viewHolder0.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                    viewHolder0.ivStatus.setImageResource(R.drawable.icon_try_reading);
                    if (playArticleId == bean.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 0) {
                            viewHolder0.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        } else  {
                            viewHolder0.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop);
                        }
                        viewHolder0.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
                    }else{
                        viewHolder0.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        viewHolder0.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
                    }
                    break;
            }

            //articlesTitle
            if (!TextUtils.isEmpty(bean.getTitle())) {
                viewHolder0.articlesTitle.setText(bean.getTitle());

                viewHolder0.articlesTitle.setVisibility(View.VISIBLE);
            } else {
                // A null or empty title collapses the view with GONE, so it takes no space in the
                // row.
                viewHolder0.articlesTitle.setVisibility(View.GONE);
            }
            //发布时间tvTime
            if (0 == bean.getPublish_time()) {
                // A publish time of 0 is treated as no time and hides the time view.
                viewHolder0.tvTime.setVisibility(View.GONE);
            } else {
                // Times show only for a brand whose course_type is 1; with no brandModel they stay
                // hidden.
                if (brandModel != null && brandModel.getCourse_type() == 1) {
                    viewHolder0.tvTime.setVisibility(View.VISIBLE);
                    // publish_time is taken as seconds: multiplying by 1000L gives the
                    // milliseconds Date expects as a long, so the product cannot wrap the way an
                    // int product would; 3,000,000 seconds already gives 3,000,000,000, past the
                    // int maximum of 2,147,483,647.
                    String timeStr = DateUtil.formatDateL(new Date(bean.getPublish_time() * 1000L));
                    // The formatted text is split on dashes, with the first piece compared to the
                    // current year and the second and third pieces joined back as month and day,
                    // so the format must contain at least two dashes.
                    String timeStrArr[] = timeStr.split("-");
                    //今年只显示月-日
                    if (TextUtils.equals(timeStrArr[0], String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                        // For pieces like YYYY, MM, DD in the current year this shows MM-DD; a
                        // time from any other year shows the full formatted text.
                        viewHolder0.tvTime.setText(timeStrArr[1] + "-" + timeStrArr[2]);
                    } else {
                        viewHolder0.tvTime.setText(timeStr);
                    }
                } else {
                    viewHolder0.tvTime.setVisibility(View.GONE);
                }
            }

            //articlesIcon
            if (!TextUtils.isEmpty(ImageUtils.getImageUrlFile(bean))) {
                // The URL is the image path followed by the file name, and icon_default_list is
                // shown while the load runs.
                GlideUtil.load(mContext, ImageUtils.getImageUrlPath(bean) + ImageUtils.getImageUrlFile(bean), R.drawable.icon_default_list, viewHolder0.articlesIcon);
                viewHolder0.articlesIcon.setVisibility(View.VISIBLE);

            } else {
                viewHolder0.articlesIcon.setVisibility(View.GONE);
            }
            // Purchase state, with is_buy defaulting to 0 when no brandModel is set. If is_buy is
            // 0 and order_status is 0, the status badge shows; if is_buy is 1, the badge hides.
            // Any other combination, such as is_buy 0 with order_status 1, hides both the badge
            // and the voice icon. In the first two cases the voice icon shows only when the
            // article has an audio URL.
            int is_buy = 0;
            if (brandModel != null) {
                is_buy = brandModel.getIs_buy();
            }
            if (is_buy == 0 && bean.getOrder_status() == 0) {
                viewHolder0.ivStatus.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getAudio_play_url())) {
                    viewHolder0.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder0.ivVoiceIcon.setVisibility(View.GONE);
                }
            } else if (is_buy == 1) {
                viewHolder0.ivStatus.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getAudio_play_url())) {
                    viewHolder0.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder0.ivVoiceIcon.setVisibility(View.GONE);
                }
            } else {
                viewHolder0.ivStatus.setVisibility(View.GONE);
                viewHolder0.ivVoiceIcon.setVisibility(View.GONE);
            }
            // The article id is kept as the icon's tag; the click listener itself looks the
            // article up by the position captured here.
            viewHolder0.ivVoiceIcon.setTag(bean.getId());
            viewHolder0.ivVoiceIcon.setOnClickListener(new VoiceSpeechClickListener(position));
            // Both the row background and the title report the same position to
            // OnItemClickListener; taps do nothing while no listener is set.
            viewHolder0.rlBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(position);
                }
            });
            viewHolder0.articlesTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        } else if (itemtype == 1) {
            // Layout 1 follows the same day/night and playing-row colour rules as layout 0 on its
            // own views, and shows no publish time.
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            switch (textBg) {
                case 2:
                    viewHolder1.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                    viewHolder1.title1.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    viewHolder1.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                    viewHolder1.ivStatus1.setImageResource(R.drawable.icon_try_read_night);
                    if (playArticleId == bean.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 0) {
                            viewHolder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        } else {
                            viewHolder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop_night);
                        }
                        viewHolder1.title1.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
                    }else{
                        viewHolder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        viewHolder1.title1.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
                    }
                    break;
                case 0:
                    viewHolder1.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder1.title1.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    viewHolder1.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                    viewHolder1.ivStatus1.setImageResource(R.drawable.icon_try_reading);
                    if (playArticleId == bean.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 0) {
                            viewHolder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        } else  {
                            viewHolder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop);
                        }
                        viewHolder1.title1.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
                    }else{
                        viewHolder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        viewHolder1.title1.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
                    }
                    break;
            }
            // Unlike layout 0, an empty title is shown as blank text, so the view keeps its space.
            if (TextUtils.isEmpty(bean.getTitle())) {
                viewHolder1.title1.setText("");
            } else {
                viewHolder1.title1.setText(bean.getTitle());
            }
            // Only the first picture is loaded, as its HD file, through target1, which resizes
            // icon1 to the picture's aspect ratio once the bitmap arrives; zhanweitu_450_324 is
            // the placeholder until then.
            if (bean.getListMap() != null && bean.getListMap().size() > 0) {
                viewHolder1.icon1.setVisibility(View.VISIBLE);
                GlideUtil.load(mContext, ImageUtils.getImageUrlPath(bean) + bean.getListMap().get(0).getFileHD(), R.drawable.zhanweitu_450_324, viewHolder1.target1);
            } else {
                viewHolder1.icon1.setVisibility(View.GONE);
            }
            // Same three-way purchase rule as layout 0: is_buy 0 with order_status 0 shows the
            // badge, is_buy 1 hides it, and anything else hides the badge and voice icon.
            int is_buy = 0;
            if (brandModel != null) {
                is_buy = brandModel.getIs_buy();
            }
            if (is_buy == 0 && bean.getOrder_status() == 0) {
                viewHolder1.ivStatus1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getAudio_play_url())) {
                    viewHolder1.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder1.ivVoiceIcon.setVisibility(View.GONE);
                }
            } else if (is_buy == 1) {
                viewHolder1.ivStatus1.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getAudio_play_url())) {
                    viewHolder1.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder1.ivVoiceIcon.setVisibility(View.GONE);
                }
            } else {
                viewHolder1.ivStatus1.setVisibility(View.GONE);
                viewHolder1.ivVoiceIcon.setVisibility(View.GONE);
            }
            viewHolder1.ivVoiceIcon.setTag(bean.getId());
            viewHolder1.ivVoiceIcon.setOnClickListener(new VoiceSpeechClickListener(position));
            viewHolder1.rlBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(position);
                }
            });
            // Taps on the title report the same position as taps on the background.
            viewHolder1.title1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(position);
                }
            });
        } else if (itemtype == 2) {
            // Layout 2 shows the title and up to three thumbnails, using layout 0's day/night and
            // playing-row colours.
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;

            switch (textBg) {
                case 2:
                    viewHolder2.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                    viewHolder2.title2.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    viewHolder2.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                    viewHolder2.ivStatus2.setImageResource(R.drawable.icon_try_read_night);
                    if (playArticleId == bean.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 0) {
                            viewHolder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        } else {
                            viewHolder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop_night);
                        }
                        viewHolder2.title2.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
                    }else{
                        viewHolder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        viewHolder2.title2.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
                    }
                    break;
                case 0:
                    viewHolder2.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder2.title2.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    viewHolder2.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                    viewHolder2.ivStatus2.setImageResource(R.drawable.icon_try_reading);
                    if (playArticleId == bean.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 0) {
                            viewHolder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        } else  {
                            viewHolder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop);
                        }
                        viewHolder2.title2.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
                    }else{
                        viewHolder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        viewHolder2.title2.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
                    }
                    break;
            }
            viewHolder2.title2.setText(bean.getTitle());
            List<ArticlePictureBean> arrPicture = bean.getListMap();
            if (arrPicture != null && arrPicture.size() > 0) {
                // At most three pictures are loaded, since i stops at 2 or at the list's end: with
                // five pictures, indices 0, 1 and 2 fill icon2_1, icon2_2 and icon2_3 and the rest
                // are ignored; with one picture only icon2_1 is loaded.
                for (int i = 0; i < arrPicture.size() && i <= 2; i++) {
                    if (i == 0) {
                        GlideUtil.load(mContext, ImageUtils.getImageUrlPath(bean) + arrPicture.get(i).getFile(), R.drawable.icon_default_list, viewHolder2.icon2_1);
                    } else if (1 == i) {
                        GlideUtil.load(mContext, ImageUtils.getImageUrlPath(bean) + arrPicture.get(i).getFile(), R.drawable.icon_default_list, viewHolder2.icon2_2);
                    } else {
                        GlideUtil.load(mContext, ImageUtils.getImageUrlPath(bean) + arrPicture.get(i).getFile(), R.drawable.icon_default_list, viewHolder2.icon2_3);
                    }
                }
            }
            // Same purchase rule as the other layouts, applied to ivStatus2 and the voice icon.
            int is_buy = 0;
            if (brandModel != null) {
                is_buy = brandModel.getIs_buy();
            }
            if (is_buy == 0 && bean.getOrder_status() == 0) {
                viewHolder2.ivStatus2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getAudio_play_url())) {
                    viewHolder2.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder2.ivVoiceIcon.setVisibility(View.GONE);
                }
            } else if (is_buy == 1) {
                viewHolder2.ivStatus2.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getAudio_play_url())) {
                    viewHolder2.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder2.ivVoiceIcon.setVisibility(View.GONE);
                }
            } else {
                viewHolder2.ivStatus2.setVisibility(View.GONE);
                viewHolder2.ivVoiceIcon.setVisibility(View.GONE);
            }
            viewHolder2.ivVoiceIcon.setTag(bean.getId());
            viewHolder2.ivVoiceIcon.setOnClickListener(new VoiceSpeechClickListener(position));
            viewHolder2.rlBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(position);
                }
            });
            viewHolder2.title2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(position);
                }
            });
        } else if (itemtype == 3) {
            // Layout 3 has no title view, so only the background, divider, badge and voice icon
            // follow the palette and the playing state.
            ViewHolder3 viewHolder3 = (ViewHolder3) holder;
            switch (textBg) {
                case 2:
                    viewHolder3.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                    viewHolder3.ivStatus3.setImageResource(R.drawable.icon_try_read_night);
                    viewHolder3.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                    if (playArticleId == bean.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 0) {
                            viewHolder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        } else {
                            viewHolder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop_night);
                        }
                    }else{
                        viewHolder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                    }
                    break;
                case 0:
                    viewHolder3.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder3.ivStatus3.setImageResource(R.drawable.icon_try_reading);
                    viewHolder3.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                    if (playArticleId == bean.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 0) {
                            viewHolder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        } else {
                            viewHolder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop);
                        }
                    }else{
                        viewHolder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                    }
                    break;
            }
            // The first picture's HD file is loaded through target, which sizes icon3 to the full
            // width and the picture's aspect ratio.
            List<ArticlePictureBean> arrPicture = bean.getListMap();
            if (arrPicture != null && arrPicture.size() > 0) {
                viewHolder3.icon3.setVisibility(View.VISIBLE);
                GlideUtil.load(mContext, ImageUtils.getImageUrlPath(bean) + arrPicture.get(0).getFileHD(), R.drawable.zhanweitu_450_324, viewHolder3.target);
            } else {
                viewHolder3.icon3.setVisibility(View.GONE);
            }
            int is_buy = 0;
            if (brandModel != null) {
                is_buy = brandModel.getIs_buy();
            }
            if (is_buy == 0 && bean.getOrder_status() == 0) {
                viewHolder3.ivStatus3.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getAudio_play_url())) {
                    viewHolder3.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder3.ivVoiceIcon.setVisibility(View.GONE);
                }
            } else if (is_buy == 1) {
                viewHolder3.ivStatus3.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getAudio_play_url())) {
                    viewHolder3.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder3.ivVoiceIcon.setVisibility(View.GONE);
                }
            } else {
                viewHolder3.ivStatus3.setVisibility(View.GONE);
                viewHolder3.ivVoiceIcon.setVisibility(View.GONE);
            }
            viewHolder3.ivVoiceIcon.setTag(bean.getId());
            viewHolder3.ivVoiceIcon.setOnClickListener(new VoiceSpeechClickListener(position));
            // Only the background takes item taps here, as this layout has no title view.
            viewHolder3.rlBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(position);
                }
            });
        } else if (itemtype == 4) {
            // Layout 4 is the form getItemViewType picks for list type 0 with no image file; it
            // binds like layout 0 without a thumbnail, with its own time view, which takes
            // articles_title_c at night.
            final ViewHolder4 viewHolder4 = (ViewHolder4) holder;
            switch (textBg) {
                case 2:
                    viewHolder4.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                    viewHolder4.tvTime4.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_c));
                    viewHolder4.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                    viewHolder4.ivStatus4.setImageResource(R.drawable.icon_try_read_night);
                    if (playArticleId == bean.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 0) {
                            viewHolder4.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        } else {
                            viewHolder4.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop_night);
                        }
                        viewHolder4.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
                    }else{
                        viewHolder4.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        viewHolder4.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
                    }
                    break;
                case 0:
                    viewHolder4.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder4.tvTime4.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    viewHolder4.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                    viewHolder4.ivStatus4.setImageResource(R.drawable.icon_try_reading);
                    if (playArticleId == bean.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 0) {
                            viewHolder4.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        } else  {
                            viewHolder4.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop);
                        }
                        viewHolder4.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
                    }else{
                        viewHolder4.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        viewHolder4.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
                    }
                    break;
            }

            //articlesTitle
            if (!TextUtils.isEmpty(bean.getTitle())) {
                viewHolder4.articlesTitle4.setText(bean.getTitle());

                viewHolder4.articlesTitle4.setVisibility(View.VISIBLE);
            } else {
                viewHolder4.articlesTitle4.setVisibility(View.GONE);
            }
            //发布时间tvTime
            if (0 == bean.getPublish_time()) {
                viewHolder4.tvTime4.setVisibility(View.GONE);
            } else {
                // Same course_type rule and same-year shortening as layout 0: a time in the
                // current year shows only month and day.
                if (brandModel != null && brandModel.getCourse_type() == 1) {
                    viewHolder4.tvTime4.setVisibility(View.VISIBLE);
                    String timeStr = DateUtil.formatDateL(new Date(bean.getPublish_time() * 1000L));
                    String timeStrArr[] = timeStr.split("-");
                    //今年只显示月-日
                    if (TextUtils.equals(timeStrArr[0], String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                        viewHolder4.tvTime4.setText(timeStrArr[1] + "-" + timeStrArr[2]);
                    } else {
                        viewHolder4.tvTime4.setText(timeStr);
                    }
                } else {
                    viewHolder4.tvTime4.setVisibility(View.GONE);
                }
            }
            // Same purchase rule as layout 0, applied to ivStatus4 and the voice icon.
            int is_buy = 0;
            if (brandModel != null) {
                is_buy = brandModel.getIs_buy();
            }
            if (is_buy == 0 && bean.getOrder_status() == 0) {
                viewHolder4.ivStatus4.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getAudio_play_url())) {
                    viewHolder4.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder4.ivVoiceIcon.setVisibility(View.GONE);
                }
            } else if (is_buy == 1) {
                viewHolder4.ivStatus4.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getAudio_play_url())) {
                    viewHolder4.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder4.ivVoiceIcon.setVisibility(View.GONE);
                }
            } else {
                viewHolder4.ivStatus4.setVisibility(View.GONE);
                viewHolder4.ivVoiceIcon.setVisibility(View.GONE);
            }
            viewHolder4.ivVoiceIcon.setTag(bean.getId());
            viewHolder4.ivVoiceIcon.setOnClickListener(new VoiceSpeechClickListener(position));
            viewHolder4.rlBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(position);
                }
            });
            viewHolder4.articlesTitle4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        } else {
            // Header row: the order button, the play button with its label, the learn link that
            // jumps to the playing row, and tvOnetime.
            ViewHolder5 viewHolder5 = (ViewHolder5) holder;
            switch (textBg) {
                case 2:
                    viewHolder5.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                    viewHolder5.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                    viewHolder5.tvLearn.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));

                    // sort -1 shows the same icon as 1, and any other value shows the second icon.
                    if (sort == 1 || sort == -1) {
                        viewHolder5.ivOrder.setImageResource(R.drawable.icon_nightorder);
                    } else {
                        viewHolder5.ivOrder.setImageResource(R.drawable.icon_nightorderdaoxu);

                    }
                    break;
                case 0:
                    viewHolder5.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                    viewHolder5.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder5.tvLearn.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));

                    if (sort == 1 || sort == -1) {
                        viewHolder5.ivOrder.setImageResource(R.drawable.icon_dayorder);
                    } else {
                        viewHolder5.ivOrder.setImageResource(R.drawable.icon_dayorderdaoxu);

                    }
                    break;
            }
            // Toggle: -1 is first set to 1, so from -1 the first tap gives 2; after that 1 and 2
            // alternate, and any other stored value becomes 1. Only courseCallBack is told here,
            // and the icon changes when the row is rebound, for example by setSort, which notifies
            // the adapter.
            viewHolder5.rlOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (-1 == sort) {
                        sort = 1;
                    }
                    if (sort == 1) {
                        sort = 2;
                    } else {
                        sort = 1;
                    }
                    courseCallBack.setSort(sort);
                }
            });
            // The play controls depend on the header row's own article having media data;
            // getMedia_info() must not return null here. Without media data both the learn link
            // and the play button are hidden.
            if (listData.get(position).getArticle().getMedia_info().hasData()) {
                // With isCacheVoice set, play states 3 and 1 show the stop icon and the "停止播放"
                // label; any other state, or the flag cleared, shows the start icon and "开始播放".
                if ((VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 1) && isCacheVoice)
                {
                    switch (textBg) {
                        case 2:
                            viewHolder5.ivGoplay.setImageResource(R.drawable.icon_gostop_night);
                            break;
                        case 0:
                            viewHolder5.ivGoplay.setImageResource(R.drawable.icon_gostop);
                            break;
                    }
                    viewHolder5.tvGoplay.setText("停止播放");
                } else {
                    switch (textBg) {
                        case 2:
                            viewHolder5.ivGoplay.setImageResource(R.drawable.icon_goplay_night);
                            break;
                        case 0:
                            viewHolder5.ivGoplay.setImageResource(R.drawable.icon_goplay);
                            break;
                    }
                    viewHolder5.tvGoplay.setText("开始播放");
                }
                // While isVoiceRead is set, the play button and learn link show and tvOnetime
                // hides; otherwise tvOnetime shows, the learn link hides and llGoplay keeps
                // whatever visibility it had.
                if (isVoiceRead) {
                    viewHolder5.llGoplay.setVisibility(View.VISIBLE);
                    viewHolder5.tvOnetime.setVisibility(View.GONE);
                    viewHolder5.llLearn.setVisibility(View.VISIBLE);
                    // Scans a copy of the list for the playing article. If ids repeat, the last
                    // match sets both goToPosition and the title in tvUpdata; with no match
                    // neither changes.
                    List<BaseArticlesBean> list = new LinkedList<>(listData);
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getArticle().getId() == playArticleId) {
                            goToPosition = i;
                            viewHolder5.tvUpdata.setText(list.get(i).getArticle().getTitle());
                        }
                    }
                } else {
                    viewHolder5.tvOnetime.setVisibility(View.VISIBLE);
                    viewHolder5.llLearn.setVisibility(View.GONE);
                }
            } else {
                // Without media data only these two views are hidden; tvOnetime keeps whatever
                // visibility it had.
                viewHolder5.llLearn.setVisibility(View.GONE);
                viewHolder5.llGoplay.setVisibility(View.GONE);
            }
            // The play button follows the voice icon's rule, but only while isCacheVoice is set:
            // state 3 sends ACTION_PAUSE and state 2 sends ACTION_RESTART. In any other case the
            // list first jumps to goToPosition, then VoiceStreamHelper gets the voice content of
            // the whole list with a start article, and ACTION_PLAY is sent through the activity.
            viewHolder5.llGoplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VoiceStreamHelper.getInstance().getPlayState() == 3 && isCacheVoice)
                    {
                        mContext.sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                    } else if (VoiceStreamHelper.getInstance().getPlayState() == 2 && isCacheVoice) //重新开始
                    {
                        mContext.sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                    } else {
                        // goToItem runs before the play list is replaced, so the list moves to the
                        // last computed position even when the new play list starts at the first
                        // entry.
                        courseCallBack.goToItem(goToPosition);
                        Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                        // The start article is the playing one while isVoiceRead is set, and
                        // otherwise the first entry of listData; this listener exists only after a
                        // row was bound, so the list had at least one entry at that time.
                        if (isVoiceRead) {
                            VoiceStreamHelper.getInstance().setListVoiceStream(AppSingleInstance.getInstance().getVoiceContent(listData), playArticleId + "");
                        } else {
                            List<BaseArticlesBean> list = new LinkedList<>(listData);
                            //设置播放列表
                            VoiceStreamHelper.getInstance().setListVoiceStream(AppSingleInstance.getInstance().getVoiceContent(listData), list.get(0).getArticle().getId() + "");
                        }
                        // The intent carries only its action, so the play list and start id are
                        // handed over through VoiceStreamHelper before it is sent.
                        mContext.sendBroadcast(intent);
                    }
                }
            });
            // The learn link only asks the owner to move to goToPosition as last computed by a
            // header bind.
            viewHolder5.llLearn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    courseCallBack.goToItem(goToPosition);
                }
            });
        }
        // Rows other than the playing one get their title recoloured by read state, overriding the
        // colour set above, while the playing row keeps its highlight. Any exception while doing
        // so, such as a holder of the wrong class, is printed and the bind still completes.
        try {
            if (playArticleId != bean.getId()) {
                ChangeTitleColor(holder, position, isRead);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Holder for layout 0: thumbnail, title, time, voice icon, status badge, background and
     * divider.
     */
    class ViewHolder0 extends RecyclerView.ViewHolder {

        ImageView articlesIcon;
        FontTextView articlesTitle, tvTime;
        ImageView ivVoiceIcon;
        ImageView ivStatus;
        RelativeLayout rlBg;
        View vLine;

        /**
         * The views are found once per holder and reused for every row it binds.
         */
        public ViewHolder0(View itemView) {
            super(itemView);
            articlesIcon = (ImageView) itemView.findViewById(R.id.item_article_thumb);
            articlesTitle = (FontTextView) itemView.findViewById(R.id.item_article_title);
            ivStatus = (ImageView) itemView.findViewById(R.id.iv_status);
            tvTime = (FontTextView) itemView.findViewById(R.id.tv_time);
            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            ivVoiceIcon = (ImageView) itemView.findViewById(R.id.iv_article_voice);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }

    /**
     * Holder for layout 1. As a non-static inner class it can read largImageWith from the adapter
     * in its Glide callback.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {

        FontTextView title1;
        ImageView icon1;
        ImageView ivVoiceIcon;
        ImageView ivStatus1;
        RelativeLayout rlBg;
        View vLine;

        public ViewHolder1(View itemView) {
            super(itemView);
            title1 = (FontTextView) itemView.findViewById(R.id.item_article_title1);
            // icon1 uses the same id as layout 0's thumbnail, item_article_thumb, looked up within
            // layout 1.
            icon1 = (ImageView) itemView.findViewById(R.id.item_article_thumb);
            ivStatus1 = (ImageView) itemView.findViewById(R.id.iv_status1);
            ivVoiceIcon = (ImageView) itemView.findViewById(R.id.iv_article_voice);
            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            vLine = itemView.findViewById(R.id.v_line);
        }

        /**
         * Gets the loaded bitmap and computes the height as largImageWith × bitmap height ÷ bitmap
         * width in integer math, multiplying first so little precision is lost. For largImageWith
         * 1032 and an 800 × 600 bitmap, 1032 × 600 = 619200 and ÷ 800 gives 774 px. onFailed does
         * nothing, so icon1 keeps its placeholder.
         */
        GlideUtil.GlideCallBack target1 = new GlideUtil.GlideCallBack() {
            @Override
            public void setGlideCallBack(Bitmap bitmap) {
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, largImageWith * bitmap.getHeight() / bitmap.getWidth());
                icon1.setLayoutParams(param);
                icon1.setImageBitmap(bitmap);
                icon1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed() {

            }
        };
    }

    /**
     * Holder for layout 2, with its three thumbnail views filled in list order.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {

        FontTextView title2;
        ImageView icon2_1;
        ImageView icon2_2;
        ImageView icon2_3;
        ImageView ivVoiceIcon;
        ImageView ivStatus2;
        RelativeLayout rlBg;
        View vLine;

        public ViewHolder2(View itemView) {
            super(itemView);
            // The title id is the same as layout 0's, while the badge and the three thumbnails
            // have their own ids.
            title2 = (FontTextView) itemView.findViewById(R.id.item_article_title);
            icon2_1 = (ImageView) itemView.findViewById(R.id.item_article_thumb1);
            icon2_2 = (ImageView) itemView.findViewById(R.id.item_article_thumb2);
            icon2_3 = (ImageView) itemView.findViewById(R.id.item_article_thumb3);
            ivStatus2 = (ImageView) itemView.findViewById(R.id.iv_status2);
            ivVoiceIcon = (ImageView) itemView.findViewById(R.id.iv_article_voice);
            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            vLine = itemView.findViewById(R.id.v_line);

        }
    }

    /**
     * Holder for layout 3, which has a picture but no title.
     */
    class ViewHolder3 extends RecyclerView.ViewHolder {

        ImageView icon3;
        ImageView ivVoiceIcon;
        ImageView ivStatus3;
        RelativeLayout rlBg;
        View vLine;

        public ViewHolder3(final View itemView) {
            super(itemView);
            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            ivStatus3 = (ImageView) itemView.findViewById(R.id.iv_status3);
            icon3 = (ImageView) itemView.findViewById(R.id.item_article_thumb);
            vLine = itemView.findViewById(R.id.v_line);
            ivVoiceIcon = (ImageView) itemView.findViewById(R.id.iv_article_voice);
        }

        /**
         * Same sizing as ViewHolder1's target1, applied to icon3: a width of 1000 and a 400 × 400
         * bitmap give a height of 1000 px.
         */
        GlideUtil.GlideCallBack target = new GlideUtil.GlideCallBack() {
            @Override
            public void setGlideCallBack(Bitmap bitmap) {
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, largImageWith * bitmap.getHeight() / bitmap.getWidth());
                icon3.setLayoutParams(param);
                icon3.setImageBitmap(bitmap);
                icon3.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed() {

            }
        };
    }

    /**
     * Holder for layout 4, the row without a thumbnail, with its own time view.
     */
    class ViewHolder4 extends RecyclerView.ViewHolder {
        FontTextView articlesTitle4;
        ImageView ivVoiceIcon;
        ImageView ivStatus4;
        RelativeLayout rlBg;
        FontTextView tvTime4;
        View vLine;

        public ViewHolder4(View itemView) {
            super(itemView);
            articlesTitle4 = (FontTextView) itemView.findViewById(R.id.item_article_title4);
            ivStatus4 = (ImageView) itemView.findViewById(R.id.iv_status4);
            tvTime4 = (FontTextView) itemView.findViewById(R.id.tv_time4);
            ivVoiceIcon = (ImageView) itemView.findViewById(R.id.iv_article_voice);
            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }

    /**
     * Holder for the header row with its order, play and learn controls.
     */
    class ViewHolder5 extends RecyclerView.ViewHolder {

        FontTextView tvUpdata, tvGoplay, tvOnetime, tvLearn;
        RelativeLayout rlOrder;
        LinearLayout llGoplay;
        LinearLayout llLearn;
        ImageView ivOrder;
        ImageView ivGoplay;
        RelativeLayout rlBg;
        View vLine;

        public ViewHolder5(View itemView) {
            super(itemView);
            tvUpdata = (FontTextView) itemView.findViewById(R.id.tv_updata);
            tvGoplay = (FontTextView) itemView.findViewById(R.id.tv_goplay);
            rlOrder = (RelativeLayout) itemView.findViewById(R.id.rl_order);
            llGoplay = (LinearLayout) itemView.findViewById(R.id.ll_goplay);
            ivOrder = (ImageView) itemView.findViewById(R.id.iv_order);
            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            vLine = itemView.findViewById(R.id.v_line);
            ivGoplay = (ImageView) itemView.findViewById(R.id.iv_goplay);
            llLearn = (LinearLayout) itemView.findViewById(R.id.ll_learn);
            tvOnetime = (FontTextView) itemView.findViewById(R.id.tv_onetime);
            tvLearn = (FontTextView) itemView.findViewById(R.id.tv_learn);
        }
    }

    /**
     * 点击语音图标：暂停、继续或开始播放
     */
    class VoiceSpeechClickListener implements View.OnClickListener {
        /**
         * The position captured at bind time; onClick reads listData at this index when the icon
         * is tapped.
         */
        int position;

        public VoiceSpeechClickListener(int position) {
            this.position = position;
        }

        /**
         * When VoiceStreamHelper already has a play list and is on this article, state 3 sends
         * ACTION_PAUSE and state 2 sends ACTION_RESTART. Any other state or article, or an empty
         * play list, replaces the play list with the voice content of all of listData starting at
         * this article and sends ACTION_PLAY.
         */
        @Override
        public void onClick(View v) {
            BaseArticlesBean bean = listData.get(position);
            // A null entry, or one without an article, makes the tap do nothing.
            if (bean == null || bean.getArticle() == null) {
                return;
            }
            // The id is compared as a string because getCurArticleId returns a String;
            // concatenating with "" turns the int id into one.
            String strArticleId = bean.getArticle().getId() + "";
            //不为空且数量大于0，则针对已经存在的修改
            if (VoiceStreamHelper.getInstance().getListVoiceStream() != null && VoiceStreamHelper.getInstance().getListVoiceStream().size() > 0) {
                String curArticleId = VoiceStreamHelper.getInstance().getCurArticleId();
                //当前文章正在播放则暂停，已暂停则继续，否则开始播放
                if (VoiceStreamHelper.getInstance().getPlayState() == 3 && TextUtils.equals(curArticleId, strArticleId)) {
                    CaijingApplication.getContext().sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                } else if (VoiceStreamHelper.getInstance().getPlayState() == 2 && TextUtils.equals(curArticleId, strArticleId)) //重新开始
                {
                    CaijingApplication.getContext().sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                } else {
                    //修改播放列表数据信息及播放id
                    VoiceStreamHelper.getInstance().setListVoiceStream(AppSingleInstance.getInstance().getVoiceContent(listData), strArticleId);
                    Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                    CaijingApplication.getContext().sendBroadcast(intent);
                }
            } else {
                // With no existing play list this builds one from the whole list and starts it at
                // the tapped article.
                VoiceStreamHelper.getInstance().setListVoiceStream(AppSingleInstance.getInstance().getVoiceContent(listData), strArticleId);
                Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                CaijingApplication.getContext().sendBroadcast(intent);
            }
        }
    }

    /**
     * Callback for row taps, given the adapter position the row was bound with.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Row-tap receiver, null until setOnItemClickListener is called; taps are ignored while it is
     * null.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Chooses the layout: list type 0 with no image file maps to 4, and every other case returns
     * the list type unchanged. For example, list type 0 with a file gives 0, list type 0 without a
     * file gives 4, and list type 2 gives 2. The entry's article must not be null here.
     */
    @Override
    public int getItemViewType(int position) {
        BaseArticlesBean baseArticlesBean = listData.get(position);
        if (baseArticlesBean.getArticle().getListType() == 0 && TextUtils.isEmpty(ImageUtils.getImageUrlFile(baseArticlesBean.getArticle()))) {
            return 4;
        } else {
            return baseArticlesBean.getArticle().getListType();
        }

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Recolours the title by read state for layouts 0, 1, 2 and 4; layout 3 and the header have no
     * title, so only their cast runs. It uses the same getItemViewType as binding, so each cast
     * matches the holder that was created.
     */
    public void ChangeTitleColor(RecyclerView.ViewHolder holder, int pos, boolean isRead) {
        int viewType = getItemViewType(pos);
        if (viewType == 0) {
            ViewHolder0 viewHolder0 = (ViewHolder0) holder;
            ChangeColor(viewHolder0.articlesTitle, isRead);
        } else if (viewType == 1) {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            ChangeColor(viewHolder1.title1, isRead);
        } else if (viewType == 2) {
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            ChangeColor(viewHolder2.title2, isRead);
        } else if (viewType == 3) {
            ViewHolder3 viewHolder3 = (ViewHolder3) holder;
        } else if (viewType == 4) {
            ViewHolder4 viewHolder4 = (ViewHolder4) holder;
            ChangeColor(viewHolder4.articlesTitle4, isRead);
        } else {
            ViewHolder5 viewHolder5 = (ViewHolder5) holder;
        }
    }

    /**
     * Read titles take articles_title_b by day and unread ones articles_title; for any textBg
     * other than 0, read and unread titles both use color_96969E. A null view is ignored.
     */
    public void ChangeColor(FontTextView fontTextView, boolean isRead) {
        if (fontTextView == null) {
            return;
        }
        if (isRead) {
            if (textBg == 0) {
                fontTextView.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
            } else {
                fontTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            }
        } else {
            if (textBg == 0) {
                fontTextView.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title));
            } else {
                fontTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            }
        }
    }

}
