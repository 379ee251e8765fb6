package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.teldevel.activity.MainActivity;
import com.teldevel.model.eveningpager.EveningPagerActivity;
import com.teldevel.model.listen.DailyRecommendActivity;

import org.junit.Test;

/** I1-I3 (article audio, the player page, daily listening) and K1 (the evening report). */
public class ListenTest extends AppTestBase {

    private static boolean shows(Activity a, String text) {
        return AppHost.texts(a.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void theHomeLogoOpensDailyListening() throws Exception {
        MainActivity main = launchToHome();
        AppHost.waitFor(() -> main.findViewById(R.id.logo_iv) != null, 5000);
        main.findViewById(R.id.logo_iv).performClick();
        DailyRecommendActivity daily = AppHost.follow(main, DailyRecommendActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(daily, "今日推荐") && shows(daily, "第一讲：读懂资产负债表"), 10000));
    }

    @Test
    public void theEveningReportShowsItsHeaderAndArticles() {
        // as AppSingleInstance.gotoTarget opens it (type 20, the report id as columnId)
        Intent intent = new Intent().putExtra("columnId", 1);
        intent.setComponent(new ComponentName("com.teldevel", "com.teldevel.model.eveningpager.EveningPagerActivity"));
        Activity evening = AppHost.start(EveningPagerActivity.class, intent);
        assertTrue(AppHost.waitFor(() -> shows(evening, "今日要闻回顾") && shows(evening, "收听晚报") && shows(evening, "央行发布二季度货币政策报告")
                && shows(evening, "新能源车企二季度交付创新高"), 10000));
    }
}
