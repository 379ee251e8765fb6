// Stand-in for the Vhall live SDK (not served). The Vhall service can't be reached here, so joining
// a room reports an error on the main thread.
package com.vhall.business;

import android.os.Handler;
import android.os.Looper;

public class VhallSDK {
    private static final VhallSDK INSTANCE = new VhallSDK();

    public static VhallSDK getInstance() {
        return INSTANCE;
    }

    public void initWatch(String webinarId, String name, String email, String customId, String key, Watch watch,
                          RequestCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(Watch.ERROR_UNREACHABLE, "直播服务无法连接"));
    }

    public interface RequestCallback {
        void onSuccess();

        void onError(int errorCode, String reason);
    }
}
