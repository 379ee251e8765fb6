/*
 * Drives one inline news video player through a fixed sequence: an optional pre-roll ad, then the
 * main video, an optional mid-roll ad, and an optional post-roll ad. The sequence is tracked in
 * the shared static AppSingleInstance.VIDEO_PLAY_STATE, using 1 for pre-roll, 2 for main video, 5
 * for a triggered mid-roll, 3 for a playing mid-roll, 4 for post-roll and -1 when finished. The
 * player's completion callback reads that state to choose the next clip. Image ads are timed by a
 * one-second handler countdown instead of by completion. During the main video, the playback
 * position is stored in AppSingleInstance under articleId, so a later start resumes there and
 * skips the pre-roll.
 */
package com.teldevel.model.topnews.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.NewLiveBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.event.VideoPlayEvent;
import com.teldevel.listener.OnVideoOptionListener;
import com.teldevel.listener.PlayUrlCallback;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.JCVideoPlayerStandard;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.MD5;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class NewsDetailVideoViewOpt {

    private Context context;

    private ImageView ivVideoStart;

    private ImageView ivVideoIcon;

    private ImageView ivAdPic;

    protected JCVideoPlayerStandard jcVideoPlayerStandard;

    private FontTextView tvAdLab;

    private FontTextView tvAdShowdetail;

    private ImageView ivFullScreen;

    private ViewGroup view;

    // 视频播放的当前时间
    private int currentTime = -1;

    // 视频的总时长
    private int totalTime = 0;

    private ShowTitle showTitle;

    /**
     * Ensures the mid-roll fires at most once per run. It is set when the mid-roll triggers and
     * cleared only in allVideoPlayComplete.
     */
    private boolean isPlayedCenterAd;

    // 视频地址
    protected String contentUrl;

    // 封面图
    private String coverImagePath;

    /**
     * Filled by setPlayVideoData from ads of type 3, 4 and 5, in that field order. A null field
     * means that slot has no ad.
     */
    private AdBean beforeVideoP;

    private AdBean centerVideoP;

    private AdBean afterVideoP;

    //广告总显示时间
    private int adAllShowTime;

    private FontTextView tvTime;

    private FontTextView tvReview;

    private int positionOfList;

    private String articleId;

    View.OnClickListener onPlayClickListener;

    OnVideoOptionListener onVideoOptionListener;

    View.OnClickListener onLoadLiveListener;

    private boolean isFullScreenVideo;

    /**
     * Runs the image-ad countdown. Each message with what == 1 shows the remaining seconds and
     * reschedules itself one second later, until the time reaches zero.
     */
    private WeakHandler handler = new WeakHandler() {
        // Remembers the clip to play once the countdown ends. Only the first message carries a
        // bundle, so the delayed empty messages keep the stored value.
        String videoUrl;

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (msg.getData().containsKey("url")) {
                    videoUrl = msg.getData().getString("url");
                }
                // With show_time 3, the label reads 3秒, 2秒 and 1秒 at 0 s, 1 s and 2 s, and the
                // video starts on the tick at 3 s.
                if (adAllShowTime > 0) {
                    tvAdLab.setText(adAllShowTime + "秒");
                    adAllShowTime -= 1;
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    // A positive currentTime is the main-video position saved when a mid-roll
                    // began. Setting it back to -1 prevents the seek from being applied twice.
                    if (currentTime > 0) {
                        jcVideoPlayerStandard.setSeekToInAdvance(currentTime);
                        currentTime = -1;
                    }
                    // A post-roll image ad passes a null url, so the run ends here with state 0
                    // and every player released.
                    if (!TextUtils.isEmpty(videoUrl)) {
                        AppSingleInstance.VIDEO_PLAY_STATE = 2;
                        playVideo(jcVideoPlayerStandard, videoUrl);
                    } else {
                        AppSingleInstance.VIDEO_PLAY_STATE = 0;
                        JCVideoPlayer.releaseAllVideos();
                    }
                }
            }
        }
    };

    /**
     * Copies the given title view's text into the player's own title, and keeps the view so
     * prePlay can hide it through showTitle.
     */
    public void setShowTitle(FontTextView fontTextView, ShowTitle showTitle) {
        this.showTitle = showTitle;
        this.titleView = fontTextView;
        jcVideoPlayerStandard.setTitleText(fontTextView.getText());
    }

    private FontTextView titleView;

    /**
     * Views must be looked up before listeners are attached and the night tint is applied, because
     * both steps dereference them.
     */
    public NewsDetailVideoViewOpt(Context context, ViewGroup view) {
        this.context = context;
        this.view = view;
        title = "";
        initView();
        setListener();
        refreshNight();
    }

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Preference value 0 clears the tint on the thumbnail and both player images, and 2 applies
     * the night colour. Any other value leaves the current filters unchanged.
     */
    private void refreshNight() {
        int param = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (param != 0) {
            if (param == 2) {
                ivVideoIcon.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                jcVideoPlayerStandard.coverImageView.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                jcVideoPlayerStandard.cacheImageView.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
            }
        } else {
            ivVideoIcon.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
            jcVideoPlayerStandard.coverImageView.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
            jcVideoPlayerStandard.cacheImageView.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
        }
    }

    private void initView() {
        ivVideoStart = view.findViewById(R.id.iv_video_start);
        ivVideoIcon = view.findViewById(R.id.item_article_thumb);
        ivAdPic = view.findViewById(R.id.iv_ad_pic);
        jcVideoPlayerStandard = view.findViewById(R.id.jc_video);
        tvAdLab = view.findViewById(R.id.tv_ad_lab);
        tvAdShowdetail = view.findViewById(R.id.tv_ad_showdetail);
        ivFullScreen = view.findViewById(R.id.iv_full_screen);
        tvTime = view.findViewById(R.id.time_delay);
        tvReview = view.findViewById(R.id.tv_review);
    }

    /**
     * Registers every view and player callback. These callbacks together form the state machine
     * described above.
     */
    private void setListener() {
        ivVideoStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty contentUrl that does not start with http is treated as a key and
                // resolved to a real play URL before playback.
                if (!TextUtils.isEmpty(contentUrl) && !contentUrl.startsWith("http")) {
                    AppSingleInstance.getInstance().getPlayUrl(contentUrl, new PlayUrlCallback() {
                        @Override
                        public void onResult(ArrayList<NewLiveBean.PlayFile> playFiles) {
                            // The first resolved file replaces contentUrl. The rest of this branch
                            // repeats the normal start path, and no files or an error hand off to
                            // onLoadLiveListener.
                            if (playFiles.size() > 0) {
                                NewsDetailVideoViewOpt.this.contentUrl = playFiles.get(0).getUrl();
                                if (onPlayClickListener != null) {
                                    onPlayClickListener.onClick(null);
                                }
                                if (tvTime != null) {
                                    tvTime.setVisibility(View.GONE);
                                }
                                jcVideoPlayerStandard.setAdDetail(false);
                                jcVideoPlayerStandard.setCloseVoice(false);
                                jcVideoPlayerStandard.showVoiceIv();
                                setImageBg(coverImagePath);
                                prePlay();
                            } else {
                                onLoadLiveListener.onClick(v);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            onLoadLiveListener.onClick(v);
                        }
                    });
                    // The review label toggles at once on every click, without waiting for the URL
                    // lookup to finish.
                    if (tvReview != null) {
                        if (tvReview.getVisibility() == View.GONE) {
                            tvReview.setVisibility(View.VISIBLE);
                        } else {
                            tvReview.setVisibility(View.GONE);
                        }
                    }
                } else if (isFullScreenVideo) {
                    // In full-screen mode the click is only forwarded with its view, and this
                    // class starts no playback.
                    if (onPlayClickListener != null) {
                        onPlayClickListener.onClick(v);
                    }
                } else {
                    // The listener receives null rather than the view, which the caller can use to
                    // tell this path apart from the full-screen one.
                    if (onPlayClickListener != null) {
                        onPlayClickListener.onClick(null);
                    }
                    if (tvTime != null) {
                        tvTime.setVisibility(View.GONE);
                    }
                    jcVideoPlayerStandard.setAdDetail(false);
                    jcVideoPlayerStandard.setCloseVoice(false);
                    jcVideoPlayerStandard.showVoiceIv();
                    setImageBg(coverImagePath);
                    prePlay();
                }
            }
        });

        // The callback's parameter shadows the field of the same name, so code that needs the
        // field uses NewsDetailVideoViewOpt.this.
        jcVideoPlayerStandard.setPlayCompletionCallBack(jcVideoPlayerStandard, new JCVideoPlayerStandard.PlayCompletionCallBack() {
            @Override
            public void onCompletionCallBack(JCVideoPlayerStandard jcVideoPlayerStandard) {
                // Returns early when the player is null, so none of the state checks below runs.
                if (jcVideoPlayerStandard == null) {
                    return;
                }
                // 当前视频播放完成
                if (AppSingleInstance.VIDEO_PLAY_STATE == 0) {
                    allVideoPlayComplete();
                } else if (AppSingleInstance.VIDEO_PLAY_STATE == 1) {
                    // 视频前播放完成 开始播放视频
                    AppSingleInstance.VIDEO_PLAY_STATE = 2;
                    playVideo(jcVideoPlayerStandard, contentUrl);
                } else if (AppSingleInstance.VIDEO_PLAY_STATE == 2) {
                    // 视频播放完成 开始播放视频后广告
                    if (afterVideoP != null) {
                        // The state is set before playVideo because playVideo decides whether the
                        // ad controls are shown from the current state.
                        AppSingleInstance.VIDEO_PLAY_STATE = 4;
                        if (!TextUtils.isEmpty(afterVideoP.getMedia_url())) {
                            // A locally cached copy of the ad is preferred. An empty path means no
                            // copy exists, and the remote URL is played instead.
                            String afterVideoPath = getCacheMediaData(afterVideoP.getMedia_url());
                            if (!TextUtils.isEmpty(afterVideoPath)) {
                                playVideo(NewsDetailVideoViewOpt.this.jcVideoPlayerStandard, afterVideoPath);
                            } else {
                                playVideo(NewsDetailVideoViewOpt.this.jcVideoPlayerStandard, afterVideoP.getMedia_url());
                            }
                        } else { // 播放视频后图片广告
                            playImageAd(afterVideoP, null);
                        }
                    } else {
                        allVideoPlayComplete();
                    }
                    // Within 100 ms of the end counts as finished. With a duration of 60000 and a
                    // last position of 59950, 59950 >= 59900, so the saved position is dropped and
                    // the next start begins from zero.
                    if (currentTime >= totalTime - 100) {
                        currentTime = 0;
                        // 重置应用内部存储的视频播放时间
                        AppSingleInstance.getInstance().removeVideoPlayState(articleId);
                    }
                } else if (AppSingleInstance.VIDEO_PLAY_STATE == 3) {
                    // 视频中间广告播放完成 继续播放视频
                    if (currentTime > 0) {
                        // Resumes the main video at the position recorded when the mid-roll was
                        // triggered.
                        NewsDetailVideoViewOpt.this.jcVideoPlayerStandard.setSeekToInAdvance(currentTime);
                        currentTime = -1;
                    }
                    AppSingleInstance.VIDEO_PLAY_STATE = 2;
                    playVideo(jcVideoPlayerStandard, contentUrl);
                } else if (AppSingleInstance.VIDEO_PLAY_STATE == 4) {
                    // 视频后广告播放完成
                    allVideoPlayComplete();
                } else if (AppSingleInstance.VIDEO_PLAY_STATE == 5) {
                    // 开始播放视频中间广告
                    AppSingleInstance.VIDEO_PLAY_STATE = 3;
                    // State 5 is set only by the mid-roll trigger, and that trigger requires
                    // centerVideoP to be non-null. A video mid-roll plays directly, and an image
                    // mid-roll gets contentUrl so the countdown resumes the main video.
                    if (!TextUtils.isEmpty(centerVideoP.getMedia_url())) {
                        String centerVideoPath = getCacheMediaData(centerVideoP.getMedia_url());
                        if (!TextUtils.isEmpty(centerVideoPath)) {
                            playVideo(NewsDetailVideoViewOpt.this.jcVideoPlayerStandard, centerVideoPath);
                        } else {
                            playVideo(NewsDetailVideoViewOpt.this.jcVideoPlayerStandard, centerVideoP.getMedia_url());
                        }
                    } else {
                        playImageAd(centerVideoP, contentUrl);
                    }
                }
            }
        });
        jcVideoPlayerStandard.setAdListOnClickListener(new JCVideoPlayerStandard.AdListOnClickListener() {
            @Override
            public void onAdListOnClickListener(int i) {

            }
        });
        tvAdShowdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works only while the player reports state code 2 and an ad, not the main video,
                // is current. The page opens for the ad of the current state, a click report is
                // sent with flag 1, and playback then ends.
                if (jcVideoPlayerStandard.currentState == 2 && AppSingleInstance.VIDEO_PLAY_STATE != 2) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    switch (AppSingleInstance.VIDEO_PLAY_STATE) {
                        case 1:
                            // 视频前广告
                            intent.putExtra("url", beforeVideoP.getOpen_url());
                            intent.putExtra("title", beforeVideoP.getTitle());
                            AppSingleInstance.getInstance().requestMonitor(context, beforeVideoP.getAdType(), beforeVideoP.getId(), beforeVideoP.getClick_monitor_url(), beforeVideoP.getOpenurl_type(), 1);
                            break;
                        case 3:
                            // 视频中间广告
                            intent.putExtra("url", centerVideoP.getOpen_url());
                            intent.putExtra("title", centerVideoP.getTitle());
                            AppSingleInstance.getInstance().requestMonitor(context, centerVideoP.getAdType(), centerVideoP.getId(), centerVideoP.getClick_monitor_url(), centerVideoP.getOpenurl_type(), 1);
                            break;
                        case 4:
                            // 视频后广告
                            intent.putExtra("url", afterVideoP.getOpen_url());
                            intent.putExtra("title", afterVideoP.getTitle());
                            AppSingleInstance.getInstance().requestMonitor(context, afterVideoP.getAdType(), afterVideoP.getId(), afterVideoP.getClick_monitor_url(), afterVideoP.getOpenurl_type(), 1);
                            break;
                    }
                    context.startActivity(intent);
                    allVideoPlayComplete();
                }
            }
        });
        ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the player is in state code 5, the start button is clicked first so the
                // full-screen toggle acts on a running video.
                if (jcVideoPlayerStandard.currentState == 5) {
                    jcVideoPlayerStandard.startButton.performClick();
                }
                jcVideoPlayerStandard.onClick(jcVideoPlayerStandard.fullscreenButton);
            }
        });
        jcVideoPlayerStandard.setProgressAndTimeCallBack(new JCVideoPlayerStandard.ProgressAndTimeCallBack() {
            @Override
            public void onProgressAndTime(int progress, int secProgress, int currentTime, int duration) {
                // During ads, the label shows the remaining whole seconds. For example, (15000 -
                // 3400) / 1000 gives 11秒.
                if (AppSingleInstance.VIDEO_PLAY_STATE != 2) {
                    tvAdLab.setText((duration - currentTime) / 1000 + "秒");
                } else {
                    // Only main-video progress is kept, both in the fields and in
                    // AppSingleInstance by articleId, so startPlayVideo can resume from it.
                    NewsDetailVideoViewOpt.this.totalTime = duration;
                    // 保存当前视频参数到应用内部
                    NewsDetailVideoViewOpt.this.currentTime = currentTime;
                    AppSingleInstance.getInstance().addVideoPalyState(articleId, NewsDetailVideoViewOpt.this.currentTime);
                }
            }
        });
    }

    public void setOnTitleClickListener(View.OnClickListener onTitleClickListener) {
        jcVideoPlayerStandard.setOnTitleClickListener(onTitleClickListener);
    }

    /**
     * Resets the shared state and releases every other player before starting. This ensures only
     * one inline video plays and a stale state cannot steer the completion callback.
     */
    public void prePlay() {
        AppSingleInstance.VIDEO_PLAY_STATE = 0;
        AppSingleInstance.VIDEO_PLAY_ISAD = 0;
        JCVideoPlayer.releaseAllVideos();
        // Records which list row owns playback, then broadcasts a close action and hides the title
        // before the new clip starts.
        CaijingApplication.videoPosition = positionOfList;
        context.sendBroadcast(new Intent("com.teldevel.ACTION_CLOSE"));
        if (showTitle != null) {
            showTitle.showTitle(titleView, false);
        }
        startPlayVideo();
        initStatus();
        //视频播放记录上报
        RequestGroup.sendVideoPlayRecord(this, articleId, "0", new Callback<BaseBean>() {

            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                // The play-record response body is parsed as a BaseBean. The result is only logged
                // and does not affect playback.
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("video-play", "error-" + e.getMessage());
            }

            @Override
            public void onResponse(BaseBean baseBean) {
                if ("200".equals(baseBean.getCode())) {
                    PrintUtil.err("video-play", "ok");
                } else {
                    PrintUtil.err("video-play", "error");
                }
            }
        });
    }

    /**
     * 准备开始播放视频
     */
    public void startPlayVideo() {
        // A stored position greater than zero means the main video was interrupted earlier. It
        // then resumes directly and skips the pre-roll.
        currentTime = AppSingleInstance.getInstance().getVideoPalyState(articleId);
        if (currentTime > 0) {
            // 继续播放时间
            jcVideoPlayerStandard.setSeekToInAdvance(currentTime);
            AppSingleInstance.VIDEO_PLAY_STATE = 2;
            playVideo(jcVideoPlayerStandard, contentUrl);
            ivVideoStart.setVisibility(View.GONE);
            ivVideoIcon.setVisibility(View.GONE);
            return;
        }
        if (beforeVideoP != null) {
            AppSingleInstance.VIDEO_PLAY_STATE = 1;
            // Unlike the mid-roll and post-roll, the pre-roll video is always played from its
            // remote URL. An image pre-roll gets contentUrl so the main video follows the
            // countdown.
            if (!TextUtils.isEmpty(beforeVideoP.getMedia_url())) {
                playVideo(jcVideoPlayerStandard, beforeVideoP.getMedia_url());
            } else {
                playImageAd(beforeVideoP, contentUrl);
            }
            // The final argument 0 marks an exposure report, while ad clicks send 1.
            AppSingleInstance.getInstance().requestMonitor(context, beforeVideoP.getAdType(), beforeVideoP.getId(), beforeVideoP.getExposure_monitor_url(), beforeVideoP.getOpenurl_type(), 0);
        } else {
            // 直接播放主视频
            AppSingleInstance.VIDEO_PLAY_STATE = 2;
            playVideo(jcVideoPlayerStandard, contentUrl);
        }
        ivVideoStart.setVisibility(View.GONE);
        ivVideoIcon.setVisibility(View.GONE);
    }

    public void freshVoiceImg() {
        jcVideoPlayerStandard.setVoiceStatus();
    }

    /**
     * Empty paths are ignored. Otherwise the path first has https rewritten to http and, for mp3
     * files, gets the ijkio prefix.
     */
    protected void playVideo(final JCVideoPlayerStandard jcVideoPlayerStandard, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ivAdPic.setVisibility(View.GONE);
        jcVideoPlayerStandard.setUp(changeMp3Path(replaceUrl(path)), 0, "");
        jcVideoPlayerStandard.getBackButton().setVisibility(View.GONE);
        jcVideoPlayerStandard.startButton.setVisibility(View.GONE);
        // Starting 100 ms later via the hidden start button lets setUp take effect first. An event
        // carrying articleId is also posted so other screens know which article is playing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                jcVideoPlayerStandard.startButton.performClick();
                VideoPlayEvent event = new VideoPlayEvent();
                event.setArticle_id(articleId);
                EventBus.getDefault().post(event);
            }
        }, 100);
        // Publishes this player as the application's currently playing one.
        CaijingApplication.instance.VideoPlaying = jcVideoPlayerStandard;
        // The ad countdown, detail and full-screen controls are shown for every state except 2, so
        // callers must set the state before calling.
        if (AppSingleInstance.VIDEO_PLAY_STATE == 2) {
            tvAdLab.setVisibility(View.GONE);
            tvAdShowdetail.setVisibility(View.GONE);
            ivFullScreen.setVisibility(View.GONE);
        } else {
            tvAdLab.setVisibility(View.VISIBLE);
            tvAdShowdetail.setVisibility(View.VISIBLE);
            ivFullScreen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing for a null ad. Otherwise it shows the image and label and starts the countdown
     * with show_time seconds, and url is played when the countdown ends.
     */
    private void playImageAd(AdBean adBean, String url) {
        if (adBean != null) {
            tvAdLab.setVisibility(View.VISIBLE);
            ivAdPic.setVisibility(View.VISIBLE);
            tvAdShowdetail.setVisibility(View.VISIBLE);
            GlideUtil.load(context, adBean.getImage_url(), ivAdPic);
            adAllShowTime = adBean.getShow_time();
            Message msg = handler.obtainMessage();
            msg.what = 1;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    /**
     * A null or empty list keeps any ads already set. With duplicate types, the later entry wins.
     */
    public void setPlayVideoData(List<AdBean> ads) {
        if (ads == null || ads.size() == 0) {
            return;
        }
        for (int i = 0; i < ads.size(); i++) {
            int type = ads.get(i).getType();
            if (type == 3) {// 视频前广告
                beforeVideoP = ads.get(i);
            } else if (type == 4) {// 视频中间广告
                centerVideoP = ads.get(i);
                // The mid-roll trigger is registered only when a type 4 ad is present. It checks
                // each progress tick while the main video plays.
                jcVideoPlayerStandard.setStartCenterCallBack(new JCVideoPlayerStandard.StartCenterCallBack() {
                    @Override
                    public void onStartCenterCallBack(JCVideoPlayerStandard jcVideoPlayerStandard, int progress, int currentPosition) {
                        if (AppSingleInstance.VIDEO_PLAY_STATE == 2
                                && isPlayedCenterAd == false
                                && centerVideoP != null) {
                            // start_position is a percentage of the duration. At 50 with a
                            // duration of 120000 ms, s is 60000, so a tick at 60200 triggers the
                            // ad.
                            long s = (long) (centerVideoP.getStart_position() * 0.01 * JCMediaManager.instance().mediaPlayer.getDuration());
                            if (s <= currentPosition) {
                                currentTime = currentPosition;
                                isPlayedCenterAd = true;
                                AppSingleInstance.VIDEO_PLAY_STATE = 5;
                                // Saves the position and sets state 5. The state-5 branch of the
                                // completion callback then plays the mid-roll.
                                NewsDetailVideoViewOpt.this.jcVideoPlayerStandard.release();
                                AppSingleInstance.getInstance().requestMonitor(context, centerVideoP.getAdType(), centerVideoP.getId(), centerVideoP.getExposure_monitor_url(), centerVideoP.getOpenurl_type(), 0);
                            }
                        }
                    }
                });
            } else if (type == 5) {// 视频后广告
                afterVideoP = ads.get(i);
            }
        }
    }

    /**
     * Returns the absolute path of the cached file named by the MD5 of the URL plus .mp4, but only
     * if FileUtils reports it exists. Otherwise it returns an empty string.
     */
    public static String getCacheMediaData(String mediaUrl) {
        String newMediaPath = "";
        if (!TextUtils.isEmpty(mediaUrl)) {
            if (FileUtils.isExistVideo(mediaUrl)) {
                File mediaFile = new File(FileUtils.getVideoCachePath() + MD5.md5(mediaUrl) + ".mp4");
                newMediaPath = mediaFile.getAbsolutePath();
            }
        }
        return newMediaPath;
    }

    /**
     * 设置封面
     */
    public void setImageBg(String coverImagePath) {
        // An empty path is ignored and keeps the previous cover. Otherwise the same image, with a
        // default placeholder, is loaded into the thumbnail and both player image views.
        if (!TextUtils.isEmpty(coverImagePath)) {
            this.coverImagePath = coverImagePath;
            GlideUtil.loadMainIcon(context, coverImagePath, R.drawable.default_bg, ivVideoIcon);
            GlideUtil.loadMainIcon(context, coverImagePath, R.drawable.default_bg, jcVideoPlayerStandard.coverImageView);
            GlideUtil.loadMainIcon(context, coverImagePath, R.drawable.default_bg, jcVideoPlayerStandard.cacheImageView);
        }
    }

    /**
     * 设置资源路径
     */
    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    /**
     * 替换url
     */
    public static String replaceUrl(String url) {
        String mUrl = url;
        if (url.startsWith("https")) {
            mUrl = url.replaceFirst("https", "http");
        }
        return mUrl;
    }

    /**
     * The check is only for an mp3 suffix. For example, x.mp3 becomes ijkio:x.mp3.
     */
    public String changeMp3Path(String audioPath) {
        if (audioPath.endsWith("mp3")) {
            return "ijkio:" + audioPath;
        } else {
            return audioPath;
        }
    }

    /**
     * Ends the whole sequence. It allows the mid-roll again, forgets the saved position, sets
     * state -1, releases the player and restores the start button and thumbnail.
     */
    protected void allVideoPlayComplete() {
        isPlayedCenterAd = false;
        AppSingleInstance.getInstance().removeVideoPlayState(articleId);
        AppSingleInstance.VIDEO_PLAY_STATE = -1;
        if (jcVideoPlayerStandard != null) {
            jcVideoPlayerStandard.release();
        }
        ivVideoStart.setVisibility(View.VISIBLE);
        ivVideoIcon.setVisibility(View.VISIBLE);
        tvAdShowdetail.setVisibility(View.GONE);
        tvAdLab.setVisibility(View.GONE);
    }

    private void initStatus() {
        // The like and favourite flags are read from preferences under keys that join a prefix,
        // the user name and articleId, and both default to false.
        String favoriteKey = "news_favorite_status" + SharedPreferencesOpt.getUserName() + articleId;
        Boolean status = (Boolean) SharedPreferencesUtils.get(favoriteKey, false);
        String likeKey = "news_like_status" + SharedPreferencesOpt.getUserName() + articleId;
        Boolean likeStatus = (Boolean) SharedPreferencesUtils.get(likeKey, false);
        jcVideoPlayerStandard.setLikeStatus(likeStatus);
        jcVideoPlayerStandard.setFavoriteStatus(status);
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public int getPositionOfList() {
        return positionOfList;
    }

    public void setPositionOfList(int positionOfList) {
        this.positionOfList = positionOfList;
    }

    public void setOnPlayClickListener(View.OnClickListener onClick) {
        onPlayClickListener = onClick;
    }

    public void setOnVideoOptionListener(OnVideoOptionListener onVideoOptionListener) {
        this.onVideoOptionListener = onVideoOptionListener;
        jcVideoPlayerStandard.setOnVideoOptionListener(onVideoOptionListener);
    }

    public void setOnLoadLiveListener(View.OnClickListener onClickListener) {
        onLoadLiveListener = onClickListener;
    }

    public void setFullScreenVideo(boolean fullScreenVideo) {
        isFullScreenVideo = fullScreenVideo;
    }

    public void setVerticalVideo(boolean verticalVideo) {
        jcVideoPlayerStandard.setVerticalVideo(verticalVideo);
    }

    public interface ShowTitle {
        void showTitle(FontTextView title, boolean isShowTitle);
    }

    public JCVideoPlayerStandard getVideoPlayerView() {
        return jcVideoPlayerStandard;
    }

    /**
     * Replaces the player reference only. Callbacks registered in setListener stay on the player
     * found in initView.
     */
    public void setVideoPlayerView(JCVideoPlayerStandard jcVideoPlayerStandard) {
        this.jcVideoPlayerStandard = jcVideoPlayerStandard;
    }
}
