// Stand-in for the Vhall live SDK (not served): watches a live room's replay. The Vhall service
// can't be reached here, so start reports that it failed, on the main thread.
package com.vhall.business;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vhall.business.widget.ContainerLayout;

public class WatchPlayback extends Watch {
    private final WatchEventCallback callback;

    private WatchPlayback(WatchEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onStartFailed("回放服务无法连接"));
        }
    }

    public interface WatchEventCallback {
        void onStartFailed(String msg);

        void onStateChanged(boolean playWhenReady, int playbackState);

        void onError(Exception e);

        void onVideoSizeChanged(int width, int height);
    }

    public static class Builder {
        private WatchEventCallback callback;

        public Builder context(Context context) {
            return this;
        }

        public Builder containerLayout(ContainerLayout layout) {
            return this;
        }

        public Builder callback(WatchEventCallback callback) {
            this.callback = callback;
            return this;
        }

        public WatchPlayback build() {
            return new WatchPlayback(callback);
        }
    }
}
