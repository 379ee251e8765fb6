/*
 * Routes a tapped feed item to the screen or action that matches its type code. jumpTo first lets
 * an attached ad take the tap: when the ad has a nonzero id, adClickGoTo decides whether the tap
 * is consumed; when the id is zero, only a click-monitor request is sent and routing goes on. The
 * item's type string then picks one private helper. Each helper reads the sub-bean for that type
 * and either starts an activity, opens a URL through gotoTarget, or does nothing when the data it
 * needs is missing. The voice and video helpers also load lists into singleton helpers before
 * starting their activity.
 */
package com.teldevel.model.topnews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.VCourse;
import com.teldevel.config.Constants;
import com.teldevel.helper.VideoListHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.listen.VoiceDetailActivity;
import com.teldevel.model.quickflash.activity.QuickNewDetailActivity;
import com.teldevel.model.topnews.activity.ArticleLivingActivity;
import com.teldevel.model.topnews.activity.ImageGroupDetailActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.utils.SharedPreferencesUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import fullvideo.FullVideoActivity;

import java.util.ArrayList;

/**
 * 文章详情跳转的逻辑
 */
public class ArticleDispatcher {

    /**
     * allItems is read only by the video and voice paths, which build their playlists from it. A
     * null bean returns at once, and a type matching no case falls through with no navigation.
     */
    public static void jumpTo(Context context, AppListItemBean.BaseArticlesBean mArticlesBean, String column_name, String columnId, ArrayList<AppListItemBean.BaseArticlesBean> allItems) {
        if (mArticlesBean == null)
            return;
        //广告直接跳转处理
        boolean handled = false;
        // Only an ad with a nonzero id can consume the tap; adClickGoTo's return value decides
        // whether the article itself is still opened.
        if (mArticlesBean.getAd() != null && mArticlesBean.getAd().getId() != 0) {
            handled = AppSingleInstance.getInstance().adClickGoTo(context, mArticlesBean.getAd());
        } else if (mArticlesBean.getAd() != null) {
            // A zero-id ad still has its click reported through requestMonitor, but handled stays
            // false, so the article below opens by its type as usual.
            AppSingleInstance.getInstance().requestMonitor(context, mArticlesBean.getAd().getAdType(), mArticlesBean.getAd().getId(), mArticlesBean.getAd().getClick_monitor_url(), mArticlesBean.getAd().getOpen_url_type(), 1);
        }
        // True only when adClickGoTo reported that it dealt with the ad.
        if (handled) {
            return;
        }
        // A null type is kept from the switch, since a switch on a null String throws a
        // NullPointerException.
        if ("0".equals(mArticlesBean.getType())) {
            // Type "0" opens the same detail page as 20, 25 and 26.
            toDefaultArticleDetail(context, mArticlesBean, column_name, columnId);
        } else if (mArticlesBean.getType() != null) {
            switch (mArticlesBean.getType()) {
                case "20":
                case "25":
                case "26":
                    toDefaultArticleDetail(context, mArticlesBean, column_name, columnId);
                    break;
                case "21":
                    //进入全屏视频播放页
                    toVideoFull(context, mArticlesBean, allItems);
                    break;
                case "22":
                    toVoiceDetail(context, mArticlesBean, allItems);
                    break;
                case "23":
                    toLiveDetail(context, mArticlesBean);
                    break;
                case "24":
                    toDealLink(context, mArticlesBean);
                    break;
                case "27":
                    //专栏新闻
                    if(mArticlesBean.getSpecial() != null && !TextUtils.isEmpty(mArticlesBean.getSpecial().getHref_url())){
                        // With a special href the tap goes straight to that URL with empty title
                        // fields; toSpecial is used only when the href is empty, so there it falls
                        // back to share_url or the special id.
                        AppSingleInstance.getInstance().gotoTarget(context,mArticlesBean.getSpecial().getHref_url(),"","","","");
                    }else{
                        toSpecial(context, mArticlesBean, column_name);
                    }
                    break;
                case "28":
                    toCaijingHao(context, mArticlesBean, column_name);
                    break;
                case "29":
                    toAdvert(context, mArticlesBean);
                    break;
                case "30":
                    toVCourse(context, mArticlesBean);
                    break;
                case "31":
                    toEveningPage(context, mArticlesBean);
                    break;
                case "32":
                    toImageGroupDetail(context, mArticlesBean);
                    break;
                case "34":
                    toInvestCourse(context,mArticlesBean);
                    break;
                case "35":
                    toFlashDetailPage(context,mArticlesBean);
                    break;
                // Codes not listed, for example "33", are ignored.
                default:
                    break;
            }
        }
    }

    //文章默认跳转处理
    private static void toDefaultArticleDetail(Context context, AppListItemBean.BaseArticlesBean mArticlesBean, String column_name, String columnId) {
        // An article id of 0 means there is nothing to open, so no activity starts.
        if (mArticlesBean.getArticle().getId() == 0) {
            return;
        }
        Intent intent = new Intent(context, NewsDetailActivity.class);
        // The numeric id travels as a string, e.g. 1234 becomes "1234"; the same column_name fills
        // both column_name and detial_title.
        intent.putExtra("articleID", "" + mArticlesBean.getArticle().getId());
        intent.putExtra("column_name", column_name);
        intent.putExtra("articleType", mArticlesBean.getArticle_type());
        intent.putExtra("detial_title", column_name);
        intent.putExtra("voice_isbanner", mArticlesBean.isBanner());
        intent.putExtra("from_view", "1");
        // Exactly one of columnId or special_id is sent: columnId when it is non-empty and not
        // "0", otherwise the article's special id.
        if (!TextUtils.isEmpty(columnId) && !"0".equals(columnId)) {
            intent.putExtra("columnId", columnId);
        } else {
            intent.putExtra("special_id", "" + mArticlesBean.getArticle().getSpecial_id());
        }
        context.startActivity(intent);
    }
    /**
     * Opens the course redirect URL in WebViewActivity with its title and description; a missing
     * course or empty URL does nothing.
     */
    private static void toVCourse(Context context, AppListItemBean.BaseArticlesBean mArticlesBean) {
        VCourse course = mArticlesBean.getCourse();
        if (course != null) {
            String url = course.getRedirect_url();
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.launch(context, url, course.getTitle(), course.getDesc());
            }
        }
    }

    //语音
    private static void toVoiceDetail(Context context, AppListItemBean.BaseArticlesBean mArticlesBean, ArrayList<AppListItemBean.BaseArticlesBean> allItems) {
        // The voice stream is built from allItems and stored on the bean before the checks below
        // read it back.
        mArticlesBean.setVoiceStreamBean(AppSingleInstance.getInstance().getVoiceContent(allItems));
        if (mArticlesBean.getArticle() != null) {
            String articleID = mArticlesBean.getArticle().getId() + "";
            // When the helper holds no stream yet, the new stream is loaded if non-empty and
            // playback is requested.
            if (VoiceStreamHelper.getInstance().getListVoiceStream() == null || VoiceStreamHelper.getInstance().getListVoiceStream().size() <= 0) {
                if (mArticlesBean.getVoiceStreamBean() != null && mArticlesBean.getVoiceStreamBean().size() > 0) {
                    VoiceStreamHelper.getInstance().setListVoiceStream(mArticlesBean.getVoiceStreamBean(), articleID);
                }
                context.sendBroadcast(new Intent("com.teldevel.ACTION_PLAY"));
            } else {
                String curaArticleId = VoiceStreamHelper.getInstance().getCurArticleId();
                // A play state of 2 on the same article id sends a restart broadcast and keeps the
                // current stream, instead of reloading it.
                if (VoiceStreamHelper.getInstance().getPlayState() == 2 && TextUtils.equals(curaArticleId, articleID)) {
                    context.sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                } else {
                    // Any other state, or a different article, replaces the stream (only when
                    // non-empty) and requests playback.
                    if (mArticlesBean.getVoiceStreamBean() != null && mArticlesBean.getVoiceStreamBean().size() > 0) {
                        VoiceStreamHelper.getInstance().setListVoiceStream(mArticlesBean.getVoiceStreamBean(), articleID);
                    }
                    context.sendBroadcast(new Intent("com.teldevel.ACTION_PLAY"));
                }
            }
        }
        // The voice detail page opens in every case, even when the article is null and no
        // broadcast was sent.
        Intent intent = new Intent(context, VoiceDetailActivity.class);
        context.startActivity(intent);
    }

    //广告跳转
    private static void toAdvert(Context context, AppListItemBean.BaseArticlesBean mArticlesBean) {
        // The boolean from adClickGoTo is ignored here, unlike in jumpTo.
        AdBean adBean = mArticlesBean.getAd();
        if (adBean != null) {
            AppSingleInstance.getInstance().adClickGoTo(context, adBean);
        }
    }

    //直播
    private static void toLiveDetail(Context context, AppListItemBean.BaseArticlesBean mArticlesBean) {
        // All video players are released before the id check, so playback stops even when no live
        // page opens.
        JCVideoPlayer.releaseAllVideos();
        AppListItemBean.LiveBean liveDetail = mArticlesBean.getLive();
        // A live id of 0 stops here without navigating.
        if (liveDetail.getId() == 0) {
            return;
        }
        Intent intent = new Intent(context, ArticleLivingActivity.class);
        intent.putExtra("liveId", "" + liveDetail.getId());
        context.startActivity(intent);
    }

    //晚间页
    private static void toEveningPage(Context context, AppListItemBean.BaseArticlesBean mArticlesBean) {
        if ((mArticlesBean.getEvening_news_info() != null) && !TextUtils.isEmpty(mArticlesBean.getEvening_news_info().getShare_url())) {
            // Opens the evening page's share URL titled with its share title; nothing happens when
            // the info or URL is missing.
            AppSingleInstance.getInstance().gotoTarget(context, mArticlesBean.getEvening_news_info().getShare_url(), mArticlesBean.getEvening_news_info().getShare_title(), "", "", "");
        }
    }

    //快讯详情
    private static void toFlashDetailPage(Context context, AppListItemBean.BaseArticlesBean mArticlesBean) {
        // The flash id is an object here, so both a null flash and a null id end the method.
        if(mArticlesBean.getFlash()==null||mArticlesBean.getFlash().getId()==null){
            return;
        }
        Intent intent = new Intent(context, QuickNewDetailActivity.class);
        // Both the whole flash bean and its id are passed to the detail screen.
        intent.putExtra("quickNews", mArticlesBean.getFlash());
        intent.putExtra("flashId", mArticlesBean.getFlash().getId());
        context.startActivity(intent);
    }

    //直链
    private static void toDealLink(Context context, AppListItemBean.BaseArticlesBean mArticlesBean) {
        String share_url = mArticlesBean.getArticle().getShare_url();
        // A deep link wins when one is present; share_url is only the fallback.
        if (!TextUtils.isEmpty(mArticlesBean.getArticle().getDeeplinkurl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mArticlesBean.getArticle().getDeeplinkurl()));
            // The handling check runs against the application context, not the caller's context.
            boolean canHandleIntent = AppSingleInstance.getInstance().deviceCanHandleIntent(context.getApplicationContext(), intent);
            if (canHandleIntent) {
                // AD_DEEP_BACK_TAB is set to 1 just before leaving for the external app.
                SharedPreferencesUtils.set(Constants.AD_DEEP_BACK_TAB, 1);
                context.startActivity(intent);
            } else {
                // If no installed app can take the deep link, share_url is opened when non-empty;
                // otherwise the tap does nothing.
                if (!TextUtils.isEmpty(share_url)) {
                    AppSingleInstance.getInstance().gotoTarget(context, share_url, mArticlesBean.getArticle().getTitle(), "" + mArticlesBean.getArticle().getId(), "", "");
                }
            }
        } else {
            // Without a deep link, share_url is passed without an emptiness check, together with
            // the description and share logo.
            AppSingleInstance.getInstance().gotoTarget(context, share_url, mArticlesBean.getArticle().getTitle(), "" + mArticlesBean.getArticle().getId(), mArticlesBean.getArticle().getDescription(), mArticlesBean.getArticle().getShare_logo_url());
        }
    }
    //视频全屏
    private static void toVideoFull(Context context, AppListItemBean.BaseArticlesBean mArticlesBean, ArrayList<AppListItemBean.BaseArticlesBean> allItems) {
        //如果是视频栏目(筛选出符合条件的视频,并添加到视频列表)
        if (("21".equals(mArticlesBean.getType()) || mArticlesBean.getArticle().getDisplay_type() == 21)
                && !TextUtils.isEmpty(mArticlesBean.getArticle().getVideoUrlByCheckPermission())) {
            // Collects every item whose article has a non-empty permission-checked video URL, e.g.
            // [text, video A, video B] gives [A, B], and keeps their order.
            ArrayList<AppListItemBean.BaseArticlesBean> videoList = new ArrayList<>();
            for (AppListItemBean.BaseArticlesBean bean : allItems) {
                if (bean.getArticle() != null && !TextUtils.isEmpty(bean.getArticle().getVideoUrlByCheckPermission())) {
                    videoList.add(bean);
                }
            }
            // The filtered list replaces the bean's own item list, which becomes the playlist.
            mArticlesBean.setItem(videoList);
        }
        // If the condition above failed, any list the bean already carried is used unchanged.
        ArrayList<AppListItemBean.BaseArticlesBean> myitemList =mArticlesBean.getItem();
        // An empty or missing playlist opens nothing.
        if(myitemList==null || myitemList.isEmpty()){
            return;
        }
        // indexOf relies on equals and gives -1 when the bean is not in the list; that value is
        // passed on as it is.
        int videoPosition = myitemList.indexOf(mArticlesBean);
        Intent intent = new Intent(context, FullVideoActivity.class);
        // The playlist and start position go through the VideoListHelper singleton, because the
        // intent carries no extras.
        VideoListHelper.getInstance().setVideoList(myitemList);
        VideoListHelper.getInstance().setPosition(videoPosition);
        context.startActivity(intent);
    }

    //专栏，进入专栏详情列表页
    private static void toSpecial(Context context, AppListItemBean.BaseArticlesBean mArticlesBean, String column_name) {
        // Priority is href, then share URL, then the special id for the native list; if all three
        // are missing, nothing opens.
        if (mArticlesBean.getSpecial() != null) {
            //如果专栏链接不为空，就跳转到对应的地址
            if (!TextUtils.isEmpty(mArticlesBean.getSpecial().getHref_url())) {
                AppSingleInstance.getInstance().gotoTarget(context, mArticlesBean.getSpecial().getHref_url(), column_name, "", mArticlesBean.getSpecial().getDescription(), "");
            } else if (!TextUtils.isEmpty(mArticlesBean.getSpecial().getShare_url())) {//如果专栏分享链接不为空，就跳转分享链接
                AppSingleInstance.getInstance().gotoTarget(context, mArticlesBean.getSpecial().getShare_url(), column_name, "", mArticlesBean.getSpecial().getDescription(), "");
            } else if (mArticlesBean.getSpecial().getId() != 0) {
                SpecialsNewsListActivity.launch(context, "" + mArticlesBean.getSpecial().getId(), mArticlesBean.getSpecial().getThumbnails(), mArticlesBean.getSpecial().getTitle(), mArticlesBean.getSpecial().getDescription());
            }
        }
    }

    //财经号
    private static void toCaijingHao(Context context, AppListItemBean.BaseArticlesBean mArticlesBean, String column_name) {
        // Opens the column's href titled with the column title; a missing column or empty URL does
        // nothing.
        if (mArticlesBean.getCaijinghao_column() != null) {
            String url = mArticlesBean.getCaijinghao_column().getHref_url();
            if (!TextUtils.isEmpty(url)) {
                AppSingleInstance.getInstance().gotoTarget(context, url, mArticlesBean.getCaijinghao_column().getTitle(), "", "", "");
            }
        }
    }

    //投资精品课
    private static void toInvestCourse(Context context, AppListItemBean.BaseArticlesBean mArticlesBean){
        // Same pattern as the column case: opens the course href with its title when present.
        if(mArticlesBean.getClassic_course()!=null){
            String url = mArticlesBean.getClassic_course().getHref_url();
            if (!TextUtils.isEmpty(url)) {
                AppSingleInstance.getInstance().gotoTarget(context, url, mArticlesBean.getClassic_course().getTitle(), "", "", "");
            }
        }
    }

    //组图
    private static void toImageGroupDetail(Context context, AppListItemBean.BaseArticlesBean mArticlesBean) {
        Intent intent = new Intent(context, ImageGroupDetailActivity.class);
        // The whole bean is sent as an extra together with the article's current image index, so
        // the gallery opens at that image.
        intent.putExtra("article", mArticlesBean);
        intent.putExtra("index", mArticlesBean.getArticle().getCurImageIndex());
        context.startActivity(intent);
    }


}
