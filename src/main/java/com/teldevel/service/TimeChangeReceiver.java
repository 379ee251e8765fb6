/*
 * On every broadcast it receives, whatever the intent's action, posts DateUtil's current-time
 * event to the default EventBus.
 */
package com.teldevel.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teldevel.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;

public class TimeChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(DateUtil.getCurrentTimeEvent());
    }
}
