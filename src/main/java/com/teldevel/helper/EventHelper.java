/*
 * Posts app-wide EventBus notifications: a LoginEvent of one of three kinds for login, logout and
 * profile changes, and a font-style change.
 */
package com.teldevel.helper;

import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;

public class EventHelper {
    public static void loginSuccess() {
        EventBus.getDefault().post(new LoginEvent(LoginEvent.EVENT_LOGIN));
    }

    public static void logout() {
        EventBus.getDefault().post(new LoginEvent(LoginEvent.EVENT_LOGOUT));
    }

    public static void userInfoChanged() {
        EventBus.getDefault().post(new LoginEvent(LoginEvent.EVENT_INFO_CHANGED));
    }

    public static void fontChanged() {
        // Posted sticky, so subscribers that register later still receive the latest font change.
        EventBus.getDefault().postSticky(new FontStyleChangeEvent());
    }
}
