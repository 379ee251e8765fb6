/*
 * Lists a brand's articles, picking one of five row layouts per item from the article's list type
 * and image. Each row is then styled for the background theme, the read state, the purchase state
 * and the article the voice player holds. getView reuses or creates a view holder, binds the
 * article by row type, and lastly lets ChangeTitleColor set the title color from the read flag.
 * Tapping a row's voice icon sends a pause, restart or play broadcast. A fresh play first gives
 * VoiceStreamHelper a playlist that getVoiceContent and getVoiceBean build from the listed
 * articles. playArticleId, textBg and brandModel are shared by binding, click handling and
 * playlist building, so each row reflects whatever they hold when it is bound.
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
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.bean.BrandInfo;
import com.teldevel.bean.VoiceStreamBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.ImageUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.AESCrypt;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Rows use types 0 to 4, chosen by getItemViewType: 0 default with thumbnail and time, 1 large
 * image, 2 three thumbnails, 3 image only, 4 text only. Each type has its own layout and holder
 * class, and every switch in getView must keep the same numbering.
 */
public class WealthBrandDetailAdapter extends CaiJingBaseAdapter<AppListItemBean.BaseArticlesBean> {

    private LayoutInflater layoutInflater = null;
    /**
     * A row whose article id equals this value gets the play-state voice icon and, in types 0 and
     * 4, the highlighted title. The click handlers read the field when tapped, not when bound, so
     * they always compare with the latest value.
     */
    private int playArticleId;
    /**
     * Kept as an Activity, not a plain Context, because getVoiceBean casts it to
     * WealthNewsBrandDetailActivity to read picUrl.
     */
    private Activity mContext;
    /**
     * Supplies is_buy for the access rule and the listen background image for playlist beans.
     * Binding treats a null model as is_buy 0.
     */
    private BrandInfo brandModel;
    /**
     * Copied unchanged into every playlist bean by getVoiceBean.
     */
    private String brandId;
    /**
     * Width in pixels that both image callbacks scale against, for types 1 and 3.
     */
    private int largImageWith;
    /**
     * Theme code. getView has styling branches only for 0 and 2; any other value leaves the
     * background, line and icons as the reused view had them. ChangeColor treats every non-zero
     * value the way it treats 2.
     */
    private int textBg;

    public WealthBrandDetailAdapter(Activity context) {
        super(context);
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
        // Computed once here. For example, a 1080-pixel-wide screen where 16 dp is 48 pixels gives
        // 1032.
        largImageWith = CjUtils.getScreenWidth() - CjUtils.dip2px(16);
        // The stored news_text_bg value seeds the theme, with 0 passed as the default. setTextBg
        // can replace it later.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
    }

    /**
     * Stores the id only; rows are not redrawn, and only later playlists pick up the new value.
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Stores the code only. Visible rows keep their old colors until they are bound again, for
     * example after notifyDataSetChanged.
     */
    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    /**
     * Unlike the other setters, this redraws every row. Both the row that stopped playing and the
     * row that started swap their voice icon and title color in one pass.
     */
    public void setPlayArticleId(int id) {
        playArticleId = id;
        notifyDataSetChanged();
    }

    /**
     * No redraw follows. Rows bound earlier keep badges and voice icons computed with the previous
     * is_buy.
     */
    public void setBrandModel(BrandInfo brandModel) {
        this.brandModel = brandModel;
    }

    /**
     * Works in two passes over the same row type. The first pass inflates a layout and stores a
     * new holder in its tag, or takes the holder from the reused view's tag. The second binds the
     * article. A ListView only hands back a convertView built for the same type at this position,
     * which is why the casts in the reuse branch match. After the first pass, the holder variable
     * for this type is the only non-null one.
     */
    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        View view = null;
        int type = getItemViewType(position);
        DefaultViewHolder holder = null;
        LargeImageViewHolder holder1 = null;
        MultiImageViewHolder holder2 = null;
        SingleImageViewHolder holder3 = null;
        TextViewHolder holder4 = null;
        if (convertView == null) {
            switch (type) {
                case 0:
                    holder = new DefaultViewHolder();
                    view = layoutInflater.inflate(R.layout.item_wealth_brand_list0, null);
                    holder.articlesIcon = (ImageView) view.findViewById(R.id.item_article_thumb);
                    holder.articlesTitle = (FontTextView) view.findViewById(R.id.item_article_title);
                    holder.ivStatus = (ImageView) view.findViewById(R.id.iv_status);
                    holder.tvTime = (FontTextView) view.findViewById(R.id.tv_time);
                    holder.rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
                    holder.ivVoiceIcon = (ImageView) view.findViewById(R.id.iv_article_voice);
                    holder.vLine = view.findViewById(R.id.v_line);
                    // Storing the holder in the tag lets a reused row skip all findViewById
                    // lookups. The same applies in each case below.
                    view.setTag(holder);
                    break;
                case 1:
                    holder1 = new LargeImageViewHolder();
                    view = layoutInflater.inflate(R.layout.item_wealth_brand_list1, null);
                    holder1.title1 = (FontTextView) view.findViewById(R.id.item_article_title1);
                    holder1.icon1 = (ImageView) view.findViewById(R.id.item_article_thumb);
                    holder1.ivStatus1 = (ImageView) view.findViewById(R.id.iv_status1);
                    holder1.ivVoiceIcon = (ImageView) view.findViewById(R.id.iv_article_voice);
                    holder1.rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
                    holder1.vLine = view.findViewById(R.id.v_line);
                    view.setTag(holder1);
                    break;
                case 2:
                    holder2 = new MultiImageViewHolder();
                    view = layoutInflater.inflate(R.layout.item_wealth_brand_list2, null);
                    holder2.title2 = (FontTextView) view.findViewById(R.id.item_article_title);
                    holder2.icon2_1 = (ImageView) view.findViewById(R.id.item_article_thumb1);
                    holder2.icon2_2 = (ImageView) view.findViewById(R.id.item_article_thumb2);
                    holder2.icon2_3 = (ImageView) view.findViewById(R.id.item_article_thumb3);
                    holder2.ivStatus2 = (ImageView) view.findViewById(R.id.iv_status2);
                    holder2.ivVoiceIcon = (ImageView) view.findViewById(R.id.iv_article_voice);
                    holder2.rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
                    holder2.vLine = view.findViewById(R.id.v_line);
                    view.setTag(holder2);
                    break;
                case 3:
                    holder3 = new SingleImageViewHolder();
                    view = layoutInflater.inflate(R.layout.item_wealth_brand_list3, null);
                    holder3.rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
                    holder3.ivStatus3 = (ImageView) view.findViewById(R.id.iv_status3);
                    holder3.icon3 = (ImageView) view.findViewById(R.id.item_article_thumb);
                    holder3.vLine = view.findViewById(R.id.v_line);
                    holder3.ivVoiceIcon = (ImageView) view.findViewById(R.id.iv_article_voice);
                    view.setTag(holder3);
                    break;
                case 4:
                    holder4 = new TextViewHolder();
                    view = layoutInflater.inflate(R.layout.item_wealth_brand_list4, null);
                    holder4.articlesTitle4 = (FontTextView) view.findViewById(R.id.item_article_title4);
                    holder4.ivStatus4 = (ImageView) view.findViewById(R.id.iv_status4);
                    holder4.tvTime4 = (FontTextView) view.findViewById(R.id.tv_time4);
                    holder4.ivVoiceIcon4 = (ImageView) view.findViewById(R.id.iv_article_voice);
                    holder4.rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
                    holder4.vLine = view.findViewById(R.id.v_line);
                    view.setTag(holder4);
                    break;
            }
        } else {
            // No inflation here. The holder from the tag still points at the views found when this
            // row was first built.
            view = convertView;
            switch (type) {
                case 0:
                    holder = (DefaultViewHolder) view.getTag();
                    break;
                case 1:
                    holder1 = (LargeImageViewHolder) view.getTag();
                    break;
                case 2:
                    holder2 = (MultiImageViewHolder) view.getTag();
                    break;
                case 3:
                    holder3 = (SingleImageViewHolder) view.getTag();
                    break;
                case 4:
                    holder4 = (TextViewHolder) view.getTag();
                    break;
            }
        }

        AppListItemBean.ArticleBean article = getItem(position).getArticle();
        // Rows without an article return the row unbound, after the holder lookup above.
        if (article == null) {
            return view;
        }


        //文章是否已读
        boolean isHaveRead = SharedPreferencesOpt.isArticleRead(article.getId());
        //播放状态：2 暂停，3 播放中
        switch (type) {
            case 0:
                // Day theme. The title is orange while this row's article is the player's article,
                // otherwise dark. The icon is the start icon when play state is 2 and the stop
                // icon in any other state. A row for another article always shows the start icon.
                if (textBg == 0) {
                    holder.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    holder.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                    holder.ivStatus.setImageResource(R.drawable.icon_try_reading);
                    if (playArticleId == article.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                            holder.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                            holder.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
                        } else {
                            holder.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop);
                            holder.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
                        }
                    } else {
                        holder.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        holder.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
                    }
                } else if (textBg == 2) {
                    holder.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                    holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    holder.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    holder.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                    holder.ivStatus.setImageResource(R.drawable.icon_try_read_night);
                    if (playArticleId == article.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                            holder.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                            holder.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
                        } else {
                            holder.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop_night);
                            holder.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
                        }
                    } else {
                        holder.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        holder.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
                    }
                }

                // A read title switches to the read color here, replacing the highlight chosen
                // above. An empty title hides the whole view, not only its text.
                if (!TextUtils.isEmpty(article.getTitle())) {
                    if (isHaveRead) {
                        holder.articlesTitle.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
                    }

                    holder.articlesTitle.setText(article.getTitle());
                    holder.articlesTitle.setVisibility(View.VISIBLE);
                } else {
                    holder.articlesTitle.setVisibility(View.GONE);
                }
                //时间处理
                if (0L == article.getPublish_time()) {
                    // A zero publish time clears the text, so a reused row never keeps the date of
                    // the article it showed before.
                    holder.tvTime.setText("");
                } else {
                    // publish_time is in seconds and Date takes milliseconds. For example, 90
                    // becomes 90000. The long literal keeps the multiplication in long arithmetic.
                    String timeStr = DateUtil.formatDateL(new Date(article.getPublish_time() * 1000L));
                    String[] split = timeStr.split("-");
                    // When the first dash-separated piece equals the current year, the year is
                    // dropped and pieces two and three are joined again with a dash. Articles from
                    // other years keep the full formatted string. Indexing split[2] relies on the
                    // formatted text having at least two dashes.
                    if (TextUtils.equals(split[0], String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                        holder.tvTime.setText(split[1] + "-" + split[2]);
                    } else {
                        holder.tvTime.setText(timeStr);
                    }
                }

                // The thumbnail URL is the image path joined to the file name. Without a file name
                // the thumbnail is hidden, not left showing a reused image.
                if (!TextUtils.isEmpty(ImageUtils.getImageUrlFile(article))) {
                    GlideUtil.load(mContext, ImageUtils.getImageUrlPath(article) + ImageUtils.getImageUrlFile(article), R.drawable.icon_default_list, holder.articlesIcon);
                    holder.articlesIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.articlesIcon.setVisibility(View.GONE);
                }
                // Starts at 0, so with no brand model set, rows fall into the not-bought branches
                // below.
                int isBuy = 0;
                if (brandModel != null) {
                    isBuy = brandModel.getIs_buy();
                }
                // Three outcomes. With is_buy 0 and order_status 0, the status badge shows and the
                // voice icon shows when there is an audio url. With is_buy 1, the badge hides and
                // the voice icon again depends on the audio url. Any other mix, such as is_buy 0
                // with a non-zero order_status, hides both. getVoiceContent and getVoiceBean use
                // the same rule.
                if ((isBuy == 0) && (article.getOrder_status() == 0)) {
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(article.getAudio_url())) {
                        holder.ivVoiceIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivVoiceIcon.setVisibility(View.GONE);
                    }
                } else if (isBuy == 1) {
                    holder.ivStatus.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(article.getAudio_url())) {
                        holder.ivVoiceIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivVoiceIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivStatus.setVisibility(View.GONE);
                    holder.ivVoiceIcon.setVisibility(View.GONE);
                }

                // The click handler reads the article id back from this tag. Rebinding a reused
                // row therefore also retargets its voice icon.
                holder.ivVoiceIcon.setTag(article.getId());
                holder.ivVoiceIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the Integer stored at bind time, compared here with
                        // playArticleId. Example with playArticleId 7: tapping row 7 in state 3
                        // sends pause, and in state 2 sends restart. Tapping row 9, or row 7 in
                        // another state, rebuilds the playlist with "9" (or "7") as the start id,
                        // then sends play.
                        int id = (Integer) v.getTag();
                        if ((VoiceStreamHelper.getInstance().getPlayState() == 3) && id == playArticleId) {
                            mContext.sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                        } else if ((VoiceStreamHelper.getInstance().getPlayState() == 2) && id == playArticleId) {
                            mContext.sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                        } else {
                            // The playlist is rebuilt from every row on each fresh play, so it
                            // reflects the list and brandModel at tap time. The id becomes a
                            // string for the helper.
                            VoiceStreamHelper.getInstance().setListVoiceStream(getVoiceContent(), id + "");
                            Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                            mContext.sendBroadcast(intent);
                        }
                    }
                });
                break;
            case 1:
                // Large-image row. The title gets only the grey color here; unlike types 0 and 4
                // there is no playing highlight, though the voice icon still follows the play
                // state.
                if (textBg == 0) {
                    holder1.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder1.title1.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    holder1.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                    holder1.ivStatus1.setImageResource(R.drawable.icon_try_reading);
                    if (playArticleId == article.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                            holder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        } else {
                            holder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop);
                        }
                    } else {
                        holder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                    }
                } else if (textBg == 2) {
                    holder1.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                    holder1.title1.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    holder1.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                    holder1.ivStatus1.setImageResource(R.drawable.icon_try_read_night);
                    if (playArticleId == article.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                            holder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        } else {
                            holder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop_night);
                        }
                    } else {
                        holder1.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                    }
                }

                // An empty title clears the text but keeps the view visible, unlike types 0 and 4,
                // which hide it.
                if (TextUtils.isEmpty(article.getTitle())) {
                    holder1.title1.setText("");
                } else {
                    if (isHaveRead) {
                        holder1.title1.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
                    }
                    holder1.title1.setText(article.getTitle());
                }
                // Only the first picture is used, in its HD variant. icon1 is made visible before
                // loading, and target1 sets its size and bitmap once the load succeeds.
                if (article.getListMap() != null && article.getListMap().size() > 0) {
                    holder1.icon1.setVisibility(View.VISIBLE);
                    GlideUtil.load(mContext, ImageUtils.getImageUrlPath(article) + article.getListMap().get(0).getFileHD(), R.drawable.zhanweitu_450_324, holder1.target1);
                } else {
                    holder1.icon1.setVisibility(View.GONE);
                }

                // Same access rule as type 0, applied to this holder's badge and voice icon.
                int isBuy1 = 0;
                if (brandModel != null) {
                    isBuy1 = brandModel.getIs_buy();
                }
                if ((isBuy1 == 0) && (article.getOrder_status() == 0)) {
                    holder1.ivStatus1.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(article.getAudio_url())) {
                        holder1.ivVoiceIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder1.ivVoiceIcon.setVisibility(View.GONE);
                    }
                } else if (isBuy1 == 1) {
                    holder1.ivStatus1.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(article.getAudio_url())) {
                        holder1.ivVoiceIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder1.ivVoiceIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder1.ivStatus1.setVisibility(View.GONE);
                    holder1.ivVoiceIcon.setVisibility(View.GONE);
                }

                // Same tag-and-broadcast handling as type 0, bound to this holder's voice icon.
                holder1.ivVoiceIcon.setTag(article.getId());
                holder1.ivVoiceIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = (Integer) v.getTag();
                        if ((VoiceStreamHelper.getInstance().getPlayState() == 3) && id == playArticleId) {
                            mContext.sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                        } else if ((VoiceStreamHelper.getInstance().getPlayState() == 2) && id == playArticleId) {
                            mContext.sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                        } else {
                            VoiceStreamHelper.getInstance().setListVoiceStream(getVoiceContent(), id + "");
                            Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                            mContext.sendBroadcast(intent);
                        }
                    }
                });
                break;
            case 2:
                // Three-thumbnail row. As in type 1, the title is grey with no playing highlight,
                // and only the voice icon reflects the play state.
                if (textBg == 0) {
                    holder2.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder2.title2.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    holder2.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                    holder2.ivStatus2.setImageResource(R.drawable.icon_try_reading);
                    if (playArticleId == article.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                            holder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        } else {
                            holder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop);
                        }
                    } else {
                        holder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                    }
                } else if (textBg == 2) {
                    holder2.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                    holder2.title2.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    holder2.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                    holder2.ivStatus2.setImageResource(R.drawable.icon_try_read_night);
                    if (playArticleId == article.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                            holder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        } else {
                            holder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop_night);
                        }
                    } else {
                        holder2.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                    }
                }


                // There is no empty-title check in this type, so the read color and the text are
                // applied even when the title is empty.
                if (isHaveRead) {
                    holder2.title2.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
                }

                holder2.title2.setText(article.getTitle());
                List<ArticlePictureBean> listPic = article.getListMap();
                if (listPic != null && listPic.size() > 0) {
                    // Loads at most three pictures, in order, into the three thumbnails; i stops
                    // at 2. Five pictures load indexes 0, 1 and 2, while two pictures load only 0
                    // and 1. Thumbnails past the list's size are not reloaded, and none are
                    // touched when the list is null or empty. This type uses getFile, not the HD
                    // file.
                    for (int i = 0; (i < listPic.size()) && (i <= 2); i++) {
                        if (i == 0) {
                            GlideUtil.load(mContext, ImageUtils.getImageUrlPath(article) + listPic.get(i).getFile(), R.drawable.icon_default_list, holder2.icon2_1);
                        } else if (1 == i) {
                            GlideUtil.load(mContext, ImageUtils.getImageUrlPath(article) + listPic.get(i).getFile(), R.drawable.icon_default_list, holder2.icon2_2);
                        } else {
                            GlideUtil.load(mContext, ImageUtils.getImageUrlPath(article) + listPic.get(i).getFile(), R.drawable.icon_default_list, holder2.icon2_3);
                        }
                    }
                }


                // Same three-way access rule as the other types.
                int isBuy2 = 0;
                if (brandModel != null) {
                    isBuy2 = brandModel.getIs_buy();
                }
                if ((isBuy2 == 0) && (article.getOrder_status() == 0)) {
                    holder2.ivStatus2.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(article.getAudio_url())) {
                        holder2.ivVoiceIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder2.ivVoiceIcon.setVisibility(View.GONE);
                    }
                } else if (isBuy2 == 1) {
                    holder2.ivStatus2.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(article.getAudio_url())) {
                        holder2.ivVoiceIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder2.ivVoiceIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder2.ivStatus2.setVisibility(View.GONE);
                    holder2.ivVoiceIcon.setVisibility(View.GONE);
                }

                // Same click handling as the other types, through this holder's voice icon.
                holder2.ivVoiceIcon.setTag(article.getId());
                holder2.ivVoiceIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = (Integer) v.getTag();
                        if ((VoiceStreamHelper.getInstance().getPlayState() == 3) && id == playArticleId) {
                            mContext.sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                        } else if ((VoiceStreamHelper.getInstance().getPlayState() == 2) && id == playArticleId) {
                            mContext.sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                        } else {
                            VoiceStreamHelper.getInstance().setListVoiceStream(getVoiceContent(), id + "");
                            Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                            mContext.sendBroadcast(intent);
                        }
                    }
                });
                break;
            case 3:
                // Image-only row. There is no title or time, so the theme branches set only the
                // background, badge, line and voice icon.
                if (textBg == 0) {
                    holder3.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder3.ivStatus3.setImageResource(R.drawable.icon_try_reading);
                    holder3.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                    if (playArticleId == article.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                            holder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                        } else {
                            holder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop);
                        }
                    } else {
                        holder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start);
                    }
                } else if (textBg == 2) {
                    holder3.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                    holder3.ivStatus3.setImageResource(R.drawable.icon_try_read_night);
                    holder3.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                    if (playArticleId == article.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                            holder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                        } else {
                            holder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_stop_night);
                        }
                    } else {
                        holder3.ivVoiceIcon.setImageResource(R.drawable.icon_voice_start_night);
                    }
                }

                List<ArticlePictureBean> listPic1 = article.getListMap();
                // First picture in its HD variant, delivered through the holder's target callback,
                // which sizes icon3 from largImageWith.
                if (listPic1 != null && listPic1.size() > 0) {
                    holder3.icon3.setVisibility(View.VISIBLE);
                    GlideUtil.load(mContext, ImageUtils.getImageUrlPath(article) + listPic1.get(0).getFileHD(), R.drawable.zhanweitu_450_324, holder3.target);
                } else {
                    holder3.icon3.setVisibility(View.GONE);
                }
                // Same access rule as the other types.
                int isBuy3 = 0;
                if (brandModel != null) {
                    isBuy3 = brandModel.getIs_buy();
                }
                if ((isBuy3 == 0) && (article.getOrder_status() == 0)) {
                    holder3.ivStatus3.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(article.getAudio_url())) {
                        holder3.ivVoiceIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder3.ivVoiceIcon.setVisibility(View.GONE);
                    }
                } else if (isBuy3 == 1) {
                    holder3.ivStatus3.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(article.getAudio_url())) {
                        holder3.ivVoiceIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder3.ivVoiceIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder3.ivStatus3.setVisibility(View.GONE);
                    holder3.ivVoiceIcon.setVisibility(View.GONE);
                }

                // Same click handling as the other types.
                holder3.ivVoiceIcon.setTag(article.getId());
                holder3.ivVoiceIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = (Integer) v.getTag();
                        if ((VoiceStreamHelper.getInstance().getPlayState() == 3) && id == playArticleId) {
                            mContext.sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                        } else if ((VoiceStreamHelper.getInstance().getPlayState() == 2) && id == playArticleId) {
                            mContext.sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                        } else {
                            VoiceStreamHelper.getInstance().setListVoiceStream(getVoiceContent(), id + "");
                            Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                            mContext.sendBroadcast(intent);
                        }
                    }
                });
                break;
            case 4:
                // Text-only row, also used when an article has no list type and no image. In night
                // theme, the time uses articles_title_c rather than the grey that type 0 uses.
                if (textBg == 0) {
                    holder4.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder4.tvTime4.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                    holder4.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                    holder4.ivStatus4.setImageResource(R.drawable.icon_try_reading);
                    if (playArticleId == article.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                            holder4.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_start);
                            holder4.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
                        } else {
                            holder4.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_stop);
                            holder4.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
                        }
                    } else {
                        holder4.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_start);
                        holder4.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
                    }
                } else if (textBg == 2) {
                    holder4.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                    holder4.tvTime4.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_c));
                    holder4.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                    holder4.ivStatus4.setImageResource(R.drawable.icon_try_read_night);
                    if (playArticleId == article.getId()) {
                        if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                            holder4.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_start_night);
                            holder4.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
                        } else {
                            holder4.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_stop_night);
                            holder4.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
                        }
                    } else {
                        holder4.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_start_night);
                        holder4.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
                    }
                }

                // As in type 0, a read title takes the read color, and an empty title hides the
                // view.
                if (!TextUtils.isEmpty(article.getTitle())) {
                    if (isHaveRead) {
                        holder4.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
                    }

                    holder4.articlesTitle4.setText(article.getTitle());
                    holder4.articlesTitle4.setVisibility(View.VISIBLE);
                } else {
                    holder4.articlesTitle4.setVisibility(View.GONE);
                }
                //时间处理
                if (0L == article.getPublish_time()) {
                    // Zero clears the time so a reused row does not keep an older date; otherwise
                    // the same year-dropping rule as type 0 applies.
                    holder4.tvTime4.setText("");
                } else {
                    String timeStr = DateUtil.formatDateL(new Date(article.getPublish_time() * 1000L));
                    String[] split = timeStr.split("-");
                    if (TextUtils.equals(split[0], String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                        holder4.tvTime4.setText(split[1] + "-" + split[2]);
                    } else {
                        holder4.tvTime4.setText(timeStr);
                    }
                }
                // Same access rule, applied to ivStatus4 and ivVoiceIcon4.
                int isBuy4 = 0;
                if (brandModel != null) {
                    isBuy4 = brandModel.getIs_buy();
                }
                if ((isBuy4 == 0) && (article.getOrder_status() == 0)) {
                    holder4.ivStatus4.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(article.getAudio_url())) {
                        holder4.ivVoiceIcon4.setVisibility(View.VISIBLE);
                    } else {
                        holder4.ivVoiceIcon4.setVisibility(View.GONE);
                    }
                } else if (isBuy4 == 1) {
                    holder4.ivStatus4.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(article.getAudio_url())) {
                        holder4.ivVoiceIcon4.setVisibility(View.VISIBLE);
                    } else {
                        holder4.ivVoiceIcon4.setVisibility(View.GONE);
                    }
                } else {
                    holder4.ivStatus4.setVisibility(View.GONE);
                    holder4.ivVoiceIcon4.setVisibility(View.GONE);
                }

                // Same click handling, through this layout's ivVoiceIcon4 field.
                holder4.ivVoiceIcon4.setTag(article.getId());
                holder4.ivVoiceIcon4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = (Integer) v.getTag();
                        if ((VoiceStreamHelper.getInstance().getPlayState() == 3) && id == playArticleId) {
                            mContext.sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                        } else if ((VoiceStreamHelper.getInstance().getPlayState() == 2) && id == playArticleId) {
                            mContext.sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                        } else {
                            VoiceStreamHelper.getInstance().setListVoiceStream(getVoiceContent(), id + "");
                            Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                            mContext.sendBroadcast(intent);
                        }
                    }
                });
                break;
        }
        // Runs after the switch, so its read or unread color replaces any title color set above,
        // including the orange or brown playing highlight. Any exception is printed and the row is
        // still returned.
        if (view != null) {
            try {
                ChangeTitleColor(view, position, isHaveRead);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }


    /**
     * Finds the title view by the id used in this row type's layout; type 2 shares its id with
     * type 0. Type 3 has no title and matches no branch, so nothing changes. A null view returns
     * at once.
     */
    public void ChangeTitleColor(View convertView, int position, boolean isRead) {
        if (convertView == null) {
            return;
        }
        int type = getItemViewType(position);

        if (type == 0) {
            FontTextView textView = convertView.findViewById(R.id.item_article_title);
            ChangeColor(textView, isRead);
        } else if (type == 1) {
            FontTextView textView = convertView.findViewById(R.id.item_article_title1);
            ChangeColor(textView, isRead);
        } else if (type == 2) {
            FontTextView textView = convertView.findViewById(R.id.item_article_title);
            ChangeColor(textView, isRead);
        } else if (type == 4) {
            FontTextView textView = convertView.findViewById(R.id.item_article_title4);
            ChangeColor(textView, isRead);
        }
    }

    /**
     * Four cases. Read with textBg 0 gives articles_title_b; unread with textBg 0 gives
     * articles_title. For any non-zero textBg the color is color_96969E, read or not. A null view
     * is ignored.
     */
    public void ChangeColor(FontTextView textView, boolean isread) {
        if (textView == null) {
            return;
        }
        if (isread) {
            if (textBg == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            }
        } else {
            if (textBg == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // The ListView keeps one pool of reusable rows per type, and every value from
        // getItemViewType must be below this count.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Examples: list type 2 gives 2, list type 0 with an image file gives 0, and list type 0
        // without one gives 4. A null article also gives 4, so such rows are inflated with the
        // text layout before getView returns them unbound.
        AppListItemBean.ArticleBean article = getItem(position).getArticle();
        if (article != null
                && (article.getListType() != 0 || !TextUtils.isEmpty(ImageUtils.getImageUrlFile(article)))) {
            return article.getListType();
        }
        //无类型且无图片时按纯文字样式展示
        return 4;
    }

    /**
     * Views of the type 0 layout, found once when the row is inflated.
     */
    class DefaultViewHolder {
        ImageView articlesIcon;
        FontTextView articlesTitle;
        ImageView ivStatus;
        ImageView ivVoiceIcon;
        RelativeLayout rlBg;
        FontTextView tvTime;
        View vLine;
    }

    /**
     * Views of the type 1 layout. The holder owns its own Glide callback, so a finished load
     * always writes into this holder's icon1.
     */
    class LargeImageViewHolder {
        FontTextView title1;
        ImageView icon1;
        ImageView ivStatus1;
        ImageView ivVoiceIcon;
        RelativeLayout rlBg;
        View vLine;
        GlideUtil.GlideCallBack target1 = new GlideUtil.GlideCallBack() {
            @Override
            public void setGlideCallBack(Bitmap resource) {
                // Scales the height so the image keeps its aspect ratio at largImageWith. For
                // example, 1032 × 600 / 800 gives 774. Integer division drops the fraction: 1032 ×
                // 601 / 800 gives 775.
                int h = largImageWith * resource.getHeight() / resource.getWidth();
                // The width matches the parent and only the height comes from the bitmap,
                // replacing the layout params each time an image arrives.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        h);
                icon1.setLayoutParams(params);
                icon1.setImageBitmap(resource);
                icon1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed() {

            }
        };
    }

    /**
     * Views of the type 2 layout; the three thumbnails are filled in list order.
     */
    class MultiImageViewHolder {
        FontTextView title2;
        ImageView icon2_1 ,icon2_2 ,icon2_3;
        ImageView ivStatus2;
        ImageView ivVoiceIcon;
        RelativeLayout rlBg;
        View vLine;
    }

    /**
     * Views of the type 3 layout, with the same self-contained sizing callback as
     * LargeImageViewHolder.
     */
    class SingleImageViewHolder {
        ImageView icon3;
        ImageView ivStatus3;
        ImageView ivVoiceIcon;
        RelativeLayout rlBg;
        View vLine;
        GlideUtil.GlideCallBack target = new GlideUtil.GlideCallBack() {
            @Override
            public void setGlideCallBack(Bitmap resource) {
                // Same aspect-ratio formula as target1, applied to icon3.
                int h = largImageWith * resource.getHeight() / resource.getWidth();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        h);
                icon3.setLayoutParams(params);
                icon3.setImageBitmap(resource);
                icon3.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed() {

            }
        };
    }

    /**
     * Views of the type 4 layout. Its voice icon field is named ivVoiceIcon4 but is found by the
     * same iv_article_voice id as in the other layouts.
     */
    class TextViewHolder {
        FontTextView articlesTitle4;
        ImageView ivStatus4;
        ImageView ivVoiceIcon4;
        RelativeLayout rlBg;
        FontTextView tvTime4;
        View vLine;
    }

    /**
     * Builds the playlist handed to the voice helper, in list order. It holds only articles with
     * audio that pass the same access rule as the voice icon. Null entries and entries without an
     * article are skipped, and brandModel must be set.
     */
    public List<VoiceStreamBean> getVoiceContent() {
        // Works straight on mListItems by index. Rows left out by the rule or lacking audio shift
        // later entries, so a playlist index can differ from the row position. Example with is_buy
        // 1: rows A with audio, B without and C with audio give the playlist [A, C].
        LinkedList<AppListItemBean.BaseArticlesBean> dates = mListItems;
        List<VoiceStreamBean> voiceStreamBeanList = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i) == null || dates.get(i).getArticle() == null) {
                continue;
            }
            // Matches the row rule: is_buy 0 needs order_status 0 and an audio url, while is_buy 1
            // needs only an audio url. Any other is_buy adds nothing.
            if ((brandModel.getIs_buy() == 0) && (dates.get(i).getArticle().getOrder_status() == 0) && !TextUtils.isEmpty(dates.get(i).getArticle().getAudio_url())) {
                voiceStreamBeanList.add(getVoiceBean(dates.get(i).getArticle()));
            } else if ((brandModel.getIs_buy() == 1) && !TextUtils.isEmpty(dates.get(i).getArticle().getAudio_url())) {
                voiceStreamBeanList.add(getVoiceBean(dates.get(i).getArticle()));
            }
        }

        return voiceStreamBeanList;
    }


    /**
     * Copies the article, brand id, header picture, formatted time, listen background and is_buy
     * into a new bean. It then decrypts the stream url and sets the authority flag.
     */
    private VoiceStreamBean getVoiceBean(AppListItemBean.ArticleBean articleBean) {
        VoiceStreamBean bean = new VoiceStreamBean();
        bean.setArticlesBean(articleBean);
        bean.setBrandId(brandId);
        // Requires mContext to be a WealthNewsBrandDetailActivity; any other Activity makes this
        // cast throw ClassCastException.
        bean.setHeadpic(((WealthNewsBrandDetailActivity) mContext).picUrl);
        // Same seconds-to-milliseconds conversion and year-dropping format as the rows, but a zero
        // publish time is not treated specially here.
        String timeStr = DateUtil.formatDateL(new Date(articleBean.getPublish_time() * 1000L));
        String[] split = timeStr.split("-");
        if (TextUtils.equals(split[0], String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
            bean.setTime(split[1] + "-" + split[2]);
        } else {
            bean.setTime(timeStr);
        }
        bean.setHeadPicBg(brandModel.getListen_bg_image());
        bean.setIs_buy(brandModel.getIs_buy());
        AESCrypt c = null;
        // The audio url is decrypted with AESCrypt. If decryption throws, the trace is printed,
        // setStreamUrl is not called, and the bean is still returned.
        try {
            c = new AESCrypt();
            bean.setStreamUrl(c.decrypt(articleBean.getAudio_url()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // && binds tighter than ||, so this reads: is_buy 0 with order_status 0, or is_buy 1.
        // getVoiceBean is called only from getVoiceContent, which applies the same rule, so every
        // bean it builds gets true.
        if ((brandModel.getIs_buy() == 0) && (articleBean.getOrder_status() == 0) || (brandModel.getIs_buy() == 1)) {
            bean.setAuthorty(true);
        } else {
            bean.setAuthorty(false);
        }
        return bean;
    }
}
