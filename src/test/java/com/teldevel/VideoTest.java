package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.teldevel.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import fullvideo.FullVideoActivity;

/** G1-G4 (video tab, full-screen player, short-video grid, live reservations) and H1-H2 (live rooms). */
public class VideoTest extends AppTestBase {

    private static MainActivity videoTab() throws Exception {
        MainActivity main = launchToHome();
        main.findViewById(R.id.btm_video).performClick();
        AppHost.waitFor(() -> main.findViewById(R.id.viewpager) != null, 5000);
        return main;
    }

    private static boolean shows(Activity a, String text) {
        return AppHost.texts(a.getWindow().getDecorView()).contains(text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void videoTabShowsRecommendedShortAndLiveLists() throws Exception {
        MainActivity main = videoTab();
        assertTrue(AppHost.waitFor(() -> shows(main, "视频：三分钟看懂降准") && shows(main, "预告：下半年投资策略会"), 10000));
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        assertTrue(AppHost.waitFor(() -> shows(main, "视频：对话经济学家"), 10000));
        pager.setCurrentItem(2);
        assertTrue(AppHost.waitFor(() -> shows(main, "直播：陆家嘴论坛") && shows(main, "回放：年中经济形势分析会"), 10000));
    }

    @Test
    public void reservingAnUpcomingLiveMarksItReserved() throws Exception {
        MainActivity main = videoTab();
        assertTrue(AppHost.waitFor(() -> find(main.getWindow().getDecorView(), "预约") != null, 10000));
        find(main.getWindow().getDecorView(), "预约").performClick();
        assertTrue(AppHost.waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(AppHost.waitFor(() -> find(main.getWindow().getDecorView(), "已预约") != null, 5000));
    }

    @Test
    public void aShortVideoOpensTheFullScreenPlayer() throws Exception {
        MainActivity main = videoTab();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        assertTrue(AppHost.waitFor(() -> shows(main, "视频：对话经济学家"), 10000));
        View title = find(main.getWindow().getDecorView(), "视频：对话经济学家");
        ((View) title.getParent()).performClick();
        FullVideoActivity full = AppHost.follow(main, FullVideoActivity.class, 5000);
        AppHost.waitFor(() -> false, 500);
        System.out.println("FULL\n" + AppHost.texts(full.getWindow().getDecorView()));
        assertTrue(shows(full, "视频：对话经济学家"));
    }
}
