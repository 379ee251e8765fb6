/*
 * Binds a mixed feed of articles, ads and courses to rows of an Android ListView. getItemViewType
 * maps each item to one of six row kinds, and getView inflates or reuses a matching view holder
 * and fills it. getView then colours the title by read state and reports ad exposure through the
 * application's monitor requests. Two pieces of state are shared across binds: the id of the
 * article being read aloud, which drives the voice-icon animation, and the ad product ids that
 * must not be reported twice. Tapping a voice icon builds a speech queue from all article items
 * and starts it at the tapped article's place in that queue.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.teldevel.R;
import com.teldevel.activity.MainActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.VCourse;
import com.teldevel.bean.VoiceSpeeckBean;
import com.teldevel.helper.VoiceSpeechHelper;
import com.teldevel.model.topnews.ArticleBusiness;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.JCVideoPlayerStandard;
import com.secc.library.android.glide.GlideUtil;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.PhoneInfoUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TopNewsListAdapter extends BaseAdapter {
    private Context context;

    private LayoutInflater linearLayout = null;

    /**
     * Held by reference to the caller's list, so each adapter call reads its current contents. A
     * null list makes getCount report zero rows.
     */
    private ArrayList<AppListItemBean.BaseArticlesBean> listArticles;

    /**
     * Width that full-width images are scaled to: the screen width minus 16dp of margin. For
     * example, on a 1080px screen where dip2px(16) returns 48, this is 1032.
     */
    private int largImageWith;

    private boolean isCacheData;

    /**
     * Product ids of ads already reported that have allow_repeat_exposure equal to 0. getView
     * skips exposure requests for any ad whose product id is listed here.
     */
    private List<Integer> noAllowRepeatIds = new ArrayList<>();

    /**
     * Article id whose voice icon animates in type-0 rows. getView compares it with each bound
     * article's id.
     */
    private int playArticelId;

    /**
     * Only the constructor computes largImageWith, so it keeps the screen width from when the
     * adapter was created.
     */
    public TopNewsListAdapter(Context context, ArrayList<AppListItemBean.BaseArticlesBean> listArticles) {
        super();
        this.context = context;
        this.listArticles = listArticles;
        largImageWith = CjUtils.getScreenWidth() - CjUtils.dip2px(16);
    }

    /**
     * Empties the list of suppressed ad ids. After this, the next bind of each such ad sends its
     * exposure requests again.
     */
    public void cleanNoAllowRepeatIds() {
        if (noAllowRepeatIds != null) {
            noAllowRepeatIds.clear();
        }
    }

    /**
     * notifyDataSetChanged makes the list rebind its visible rows, so the old article's voice
     * animation stops and the new one starts.
     */
    public void setPlayArticelId(int playArticelId) {
        this.playArticelId = playArticelId;
        this.notifyDataSetChanged();
    }

    public void setCacheData(boolean cacheData) {
        isCacheData = cacheData;
    }

    @Override
    public int getCount() {

        return listArticles == null ? 0 : listArticles.size();
    }

    @Override
    public AppListItemBean.BaseArticlesBean getItem(int position) {

        return listArticles.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row id is simply the position, so it does not follow an item if the list is
        // reordered.
        return position;
    }

    /**
     * Picks the row kind. An item of type 4 that has an ad gives 4, type 8 gives 5, otherwise an
     * article's display_type is used, and anything else gives 0. Android requires the result to
     * fall in 0..getViewTypeCount()-1, so display_type values must stay within 0..5.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position) != null) {
            if (getItem(position).getType() == 4 && getItem(position).getAd() != null) {
                return 4;
            } else if (getItem(position).getType() == 8) {
                return 5;
            } else if (getItem(position).getArticle() != null) {
                return getItem(position).getArticle().getDisplay_type();
            }
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of row kinds getItemViewType can return. The ListView keeps a
        // separate recycle pool for each kind.
        return 6;
    }

    /**
     * Fills one row in three phases: obtain a holder (a new inflation, or the recycled view's
     * tag), bind it by row kind, then apply the shared extras. The extras are the item-type
     * marker, the read-state title colour and ad exposure reporting. Read state comes from a
     * preference keyed "isRead" plus the item's last_id and defaults to false. A null item returns
     * a null view.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //回收JCViedoPlayer
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder4) {
            ViewHolder4 viewHolder4 = (ViewHolder4) convertView.getTag();
            // A recycled video row may still hold a player, so it is released before the view is
            // reused for any position.
            viewHolder4.videoPlayerStandard1.release();
        }
        ViewHolder0 viewHolder = null;
        ViewHolder1 viewHolder1 = null;
        ViewHolder2 viewHolder2 = null;
        ViewHolder3 viewHolder3 = null;
        ViewHolder4 viewHolder4 = null;
        ViewHolder5 viewHolder5 = null;

        // This check must come before any getter on the item, since every later branch
        // dereferences it.
        if (getItem(position) == null) {
            return null;
        }

        //获取已读未读
        boolean isRead = (boolean) SharedPreferencesUtils.get("isRead" + getItem(position).getLast_id(), false);

        // ListView only passes a convertView that was created for the same view type, so the casts
        // in the reuse branch below rely on getItemViewType giving the same kind for the same
        // layout.
        int type = getItemViewType(position);

        if (convertView == null) {
            linearLayout = LayoutInflater.from(CaijingApplication.getContext());

            switch (type) {

                case 0:

                    viewHolder = new ViewHolder0();
                    // The layout is inflated with a null parent, so root layout params from the
                    // XML are not applied. The holder is stored as the view's tag so a later reuse
                    // can skip findViewById.
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_articles_list0, null);
                    viewHolder.title0 = (TextView) convertView.findViewById(R.id.item_articles_title);
                    viewHolder.titie_b0 = (TextView) convertView.findViewById(R.id.item_articles_title_b);
                    viewHolder.icon0 = (ImageView) convertView.findViewById(R.id.item_articles_icon);
                    viewHolder.ivVoiceIcon = (ImageView) convertView.findViewById(R.id.iv_voice_icon);
                    viewHolder.ivfreeIcon = (ImageView) convertView.findViewById(R.id.iv_isfree_icon);

                    convertView.setTag(viewHolder);

                    break;
                case 1:
                    viewHolder1 = new ViewHolder1();
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_articles_list1, null);
                    viewHolder1.title1 = (TextView) convertView.findViewById(R.id.item_articles1_title);
                    viewHolder1.icon1 = (ImageView) convertView.findViewById(R.id.item_articles1_icon);
                    viewHolder1.ivVoiceIcon = (ImageView) convertView.findViewById(R.id.iv_voice_icon);

                    convertView.setTag(viewHolder1);
                    break;
                case 2:
                    viewHolder2 = new ViewHolder2();
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_articles_list2, null);
                    viewHolder2.title2 = (TextView) convertView.findViewById(R.id.item_articles2_title);
                    viewHolder2.icon2_1 = (ImageView) convertView.findViewById(R.id.item_articles2_icon1);
                    viewHolder2.icon2_2 = (ImageView) convertView.findViewById(R.id.item_articles2_icon2);
                    viewHolder2.icon2_3 = (ImageView) convertView.findViewById(R.id.item_articles2_icon3);

                    convertView.setTag(viewHolder2);
                    break;
                case 3:
                    viewHolder3 = new ViewHolder3();
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_articles_list3, null);
                    viewHolder3.icon3 = (ImageView) convertView.findViewById(R.id.item_articles3_icon);

                    convertView.setTag(viewHolder3);
                    break;
                case 4:
                    viewHolder4 = new ViewHolder4();
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_articles_video, null);
                    viewHolder4.title1 = (TextView) convertView.findViewById(R.id.item_articles1_title);
                    viewHolder4.icon4 = (ImageView) convertView.findViewById(R.id.item_articles4_icon);
                    viewHolder4.videoPlayerStandard1 = (JCVideoPlayerStandard) convertView.findViewById(R.id.my_video);

                    convertView.setTag(viewHolder4);
                    break;
                case 5:
                    viewHolder5 = new ViewHolder5();
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_articles_list6, null);

                    viewHolder5.icon5 = (ImageView) convertView.findViewById(R.id.item_articles100_icon);
                    viewHolder5.title5 = (TextView) convertView.findViewById(R.id.item_articles100_title);
                    viewHolder5.totalTime = (TextView) convertView.findViewById(R.id.tv_total_time);
                    viewHolder5.chapterNum = (TextView) convertView.findViewById(R.id.tv_chapter_num);
                    viewHolder5.playStartTime = (TextView) convertView.findViewById(R.id.tv_start_time);

                    convertView.setTag(viewHolder5);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    viewHolder = (ViewHolder0) convertView.getTag();
                    break;
                case 1:
                    viewHolder1 = (ViewHolder1) convertView.getTag();
                    break;
                case 2:
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                    break;
                case 3:
                    viewHolder3 = (ViewHolder3) convertView.getTag();
                    break;
                case 4:
                    viewHolder4 = (ViewHolder4) convertView.getTag();
                    break;
                case 5:
                    viewHolder5 = (ViewHolder5) convertView.getTag();
                default:
                    break;
            }
        }
        switch (type) {
            case 0:

                // Empty titles and subtitles are hidden rather than shown blank. The GONE state is
                // reset to VISIBLE explicitly, because a recycled row may carry it from a previous
                // item.
                if (TextUtils.isEmpty(getItem(position).getArticle().getTitle())) {
                    viewHolder.title0.setVisibility(View.GONE);
                } else {
                    viewHolder.title0.setVisibility(View.VISIBLE);
                    viewHolder.title0.setText(getItem(position).getArticle().getTitle());
                }
                if (TextUtils.isEmpty(getItem(position).getArticle().getSub_title())) {
                    viewHolder.titie_b0.setVisibility(View.GONE);
                } else {
                    viewHolder.titie_b0.setVisibility(View.VISIBLE);
                    viewHolder.titie_b0.setText(getItem(position).getArticle().getSub_title());
                }


                // A new listener is attached on every bind so that it captures this row's current
                // position, not the one the view was first built for.
                viewHolder.ivVoiceIcon.setOnClickListener(new VoiceSpeechClickListener(position));

                if (isShowImage(getItem(position))) {
                    viewHolder.icon0.setVisibility(View.VISIBLE);
                    // The image URL is the article's thumb_path joined directly with the file name
                    // picked by getImageUrlFile.
                    GlideUtil.load(context, getItem(position).getArticle().getThumb_path() + getImageUrlFile(getItem(position)), viewHolder.icon0);
                } else {
                    viewHolder.icon0.setVisibility(View.GONE);
                }

                //帧动画
                Drawable drawable = viewHolder.ivVoiceIcon.getDrawable();
                // The voice icon's drawable is assumed to be a frame animation. If there is no
                // drawable, the start/stop step is skipped.
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;

                if (animationDrawable != null) {
                    // Only the row whose article id equals playArticelId animates.
                    // selectDrawable(0) before stop returns every other row to its first frame, so
                    // a recycled row does not freeze mid-animation.
                    if (getItem(position).getArticle().getId() == playArticelId) {
                        animationDrawable.start();
                    } else {
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                    }
                }

                int order_status = getItem(position).getArticle().getOrder_status();
                // Status 1 shows the marker, while 0 and 2 hide it but keep its space. Any other
                // value leaves the visibility the recycled view already had.
                if (order_status == 0) {
                    viewHolder.ivfreeIcon.setVisibility(View.INVISIBLE);
                } else if (order_status == 1) {
                    viewHolder.ivfreeIcon.setVisibility(View.VISIBLE);
                } else if (order_status == 2) {
                    viewHolder.ivfreeIcon.setVisibility(View.INVISIBLE);
                }

                if (getItem(position).getArticle().getIs_show_audio()) {
                    viewHolder.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivVoiceIcon.setVisibility(View.GONE);
                }

                break;
            case 1:
                if (TextUtils.isEmpty(getItem(position).getArticle().getTitle())) {
                    viewHolder1.title1.setVisibility(View.GONE);
                } else {
                    viewHolder1.title1.setVisibility(View.VISIBLE);
                    viewHolder1.title1.setText(getItem(position).getArticle().getTitle());
                }
                // The image stays hidden until ViewHolder1's target receives the bitmap and shows
                // it. If the list of display images is null, the size check throws, the exception
                // is caught, and the image stays hidden.
                viewHolder1.icon1.setVisibility(View.GONE);
                try {
                    if (getItem(position).getArticle().getDisplay_images().size() > 0) {
                        // The first display image's HD file is loaded as a bitmap into the
                        // holder's reused target, which sets the row height from the bitmap's
                        // aspect ratio.
                        Glide.with(context).load(getItem(position).getArticle().getThumb_path() + getItem(position).getArticle().getDisplay_images().get(0).getFileHD()).asBitmap().dontAnimate().error(R.drawable.load_start).centerCrop().into(viewHolder1.getTarget());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getItem(position).getArticle().getIs_show_audio()) {
                    viewHolder1.ivVoiceIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder1.ivVoiceIcon.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (TextUtils.isEmpty(getItem(position).getArticle().getTitle())) {
                    viewHolder2.title2.setVisibility(View.GONE);
                } else {
                    viewHolder2.title2.setVisibility(View.VISIBLE);
                    viewHolder2.title2.setText(getItem(position).getArticle().getTitle());
                }

                // Up to three display images fill the three slots in order, and entries past the
                // third are ignored. When fewer than three exist, the remaining slots are not
                // touched in this pass.
                if (getItem(position).getArticle().getDisplay_images() != null && getItem(position).getArticle().getDisplay_images().size() > 0) {
                    for (int i = 0; i < getItem(position).getArticle().getDisplay_images().size(); i++) {
                        if (i == 0) {
                            Glide.with(context).load(getItem(position).getArticle().getThumb_path()
                                    + getItem(position).getArticle().getDisplay_images().get(0).getFile()).dontAnimate().placeholder(R.drawable.load_start).error(R.drawable.load_start).centerCrop().into(viewHolder2.icon2_1);
                        } else if (1 == i) {
                            Glide.with(context).load(getItem(position).getArticle().getThumb_path()
                                    + getItem(position).getArticle().getDisplay_images().get(1).getFile()).dontAnimate().placeholder(R.drawable.load_start).error(R.drawable.load_start).centerCrop().into(viewHolder2.icon2_2);
                        } else if (2 == i) {
                            Glide.with(context).load(getItem(position).getArticle().getThumb_path()
                                    + getItem(position).getArticle().getDisplay_images().get(2).getFile()).dontAnimate().placeholder(R.drawable.load_start).error(R.drawable.load_start).centerCrop().into(viewHolder2.icon2_3);
                        }
                    }
                }

                break;
            case 3:
                try {
                    if (getItem(position).getArticle().getDisplay_images().size() > 0) {
                        // The old bitmap is cleared and the view hidden before loading, so a
                        // recycled row shows nothing until the target reports the new bitmap.
                        viewHolder3.icon3.setImageBitmap(null);
                        viewHolder3.icon3.setVisibility(View.GONE);
                        Glide.with(context).load(getItem(position).getArticle().getThumb_path()
                                + getItem(position).getArticle().getDisplay_images().get(0).getFileHD()).asBitmap().placeholder(R.drawable.load_start).error(R.drawable.load_start).centerCrop().into(viewHolder3.getTarget());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                if (TextUtils.isEmpty(getItem(position).getAd().getTitle())) {
                    viewHolder4.title1.setVisibility(View.GONE);
                } else {
                    viewHolder4.title1.setVisibility(View.VISIBLE);
                    viewHolder4.title1.setText(getItem(position).getAd().getTitle());
                }
                viewHolder4.title1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap handler captures position from this bind and passes the current
                        // item at that position to ArticleBusiness.clickNewsItem, with both string
                        // arguments empty.
                        ArticleBusiness.clickNewsItem(context, getItem(position), "", "");
                    }
                });
                if (!TextUtils.isEmpty(getItem(position).getAd().getVideo())) {
                    // The thumbnail is loaded only when setUp reports success. The player is shown
                    // and the static image hidden even if setUp fails.
                    boolean setUpResult = viewHolder4.videoPlayerStandard1.setUp(getItem(position).getAd().getVideo(), 0, "");
                    if (setUpResult) {
                        //设置缩略图
                        if (!TextUtils.isEmpty(getItem(position).getAd().getImage())) {
                            Glide.with(context).load(getItem(position).getAd().getImage()).asBitmap().into(viewHolder4.videoPlayerStandard1.thumbImageView);
                        }
                    }
                    viewHolder4.icon4.setVisibility(View.GONE);
                    viewHolder4.videoPlayerStandard1.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(getItem(position).getAd().getImage())) {
                    double height = 0;
                    if (getItem(position).getAd().getImage_width() != 0 && getItem(position).getAd().getImage_height() != 0) {
                        // The height keeps the ad image's aspect ratio at the view's measured
                        // width. For example, a measured width of 1000 with a 640x320 image gives
                        // 500. A freshly inflated view that has not been laid out measures 0, so
                        // the height stays 0 and the load below runs without an override size.
                        height = viewHolder4.icon4.getMeasuredWidth() * ((double) getItem(position).getAd().getImage_height() / getItem(position).getAd().getImage_width());
                    }
                    if (height != 0) {
                        // The suffix check is case-sensitive and applies to the whole URL string.
                        // SOURCE disk caching keeps the original GIF data, not decoded frames.
                        if (getItem(position).getAd().getImage().endsWith("gif")) {
                            Glide.with(context).load(getItem(position).getAd().getImage()).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).override(viewHolder4.icon4.getMeasuredWidth(), (int) height).into(viewHolder4.icon4);
                        } else {
                            Glide.with(context).load(getItem(position).getAd().getImage()).asBitmap().override(viewHolder4.icon4.getMeasuredWidth(), (int) height).into(viewHolder4.icon4);
                        }

                    } else {
                        if (getItem(position).getAd().getImage().endsWith("gif")) {
                            Glide.with(context).load(getItem(position).getAd().getImage()).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(viewHolder4.icon4);
                        } else {
                            Glide.with(context).load(getItem(position).getAd().getImage()).asBitmap().into(viewHolder4.icon4);
                        }
                    }
                    viewHolder4.icon4.setVisibility(View.VISIBLE);
                    viewHolder4.videoPlayerStandard1.setVisibility(View.GONE);
                }

                break;
            case 5:
                VCourse vCourse = getItem(position).getCourse();
                if (vCourse != null) {
                    if (TextUtils.isEmpty(vCourse.getTitle())) {
                        viewHolder5.title5.setVisibility(View.GONE);
                    } else {
                        viewHolder5.title5.setVisibility(View.VISIBLE);
                        viewHolder5.title5.setText(vCourse.getTitle());
                    }
                    if (!TextUtils.isEmpty(vCourse.getImage_url())) {
                        // Course covers use a fixed 0.54 height-to-width ratio of the screen
                        // width. For example, a 1080px screen gives 583.2, truncated to 583 by the
                        // cast below.
                        double height = PhoneInfoUtils.getScreenWidth(context) * 0.54;
                        Glide.with(context).load(vCourse.getImage_url())
                                .asBitmap()
                                .override(PhoneInfoUtils.getScreenWidth(context), (int) height)
                                .into(viewHolder5.icon5);
                    }

                    VCourse.LatestChapterBean latestChapter = vCourse.getLatest_chapter();
                    // Shows the formatted total time followed by the chapter position and the
                    // course's chapter count. For example, chapter 3 of 12 yields "/第3/12节课" after
                    // the time.
                    viewHolder5.totalTime.setText(DateUtil.sToHm(latestChapter.getTotal_time()) + "/第" + latestChapter.getChapter_num() + "/" + vCourse.getChapter_count() + "节课");

                    // start_time is in seconds. It is widened to long before multiplying by 1000,
                    // because an int product would overflow for values such as 1500000000.
                    viewHolder5.playStartTime.setText(DateUtil.formatDateMdhm(new Date(((long) latestChapter.getStart_time()) * 1000)) + "开始");

                }
                break;
            default:
                break;
        }

        // Marker display and title colouring run in one try block. If showItemType throws, the
        // title colour is not updated for this bind.
        if (convertView != null) {
            try {
                ArticleBusiness.showItemType(context, getItem(position), convertView);
                ChangeTitleColor(convertView, position, isRead);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (getItem(position).getAd() != null) {
            // Each bind of an ad not in noAllowRepeatIds sends all of its exposure requests. Ads
            // with allow_repeat_exposure other than 0 are never added to that list, so they report
            // again every time their row is bound, for example when scrolled back into view.
            if (!noAllowRepeatIds.contains(getItem(position).getAd().getProduct_id())) {
                //同步多条曝光链接
                List<String> listExposureMonitorUrl = getItem(position).getAd().getExposure_monitor_url();
                if (null != listExposureMonitorUrl && listExposureMonitorUrl.size() > 0) {
                    for (int i = 0; i < listExposureMonitorUrl.size(); i++) {
                        CaijingApplication.instance.requestMonitorUrl(context, listExposureMonitorUrl.get(i), getItem(position).getAd().getOpen_url_type());
                    }
                }
                //同步单条链接
                String monitorUrl = getItem(position).getAd().getMonitor_url();
                if (!TextUtils.isEmpty(monitorUrl)) {
                    CaijingApplication.instance.requestMonitorUrl(context, monitorUrl, getItem(position).getAd().getOpen_url_type());
                }
                if (getItem(position).getAd().getAllow_repeat_exposure() == 0) {
                    // Recording the id happens after the monitor requests but before the WebView
                    // requests. Because the whole block runs within the same call, both kinds
                    // still go out on the first bind.
                    noAllowRepeatIds.add(getItem(position).getAd().getProduct_id());
                }


                //通过WebView请求多条链接
                List<String> listWebviewUrl = getItem(position).getAd().getWebview_open_url();
                if (null != listWebviewUrl && listWebviewUrl.size() > 0) {
                    for (int i = 0; i < listWebviewUrl.size(); i++) {
                        CaijingApplication.instance.requestMonitorUrlWithWebView(context, listWebviewUrl.get(i));
                    }
                }

            }
        }

        return convertView;
    }

    //改变已读未读
    public void ChangeTitleColor(View convertView, int position, boolean isRead) {
        if (convertView != null) {
            int type = getItemViewType(position);
            if (type == 0) {
                ChangeColor((TextView) convertView.findViewById(R.id.item_articles_title), isRead);
            } else if (type == 1) {
                ChangeColor((TextView) convertView.findViewById(R.id.item_articles1_title), isRead);
            } else if (type == 2) {
                ChangeColor((TextView) convertView.findViewById(R.id.item_articles2_title), isRead);
            }else if (type == 4) {
                ChangeColor((TextView) convertView.findViewById(R.id.item_articles1_title), isRead);
            }
        }
    }


    //设置颜色
    public void ChangeColor(TextView textView, boolean isRead) {
        // A read item gets the articles_title_b colour and an unread one the articles_title
        // colour. A missing view is ignored.
        if (textView != null) {
            if (isRead) {
                textView.setTextColor(context.getResources().getColor(R.color.articles_title_b));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.articles_title));
            }
        }
    }

    /**
     * Holds the views of a type-0 row: a title, a subtitle, an optional thumbnail, the animated
     * voice icon and a marker whose visibility follows order_status.
     */
    class ViewHolder0 {
        TextView title0;
        TextView titie_b0;
        ImageView icon0;
        ImageView ivVoiceIcon;
        ImageView ivfreeIcon;
    }

    class ViewHolder1 {
        TextView title1;
        ImageView icon1;
        ImageView ivVoiceIcon;
        SimpleTarget<Bitmap> target;

        /**
         * The target is made once per holder and reused, so a new load replaces the previous
         * one. The image's height is scaled to largImageWith while
         * keeping the bitmap's aspect ratio. For example, a 1000x500 bitmap with largImageWith
         * 1064 gives a height of 532. A zero dimension keeps the existing layout params.
         */
        SimpleTarget<Bitmap> getTarget() {
            if (target != null) {
                return target;
            }
            target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource.getHeight() != 0 && resource.getWidth() != 0) {
                        LinearLayout.LayoutParams eventParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (largImageWith * resource.getHeight() / resource.getWidth()));
                        eventParams.topMargin = CjUtils.dip2px(5);
                        icon1.setLayoutParams(eventParams);
                    }
                    icon1.setImageBitmap(resource);
                    icon1.setVisibility(View.VISIBLE);
                }
            };
            return target;
        }
    }

    class ViewHolder2 {
        TextView title2;
        ImageView icon2_1;
        ImageView icon2_2;
        ImageView icon2_3;
    }

    /**
     * Holds a single full-width image whose height is set from the loaded bitmap. The target is
     * made once per holder and reused, and it scales in the same way as ViewHolder1's.
     */
    class ViewHolder3 {
        ImageView icon3;
        SimpleTarget<Bitmap> target;

        SimpleTarget<Bitmap> getTarget() {
            if (target != null) {
                return target;
            }
            target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource.getHeight() != 0 && resource.getWidth() != 0) {
                        // Integer math: largImageWith times the bitmap height, divided by its
                        // width. For example, 1032 with an 800x600 bitmap gives 774. Zero
                        // dimensions keep the current layout params.
                        LinearLayout.LayoutParams eventParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (largImageWith * resource.getHeight() / resource.getWidth()));
                        eventParams.topMargin = CjUtils.dip2px(5);
                        icon3.setLayoutParams(eventParams);
                    }
                    icon3.setImageBitmap(resource);
                    icon3.setVisibility(View.VISIBLE);
                }
            };
            return target;
        }
    }

    /**
     * Ad row: a title plus either a video player or a static image, depending on whether the ad
     * has a video URL.
     */
    class ViewHolder4 {
        TextView title1;
        ImageView icon4;
        JCVideoPlayerStandard videoPlayerStandard1;
    }

    class ViewHolder5 {
        TextView title5;
        ImageView icon5;
        TextView totalTime;
        TextView playStartTime;
        TextView chapterNum;
    }


    /**
     * An image is shown exactly when the article's thumb_images list is non-empty. The URL itself
     * then comes from getImageUrlFile.
     */
    private boolean isShowImage(AppListItemBean.BaseArticlesBean entity) {
        List<String> listThumbnailsUrl = entity.getArticle().getThumb_images();
        if (listThumbnailsUrl != null && listThumbnailsUrl.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns entry 3 of thumb_images, or entry 4 when entry 3 is the empty string. Any exception,
     * such as a list too short for those indices, is caught and the result stays "".
     */
    public static String getImageUrlFile(AppListItemBean.BaseArticlesBean entity) {
        String imageFile = "";
        try {
            List<String> imageFiles = entity.getArticle().getThumb_images();
            if (imageFiles != null && imageFiles.size() > 0) {
                imageFile = imageFiles.get(3);
                if ("".equals(imageFiles.get(3))) {
                    imageFile = imageFiles.get(4);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    /**
     * Builds the speech queue from every item in the list that has an article, in list order. A
     * list position maps to a queue index by counting the article items before it.
     */
    private List<VoiceSpeeckBean> getVoiceContent() {

        List<VoiceSpeeckBean> listVoiceSpeeck = new ArrayList<>();
        for (int i = 0; i < listArticles.size(); i++) {
            // Items without an article, such as ads and courses, are skipped, so queue indices
            // count only article items.
            if (listArticles.get(i).getArticle() == null) {
                continue;
            }
            VoiceSpeeckBean voiceSpeeckBean = new VoiceSpeeckBean();
            String title = listArticles.get(i).getArticle().getTitle();
            List<String> itemVoiceContent = listArticles.get(i).getArticle().getAudio_content();
            // The numeric article id is stored as a string in the queue entry.
            voiceSpeeckBean.setArticleId("" + listArticles.get(i).getArticle().getId());
            voiceSpeeckBean.setTitle(title);
            voiceSpeeckBean.setListVoiceContent(itemVoiceContent);
            listVoiceSpeeck.add(voiceSpeeckBean);

        }
        return listVoiceSpeeck;

    }

    /**
     * Each bound voice icon gets its own listener holding the row position at bind time. The
     * adapter's context must be a MainActivity, since onClick casts it to call the voice UI
     * methods.
     */
    class VoiceSpeechClickListener implements View.OnClickListener {

        int position;

        public VoiceSpeechClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {


            // This assigns the field directly without notifyDataSetChanged, so row animations
            // reflect the new id when rows are next bound.
            playArticelId = getItem(position).getArticle().getId();

            ((MainActivity) context).showVoiceView();
            // Converts the list position to a queue index by counting article items before it. For
            // example, with an article at 0, an ad at 1 and an article at 2, tapping position 2
            // gives index 1.
            int index = 0;
            for (int i = 0; i < position; i++) {
                if (listArticles.get(i).getArticle() != null) {
                    index++;
                }
            }
            // The whole queue is rebuilt from the current list on every tap and handed to the
            // helper together with the start index. The voice view is shown before this call, and
            // the speech UI is started after it.
            VoiceSpeechHelper.getInstance().startSpeak(getVoiceContent(), index, true);
            ((MainActivity) context).StartSpeechUI();

        }
    }

}
