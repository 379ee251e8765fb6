package com.teldevel;

import com.teldevel.application.CaijingApplication;
import com.teldevel.common.Constants;

/**
 * The app as the tests and the start run it: before it starts, its own test-mode setting is
 * switched on (is_test_mode, test-api 1, as SettingActivity stores them), so UrlHost picks the
 * test host, which the JVM's hosts file maps to the backend stand-in on this machine.
 */
public class TestCaijingApplication extends CaijingApplication {
    @Override
    public void onCreate() {
        // Set before super.onCreate so start-up already sees test mode. commit writes
        // synchronously, so the values are stored before it returns.
        getSharedPreferences(Constants.CAIJING_SHAREPREFREENCE, MODE_PRIVATE).edit()
                .putBoolean("is_test_mode", true).putInt("test-api", 1).commit();
        super.onCreate();
    }
}
