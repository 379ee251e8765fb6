// Stand-in for Aliyun Mobile Analytics (not served): the analytics server can't be reached, so
// settings, users and hits are taken and reported nowhere.
package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;

public class MANAnalytics {
    private final MANTracker tracker = new MANTracker();

    public void init(Application application, Context context) {
    }

    public void setChannel(String channel) {
    }

    public void setAppVersion(String version) {
    }

    public MANTracker getDefaultTracker() {
        return tracker;
    }

    public void userRegister(String user) {
    }

    public void updateUserAccount(String nick, String userId) {
    }
}
