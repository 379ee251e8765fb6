// Stand-in for the old Aliyun AliVcMediaPlayer SDK (not served): the player's modes and listeners.
package com.alivc.player;

public interface MediaPlayer {
    enum VideoScalingMode { VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING }

    enum MediaType { Live, Vod }

    interface MediaPlayerErrorListener {
        void onError(int what, int extra);
    }

    interface MediaPlayerPreparedListener {
        void onPrepared();
    }

    interface MediaPlayerCompletedListener {
        void onCompleted();
    }
}
