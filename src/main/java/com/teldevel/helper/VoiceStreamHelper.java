/*
 * Plays a list of VoiceStreamBean streams through one shared MediaPlayer, tracking the current
 * index in position and the phase in playState (0 stopped, 1 preparing, 2 paused, 3 playing).
 * startSpeak resets the player and prepares a stream asynchronously, and the prepared listener
 * applies the cached speed, starts playback and sets state 3. When a track completes or
 * controlByUser runs, it broadcasts ACTION_PAUSE if the app-wide timer option is 播完当前音频; otherwise
 * it calls playNext, which only broadcasts ACTION_NEXT. The listeners and public methods share
 * playState, so its value decides what each later event does.
 */
package com.teldevel.helper;

import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.VoiceStreamBean;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.util.List;

/**
 * <pre>
 * @desc: app里面的播放器
 * </pre>
 */
public class VoiceStreamHelper {

    private static VoiceStreamHelper voiceSpeechHelper;
    private List<VoiceStreamBean> listVoiceStream;//当前需要播放的音频列表
    private String curArticleId;//当前正在播放的article id
    private MediaPlayer mediaPlayer;
    private int playState;//播放状态 0停止 1准备中 2暂停 3播放中
    /**
     * Index of the current item in listVoiceStream; getCurrent checks it against the list size
     * before reading.
     */
    private int position = 0;
    private boolean pauseBySelf = true;
    private boolean isPlaying = false;

    public VoiceStreamHelper() {
        initMediaPlayer();
    }

    /**
     * Builds the shared instance on first call, rechecking inside the class lock so threads racing
     * past the first null check construct only one.
     */
    public static VoiceStreamHelper getInstance() {
        if (voiceSpeechHelper == null) {
            synchronized (VoiceStreamHelper.class) {
                if (voiceSpeechHelper == null) {
                    voiceSpeechHelper = new VoiceStreamHelper();
                }
            }
        }
        return voiceSpeechHelper;
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        // Runs when prepareAsync finishes: a non-empty cached speed string is parsed as a float
        // and applied before start, so each new track plays at the saved speed.
        mediaPlayer.setOnPreparedListener(player -> {
            //  当前语速赋值
            String cacheSpeed = (String) SharedPreferencesUtils.get("cache_course_voice_speed", "");
            if (!TextUtils.isEmpty(cacheSpeed)) {
                float speed = Float.parseFloat(cacheSpeed);
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            }
            mediaPlayer.start();
            playState = 3;
        });

        // Under the 播完当前音频 option a finished track triggers a pause broadcast; otherwise it
        // advances only from state 3, so completions while preparing, paused or stopped do not
        // skip ahead. State then becomes 0 in every branch.
        mediaPlayer.setOnCompletionListener(player -> {
            if (CaijingApplication.instance.voiceSetTimeBean != null
                    && TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(), "播完当前音频")) {
                CaijingApplication.getContext().sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
            } else if (playState != 1) {
                if (playState == 3) {//只有在正在播放中才自动播放下一首
                    playNext();
                }
            }
            playState = 0;
        });
        // Returning true marks the error handled, so MediaPlayer skips the completion listener;
        // that happens only for error code 1 while preparing or playing.
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            if ((what == 1) && (playState == 3 || playState == 1)) {
                return true;
            }
            return false;
        });
    }

    /**
     * When playState is not 0 this mirrors the completion listener, but it advances from paused
     * (2) as well as playing (3); playState ends at 0 in every case.
     */
    public void controlByUser() {
        if (playState != 0) {
            if (CaijingApplication.instance.voiceSetTimeBean != null
                    && TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(), "播完当前音频")) {
                CaijingApplication.getContext().sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
            } else if (playState != 1 && playState != 0) {
                playNext();
            }
        }
        playState = 0;
    }

    /**
     * Formats seconds as mm:ss, padding values below 10 with a zero: 125 gives m=2, s=5 and
     * "02:05", 45 gives "00:45", 7 gives "00:07". Minutes are not capped, so 6000 gives "100:00".
     */
    public String calculateTime(int time) {
        if (time >= 60) {
            int m = time / 60;
            int s = time % 60;
            if (m < 10) {
                if (s < 10) {
                    return "0" + m + ":0" + s;
                } else {
                    return "0" + m + ":" + s;
                }
            } else {
                if (s < 10) {
                    return m + ":0" + s;
                } else {
                    return m + ":" + s;
                }
            }
        } else if (time >= 0 && time < 10) {
            return "00:0" + time;
        } else {
            return "00:" + time;
        }
    }


    /**
     * Returns at once for a null or empty list; otherwise it sets state 1 and, for an in-range
     * position, records the item as current and prepares its URL. Playback itself begins in the
     * prepared listener.
     */
    public void startSpeak(int position, boolean isStreamAto) {

        if (listVoiceStream == null || listVoiceStream.size() == 0) {
            return;
        } else if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        playState = 1;
        if (position < listVoiceStream.size()) {
            VoiceStreamBean item = listVoiceStream.get(position);
            setCurArticleId(item.getArticleId());
            setPosition(position);
            // An article id of "0" is not cached, so the last stored id stays in
            // cache_voice_articleid.
            if (!"0".equals(item.getArticleId())) {
                SharedPreferencesUtils.set("cache_voice_articleid", item.getArticleId());
            }

            String data = item.getStreamUrl();
            if (!TextUtils.isEmpty(data)) {
                try {
                    PrintUtil.debug("voicestream", data);
                    mediaPlayer.reset();
                    // reset on the line above returns the player to idle, the state setDataSource
                    // needs after a previous track.
                    mediaPlayer.setDataSource(data);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Steps back one item but never below 0, so at the first item it restarts that item.
     */
    public void previous() {
        if (position != 0) {
            position = position - 1;
        }
        startSpeak(position, true);
    }

    /**
     * Does not move position; with a non-empty list it only sends the ACTION_NEXT broadcast.
     */
    public void playNext() {
        if (listVoiceStream == null || listVoiceStream.size() == 0) {
            return;
        }
        CaijingApplication.getContext().sendBroadcast(new Intent("com.teldevel.ACTION_NEXT"));


    }

    public void stopSpeech() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        playState = 0;
    }


    public void pauseSpeech() {
        playState = 2;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }

    }

    /**
     * Acts on the player only when state is 2, re-applying the cached speed; an exception from
     * setPlaybackParams is printed and playback still resumes.
     */
    public void resumeSpeech() {
        if (mediaPlayer != null && playState == 2) {
           //  当前语速赋值
            String cacheSpeed = (String) SharedPreferencesUtils.get("cache_course_voice_speed", "");
            if (!TextUtils.isEmpty(cacheSpeed)) {
                float speed = Float.parseFloat(cacheSpeed);
                try {
                    mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
                }catch (Exception e){
                    e.printStackTrace();
                }
                mediaPlayer.pause();
            }
            mediaPlayer.start();

        }
        playState = 3;
    }

    public List<VoiceStreamBean> getListVoiceStream() {
        return listVoiceStream;
    }

    /**
     * After replacing the list, position moves to the first item whose article id matches; with no
     * match it keeps its previous value.
     */
    public void setListVoiceStream(List<VoiceStreamBean> listVoiceStream, String curArticleId) {
        this.listVoiceStream = listVoiceStream;
        this.curArticleId = curArticleId;
        initPosition();
    }

    public void setCurArticleId(String curArticleId) {
        this.curArticleId = curArticleId;
    }

    public String getCurArticleId() {
        return curArticleId;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public boolean isPauseBySelf() {
        return pauseBySelf;
    }

    public void setPauseBySelf(boolean pauseBySelf) {
        this.pauseBySelf = pauseBySelf;
    }

    public boolean isPlaying() {
        return isPlaying || playState == 3
                || playState == 1;
    }

    /**
     * Passing false sets state 2 but does not pause the MediaPlayer itself.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
        if (!playing) {
            playState = 2;
        }
    }

    public VoiceStreamBean getCurrent() {
        if (listVoiceStream != null && position < listVoiceStream.size()) {
            return listVoiceStream.get(position);
        }
        return null;
    }

    public int getCurrentId() {
        VoiceStreamBean bean = getCurrent();
        // Returns 0 without a current item; a non-numeric article id makes Integer.parseInt throw
        // NumberFormatException.
        return bean != null ? Integer.parseInt(bean.getArticleId()) : 0;
    }

    /**
     * Scans from index 0, so with duplicate ids the first match wins; a null list or id leaves
     * position unchanged.
     */
    private void initPosition() {
        if (listVoiceStream == null || curArticleId == null) {
            return;
        }
        for (int i = 0; i < listVoiceStream.size(); i++) {
            if (curArticleId.equals(listVoiceStream.get(i).getArticleId())) {
                position = i;
                return;
            }
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
