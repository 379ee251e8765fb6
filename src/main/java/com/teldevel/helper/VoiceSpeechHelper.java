/*
 * Reads a list of articles aloud through the iFlytek SpeechSynthesizer, speaking one text chunk at
 * a time. startSpeak speaks chunk currtentNum of the article at position. When a chunk finishes,
 * the callback either moves to the next chunk by calling startSpeak again, or, after an article's
 * last chunk, calls playNext or, when isCanGoNext is false, sends a ButtonClick broadcast instead.
 * The position, the chunk index, the play state and the voice choice are mutable fields on one
 * lazily created instance, and setOnSpeechEventListener must be called before startSpeak gets a
 * non-empty list, because startSpeak calls that listener without a null check.
 */
package com.teldevel.helper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.VoiceSpeeckBean;
import com.teldevel.common.Constants;
import com.teldevel.event.VoicePlayEvent;
import com.teldevel.utils.SharedPreferencesUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.ypy.eventbus.EventBus;

import java.util.List;

public class VoiceSpeechHelper {
    private static VoiceSpeechHelper voiceSpeechHelper;
    private static final String SpeechMan = "xiaofeng";
    private static final String SpeechWoMan = "xiaoqi";
    private SpeechSynthesizer mySynthesizer;
    private int speechSex = 0;//发音人 1 男声 其他 女声
    private List<VoiceSpeeckBean> listVoiceContent;
    /**
     * Index of the current article in listVoiceContent; it can reach listVoiceContent.size(),
     * which means playback has finished.
     */
    private int position = 0;//当前条数的code
    /**
     * Index of the chunk being spoken within the current article; it is reset to 0 only when
     * startSpeak is called with isReStart true.
     */
    private int currtentNum = 0;
    private OnSpeechEventListener onSpeechEventListener;
    /**
     * When false, finishing an article sends a broadcast instead of moving on to the next article.
     */
    private boolean isCanGoNext = true;
    /**
     * Stays at -1 until the first start, stop or pause call.
     */
    private int playState=-1;//播放状态   0 停止   1  正在播放  2  为暂停


    public interface OnSpeechEventListener {
        void onSpeakBegin(String title);

        void onSpeakComplete();
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCanGoNext() {
        return isCanGoNext;
    }

    public void setCanGoNext(boolean canGoNext) {
        isCanGoNext = canGoNext;
    }


    /**
     * 初始化监听。
     */
    private InitListener myInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("zlw", "InitListener init() code = " + code);
        }
    };


    /**
     * The second null check inside the lock stops two threads that passed the first check from
     * each creating an instance.
     */
    public static VoiceSpeechHelper getInstance() {
        if (voiceSpeechHelper == null) {
            synchronized (VoiceSpeechHelper.class) {
                if (voiceSpeechHelper == null) {
                    voiceSpeechHelper = new VoiceSpeechHelper();
                }
            }
        }
        return voiceSpeechHelper;
    }

    /**
     * Restores the saved voice (1 is male, anything else female) and sets pitch and volume to 50
     * on the new synthesizer.
     */
    public VoiceSpeechHelper() {
        // 初始化合成对象//语音合成
        speechSex = (Integer) SharedPreferencesUtils.get(Constants.APP_SPEECH_SEX, 0);
        mySynthesizer = SpeechSynthesizer.createSynthesizer(CaijingApplication.getContext(), myInitListener);
        if (speechSex == 1) {
            mySynthesizer.setParameter("voice_name", SpeechMan);
        } else {
            mySynthesizer.setParameter("voice_name", SpeechWoMan);
        }
        mySynthesizer.setParameter("pitch", "50");  //设置合成音调

        mySynthesizer.setParameter("volume", "50");  //设置合成音量

    }

    public void startSpeak(List<VoiceSpeeckBean> listVoiceContent, int positon, boolean isReStart) {
        // A null or empty list returns at once and leaves playState unchanged.
        if(null==listVoiceContent||listVoiceContent.size()==0){
            return;
        }
        playState=1;
        this.listVoiceContent = listVoiceContent;
        this.position = positon;
        // A restart begins the article at its first chunk and posts a VoicePlayEvent with the new
        // position.
        if (isReStart) {
            currtentNum = 0;
            EventBus.getDefault().post(new VoicePlayEvent(positon));
        }
        // A position outside the list ends playback. For example, with 3 articles, playNext from
        // position 2 passes 3, and the listener gets onSpeakComplete. playState stays 1 in this
        // case.
        if (positon >= listVoiceContent.size() || positon < 0) {
            onSpeechEventListener.onSpeakComplete();
            Toast.makeText(CaijingApplication.instance, "已播放完毕", Toast.LENGTH_SHORT).show();
            return;
        }
        onSpeechEventListener.onSpeakBegin(listVoiceContent.get(positon).getTitle());
        final List<String> itemContents = listVoiceContent.get(positon).getListVoiceContent();
        // An article with no chunks is skipped by calling startSpeak again with the next position,
        // so each empty article in a row adds one level of recursion.
        if (itemContents == null || itemContents.size() <= 0) {
            positon += 1;
            startSpeak(this.listVoiceContent, positon, true);
        } else {
            // The callback keeps the itemContents of this article, so the end-of-article check
            // below uses this article's chunk count.
            mySynthesizer.startSpeaking(itemContents.get(currtentNum), new SynthesizerListener() {

                @Override
                public void onSpeakBegin() {

                }

                @Override
                public void onSpeakPaused() {

                }

                @Override
                public void onSpeakResumed() {

                }

                @Override
                public void onBufferProgress(int i, int i1, int i2, String s) {

                }

                @Override
                public void onSpeakProgress(int i, int i1, int i2) {

                }

                @Override
                public void onCompleted(SpeechError speechError) {
                    // Any synthesis error stops all playback instead of skipping the chunk.
                    if (speechError != null) {
                        Log.d("zlw", "onCompleted error code = " + speechError.getErrorCode());
                        stopSpeech();
                        return;
                    }
                    //判断是否说完一条了
                    if (currtentNum == itemContents.size() - 1) {
                        if (!isCanGoNext) {
                            Intent intentBroad = new Intent();
                            intentBroad.setAction("com.notifications.intent.action.ButtonClick");
                            intentBroad.putExtra("ButtonId", 4);
                            CaijingApplication.getContext().sendBroadcast(intentBroad);
                        } else {
                            playNext();

                        }

                    } else {
                        currtentNum += 1;
                        startSpeak(listVoiceContent, position, false);
                    }
                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                }
            });
        }
    }

    /**
     * At position 0 the position stays put, so the first article is replayed from its first chunk.
     */
    public void previous() {
        if (position == 0) {
            Toast.makeText(CaijingApplication.instance, "已经是第一条了", Toast.LENGTH_SHORT).show();
        } else {
            position -= 1;
        }
        startSpeak(listVoiceContent, position, true);

    }

    /**
     * Moving from the last index to size makes startSpeak end playback; any later call finds
     * position == size, shows the toast and ends playback again.
     */
    public void playNext() {
        if(null==listVoiceContent||listVoiceContent.size()==0){
            return;
        }
        if (position == listVoiceContent.size()) {
            Toast.makeText(CaijingApplication.instance, "已经是最后一条了", Toast.LENGTH_SHORT).show();;
        } else {
            position += 1;
        }
        startSpeak(listVoiceContent, position, true);

    }

    /**
     * Posting -1 tells subscribers that no article is playing; pauseSpeech posts the same value,
     * and resumeSpeech posts the current position again.
     */
    public void stopSpeech() {
        playState=0;
        if (mySynthesizer != null) {
            mySynthesizer.stopSpeaking();
            EventBus.getDefault().post(new VoicePlayEvent(-1));
        }
    }

    public void pauseSpeech() {
        playState=2;
        if (mySynthesizer != null) {
            mySynthesizer.pauseSpeaking();
            EventBus.getDefault().post(new VoicePlayEvent(-1));
        }
    }

    public void resumeSpeech() {
        playState=1;
        if (mySynthesizer != null) {
            mySynthesizer.resumeSpeaking();
            EventBus.getDefault().post(new VoicePlayEvent(position));
        }
    }

    /**
     * Saves the new choice and restarts the current chunk from its beginning with the new voice;
     * currtentNum is kept because isReStart is false.
     */
    public void changeVoiceStyle(int speechSexStr) {
        //男生
        speechSex = speechSexStr;
        if (speechSexStr == 1) {
            mySynthesizer.setParameter("voice_name", SpeechMan);
        } else {//女生
            mySynthesizer.setParameter("voice_name", SpeechWoMan);
        }
        SharedPreferencesUtils.set(Constants.APP_SPEECH_SEX, speechSex);
        startSpeak(listVoiceContent, position, false);
    }

    public OnSpeechEventListener getOnSpeechEventListener() {
        return onSpeechEventListener;
    }

    public void setOnSpeechEventListener(OnSpeechEventListener onSpeechEventListener) {
        this.onSpeechEventListener = onSpeechEventListener;
    }

    public List<VoiceSpeeckBean> getListVoiceContent() {
        return listVoiceContent;
    }

    /**
     * Replaces the list without resetting position or currtentNum, so the next startSpeak or
     * playNext indexes into the new list.
     */
    public void setListVoiceContent(List<VoiceSpeeckBean> listVoiceContent) {
        this.listVoiceContent = listVoiceContent;
    }

    public SpeechSynthesizer getMySynthesizer() {
        return mySynthesizer;
    }

    public void setMySynthesizer(SpeechSynthesizer mySynthesizer) {
        this.mySynthesizer = mySynthesizer;
    }

    public int getSpeechSex() {
        return speechSex;
    }

    public void setSpeechSex(int speechSex) {
        this.speechSex = speechSex;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }
}
