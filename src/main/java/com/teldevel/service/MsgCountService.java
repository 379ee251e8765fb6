package com.teldevel.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.MsgCountResult;
import com.teldevel.data.RequestGroup;
import com.teldevel.event.MsgCountEvent;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.PublicUtils;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Foreground service that polls the message count every 60 seconds and posts the result on
 * EventBus.
 */
public class MsgCountService extends Service {
    int NOTIFICATION_ID = 998;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The handler is static, so polling keeps going on its own schedule and holds no reference to
     * the service instance.
     */
    private static MHandler handler = new MHandler();

    private static class MHandler extends Handler {
        public void handleMessage(Message msg) {
            getMsgCount();
        }
    }

    private boolean isAlive = false;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.getApplicationContext(), PublicUtils.getChannelName(CaijingApplication.getContext()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android 8.0 and later, the channel id "com.teldevel" replaces the one the
                // builder was created with.
                NotificationChannel channel = new NotificationChannel("com.teldevel", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
                builder.setChannelId("com.teldevel");
            }
            // Id 2 keeps this notification apart from CssService, which uses id 1.
            startForeground(2, builder.build());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command begins another polling chain. Each chain then schedules its own
        // follow-ups.
        getMsgCount();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }


    /**
     * Polling continues only on code "200". An error or any other code ends the loop until the
     * service is started again.
     */
    private static void getMsgCount(){
        HashMap<String, String> parameter = new HashMap<String, String>();
        RequestGroup.getMsgCount(new Callback() {

            public Object parseNetworkResponse(Response response) throws Exception {
                MsgCountResult result = GsonUtil.fromJson(response.body().string(), MsgCountResult.class);
                return result;
            }

            @Override
            public void onError(Call call, Exception e) {
                if (e != null && e.getMessage() != null) {
                    PrintUtil.err("msgcounr", e.getMessage());
                }
            }

            public void onResponse(Object response) {
                MsgCountResult result = (MsgCountResult) response;
                if(result.getCode().equals("200")){
                    if(result.getData().hasData()){
                        MsgCountEvent event = new MsgCountEvent();
                        event.setMsgInfo(result.getData());
                        EventBus.getDefault().post(event);
                    }
                    // The next poll is scheduled 60 seconds after each successful response,
                    // whether or not there was data. The interval is measured from the reply, not
                    // from the request.
                    handler.sendMessageDelayed(handler.obtainMessage(), TimeUnit.SECONDS.toMillis(60));
                }
            }

        });
    }

    /**
     * Nothing shown calls this method. It builds a high-importance channel with lights and
     * vibration under a separate channel id.
     */
    private Notification createForegroundNotification() {
        // 前台服务notification适配Android 8.0
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String notificationChannelId = "notification_channel_id_01";
            String notificationChannelName = "Foreground Service Notification";
            String notificationChannelDescription = "Channel description";
            int notificationChannelImportance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, notificationChannelName, notificationChannelImportance);
            notificationChannel.setDescription(notificationChannelDescription);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // The pattern is off/on pairs in milliseconds: wait 0, vibrate 1000, pause 500,
            // vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_channel_id_01");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle("巨浪视线");
        builder.setContentText("新消息");
        builder.setWhen(System.currentTimeMillis());
        return builder.build();
    }
}
