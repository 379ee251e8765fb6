/*
 * A process-wide singleton that tracks the music-stream volume and switches the shared
 * JCMediaManager player's volume as the app moves between foreground and background. setListener
 * stores an AudioManager and a listener in static fields. VolumeBroadcastReceiver reads those
 * fields when a music-stream volume broadcast arrives and passes the current volume to the
 * listener. userMuted decides whether toForeground restores volume 1 or keeps 0. toBackground
 * releases the players published in CaijingApplication and silences playback.
 */
package com.teldevel.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.teldevel.application.CaijingApplication;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

public class BroadcastHelper {
    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes creation happen once.
     */
    private static class Holder {
        private static final BroadcastHelper INSTANCE = new BroadcastHelper();
    }
    public static BroadcastHelper getInstance(){
        return Holder.INSTANCE;
    }
    private boolean userMuted;
    public void setUserMuted(boolean userMuted) {
        this.userMuted = userMuted;
    }

    public boolean isUserMuted() {
        return this.userMuted;
    }
    public int getPreVolume() {
        // Returns 0 until setListener has supplied an AudioManager.
        return mAudioManager == null ? 0 : mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
    /**
     * Static so the receiver, which the system creates separately from the singleton, can reach
     * it; each setListener call replaces the previous listener.
     */
    static MAudioManagerListener listener;
    private static AudioManager mAudioManager;

    public static class VolumeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 如果广播为音量改变广播
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) &&
                    intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                // Broadcasts that arrive before setListener are ignored.
                if (mAudioManager == null) {
                    return;
                }
                // The volume is read from AudioManager instead of the broadcast extras.
                int currVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if(listener!=null) {
                    listener.setVolumeChange(currVolume);
                }
            }
        }
    }

    public void  setListener(AudioManager audioManager,MAudioManagerListener l){
        listener=l;
        mAudioManager = audioManager;
    }
    public void resetVolume(){
        // resetVolume and initVolume both set full volume on both channels; both need
        // JCMediaManager's mediaPlayer to exist.
        JCMediaManager.instance().mediaPlayer.setVolume(1f,1f);
    }

    public void initVolume() {
        JCMediaManager.instance().mediaPlayer.setVolume(1f,1f);
    }

    public interface MAudioManagerListener{
        void setVolumeChange(int volume);
    }
    public void toBackground(){
        // Releases the main player and the ad player that AdVideoFragment.initMView published.
        if(CaijingApplication.instance.VideoPlaying !=null){
            CaijingApplication.instance.VideoPlaying.release();
        }
        if(CaijingApplication.instance.adVideoPlaying!=null){
            CaijingApplication.instance.adVideoPlaying.release();
        }

        CaijingApplication.instance.isForeground = false;
        // Volume 0 on both channels silences the shared player while the app is in the background.
        JCMediaManager.instance().mediaPlayer.setVolume(0f,0f);
    }
    public void toForeground(){
        // Only volume and the foreground flag are restored; players released by toBackground are
        // not restarted here.
        if(userMuted){
            JCMediaManager.instance().mediaPlayer.setVolume(0f,0f);
        }else{
            JCMediaManager.instance().mediaPlayer.setVolume(1f,1f);
        }
        CaijingApplication.instance.isForeground= true;
    }

}
