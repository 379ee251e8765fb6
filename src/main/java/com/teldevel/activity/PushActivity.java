/*
 * Routes taps on third-party push notifications. It reads the "extraMap" extra and parses the JSON
 * string under "custom". From that string's "data" object, it maps content_type first to a number
 * and then to a target activity class name, plus the extras that screen needs. Article id, column
 * id, tab and isPushMessage are added to every target, an open log is recorded, and the target
 * starts in a new task. A JSON error stops all of this and nothing opens; the activity has no
 * layout of its own.
 */
package com.teldevel.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.PushRedirectBean;
import com.teldevel.config.Constants;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.utils.GsonUtil;
import com.secc.library.android.utils.CjUtils;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：第三方推送Activity
 */
public class PushActivity extends CJBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The notification title is used only for the external-link case.
        String strTitle = getIntent().getStringExtra("title");
        String strMap = getIntent().getStringExtra("extraMap");
        if (!TextUtils.isEmpty(strMap)) {
            try {
                JSONObject jsonAllData = new JSONObject(strMap);
                // custom holds JSON as a string, so it is parsed a second time. Its data must be
                // an object with content_type, otherwise a JSONException skips navigation.
                JSONObject jsonData = new JSONObject(jsonAllData.getString("custom"));
                JSONObject jsonRealData = jsonData.getJSONObject("data");
                String type = jsonRealData.getString("content_type");
                // Stays -1 for any content_type not listed, and the second switch sends that to
                // WelcomeActivity. Example: "flash" becomes 4, which opens QuickNewDetailActivity
                // with flashId set to articleid.
                int i = -1;
                Intent intent = new Intent();
                switch (type){
                    case "web":
                        i = 1;
                        break;
                    case "article":
                        i = 0;
                        break;
                    case "redirect":
                        i = 11;
                        break;
                    case "special":
                        i = 3;
                        break;
                    case "video":
                        i = 9;
                        break;
                    case "activity":
                        i = 2;
                        break;
                    case "gallery":
                        i = 7;
                        break;
                    case "issue":
                        i = 10;
                        break;
                    case "flash":
                        i = 4;
                        break;
                    case "hot_comment":
                        i = 5;
                        break;
                    case "live":
                        i = 6;
                        break;
                    case "audio":
                        i = 8;
                        break;
                }
                String cls = null;
                switch (i) {
                    case 9: // 视频
                    case 8: // 音频
                    case 7: // 图集
                        cls = "com.teldevel.model.topnews.activity.ImageDetailActivity";
                        break;
                    case 0: // 文章
                        cls = "com.teldevel.model.topnews.activity.NewsDetailActivity";
                        break;
                    case 1: // 访问外部链接
                        cls = "com.teldevel.activity.WebViewActivity";
                        intent.putExtra("url", jsonRealData.optString("url"));
                        intent.putExtra("title", strTitle);
                        break;
                    case 2:// 推送指定的Activity类名
                        // The payload names the class itself. A missing or empty "activity" field
                        // gives an empty name, and the check below then starts nothing.
                        cls = jsonRealData.optString("activity");
                        break;
                    case 3: //专题
                        cls = "com.teldevel.model.topnews.activity.SpecialsNewsListActivity";
                        intent.putExtra("special_title",jsonRealData.optString("title"));
                        intent.putExtra("specialId", jsonRealData.optString("articleid"));
                        intent.putExtra("icons_url", jsonRealData.optString("thumbnails"));
                        break;
                    case 4:
                        cls = "com.teldevel.model.quickflash.activity.QuickNewDetailActivity";
                        intent.putExtra("flashId", jsonRealData.optString("articleid"));
                        break;
                    case 5://爆料
                        cls = "com.teldevel.model.timeline.activity.HotComDetailActivity";
                        intent.putExtra("quicknews", "forwardest");
                        break;
                    case 6://直播
                        cls = "com.teldevel.model.liveroom.LiveJumpControllerActivity";
                        intent.putExtra("webUrl", jsonRealData.optString("link_url"));
                        break;
                    case 10:
                            cls = "com.teldevel.model.usercenter.activity.MagazineArticlesListActivity";
                        // object_id arrives as a string and is turned into an int issue id by
                        // CjUtils.parseInt.
                        intent.putExtra("issueId", CjUtils.parseInt(jsonRealData.optString("object_id")));
                        break;
                    case 11://回到首页,然后重定向
                        cls = "com.teldevel.activity.MainActivity";
                        if (TextUtils.isEmpty(jsonAllData.getString("custom"))){
                            return;
                        }
                        // The whole custom string, not just data, is parsed into PushRedirectBean
                        // and passed to MainActivity.
                        PushRedirectBean pushRedirectBean = GsonUtil.fromJson(jsonAllData.getString("custom"),PushRedirectBean.class);
                        if (pushRedirectBean != null){
                            intent.putExtra("pushRedirectBean",pushRedirectBean);
                        }
                        break;
                    default:
                        cls = "com.teldevel.activity.WelcomeActivity";
                        break;
                }
                if (!TextUtils.isEmpty(cls)) {
                    // The analytics event is sent only when the user has agreed to the protocol;
                    // the open log below is sent either way.
                    if (SharedPreferencesOpt.isAgreeProto()){
                        DataAnalyticsHelper.onEvent(this, Constants.PUSH_CLICK, type + "栏目ID:" + jsonRealData.optString("columnId"));
                    }
                    AppSingleInstance.getInstance().pushOpenLog(jsonRealData.optString("articleid"), type);
                    // Targets are resolved by class name within the "com.teldevel" package, so a
                    // renamed class fails only when the intent is started.
                    intent.setComponent(new ComponentName("com.teldevel", cls));
                    intent.putExtra("articleID", jsonRealData.optString("articleid"));
                    intent.putExtra("columnId", jsonRealData.optString("columnId"));
                    intent.putExtra("tab", jsonRealData.optString("tab"));
                    intent.putExtra("isPushMessage", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initMBinding() {

    }

    @Override
    protected View getPageLayout() {
        // No layout: this screen only routes and shows nothing.
        return null;
    }

    @Override
    protected void initMView() {

    }

    @Override
    protected void initMListener() {

    }

    @Override
    protected void initMData() {

    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {

    }
}
