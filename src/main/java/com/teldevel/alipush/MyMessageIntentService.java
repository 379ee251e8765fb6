package com.teldevel.alipush;

import android.content.Context;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.teldevel.event.AliPushEvent;
import com.teldevel.utils.PrintUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: MyMessageIntentService
 * @Description: 阿里云推送消息处理
 */

public class MyMessageIntentService extends AliyunMessageIntentService {
    /**
     * Log tag shared by all callbacks below.
     */
    private static final String TAG = "MyMessageIntentService";

    /**
     * 收到通知回调
     *
     * @param context   上下文
     * @param titile    通知title
     * @param summary   通知内容
     * @param extraMap  额外参数
     */
    @Override
    protected void onNotification(Context context, String titile, String summary, Map<String, String> extraMap) {

        PrintUtil.err(TAG, "收到一条推送通知 ： " +  titile + ", summary:" + summary);
        PrintUtil.err(TAG, "生成通知 ： " + titile + ", summary:" + summary);
    }

    /**
     * 消息到达回调
     *
     * @param context      接收处理
     * @param cPushMessage 收到的通知内容
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        PrintUtil.err(TAG, "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    /**
     * 通知被点击后回调
     *
     * @param context  接收处理
     * @param title    收到的通知Title
     * @param summary  收到的通知内容
     * @param extraMap 额外参数
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // This is the only callback that acts. The raw extra string and title are posted on the
        // default EventBus, so a subscriber has to be registered at that moment or the tap is
        // lost.
        PrintUtil.err(TAG, "onNotificationOpened ： " + " : " + title + " : " + summary + " : " + extraMap);
        AliPushEvent aliPushEvent = new AliPushEvent();
        aliPushEvent.setTitle(title);
        // Extra is kept as the unparsed JSON string that PushOpenHelper.dealPush later parses.
        aliPushEvent.setExtra(extraMap);
        EventBus.getDefault().post(aliPushEvent);
    }

    /**
     * 通知被点击无动作回调
     *
     * @param context  接收与处理
     * @param title    收到的通知Title
     * @param summary  收到的通知内容
     * @param extraMap 额外参数
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        PrintUtil.err(TAG, "onNotificationClickedWithNoAction ： " + " : " + title + " : " + summary + " : " + extraMap);
    }

    /**
     * 通知删除回调
     *
     * @param context   接收处理通知
     * @param messageId 可以判断某一条消息是否删除
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        PrintUtil.err(TAG, "onNotificationRemoved ： " + messageId);
    }

    /**
     * 消息在应用内展示时回调
     *
     * @param context   接收处理通知
     * @param title     通知标题
     * @param summary   通知内容
     * @param extraMap  额外参数
     * @param openType  消息类型 如打开网页
     * @param openActivity  activity
     * @param openUrl   url地址
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        PrintUtil.err(TAG,"onNotificationReceivedInApp ： " + " : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }

}
