/*
 * Shows the recorded fragments of one subtopic: a video player above a list of comments, with a
 * header view listing the fragments. onCreate binds the views and builds the list. It then reads
 * subtopic_id and liveState from the Intent and requests the fragment data. A successful response
 * stores dataBean, plays its current fragment and fills the header, and only then starts the first
 * comment request. Which player is used depends on video_type: the Vhall SDK container, a native
 * VideoView or a WebView. dataBean is read by the share button and by fragment clicks,
 * lastCommentId is the paging cursor for comments, and watchPlayback is created for each Vhall
 * play and destroyed on switch and in onDestroy.
 */
package com.teldevel.model.topnews.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.BaseActivity;
import com.teldevel.bean.VhallLiveEntityBean;
import com.teldevel.bean.VhallParamBean;
import com.teldevel.bean.VhallTopicHistoryBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.helper.ShareHelper;
import com.teldevel.model.liveroom.adapter.TalkAdapter;
import com.teldevel.model.liveroom.jsonentity.LiveCommentJson2Bean;
import com.teldevel.view.VhallTopicHistoryHeadView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.common.Constants;
import com.secc.library.android.glide.GlideUtil;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.PhoneInfoUtils;
import com.vhall.business.VhallSDK;
import com.vhall.business.WatchPlayback;
import com.vhall.business.widget.ContainerLayout;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The activity is its own pull-to-refresh listener for the comment list and its own click listener
 * for the fragment list in the header view.
 */
public class VhallTopicHistoryActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, VhallTopicHistoryHeadView.FragmentOnItemClickListener {
    @Bind(R.id.cl_vhall_video)
    ContainerLayout clVhallVideo;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_vhall_play)
    ImageView ivVhallPlay;
    @Bind(R.id.rl_live_video)
    RelativeLayout rlLiveVideo;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    @Bind(R.id.vv_live_native)
    VideoView vvLiveNative;
    @Bind(R.id.iv_vhall_cover)
    ImageView ivVhallCover;
    @Bind(R.id.wv_live_native)
    WebView wvLiveNative;
    @Bind(R.id.iv_share_icon)
    ImageView ivShareIcon;
    @Bind(R.id.logo_iv)
    ImageView logoIv;
    @Bind(R.id.load_text)
    TextView loadText;
    @Bind(R.id.load_failure_layout)
    RelativeLayout loadFailureLayout;
    @Bind(R.id.rl_vhall_control)
    RelativeLayout rlVhallControl;

    /**
     * Read once from the Intent and sent with both the fragment request and every comment request.
     */
    private String subtopic_id;
    /**
     * Null until a Vhall fragment is first played; each Vhall play replaces it with a newly built
     * instance.
     */
    private WatchPlayback watchPlayback;
    /**
     * Supplies the user name, email and key that are passed to VhallSDK.initWatch.
     */
    private VhallParamBean vhallParamBean;
    private VhallTopicHistoryHeadView vhallTopicHistoryHeadView;
    /**
     * Null until the first successful fragment response, which is why the share and item-click
     * handlers check it first.
     */
    private VhallTopicHistoryBean.DataBean dataBean;
    private TalkAdapter talkAdapter;
    /**
     * Paging cursor: null before the first comment request, reset to "" by pull-down, and set to
     * the id of the last comment after each non-empty page.
     */
    private String lastCommentId;
    /**
     * Stays -1 when the Intent carries no "liveState" extra, as with the launch overload that
     * takes a URL.
     */
    private int liveState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_vhalltopic_history);
        // Must run before initView and setListener, because both dereference the bound view
        // fields.
        ButterKnife.bind(this);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        // The height follows a 16:9 ratio using integer math; a 1080-pixel-wide screen gives 1080
        // * 9 / 16 = 607. The same LayoutParams instance is then given to both the container and
        // the VideoView.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PhoneInfoUtils.getScreenWidth(this) * 9 / 16);
        rlLiveVideo.setLayoutParams(layoutParams);
        vvLiveNative.setLayoutParams(layoutParams);
        vhallParamBean = new VhallParamBean();
        vhallTopicHistoryHeadView = new VhallTopicHistoryHeadView(this);
        vhallTopicHistoryHeadView.setFragmentOnItemClickListener(this);
        // The header is added before setAdapter, which older ListView versions require for
        // headers.
        pullRefreshList.getRefreshableView().addHeaderView(vhallTopicHistoryHeadView);
        pullRefreshList.setOnRefreshListener(this);
        talkAdapter = new TalkAdapter(this);
        pullRefreshList.setAdapter(talkAdapter);
    }

    private void initData() {
        subtopic_id = getIntent().getStringExtra("subtopic_id");
        liveState = getIntent().getIntExtra("liveState", -1);
        vhallTopicHistoryHeadView.setLiveState(liveState);
        // Comments are not requested here; they load only after this request succeeds.
        getFragmentLive(subtopic_id);
    }

    private void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until fragment data has arrived. A share image URL is sent only
                // when share_mode is "0"; otherwise the dialog receives an empty string.
                if (dataBean != null) {
                    String sharImageUrl = "";
                    String shareMode = dataBean.getCurrent_subtopic_live().getShare_mode();
                    if ("0".equals(shareMode)) {
                        sharImageUrl = dataBean.getCurrent_subtopic_live().getShare_logo_url();
                    }
                    ShareHelper.showShareDialog(VhallTopicHistoryActivity.this,
                            dataBean.getCurrent_subtopic_live().getTitle(),
                            dataBean.getCurrent_subtopic_live().getIntro(),
                            dataBean.getCurrent_subtopic_live().getShare_url(),
                            sharImageUrl);
                }
            }
        });
        rlLiveVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the video area toggles the control overlay between visible and gone.
                if (rlVhallControl.getVisibility() == View.VISIBLE) {
                    rlVhallControl.setVisibility(View.GONE);
                } else {
                    rlVhallControl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Clearing the cursor makes the next request start from the newest page again.
        lastCommentId = "";
        initCommentList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The cursor is kept, so this fetches the page after the last comment already received.
        initCommentList();
    }

    /*视频*/
    private void getFragmentLive(String subtopic_id) {
        RequestGroup.getLiveFragment(this, subtopic_id, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The response body is read as a string once and mapped onto
                // VhallTopicHistoryBean.
                return new Gson().fromJson(response.body().string(), VhallTopicHistoryBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                VhallTopicHistoryBean vhallTopicHistoryBean = (VhallTopicHistoryBean) response;
                if (vhallTopicHistoryBean != null) {
                    // The status code is compared as the string "200"; any other code shows the
                    // server's message instead.
                    if ("200".equals(vhallTopicHistoryBean.getCode())) {
                        VhallTopicHistoryBean.DataBean dataBean = vhallTopicHistoryBean.getData();
                        if (dataBean != null) {
                            VhallTopicHistoryActivity.this.dataBean = dataBean;
                            // A missing current fragment skips playback, but the header still
                            // receives the data and comments still load.
                            if (dataBean.getCurrent_fragment() != null) {
                                initCurrentFragment(dataBean.getCurrent_fragment());
                            }
                            vhallTopicHistoryHeadView.setLiveData(dataBean);
                            initCommentList();
                        }
                    } else {
                        showToast(vhallTopicHistoryBean.getMsg());
                    }
                }
            }
        });
    }

    /*播放 视频 和 图片*/
    private void initCurrentFragment(VhallLiveEntityBean fragmentdData) {
        // The cover is loaded but then hidden together with the play button, so playback starts
        // without showing them.
        GlideUtil.load(this, fragmentdData.getCover_path(), ivVhallCover);
        ivVhallCover.setVisibility(View.GONE);
        ivVhallPlay.setVisibility(View.GONE);
        // For a video_type other than 1, 2 or 3, no visibility changes and no player starts, so
        // whatever was shown before stays on screen.
        switch (fragmentdData.getVideo_type()) {
            case 3://微吼
                vvLiveNative.setVisibility(View.GONE);
                wvLiveNative.setVisibility(View.GONE);
                clVhallVideo.setVisibility(View.VISIBLE);
                playLiveVideoWidthVhall(fragmentdData.getVhall_id());
                break;
            case 2://原生
                clVhallVideo.setVisibility(View.GONE);
                wvLiveNative.setVisibility(View.GONE);
                vvLiveNative.setVisibility(View.VISIBLE);
                playLiveVideoWidthNative(fragmentdData.getUrl());
                break;
            case 1:// webview
                clVhallVideo.setVisibility(View.GONE);
                vvLiveNative.setVisibility(View.GONE);
                wvLiveNative.setVisibility(View.VISIBLE);
                playLiveVideoWidthWebView(fragmentdData.getUrl());
                break;
        }
    }

    /**
     * Each call builds a new WatchPlayback bound to clVhallVideo and overwrites the field. Callers
     * must destroy any previous instance first, as onFragmentOnItemClickListener does.
     */
    private WatchPlayback initWatchPlayback() {
        WatchPlayback.Builder builder = new WatchPlayback.Builder()
                .context(this).containerLayout(clVhallVideo)// 视频容器层
                .callback(new MwatchEventCallback());// 回调
        watchPlayback = builder.build();
        watchPlayback.setScaleType(3);
        return watchPlayback;
    }

    /*播放原生视频*/
    private void playLiveVideoWidthNative(String liveVideoUrl) {
        // A null or empty URL does nothing. Parsing or setup errors are printed, not shown to the
        // user.
        if (!TextUtils.isEmpty(liveVideoUrl)) {
            try {
                Uri uri = Uri.parse(liveVideoUrl);
                vvLiveNative.setMediaController(new MediaController(this));
                vvLiveNative.setVideoURI(uri);
                vvLiveNative.requestFocus();
                // Playback starts only once the media is prepared, so start is not called on an
                // unprepared VideoView.
                vvLiveNative.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        vvLiveNative.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*播放微吼视频*/
    private void playLiveVideoWidthVhall(String Vhall_id) {
        if (!TextUtils.isEmpty(Vhall_id)) {
            // initWatchPlayback() is evaluated as an argument, so watchPlayback is already
            // assigned when onSuccess calls start on it. Errors are only logged, and only in
            // develop mode.
            VhallSDK.getInstance().initWatch(Vhall_id, vhallParamBean.getUserName(), vhallParamBean.geUserEmail(), vhallParamBean.getUserName(), vhallParamBean.key, initWatchPlayback(), new VhallSDK.RequestCallback() {
                @Override
                public void onSuccess() {
                    watchPlayback.start();
                }

                @Override
                public void onError(int code, String msg) {
                    if (Constants.DEVELOP_MODE) {
                        Log.e("error", code + "======" + msg);
                    }
                }
            });
        }
    }

    /*播放webview*/
    private void playLiveVideoWidthWebView(String liveVideoUrl) {
        if (!TextUtils.isEmpty(liveVideoUrl)) {
            wvLiveNative.getSettings().setJavaScriptEnabled(true);
            wvLiveNative.getSettings().setUseWideViewPort(true);
            wvLiveNative.getSettings().setLoadWithOverviewMode(true);
            wvLiveNative.getSettings().setSupportZoom(true);
            wvLiveNative.getSettings().setBuiltInZoomControls(false);
            wvLiveNative.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            wvLiveNative.getSettings().setSupportMultipleWindows(true);
            wvLiveNative.getSettings().setLoadWithOverviewMode(true);
            // Setting a WebViewClient keeps page navigation inside this WebView; the overridden
            // callbacks only call through to super.
            wvLiveNative.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            // A default WebChromeClient is installed alongside the settings above, which allow
            // JavaScript, wide viewport and multiple windows.
            wvLiveNative.setWebChromeClient(new WebChromeClient());
            wvLiveNative.loadUrl(liveVideoUrl);
        }
    }

    /*获取 评论列表*/
    private void initCommentList() {
        // The request sends the current cursor: null on the first load, "" after pull-down, or the
        // last seen id when paging.
        RequestGroup.getLiveComments(subtopic_id, lastCommentId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), LiveCommentJson2Bean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
                // Without this call the refresh indicator would keep spinning after a failed
                // request.
                pullRefreshList.onRefreshComplete();
            }

            @Override
            public void onResponse(Object response) {
                LiveCommentJson2Bean liveCommentJson2Bean = (LiveCommentJson2Bean) response;
                if (liveCommentJson2Bean != null) {
                    if (liveCommentJson2Bean.getData() != null && liveCommentJson2Bean.getData().size() > 0) {
                        // The adapter receives only the newly fetched page.
                        talkAdapter.setData(liveCommentJson2Bean.getData());
                        talkAdapter.notifyDataSetChanged();
                        // The last item's id becomes the cursor. For example, a page ending with
                        // id "57" makes the next pull-up request comments after "57".
                        lastCommentId = liveCommentJson2Bean.getData().get(liveCommentJson2Bean.getData().size() - 1).getId();
                        // After a non-empty page, only pull-from-end is enabled, so further
                        // refreshes come from pull-up paging.
                        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        pullRefreshList.setLoadMore();
                    } else {
                        if (talkAdapter.getCount() == 0) {
                        }
                        // An empty or missing page marks the list as having no more data; the
                        // cursor is left unchanged.
                        pullRefreshList.setLoadNoData();
                    }
                }
                // Runs for every non-error response, so the refresh spinner stops even on empty
                // data; a network error completes the refresh in onError instead.
                pullRefreshList.onRefreshComplete();
            }
        });
    }

    @Override
    public void onFragmentOnItemClickListener(AdapterView<?> parent, View view, int position, long id) {
        if (dataBean != null && dataBean.getCurrent_fragment() != null) {
            // The clicked position is used directly as an index into fragment_list.
            VhallLiveEntityBean fragmentdData = dataBean.getFragment_list().get(position);
            if (fragmentdData != null) {
                // Any running Vhall playback is destroyed and its container emptied before the
                // next fragment is set up. This matters because a Vhall fragment builds a new
                // playback into the same container.
                if (watchPlayback != null) {
                    watchPlayback.destory();
                    clVhallVideo.removeAllViews();
                }
                initCurrentFragment(fragmentdData);
            }
        }
    }


    /*微吼代理事件*/
    private class MwatchEventCallback implements WatchPlayback.WatchEventCallback {
        @Override
        public void onVideoSizeChanged(int mWidth, int mHeight) {
        }

        /**
         * The SDK's error callbacks are only logged, and only when develop mode is on; the user
         * sees nothing.
         */
        @Override
        public void onError(Exception e) {
            if (Constants.DEVELOP_MODE) {
                Log.e("error", e.getMessage());
            }
        }

        @Override
        public void onStartFailed(String msg) {
            if (Constants.DEVELOP_MODE) {
                Log.e("error", msg);
            }
        }

        @Override
        public void onStateChanged(boolean isRtmp, int mSlowNetTime) {
        }
    }

    /**
     * Starts the screen for a subtopic with an explicit live state, which initData passes on to
     * the header view.
     */
    public static void launch(Context context, @NonNull String subtopic_id, int liveState) {
        Intent intent = new Intent(context, VhallTopicHistoryActivity.class);
        intent.putExtra("subtopic_id", subtopic_id);
        intent.putExtra("liveState", liveState);
        context.startActivity(intent);
    }

    /**
     * Puts the URL under "liveVideoUrl" but no live state, so initData falls back to -1.
     */
    public static void launch(Context context, @NonNull String subtopic_id,String liveVideoUrl) {
        Intent intent = new Intent(context, VhallTopicHistoryActivity.class);
        intent.putExtra("subtopic_id", subtopic_id);
        intent.putExtra("liveVideoUrl", liveVideoUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped first if it is running and then destroyed, since the SDK instance
        // outlives the view binding otherwise.
        if (watchPlayback != null) {
            if (watchPlayback.isPlaying()) {
                watchPlayback.stop();
            }
            watchPlayback.destory();
        }
    }
}
