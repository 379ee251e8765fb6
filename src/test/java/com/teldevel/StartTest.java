package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.teldevel.activity.CJGuideActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WelcomeActivity;
import com.teldevel.model.caijinghao.CaijingFragment;
import com.teldevel.model.investment.InvestCalendarFragment;
import com.teldevel.model.magazine.fragment.MagazineListFragment;
import com.teldevel.model.topnews.TopFragment;
import com.teldevel.model.video.VideoFragment;

import org.junit.Test;

/** A1, A2, B1 and the bottom tabs: the start from the launcher to the home screen. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunShowsTheGuideAndASecondRunGoesHome() throws Exception {
        Activity welcome = AppHost.start(WelcomeActivity.class, null);
        assertTrue(AppHost.follow(welcome, CJGuideActivity.class, 20000) instanceof CJGuideActivity);
        MainActivity main = launchToHome();
        main.finish();
        // the guide stored this version: the next start goes straight home
        Activity again = AppHost.start(WelcomeActivity.class, null);
        Intent[] next = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (next[0] = shadowOf(again).getNextStartedActivity()) != null, 20000));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void homeShowsTheColumnsOfTheStartConfig() throws Exception {
        MainActivity main = launchToHome();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(main.getWindow().getDecorView()).contains("宏观"), 10000));
        String shown = AppHost.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("推荐") && shown.contains("快讯") && shown.contains("机构"));
    }

    @Test
    public void bottomTabsOpenTheirFragments() throws Exception {
        MainActivity main = launchToHome();
        int[] tabs = {R.id.btm_home, R.id.btm_issue, R.id.btm_dym, R.id.btm_cjh, R.id.btm_video};
        Class<?>[] fragments = {TopFragment.class, MagazineListFragment.class, InvestCalendarFragment.class,
                CaijingFragment.class, VideoFragment.class};
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            AppHost.waitFor(() -> false, 300);
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.realtabcontent && f.isVisible()) shown = f;
            }
            assertTrue("tab " + i + ": " + shown, fragments[i].isInstance(shown));
        }
    }
}
