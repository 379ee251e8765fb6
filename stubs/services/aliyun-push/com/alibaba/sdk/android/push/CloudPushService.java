// Stand-in for Aliyun EMAS push (not served): the device registers and its calls succeed, but no
// push ever arrives from the service; a test hands one to AliyunMessageIntentService.onHandleIntent.
// Callbacks run on the main thread.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class CloudPushService {
    /**
     * New each process start; EMAS push keeps one per device.
     */
    private final String deviceId = UUID.randomUUID().toString().replace("-", "");

    public void register(Context context, CommonCallback callback) {
        succeed(callback);
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** Pushes would be handed to this service; none arrive here. */
    public void setPushIntentService(Class<? extends AliyunMessageIntentService> service) {
    }

    public void turnOnPushChannel(CommonCallback callback) {
        succeed(callback);
    }

    public void turnOffPushChannel(CommonCallback callback) {
        succeed(callback);
    }

    public void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
        succeed(callback);
    }

    private static void succeed(CommonCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("success"));
    }
}
