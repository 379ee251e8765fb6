/*
 * Drives the app's push handling in Robolectric against the test backend. tap builds the intent a
 * push service delivers for a tapped notification and hands it straight to MyMessageIntentService;
 * the cloud-channel tests then read which activity the running home screen was asked to start. The
 * vendor-channel tests open each target screen through openVendorPush and wait for the backend's
 * content, a toast or a server answer. backendLog reads the server's private log for the open
 * records, and the settings test turns push off and runs push initialisation again to check that
 * no push id gets stored.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WelcomeActivity;
import com.teldevel.alipush.MyMessageIntentService;
import com.teldevel.application.CaijingApplication;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.liveroom.LiveActivity;
import com.teldevel.model.liveroom.LiveJumpControllerActivity;
import com.teldevel.model.liveroom.VhallLiveActivity;
import com.teldevel.model.magazine.fragment.MagazineListFragment;
import com.teldevel.model.quickflash.activity.QuickNewDetailActivity;
import com.teldevel.model.timeline.activity.HotComDetailActivity;
import com.teldevel.model.topnews.activity.ImageDetailActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.usercenter.activity.MagazineArticlesListActivity;
import com.teldevel.model.usercenter.activity.SettingActivity;
import com.teldevel.model.usercenter.activity.UserCenterActivity;
import com.teldevel.utils.SharedPreferencesUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** A tapped push opened in the app (cloud channel and vendor channel), push on/off in settings. */
public class PushTest extends AppTestBase {

    /** The push service hands a tapped notification to the app's MyMessageIntentService. */
    private static void tap(String custom) {
        // The custom payload goes in as the "custom" key of a JSON object in the "extraMap" extra,
        // and type "opened" marks a tapped notification; custom {"data":{...}} becomes extraMap
        // {"custom":"{\"data\":{...}}"}.
        Intent push = new Intent().putExtra("type", "opened").putExtra("title", "推送")
                .putExtra("extraMap", new JSONObject(java.util.Collections.singletonMap("custom", custom)).toString());
        // The service is only created, never started: onHandleIntent is called directly, so the
        // push is handled synchronously on the test thread before tap returns.
        Robolectric.buildService(MyMessageIntentService.class).create().get().onHandleIntent(push);
    }

    /** What the backend has logged (push open logs, event logs). */
    @SuppressWarnings("unchecked")
    private static List<String> backendLog() throws Exception {
        // The log list is a private field of the server, so it is read by reflection.
        Field f = BackendServer.class.getDeclaredField("log");
        f.setAccessible(true);
        // The copy is made inside synchronized(server), so callers scan a snapshot rather than the
        // live list.
        synchronized (server) {
            return new ArrayList<>((List<String>) f.get(server));
        }
    }

    @Test
    public void tappedArticlePushOpensTheArticleAndLogsTheOpen() throws Exception {
        MainActivity main = launchToHome();
        tap("{\"data\":{\"content_type\":\"article\",\"articleid\":\"1001\",\"columnId\":\"306\"}}");
        // The intent is taken off the shadow's queue of started activities, so each call sees the
        // next one only once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("articleID"));
        assertTrue(next.getBooleanExtra("isPushMessage", false));
        // The open log reaches the backend asynchronously, so the log is polled; a reflection
        // failure counts as not found yet.
        assertTrue(AppHost.waitFor(() -> {
            try {
                return backendLog().stream().anyMatch(l -> l.startsWith("push/openlog") && l.contains("article"));
            } catch (Exception e) {
                return false;
            }
        }, 5000));
    }

    @Test
    public void redirectPushSwitchesTheRunningHomeToItsTab() throws Exception {
        MainActivity main = launchToHome();
        tap("{\"data\":{\"content_type\":\"redirect\",\"type\":1,\"tab\":2}}");
        // A redirect push restarts MainActivity itself rather than opening a new screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is singleTask: the host hands the intent to the running one
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, next);
        // A condition that is never true just lets the looper run for 300 ms so the tab switch can
        // finish.
        AppHost.waitFor(() -> false, 300);
        Fragment shown = null;
        // The last visible fragment in the tab container wins; the assertion message prints it, or
        // "null", on a mismatch.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.realtabcontent && f.isVisible()) shown = f;
        }
        assertTrue(String.valueOf(shown), shown instanceof MagazineListFragment);
    }

    @Test
    public void unknownPushGoesToTheSplashAndABrokenOneOpensNothing() throws Exception {
        MainActivity main = launchToHome();
        // A content_type the app has no case for falls back to the splash screen.
        tap("{\"data\":{\"content_type\":\"lottery\"}}");
        assertEquals(WelcomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Without content_type nothing starts; the splash intent was already taken off the queue,
        // so null here means no new start.
        tap("{\"data\":{\"articleid\":\"1001\"}}");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void vendorChannelPushOpensTheFlash() throws Exception {
        // The home screen is finished first, so each vendor push starts its target with no home
        // activity running.
        launchToHome().finish();
        QuickNewDetailActivity flash = openVendorPush("flash", "\"articleid\":\"501\"", QuickNewDetailActivity.class);
        assertEquals("501", flash.getIntent().getStringExtra("flashId"));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(flash.getWindow().getDecorView()).contains("社会消费品零售总额"), 10000));
    }

    @Test
    public void pushSwitchedOffInSettingsIsNotRegisteredOnTheNextStart() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        AppHost.tap(centre.findViewById(R.id.uc_set));
        SettingActivity settings = AppHost.follow(centre, SettingActivity.class, 5000);
        CompoundButton sw = settings.findViewById(R.id.switch_push);
        assertTrue(sw.isChecked());
        // Scrolled into view before the tap; the tap turns the switch off and the preference is
        // written at once, as the next line checks.
        AppHost.tap(AppHost.scrollTo(sw));
        assertFalse(SharedPreferencesOpt.isPushMessage());
        // next start, after consent: the push service is not registered
        SharedPreferencesOpt.setAgreeProto(true);
        CaijingApplication.instance.initPush();
        AppHost.waitFor(() -> false, 500);
        assertEquals("", SharedPreferencesUtils.get("pushId", ""));
    }

    @Test
    public void vendorPushesOpenTheLiveRoomTheIssueTheHotCommentAndTheGallery() throws Exception {
        launchToHome().finish();
        // With an empty link_url the jump activity goes on to the Vhall room, followed for up to
        // 10 s.
        Activity live = openVendorPush("live", "\"articleid\":\"4001\",\"link_url\":\"\"", LiveJumpControllerActivity.class);
        Activity room = AppHost.follow(live, VhallLiveActivity.class, 10000);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room.getWindow().getDecorView()).contains("主论坛开始，嘉宾发言。"), 10000));
        // its chat tab's comment bar opens the comment box
        AppHost.tap(room.findViewById(R.id.talk_tv));
        // talk_tv switches to the chat tab; the pager is settled so the chat page is the one laid
        // out.
        AppHost.settle(room.findViewById(R.id.view_pager));
        AppHost.waitFor(() -> false, 100); // the next frame lays out the bar the page shows
        AppHost.tap(room.findViewById(R.id.comment_view));
        assertTrue(room.findViewById(R.id.input_layout).isShown() && room.findViewById(R.id.comment_edittext).isShown());
        Activity issue = openVendorPush("issue", "\"object_id\":\"1\"", MagazineArticlesListActivity.class);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(issue.getWindow().getDecorView()).contains("封面故事：地方债务的化解之路"), 10000));
        Activity hot = openVendorPush("hot_comment", "\"articleid\":\"601\"", HotComDetailActivity.class);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(hot.getWindow().getDecorView()).contains("【爆料】某城市地铁新线路今日开通试运营。"), 10000));
        Activity gallery = openVendorPush("gallery", "\"articleid\":\"1009\"", ImageDetailActivity.class);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(gallery.getWindow().getDecorView()).contains("6月18日：美联储议息结果公布"), 10000));
    }

    @Test
    public void aPushForAnIssueTheServerNoLongerHasShowsItsMessage() throws Exception {
        launchToHome().finish();
        // Issue 99 is not on the server, so the list page reports it with a toast.
        openVendorPush("issue", "\"object_id\":\"99\"", MagazineArticlesListActivity.class);
        assertTrue(AppHost.waitFor(() -> "期刊不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void aPushOfAHotCommentSinceRemovedOpensItsPageWithoutIt() throws Exception {
        launchToHome().finish();
        Activity hot = openVendorPush("hot_comment", "\"articleid\":\"699\"", HotComDetailActivity.class);
        // the server answers that it is gone
        assertTrue(AppHost.answered(10000));
        assertFalse(hot.isFinishing());
    }

    @Test
    public void theLiveRoomAHotCommentLinksEndsItsVideoPageWhenClosed() throws Exception {
        launchToHome().finish();
        Activity hot = openVendorPush("hot_comment", "\"articleid\":\"602\"", HotComDetailActivity.class);
        assertTrue(AppHost.waitFor(() -> AppHost.withText(hot.getWindow().getDecorView(), "图文直播：夏季达沃斯") != null, 10000));
        AppHost.tap(AppHost.scrollTo(AppHost.withText(hot.getWindow().getDecorView(), "图文直播：夏季达沃斯")));
        // The room is built by hand from the intent the hot-comment page started, so its lifecycle
        // can be driven step by step.
        ActivityController<LiveActivity> room = Robolectric.buildActivity(LiveActivity.class, shadowOf(hot).getNextStartedActivity()).setup();
        WebView video = room.get().findViewById(R.id.video_webview);
        assertTrue(AppHost.waitFor(() -> video.isShown(), 10000));
        // Only the file name after the last slash is compared, so the host part of the URL doesn't
        // matter.
        assertEquals("l4001.mp4", shadowOf(video).getLastLoadedUrl().replaceAll(".*/", ""));
        // the user leaves the room: the system ends it, and its page with it
        room.pause().stop().destroy();
        assertTrue(shadowOf(video).wasDestroyCalled());
    }
}
