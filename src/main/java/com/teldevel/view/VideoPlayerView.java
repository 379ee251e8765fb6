/*
 * Customizes a JCVideoPlayer with its own layout, a loading spinner, a mute toggle and two
 * callbacks. The mute flag closeVoice is shared by the icon toggle, setAdMuted, showVoiceIv and
 * onPrepared, and each of them pushes it to the icon and to the shared media player's volume
 * through applyVoice. Taps on the video surface go to onBkgClickListener when one is set, and
 * completion and most errors go to onCompletionListener.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.teldevel.R;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * 广告视频播放器（启动页、期刊广告）：可静音（声音图标切换），点击画面回调 OnBkgClickListener，
 * 播放结束或出错时回调 OnCompletionListener。
 */
public class VideoPlayerView extends JCVideoPlayer {
    private ImageView voiceImageView;
    private View loadingView;
    private boolean closeVoice;
    private View.OnClickListener onBkgClickListener;
    private OnCompletionListener onCompletionListener;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player_layout;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        loadingView = findViewById(R.id.loading);
        voiceImageView = findViewById(R.id.voice_null);
        // Tapping the speaker icon flips the mute flag and applies it at once.
        voiceImageView.setOnClickListener(v -> {
            closeVoice = !closeVoice;
            applyVoice();
        });
    }

    @Override
    public void onClick(View v) {
        // Without a background listener, surface taps keep the player's default handling.
        if (v.getId() == R.id.surface_container && onBkgClickListener != null) {
            onBkgClickListener.onClick(v);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        // 准备中、缓冲中显示加载圈
        loadingView.setVisibility(state == CURRENT_STATE_PREPARING || state == CURRENT_STATE_PLAYING_BUFFERING_START ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Volume is reapplied once the media is prepared, so a mute set before preparation takes
        // effect.
        applyVoice();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        if (onCompletionListener != null) {
            onCompletionListener.OnCompletion();
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // Error codes 38 and -38 skip the OnError callback; any other code reports it.
        if (what != 38 && what != -38 && onCompletionListener != null) {
            onCompletionListener.OnError();
        }
    }

    /**
     * Only stores the flag; it reaches the icon and volume on the next applyVoice call, such as
     * from onPrepared or showVoiceIv.
     */
    public void setCloseVoice(boolean closeVoice) {
        this.closeVoice = closeVoice;
    }

    /**
     * 广告静音播放。
     */
    public void setAdMuted() {
        closeVoice = true;
        applyVoice();
    }

    public void showVoiceIv() {
        voiceImageView.setVisibility(VISIBLE);
        applyVoice();
    }

    private void applyVoice() {
        voiceImageView.setImageResource(closeVoice ? R.drawable.voice_close : R.drawable.voice_open);
        // Volume is all or nothing for both channels: 0 when muted, 1 otherwise.
        float volume = closeVoice ? 0 : 1;
        JCMediaManager.instance().mediaPlayer.setVolume(volume, volume);
    }

    public void setOnBkgClickListener(View.OnClickListener onBkgClickListener) {
        this.onBkgClickListener = onBkgClickListener;
    }

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public interface OnCompletionListener {
        void OnCompletion();

        void OnError();
    }
}
