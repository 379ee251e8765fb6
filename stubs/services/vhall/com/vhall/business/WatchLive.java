// Stand-in for the Vhall live SDK (not served): watches a live room. The Vhall service can't be
// reached here, so start reports an error on the main thread.
package com.vhall.business;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vhall.business.widget.ContainerLayout;

public class WatchLive extends Watch {
    private final WatchEventCallback callback;

    private WatchLive(WatchEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERROR_UNREACHABLE, "直播服务无法连接"));
        }
    }

    public interface WatchEventCallback {
        void onError(int errorCode, String msg);

        void onStateChanged(int stateCode);

        void uploadSpeed(String kbps);
    }

    public static class Builder {
        private WatchEventCallback callback;

        public Builder context(Context context) {
            return this;
        }

        /**
         * The layout is dropped in this stub, so no video is ever drawn in it, unlike the Vhall
         * SDK, whose watcher plays the room there.
         */
        public Builder containerLayout(ContainerLayout layout) {
            return this;
        }

        public Builder bufferDelay(int seconds) {
            return this;
        }

        public Builder callback(WatchEventCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder messageCallback(MessageServer.Callback callback) {
            return this;
        }

        public WatchLive build() {
            return new WatchLive(callback);
        }
    }
}
