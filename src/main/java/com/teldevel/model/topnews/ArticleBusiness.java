/*
 * Static helpers for news lists: one sets the media-type label on a list row, and the others turn
 * a click on an article, a related article or an article id into the matching screen launch.
 * Article clicks are routed by a numeric content template or item type, and most routes record a
 * MobclickAgent event before launching. The list-item click also reads the shared
 * VoiceSpeechHelper singleton first, to decide whether the detail screen should show the audio
 * view or whether the current speech should get a broadcast. No state is kept between calls.
 */
package com.teldevel.model.topnews;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.activity.ColumnActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.ArticlesEntity;
import com.teldevel.bean.Live;
import com.teldevel.bean.RelatedArticle;
import com.teldevel.bean.VCourse;
import com.teldevel.bean.VoiceSpeeckBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.VoiceSpeechHelper;
import com.teldevel.model.explore.activity.BrandHomeActivity;
import com.teldevel.model.liveroom.LiveActivity;
import com.teldevel.model.liveroom.LiveJumpControllerActivity;
import com.teldevel.model.topnews.activity.ImageDetailActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.PublicUtils;
import com.secc.library.android.utils.CjUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;

/**
 * Holds only static methods and no fields; every call works only from its arguments and the
 * singletons it reads.
 */
public class ArticleBusiness {
    //显示列表图片类型
    public static void showItemType(Context mContext, AppListItemBean.BaseArticlesBean newsDetail,
                                    View convertView) {
        // The three views are looked up in the given row, but only typeImage and the context are
        // null-checked before use.
        ImageView typeImage = (ImageView) convertView.findViewById(R.id.iv_mediaType);
        TextView tvMediaName = (TextView) convertView.findViewById(R.id.tv_medianame);
        LinearLayout llMediaType = (LinearLayout) convertView.findViewById(R.id.ll_mediaType);
        if (typeImage != null && mContext != null) {
            // show starts as GONE, so any label type not listed below (for example 0 or 4) leaves
            // the whole label container hidden.
            int show = View.GONE;
            llMediaType.setVisibility(View.GONE);
            int display_label_type = newsDetail.getDisplay_label_type();
            switch (display_label_type) {
                case 1:
                    typeImage.setImageResource(R.drawable.newlabel_tuji);
                    tvMediaName.setText("图集");
                    show = View.VISIBLE;
                    break;
                case 2:
                    typeImage.setImageResource(R.drawable.newlabel_shipin);
                    tvMediaName.setText("视频");
                    show = View.VISIBLE;
                    break;
                case 3:
                    typeImage.setImageResource(R.drawable.newlabel_yinpin);
                    tvMediaName.setText("音频");
                    show = View.VISIBLE;
                    break;
                case 8:
                    typeImage.setImageResource(R.drawable.newlabel_zhibo);
                    tvMediaName.setText("直播");
                    show = View.VISIBLE;
                    break;
                case 9:
                    typeImage.setImageResource(R.drawable.newlabel_zhuanti);
                    tvMediaName.setText("专题");
                    show = View.VISIBLE;
                    break;
                // Type 10 hides the icon and shows the text label alone, while the container
                // itself is still made visible.
                case 10:
                    typeImage.setVisibility(View.GONE);
                    tvMediaName.setText("广告");
                    show = View.VISIBLE;
                    break;
            }
            // The container is hidden first and then set once here, so its final visibility
            // depends only on the switch result.
            llMediaType.setVisibility(show);

        }
    }

    /**
     * Routes a click on an ArticlesEntity by its content template, which arrives as a string and
     * is converted with CjUtils.parseInt; templates not handled below do nothing.
     */
    public static void clickNewsItem(Context mContext, ArticlesEntity newsDetail, String titleName, String specialId) {
        if (newsDetail != null) {
            int i = CjUtils.parseInt(newsDetail.getContentTemplate());
            switch (i) {
                // Templates 0 to 4 all open the native article detail screen; the event name is
                // prefixed with DateUtil.formatDateY of the current date.
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    MobclickAgent.onEvent(mContext, DateUtil.formatDateY(new Date()) + "新闻阅读", "新闻阅读");
                    Intent intent = new Intent(mContext, NewsDetailActivity.class);
                    intent.putExtra("articleID", newsDetail.getArticleId());
                    intent.putExtra("column_name", newsDetail.getColumnName());
                    intent.putExtra("special_id", specialId);
                    intent.putExtra("detial_title", titleName);

                    mContext.startActivity(intent);
                    break;

                // 专题
                case 5:
                    // A special is launched only when its detail object is present; its id comes
                    // from the entity itself, and its icon, title and description come from the
                    // special object.
                    if (newsDetail.getSpecial() != null) {
                        MobclickAgent.onEvent(mContext, "进入专题", "进入专题");
                        SpecialsNewsListActivity.launch(mContext,
                                newsDetail.getSpecialId(),
                                newsDetail.getSpecial().getIcons_url(),
                                newsDetail.getSpecial().getTitle(),
                                newsDetail.getSpecial().getDescription());
                    }
                    break;

                case 6:
                    MobclickAgent.onEvent(mContext, "打开Web", "打开Web");
                    WebViewActivity.launch(mContext, newsDetail.getShareUrl(), newsDetail.getTitle());
                    break;

                case 999:
                    //跳转栏目
                    MobclickAgent.onEvent(mContext, "跳转栏目", "跳转栏目");
                    // Template 999 opens a column screen using the related column id and its name.
                    ColumnActivity.luanch(mContext,
                            newsDetail.getRelatedColumnId(),
                            newsDetail.getRelatedColumnIdName());
                    break;

                case 1000:
                    //直播
                    Live live = newsDetail.getLive();
                    if (live != null) {
                        MobclickAgent.onEvent(mContext, "进入直播","进入直播");
                        // Live style "2" opens the native live screen; every other style opens the
                        // live share URL in a WebView.
                        if ("2".equals(live.getStyle())) {
                            LiveActivity.launch(mContext, live.getLive_id());
                        } else {
                            WebViewActivity.launch(mContext, live.getShare_url(), live.getText());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Routes a click on a list item by its item type, passing titleName and columnId on to the
     * detail screens; types not handled below, such as 5 or 7, do nothing.
     */
    public static void clickNewsItem(Context mContext, AppListItemBean.BaseArticlesBean newsDetail, String titleName, String columnId) {
        if (newsDetail != null) {
            boolean isShowAudioView = false;
            try {
                // The speech check runs only when the context is MainActivity and the synthesizer
                // exists and is currently speaking.
                if (mContext instanceof MainActivity) {
                    if (VoiceSpeechHelper.getInstance().getMySynthesizer() != null) {
                        if (VoiceSpeechHelper.getInstance().getMySynthesizer().isSpeaking()) {
                            VoiceSpeechHelper voiceSpeechHelper = VoiceSpeechHelper.getInstance();
                            List<VoiceSpeeckBean> listVoiceContent = voiceSpeechHelper.getListVoiceContent();
                            // The clicked article id, turned into a string, is compared with the
                            // id of the item at the current speech position; a match flags the
                            // detail screen to show the audio view and stops speech from advancing
                            // to the next item.
                            if (("" + newsDetail.getArticle().getId()).equals(listVoiceContent.get(voiceSpeechHelper.getPosition()).getArticleId())) {
                                isShowAudioView = true;
                                voiceSpeechHelper.setCanGoNext(false);
                            } else {
                                isShowAudioView = false;
                                // When a different article is clicked during speech, a broadcast
                                // with ButtonId 4 is sent to the notification button action.
                                Intent intentBroad = new Intent();
                                intentBroad.setAction("com.notifications.intent.action.ButtonClick");
                                intentBroad.putExtra("ButtonId", 4);
                                mContext.sendBroadcast(intentBroad);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in the speech check is only printed, so the navigation switch
                // below still runs with isShowAudioView left false.
                e.printStackTrace();
            }
            switch (newsDetail.getType()) {
                case 0:
                    // 文章展示样式
                    if (newsDetail.getArticle().getContent_template() == 6) {
                        MobclickAgent.onEvent(mContext, "打开Web", "打开Web");
                        String url = newsDetail.getArticle().getShare_url();

                        if ("1".equals(newsDetail.getArticle().getIs_activity())) {
                            // The separator depends on whether the URL already has a query: "page"
                            // becomes "page?channel=X", and "page?a=1" becomes
                            // "page?a=1&channel=X".
                            if (url.contains("?")) {
                                url = url + "&";
                            } else {
                                url = url + "?";
                            }
                            url = url+"channel="+PublicUtils.getChannelName(mContext);
                            // The user id and user name are added only for a logged-in user, and
                            // only on activity pages.
                            if (SharedPreferencesOpt.isLogin()) {
                                url=url+"&user_id=" + SharedPreferencesOpt.getUserId() + "&username=" + SharedPreferencesOpt.getUserName();
                            }

                        }

                        WebViewActivity.launch(mContext, url, newsDetail.getArticle().getTitle());
                    } else if (newsDetail.getArticle().getContent_template() == 4
                            || newsDetail.getArticle().getContent_template() == 0) {
                        MobclickAgent.onEvent(mContext, DateUtil.formatDateY(new Date()) + "新闻阅读", "新闻阅读");

                        // Templates 0 and 4 open the native detail screen; columnId goes into both
                        // the "columnId" and "special_id" extras.
                        Intent intent = new Intent(mContext, NewsDetailActivity.class);
                        intent.putExtra("articleID", newsDetail.getArticle().getId() + "");
                        intent.putExtra("column_name", titleName);
                        intent.putExtra("columnId", columnId);
                        intent.putExtra("special_id", columnId);
                        intent.putExtra("detial_title", titleName);
                        // The extra is added only when it is true, so the detail screen sees it
                        // missing rather than false in every other case.
                        if (isShowAudioView) {
                            intent.putExtra("isShowAudioView", true);
                        }
                        mContext.startActivity(intent);
                    } else {
                        // Every other article template opens the image detail screen.
                        ImageDetailActivity.launch(mContext, newsDetail.getArticle().getId() + "", columnId, newsDetail.getArticle().getTitle());
                    }
                    break;

                case 1:
                    // 专题
                    if (newsDetail.getSpecial() != null) {
                        MobclickAgent.onEvent(mContext, "进入专题", "进入专题");
                        SpecialsNewsListActivity.launch(mContext,
                                newsDetail.getSpecial().getId() + "",
                                newsDetail.getSpecial().getIcons_url(),
                                newsDetail.getSpecial().getTitle(),
                                newsDetail.getSpecial().getDescription());
                    }
                    break;

                case 2:
                    //直播
                    AppListItemBean.LiveBean live = newsDetail.getLive();
                    if (live != null) {
                        MobclickAgent.onEvent(mContext, "进入直播", "进入直播");
                        // Live items always go through the jump controller, with an empty string
                        // as the second argument.
                        LiveJumpControllerActivity.launch(mContext, live.getId() + "", "", live.getShare_url(), live.getTitle(), live.getDescription());
                    }
                    break;

                case 3:
                    //网页
                    MobclickAgent.onEvent(mContext, "打开Web", "打开Web");
                    WebViewActivity.launch(mContext, newsDetail.getArticle().getShare_url(), newsDetail.getArticle().getTitle());
                    break;

                case 4:
                    //广告
                    AppListItemBean.AdBean adBean = newsDetail.getAd();
                    // Each click-monitor URL is requested through the application before the ad
                    // page opens, each with the ad's open_url_type.
                    if (adBean != null) {
                        List<String> listClickMonitorUrl = adBean.getClick_monitor_url();
                        if (listClickMonitorUrl != null && listClickMonitorUrl.size() > 0) {
                            for (int i = 0; i < listClickMonitorUrl.size(); i++) {
                                CaijingApplication.instance.requestMonitorUrl(mContext, listClickMonitorUrl.get(i), newsDetail.getAd().getOpen_url_type());
                            }
                        }
                        WebViewActivity.launch(mContext, adBean.getOpen_url(), adBean.getTitle());
                    }
                    break;

                case 6:
                    //跳转
                    if (newsDetail.getRedirect_words() != null && newsDetail.getRedirect_words().size() > 0) {
                    AppListItemBean.RedirectBean redirect = newsDetail.getRedirect_words().get(0);
                    // Tabs 1 to 5 map to zero-based tab indexes, so tab 3 selects index 2; this
                    // applies only when the context is MainActivity.
                    if (redirect.getTab() <= 5 && redirect.getTab() > 0) {
                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).mTabHost.setCurrentTab(redirect.getTab() - 1);
                        }
                    }
                    // Redirect type 2 also opens the brand home page, separately from the tab
                    // switch, so both can happen for one click.
                    if (redirect.getType() == 2) {
                        BrandHomeActivity.launch(mContext, redirect.getObject_id() + "", redirect.getExtension());
                    }
                    }
                    break;
                case 8:
                    //视频课程
                    VCourse vCourse = newsDetail.getCourse();
                    if (vCourse != null) {
                        String redirectUrl = vCourse.getRedirect_url();
                        // A course opens only when its redirect URL is non-empty, with the course
                        // title and description passed to the WebView.
                        if (!TextUtils.isEmpty(redirectUrl)) {
                            WebViewActivity.launch(mContext, redirectUrl, vCourse.getTitle(), vCourse.getDesc());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Templates 0 to 4 only build the intent, which is started after the switch; template 6
     * launches the WebView directly; other templates start nothing.
     */
    public static void clickRelateArticle(Context mContext,
                                          RelatedArticle relativeArticle, String articleId) {
        if (relativeArticle != null) {
            Intent intent = null;
            int i = CjUtils.parseInt(relativeArticle.getContentTemplate());
            switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    intent = new Intent(mContext, NewsDetailActivity.class);
                    intent.putExtra("articleID", relativeArticle.getArticleId());
                    intent.putExtra("parameter", relativeArticle.getParameter());
                    // The current article's id is sent as fromArticleId, along with the related
                    // article's parameter.
                    intent.putExtra("fromArticleId", articleId);
                    break;
                case 6:
                    WebViewActivity.launch(mContext, relativeArticle.getShareUrl(), relativeArticle.getTitle());
                    break;
            }
            if (intent != null) {
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * index must be a decimal position in the related-article list: "2" selects the third entry,
     * while a non-numeric or out-of-range index throws. newsDetailBean must be non-null, since it
     * is read before any check.
     */
    public static void goToArticle(Context mContext, String index, ArticlesEntity newsDetailBean, String articleID) {
        if (!TextUtils.isEmpty(index) && newsDetailBean.getRelatedArticles() != null) {
            List<RelatedArticle> articles = newsDetailBean.getRelatedArticles();
            RelatedArticle relativeArticle = articles.get(Integer.parseInt(index));
            clickRelateArticle(mContext, relativeArticle, articleID);
        }
    }

    /**
     * Opens the detail screen with only the article id; a null or empty id does nothing.
     */
    public static void goTopArticle(Context mContext, String articleId) {
        if (!TextUtils.isEmpty(articleId)) {
            Intent intent = new Intent(mContext, NewsDetailActivity.class);
            intent.putExtra("articleID", articleId);
            mContext.startActivity(intent);
        }
    }
}
