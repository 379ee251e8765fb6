/*
 * Drives an ad video inside a given layout. The constructor finds the player, start button and
 * thumbnail by id, and the setters store the URL, list position, looping and cover. startPlayVideo
 * stops any other video, records this player and its position in shared application state, and
 * then plays. Tapping the start button turns sound on and calls startPlayVideo.
 */
package com.teldevel.model.topnews.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.view.JCVideoPlayerStandard;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * 列表里的视频广告：封面 + 播放按钮，点播放（或自动播放）后在 jc_video 里播放广告视频，
 * 广告播放时点击画面回调 setOnVideoClickListener 的监听。
 */
public class AdVideoViewOpt {
    private final Context context;
    private final JCVideoPlayerStandard jcVideoPlayerStandard;
    private final ImageView ivVideoStart;
    private final ImageView ivVideoIcon;
    private String contentUrl;
    /**
     * Copied into CaijingApplication.videoPosition when playback starts.
     */
    private int positionOfList;
    // 列表处于编辑（显示选择框）状态时不播放
    private boolean isShowing;

    public AdVideoViewOpt(Context context, ViewGroup view) {
        this.context = context;
        jcVideoPlayerStandard = view.findViewById(R.id.jc_video);
        ivVideoStart = view.findViewById(R.id.iv_video_start);
        ivVideoIcon = view.findViewById(R.id.item_article_thumb);
        // A manual start always turns sound on, which undoes setAdMuted.
        ivVideoStart.setOnClickListener(v -> {
            jcVideoPlayerStandard.setCloseVoice(false);
            startPlayVideo();
        });
    }

    public void setIsRepeat(boolean isRepeat) {
        jcVideoPlayerStandard.looping = isRepeat;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setPositionOfList(int positionOfList) {
        this.positionOfList = positionOfList;
    }

    /**
     * 封面图
     */
    public void setImageBg(String coverImagePath) {
        Glide.with(context).load(coverImagePath).placeholder(R.drawable.default_bg).into(ivVideoIcon);
        Glide.with(context).load(coverImagePath).placeholder(R.drawable.default_bg).into(jcVideoPlayerStandard.coverImageView);
    }

    /**
     * 静音播放
     */
    public void setAdMuted() {
        jcVideoPlayerStandard.setCloseVoice(true);
    }

    public void setOnVideoClickListener(View.OnClickListener onClickListener) {
        // The player's callback state is ignored; the listener receives the player view itself.
        jcVideoPlayerStandard.setAdListOnClickListener(state -> onClickListener.onClick(jcVideoPlayerStandard));
    }

    public void startPlayVideo() {
        // While isShowing is true nothing plays, whether playback was started by a tap or by the
        // caller.
        if (isShowing) {
            return;
        }
        // Other videos are released first, so only this player runs.
        JCVideoPlayer.releaseAllVideos();
        AppSingleInstance.VIDEO_PLAY_ISAD = 1;
        AppSingleInstance.VIDEO_PLAY_STATE = 1;
        CaijingApplication.videoPosition = positionOfList;
        CaijingApplication.instance.VideoPlaying = jcVideoPlayerStandard;
        jcVideoPlayerStandard.setUp(NewsDetailVideoViewOpt.replaceUrl(contentUrl), 0, "");
        jcVideoPlayerStandard.showVoiceIv();
        // Clicking the player's own start button begins playback once setUp has given it the URL.
        jcVideoPlayerStandard.startButton.performClick();
        // The thumbnail and start button are hidden so the playing video can be seen.
        ivVideoStart.setVisibility(View.GONE);
        ivVideoIcon.setVisibility(View.GONE);
    }
}
