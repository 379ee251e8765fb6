// Stand-in for the old Aliyun AliVcMediaPlayer SDK (not served). Its play engine is not on this
// host, so a source never plays: prepareAndPlay reports an error on the main thread.
package com.alivc.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class AliVcMediaPlayer implements MediaPlayer {
    private static final int ERROR_CANNOT_PLAY = -1;
    private MediaPlayerErrorListener errorListener;

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        errorListener = listener;
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
    }

    public void enableNativeLog() {
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    public void setMediaType(MediaType type) {
    }

    public void prepareAndPlay(String url) {
        MediaPlayerErrorListener listener = errorListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_CANNOT_PLAY, 0));
        }
    }

    public int getCurrentPosition() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public void stop() {
    }

    public void reset() {
    }

    public void destroy() {
    }
}
