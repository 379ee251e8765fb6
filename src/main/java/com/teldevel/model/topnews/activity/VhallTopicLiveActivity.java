/*
 * Shows one live topic: a video area, title and status text, and two tabs that switch between a
 * history fragment and a chat-room fragment. onCreate binds views, sizes the video area and
 * selects the history tab, then fetches the topic by the liveId extra. The response fills the
 * text, feeds both fragments and, by open_type and status, plays the stream in a WebView (2), the
 * Vhall player (3) or the Aliyun player (4 or 5). A WeakHandler runs a per-minute countdown before
 * a start and a per-second progress update during Aliyun replay. Lifecycle methods stop, restart
 * and release the chosen player.
 */
package com.teldevel.model.topnews.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.teldevel.R;
import com.teldevel.base.BaseActivity;
import com.teldevel.bean.VhallLiveEntityBean;
import com.teldevel.bean.VhallLiveTopicBean;
import com.teldevel.bean.VhallParamBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.ShareHelper;
import com.teldevel.listener.ScrollViewListener;
import com.teldevel.model.liveroom.fragment.VhallCommentRoomFragment;
import com.teldevel.model.topnews.fragment.VhallTopicLiveHistoryFragment;
import com.teldevel.observer.ObservableScrollView;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.JsonParserTolls;
import com.google.gson.Gson;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.common.Constants;
import com.secc.library.android.glide.GlideUtil;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.PhoneInfoUtils;
import com.vhall.business.MessageServer;
import com.vhall.business.VhallSDK;
import com.vhall.business.WatchLive;
import com.vhall.business.WatchPlayback;
import com.vhall.business.widget.ContainerLayout;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Registers itself as the ScrollViewListener of svLiveInfo so onScrollChanged can show or hide a
 * pinned copy of the tab bar.
 */
public class VhallTopicLiveActivity extends BaseActivity implements ScrollViewListener {

    @Bind(R.id.cl_vhall_video)
    ContainerLayout clVhallVideo;                        // 微吼视频播放器容器
    @Bind(R.id.iv_vhall_cover)
    ImageView ivVhallCover;                              // 封面
    @Bind(R.id.iv_back)
    ImageView ivBack;                                    // 返回
    @Bind(R.id.iv_share_icon)
    ImageView ivShareIcon;                               // 分享
    @Bind(R.id.iv_vhall_play)
    ImageView ivVhallPlay;                               // 播放按钮
    @Bind(R.id.rl_vhall_control)
    RelativeLayout rlVhallControl;                       // 整个页面的控件布局（播放，分享，返回）
    @Bind(R.id.rl_live_video)
    RelativeLayout rlLiveVideo;                          // 直播视频区域布局

    @Bind(R.id.iv_state_point)
    ImageView ivStatePoint;                              // 直播状态提示点
    @Bind(R.id.iv_live_state)
    TextView tvLiveState;                                // 直播状态
    @Bind(R.id.tv_live_begintime)
    TextView tvLiveBegintime;                            // 直播开始、人气 时间提示
    @Bind(R.id.rl_live_state)
    RelativeLayout rlLiveState;                          // 直播状态布局

    @Bind(R.id.tv_live_title)
    TextView tvLiveTitle;                                //直播主题
    @Bind(R.id.tv_live_intro)
    TextView tvLiveIntro;                                // 直播介绍
    @Bind(R.id.ll_live_title)
    LinearLayout llLiveTitle;                            // title布局

    @Bind(R.id.tv_history_lab)
    TextView tvHistoryLab;                               // 历史评论
    @Bind(R.id.tv_chat_lab)
    TextView tvChatLab;                                  //聊天室
    @Bind(R.id.ll_history_char)
    LinearLayout llHistoryChar;                          // title 历史、聊天室布局
    @Bind(R.id.sv_live_info)
    ObservableScrollView svLiveInfo;                     // 滚动布局
    /**
     * The *Hide views form a second copy of the tab bar that onScrollChanged shows once the page
     * scrolls past the title; changleLayout colours both copies alike.
     */
    @Bind(R.id.tv_history_lab_hide)
    TextView tvHistoryLabHide;                           // 历史评论
    @Bind(R.id.tv_chat_lab_hide)
    TextView tvChatLabHide;                              // 聊天室
    @Bind(R.id.ll_history_char_hide)
    LinearLayout llHistoryCharHide;                      // title 隐藏布局

    @Bind(R.id.comment_view)
    TextView commentView;                                // 话题评论
    @Bind(R.id.detail_comment)
    ImageView detailComment;                             // 详情评论
    @Bind(R.id.comment_num)
    TextView commentNum;                                 // 评论数量
    @Bind(R.id.share_layout)
    LinearLayout shareLayout;                            // 分享
    @Bind(R.id.favority_layout)
    LinearLayout favorityLayout;                        // 收藏
    @Bind(R.id.like_layout)
    LinearLayout likeLayout;                              // 点赞
    @Bind(R.id.bottow_view)
    LinearLayout bottowView;                              // 底部View
    @Bind(R.id.comment_edittext)
    EditText commentEdittext;                           // 评论edit
    @Bind(R.id.send_comment)
    TextView sendComment;                               // 发送
    @Bind(R.id.input_layout)
    LinearLayout inputLayout;                           // input布局

    @Bind(R.id.wv_live_native)
    WebView wvLiveNative;                               // 原生
    @Bind(R.id.aliyun_live_sf)
    SurfaceView aliyunLiveSf;                           //阿里云播放器
    /**
     * sbPlayProgress and llPlayController serve only Aliyun replay: the controller is shown on
     * prepare for type 2 and the bar is updated by message 200.
     */
    @Bind(R.id.sb_play_progress)
    SeekBar sbPlayProgress;
    @Bind(R.id.ll_play_controller)
    LinearLayout llPlayController;

    private AliVcMediaPlayer mAliVcMediaPlayer;                 // 阿里云播放器
    /**
     * Index 0 holds the history fragment and index 1 the chat-room fragment, both found in the
     * layout by initView; changleLayout and getLiveHome rely on this order.
     */
    private Fragment[] mFragments;
    /**
     * Read from the launch intent and used for the topic request, the chat fragment and each
     * posted comment.
     */
    private String liveId;

    private VhallParamBean vhallParamBean;                       // 微吼参数
    private VhallLiveTopicBean vhallLiveTopicBean;               // 微吼内容实体类
    /**
     * Values 4 and 5 select the Aliyun player; any other value leaves only the cover, title and
     * intro shown.
     */
    private int openType;                                        // 直播类型  2.原生  3.微吼

    private WatchLive watchLive;                                 // 微吼直播
    private WatchPlayback watchPlayback;                         // 微吼直播回放

    /**
     * Status of the current sub-topic set by initStatus: 0 before start, 1 live, 2 ended; the
     * player choice in initCurrentSubtopicLive and onRestart reads it.
     */
    private int liveState;
    /**
     * Position in playback_files of the file now playing; set to 0 when replay starts and advanced
     * by AliyunPlayBackCompleted.
     */
    private int playbackIndex;
    /**
     * Last URL handed to the Aliyun player, kept so onRestart can play the same live stream or
     * replay file again.
     */
    private String playUrl;
    private List<String> playback_files;

    /**
     * Milliseconds left before the start, counted down by message 100 in steps of 60,000.
     */
    private long surplusTime;
    /**
     * Set once the countdown chain has begun, so a repeated initStatus call does not post a second
     * chain of message 100.
     */
    private boolean countDownStarted;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_vhall_topiclive);
        ButterKnife.bind(this);
        // initView must come after binding, since it sizes rlLiveVideo and hides bound views, and
        // before initData, whose response casts the mFragments entries to their fragment types.
        initView();
        initData();
        setListener();
    }


    /**
     * Message 100 updates the countdown text and, while time remains, subtracts one minute and
     * posts itself again a minute later; message 200 refreshes the replay seek bar. The countdown
     * ends when the time runs out, while the progress chain reposts itself every second until
     * startUpdateTimer or onDestroy removes its messages.
     */
    WeakHandler handler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    tvLiveBegintime.setText(DateUtil.timeCountDown(surplusTime));
                    // With 120,000 ms left the text shows 120,000, then 60,000, then 0, one minute
                    // apart; at 0 the check fails and no further message is posted.
                    if (surplusTime > 0) {
                        surplusTime = surplusTime - 60 * 1000;
                        handler.sendEmptyMessageDelayed(100, 60 * 1000);
                    }
                    break;

                case 200:
                    showVideoProgressInfo();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 初始化界面
     */
    private void initView() {
        // Height is 9/16 of the screen width in integer pixels, e.g. a 1080-pixel-wide screen
        // gives 9720 / 16 = 607; resetVideoLayout replaces this once an Aliyun video reports its
        // real size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PhoneInfoUtils.getScreenWidth(this) * 9 / 16);
        rlLiveVideo.setLayoutParams(layoutParams);                                 // 设置 直播视频布局
        vhallParamBean = new VhallParamBean();                                     // 微吼参数
        mFragments = new Fragment[2];
        // Both fragments come from the layout rather than being created here, so
        // fm_vhalltopic_history and fm_vhalltopic_chat must exist there, because findFragmentById
        // returns null otherwise and changleLayout passes these entries to the transaction.
        mFragments[0] = getSupportFragmentManager().findFragmentById(R.id.fm_vhalltopic_history);
        mFragments[1] = getSupportFragmentManager().findFragmentById(R.id.fm_vhalltopic_chat);

        // Selects the history tab first, which also hides bottowView and lets the page scroll.
        changleLayout(0);

        // The share, favourite and like actions and the bottom bar start hidden; only
        // changleLayout(1) and onClickSend bring bottowView back.
        shareLayout.setVisibility(View.GONE);
        detailComment.setVisibility(View.GONE);
        commentNum.setVisibility(View.GONE);
        favorityLayout.setVisibility(View.GONE);
        likeLayout.setVisibility(View.GONE);
        bottowView.setVisibility(View.GONE);

    }

    private void initData() {
        // A missing extra leaves liveId null, and getLiveHome still runs with it.
        liveId = getIntent().getStringExtra("liveId");
        getLiveHome();
    }

    private void setListener() {
        // svLiveInfo reports every scroll to onScrollChanged, which toggles the pinned tab copy.
        svLiveInfo.setScrollViewListener(this);
        // Each tab has two views, the in-page label and its pinned copy, and both call
        // changleLayout with the same index: 0 for history, 1 for chat room.
        tvHistoryLab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changleLayout(0);
            }
        });

        tvHistoryLabHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changleLayout(0);
            }
        });

        tvChatLab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changleLayout(1);
            }
        });

        tvChatLabHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changleLayout(1);
            }
        });

        // 返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ivShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing does nothing until getLiveHome has stored a bean with data. share_mode
                // "0" sends the share logo URL as the image; any other value, including null,
                // sends an empty string.
                if (vhallLiveTopicBean != null && vhallLiveTopicBean.getData() != null) {
                    String shareMode = vhallLiveTopicBean.getData().getCurrent_subtopic_live().getShare_mode();
                    String sharImageUrl = "";
                    if ("0".equals(shareMode)) {
                        sharImageUrl = vhallLiveTopicBean.getData().getCurrent_subtopic_live().getShare_logo_url();
                    }
                    ShareHelper.showShareDialog(VhallTopicLiveActivity.this, vhallLiveTopicBean.getData().getCurrent_subtopic_live().getTitle(), vhallLiveTopicBean.getData().getCurrent_subtopic_live().getIntro(), vhallLiveTopicBean.getData().getCurrent_subtopic_live().getShare_url(), sharImageUrl);
                }
            }
        });

        commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the keyboard on commentEdittext and swaps the bottom bar for the input
                // row; onClickSend swaps them back.
                CjUtils.popInputMethod(commentEdittext, VhallTopicLiveActivity.this);
                bottowView.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
            }
        });

        sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSend(liveId);
            }
        });

        // A tap on the video area toggles the overlay holding the back, share and play controls.
        rlLiveVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rlVhallControl.getVisibility() == View.VISIBLE) {
                    rlVhallControl.setVisibility(View.GONE);
                } else {
                    rlVhallControl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取主页内容
     */
    private void getLiveHome() {
        // parseNetworkResponse turns the body into a VhallLiveTopicBean with Gson; onResponse acts
        // only on code "200" with non-null data and otherwise shows the server's msg, while a
        // failed call shows the exception message.
        RequestGroup.getLiveHome(this, liveId, "", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), VhallLiveTopicBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(Object response) {
                // This local shadows the field; the field is assigned below through
                // VhallTopicLiveActivity.this.
                VhallLiveTopicBean vhallLiveTopicBean = (VhallLiveTopicBean) response;
                if (vhallLiveTopicBean != null) {
                    if ("200".equals(vhallLiveTopicBean.getCode()) && vhallLiveTopicBean.getData() != null) {
                        // The field must be set before initCurrentSubtopicLive, because initStatus
                        // reads request_time, start_time and view_count from the stored field, not
                        // from its argument.
                        VhallTopicLiveActivity.this.vhallLiveTopicBean = vhallLiveTopicBean;
                        VhallLiveTopicBean.DataBean data = vhallLiveTopicBean.getData();
                        if (data != null) {
                            // The fragment entries are cast to their concrete types right after
                            // this call, so the layout fragments must be
                            // VhallTopicLiveHistoryFragment and VhallCommentRoomFragment.
                            initCurrentSubtopicLive(data.getCurrent_subtopic_live());
                            ((VhallTopicLiveHistoryFragment) mFragments[0]).setData(data);
                            ((VhallCommentRoomFragment) mFragments[1]).setLiveId(liveId);
                        }
                    } else {
                        showToast(vhallLiveTopicBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * index must be 0 or 1: mFragments has two entries, so any other value fails at
     * show(mFragments[index]). Both tabs are hidden and the chosen one shown in one transaction;
     * commitAllowingStateLoss lets it commit even after the activity state has been saved.
     */
    private void changleLayout(int index) {
        getSupportFragmentManager().beginTransaction().hide(mFragments[0]).hide(mFragments[1]).show(mFragments[index]).commitAllowingStateLoss();
        // All four labels are reset to color_6b first, so only the chosen tab's two labels end up
        // font_red.
        tvHistoryLab.setTextColor(getResources().getColor(R.color.color_6b));
        tvHistoryLabHide.setTextColor(getResources().getColor(R.color.color_6b));
        tvChatLab.setTextColor(getResources().getColor(R.color.color_6b));
        tvChatLabHide.setTextColor(getResources().getColor(R.color.color_6b));
        switch (index) {
            case 0:
                tvHistoryLab.setTextColor(getResources().getColor(R.color.font_red));
                tvHistoryLabHide.setTextColor(getResources().getColor(R.color.font_red));
                svLiveInfo.setCanMove(true);
                bottowView.setVisibility(View.GONE);
                break;
            case 1:
                tvChatLab.setTextColor(getResources().getColor(R.color.font_red));
                tvChatLabHide.setTextColor(getResources().getColor(R.color.font_red));
                // On the chat tab the outer scroll view is locked and the comment bar shown; on
                // history it scrolls and the bar is hidden.
                svLiveInfo.setCanMove(false);
                bottowView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Every switch scrolls the page back to the top.
        svLiveInfo.smoothScrollTo(0, 0);
    }

    /**
     * 初始化当前直播课
     *
     * @param currentSubtopicLive
     */
    private void initCurrentSubtopicLive(VhallLiveEntityBean currentSubtopicLive) {
        // A null sub-topic leaves the page untouched.
        if (currentSubtopicLive != null) {
            // initStatus runs first because it sets liveState, which every branch below reads to
            // choose between live, replay and cover.
            initStatus(currentSubtopicLive.getStatus());         // 设置直播状态相关信息
            tvLiveTitle.setText(currentSubtopicLive.getTitle());
            tvLiveIntro.setText(currentSubtopicLive.getIntro());
            GlideUtil.load(this, currentSubtopicLive.getCover_path(), ivVhallCover);

            openType = currentSubtopicLive.getOpen_type();
            if (openType == 2) {                                // 原生直播类型
                wvLiveNative.setVisibility(View.VISIBLE);
                String url = currentSubtopicLive.getUrl();
                // Type 2 loads the page only while live (status 1) and with a non-empty URL;
                // otherwise the cover is shown instead.
                if (!TextUtils.isEmpty(url) && liveState == 1) {
                    initWebView();
                    ivVhallCover.setVisibility(View.GONE);
                    wvLiveNative.loadUrl(url);

                } else {
                    ivVhallCover.setVisibility(View.VISIBLE);
                }

            } else if (openType == 3) {                           //微吼直播
                clVhallVideo.setVisibility(View.VISIBLE);
                // Vhall live (status 1) and Vhall replay (status 2) use separate SDK objects;
                // status 0 shows only the container and cover.
                if (liveState == 1) {
                    playVhallLive(currentSubtopicLive);
                } else if (liveState == 2) {

                    playVhallPlayBack(currentSubtopicLive);
                }
            } else if (openType == 4 || openType == 5) {               //阿里直播

                aliyunLiveSf.setVisibility(View.VISIBLE);
                if (liveState == 1) {
                    // For status 1 the single play_url is played as a live stream (type 1) and
                    // saved for onRestart; an empty URL plays nothing.
                    String playUrl = currentSubtopicLive.getPlay_url();
                    if (!TextUtils.isEmpty(playUrl)) {

                        ivVhallCover.setVisibility(View.GONE);
                        playLiveAsAliyun(playUrl, 1);
                        this.playUrl = playUrl;
                    }

                } else if (liveState == 2) {

                    //阿里云 直播回放，直接播放回放地址
                    playback_files = currentSubtopicLive.getPlayback_files();
                    // Replay starts from the first file, and playback_files is kept so
                    // AliyunPlayBackCompleted can move on to the next; a null or empty list, or an
                    // empty first URL, plays nothing.
                    if (playback_files != null && playback_files.size() > 0) {
                        String playBackUrl = playback_files.get(0);
                        if (!TextUtils.isEmpty(playBackUrl)) {
                            playLiveAsAliyun(playBackUrl, 2);
                            playUrl = playBackUrl;
                            playbackIndex = 0;
                        }
                    }
                } else {

                    // Status 0 or an unknown status shows the cover.
                    ivVhallCover.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Besides the labels it forwards the status to the history fragment. It reads
     * vhallLiveTopicBean, so it may only run after getLiveHome has stored the bean.
     */
    private void initStatus(int status) {
        liveState = status;
        ((VhallTopicLiveHistoryFragment) mFragments[0]).setLiveState(status);
        switch (status) {
            case 0:
                tvLiveState.setText("直播预告");
                long requestTime = vhallLiveTopicBean.getData().getCurrent_subtopic_live().getRequest_time();
                long startTime = vhallLiveTopicBean.getData().getCurrent_subtopic_live().getStart_time();
                if (!countDownStarted) {
                    // start_time and request_time are multiplied by 1000, so they are taken as
                    // seconds and surplusTime is in milliseconds; e.g. a start 3600 s after the
                    // request gives 3,600,000 ms, and a start at or before the request shows no
                    // countdown.
                    surplusTime = (startTime - requestTime) * 1000;
                    if (surplusTime > 0) {
                        tvLiveBegintime.setVisibility(View.VISIBLE);
                        countDownStarted = true;
                        handler.sendEmptyMessage(100);
                    }
                }
                ivVhallCover.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvLiveState.setText("直播中");
                ivVhallCover.setVisibility(View.GONE);
                tvLiveBegintime.setVisibility(View.VISIBLE);
                // While live the same text view shows the participant count instead of a
                // countdown.
                tvLiveBegintime.setText(vhallLiveTopicBean.getData().getCurrent_subtopic_live().getView_count() + "人参与");
                break;
            case 2:
                tvLiveState.setText("已结束");
                ivVhallCover.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Enables JavaScript and lets pages open windows, fits wide pages to the screen, and allows
     * zoom without the built-in controls. Setting a WebViewClient keeps followed links inside this
     * WebView instead of handing them to another app; its two overrides only call super.
     */
    private void initWebView() {
        wvLiveNative.getSettings().setJavaScriptEnabled(true);
        wvLiveNative.getSettings().setUseWideViewPort(true);
        wvLiveNative.getSettings().setLoadWithOverviewMode(true);
        wvLiveNative.getSettings().setSupportZoom(true);
        wvLiveNative.getSettings().setBuiltInZoomControls(false);
        wvLiveNative.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvLiveNative.getSettings().setSupportMultipleWindows(true);
        wvLiveNative.getSettings().setLoadWithOverviewMode(true);
        wvLiveNative.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        wvLiveNative.setWebChromeClient(new WebChromeClient());
    }

    /**
     * 初始化 微吼直播
     */
    private void playVhallLive(VhallLiveEntityBean currentSubtopicLive) {
        // A previous live player is destroyed and its views removed from clVhallVideo first, so a
        // repeat call from onRestart does not leave two players in the container.
        if (watchLive != null) {
            watchLive.destory();
            watchLive = null;
            clVhallVideo.removeAllViews();
        }
        // The builder attaches the player to clVhallVideo with the buffer delay from
        // vhallParamBean and connects WatchCallback for player events and MessageEventCallback for
        // message-server events.
        WatchLive.Builder builder = new WatchLive.Builder()
                .context(this)
                .containerLayout(clVhallVideo)
                .bufferDelay(vhallParamBean.bufferSecond)
                .callback(new WatchCallback())
                .messageCallback(new MessageEventCallback());
        watchLive = builder.build();
        watchLive.setScaleType(3);
        // initWatch passes the Vhall id with the user name, email, user name again and key;
        // playback starts only in onSuccess, which also hides the cover, while onError only logs
        // in develop mode.
        VhallSDK.getInstance().initWatch(currentSubtopicLive.getVhall_id(), vhallParamBean.getUserName(), vhallParamBean.geUserEmail(), vhallParamBean.getUserName(), vhallParamBean.key, watchLive, new VhallSDK.RequestCallback() {
            @Override
            public void onSuccess() {
                ivVhallCover.setVisibility(View.GONE);
                watchLive.start();
            }

            @Override
            public void onError(int errCode, String msg) {
                if (Constants.DEVELOP_MODE) {
                    Log.e("error", errCode + "======" + msg);
                }
            }
        });

    }

    /**
     * 初始化 微吼回放
     */
    private void playVhallPlayBack(VhallLiveEntityBean currentSubtopicLive) {
        // Same teardown as playVhallLive, for the replay object.
        if (watchPlayback != null) {
            watchPlayback.destory();
            watchPlayback = null;
            clVhallVideo.removeAllViews();
        }
        WatchPlayback.Builder builder = new WatchPlayback.Builder()
                .context(this)
                .containerLayout(clVhallVideo)
                .callback(new MwatchEventCallback());

        watchPlayback = builder.build();
        watchPlayback.setScaleType(3);
        VhallSDK.getInstance().initWatch(currentSubtopicLive.getVhall_id(), vhallParamBean.getUserName(), vhallParamBean.geUserEmail(), vhallParamBean.getUserName(), vhallParamBean.key, watchPlayback, new VhallSDK.RequestCallback() {
            @Override
            public void onSuccess() {
                ivVhallCover.setVisibility(View.GONE);
                watchPlayback.start();
            }

            @Override
            public void onError(int errCode, String msg) {
                // Unlike the live path, a failed replay init shows the cover again.
                ivVhallCover.setVisibility(View.VISIBLE);
                if (Constants.DEVELOP_MODE) {
                    Log.e("error", errCode + "======" + msg);
                }
            }
        });
    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The pinned tab copy appears once the scroll offset passes the combined height of the
        // status row and the title block; e.g. heights 120 and 200 show it from y = 321 and hide
        // it at 320 or less.
        int goalHeight = rlLiveState.getHeight() + llLiveTitle.getHeight();
        if (y > goalHeight) {
            llHistoryCharHide.setVisibility(View.VISIBLE);
        } else {
            llHistoryCharHide.setVisibility(View.GONE);
        }
    }

    /**
     * type 1 plays playUrl as a live stream, type 2 as video on demand with auto-advance; an empty
     * URL does nothing.
     */
    private void playLiveAsAliyun(final String playUrl, final int type) {
        if (!TextUtils.isEmpty(playUrl)) {
            ivVhallCover.setVisibility(View.GONE);
            aliyunLiveSf.setVisibility(View.VISIBLE);
            // Setup is posted to handler rather than run inline; any earlier player is destroyed
            // inside the posted task before a new one is built on aliyunLiveSf, so only the newest
            // player remains.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mAliVcMediaPlayer != null) {
                        mAliVcMediaPlayer.destroy();
                    }
                    mAliVcMediaPlayer = new AliVcMediaPlayer(VhallTopicLiveActivity.this, aliyunLiveSf);

                    //设置错误代理
                    mAliVcMediaPlayer.setErrorListener(new VideoErrorListener());

                    //设置准备代理
                    mAliVcMediaPlayer.setPreparedListener(new AliyunPreparedListener(type));

                    //设置调试信息开关
                    mAliVcMediaPlayer.enableNativeLog();

                    //设置画面显示模式
                    mAliVcMediaPlayer.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    // Live mode gets no completion listener; only replay attaches
                    // AliyunPlayBackCompleted to move through playback_files.
                    if (1 == type) {
                        mAliVcMediaPlayer.setMediaType(MediaPlayer.MediaType.Live);
                    } else if (2 == type) {

                        mAliVcMediaPlayer.setMediaType(MediaPlayer.MediaType.Vod);
                        mAliVcMediaPlayer.setCompletedListener(new AliyunPlayBackCompleted());
                    }
                    //设置播放源
                    mAliVcMediaPlayer.prepareAndPlay(playUrl);
                }
            });
        }
    }

    /**
     * 显示视频播放进度信息
     */
    private void showVideoProgressInfo() {

        // Called for message 200; it relies on mAliVcMediaPlayer being set, which holds because
        // the chain is only started from onPrepared.
        int curPosition = mAliVcMediaPlayer.getCurrentPosition();  // 获取视频当前进度

        int duration = mAliVcMediaPlayer.getDuration();            // 视频总时长

        // Setting max to the duration lets the raw position serve as progress; e.g. a position of
        // 30,000 out of 120,000 fills a quarter of the bar.
        sbPlayProgress.setMax(duration);
        sbPlayProgress.setProgress(curPosition);

        // 每一秒触发一次
        handler.sendEmptyMessageDelayed(200, 1000);
    }

    private void startUpdateTimer() {
        // Pending 200 messages are removed first so a second prepare does not run two progress
        // loops at once.
        handler.removeMessages(200);
        handler.sendEmptyMessageDelayed(200, 1000);
    }

    /**
     * Every error code reaches the default branch, which shows it as a toast only in develop mode.
     */
    private class VideoErrorListener implements MediaPlayer.MediaPlayerErrorListener {
        @Override
        public void onError(int what, int extra) {
            switch (what) {
                default:
                    if (Constants.DEVELOP_MODE) {
                        showToast("error:" + what);
                    }
                    break;
            }
        }
    }


    /**
     * Carries the type given to playLiveAsAliyun so onPrepared knows whether the source is a
     * replay.
     */
    class AliyunPreparedListener implements MediaPlayer.MediaPlayerPreparedListener {

        int type;

        public AliyunPreparedListener(int type) {
            this.type = type;
        }

        /**
         * Once the stream is prepared its real size is known, so the video area is resized before
         * any controls appear.
         */
        @Override
        public void onPrepared() {
            // 视 频宽度
            int width = mAliVcMediaPlayer.getVideoWidth();

            // 视频高度
            int height = mAliVcMediaPlayer.getVideoHeight();

            // 1 直播  2 直播回放
            // 根据视频大小调整播放控件大小
            resetVideoLayout(width, height);

            // Only replay (type 2) shows the seek controller and starts the one-second progress
            // loop; live leaves them hidden.
            if (2 == type) {
                llPlayController.setVisibility(View.VISIBLE);
                startUpdateTimer();
            }
        }
    }

    // 自动播放下一个回放视频
    class AliyunPlayBackCompleted implements MediaPlayer.MediaPlayerCompletedListener {

        @Override
        public void onCompleted() {

            // playbackIndex is advanced before the bounds check; with three files, finishing index
            // 2 sets it to 3, the size check 3 > 3 fails, playback stops and the index stays 3.
            playbackIndex += 1;
            if (playback_files != null && playback_files.size() > playbackIndex) {
                String playbackUrl = playback_files.get(playbackIndex);
                // The same player is reset and reused for the next file instead of being rebuilt,
                // and playUrl follows the current file so a restart plays that file again.
                mAliVcMediaPlayer.reset();
                mAliVcMediaPlayer.setMediaType(MediaPlayer.MediaType.Vod);
                mAliVcMediaPlayer.prepareAndPlay(playbackUrl);
                playUrl = playbackUrl;
            }

        }
    }

    /**
     * 调整视频显示区域 根据不同视频大小
     *
     * @param videoWidth
     * @param videoHeight
     */
    private void resetVideoLayout(int videoWidth, int videoHeight) {
        // Height is the screen width scaled by the video's aspect ratio in integer math, e.g. a
        // 1280 × 720 video on a 1080-pixel screen gives 1080 * 720 / 1280 = 607; videoWidth must
        // be non-zero, as integer division by zero throws.
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PhoneInfoUtils.getScreenWidth(this) * videoHeight / videoWidth);
        rlLiveVideo.setLayoutParams(hintParams);
    }


    /**
     * All four message-server events are ignored.
     */
    private class MessageEventCallback implements MessageServer.Callback {
        @Override
        public void onEvent(MessageServer.MsgInfo msg) {

        }

        @Override
        public void onMsgServerConnected() {

        }

        @Override
        public void onConnectFailed() {

        }

        @Override
        public void onMsgServerClosed() {

        }
    }


    /**
     * Live player errors are logged in develop mode only; state changes and upload speed are
     * ignored.
     */
    private class WatchCallback implements WatchLive.WatchEventCallback {

        @Override
        public void onError(int errorCode, String msg) {
            if (Constants.DEVELOP_MODE) {
                Log.e("error", errorCode + "======" + msg);
            }
        }

        @Override
        public void onStateChanged(int stat) {
            switch (stat) {
                default:
                    break;
            }
        }

        @Override
        public void uploadSpeed(String botRate) {
        }
    }

    /**
     * Replay errors and start failures are logged in develop mode only; size and state changes are
     * ignored.
     */
    private class MwatchEventCallback implements WatchPlayback.WatchEventCallback {

        @Override
        public void onVideoSizeChanged(int width, int height) {

        }

        @Override
        public void onError(Exception e) {
            if (Constants.DEVELOP_MODE) {
                Log.e("error", e.getMessage());
            }
        }

        @Override
        public void onStartFailed(String message) {
            if (Constants.DEVELOP_MODE) {
                Log.e("error", message);
            }
        }

        @Override
        public void onStateChanged(boolean play, int state) {

        }
    }

    /****   以下是评论相关    ********/

    /***
     * 点击发送
     */
    private void onClickSend(final String liveId) {

        // Blank text, after trimming, only closes the keyboard and restores the bottom bar;
        // otherwise the same UI reset happens before the untrimmed text is sent.
        if (TextUtils.isEmpty(commentEdittext.getText().toString().trim())) {
            CjUtils.closeInputMethod(this);
            bottowView.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
        } else {
            CjUtils.closeInputMethod(this);
            bottowView.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            // The comment is posted under liveId; onResponse parses the body as JSON, clears the
            // box only when JsonParserTolls reports success, and shows the server's msg when
            // present, while a network error shows a fixed failure toast.
            RequestGroup.createLiveComment(liveId, commentEdittext.getText().toString(), "",
                    new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("发表评论失败");
                        }

                        @Override
                        public void onResponse(Object response) {
                            String commentVal = ((String) response);
                            JSONObject jsonObject = null;
                            try {
                                // If the body is not valid JSON the exception is printed and
                                // jsonObject stays null.
                                jsonObject = new JSONObject(commentVal);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (JsonParserTolls.getJsonStatus(commentVal)) {

                                commentEdittext.setText("");
                            }
                            String msg = JsonParserTolls.getStr(jsonObject, "msg");
                            if (!TextUtils.isEmpty(msg)) {
                                showToast(msg);
                            }

                        }
                    }
            );
        }
    }

    /**
     * Starts the activity with liveId in the extra that initData reads.
     */
    public static void launch(Context context, String liveId) {
        Intent intent = new Intent(context, VhallTopicLiveActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Type 3 rebuilds the Vhall player by rerunning initCurrentSubtopicLive on the stored
        // bean; initStatus runs again there, but countDownStarted keeps a second countdown from
        // starting.
        if (openType == 3) {
            if (vhallLiveTopicBean != null && vhallLiveTopicBean.getData() != null) {
                initCurrentSubtopicLive(vhallLiveTopicBean.getData().getCurrent_subtopic_live());
            }
        }else if (openType == 4){
            if (liveState == 1) {
                playLiveAsAliyun(playUrl, 1);
            } else if (liveState == 2) {

                playLiveAsAliyun(playUrl, 2);

            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the Aliyun types stop their player here; for type 4 onRestart builds a new player
        // rather than resuming this one.
        if ((openType == 4 || openType == 5) && mAliVcMediaPlayer != null) {
            if (mAliVcMediaPlayer.isPlaying()) {
                mAliVcMediaPlayer.stop();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The live player is stopped if still playing before destory is called; the replay player
        // is only destroyed.
        if (watchLive != null) {
            if (watchLive.isPlaying())
                watchLive.stop();
            watchLive.destory();
        }
        if (watchPlayback != null) {
            watchPlayback.destory();
        }

        if (handler != null) {
            // Clearing all handler messages ends the countdown and progress loops and drops any
            // player setup still queued by playLiveAsAliyun.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (wvLiveNative != null) {
            wvLiveNative.removeAllViews();
            wvLiveNative.destroy();
        }
        // Releasing the Aliyun player is wrapped so an exception there is printed instead of
        // escaping onDestroy.
        try {
            if (mAliVcMediaPlayer != null) {
                mAliVcMediaPlayer.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
