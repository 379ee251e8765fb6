/*
 * Builds a floating audio-player bar inside the given FrameLayout and keeps it in step with the
 * play state reported by VoiceStreamHelper. Its buttons do not play audio themselves: they send
 * close, pause, restart or play broadcasts, or open VoiceDetailActivity. A WeakHandler loop on
 * message 0 polls the media player once a second to fill the round progress bar, and start,
 * resume, pause and destroy drive that loop. A separate state field tracks the frame animation and
 * the cover rotation, so startAnim knows whether to start or resume them.
 */
package com.teldevel.helper;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teldevel.R;
import com.teldevel.bean.VoiceStreamBean;
import com.teldevel.model.listen.VoiceDetailActivity;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CustomRoundProgressBar;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.utils.CjUtils;

public class VoiceHelper {

    private LayoutInflater mInflater;
    private Context mContext;
    CustomRoundProgressBar circularSeekbar;
    private FrameLayout flVoice;
    LinearLayout audioLl;
    ImageView speechClose;
    ImageView speechUp;
    ImageView speechPause;
    ImageView ivPlaying;
    AnimationDrawable animationDrawable;
    ObjectAnimator objectAnimator;


    public CustomRoundProgressBar getCircularSeekbar() {
        return circularSeekbar;
    }

    /**
     * initView must run before setListener, since the listeners are attached to the views it looks
     * up.
     */
    public VoiceHelper(Context mContext, FrameLayout flVoice) {
        this.mContext = mContext;
        this.flVoice = flVoice;
        mInflater = LayoutInflater.from(mContext);
        initView();
        setListener();
    }

    private void initView() {

        // Inflated with a null parent and then added to flVoice, so each helper attaches the bar
        // once.
        View view = mInflater.inflate(R.layout.view_voice_player, null);
        this.speechClose = (ImageView) view.findViewById(R.id.speech_close);
        this.speechUp = (ImageView) view.findViewById(R.id.speech_up);
        this.speechPause = (ImageView) view.findViewById(R.id.speech_pause);
        this.audioLl = (LinearLayout) view.findViewById(R.id.audio_ll);
        this.circularSeekbar = (CustomRoundProgressBar) view.findViewById(R.id.roundProgressBar);
        this.ivPlaying = (ImageView) view.findViewById(R.id.iv_playing);
        // Needs the views looked up above, so it comes after them.
        refreshNight();
        flVoice.addView(view);
    }

    public void setVoiceTitle() {
        refreshNight();
    }


    public void show() {
        flVoice.setVisibility(View.VISIBLE);
    }

    public void hide() {
        flVoice.setVisibility(View.GONE);
    }

    /**
     * Restarts the tick only when the player reports state 3, whereas start posts it regardless.
     */
    public void resume() {
        if (VoiceStreamHelper.getInstance().getPlayState() == 3)
            voiceHandler.sendEmptyMessage(0);
    }

    public void start() {
        voiceHandler.sendEmptyMessage(0);
    }

    public void pause() {
        voiceHandler.removeMessages(0);
    }

    public void destroy() {
        // Clears every message and callback on the handler, not just the ticks.
        voiceHandler.removeCallbacksAndMessages(null);
    }


    /**
     * The background follows the news_text_bg preference: 0 gives the day shape and any other
     * value the night one. The button shows the pause icon only in states 1 and 3.
     */
    private void refreshNight() {

        int textBgColor = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBgColor == 0) {
            audioLl.setBackgroundResource(R.drawable.shape_voice_float);
        } else {
            audioLl.setBackgroundResource(R.drawable.shape_voice_float_night);
        }
        if (VoiceStreamHelper.getInstance().getPlayState() != 1 && VoiceStreamHelper.getInstance().getPlayState() != 3) {
            speechPause.setImageResource(R.drawable.icon_voice_float_play);
        } else {
            speechPause.setImageResource(R.drawable.icon_voice_float_pause);
        }
    }


    private void setListener() {
        /**
         * 音频关闭
         */
        this.speechClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != voiceHandler)
                    voiceHandler.removeMessages(0);
                // Close stops the progress ticks and pauses the animations but does not hide
                // flVoice.
                mContext.sendBroadcast(new Intent("com.teldevel.ACTION_CLOSE"));
                pauseAnim();
            }
        });

        /**
         * 音频详情
         */
        this.speechUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != voiceHandler)
                    voiceHandler.removeMessages(0);
                Intent intent = new Intent(mContext, VoiceDetailActivity.class);
                mContext.startActivity(intent);
            }
        });

        /**
         * 音频暂停/播放
         */
        this.speechPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon changes only for news_text_bg values 0 and 2. For other values the
                // broadcast is still sent but the icon stays as it was.
                int textBgColor = (int) SharedPreferencesUtils.get("news_text_bg", 0);
                // States 3 and 1 lead to a pause broadcast, 2 to restart and 0 to play; any other
                // state does nothing.
                if (VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 1) {
                    // 暂停

                    if (textBgColor == 0) {
                        speechPause.setImageResource(R.drawable.icon_voice_float_play);
                    } else if (textBgColor == 2) {
                        speechPause.setImageResource(R.drawable.icon_voice_float_play);
                    }

                    // The flag is set before broadcasting, so whatever handles ACTION_PAUSE can
                    // already read it.
                    VoiceStreamHelper.getInstance().setPauseBySelf(true);
                    mContext.sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                } else if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                    // 播放
                    if (textBgColor == 0) {
                        speechPause.setImageResource(R.drawable.icon_voice_float_pause);
                    } else if (textBgColor == 2) {
                        speechPause.setImageResource(R.drawable.icon_voice_float_pause);
                    }
                    VoiceStreamHelper.getInstance().setPauseBySelf(false);
                    mContext.sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                } else if (VoiceStreamHelper.getInstance().getPlayState() == 0) {
                    // 播放
                    if (textBgColor == 0) {
                        speechPause.setImageResource(R.drawable.icon_voice_float_pause);
                    } else if (textBgColor == 2) {
                        speechPause.setImageResource(R.drawable.icon_voice_float_pause);
                    }
                    VoiceStreamHelper.getInstance().setPauseBySelf(false);
                    mContext.sendBroadcast(new Intent("com.teldevel.ACTION_PLAY"));
                }

            }
        });

    }

    private WeakHandler voiceHandler = new WeakHandler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:

                    // Progress is read only in state 3. In any other state the loop keeps polling
                    // every second without touching the bar.
                    if (VoiceStreamHelper.getInstance().getPlayState() == 3) {
                        // Integer division cuts the times to whole seconds, e.g. 125400 ms gives
                        // 125.
                        int total = VoiceStreamHelper.getInstance().getMediaPlayer().getDuration() / 1000;
                        int currentTime = VoiceStreamHelper.getInstance().getMediaPlayer().getCurrentPosition() / 1000;
                        if (VoiceStreamHelper.getInstance().calculateTime(total).length() <= 5) {
                            VoiceStreamHelper.getInstance().calculateTime(currentTime);
                            VoiceStreamHelper.getInstance().calculateTime(total);
                        }
                        // Example: a currentTime of 30 and a total of 120 give 25.0, shown as 25.
                        // With both at 0 the ratio is NaN, which casts to 0, and the else branch
                        // below then sets 100.
                        double voiceProgress = currentTime / (double) total * 100;
                        getCircularSeekbar().setProgress((int) voiceProgress);
                        // Once the whole-second position reaches the whole-second duration, the
                        // loop stops, the bar is filled and controlByUser is called instead of
                        // posting another tick.
                        if (currentTime < total) {
                            voiceHandler.sendEmptyMessageDelayed(0, 1000);
                        } else {
                            getCircularSeekbar().setProgress(100);
                            voiceHandler.removeMessages(0);
                            VoiceStreamHelper.getInstance().controlByUser();
                        }
                    } else {
                        voiceHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;

            }

        }
    };

    /**
     * Animation state used only by startAnim and pauseAnim, separate from VoiceStreamHelper's play
     * state.
     */
    private final int STATE_STOP = 0;
    private final int STATE_PAUSE = 1;
    private final int STATE_PLAYING = 2;
    int state = STATE_STOP;

    public WeakHandler getVoiceHandler() {
        return voiceHandler;
    }

    /**
     * Loads the current item's head picture into speechUp at 90 dp square, then syncs the
     * animations. With no current item, only the animations are synced.
     */
    public void refreshImage() {
        VoiceStreamBean item = VoiceStreamHelper.getInstance().getCurrent();
        if (item != null) {
            GlideUtil.load(mContext, item.getHeadpic(), R.drawable.default_bg, CjUtils.dip2px(90), CjUtils.dip2px(90), speechUp);
        }
        startAnim();

    }

    private void startAnim() {

        // iv_playing's drawable must be an AnimationDrawable or the cast throws
        // ClassCastException. It and the animator are created once and reused.
        if (animationDrawable == null)
            animationDrawable = (AnimationDrawable) ivPlaying.getDrawable();

        if (objectAnimator == null) {
            // Rotates the cover image a full turn every 3000 ms, repeating without end.
            objectAnimator = ObjectAnimator.ofFloat(speechUp, "rotation", 0f, 360f);
            objectAnimator.setDuration(3000);//设置动画时间
            objectAnimator.setInterpolator(new LinearInterpolator());//动画时间线性渐变
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);//无限循环
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);//动画重新从0开始
        }

        if (VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 1) {
            // From STATE_STOP the animations start and from STATE_PAUSE they resume. In
            // STATE_PLAYING neither is called again.
            if (state == STATE_STOP) {
                animationDrawable.start();//开启帧动画
                objectAnimator.start();
            } else if (state == STATE_PAUSE) {
                animationDrawable.start();
                objectAnimator.resume();
            }
            state = STATE_PLAYING;
        } else {
            // Any play state other than 1 and 3 pauses the animations.
            pauseAnim();
        }
    }

    /**
     * The second if decides the final state: it ends as STATE_PAUSE whenever objectAnimator exists
     * and as STATE_STOP otherwise, whatever the first branch set.
     */
    private void pauseAnim() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            state = STATE_PAUSE;
        } else {
            state = STATE_STOP;
        }
        if (objectAnimator != null) {
            objectAnimator.pause();
            state = STATE_PAUSE;
        } else {
            state = STATE_STOP;
        }
    }
}
