package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.view.View;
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
import com.teldevel.model.listen.CourseDetailActivity;
import com.teldevel.model.listen.DailyRecommendActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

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
    public void aCourseLessonsPlayerPageShowsItsCourseCardWhichOpensTheCourse() throws Exception {
        MainActivity main = launchToHome();
        AppHost.waitFor(() -> main.findViewById(R.id.logo_iv) != null, 5000);
        AppHost.tap(main.findViewById(R.id.logo_iv));
        DailyRecommendActivity daily = AppHost.follow(main, DailyRecommendActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> AppHost.withText(daily.getWindow().getDecorView(), "第一讲：读懂资产负债表") != null, 10000));
        View lesson = AppHost.withText(daily.getWindow().getDecorView(), "第一讲：读懂资产负债表");
        while (lesson.getId() != R.id.root_view) lesson = (View) lesson.getParent();
        AppHost.tap(lesson);
        VoiceDetailActivity detail = AppHost.follow(daily, VoiceDetailActivity.class, 5000);
        // the lesson belongs to the course 财报入门课: its card, and the pay button while it isn't bought
        assertTrue(AppHost.waitFor(() -> detail.findViewById(R.id.rl_course).isShown() && shows(detail, "财报入门课") && shows(detail, "120"), 10000));
        assertTrue(detail.findViewById(R.id.btn_pay).isShown());
        AppHost.tap(detail.findViewById(R.id.rl_course));
        CourseDetailActivity course = AppHost.follow(detail, CourseDetailActivity.class, 5000);
        assertEquals("1", course.getIntent().getStringExtra("courseId"));
        assertTrue(AppHost.waitFor(() -> shows(course, "财报入门课"), 10000));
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
        Activity evening = playTheEveningAudio(180000);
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

    /** The host's part (the player service the screens bind to, media that prepares), then the evening audio played. */
    private static Activity playTheEveningAudio(int durationMs) {
        PlaybackService service = Robolectric.buildService(PlaybackService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlaybackService.class), service.onBind(null));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs, 10));
        Intent intent = new Intent().putExtra("columnId", 1);
        intent.setComponent(new ComponentName("com.teldevel", "com.teldevel.model.eveningpager.EveningPagerActivity"));
        Activity evening = AppHost.start(EveningPagerActivity.class, intent);
        assertTrue(AppHost.waitFor(() -> shows(evening, "收听晚报"), 10000));
        evening.findViewById(R.id.iv_play).performClick();
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 3, 10000));
        return evening;
    }

    @Test
    @Config(shadows = SpeedMediaPlayer.class)
    public void thePlayerPagesChoicesAndTheNotificationButtonsTakeEffect() throws Exception {
        Field helper = VoiceStreamHelper.class.getDeclaredField("voiceSpeechHelper"); // a new process: no earlier player
        helper.setAccessible(true);
        helper.set(null, null);
        Activity evening = playTheEveningAudio(120000);
        MediaPlayer player = VoiceStreamHelper.getInstance().getMediaPlayer();
        AppHost.waitFor(() -> evening.findViewById(R.id.speech_up) != null && evening.findViewById(R.id.speech_up).isShown(), 5000);
        evening.findViewById(R.id.speech_up).performClick();
        VoiceDetailActivity detail = AppHost.follow(evening, VoiceDetailActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(detail, "1.0X") && shows(detail, "顺序播放"), 5000));
        // speed: the player's and the label
        choose(detail, R.id.rl_speed, "1.25X");
        assertEquals(1.25f, player.getPlaybackParams().getSpeed(), 0);
        assertTrue(shows(detail, "1.25X"));
        // play mode: the one audio plays again when it ends (in order it would stop, the last one)
        choose(detail, R.id.rl_play_mode, "单集循环");
        assertTrue(shows(detail, "单集循环") && !shows(detail, "顺序播放"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(player.getDuration() - player.getCurrentPosition() + 1000));
        assertEquals(3, VoiceStreamHelper.getInstance().getPlayState());
        assertTrue(shadowOf(player).isReallyPlaying() && player.getCurrentPosition() < 1500);
        // sleep timer: 15 minutes counted down on the page, then the service pauses the playback
        choose(detail, R.id.rl_time, "15分钟");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shows(detail, "14:5"));
        for (int s = 0; s < 900; s++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the clock as it goes
        assertEquals(2, VoiceStreamHelper.getInstance().getPlayState());
        assertFalse(shadowOf(player).isReallyPlaying());
        assertTrue(shows(detail, "定时关闭"));
        // the notification's buttons: play/pause goes on, close stops and removes it
        NotificationManager nm = (NotificationManager) detail.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(191);
        View buttons = notification.bigContentView.apply(RuntimeEnvironment.getApplication(), null); // as the system shows it
        buttons.findViewById(R.id.rl_play_pause).performClick();
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 3 && shadowOf(player).isReallyPlaying(), 5000));
        buttons.findViewById(R.id.notification_close).performClick();
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 0, 5000));
        assertEquals(null, VoiceStreamHelper.getInstance().getListVoiceStream());
        assertEquals(null, shadowOf(nm).getNotification(191));
    }

    /** Opens a choice screen with the page's own intent, taps the row showing {@code choice}, and hands the result back. */
    @SuppressWarnings("unchecked")
    private static void choose(Activity page, int row, String choice) throws Exception {
        page.findViewById(row).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        Activity screen = AppHost.start((Class<Activity>) Class.forName(asked.intent.getComponent().getClassName()), asked.intent);
        View[] found = new View[1];
        assertTrue(AppHost.waitFor(() -> (found[0] = AppHost.withText(screen.getWindow().getDecorView(), choice)) != null, 5000));
        View v = found[0];
        while (v.getId() != R.id.layout_item) v = (View) v.getParent();
        v.performClick();
        assertTrue(screen.isFinishing());
        shadowOf(page).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppHost.waitFor(() -> false, 50);
    }

    /** The host's media player keeps its playback speed (Robolectric's has no PlaybackParams). */
    @Implements(MediaPlayer.class)
    public static class SpeedMediaPlayer extends ShadowMediaPlayer {
        private float speed = 1f;

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return new PlaybackParams().setSpeed(speed);
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            speed = params.getSpeed();
        }
    }
}
