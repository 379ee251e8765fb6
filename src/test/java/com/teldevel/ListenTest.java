package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.teldevel.activity.MainActivity;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.listen.VoiceDetailActivity;
import com.teldevel.model.listen.VoicePlayModeActivity;
import com.teldevel.model.listen.VoiceSetTimeActivity;
import com.teldevel.model.listen.VoiceSpeedActivity;
import com.teldevel.service.PlaybackService;
import com.teldevel.model.eveningpager.EveningPagerActivity;
import com.teldevel.model.listen.DailyRecommendActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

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

    @Test
    public void anUnknownEveningReportShowsTheErrorView() {
        Intent intent = new Intent().putExtra("columnId", 99);
        intent.setComponent(new ComponentName("com.teldevel", "com.teldevel.model.eveningpager.EveningPagerActivity"));
        Activity evening = AppHost.start(EveningPagerActivity.class, intent);
        assertTrue(AppHost.waitFor(() -> evening.findViewById(R.id.err).isShown(), 10000));
        assertFalse(evening.findViewById(R.id.scroll_view).isShown());
    }

    @Test
    public void theEveningAudioPlaysWithTheMiniPlayerWhichOpensThePlayerPage() throws Exception {
        // the host's part: the player service the screens bind to (BIND_AUTO_CREATE), media that prepares
        PlaybackService service = Robolectric.buildService(PlaybackService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlaybackService.class), service.onBind(null));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 10));
        Intent intent = new Intent().putExtra("columnId", 1);
        intent.setComponent(new ComponentName("com.teldevel", "com.teldevel.model.eveningpager.EveningPagerActivity"));
        Activity evening = AppHost.start(EveningPagerActivity.class, intent);
        assertTrue(AppHost.waitFor(() -> shows(evening, "收听晚报"), 10000));
        evening.findViewById(R.id.iv_play).performClick();
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 3, 10000));
        assertEquals("0", VoiceStreamHelper.getInstance().getCurArticleId());
        assertTrue(shadowOf(VoiceStreamHelper.getInstance().getMediaPlayer()).isReallyPlaying());
        // the mini-player shows, and opens the full player page
        assertTrue(AppHost.waitFor(() -> evening.findViewById(R.id.speech_up) != null && evening.findViewById(R.id.speech_up).isShown(), 5000));
        evening.findViewById(R.id.speech_up).performClick();
        VoiceDetailActivity detail = AppHost.follow(evening, VoiceDetailActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(detail, "财经晚报 6月18日") && shows(detail, "1.0X") && shows(detail, "顺序播放"), 5000));
        assertFalse(detail.findViewById(R.id.btn_pay).isShown());
        // its speed, timer and play-mode screens
        int[] rows = {R.id.rl_speed, R.id.rl_time, R.id.rl_play_mode};
        Class<?>[] screens = {VoiceSpeedActivity.class, VoiceSetTimeActivity.class, VoicePlayModeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            detail.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
        // pause and go on
        detail.findViewById(R.id.rl_voice_stop).performClick();
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 2, 5000));
        detail.findViewById(R.id.rl_voice_stop).performClick();
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 3, 5000));
    }
}
