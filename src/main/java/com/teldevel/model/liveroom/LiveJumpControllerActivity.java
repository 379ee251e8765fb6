/*
 * Routes a live-room link to the right screen. It reads the room id, sub-topic id, web URL, title
 * and share text from its Intent, asks RequestGroup.getLiveHome for the room's details, and uses
 * the returned type and open_type to launch a web page, a live-room player or an album player.
 * launch builds the Intent with the same extra keys that initView reads back. The activity
 * finishes itself after any response or error, so it stays on screen only while the request is
 * pending, showing its layout in the meantime.
 */
package com.teldevel.model.liveroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.bean.VhallLiveEntityBean;
import com.teldevel.bean.VhallLiveTopicBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.model.topnews.activity.VhallTopicLiveActivity;
import com.google.gson.Gson;
import com.secc.library.android.common.Constants;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 视频或图文
 */

public class LiveJumpControllerActivity extends Activity {

    /**
     * Copied from the Intent extras in initView. The response handler reads sharContetn straight
     * from this field; it is not passed in as a parameter.
     */
    private String liveId, subtopicId, webUrl, liveTitle, sharContetn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jumpcontroller);
        // initView runs right after the layout is set, so the request starts as soon as the
        // activity is created.
        initView();

    }


    private void initView() {
        liveId = getIntent().getStringExtra("articleID");
        subtopicId = getIntent().getStringExtra("subtopicId");
        webUrl = getIntent().getStringExtra("webUrl");
        liveTitle = getIntent().getStringExtra("liveTitle");
        sharContetn = getIntent().getStringExtra("sharContetn");
        // Without a room id there is nothing to request, so the activity closes at once. The
        // return is needed because finish() does not stop this method.
        if(TextUtils.isEmpty(liveId)){
            finish();
            return;
        }
        // The activity is passed both as the request's first argument and as the Context used
        // later for toasts and launches.
        liveStyleController(this, this, liveId, subtopicId, webUrl, liveTitle);
    }

    /**
     * 根据参数控制跳转到那个页面
     */
    public void liveStyleController(Object mContext, final Context context, final String liveId, String subtopicId, final String webUrl, final String liveTitle) {

        // The Callback turns the response body into a VhallLiveTopicBean with Gson. onResponse
        // then picks the target screen, and onError only closes this activity.
        RequestGroup.getLiveHome(mContext,liveId, subtopicId,  new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String ss = response.body().string();
                return new Gson().fromJson(ss, VhallLiveTopicBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (Constants.DEVELOP_MODE) {
                    Log.e("okhttp", e.getMessage());
                }
                // On a failed request no screen is opened and the activity closes, so the user
                // returns to the screen that called launch.
                finish();
            }

            @Override
            public void onResponse(Object response) {
                VhallLiveTopicBean vhallLiveTopicBean = (VhallLiveTopicBean) response;
                if (vhallLiveTopicBean != null) {
                    // Only code "200" can lead to a launch. Any other code shows the server's msg
                    // as a toast, and a null bean goes straight to finish().
                    if ("200".equals(vhallLiveTopicBean.getCode())) {

                        VhallLiveTopicBean.DataBean dataBean = vhallLiveTopicBean.getData();
                        //1直播间  2专辑
                        if (dataBean != null) {
                            // Type 1 uses the room's live_info and type 2 uses the album's
                            // current_subtopic_live. Any other type launches nothing.
                            int type = dataBean.getType();
                            if (type == 1) {
                                //直播间
                                VhallLiveEntityBean vhallLiveEntityBean = dataBean.getLive_info();
                                if (vhallLiveEntityBean != null) {
                                    int openTyle = vhallLiveEntityBean.getOpen_type();
                                    // open_type 1 opens the web URL from the Intent and 3 opens
                                    // the share_url sent by the server, so 3 ignores webUrl
                                    // entirely. Values 2, 4 and 5 open the native room by id, and
                                    // any other value opens nothing.
                                    if (openTyle == 1) {
                                        WebViewActivity.launch(context, webUrl, liveTitle, sharContetn);
                                    } else if (openTyle == 2) {
                                        VhallLiveActivity.launch(context, liveId);
                                    } else if (openTyle == 3) {
                                        WebViewActivity.launch(context, vhallLiveEntityBean.getShare_url(), liveTitle, sharContetn);
                                    } else if (openTyle == 4 || openTyle == 5) {

                                        VhallLiveActivity.launch(context, liveId);
                                    }
                                }
                            } else if (type == 2) {
                                //专辑
                                VhallLiveEntityBean vhallLiveEntityBean = dataBean.getCurrent_subtopic_live();
                                if (vhallLiveEntityBean != null) {
                                    int openType = vhallLiveEntityBean.getOpen_type();
                                    if (openType == 1) {
                                        WebViewActivity.launch(context, webUrl, liveTitle, sharContetn);
                                    } else if (openType == 2) {
                                         // Same open_type mapping as for a room, except that the
                                         // native screen is VhallTopicLiveActivity, still given
                                         // liveId.
                                         VhallTopicLiveActivity.launch(context, liveId);
                                    } else if (openType == 3) {
                                        WebViewActivity.launch(context, vhallLiveEntityBean.getShare_url(), liveTitle, sharContetn);
                                    } else if (openType == 4 || openType == 5) {
                                         VhallTopicLiveActivity.launch(context, liveId);
                                    }
                                }
                            }
                        }
                    } else {
                        android.widget.Toast.makeText(context, vhallLiveTopicBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after every parsed response, whether or not a screen was launched, so this
                // activity never stays beneath the launched screen.
                finish();
            }
        });
    }

    /**
     * The extra keys here must match the ones initView reads, and the room id goes under
     * "articleID".
     */
    public static void launch(Context context, String liveId, String subtopicId, String webUrl, String liveTitle, String sharContetn) {
        Intent intent = new Intent(context, LiveJumpControllerActivity.class);
        intent.putExtra("articleID", liveId);
        intent.putExtra("subtopicId", subtopicId);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("liveTitle", liveTitle);
        intent.putExtra("sharContetn", sharContetn);
        context.startActivity(intent);
    }
}
