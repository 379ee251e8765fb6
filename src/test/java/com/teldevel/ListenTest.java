package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WelcomeActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.listen.VoiceDetailActivity;
import com.teldevel.model.listen.VoicePlayModeActivity;
import com.teldevel.model.listen.VoiceSetTimeActivity;
import com.teldevel.model.listen.VoiceSpeedActivity;
import com.teldevel.service.PlaybackService;
import com.teldevel.model.eveningpager.EveningPagerActivity;
import com.teldevel.model.listen.CourseDetailActivity;
import com.teldevel.model.listen.DailyRecommendActivity;
import com.teldevel.model.listen.DailyRecommendMoreActivity;
import com.teldevel.model.usercenter.activity.UserCenterActivity;
import com.teldevel.model.usercenter.activity.ValidActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;


/** Article audio, the player page, daily listening and the evening report. */
public class ListenTest extends AppTestBase {

    private static boolean shows(Activity a, String text) {
        return AppHost.texts(a.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void theHomeLogoOpensDailyListeningAndItsMorePage() throws Exception {
        DailyRecommendActivity daily = dailyListening(launchToHome());
        assertTrue(AppHost.waitFor(() -> shows(daily, "今日推荐") && shows(daily, "第一讲：读懂资产负债表"), 10000));
        AppHost.tap(daily.findViewById(R.id.tv_more));
        DailyRecommendMoreActivity more = AppHost.follow(daily, DailyRecommendMoreActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(more, "每日听") && shows(more, "第一讲：读懂资产负债表") && shows(more, "86人学习"), 10000));
    }

    /** Daily listening, as the home screen's logo opens it. */
    private static DailyRecommendActivity dailyListening(MainActivity main) throws Exception {
        AppHost.waitFor(() -> main.findViewById(R.id.logo_iv) != null, 5000);
        AppHost.tap(main.findViewById(R.id.logo_iv));
        return AppHost.follow(main, DailyRecommendActivity.class, 5000);
    }

    /** A lesson's player page, from its row in daily listening. */
    private static VoiceDetailActivity lesson(DailyRecommendActivity daily) throws Exception {
        assertTrue(AppHost.waitFor(() -> AppHost.withText(daily.getWindow().getDecorView(), "第一讲：读懂资产负债表") != null, 10000));
        View lesson = AppHost.withText(daily.getWindow().getDecorView(), "第一讲：读懂资产负债表");
        while (lesson.getId() != R.id.root_view) lesson = (View) lesson.getParent();
        AppHost.tap(lesson);
        return AppHost.follow(daily, VoiceDetailActivity.class, 5000);
    }

    @Test
    public void aCourseLessonsPlayerPageShowsItsCourseCardWhichOpensTheCourse() throws Exception {
        VoiceDetailActivity detail = lesson(dailyListening(launchToHome()));
        // the lesson belongs to the course 财报入门课: its card, and the pay button while it isn't bought
        assertTrue(AppHost.waitFor(() -> detail.findViewById(R.id.rl_course).isShown() && shows(detail, "财报入门课") && shows(detail, "120"), 10000));
        assertTrue(detail.findViewById(R.id.btn_pay).isShown());
        AppHost.tap(detail.findViewById(R.id.rl_course));
        CourseDetailActivity course = AppHost.follow(detail, CourseDetailActivity.class, 5000);
        assertEquals("1", course.getIntent().getStringExtra("courseId"));
        assertTrue(AppHost.waitFor(() -> shows(course, "财报入门课"), 10000));
    }

    @Test
    public void aVerifiedListenerCommentsOnThePlayerPage() throws Exception {
        MainActivity main = launchToHome();
        // logged in and verified in the user centre
        verifiedListener(main, "13900005001").finish();
        // the player page's comment box opens over its bar and posts the comment, which the page lists when it loads again
        DailyRecommendActivity daily = dailyListening(main);
        VoiceDetailActivity detail = lesson(daily);
        assertTrue(AppHost.waitFor(() -> shows(detail, "财报入门课"), 10000));
        comment(detail, "讲得清楚");
        assertTrue(AppHost.waitFor(() -> !detail.findViewById(R.id.input_layout).isShown() && detail.findViewById(R.id.comment_view).isShown(), 5000));
        detail.finish();
        VoiceDetailActivity again = lesson(daily);
        assertTrue(AppHost.waitFor(() -> shows(again, "最新评论") && shows(again, "讲得清楚"), 10000));
    }

    @Test
    public void aCommentSentBeforeThePlayerPageHasItsCommentsIsListed() throws Exception {
        MainActivity main = launchToHome();
        verifiedListener(main, "13900005002").finish();
        DailyRecommendActivity daily = dailyListening(main);
        assertTrue(AppHost.waitFor(() -> shows(daily, "第一讲：读懂资产负债表"), 10000));
        // the connection drops while the player page asks for the lesson's article and comments, and is back for the comment
        server.stop();
        VoiceDetailActivity detail = lesson(daily);
        assertTrue(AppHost.answered(10000));
        server.start();
        comment(detail, "先听为快");
        assertTrue(AppHost.waitFor(() -> shows(detail, "先听为快"), 10000));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the settings rows measured with real text, as AppHost.tap needs
    public void aRefusedReplyToOnesOwnCommentLeavesTheNextCommentATopLevelOne() throws Exception {
        MainActivity main = launchToHome();
        String phone = "13900005003";
        UserCenterActivity centre = verifiedListener(main, phone);
        DailyRecommendActivity daily = dailyListening(main);
        VoiceDetailActivity detail = lesson(daily);
        assertTrue(AppHost.waitFor(() -> shows(detail, "财报入门课"), 10000));
        comment(detail, "先听为快");
        assertTrue(AppHost.answered(10000));
        detail.finish();
        // logged out after another account's visit, the player page offers a reply on it too, which asks for the login
        logOut(centre);
        logOut(logIn(centre, "13900005004"));
        VoiceDetailActivity guest = lesson(daily);
        View reply = replyAsGuest(guest, "先听为快", phone);
        // logged in as its writer: the reply is refused, and the next comment is one of its own
        AppHost.tap(reply);
        assertEquals("暂不支持回复自己", ShadowToast.getTextOfLatestToast());
        comment(guest, "再听一遍");
        assertTrue(AppHost.answered(10000));
        assertEquals("再听一遍", newestComment(VoiceStreamHelper.getInstance().getCurArticleId()));
    }

    /** Logs {@code phone} in from the user centre and verifies the real name there; the user centre stays open. */
    private static UserCenterActivity verifiedListener(MainActivity main, String phone) throws Exception {
        UserCenterActivity centre = logIn(userCentre(main), phone);
        assertTrue(AppHost.waitFor(() -> centre.findViewById(R.id.tv_valid).isShown(), 10000));
        AppHost.tap(centre.findViewById(R.id.tv_valid));
        verifyRealName(AppHost.start(ValidActivity.class, shadowOf(centre).getNextStartedActivityForResult().intent), phone);
        return centre;
    }

    /** Writes {@code text} in the player page's comment box and sends it. */
    private static void comment(VoiceDetailActivity detail, String text) {
        AppHost.tap(detail.findViewById(R.id.comment_view));
        AppHost.waitFor(() -> false, 100);
        ((TextView) detail.findViewById(R.id.comment_edittext)).setText(text);
        AppHost.tap(detail.findViewById(R.id.send_comment));
    }

    @Test
    public void theEveningReportShowsItsHeaderAndArticles() throws Exception {
        Activity evening = eveningFromHome();
        assertTrue(AppHost.waitFor(() -> shows(evening, "今日要闻回顾") && shows(evening, "收听晚报") && shows(evening, "央行发布二季度货币政策报告")
                && shows(evening, "新能源车企二季度交付创新高"), 10000));
    }

    @Test
    public void anUnknownEveningReportShowsTheErrorView() throws Exception {
        MainActivity main = launchToHomeWithLinks();
        // a link to a report the server doesn't have, as the app's router opens any link
        AppSingleInstance.getInstance().gotoTarget(main, "https://m.newsapp.example/evening/99", "晚报", "", "", "");
        Activity evening = AppHost.follow(main, EveningPagerActivity.class, 5000);
        assertEquals(99, evening.getIntent().getIntExtra("columnId", 0));
        assertTrue(AppHost.waitFor(() -> !evening.findViewById(R.id.scroll_view).isShown(), 10000));
        assertTrue(evening.findViewById(R.id.err).isShown());
    }

    /** The evening report, from its row in the home feed: the row's link goes through the server's link table. */
    private static EveningPagerActivity eveningFromHome() throws Exception {
        MainActivity main = launchToHomeWithLinks();
        assertTrue(AppHost.waitFor(() -> main.findViewById(R.id.tv_date_day) != null, 10000));
        View row = main.findViewById(R.id.tv_date_day);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AppHost.tap(AppHost.scrollTo(row));
        return AppHost.follow(main, EveningPagerActivity.class, 5000);
    }

    @Test
    public void theEveningAudioPlaysWithTheMiniPlayerWhichOpensThePlayerPage() throws Exception {
        Activity evening = playTheEveningAudio(180000);
        assertEquals("0", VoiceStreamHelper.getInstance().getCurArticleId());
        assertTrue(shadowOf(VoiceStreamHelper.getInstance().getMediaPlayer()).isReallyPlaying());
        // the mini-player shows, and opens the full player page
        assertTrue(AppHost.waitFor(() -> evening.findViewById(R.id.speech_up) != null && evening.findViewById(R.id.speech_up).isShown(), 5000));
        AppHost.tap(evening.findViewById(R.id.speech_up));
        VoiceDetailActivity detail = AppHost.follow(evening, VoiceDetailActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(detail, "财经晚报 6月18日") && shows(detail, "1.0X") && shows(detail, "顺序播放"), 5000));
        assertFalse(detail.findViewById(R.id.btn_pay).isShown());
        // its speed, timer and play-mode screens
        int[] rows = {R.id.rl_speed, R.id.rl_time, R.id.rl_play_mode};
        Class<?>[] screens = {VoiceSpeedActivity.class, VoiceSetTimeActivity.class, VoicePlayModeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            AppHost.tap(detail.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
        // pause and go on
        AppHost.tap(detail.findViewById(R.id.rl_voice_stop));
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 2, 5000));
        AppHost.tap(detail.findViewById(R.id.rl_voice_stop));
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 3, 5000));
    }

    /** The host's part (the player service the screens bind to, media that prepares), then the evening audio played from its page. */
    private static Activity playTheEveningAudio(int durationMs) throws Exception {
        AppHost.bindable(PlaybackService.class);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs, 10));
        Activity evening = eveningFromHome();
        assertTrue(AppHost.waitFor(() -> shows(evening, "收听晚报"), 10000));
        AppHost.tap(evening.findViewById(R.id.iv_play));
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 3, 10000));
        return evening;
    }

    @Test
    public void playAllInACourseOpenedWhileTheEveningAudioPlaysStartsTheCourse() throws Exception {
        playTheEveningAudio(180000);
        // the app opened again from the launcher as the evening audio plays on; daily listening's course row opens the course
        DailyRecommendActivity daily = dailyListening(AppHost.follow(AppHost.start(WelcomeActivity.class, null), MainActivity.class, 20000));
        assertTrue(AppHost.waitFor(() -> AppHost.withText(daily.findViewById(R.id.recycler_course), "财报入门课") != null, 10000));
        AppHost.tap(((RecyclerView) daily.findViewById(R.id.recycler_course)).getChildAt(0));
        CourseDetailActivity course = AppHost.follow(daily, CourseDetailActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(course, "第一讲：读懂资产负债表"), 10000));
        // play-all plays the course from its first lesson instead of pausing the evening audio
        AppHost.tap(course.findViewById(R.id.tv_play_all));
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 3 && "1008".equals(VoiceStreamHelper.getInstance().getCurArticleId()), 5000));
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
        AppHost.tap(evening.findViewById(R.id.speech_up));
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
        View[] shown = new View[1]; // drawn once the cover it loads has landed in it, which posts it again
        assertTrue(AppHost.waitFor(() -> ((ImageView) (shown[0] = AppHost.show(shadowOf(nm).getNotification(191).bigContentView))
                .findViewById(R.id.iv_pic)).getDrawable() != null, 10000));
        View buttons = shown[0];
        AppHost.tap(buttons.findViewById(R.id.rl_play_pause));
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 3 && shadowOf(player).isReallyPlaying(), 5000));
        AppHost.tap(buttons.findViewById(R.id.notification_close));
        assertTrue(AppHost.waitFor(() -> VoiceStreamHelper.getInstance().getPlayState() == 0, 5000));
        assertEquals(null, VoiceStreamHelper.getInstance().getListVoiceStream());
        assertEquals(null, shadowOf(nm).getNotification(191));
    }

    /** Opens a choice screen with the page's own intent, taps the row showing {@code choice}, and hands the result back. */
    @SuppressWarnings("unchecked")
    private static void choose(Activity page, int row, String choice) throws Exception {
        AppHost.tap(page.findViewById(row));
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        Activity screen = AppHost.start((Class<Activity>) Class.forName(asked.intent.getComponent().getClassName()), asked.intent);
        View[] found = new View[1];
        assertTrue(AppHost.waitFor(() -> (found[0] = AppHost.withText(screen.getWindow().getDecorView(), choice)) != null, 5000));
        View v = found[0];
        while (v.getId() != R.id.layout_item) v = (View) v.getParent();
        AppHost.tap(v);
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
