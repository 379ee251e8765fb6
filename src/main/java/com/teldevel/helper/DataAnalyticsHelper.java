/*
 * Forwards analytics events and account changes to Umeng and Alibaba mobile analytics. Every
 * public method first checks SharedPreferencesOpt.isAgreeProto, so nothing is sent until the user
 * has agreed. onEvent sends the same event and user pair to both services; register, login and
 * cancel go only to Alibaba.
 */
package com.teldevel.helper;

import android.content.Context;

import com.alibaba.sdk.android.man.MANHitBuilders;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.teldevel.data.SharedPreferencesOpt;
import com.umeng.analytics.MobclickAgent;

public class DataAnalyticsHelper {

    public static void onEvent(Context context, String event, String user){
        if(SharedPreferencesOpt.isAgreeProto()){
            MobclickAgent.onEvent(context, event,user);
            onAliEvent(context,event,user);
        }
    }

    /**
     * 阿里统计事件
     * @param context
     * @param event
     * @param user
     */
    private static void onAliEvent(Context context, String event, String user) {
        // The hit is named after the event, and setProperty below stores user under the event name
        // as its key.
        MANHitBuilders.MANCustomHitBuilder builder = new MANHitBuilders.MANCustomHitBuilder(event);
        //时间阈值180000ms
        builder.setDurationOnEvent(180000L);

        //设置当前的事件所属页面信息。
        try {
            // The page is the Context's class name; an exception here is only logged, so the event
            // is still sent.
            builder.setEventPage(context.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.setProperty(event,user);
        //获取MANService对象并调用相关接口即可
        MANServiceProvider.getService().getMANAnalytics().getDefaultTracker().send(builder.build());
    }

    public static void onRegister(){
        if(SharedPreferencesOpt.isAgreeProto()) {
            // Registers under the stored user name.
            MANServiceProvider.getService().getMANAnalytics().userRegister(SharedPreferencesOpt.getUserName());
        }
    }
    public static void onLogin(){
        if(SharedPreferencesOpt.isAgreeProto()) {
            MANServiceProvider.getService().getMANAnalytics().updateUserAccount(SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getUserId());
        }
    }
    public static void onCancel(){
        if(SharedPreferencesOpt.isAgreeProto()) {
            // Empty name and id clear the tracked account.
            MANServiceProvider.getService().getMANAnalytics().updateUserAccount("", "");
        }
    }
}
