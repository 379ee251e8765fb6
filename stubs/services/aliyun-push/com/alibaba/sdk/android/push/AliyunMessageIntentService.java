// Stand-in for Aliyun EMAS push (not served): the service that receives pushes. Nothing arrives
// from the push service here; a test hands a push in by calling onHandleIntent with the extras
// "type" (message, notification, opened, clickedWithNoAction, removed, receivedInApp), "title",
// "summary", "extraMap" (JSON object text), "messageId", "openType", "openActivity", "openUrl".
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AliyunMessageIntentService extends IntentService {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extra = intent.getStringExtra("extraMap");
        switch (String.valueOf(intent.getStringExtra("type"))) {
            case "message":
                onMessage(this, new CPushMessage(title, summary));
                break;
            case "notification":
                onNotification(this, title, summary, toMap(extra));
                break;
            case "opened":
                onNotificationOpened(this, title, summary, extra);
                break;
            case "clickedWithNoAction":
                onNotificationClickedWithNoAction(this, title, summary, extra);
                break;
            case "removed":
                onNotificationRemoved(this, intent.getStringExtra("messageId"));
                break;
            case "receivedInApp":
                onNotificationReceivedInApp(this, title, summary, toMap(extra), intent.getIntExtra("openType", 0),
                        intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
                break;
        }
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, object.optString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);
}
