/*
 * Robolectric tests that drive the app's start-up against the fake server from AppTestBase:
 * first-run consent, push registration, the start-up job's prefetch, launch and issue ads, update
 * checks, services, the home widget and deep links. Small helpers launch home, answer the consent
 * dialog, run the enqueued start-up job and wait on preferences that background work writes. Order
 * matters: hostAdService comes before launchToHome, and consent comes before runStartJob, since
 * declining leaves no job pending. Tests that edit the server's JSON pages in place restore the
 * seed values in finally blocks, so later tests see the original answers.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.teldevel.activity.AdIssueActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.activity.WelcomeActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.fragment.AdImageFragment;
import com.teldevel.fragment.AdVideoFragment;
import com.teldevel.fragment.AdIssueImageFragment;
import com.teldevel.model.caijinghao.CaijingFragment;
import com.teldevel.model.investment.InvestCalendarFragment;
import com.teldevel.model.magazine.activity.MagazineArticleListActivity;
import com.teldevel.model.magazine.fragment.MagazineListFragment;
import com.teldevel.model.quickflash.activity.QuickNewDetailActivity;
import com.teldevel.model.topnews.TopFragment;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.usercenter.activity.ErrorUrlsActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.SettingActivity;
import com.teldevel.model.usercenter.activity.UserCenterActivity;
import com.teldevel.model.video.VideoFragment;
import com.teldevel.service.AppAdService;
import com.teldevel.service.ApkDownloadService;
import com.teldevel.service.AppStartJobService;
import com.teldevel.service.MsgCountService;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.InstallApkCheck;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.VideoPlayerView;
import com.teldevel.widget.CJWidget;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.security.Permission;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.Callable;

/** The launch ad and its click, consent, start-up prefetch, update check, issue ad, push registration, the app's services, the widget and deep links. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartupTest extends AppTestBase {

    /** The privacy dialog MainActivity shows on the first run; taps its button {@code id}. */
    private static void answerConsent(int id) {
        // Takes whichever dialog was shown last, so it must be called while the consent dialog is
        // still the latest; its heading text confirms it is the privacy dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("个人信息保护指引"));
        AppHost.tap(dialog.findViewById(id));
        // A condition that is never true makes waitFor simply run the looper and background work
        // for 200 ms, letting the tap's effects settle.
        AppHost.waitFor(() -> false, 200);
    }

    /** The host's part for the job AppStartJobService enqueued: JobScheduler runs its work. */
    private static void runStartJob() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        JobScheduler js = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Fails with a clear message if consent did not schedule the job with this id, instead of
        // running the service regardless.
        assertNotNull("start-up job not enqueued", shadowOf(js).getPendingJob(1002));
        AppHost.runJob(AppStartJobService.class);
    }

    /** The host's part for the bound AppAdService: the service's own binder reaches MainActivity. */
    private static void hostAdService() throws Exception {
        // a fresh process: JobIntentService keeps its enqueuers (and their JobScheduler) in a static map
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // Clearing the static map makes JobIntentService build a new enqueuer in this test, so
        // enqueued work reaches the JobScheduler that runStartJob checks.
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        AppHost.bindable(AppAdService.class);
    }

    /**
     * Returns the tab fragment currently shown in MainActivity, or null, after letting 300 ms of
     * pending transactions run.
     */
    private static Fragment shownTab(MainActivity main) {
        AppHost.waitFor(() -> false, 300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container count, and isVisible skips tabs that stay added
            // but hidden.
            if (f.getId() == R.id.realtabcontent && f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void consentRegistersPushAndRunsTheStartUpPrefetch() throws Exception {
        // Must precede launchToHome, since the home screen binds the service while it starts.
        hostAdService();
        launchToHome();
        // A fresh install has not yet recorded consent.
        assertFalse(SharedPreferencesOpt.isAgreeProto());
        // the playback service is bound as the home screen starts
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size() > 0);
        answerConsent(R.id.iknow);
        assertTrue(SharedPreferencesOpt.isAgreeProto());
        // the push service registers and its device id is stored
        assertTrue(AppHost.waitFor(() -> !"".equals(SharedPreferencesUtils.get("pushId", "")), 5000));
        // the chain of ads, filter urls, css and tab bar
        runStartJob();
        // Waits on the tab bar entry, the last link of the chain, then checks the ad cache and
        // filter urls without waiting further.
        assertTrue(AppHost.waitFor(() -> !"".equals(SharedPreferencesUtils.get("app_tab_bar_info", "")), 10000));
        // The cached ad JSON holds the fake server's launch ad, found by its title.
        assertTrue(String.valueOf(SharedPreferencesUtils.get("cache_app_ad", "")).contains("启动图"));
        assertNotNull(CaijingApplication.instance.getFilterUrlBean());
    }

    @Test
    public void consentLinksOpenTheTextsAndDecliningKeepsPushAndPrefetchOff() throws Exception {
        // On a fresh run home shows the consent dialog, so the latest dialog below is that one.
        MainActivity main = launchToHome();
        // the dialog's links open the agreement and privacy texts the start config names
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans: the agreement link and the privacy link.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // The span's own text serves both as the failure message and to choose which page the
            // link must open.
            String label = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(content);
            // getNextStartedActivity consumes the intent, so each pass sees only the page its own
            // link opened.
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(label + " " + page.getStringExtra("url"),
                    page.getStringExtra("url").endsWith(label.equals("《隐私政策》") ? "static/privacy.html" : "static/agreement.html"));
        }
        answerConsent(R.id.cancel);
        assertEquals("建议充分阅读，让我们为您提供更全面的服务", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferencesOpt.isAgreeProto());
        JobScheduler js = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // No pending job means the start-up prefetch chain was never scheduled.
        assertNull(shadowOf(js).getPendingJob(1002));
        // An empty pushId shows push registration never stored a device id.
        assertEquals("", SharedPreferencesUtils.get("pushId", ""));
    }

    /** First run with consent and the start-up job done, then the next start from the launcher, showing the launch ad. */
    private static WelcomeActivity secondStartWithLaunchAd() throws Exception {
        return secondStartWithLaunchAd(AdImageFragment.class);
    }

    /**
     * ad is the fragment class the ad container must end up holding; the video test passes
     * AdVideoFragment.
     */
    private static WelcomeActivity secondStartWithLaunchAd(Class<? extends Fragment> ad) throws Exception {
        hostAdService();
        MainActivity first = launchToHome();
        answerConsent(R.id.iknow);
        runStartJob();
        assertTrue(AppHost.waitFor(() -> !"".equals(SharedPreferencesUtils.get("app_tab_bar_info", "")), 10000));
        // Waiting for OkHttp's dispatcher to go idle lets the first run's downloads finish, so the
        // second start reads a complete cache.
        AppHost.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0, 5000);
        first.finish();
        // A null intent stands for a plain start from the launcher.
        WelcomeActivity welcome = AppHost.start(WelcomeActivity.class, null);
        // Polls up to 5 s until the ad container holds an instance of the expected class.
        assertTrue(AppHost.waitFor(() -> ad.isInstance(welcome.getSupportFragmentManager().findFragmentById(R.id.fm_ad_content)), 5000));
        return welcome;
    }

    /** The host has stopped the finished guide/welcome pages (their onStop never ran here): home is the only started page. */
    private static void onlyPageStarted() throws Exception {
        // startedCount is a static field on CJBaseActivity, reached by reflection because it is
        // private.
        Field started = CJBaseActivity.class.getDeclaredField("startedCount");
        started.setAccessible(true);
        // Sets the count to just the home page; the tests that stop and start home depend on it to
        // judge foreground and background.
        started.setInt(null, 1);
    }

    @Test
    public void rotatingHomeKeepsTheAppInTheForeground() throws Exception {
        MainActivity main = launchToHome();
        onlyPageStarted();
        // recreate stops and rebuilds the activity as a rotation does; the app must not treat this
        // as leaving the foreground.
        main.recreate();
        AppHost.waitFor(() -> false, 300);
        assertTrue(CaijingApplication.instance.isForeground);
    }

    @Test
    public void launchAdGoesHomeOnItsOwnAndShowsAgainAfterBackground() throws Exception {
        // follow waits up to 15 s for the welcome page to start home by itself, since nothing is
        // tapped.
        MainActivity main = AppHost.follow(secondStartWithLaunchAd(), MainActivity.class, 15000);
        // with consent given, home starts the unread-message poller
        Intent[] svc = new Intent[1];
        // Drains started services until MsgCountService appears, because other services may have
        // started first; the array lets the lambda keep the intent for the class check.
        assertTrue(AppHost.waitFor(() -> (svc[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && MsgCountService.class.getName().equals(svc[0].getComponent().getClassName()), 5000));
        // back from the background, the launch ad is shown again (without going on home)
        onlyPageStarted();
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // Pause and stop, then restart and start, mirror the lifecycle the host runs when the app
        // leaves and comes back.
        host.callActivityOnPause(main);
        host.callActivityOnStop(main);
        // Clears earlier intents, so the next started activity can only come from the restart.
        shadowOf(main).clearNextStartedActivities();
        host.callActivityOnRestart(main);
        host.callActivityOnStart(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The extra tells the welcome page it is reshowing the ad rather than starting from cold.
        assertTrue(next.getBooleanExtra("is_show_ad", false));
    }

    @Test
    public void aLaunchAdWithoutAnEndTimeIsSkippedOnTheNextStart() throws Exception {
        // Edits the server's first ad in place; the finally block writes back the seed's end time
        // for later tests.
        JsonObject ad = server.page("advert/list").getAsJsonArray("ad_list").get(0).getAsJsonObject();
        ad.addProperty("end_time", "");
        try {
            hostAdService();
            MainActivity first = launchToHome();
            answerConsent(R.id.iknow);
            runStartJob();
            // Waits on the ad cache rather than the tab bar, since only the cached ad matters
            // here.
            assertTrue(AppHost.waitFor(() -> String.valueOf(SharedPreferencesUtils.get("cache_app_ad", "")).contains("启动图"), 10000));
            first.finish();
            WelcomeActivity welcome = AppHost.start(WelcomeActivity.class, null);
            AppHost.follow(welcome, MainActivity.class, 15000);
            // With no end time the ad is dropped: the welcome page goes home and its ad container
            // stays empty.
            assertNull(welcome.getSupportFragmentManager().findFragmentById(R.id.fm_ad_content));
        } finally {
            ad.addProperty("end_time", "4102444800");
        }
    }

    @Test
    public void tappingTheLaunchAdOpensItsPageThenHome() throws Exception {
        WelcomeActivity welcome = secondStartWithLaunchAd();
        AppHost.tap(welcome.findViewById(R.id.startpageads_view));
        Intent page = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("static/ad1.html"));
        // coming back from the page goes home
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming stands for leaving to the ad page and coming back; the resume is
        // what starts home.
        host.callActivityOnPause(welcome);
        host.callActivityOnResume(welcome);
        AppHost.waitFor(() -> false, 200);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anIssueWithAnIssueAdShowsItFirst() throws Exception {
        // A second start is needed so the start-up job has already cached the issue ad.
        MainActivity main = AppHost.follow(secondStartWithLaunchAd(), MainActivity.class, 15000);
        // an issue opened from the magazine tab while slot 18 holds an ad
        AppHost.tap(main.findViewById(R.id.btm_issue));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(main.getWindow().getDecorView()).contains("2024年第12期"), 10000));
        // Taps the first page of the magazine pager, the issue just loaded.
        AppHost.tap(((ViewGroup) main.findViewById(R.id.viewpager)).getChildAt(0));
        Activity issue = AppHost.follow(main, MagazineArticleListActivity.class, 10000);
        // The issue page puts the issue ad page in front of itself.
        AdIssueActivity ad = AppHost.follow(issue, AdIssueActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> ad.getSupportFragmentManager().findFragmentById(R.id.fm_ad_content) instanceof AdIssueImageFragment, 5000));
        AppHost.tap(ad.findViewById(R.id.startpageads_view));
        Intent page = shadowOf(ad).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("static/ad2.html"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the settings rows measured with real text, as AppHost.tap needs
    public void settingsUpdateCheckSaysUpToDate() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        AppHost.tap(centre.findViewById(R.id.uc_set));
        SettingActivity settings = AppHost.follow(centre, SettingActivity.class, 5000);
        AppHost.tap(settings.findViewById(R.id.rl_setting_update));
        // String.valueOf turns a missing toast into the text "null", so the poll keeps waiting
        // instead of throwing.
        assertTrue(AppHost.waitFor(() -> "已是最新版本~".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the settings rows measured with real text, as AppHost.tap needs
    public void developerGesturesInSettings() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        AppHost.tap(centre.findViewById(R.id.uc_set));
        SettingActivity settings = AppHost.follow(centre, SettingActivity.class, 5000);
        View env = settings.findViewById(R.id.rl_setting_flow);
        // A long press on the about row turns on developer mode and reveals the environment row.
        AppHost.longPress(settings.findViewById(R.id.rl_setting_about));
        assertEquals(View.VISIBLE, env.getVisibility());
        // In developer mode a long press on the privacy row opens the error url list.
        AppHost.longPress(settings.findViewById(R.id.rl_setting_private));
        assertEquals(ErrorUrlsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // a second long press leaves developer mode and the test api
        AppHost.longPress(settings.findViewById(R.id.rl_setting_about));
        assertEquals(View.GONE, env.getVisibility());
        // The default of 1 means a 0 result can only come from a stored 0, so the test api setting
        // was written off, not just absent.
        assertEquals(0, SharedPreferencesUtils.get("test-api", 1));
    }

    @Test
    public void aCrashIsWrittenToTheCrashLog() throws Exception {
        // The uncaught exception reaches the process's default handler, which must write a crash
        // file under files/crash.
        Thread t = new Thread(() -> {
            throw new IllegalStateException("crash-under-test");
        });
        t.start();
        // join returns only after the thread, and so its uncaught-exception handler, has finished,
        // so the file exists before listing.
        t.join();
        File[] logs = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash").listFiles();
        assertNotNull(logs);
        boolean written = false; // a background thread left from an earlier test may log its own crash beside it
        for (File log : logs) {
            // The or-assignment lets any one matching file pass.
            written |= new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("crash-under-test");
        }
        assertTrue(written);
    }

    @Test
    public void widgetTextsOpenTheirTabs() throws Exception {
        launchToHome().finish(); // the app has run once: its start config is cached
        Application app = RuntimeEnvironment.getApplication();
        // the system asks the provider for its widget's views and hands them to the launcher, which applies them
        RemoteViews[] sent = new RemoteViews[1];
        // An anonymous AppWidgetManager captures the views the provider sends for widget id 1,
        // standing in for the system.
        new CJWidget().onUpdate(app, new AppWidgetManager(app, null) {
            @Override
            public void updateAppWidget(int[] ids, RemoteViews views) {
                sent[0] = views;
            }
        }, new int[]{1});
        // from Android 12 (the app targets 34) each of its PendingIntents must say it is immutable (or mutable)
        assertNotNull(PendingIntent.getBroadcast(app, 0, new Intent("com.teldevel.home").setClass(app, CJWidget.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
        // A plain activity stands in for the launcher; applying the RemoteViews inflates real
        // views inside it, so the tab texts can be tapped.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout host = new FrameLayout(launcher);
        launcher.setContentView(host);
        host.addView(sent[0].apply(launcher, host));
        AppHost.waitFor(() -> false, 100);
        String[] words = {"首页", "杂志", "财经号", "视频", "投资"};
        Class<?>[] tabs = {TopFragment.class, MagazineListFragment.class, CaijingFragment.class, VideoFragment.class, InvestCalendarFragment.class};
        for (int i = 0; i < words.length; i++) {
            // Cleared before each tap so the next started activity belongs to that tap.
            shadowOf(app).clearNextStartedActivities();
            AppHost.tap(AppHost.withText(host, words[i]));
            Intent[] open = new Intent[1];
            // Read from the application's shadow, since the widget's intent starts MainActivity
            // outside any activity.
            assertTrue(words[i], AppHost.waitFor(() -> (open[0] = shadowOf(app).getNextStartedActivity()) != null, 5000));
            assertEquals(MainActivity.class.getName(), open[0].getComponent().getClassName());
            // Starts home with the captured intent and checks its visible tab; words and tabs are
            // matched by index.
            Fragment tab = shownTab(AppHost.start(MainActivity.class, open[0]));
            assertTrue(words[i] + ": " + tab, tabs[i].isInstance(tab));
        }
        // the system's own widget broadcasts open nothing
        new CJWidget().onReceive(app, new Intent("android.appwidget.action.APPWIDGET_ENABLED").setClass(app, CJWidget.class));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void deepLinksOpenTheArticleLoginOrFlashAndIgnoreABadId() throws Exception {
        launchToHome().finish();
        // A numeric id should open the article page with that id.
        Uri article = Uri.parse("caijing://app/open?card_options=article_detail&articleId=1001");
        Activity main = AppHost.start(MainActivity.class, new Intent(Intent.ACTION_VIEW, article));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("articleID"));

        // A non-numeric id: either nothing starts or something other than the article page does.
        Uri bad = Uri.parse("caijing://app/open?card_options=article_detail&articleId=abc");
        Activity main2 = AppHost.start(MainActivity.class, new Intent(Intent.ACTION_VIEW, bad));
        Intent none = shadowOf(main2).getNextStartedActivity();
        assertTrue(none == null || !NewsDetailActivity.class.getName().equals(none.getComponent().getClassName()));

        Uri login = Uri.parse("caijing://app/open?card_options=login");
        Activity main3 = AppHost.start(MainActivity.class, new Intent(Intent.ACTION_VIEW, login));
        next = shadowOf(main3).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login page receives the original link as its data.
        assertEquals(login, next.getData());

        // a flash card link opens the flash itself
        Uri flash = Uri.parse("caijing://app/flash?flashId=503&from=card");
        // The flash link goes straight to the detail page, which loads flash 503 from the server
        // and must show its text.
        Activity detail = AppHost.start(QuickNewDetailActivity.class, new Intent(Intent.ACTION_VIEW, flash));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail.getWindow().getDecorView()).contains("逆回购操作"), 10000));
    }

    /** Runs {@code test} while the editors publish version 480 (then the seed's answer again). */
    private static void withNewVersion(int force, Runnable test) {
        // Swaps the update page's newest_info for a raised copy; the finally block puts the
        // untouched seed object back.
        JsonObject page = server.page("app/update"), seed = page.getAsJsonObject("newest_info");
        // deepCopy leaves the seed itself unchanged, so it can be restored as it was.
        JsonObject info = seed.deepCopy();
        info.addProperty("version_code", 480);
        info.addProperty("desc", "7.2.0：新增听新闻");
        info.addProperty("package_url", "{host}static/caijing-480.apk");
        info.addProperty("is_force", force);
        page.add("newest_info", info);
        try {
            test.run();
        } finally {
            page.add("newest_info", seed);
        }
    }

    /** The update dialog, once the backend's answer has come back. */
    private static AlertDialog updateDialog() {
        AlertDialog[] d = new AlertDialog[1];
        // Polls until the latest dialog is an AlertDialog showing the new version's description;
        // the array carries the dialog out of the lambda.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && AppHost.texts((d[0] = (AlertDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView()).contains("7.2.0：新增听新闻"), 5000));
        return d[0];
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the settings rows measured with real text, as AppHost.tap needs
    public void settingsUpdateDownloadsTheApkAndInstallsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = launchToHome();
        // Storage and install permissions are granted up front so neither the download nor the
        // install stops to ask.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        UserCenterActivity centre = userCentre(main);
        AppHost.tap(centre.findViewById(R.id.uc_set));
        SettingActivity settings = AppHost.follow(centre, SettingActivity.class, 5000);
        withNewVersion(0, () -> {
            AppHost.tap(settings.findViewById(R.id.rl_setting_update));
            // Cleared so the next started service can only come from the dialog's button.
            shadowOf(app).clearStartedServices();
            AppHost.tapOnceDrawn(updateDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            Intent start = shadowOf(app).getNextStartedService();
            assertEquals(ApkDownloadService.class.getName(), start.getComponent().getClassName());
            // Robolectric does not run started services itself, so the service is built and given
            // one start command (flags 0, start id 1) by hand.
            Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);
            // the system's DownloadManager does the download it was given, then says so
            DownloadManager dm = app.getSystemService(DownloadManager.class);
            // The newest request is the last one the shadow recorded, at index count minus one.
            long id = shadowOf(dm).getRequestCount() - 1;
            DownloadManager.Request request = shadowOf(dm).getRequest(id);
            // Copies the served file to the request's destination, doing the download
            // DownloadManager would.
            try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                Files.copy(in, Paths.get(shadowOf(request).getDestination().getPath()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            shadowOf(main).clearNextStartedActivities();
            // The completion broadcast carries the same id, so the app's receiver can match it to
            // its download.
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            // peek leaves the install intent in place for the checks after the download.
            assertTrue(AppHost.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        });
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), InstallApkCheck.cacheApkName + ".apk");
        assertEquals("PK-apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Reading through the content resolver shows the install intent's uri opens the same
        // downloaded file.
        try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            assertEquals("PK-apk", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The download service stops once the install has been started.
        assertEquals(ApkDownloadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void onWifiHomeOffersAForcedUpdateWhoseOtherButtonExits() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A connected WiFi network is what makes home check for updates itself.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        withNewVersion(1, () -> {
            try {
                // Runnable cannot throw checked exceptions, so launch failures are rethrown as
                // assertion errors.
                launchToHome();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            AlertDialog dialog = updateDialog();
            assertEquals("退出", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
            // the process ends: the host's exit is caught here
            SecurityManager none = System.getSecurityManager();
            // The security manager turns System.exit into a SecurityException carrying the status,
            // so the test JVM keeps running; checkPermission allows everything else, including
            // restoring the old manager.
            System.setSecurityManager(new SecurityManager() {
                @Override public void checkPermission(Permission perm) {}
                @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            });
            try {
                AppHost.tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
                // Reached only if the tap returned without any exit.
                throw new AssertionError("the app did not exit");
            } catch (SecurityException e) {
                assertEquals("exit 0", e.getMessage());
            } finally {
                System.setSecurityManager(none);
            }
        });
    }

    /** Runs {@code test} while the editors publish a video launch ad (then the seed's answer again). */
    private static void withVideoAd(Callable<?> test) throws Exception {
        // Edits the server's first ad in place; the finally block puts the seed's empty media url
        // back.
        JsonObject ad = server.page("advert/list").getAsJsonArray("ad_list").get(0).getAsJsonObject();
        ad.addProperty("media_url", "{host}static/ad.mp4");
        try {
            test.call();
        } finally {
            ad.addProperty("media_url", "");
        }
    }

    @Test
    public void aVideoLaunchAdFetchedOnWifiPlaysOnTheNextStartsThenGoesHomeOnItsOwnOrOnSkip() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Each media source reports 500 ms length and a 10 ms preparation delay, so the ad plays
        // to its end quickly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 10));
        withVideoAd(() -> {
            WelcomeActivity welcome = secondStartWithLaunchAd(AdVideoFragment.class);
            // the copy the start-up job downloaded plays to its end, then home
            VideoPlayerView player = welcome.findViewById(R.id.ad_video);
            // The player's url is the local cached file, whose content is the served test video.
            assertEquals("mp4-video", new String(Files.readAllBytes(Paths.get(player.url)), StandardCharsets.UTF_8));
            AppHost.follow(welcome, MainActivity.class, 5000).finish();
            // the next start shows it again (a longer one); its skip button goes home at once
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 10));
            WelcomeActivity again = AppHost.start(WelcomeActivity.class, null);
            assertTrue(AppHost.waitFor(() -> again.getSupportFragmentManager().findFragmentById(R.id.fm_ad_content) instanceof AdVideoFragment, 5000));
            // Nothing has started yet while the long ad plays.
            assertNull(shadowOf(again).peekNextStartedActivity());
            AppHost.tap(again.findViewById(R.id.startads_closebtn));
            assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
            return null;
        });
    }

    @Test
    public void offWifiTheVideoIsNotFetchedAndTheLaunchAdShowsItsImage() throws Exception {
        // No WiFi is set here, so the start-up job must not download the video and the image
        // fragment shows instead.
        withVideoAd(() -> secondStartWithLaunchAd(AdImageFragment.class));
        // list returns null when the cache directory does not exist, which counts as nothing
        // fetched.
        String[] fetched = new File(FileUtils.getVideoCachePath()).list((dir, name) -> name.endsWith(".mp4"));
        assertEquals(0, fetched == null ? 0 : fetched.length);
    }
}
