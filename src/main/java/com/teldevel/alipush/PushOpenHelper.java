/*
 * Turns the extra JSON of an opened push notification into an Activity launch. dealPush reads
 * data.content_type, maps it to a numeric code, and the code picks a target class name and its
 * extras. A "url" extra that matches an entry in the application's filter list is handed to
 * AppSingleInstance.gotoTarget instead. Otherwise a click event is recorded when the user has
 * agreed, an open log is sent, and the intent starts in a new task with shared article extras. Any
 * exception is caught and printed, so a malformed payload opens nothing.
 */
package com.teldevel.alipush;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.FilterUrlBean;
import com.teldevel.bean.PushRedirectBean;
import com.teldevel.config.Constants;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.utils.GsonUtil;
import com.secc.library.android.utils.CjUtils;

import org.json.JSONObject;

public class PushOpenHelper {

    /**
     * extra must be a JSON object with a "data" object holding "content_type"; otherwise
     * getJSONObject or getString throws and the catch below swallows it. title is used only for
     * web pushes.
     */
    public static void dealPush(Activity activity,String extra, String title) {
        try {
            JSONObject objectExtra = new JSONObject(extra);
            JSONObject jsonObject = objectExtra.getJSONObject("data");
            String type = jsonObject.getString("content_type");
            Intent intent = new Intent();
            // An unknown content_type leaves temp at -1, which reaches the default branch; for
            // example, "quiz" opens WelcomeActivity.
            int temp = -1;
            switch (type) {
                case "article":
                    temp = 0;
                    break;
                case "web":
                    temp = 1;
                    break;
                case "activity":
                    temp = 2;
                    break;
                case "hot_comment":
                    temp = 5;
                    break;
                case "special":
                    temp = 3;
                    break;
                case "flash":
                    temp = 4;
                    break;
                case "live":
                    temp = 6;
                    break;
                case "gallery":
                    temp = 7;
                    break;
                case "audio":
                    temp = 8;
                    break;
                case "video":
                    temp = 9;
                    break;
                case "issue":
                    temp = 10;
                    break;
                case "redirect":
                    temp = 11;
                    break;
            }
            // This default stays for article, audio and video (codes 0, 8, 9), whose cases only
            // break.
            String pushObjectName = "com.teldevel.model.topnews.activity.NewsDetailActivity";
            switch (temp) {
                case 0:
                case 8:
                case 9:
                    break;
                case 1:
                    pushObjectName = "com.teldevel.activity.WebViewActivity";
                    intent.putExtra("url", jsonObject.optString("url"));
                    intent.putExtra("title", title);
                    break;
                case 2:
                    // The target class comes from the payload. optString gives "" when "activity"
                    // is missing, and the isEmpty check below then skips the launch.
                    pushObjectName = jsonObject.optString("activity");
                    break;
                case 3:
                    pushObjectName = "com.teldevel.model.topnews.activity.SpecialsNewsListActivity";
                    intent.putExtra("special_title", jsonObject.optString("title"));
                    intent.putExtra("specialId", jsonObject.optString("specialid"));
                    intent.putExtra("icons_url", jsonObject.optString("thumbnails"));
                    break;
                case 4:
                    pushObjectName = "com.teldevel.model.quickflash.activity.QuickNewDetailActivity";
                    intent.putExtra("flashId", jsonObject.optString("articleid"));
                    break;
                case 5:
                    pushObjectName = "com.teldevel.model.timeline.activity.HotComDetailActivity";
                    intent.putExtra("quicknews", "forwardest");
                    break;
                case 6:
                    pushObjectName = "com.teldevel.model.topnews.activity.ArticleLivingActivity";
                    intent.putExtra("liveId", jsonObject.optString("object_id"));
                    break;
                case 7:
                    pushObjectName = "com.teldevel.model.topnews.activity.ImageDetailActivity";
                    break;
                case 10:
                    pushObjectName = "com.teldevel.model.magazine.activity.MagazineArticleListActivity";
                    intent.putExtra("issue_id", CjUtils.parseInt(jsonObject.optString("object_id")));
                    intent.putExtra("title", jsonObject.optString("title"));
                    break;
                case 11:
                    pushObjectName = "com.teldevel.activity.MainActivity";
                    // The redirect bean is parsed from the whole extra string, not just the "data"
                    // object, and is attached only when parsing yields a non-null bean.
                    PushRedirectBean pushRedirectBean = GsonUtil.fromJson(extra, PushRedirectBean.class);
                    if (pushRedirectBean != null) {
                        intent.putExtra("pushRedirectBean", pushRedirectBean);
                    }
                    break;
                default:
                    pushObjectName = "com.teldevel.activity.WelcomeActivity";
            }
            //命中过滤名单的链接交给 gotoTarget 处理
            FilterUrlBean.DataBean.FilterInfo filterInfo = null;
            // Only the web case sets "url", so the filter check can only match web pushes;
            // getStringExtra returns null for every other type.
            String url = intent.getStringExtra("url");
            if (url != null) {
                if (CaijingApplication.instance.getFilterUrlBean() != null && CaijingApplication.instance.getFilterUrlBean().getData() != null && CaijingApplication.instance.getFilterUrlBean().getData().getFilter_url() != null) {
                    for (FilterUrlBean.DataBean.FilterInfo item : CaijingApplication.instance.getFilterUrlBean().getData().getFilter_url()) {
                        // Matching is by substring, and the first matching entry wins; e.g. an
                        // entry "live" matches any URL containing "live".
                        if (url.contains(item.getUrl())) {
                            filterInfo = item;
                            break;
                        }
                    }
                }
            }
            if (filterInfo != null) {
                // The filtered path passes the payload's title, not the notification title, and
                // skips the analytics and open log.
                AppSingleInstance.getInstance().gotoTarget(activity, url, jsonObject.optString("title"), "", "", "");
                return;
            }
            // The name can be empty only in the activity case when the payload has no "activity"
            // field.
            if (!TextUtils.isEmpty(pushObjectName)) {
                if (SharedPreferencesOpt.isAgreeProto()) {
                    // The event label joins the content type with the column label and the
                    // payload's columnId.
                    DataAnalyticsHelper.onEvent(activity, Constants.PUSH_CLICK, type + "栏目ID:" + jsonObject.optString("columnId"));
                }
                AppSingleInstance.getInstance().pushOpenLog(jsonObject.optString("articleid"), type);
                // The package is fixed as "com.teldevel", so pushObjectName must be a fully
                // qualified class in that package.
                intent.setComponent(new ComponentName("com.teldevel", pushObjectName));
                // These extras are added for every target on top of the case-specific ones, so
                // each screen receives the article ID, column ID, tab and push flag.
                intent.putExtra("articleID", jsonObject.optString("articleid"));
                intent.putExtra("columnId", jsonObject.optString("columnId"));
                intent.putExtra("tab", jsonObject.optString("tab"));
                intent.putExtra("isPushMessage", true);
                // FLAG_ACTIVITY_NEW_TASK starts the target in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Exceptions from JSON parsing or from startActivity end here, so the push is dropped
            // without a visible error.
            e.printStackTrace();
        }
    }

}
