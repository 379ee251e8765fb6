/*
 * A standard player view built on JCVideoPlayer. It arranges eight visibility slots for each
 * playback state and screen mode: top bar, bottom bar, start button, loading spinner, thumb,
 * cover, bottom progress bar and cache snapshot. Taps drive play, pause and resume on the shared
 * JCMediaManager player, and progress is copied into a bottom progress bar and an optional
 * external SeekBar. The position is saved per article through AppSingleInstance. Controls hide on
 * a shared static Timer. Before a switch to fullscreen or to another listener, a frame is captured
 * into a static bitmap and shown on the player that takes over. Many branches read global flags:
 * AppSingleInstance.VIDEO_PLAY_STATE, VIDEO_PLAY_ISAD and FullVideoActivity.hideTopAndBottom.
 */
package com.teldevel.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.helper.BroadcastHelper;
import com.teldevel.listener.OnVideoOptionListener;
import com.teldevel.utils.PrintUtil;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCResizeImageView;
import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import fullvideo.FullVideoActivity;

import java.util.Timer;
import java.util.TimerTask;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    /**
     * A static reference shared by every instance. Each constructor overwrites it, and so does
     * setPlayCompletionCallBack. onCompletion and onProgressChanged pass this reference to their
     * callbacks, so when several players exist it can be a different instance from the one raising
     * the event.
     */
    private static JCVideoPlayerStandard jCVideoPlayerStandard;
    /**
     * Static, so all players share one hide timer. Starting or cancelling it on any instance
     * cancels whatever hide another instance had pending.
     */
    protected static Timer DISMISS_CONTROL_VIEW_TIMER;
    public ImageView backButton, thumbImageView, coverImageView,voiceImageView;
    public ProgressBar bottomProgressBar;
    public FontTextView titleTextView;
    public ProgressBar loadingProgressBar;
    public ImageView tinyBackImageView;
    public JCResizeImageView cacheImageView;
    /**
     * Static frame snapshot. obtainCache fills it, refreshCache shows it on the active listener's
     * cacheImageView, and clearCoverImage drops it on error or completion.
     */
    protected static Bitmap pauseSwitchCoverBitmap;
    private LinearLayout llOperation;
    private ImageView ivLike;
    private ImageView ivFavorite;
    private ImageView ivShare;
    private ImageView ivFull;
    /**
     * An optional SeekBar outside this view. It is kept in step with playback progress, and its
     * own listener seeks the player, as set up in setOutSeekBar.
     */
    SeekBar outSeekBar;
    /**
     * The resume position read in startPlayLogic. setProgressAndTime has a parameter of the same
     * name, so it does not update this field.
     */
    int currentTime;

    private String articleId;
    /**
     * Cleared around each programmatic outSeekBar.setProgress call. SeekBar notifies its listener
     * synchronously, so without this guard every progress tick would seek the player to the
     * position it is already reporting.
     */
    private boolean userControl=true;
    private boolean isAdDetail=false;
    /**
     * Local mute flag, initially true. setVoiceStatus toggles it, onInfo and the volume listener
     * in showVoiceIv overwrite it, and startPlayLogic resets it to false before showVoiceIv reads
     * it.
     */
    private boolean isCloseVoice=true;
    /**
     * Set by setVoiceStatus and by the muted branch of showVoiceIv. The volume listener registered
     * in showVoiceIv only resets it.
     */
    private boolean userClick=false;

    public void savePre(){
    }

    /**
     * Each construction makes this instance the shared static reference used by the completion and
     * progress callbacks.
     */
    public JCVideoPlayerStandard(Context context) {
        super(context);
        jCVideoPlayerStandard = this;
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        jCVideoPlayerStandard = this;
    }

    /**
     * Stores the inherited seekToInAdvance. startPlayLogic calls this before prepareVideo, so the
     * saved position is in place when preparation starts.
     */
    public void setSeekToInAdvance(int seekToInAdvance) {
        this.seekToInAdvance = seekToInAdvance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.jc_layout_standrd_full;
    }

    /**
     * Looks up the extra views after super.init. The player itself is the click listener for each
     * of them, and onClick routes by view id. onClick also handles start, fullscreen and
     * surface_container, which this method does not register.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        bottomProgressBar = (ProgressBar) findViewById(R.id.bottom_progressbar);
        titleTextView = (FontTextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.back);
        thumbImageView = (ImageView) findViewById(R.id.thumb);
        coverImageView = (ImageView) findViewById(R.id.cover);
        loadingProgressBar = (ProgressBar) findViewById(R.id.loading);
        tinyBackImageView = (ImageView) findViewById(R.id.back_tiny);
        cacheImageView = (JCResizeImageView) findViewById(R.id.cache);
        ivFull = (ImageView) findViewById(R.id.fullscreen);
        voiceImageView=(ImageView) findViewById(R.id.voice_null2);

        llOperation=(LinearLayout)findViewById(R.id.layout_bottom_operation);
        ivLike=(ImageView)findViewById(R.id.iv_like);
        ivFavorite=(ImageView)findViewById(R.id.iv_favorite);
        ivShare=(ImageView)findViewById(R.id.iv_share);

        thumbImageView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        tinyBackImageView.setOnClickListener(this);

        ivLike.setOnClickListener(this);
        ivFavorite.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        voiceImageView.setOnClickListener(this);

    }

    public interface PlayCompletionCallBack {
        void onCompletionCallBack(JCVideoPlayerStandard jcVideoPlayer);
    }

    @Override
    public boolean setUp(String url, int screen, Object... objects) {
        if (objects.length == 0) return false;
        if (super.setUp(url, screen, objects)) {
            // screen: 0 list, 1 fullscreen, 2 tiny
            if (currentScreen == 1) {
                fullscreenButton.setImageResource(R.drawable.jc_shrink);
                backButton.setVisibility(View.VISIBLE);
                tinyBackImageView.setVisibility(View.INVISIBLE);
            } else if (currentScreen == 0) {
                fullscreenButton.setImageResource(R.drawable.jc_enlarge);
                backButton.setVisibility(View.GONE);
                tinyBackImageView.setVisibility(View.INVISIBLE);
            } else if (currentScreen == 2) {
                tinyBackImageView.setVisibility(View.GONE);
                setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        switch (currentState) {
            case 0: // normal
                changeUiToNormal();
                break;
            case 1: // preparing
                changeUiToPreparingShow();
                changeUiToPreparingClear();
                break;
            case 2: // playing
                changeUiToPlayingShow();
                changeUiToPlayingClear();
                dismissControlViewTimer();
                break;
            case 5: // pause
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case 7: // error
                changeUiToError();
                break;
            case 6: // auto complete
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                // Completion forces both bars to full, so playback that ends slightly early still
                // reads as finished.
                bottomProgressBar.setProgress(100);
                // Keeps the outSeekBar listener from seeking the player to the end in response to
                // this update.
                userControl=false;
                if(outSeekBar!=null)
                outSeekBar.setProgress(100);
                userControl=true;
                break;
            case 3: // buffering
                changeUiToPlayingBufferingShow();
                break;
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if(AppSingleInstance.VIDEO_PLAY_STATE!=2)
           return true;

        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // Any lift on the surface restarts the 2 s hide countdown, whether it ended a
                    // drag or a tap.
                    startDismissControlViewTimer();
                    if (mChangePosition) {
                        int duration = getDuration();
                        // Turns the dragged position into a percentage for both bars. For example,
                        // mSeekTimePosition 30000 with duration 120000 gives 3000000 / 120000 =
                        // 25. A zero duration is replaced by 1 only to avoid dividing by zero.
                        int progress = mSeekTimePosition * 100 / (duration == 0 ? 1 : duration);
                        bottomProgressBar.setProgress(progress);
                        userControl=false;
                        if(outSeekBar!=null)
                        outSeekBar.setProgress(progress);
                        userControl=true;
                    }
                    // A lift that neither seeked nor changed volume counts as a tap. It reports
                    // event 102 and flips the controls between shown and cleared.
                    if (!mChangePosition && !mChangeVolume) {
                        onEvent(102);
                        onClickUiToggle();
                    }
                    break;
            }
        } else if (id == R.id.progress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    break;
                // Pressing the progress bar cancels the hide timer so the controls stay visible
                // while dragging. Lifting restarts it.
                case MotionEvent.ACTION_DOWN:
                    cancelDismissControlViewTimer();
                    break;
            }
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.start) {
            clickStart();
        } else if (i == R.id.fullscreen) {
            PrintUtil.debug("JieCaoVideoPlayer", "onClick fullscreen [" + this.hashCode() + "] ");
            // Fullscreen toggling is ignored once playback has completed.
            if (currentState == 6) return;
            // The static hide flag is written before leaving or entering fullscreen, so the
            // layouts applied during the switch read the new value. It is true when going back and
            // false when entering.
            if (currentScreen == 1) {
                setTopAndBottomHide(true);
                backPress();
            } else {
                setTopAndBottomHide(false);
                PrintUtil.debug("JieCaoVideoPlayer", "toFullscreenActivity [" + this.hashCode() + "] ");
                onEvent(7);
                startWindowFullscreen();
            }
        } else if (i == R.id.surface_container && currentState == 7) {
            PrintUtil.debug("JieCaoVideoPlayer", "onClick surfaceContainer State=Error [" + this.hashCode() + "] ");
            prepareVideo();
        } else if (i == R.id.thumb) {
            // Thumb taps do nothing without a URL. In the normal state they start playback,
            // passing through the Wi-Fi dialog as clickStart does. In the completed state they
            // only toggle the controls.
            if (TextUtils.isEmpty(url)) {
                return;
            }

            if (currentState == 0) {
                // The Wi-Fi dialog appears only for non-"file" URLs, only off Wi-Fi, and only
                // until WIFI_TIP_DIALOG_SHOWED is set by confirming the dialog once.
                if (!url.startsWith("file") && !JCUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                    showWifiDialog();
                    return;
                }
                startPlayLogic();
            } else if (currentState == 6) {
                onClickUiToggle();
            }
        } else if (i == R.id.surface_container) {
            // While VIDEO_PLAY_STATE is not 2, surface taps go to adListOnClickListener along with
            // that state value.
            if(AppSingleInstance.VIDEO_PLAY_STATE!=2){
                if(adListOnClickListener!=null){
                    adListOnClickListener.onAdListOnClickListener(AppSingleInstance.VIDEO_PLAY_STATE);
                }
            }else {
                // In state 2, a tap while paused also goes to toAdDetailListener. Every such tap
                // restarts the 2 s hide timer.
                if(currentState == 5&&toAdDetailListener!=null) {
                    toAdDetailListener.onAdListOnClickListener(AppSingleInstance.VIDEO_PLAY_STATE);
                }
                startDismissControlViewTimer();
            }
        } else if (i == R.id.back) {
            // Both back buttons set the hide flag and go back, just as userBackPress does.
            setTopAndBottomHide(true);
            backPress();
        } else if (i == R.id.back_tiny) {
            setTopAndBottomHide(true);
            backPress();
        }else if (i==R.id.iv_like) {
            if (onVideoOptionListener != null) {
                onVideoOptionListener.onLikeClick();
            }
        }else if (i==R.id.iv_favorite) {
            if (onVideoOptionListener != null) {
                onVideoOptionListener.onFavoriteClick();
            }
        }else if (i==R.id.iv_share){
            if (onVideoOptionListener != null) {
                onVideoOptionListener.onShareClick();
            }
        }else if(i== R.id.voice_null2){
            setVoiceStatus();
        }
    }

    /**
     * Copies the current frame from the shared texture view at the video's own pixel size into the
     * static snapshot. If the size is unknown or no bitmap comes back, the previous snapshot is
     * kept.
     */
    private void obtainCache() {
        Point videoSize = JCMediaManager.instance().getVideoSize();
        if (videoSize != null) {
            Bitmap bmp = JCMediaManager.textureView.getBitmap(videoSize.x, videoSize.y);
            if (bmp != null) {
                pauseSwitchCoverBitmap = bmp;
            }
        }
    }

    /**
     * Shows the snapshot on whichever player is now JCVideoPlayerManager's listener, not
     * necessarily this one. That is why callers run it after super has switched the listener.
     */
    public void refreshCache() {
        if (pauseSwitchCoverBitmap != null) {
            // The current listener must be a JCVideoPlayerStandard, or this cast throws. A null
            // listener leaves the snapshot unshown.
            JCVideoPlayerStandard videoPlayer = (JCVideoPlayerStandard) JCVideoPlayerManager.listener();
            if (videoPlayer != null) {
                videoPlayer.cacheImageView.setImageBitmap(pauseSwitchCoverBitmap);
                videoPlayer.cacheImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setTitleText(CharSequence text) {
        if (titleTextView != null)
            titleTextView.setText(text);
    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        if (titleTextView != null)
            titleTextView.setOnClickListener(listener);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // 10001: video rotation changed
        if (what == 10001) {
            cacheImageView.setRotation(JCMediaManager.instance().videoRotation);
        }else if(what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
            if(BroadcastHelper.getInstance().isUserMuted()){
                JCMediaManager.instance().mediaPlayer.setVolume(0,0);
                isCloseVoice=true;
            }else{
                JCMediaManager.instance().mediaPlayer.setVolume(1,1);
                isCloseVoice=false;
            }

        }
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        cacheImageView.setVideoSize(JCMediaManager.instance().getVideoSize());
    }

    /**
     * Set by a size change that arrives while textureUpdated is false. The next
     * onSurfaceTextureUpdated consumes it and skips hiding the cache image, so the snapshot stays
     * up for one more frame after a resize.
     */
    protected boolean textureSizeChanged;

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i1) {
        super.onSurfaceTextureAvailable(surface, i, i1);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        super.onSurfaceTextureSizeChanged(surface, width, height);
        if (!textureUpdated) {
            textureSizeChanged = true;
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return super.onSurfaceTextureDestroyed(surface);
    }

    protected boolean textureUpdated;

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        super.onSurfaceTextureUpdated(surface);
        if (!textureSizeChanged) {
            cacheImageView.setVisibility(INVISIBLE);
            JCMediaManager.textureView.setHasUpdated();
        } else {
            textureSizeChanged = false;
        }
    }

    @Override
    public void showWifiDialog() {
        super.showWifiDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startPlayLogic();
                WIFI_TIP_DIALOG_SHOWED = true;
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        cancelDismissControlViewTimer();
    }

    @Override
    public void addTextureView() {
        super.addTextureView();
        cacheImageView.setVideoSize(JCMediaManager.instance().getVideoSize());
        cacheImageView.setRotation(JCMediaManager.instance().videoRotation);
    }

    @Override
    public void startWindowFullscreen() {
        obtainCache();
        super.startWindowFullscreen();
        refreshCache();
        if (verticalVideo) {
            // 竖屏视频全屏时不旋转，直接铺满屏幕
            View fullscreenPlayer = (View) JCVideoPlayerManager.listener();
            // For vertical videos the fullscreen listener is cast to a View, its rotation is reset
            // and it fills its parent.
            fullscreenPlayer.setRotation(0);
            fullscreenPlayer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Set by the owner. startWindowFullscreen reads it to decide whether to undo rotation and
     * stretch the fullscreen player.
     */
    private boolean verticalVideo;

    public void setVerticalVideo(boolean verticalVideo) {
        this.verticalVideo = verticalVideo;
    }

    @Override
    public boolean goToOtherListener() {
        obtainCache();
        boolean result = super.goToOtherListener();
        refreshCache();
        return result;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        startDismissControlViewTimer();
    }

    /**
     * Reads the position saved for articleId by setProgressAndTime. Only a positive value is
     * applied as the seek-on-prepare position. It then prepares the video and clears the ad-detail
     * and local mute flags. Finally showVoiceIv runs, so the starting volume depends only on
     * BroadcastHelper's user-muted flag and previous volume.
     */
    public void startPlayLogic() {

        int time = AppSingleInstance.getInstance().getVideoPalyState(articleId);
        currentTime = time;
        if(time>0){
           setSeekToInAdvance(time);
        }

        prepareVideo();
        setAdDetail(false);
        setCloseVoice(false);
        showVoiceIv();
        onEvent(101);
    }

    public void clickStart() {
        PrintUtil.debug("JieCaoVideoPlayer", "onClick start [" + this.hashCode() + "] ");
        // With no URL the start button does nothing.
        if (TextUtils.isEmpty(url)) {

        } else {
            // Normal or error state: after the Wi-Fi check, the video is prepared. The event code
            // is 1 for a retry after an error and 0 for a first start.
            if (currentState == 0 || currentState == 7) {
                if (!url.startsWith("file") && !JCUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                    showWifiDialog();
                        return;
                }
                prepareVideo();
                onEvent(currentState == 7 ? 1 : 0);
            } else if (currentState == 2) {
                onEvent(3);
                PrintUtil.debug("JieCaoVideoPlayer", "pauseVideo [" + this.hashCode() + "] ");
                CaijingApplication.instance.articleListVideoType=1;
                JCMediaManager.instance().mediaPlayer.pause();
                setUiWitStateAndScreen(5);
            } else if (currentState == 5) {
                onEvent(4);
                JCMediaManager.instance().mediaPlayer.start();
                CaijingApplication.instance.articleListVideoType=0;
                setUiWitStateAndScreen(2);
            } else if (currentState == 6) {
                onEvent(2);
                prepareVideo();
            }
        }
    }

    /**
     * The bottom bar's visibility serves as the toggle's memory: visible means apply the Clear
     * layout, otherwise apply Show. Normal and error states are not toggled. While
     * FullVideoActivity.hideTopAndBottom keeps the bar GONE, every tap takes the Show branch.
     */
    public void onClickUiToggle() {
        if (currentState == 1) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPreparingClear();
            } else {
                changeUiToPreparingShow();
            }
        } else if (currentState == 2) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (currentState == 5) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        } else if (currentState == 6) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToCompleteClear();
            } else {
                changeUiToCompleteShow();
            }
        } else if (currentState == 3) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public interface StartCenterCallBack{
        void onStartCenterCallBack(JCVideoPlayerStandard jcVideoPlayer,int progess,int currentPosition);
    }

    /**
     * 播放完成后被调用
     */
    private PlayCompletionCallBack playCompletionCallBack;

    private StartCenterCallBack startCenterCallBack;

    /**
     * Zero values are not copied into the bars, so a zero report never resets them.
     * progressAndTimeCallBack still receives every report, zeros included.
     */
    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        if (progress != 0){
           bottomProgressBar.setProgress(progress);
           userControl=false;
           if(outSeekBar!=null)
           outSeekBar.setProgress(progress);
           userControl=true;
        }

        if (secProgress != 0) bottomProgressBar.setSecondaryProgress(secProgress);
        if(progressAndTimeCallBack!=null)
            progressAndTimeCallBack.onProgressAndTime(progress,secProgress,currentTime,totalTime);

        //持久化视频播放进度
        AppSingleInstance.getInstance().addVideoPalyState(articleId,currentTime);

    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        bottomProgressBar.setProgress(0);
        bottomProgressBar.setSecondaryProgress(0);
        userControl=false;
        if(outSeekBar!=null)
        outSeekBar.setProgress(0);
        userControl=true;
    }

    /**
     * Screen 0 and 1 layouts differ by VIDEO_PLAY_STATE. When it is not 2, only the bottom
     * progress bar and the cache image stay visible, with the top bar too in fullscreen, and
     * updateStartImage then hides the start button and bottom bar. Tiny mode is left untouched.
     */
    public void changeUiToNormal() {
        switch (currentScreen) {
            case 0:
                if(AppSingleInstance.VIDEO_PLAY_STATE!=2){
                    setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE);
                }else{
                    setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, VISIBLE);
                }
                updateStartImage();
                break;
            case 1:
                if(AppSingleInstance.VIDEO_PLAY_STATE!=2){
                    setAllControlsVisible(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE);
                }else{
                    setAllControlsVisible(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, VISIBLE);
                }
                updateStartImage();
                break;
            case 2:
                break;
        }
    }


    /**
     * When VIDEO_PLAY_STATE is 2, both bars and the loading spinner show. Fullscreen always uses
     * that layout, whatever the state value.
     */
    public void changeUiToPreparingShow() {
        switch (currentScreen) {
            case 0:
                if(AppSingleInstance.VIDEO_PLAY_STATE!=2){
                    setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE);
                }else{
                    setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE);
                }
                break;
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE);
                break;
            case 2:
        }
    }

    /**
     * Only the spinner, cover, bottom progress bar and cache stay visible, the same in list and
     * fullscreen.
     */
    public void changeUiToPreparingClear() {
        switch (currentScreen) {
            case 0:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE);
                break;
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE);
                break;
            case 2:
                break;
        }
    }

    public void changeUiToPlayingShow() {
        switch (currentScreen) {
            case 0:
                if(AppSingleInstance.VIDEO_PLAY_STATE!=2){
                    setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE);
                }else{
                    // The cache slot takes cacheImageView's current visibility, so the snapshot
                    // stays as onSurfaceTextureUpdated last left it rather than being forced on or
                    // off.
                    setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                }
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                updateStartImage();
                break;
            case 2:
                break;
        }
    }

    /**
     * Hides all chrome but the bottom progress bar and leaves the snapshot as it is. The 500 ms
     * timer from setUiWitStateAndScreen then hides the start button that updateStartImage may have
     * shown.
     */
    public void changeUiToPlayingClear() {
        switch (currentScreen) {
            case 0:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                break;
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                break;
            case 2:
                break;
        }
    }

    /**
     * Matches the playing-shown layout, and updateStartImage swaps the icon to play because the
     * state is no longer 2.
     */
    public void changeUiToPauseShow() {
        switch (currentScreen) {
            case 0:
                if(AppSingleInstance.VIDEO_PLAY_STATE!=2){
                    setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE);
                }else{
                    setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                }
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                updateStartImage();
                break;
            case 2:
                break;
        }
    }

    public void changeUiToPauseClear() {
        switch (currentScreen) {
            case 0:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                break;
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                break;
            case 2:
                break;
        }
    }

    /**
     * Buffering keeps the spinner visible in the shown and the cleared layouts alike.
     */
    public void changeUiToPlayingBufferingShow() {
        switch (currentScreen) {
            case 0:
                if(AppSingleInstance.VIDEO_PLAY_STATE!=2){
                    setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE);
                }else{
                    setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                }
                break;
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                break;
            case 2:
                break;
        }
    }

    /**
     * updateStartImage runs after the slots are set, so it can show the start button and bottom
     * bar again when VIDEO_PLAY_STATE is 2.
     */
    public void changeUiToPlayingBufferingClear() {
        switch (currentScreen) {
            case 0:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, cacheImageView.getVisibility());
                updateStartImage();
                break;
            case 2:
                break;
        }
    }

    /**
     * Completion shows the thumb and hides the cache snapshot, so the finished video presents its
     * thumbnail with the play icon.
     */
    public void changeUiToCompleteShow() {
        switch (currentScreen) {
            case 0:
                if(AppSingleInstance.VIDEO_PLAY_STATE!=2){
                    setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE);
                }else{
                    setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                }
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case 2:
                break;
        }
    }

    /**
     * Clear keeps the start button and thumb visible after completion so replay stays reachable.
     */
    public void changeUiToCompleteClear() {
        switch (currentScreen) {
            case 0:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case 2:
                break;
        }
    }

    /**
     * clearCoverImage runs first, dropping the static snapshot. The layout then hides the cache
     * image and leaves the cover and the error icon showing.
     */
    public void changeUiToError() {
        clearCoverImage();
        switch (currentScreen) {
            case 0:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case 2:
                break;
        }
    }

    /**
     * The eight arguments follow the parameter order. While FullVideoActivity.hideTopAndBottom is
     * set, both bars are forced GONE whatever is passed. The other five slots always take their
     * arguments.
     */
    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, int loadingPro,
                                      int thumbImg, int coverImg, int bottomPro, int cacheImg) {
        if(FullVideoActivity.hideTopAndBottom){
            topContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
        }else{
            topContainer.setVisibility(topCon);
            bottomContainer.setVisibility(bottomCon);
        }

        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        coverImageView.setVisibility(coverImg);
        cacheImageView.setVisibility(cacheImg);
    }

    public void updateStartImage() {

        // Both branches here apply the same rule. When VIDEO_PLAY_STATE is not 2, the start button
        // and bottom bar are GONE. Otherwise the start button shows, and the bottom bar shows
        // unless the global hide flag is set.
        if(AppSingleInstance.VIDEO_PLAY_ISAD==1){
            if(AppSingleInstance.VIDEO_PLAY_STATE!=2){
                startButton.setVisibility(View.GONE);
                bottomContainer.setVisibility(View.GONE);
            }else{
                startButton.setVisibility(View.VISIBLE);
                if(!FullVideoActivity.hideTopAndBottom)
                bottomContainer.setVisibility(View.VISIBLE);
                else
                bottomContainer.setVisibility(View.GONE);
            }
        }else{
            if(AppSingleInstance.VIDEO_PLAY_STATE!=2){
                startButton.setVisibility(View.GONE);
                bottomContainer.setVisibility(View.GONE);
            }else{
                startButton.setVisibility(View.VISIBLE);
                if(!FullVideoActivity.hideTopAndBottom)
                    bottomContainer.setVisibility(View.VISIBLE);
                else
                    bottomContainer.setVisibility(View.GONE);
            }
        }

        // The icon comes from currentState alone. Playing gets the pause icon, error gets the
        // error icon, and every other state, including paused, buffering and complete, gets the
        // play icon.
        if (currentState == 2) {
            startButton.setImageResource(R.drawable.icon_pause);
        } else if (currentState == 7) {
            startButton.setImageResource(R.drawable.icon_error);
        } else {
            startButton.setImageResource(R.drawable.icon_play);
        }
    }

    /**
     * Dropping the static snapshot means refreshCache shows nothing until the next obtainCache.
     * The caller's layout then overrides the two views made visible here.
     */
    public void clearCoverImage() {
       pauseSwitchCoverBitmap = null;
        cacheImageView.setVisibility(View.VISIBLE);
        coverImageView.setVisibility(View.VISIBLE);
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    /**
     * Each dialog is built lazily on first use and reused by this instance for later gestures.
     */
    protected Dialog mProgressDialog;
    protected Dialog mVolumeDialog;

    protected ProgressBar mDialogProgressBar,mDialogVolumeProgressBar;
    protected FontTextView mDialogSeekTime;
    protected FontTextView mDialogTotalTime;
    protected ImageView mDialogIcon;

    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_progress_dialog, null);
            View rotateEl = localView.findViewById(R.id.content);
            rotateEl.setRotation(90);
            mDialogProgressBar = ((ProgressBar) localView.findViewById(R.id.duration_progressbar));
            mDialogSeekTime = ((FontTextView) localView.findViewById(R.id.tv_current));
            mDialogTotalTime = ((FontTextView) localView.findViewById(R.id.tv_duration));
            mDialogIcon = ((ImageView) localView.findViewById(R.id.duration_image_tip));
            mProgressDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            mProgressDialog.setContentView(localView);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mProgressDialog.getWindow().setLayout(-2, -2);
            WindowManager.LayoutParams localLayoutParams = mProgressDialog.getWindow().getAttributes();
            localLayoutParams.gravity = 21;
            localLayoutParams.x = getResources().getDimensionPixelOffset(R.dimen.jc_progress_dialog_margin_top)/2;
            mProgressDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / " + totalTime);
        // Percent of the target position. For example, seekTimePosition 45000 of totalTimeDuration
        // 180000 gives 25. A non-positive total shows 0 instead of dividing by it.
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (seekTimePosition * 100 / totalTimeDuration));
        // A rightward drag (positive deltaX) shows the forward icon. Zero or negative shows
        // backward.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jc_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jc_backward_icon);
        }
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        super.showVolumeDialog(deltaY, volumePercent);
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_volume_dialog, null);
            View rotateEl = localView.findViewById(R.id.content);
            rotateEl.setRotation(90);
            mDialogVolumeProgressBar = ((ProgressBar) localView.findViewById(R.id.volume_progressbar));
            mVolumeDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            mVolumeDialog.setContentView(localView);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mVolumeDialog.getWindow().setLayout(-2, -2);
            WindowManager.LayoutParams localLayoutParams = mVolumeDialog.getWindow().getAttributes();
            localLayoutParams.gravity = 49;
            mVolumeDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        mDialogVolumeProgressBar.setProgress(volumePercent);
    }

    @Override
    public void dismissVolumeDialog() {
        super.dismissVolumeDialog();
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
    }

    protected DismissControlViewTimerTask mDismissControlViewTimerTask;

    /**
     * Hides the controls 2 s after user interaction. A new Timer is created each time because a
     * cancelled java.util.Timer cannot schedule again.
     */
    public void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 2000);
    }

    /**
     * Like startDismissControlViewTimer but with a 500 ms delay. setUiWitStateAndScreen uses it as
     * soon as playback begins.
     */
    public void dismissControlViewTimer() {
        cancelDismissControlViewTimer();
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 500);
    }

    /**
     * Cancels the shared timer and this instance's task. Does nothing when neither exists.
     */
    public void cancelDismissControlViewTimer() {
        if (DISMISS_CONTROL_VIEW_TIMER != null) {
            DISMISS_CONTROL_VIEW_TIMER.cancel();
        }
        if (mDismissControlViewTimerTask != null) {
            mDismissControlViewTimerTask.cancel();
        }

    }

    /**
     * The state is checked when the task fires, not when it is scheduled, so a video that has
     * meanwhile returned to normal, errored or completed keeps its controls.
     */
    public class DismissControlViewTimerTask extends TimerTask {

        @Override
        public void run() {
            // skip when normal, error or completed
            if (currentState != 0
                    && currentState != 7
                    && currentState != 6) {
                // TimerTask runs on the timer's own thread, so view changes are posted to the UI
                // thread through the hosting Activity. If the context is not an Activity, nothing
                // is hidden.
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bottomContainer.setVisibility(View.INVISIBLE);
                            topContainer.setVisibility(View.INVISIBLE);
                            startButton.setVisibility(View.INVISIBLE);
                        }
                    });

                }
            }
        }
    }


    @Override
    public void onCompletion() {
        super.onCompletion();
        if (playCompletionCallBack!=null) playCompletionCallBack.onCompletionCallBack(jCVideoPlayerStandard);
        clearCoverImage();
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (startCenterCallBack!=null) if (jCVideoPlayerStandard!=null) startCenterCallBack.onStartCenterCallBack(jCVideoPlayerStandard,progress,getCurrentPositionWhenPlaying());


    }

    /**
     * Besides storing the callback, this replaces the static instance that every player's
     * completion and progress callbacks receive.
     */
    public void setPlayCompletionCallBack(JCVideoPlayerStandard jcVideoPlayer,PlayCompletionCallBack PlayCompletionCallBack){
        jCVideoPlayerStandard=jcVideoPlayer;
        this.playCompletionCallBack=PlayCompletionCallBack;
    }
    public void setStartCenterCallBack(StartCenterCallBack startCenterCallBack){
        this.startCenterCallBack=startCenterCallBack;
    }

    /**
     * adListOnClickListener gets surface taps while VIDEO_PLAY_STATE is not 2. toAdDetailListener
     * gets surface taps made while paused otherwise.
     */
    private AdListOnClickListener adListOnClickListener;
    private AdListOnClickListener toAdDetailListener;

    public void setAdListOnClickListener(AdListOnClickListener adListOnClickListener){
        this.adListOnClickListener=adListOnClickListener;
    }

    public void setToAdDetailListener(AdListOnClickListener adListOnClickListener){
        this.toAdDetailListener=adListOnClickListener;
    }
    public interface AdListOnClickListener{
        void onAdListOnClickListener(int state);
    }

    public ImageView getBackButton(){
        return backButton;
    }

    private ProgressAndTimeCallBack progressAndTimeCallBack;

    public ProgressAndTimeCallBack getProgressAndTimeCallBack() {
        return progressAndTimeCallBack;
    }

    public void setProgressAndTimeCallBack(ProgressAndTimeCallBack progressAndTimeCallBack) {
        this.progressAndTimeCallBack = progressAndTimeCallBack;
    }

    public interface ProgressAndTimeCallBack{
        void onProgressAndTime(int progress, int secProgress, int currentTime, int totalTime);
    }


    /**
     * When true, showVoiceIv ignores the local and user-muted flags and follows only
     * BroadcastHelper's previous volume.
     */
    public void setAdDetail(boolean adDetail) {
        isAdDetail = adDetail;
    }

    public void setCloseVoice(boolean closeVoice) {
        isCloseVoice = closeVoice;
    }

    /**
     * Registers a system-volume listener that, while the app is in the foreground, sets the icon
     * and isCloseVoice from the new volume, with 0 meaning muted. It then picks the initial mute.
     * For example, with no ad detail, isCloseVoice false, user not muted and a previous volume of
     * 5, the icon is open and the player volume is 1,1.
     */
    public void showVoiceIv(){
        BroadcastHelper.getInstance().setListener(mAudioManager, new BroadcastHelper.MAudioManagerListener() {
            @Override
            public void setVolumeChange(int volume) {
                if(CaijingApplication.instance.isForeground){
                    if(volume==0){
                        voiceImageView.setImageResource(R.drawable.voice_close);
                        isCloseVoice=true;
                    }else{
                        voiceImageView.setImageResource(R.drawable.voice_open);
                        isCloseVoice=false;
                    }
                    if (userClick){
                        userClick = false;
                    }
                }
            }
        });

        voiceImageView.setVisibility(VISIBLE);
        if(isAdDetail){
            if(BroadcastHelper.getInstance().getPreVolume()==0){
                voiceImageView.setImageResource(R.drawable.voice_close);
                JCMediaManager.instance().mediaPlayer.setVolume(0,0);
            }else{
                voiceImageView.setImageResource(R.drawable.voice_open);
                JCMediaManager.instance().mediaPlayer.setVolume(1,1);
            }
        }else{
            // A local or user mute wins over the system volume. Otherwise the previous system
            // volume decides, and 0 is treated as muted.
            if(isCloseVoice||BroadcastHelper.getInstance().isUserMuted()){
                voiceImageView.setImageResource(R.drawable.voice_close);
                JCMediaManager.instance().mediaPlayer.setVolume(0,0);

                userClick=true;
            }else{
                if(BroadcastHelper.getInstance().getPreVolume()==0){
                    voiceImageView.setImageResource(R.drawable.voice_close);
                    JCMediaManager.instance().mediaPlayer.setVolume(0,0);
                }else{
                    voiceImageView.setImageResource(R.drawable.voice_open);
                    JCMediaManager.instance().mediaPlayer.setVolume(1,1);
                }
            }
        }
        // Reads the fullscreen button's LinearLayout params. A ClassCastException follows if its
        // parent is not a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fullscreenButton.getLayoutParams();
        fullscreenButton.setLayoutParams(params);
    }

    /**
     * Hides the mute toggle and removes the fullscreen button's right margin.
     */
    public void hideVoiceIv(){
        voiceImageView.setVisibility(GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fullscreenButton.getLayoutParams();
        params.rightMargin=0;
        fullscreenButton.setLayoutParams(params);
    }

    /**
     * Each tap flips isCloseVoice. Muting is stored in BroadcastHelper so onInfo and showVoiceIv
     * reapply it later. On unmute the player volume is restored to 1,1, but the icon stays closed
     * while BroadcastHelper's previous volume is 0.
     */
    public void setVoiceStatus(){
            userClick=true;
            isCloseVoice = !isCloseVoice;
            if (isCloseVoice) {
                voiceImageView.setImageResource(R.drawable.voice_close);
                BroadcastHelper.getInstance().setUserMuted(true);
                JCMediaManager.instance().mediaPlayer.setVolume(0,0);
            } else {
                BroadcastHelper.getInstance().setUserMuted(false);
                JCMediaManager.instance().mediaPlayer.setVolume(1,1);
                if(BroadcastHelper.getInstance().getPreVolume()==0){
                    voiceImageView.setImageResource(R.drawable.voice_close);
                }else{
                    voiceImageView.setImageResource(R.drawable.voice_open);
                }
            }
    }


    /**
     * Writes a static flag on FullVideoActivity. It takes effect on every player the next time
     * setAllControlsVisible or updateStartImage runs.
     */
    public void setTopAndBottomHide(boolean hideTopAndBottom) {
        FullVideoActivity.hideTopAndBottom = hideTopAndBottom;
    }

    /**
     * Unlike setTopAndBottomHide alone, this also hides both bars immediately instead of waiting
     * for the next layout.
     */
    public void hideTopAndBottom() {
        setTopAndBottomHide(true);
        topContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
    }

    /**
     * Hides or shows the like / favourite / share buttons.
     */
    public void setHideOperation(boolean hide) {
        llOperation.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void setLikeStatus(boolean liked) {
        if (liked) {
            ivLike.setImageResource(R.drawable.icon_video_liked);
        } else {
            ivLike.setImageResource(R.drawable.icon_video_like);
        }
    }

    public void setFavoriteStatus(boolean favorited) {
        if (favorited) {
            ivFavorite.setImageResource(R.drawable.icon_video_favorited);
        } else {
            ivFavorite.setImageResource(R.drawable.icon_video_favorite);
        }
    }

    OnVideoOptionListener onVideoOptionListener;
    public void setOnVideoOptionListener(OnVideoOptionListener l) {
        onVideoOptionListener = l;
    }

    public ImageView getIvFull() {
        return ivFull;
    }

    /**
     * Does the same as the back buttons, for callers outside this view.
     */
    public void userBackPress() {
        setTopAndBottomHide(true);
        backPress();
    }

    /**
     * Links an external SeekBar that this class keeps updated in setProgressAndTime,
     * setUiWitStateAndScreen, onTouch and resetProgressAndTime.
     */
    public void setOutSeekBar(SeekBar outSeekBar){
        this.outSeekBar=outSeekBar;
       outSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
           @Override
           public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try{
                    // fromUser is not checked, so only userControl separates this class's own
                    // updates from any other change. For example, duration 200000 at progress 40
                    // seeks to 80000, computed in long. Exceptions are printed and swallowed.
                    if(userControl){
                       if (JCMediaManager.instance().mediaPlayer !=null) { JCMediaManager.instance().mediaPlayer.seekTo((long) getDuration()*progress/100L);}
                       // Restarts the inherited progress timer after a seek so position updates
                       // resume.
                       startProgressTimer();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
           }

           @Override
           public void onStartTrackingTouch(SeekBar seekBar){

           }

           @Override
           public void onStopTrackingTouch(SeekBar seekBar) {

           }
       });
    }
}
