/*
 * Decides on each onStart whether to open WelcomeActivity in ad mode, using SharedPreferences
 * flags: a pending push-ad flag, a welcome flag set to 1 once used, and a last-shown time.
 * goToAdActivity then requires a five-minute gap and an ad with usable media; isShowActivity
 * becomes false only when the ad screen is launched.
 */
package com.teldevel.base;

import android.content.Intent;
import android.text.TextUtils;

import com.teldevel.activity.WelcomeActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.Subscribe;

public abstract class AdBaseActivity extends CJBaseActivity {
    /**
     * Seconds, matching the seconds-since-epoch values compared in goToAdActivity.
     */
    private static final long MAXTIME = 5 * 60;// 五分钟显示广告
    public boolean isShowActivity = true;

    @Override
    protected void onStart() {
        super.onStart();
        boolean isPushAd = (boolean) SharedPreferencesUtils.get("app_push_show_ad", false);
        int isShowAd = (int) SharedPreferencesUtils.get("app_welcome_show_ad", 0);
        if (isPushAd) {
            SharedPreferencesUtils.set("app_push_show_ad", false);
            goToAdActivity();
        } else if (!isRunningForeground) {// 应用退到后台重新进入
            if (isPushMessage) {//推送启动应用
                // A push launch skips the ad now and sets the flag so the next onStart shows it.
                SharedPreferencesUtils.set("app_push_show_ad", true);
            } else if (isShowAd == 0) {
                SharedPreferencesUtils.set("app_welcome_show_ad", 1);
                goToAdActivity();
            }
        }
    }

    private void goToAdActivity() {
        isShowActivity = true;
        // With the default of -1 the gap always exceeds 300; a stored 1000 with now 1200 gives
        // 200, so no ad.
        long time = (long) SharedPreferencesUtils.get("app_time_show_ad", -1l);
        long newtime = System.currentTimeMillis() / 1000;
        if (newtime - time > MAXTIME && CaijingApplication.instance.adWelcome != null) {
            // A video URL whose file is not yet on disk cancels the ad.
            if (!TextUtils.isEmpty(CaijingApplication.instance.adWelcome.getMedia_url()) && !FileUtils.isExistVideo(CaijingApplication.instance.adWelcome.getMedia_url())) {
                return;
            }
            if (TextUtils.isEmpty(CaijingApplication.instance.adWelcome.getMedia_url()) && TextUtils.isEmpty(CaijingApplication.instance.adWelcome.getImage_url())) {
                return;
            }
            isShowActivity = false;
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.putExtra("is_show_ad", true);
            startActivity(intent);
        }
    }

    @Subscribe
    @Override
    public void onEventMainThread(NightEvent event) {
    }
}
