/*
 * Runs audio playback for the shared list held by VoiceStreamHelper, keeps a foreground media
 * notification in step with it, and drives an optional sleep-timer countdown. Notification buttons
 * send explicit broadcasts to ControllerListener, which re-sends them as plain action broadcasts;
 * playerReceiver, registered in onCreate, turns each action into helper calls, audio-focus
 * requests and UI updates. Every action that changes the item or play state ends with
 * upBottomView, which posts a VoiceBottomViewEvent, and showNotification, which builds the
 * notification once and later refreshes it. The countdown state is split between countSeconds,
 * voiceTimeHandler and CaijingApplication.instance.voiceSetTimeBean, and the play, previous, next
 * and close actions reset all three.
 */
package com.teldevel.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teldevel.R;
import com.teldevel.activity.MainActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.VoiceStreamBean;
import com.teldevel.event.TimerEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.listen.VoiceDetailActivity;
import com.teldevel.utils.DensityUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.secc.library.android.base.WeakHandler;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 管理音频节目播放、通知栏和定时关闭
 * 维护音频节目列表
 */
public class PlaybackService extends Service {

    /**
     * One id is used for notify, startForeground, cancel and both Glide NotificationTargets, so
     * they all act on the same notification.
     */
    private static final int NOTIFICATION_ID = 191;
    /**
     * Set up on the first showNotification call and reused afterwards; the builder keeps these
     * same RemoteViews objects, so later rebuilds pick up their changed contents.
     */
    private NotificationCompat.Builder mBuilder;
    private RemoteViews mContentViewBig, mContentViewSmall;
    private NotificationTarget notificationTargetBig, notificationTarget;
    private NotificationManager mNotificationManager;
    /**
     * Copy of the helper's list and index, refreshed by the play, previous and next actions; the
     * notification and bottom-view code read these copies, not the helper.
     */
    private List<VoiceStreamBean> voiceUrlList;
    /**
     * Stays -1 until an action reads an index from the helper; the stop action uses -1 to skip
     * showing a notification.
     */
    private int position = -1;
    private String notificationChannelID = "cj_voice";
    /**
     * Ticks left in the sleep-timer countdown, loaded from voiceSetTimeBean.getTime() by the time
     * action and counted down once per 1000 ms tick.
     */
    private int countSeconds = 0;

    /**
     * Message 0 is the countdown tick. The time action sends the first tick at once, and each tick
     * re-sends itself after 1000 ms until the count reaches zero. For example, with getTime() of 3
     * and audio playing, the ticks post 2, 1 and 0, and the fourth tick takes the zero branch
     * about three seconds after the start.
     */
    private WeakHandler voiceTimeHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (countSeconds > 0) {
                    // The count only goes down in play state 3 or 2, which the status toggle below
                    // treats as playing and paused. In any other state the tick still repeats and
                    // posts the same value, so the countdown holds without ending.
                    if (VoiceStreamHelper.getInstance().getPlayState() == 3 ||
                            VoiceStreamHelper.getInstance().getPlayState() == 2) {
                        countSeconds--;
                    }
                    TimerEvent timerEvent = new TimerEvent();
                    timerEvent.setCountSeconds(countSeconds);
                    EventBus.getDefault().post(timerEvent);
                    // Re-arming the tick here keeps the countdown going; the zero branch below
                    // does not re-arm it, so the loop ends there.
                    voiceTimeHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    // In "播完当前音频" mode, only the ticking stops and voiceSetTimeBean is kept; the
                    // play, previous and next actions clear it later, when the item changes.
                    if (CaijingApplication.instance.voiceSetTimeBean != null &&
                            (TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(), "播完当前音频"))) {
                        voiceTimeHandler.removeMessages(0);
                    } else {
                        // With any name other than "不开启", the timer ends by sending the pause
                        // action, which playerReceiver handles like a user pause.
                        if (!TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(), "不开启")) {
                            Intent intent = new Intent("com.teldevel.ACTION_PAUSE");
                            PlaybackService.this.sendBroadcast(intent);
                        }
                        // Clearing the bean ends the timer, so a later time action with no new
                        // bean does nothing.
                        CaijingApplication.instance.voiceSetTimeBean = null;
                        voiceTimeHandler.removeMessages(0);
                    }
                }
            }
        }
    };

    /**
     * Manifest-style receiver targeted by the notification's PendingIntents. It resolves the
     * play/pause toggle from the current state and re-sends every other action unchanged as an
     * implicit broadcast, which the service's playerReceiver picks up.
     */
    public static class ControllerListener extends BroadcastReceiver {

        //所有从通知发过来的广播都直接转发
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // An intent without an action throws here; any action not listed below is ignored.
            switch (Objects.requireNonNull(action)) {
                case "com.teldevel.ACTION_STATUS":
                    // The toggle maps state 3 to pause, state 2 to restart, and any other state to
                    // a fresh play of the current item.
                    if (VoiceStreamHelper.getInstance().getPlayState() == 3) {
                        //当前正在播放 点击后变为暂停
                        context.sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                    } else if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                        //当前正在暂停 点击后变为播放
                        context.sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                    } else {
                        //当前正在停止 点击后变为播放
                        context.sendBroadcast(new Intent("com.teldevel.ACTION_PLAY"));
                    }
                    break;
                case "com.teldevel.ACTION_PREVIOUS":
                    context.sendBroadcast(new Intent("com.teldevel.ACTION_PREVIOUS"));
                    break;
                case "com.teldevel.ACTION_CLOSE":
                    context.sendBroadcast(new Intent("com.teldevel.ACTION_CLOSE"));
                    break;
                case "com.teldevel.ACTION_NEXT":
                    context.sendBroadcast(new Intent("com.teldevel.ACTION_NEXT"));
                    break;
            }
        }
    }

    private final IBinder mIBinder = new MusicBinder();

    /**
     * Hands bound callers in the same process the service instance itself, so they can call public
     * methods such as muteAudio directly.
     */
    public class MusicBinder extends Binder {
        public PlaybackService getMusicService() {
            return PlaybackService.this;
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return mIBinder;
    }

    //改变了播放节目
    private void upBottomView(boolean show) {
        // Posts only while position is a valid index into the cached list; for example, with
        // position -1 or a list of 2 items and position 2, no event is sent.
        if (voiceUrlList != null && position != -1 && voiceUrlList.size() > position) {
            VoiceBottomViewEvent voiceBottomViewEvent = new VoiceBottomViewEvent();
            VoiceStreamBean voiceBean = voiceUrlList.get(position);
            voiceBottomViewEvent.setShow(show);
            voiceBottomViewEvent.setArticleId(voiceBean.getArticleId());
            voiceBottomViewEvent.setLastId(voiceBean.getLastId());
            EventBus.getDefault().post(voiceBottomViewEvent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The receiver must be registered before any play, pause or notification broadcast
        // arrives, because every control action is handled there.
        registerPlayerReceiver();
    }

    /**
     * 注册播放广播接收器
     */
    private void registerPlayerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.teldevel.ACTION_PREVIOUS");
        filter.addAction("com.teldevel.ACTION_PLAY");
        filter.addAction("com.teldevel.ACTION_STOP");
        filter.addAction("com.teldevel.ACTION_PAUSE");
        filter.addAction("com.teldevel.ACTION_RESTART");
        filter.addAction("com.teldevel.ACTION_NEXT");
        filter.addAction("com.teldevel.ACTION_CLOSE");
        filter.addAction("com.teldevel.ACTION_UPDATE_NOTIFICATION");
        filter.addAction("com.teldevel.ACTION_TIME");
        registerReceiver(playerReceiver, filter);
    }


    @Override
    public boolean stopService(Intent name) {
        // Passing false leaves foreground state but keeps the notification showing. This override
        // only runs when stopService is called on this service object as a Context.
        stopForeground(false);
        return super.stopService(name);
    }

    @Override
    public void onDestroy() {
        // Dropping pending tick messages stops the countdown from posting events or sending pause
        // broadcasts after the service is gone.
        if (voiceTimeHandler != null) {
            voiceTimeHandler.removeMessages(0);
            voiceTimeHandler.removeCallbacksAndMessages(null);
        }
        if (playerReceiver != null) {
            unregisterReceiver(playerReceiver);
        }
        // Clears the shared timer setting so a later service instance does not resume an old
        // countdown.
        CaijingApplication.instance.voiceSetTimeBean = null;
        super.onDestroy();
    }

    /**
     * Handles every playback action, whether it comes from the notification through
     * ControllerListener, from the timer, from the focus listener, or from other app code. Each
     * branch reads the list and index fresh from VoiceStreamHelper where it needs them.
     */
    private BroadcastReceiver playerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String actionName = intent.getAction();
            switch (Objects.requireNonNull(actionName)) {
                case "com.teldevel.ACTION_PLAY":
                    // Playback starts only if transient audio focus is granted; if the request
                    // fails, the whole action is dropped without a message.
                    if (muteAudio(true)) {
                        //这里还要记住播放定时关闭时播完当前音频退出，但切换了节目的情形
                        if (CaijingApplication.instance.voiceSetTimeBean != null &&
                                CaijingApplication.instance.voiceSetTimeBean.getName().equals("播完当前音频")) {
                            // Starting a different item ends a "播完当前音频" timer: an event with 0 is
                            // posted, the bean is cleared, and the ticks are removed.
                            TimerEvent timerEvent = new TimerEvent();
                            timerEvent.setCountSeconds(0);
                            EventBus.getDefault().post(timerEvent);
                            CaijingApplication.instance.voiceSetTimeBean = null;
                            voiceTimeHandler.removeMessages(0);
                        }

                        // Playing means reading the index the helper already holds; the index
                        // itself is not changed here.
                        voiceUrlList = VoiceStreamHelper.getInstance().getListVoiceStream();
                        position = VoiceStreamHelper.getInstance().getPosition();
                        if (voiceUrlList != null && position >= 0) {
                            VoiceStreamBean bean = voiceUrlList.get(position);
                            // An item without permission is paused with a toast, but the code
                            // below still marks it playing and updates the views.
                            if (!bean.isAuthorty()) {//表示无权限
                                //无论是定时播放还是普通播放当遇到无权限的时候停止并提示用户购买相关课程
                                VoiceStreamHelper.getInstance().pauseSpeech();
                                Toast.makeText(context, "暂无权限，请购买相关课程", Toast.LENGTH_SHORT).show();
                            } else {
                                // Rewinding and stopping before startSpeak makes the item restart
                                // from the beginning, even if it was the one already loaded.
                                VoiceStreamHelper.getInstance().getMediaPlayer().seekTo(0);
                                VoiceStreamHelper.getInstance().stopSpeech();
                                VoiceStreamHelper.getInstance().startSpeak(position, true);
                            }
                            VoiceStreamHelper.getInstance().setPlaying(true);
                            upBottomView(true);
                            showNotification();
                        } else {
                            // With no list or a negative index, the stop action is broadcast, so
                            // the same receiver releases focus and resets the play flag.
                            ToastUtils.showCustomToast(CaijingApplication.getContext(), "播放失败");
                            Intent intent1 = new Intent("com.teldevel.ACTION_STOP");
                            CaijingApplication.getContext().sendBroadcast(intent1);
                        }
                    }
                    break;
                case "com.teldevel.ACTION_PREVIOUS":
                    // Going back has no audio-focus request, unlike play and restart.
                    if (CaijingApplication.instance.voiceSetTimeBean != null &&
                            CaijingApplication.instance.voiceSetTimeBean.getName().equals("播完当前音频")) {
                        TimerEvent timerEvent = new TimerEvent();
                        timerEvent.setCountSeconds(0);
                        EventBus.getDefault().post(timerEvent);
                        CaijingApplication.instance.voiceSetTimeBean = null;
                        voiceTimeHandler.removeMessages(0);
                    }

                    position = VoiceStreamHelper.getInstance().getPosition();
                    voiceUrlList = VoiceStreamHelper.getInstance().getListVoiceStream();
                    //考虑列表是否存在 上一首 下一首
                    if (voiceUrlList != null && voiceUrlList.size() > 0) {
                        // At index 0 only a toast is shown and nothing else changes; an empty or
                        // missing list skips the whole block.
                        if (position == 0) {
                            Toast.makeText(context, "已经是第一个了", Toast.LENGTH_SHORT).show();
                        } else {
                            // For example, position 3 becomes 2, and startSpeak plays index 2 of
                            // the list.
                            position--;
                            VoiceStreamHelper.getInstance().stopSpeech();
                            VoiceStreamHelper.getInstance().startSpeak(position, true);
                            upBottomView(true);
                            showNotification();
                        }
                    }
                    break;
                case "com.teldevel.ACTION_NEXT":
                    if (CaijingApplication.instance.voiceSetTimeBean != null &&
                            CaijingApplication.instance.voiceSetTimeBean.getName().equals("播完当前音频")) {
                        TimerEvent timerEvent = new TimerEvent();
                        timerEvent.setCountSeconds(0);
                        EventBus.getDefault().post(timerEvent);
                        CaijingApplication.instance.voiceSetTimeBean = null;
                        voiceTimeHandler.removeMessages(0);
                    }
                    position = VoiceStreamHelper.getInstance().getPosition();
                    voiceUrlList = VoiceStreamHelper.getInstance().getListVoiceStream();
                    // The mode is read from SharedPreferences on each next action, with "顺序播放" as
                    // the default; a value matching none of the four branches does nothing after
                    // the timer reset.
                    String playMode = (String) SharedPreferencesUtils.get("cache_course_voice_play_mode", "顺序播放");
                    if ("顺序播放".equals(playMode)) {
                        // In sequential mode the last item does not wrap around: playback stops,
                        // focus is released, and a toast is shown. For example, with 5 items,
                        // position 4 stops here.
                        if (position == voiceUrlList.size() - 1) {
                            //停止
                            muteAudio(false);
                            VoiceStreamHelper.getInstance().setPlaying(false);
                            VoiceStreamHelper.getInstance().stopSpeech();
                            upBottomView(true);
                            showNotification();
                            Toast.makeText(context, "已经是最后一个了", Toast.LENGTH_SHORT).show();
                        } else {
                            position++;
                            VoiceStreamHelper.getInstance().stopSpeech();
                            VoiceStreamHelper.getInstance().startSpeak(position, true);
                            upBottomView(true);
                            showNotification();
                        }
                    } else if ("单集循环".equals(playMode)) {
                        // Single-item loop restarts the same index from the start.
                        VoiceStreamHelper.getInstance().stopSpeech();
                        VoiceStreamHelper.getInstance().startSpeak(position, true);
                        upBottomView(true);
                        showNotification();
                    } else if ("随机播放".equals(playMode)) {
                        // A single-item list skips the draw and replays the same item, because the
                        // retry loop could never find a different index.
                        if (voiceUrlList.size() > 1) {
                            int index;
                            Random random = new Random();
                            do {
                                // Draws again until the index differs from the current one. For
                                // example, with 4 items and position 2, nextInt(4) returns 0 to 3
                                // and any 2 is retried.
                                index = random.nextInt(voiceUrlList.size());
                            } while (index == position);
                            position = index;
                        }
                        VoiceStreamHelper.getInstance().stopSpeech();
                        VoiceStreamHelper.getInstance().startSpeak(position, true);
                        upBottomView(true);
                        showNotification();
                    } else if ("列表循环".equals(playMode)) {
                        // List loop wraps from the last index back to 0; for example, with 5
                        // items, position 4 becomes 0.
                        if (position == voiceUrlList.size() - 1) {
                            position = 0;
                        } else {
                            position++;
                        }
                        VoiceStreamHelper.getInstance().stopSpeech();
                        VoiceStreamHelper.getInstance().startSpeak(position, true);
                        upBottomView(true);
                        showNotification();
                    }
                    break;
                case "com.teldevel.ACTION_PAUSE": //暂停
                    // The pause only happens if abandoning focus reports success; the timer's
                    // pause and the focus-loss pause both come through here.
                    if (muteAudio(false)) {
                        VoiceStreamHelper.getInstance().setPlaying(false);
                        VoiceStreamHelper.getInstance().pauseSpeech();
                        upBottomView(true);
                        showNotification();
                    }
                    break;
                case "com.teldevel.ACTION_UPDATE_NOTIFICATION":
                    //更新通知栏
                    showNotification();
                    break;
                case "com.teldevel.ACTION_RESTART": //继续
                    // Restart asks for focus again, like play, but resumes the current position
                    // instead of starting the item over.
                    if (muteAudio(true)) {
                        VoiceStreamHelper.getInstance().setPlaying(true);
                        VoiceStreamHelper.getInstance().resumeSpeech();
                        upBottomView(true);
                        showNotification();
                    }
                    break;
                case "com.teldevel.ACTION_STOP": //停止
                    // Stopping ignores the result of releasing focus, so the stop always happens.
                    muteAudio(false);
                    VoiceStreamHelper.getInstance().setPlaying(false);
                    VoiceStreamHelper.getInstance().stopSpeech();
                    upBottomView(true);
                    // Skips the notification before any item has been chosen, since
                    // showNotification reads the list at position.
                    if (position != -1)
                        showNotification();
                    break;
                case "com.teldevel.ACTION_CLOSE":
                    //关闭的时候清除记录在eventbus里的定时器
                    TimerEvent timerEvent = new TimerEvent();
                    // Posts the count left at this moment before the timer is cleared.
                    timerEvent.setCountSeconds(countSeconds);
                    EventBus.getDefault().post(timerEvent);
                    CaijingApplication.instance.voiceSetTimeBean = null;
                    voiceTimeHandler.removeMessages(0);

                    VoiceStreamHelper.getInstance().setPlaying(false);
                    VoiceStreamHelper.getInstance().stopSpeech();
                    // Clears the helper's list; the notification is then removed from foreground
                    // and cancelled by NOTIFICATION_ID.
                    VoiceStreamHelper.getInstance().setListVoiceStream(null, "0");
                    //关闭底部的浮窗
                    upBottomView(false);
                    // mNotificationManager stays set after close, so the next showNotification
                    // takes the update branch and posts with notify only, without startForeground.
                    stopForeground(true);
                    if (mNotificationManager != null) {
                        mNotificationManager.cancel(NOTIFICATION_ID);
                    }

                    break;
                case "com.teldevel.ACTION_TIME":
                    //开始定时关闭倒计时
                    if (CaijingApplication.instance.voiceSetTimeBean != null) {
                        // Restarting from the bean's time replaces any running countdown; old
                        // ticks are removed first so two countdowns never run together.
                        voiceTimeHandler.removeMessages(0);
                        countSeconds = CaijingApplication.instance.voiceSetTimeBean.getTime();
                        voiceTimeHandler.sendEmptyMessage(0);
                    }
                    break;
            }
        }
    };

    private void showNotification() {
        // A null manager marks the first call, which creates the channel, builder, custom views
        // and image targets and enters the foreground; later calls only refresh the views and post
        // again.
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist from Android O onward, and the builder needs this
            // channel id to post there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(notificationChannelID,
                        "音频播放", NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationChannel.enableLights(false);//是否闪灯
                notificationChannel.setShowBadge(true);//是否显示角标
                notificationChannel.enableVibration(false);//是否启用振动
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
            PendingIntent pendingIntent = null;
            // From Android S onward a PendingIntent must state its mutability, so FLAG_IMMUTABLE
            // is used there and FLAG_UPDATE_CURRENT on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mBuilder = new NotificationCompat.Builder(this, notificationChannelID);
            // The small and big content views are created on this first call; setUpRemoteView
            // fills in the title, icon and button intents once.
            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis()) // 通知产生的时间，会在通知信息里显示
                    .setCustomContentView(getSmallContentView())
                    .setCustomBigContentView(getBigContentView())
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE) // 向通知添加默认震动效果
                    .setOngoing(true)//是否设置持续通知
                    .build();
            Notification notification = mBuilder.build();
            // Each target ties the iv_pic view in one RemoteViews to NOTIFICATION_ID, so a loaded
            // bitmap is applied to that view and the notification is posted again.
            notificationTarget = new NotificationTarget(getApplicationContext(), R.id.iv_pic, mContentViewSmall, notification,
                    NOTIFICATION_ID);
            notificationTargetBig = new NotificationTarget(getApplicationContext(), R.id.iv_pic, mContentViewBig, notification,
                    NOTIFICATION_ID);

            if (voiceUrlList != null) {
                VoiceStreamBean bean = voiceUrlList.get(position);
                if (bean != null && !TextUtils.isEmpty(bean.getHeadpic())) {
                    // The cover picture is loaded at 100 dp square and sent to both targets; items
                    // with an empty picture link keep the layout's own image.
                    Glide.with(getApplicationContext()).asBitmap().load(bean.getHeadpic())
                            .override(DensityUtil.dip2px(getApplicationContext(), 100), DensityUtil.dip2px(getApplicationContext(), 100))
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // A bitmap with zero width or height is ignored and the
                                    // notification keeps its current image.
                                    if (resource.getWidth() != 0 && resource.getHeight() != 0) {
                                        if (notificationTarget != null) {
                                            notificationTarget.onResourceReady(resource, transition);
                                        }
                                        if (notificationTargetBig != null) {
                                            notificationTargetBig.onResourceReady(resource, transition);
                                        }
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
            }
            try {
                // A failure from notify is caught and printed, so startForeground below still
                // runs.
                mNotificationManager.notify(NOTIFICATION_ID, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Entering the foreground with the same notification keeps the service running while
            // audio plays in the background.
            startForeground(NOTIFICATION_ID, notification);
        } else {
            // On later calls these getters find the views already built and only update the title
            // and play icon in place.
            RemoteViews remoteViewBig = getBigContentView();
            RemoteViews remoteViewSmall = getSmallContentView();
            // Rebuilding from the same builder creates a new Notification that carries the updated
            // views.
            Notification notification = mBuilder.build();
            if (voiceUrlList != null) {
                VoiceStreamBean bean = voiceUrlList.get(position);
                if (!TextUtils.isEmpty(bean.getHeadpic())) {
                    Glide.with(getApplicationContext()).asBitmap().load(bean.getHeadpic())
                            .override(DensityUtil.dip2px(getApplicationContext(), 100), DensityUtil.dip2px(getApplicationContext(), 100))
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource.getWidth() != 0 && resource.getHeight() != 0) {
                                        if (notificationTarget != null) {
                                            notificationTarget.onResourceReady(resource, transition);
                                        }
                                        if (notificationTargetBig != null) {
                                            notificationTargetBig.onResourceReady(resource, transition);
                                        }
                                    }
                                }
                            });
                }
            }
            try {
                mNotificationManager.notify(NOTIFICATION_ID, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获得小的自定义视图
     */
    private RemoteViews getSmallContentView() {
        // Built once with setUpRemoteView, which also sets the button intents; after that, only
        // the title and icon change through updateRemoteViews.
        if (mContentViewSmall == null) {
            mContentViewSmall = new RemoteViews(getPackageName(), R.layout.notification);
            setUpRemoteView(mContentViewSmall);
        } else {
            updateRemoteViews(mContentViewSmall);//其实只会创建一次和更新当前第view里的内容
        }
        return mContentViewSmall;
    }

    /**
     * 获得大的自定义第视图
     */
    private RemoteViews getBigContentView() {
        // Same lazy pattern as the small view, using the larger layout.
        if (mContentViewBig == null) {
            mContentViewBig = new RemoteViews(getPackageName(), R.layout.notification_big);
            setUpRemoteView(mContentViewBig);
        } else {
            updateRemoteViews(mContentViewBig);//其实只会创建一次和更新当前第view里的内容
        }

        return mContentViewBig;
    }

    /**
     * 设置初始信息
     */
    private void setUpRemoteView(RemoteViews remoteView) {
        // The title and icon are only set when the list has items; the click intents below are set
        // in every case.
        if (voiceUrlList != null && voiceUrlList.size() > 0) {
            VoiceStreamBean voiceBean = voiceUrlList.get(position);
            if (voiceBean != null) {
                //标题
                remoteView.setTextViewText(R.id.notification_title, voiceBean.getArticlesBean().getTitle());
                // State 2, which the toggle treats as paused, shows icon_notify_play; every other
                // state shows icon_notify_stop.
                if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                    remoteView.setImageViewResource(R.id.play_pause, R.drawable.icon_notify_play);
                } else {
                    remoteView.setImageViewResource(R.id.play_pause, R.drawable.icon_notify_stop);
                }
            }
        }

        // Tapping the picture opens VoiceDetailActivity, not the MainActivity intent built in
        // showNotification.
        Intent pic = new Intent(this, VoiceDetailActivity.class);
        PendingIntent picPendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            picPendingIntent = PendingIntent.getActivity(this, 0, pic, PendingIntent.FLAG_IMMUTABLE);
        } else {
            picPendingIntent = PendingIntent.getActivity(this, 0, pic, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteView.setOnClickPendingIntent(R.id.iv_pic, picPendingIntent);

        //播放暂停
        Intent playPause = new Intent(this, ControllerListener.class);
        playPause.setAction("com.teldevel.ACTION_STATUS");
        PendingIntent playPausePendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // All broadcast intents use request code 0, but their actions differ, so each button
            // gets its own PendingIntent and none replaces another.
            playPausePendingIntent = PendingIntent.getBroadcast(this, 0, playPause, PendingIntent.FLAG_IMMUTABLE);
        } else {
            playPausePendingIntent = PendingIntent.getBroadcast(this, 0, playPause, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Each button targets ControllerListener explicitly, which then re-sends the action to
        // playerReceiver.
        remoteView.setOnClickPendingIntent(R.id.rl_play_pause, playPausePendingIntent);

        //上一首
        Intent prev = new Intent(this, ControllerListener.class);
        prev.setAction("com.teldevel.ACTION_PREVIOUS");
        PendingIntent prevPendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            prevPendingIntent = PendingIntent.getBroadcast(this, 0, prev, PendingIntent.FLAG_IMMUTABLE);
        } else {
            prevPendingIntent = PendingIntent.getBroadcast(this, 0, prev, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteView.setOnClickPendingIntent(R.id.prev_song, prevPendingIntent);

        //下一首
        Intent next = new Intent(this, ControllerListener.class);
        next.setAction("com.teldevel.ACTION_NEXT");
        PendingIntent nextPendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            nextPendingIntent = PendingIntent.getBroadcast(this, 0, next, PendingIntent.FLAG_IMMUTABLE);
        } else {
            nextPendingIntent = PendingIntent.getBroadcast(this, 0, next, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteView.setOnClickPendingIntent(R.id.next_song, nextPendingIntent);

        //关闭
        Intent close = new Intent(this, ControllerListener.class);
        close.setAction("com.teldevel.ACTION_CLOSE");
        PendingIntent closePendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            closePendingIntent = PendingIntent.getBroadcast(this, 0, close, PendingIntent.FLAG_IMMUTABLE);
        } else {
            closePendingIntent = PendingIntent.getBroadcast(this, 0, close, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteView.setOnClickPendingIntent(R.id.notification_close, closePendingIntent);
    }

    /**
     * 更新通知栏信息
     */
    private void updateRemoteViews(RemoteViews remoteViews) {
        // Unlike setUpRemoteView, this checks position against the list size and sets only the
        // title and icon; the click intents stay as set up the first time.
        if (voiceUrlList != null && remoteViews != null && position < voiceUrlList.size()) {
            VoiceStreamBean voiceBean = voiceUrlList.get(position);
            if (voiceBean != null) {
                //标题
                remoteViews.setTextViewText(R.id.notification_title, voiceBean.getArticlesBean().getTitle());
                if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                    remoteViews.setImageViewResource(R.id.play_pause, R.drawable.icon_notify_play);
                } else {
                    remoteViews.setImageViewResource(R.id.play_pause, R.drawable.icon_notify_stop);
                }
            }
        }
    }

    /**
     * Despite its name, this requests transient music-stream focus when given true and releases
     * focus when given false. It returns true only when AudioManager answers
     * AUDIOFOCUS_REQUEST_GRANTED, and the play, pause and restart actions depend on that result.
     */
    public boolean muteAudio(boolean playOrPause) {
        boolean isSucessed = false;
        AudioManager amr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Requests and releases use the same listener object; focus is tracked per listener, so
        // mixing listeners would leave the focus held.
        if (playOrPause) {
            int result = amr.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                isSucessed = true;
        } else {
            // Abandons focus for the same listener that was used to request it.
            int result = amr.abandonAudioFocus(mOnAudioFocusChangeListener);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                isSucessed = true;
        }
        return isSucessed;
    }

    /**
     * Turns focus changes into the same broadcasts the notification sends, so focus-driven pauses
     * and resumes take the normal action paths. Other focus changes, such as ducking, are ignored.
     */
    private final AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {

        // 当Audio Focus发生变化时调用
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN://重新启动播放
                    // Resumes on regained focus only when the helper reports that the pause was
                    // not the user's own.
                    if (!VoiceStreamHelper.getInstance().isPauseBySelf()) {
                        Intent intent = new Intent("com.teldevel.ACTION_RESTART");
                        PlaybackService.this.sendBroadcast(intent);
                        VoiceStreamHelper.getInstance().setPlaying(true);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    //焦点丢失,播放暂停
                    if (VoiceStreamHelper.getInstance().isPlaying()) {
                        Intent intent = new Intent("com.teldevel.ACTION_PAUSE");
                        PlaybackService.this.sendBroadcast(intent);
                        // Marking the pause as not user-made lets the AUDIOFOCUS_GAIN branch
                        // resume playback later.
                        VoiceStreamHelper.getInstance().setPauseBySelf(false);
                        VoiceStreamHelper.getInstance().setPlaying(false);
                    }
                    break;
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the start
        // intent is not read here, so a null intent on restart does no harm.
        return START_STICKY;
    }
}
