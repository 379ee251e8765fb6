/*
 * Robolectric tests of the video tab and the screens it leads to, run against the test backend.
 * Each test launches the app, taps the bottom video button and waits for the backend's lists to
 * fill the pager, then taps rows and follows the activity each one starts. seen() demands that a
 * text lie within the window, while shows() only finds it somewhere in the view tree. Two tests
 * hold the backend's monitor while following a live room, so the room draws before its detail
 * arrives. The player test clears the player library's static listeners at its end.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.teldevel.activity.MainActivity;
import com.teldevel.model.liveroom.LiveJumpControllerActivity;
import com.teldevel.model.topnews.activity.ArticleLivingActivity;
import com.teldevel.model.topnews.activity.VhallTopicHistoryActivity;
import com.teldevel.model.topnews.activity.VhallTopicLiveActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.utils.PicBrowserActivity;
import com.teldevel.model.video.ShortVideoGridActivity;
import com.teldevel.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fullvideo.FullVideoActivity;

/** The video tab, full-screen player, short-video grid, live reservations and live rooms. */
public class VideoTest extends AppTestBase {

    private static MainActivity videoTab() throws Exception {
        return videoTab(launchToHome());
    }

    private static MainActivity videoTab(MainActivity main) {
        AppHost.tap(main.findViewById(R.id.btm_video));
        // The result of the wait is ignored; a pager that never appears shows up later as a null
        // view.
        AppHost.waitFor(() -> main.findViewById(R.id.viewpager) != null, 5000);
        return main;
    }

    /** The video tab's sub-tab {@code title}, tapped in its strip. */
    private static void subTab(MainActivity main, String title) {
        AppHost.tap(AppHost.withText(main.findViewById(R.id.magic_indicator), title));
        // Lets the pager finish scrolling to the tapped page before anything is checked.
        AppHost.settle(main.findViewById(R.id.viewpager));
    }

    /** True if a view showing {@code text} lies within the window, where the user sees it. */
    private static boolean seen(View v, String text) {
        // An invisible view hides its whole subtree, so the search stops there instead of
        // descending.
        if (v.getVisibility() != View.VISIBLE) return false;
        // getGlobalVisibleRect is false when the view lies wholly outside the window or its
        // parents' clip, for example on a pager page not shown or a row scrolled away.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.getGlobalVisibleRect(new Rect());
        // For a view that isn't a ViewGroup the loop condition fails at once, so leaves are never
        // cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (seen(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean shows(Activity a, String text) {
        // Rows off-screen and pages not shown still count here.
        return AppHost.texts(a.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void videoTabShowsRecommendedShortAndLiveLists() throws Exception {
        MainActivity main = videoTab();
        View screen = main.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> seen(screen, "视频：三分钟看懂降准") && shows(main, "预告：下半年投资策略会"), 10000));
        subTab(main, "短视频");
        assertTrue(AppHost.waitFor(() -> seen(screen, "视频：对话经济学家"), 10000));
        subTab(main, "直播");
        // The replay only needs to be in the tree; it may lie below the visible part of the list.
        assertTrue(AppHost.waitFor(() -> seen(screen, "预告：下半年投资策略会") && seen(screen, "直播：陆家嘴论坛") && shows(main, "回放：年中经济形势分析会"), 10000));
    }

    @Test
    public void theRecommendedListsColumnColoursShowEvenWhenNamedInEightLetters() throws Exception {
        // page() hands back the backend's own seed object, not a copy, so these edits change what
        // the backend answers from now on. The finally block puts them back for later tests.
        JsonObject page = server.page("caijing/video/recommend"), column = page.getAsJsonArray("columns").get(0).getAsJsonObject();
        JsonElement origin = page.get("origin");
        column.addProperty("content_font_color", "darkgray");
        // Replaces origin with one daily-investment item (display_type 27) whose icon colour, like
        // the column's font colour, is given as a colour name.
        page.add("origin", JsonParser.parseString("[{\"type\": \"0\", \"article\": {\"id\": 0, \"display_type\": 27}, \"invest_daily\": {\"title\": \"投资日报\", \"ico_color\": \"darkgray\"}, \"item\": []}]"));
        try {
            MainActivity main = videoTab();
            View list = main.findViewById(R.id.viewpager);
            assertTrue(AppHost.waitFor(() -> AppHost.withText(list, "投资日报") != null, 10000));
            // The tab title takes the column's content_font_color; "darkgray" is expected as
            // Color.DKGRAY.
            assertEquals(Color.DKGRAY, ((TextView) AppHost.withText(list, "推荐")).getCurrentTextColor());
            assertEquals(Color.DKGRAY, ((TextView) AppHost.withText(list, "投资日报")).getCurrentTextColor());
        } finally {
            column.remove("content_font_color");
            page.add("origin", origin);
        }
    }

    @Test
    public void reservingAnUpcomingLiveMarksItReservedAndASecondTapKeepsOne() throws Exception {
        MainActivity main = videoTab();
        View decor = main.getWindow().getDecorView();
        // Taps the first view showing 预约, the first upcoming live in the tree.
        assertTrue(AppHost.waitFor(() -> AppHost.withText(decor, "预约") != null, 10000));
        AppHost.tap(AppHost.withText(decor, "预约"));
        // The backend keeps one reservation key per user, or per device for a guest, and live. The
        // first request adds the key and answers 预约成功.
        assertTrue(AppHost.waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(AppHost.waitFor(() -> AppHost.withText(decor, "已预约") != null, 5000));
        // the backend holds the reservation: a second tap is answered from it and adds none
        AppHost.tap(AppHost.withText(decor, "已预约"));
        // The key already exists, so the backend fails with 已预约 and adds nothing; the app shows
        // that message.
        assertTrue(AppHost.waitFor(() -> "已预约".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The device's own list still holds a single id, "3003".
        assertEquals("[\"3003\"]", SharedPreferencesUtils.get("subscribe_live_list", ""));
    }

    @Test
    public void aVideoRowOpensTheFullScreenPlayerWhereASwipePlaysTheNextClip() throws Exception {
        // Every media source is reported as 600000 ms long and ready after 10 ms, so the shadow
        // player can reach the playing state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 10));
        MainActivity main = videoTab();
        RecyclerView list = main.findViewById(R.id.viewpager).findViewById(R.id.list_view);
        assertTrue(AppHost.waitFor(() -> shows(main, "视频：对话经济学家"), 10000));
        View row = null;
        // Takes the first attached row that holds a video view; other row types have no
        // rl_video_main.
        for (int i = 0; row == null && i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.rl_video_main) != null) row = list.getChildAt(i);
        AppHost.tap(AppHost.scrollTo(row));
        FullVideoActivity full = AppHost.follow(main, FullVideoActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> playing("v1006"), 5000));
        // the user swipes up: the next clip plays, the first one's player ends
        ViewPager2 clips = AppHost.find(full.getWindow().getDecorView(), ViewPager2.class);
        // Setting the next item stands for the user's swipe up.
        clips.setCurrentItem(clips.getCurrentItem() + 1);
        assertTrue(AppHost.waitFor(() -> playing("v1007"), 5000));
        assertTrue(shows(full, "视频：对话经济学家"));
        // the player library keeps its last player in statics, which outlive this test's app
        JCVideoPlayerManager.setListener(null);
        JCVideoPlayerManager.setLastListener(null);
    }

    /** The player in charge plays the clip named {@code name}. */
    private static boolean playing(String name) {
        // The library's current listener is the player in charge. The check needs both the clip's
        // name in its URL and the playing state.
        JCVideoPlayer player = (JCVideoPlayer) JCVideoPlayerManager.listener();
        return player != null && player.url.contains(name) && player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING;
    }

    @Test
    public void aShortVideoSpecialRowOpensItsGrid() throws Exception {
        // This launch gives the recommended list the special's row with its link.
        MainActivity main = videoTab(launchToHomeWithLinks());
        View decor = main.getWindow().getDecorView();
        // the row's link is a short-video special's (gotoTarget type 14)
        assertTrue(AppHost.waitFor(() -> AppHost.withText(decor, "专题：短视频精选") != null, 10000));
        // Walks up from the title to the view directly inside the RecyclerView, the row that takes
        // the tap.
        View row = AppHost.withText(decor, "专题：短视频精选");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AppHost.tap(AppHost.scrollTo(row));
        ShortVideoGridActivity grid = AppHost.follow(main, ShortVideoGridActivity.class, 5000);
        // The special's id from the row's link reaches the grid as the string "1".
        assertEquals("1", grid.getIntent().getStringExtra("specialId"));
        assertTrue(AppHost.waitFor(() -> shows(grid, "央行发布二季度货币政策报告") && shows(grid, "半导体行业景气度回升"), 10000));
    }

    @Test
    public void aLiveRoomShowsItsTabsItsPicturesAndChatNeedsALogin() throws Exception {
        MainActivity main = videoTab();
        subTab(main, "直播");
        assertTrue(AppHost.waitFor(() -> AppHost.withText(main.getWindow().getDecorView(), "直播：陆家嘴论坛") != null, 10000));
        View title = AppHost.withText(main.getWindow().getDecorView(), "直播：陆家嘴论坛");
        AppHost.tap(title);
        ArticleLivingActivity live;
        // The backend builds each answer while holding its own monitor. While this block holds it,
        // the room's detail request waits; the room is followed and the looper idled 50 ms first.
        synchronized (server) {
            // as on a device, the room's first frame comes before its detail: the backend answers after it
            live = AppHost.follow(main, ArticleLivingActivity.class, 5000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(AppHost.waitFor(() -> shows(live, "直播简介") && shows(live, "图文直播") && shows(live, "大家聊") && shows(live, "主旨演讲开始。"), 10000));
        // the pic-text tab's picture opens the picture browser
        View decor = live.getWindow().getDecorView();
        AppHost.tap(AppHost.withText(decor, "图文直播"));
        AppHost.settle(live.findViewById(R.id.view_pager));
        View pic = null;
        // Scans the pager's touchable views; if several are pictures, the last one found is kept.
        for (View v : decor.findViewById(R.id.view_pager).getTouchables()) if (v.getId() == R.id.iv_pic) pic = v;
        AppHost.tap(AppHost.scrollTo(pic));
        PicBrowserActivity browser = AppHost.follow(live, PicBrowserActivity.class, 5000);
        // "1/1": the browser shows picture 1 of 1.
        assertTrue(shows(browser, "1/1"));
        AppHost.tap(browser.findViewById(R.id.iv_back));
        assertTrue(browser.isFinishing());
        // chatting needs an account: the comment box's send leads to the login first
        AppHost.tap(AppHost.withText(decor, "大家聊"));
        AppHost.settle(live.findViewById(R.id.view_pager));
        AppHost.tap(live.findViewById(R.id.comment_view));
        // Gives the comment box 100 ms to open before its text is set.
        AppHost.waitFor(() -> false, 100);
        ((TextView) live.findViewById(R.id.comment_edittext)).setText("精彩");
        AppHost.tap(live.findViewById(R.id.send_comment));
        // A guest's send starts the login screen next, instead of posting the comment.
        assertEquals(LoginActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReplayOpenedAfterAPicTextLiveShowsOnlyItsOwnTabs() throws Exception {
        MainActivity main = videoTab();
        subTab(main, "直播");
        View decor = main.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> AppHost.withText(decor, "回放：年中经济形势分析会") != null, 10000));
        AppHost.tap(AppHost.withText(decor, "直播：陆家嘴论坛"));
        ArticleLivingActivity live = room(main);
        assertTrue(AppHost.waitFor(() -> shows(live, "图文直播"), 10000));
        live.finish();
        // the replay has no picture-text messages: its room has the intro and the chat only
        AppHost.tap(AppHost.scrollTo(AppHost.withText(decor, "回放：年中经济形势分析会")));
        ArticleLivingActivity replay = room(main);
        assertTrue(AppHost.waitFor(() -> shows(replay, "直播简介") && shows(replay, "大家聊"), 10000));
        // Checked once, right after the other two tabs showed up.
        assertFalse(shows(replay, "图文直播"));
    }

    /** The room {@code main} started, its first frame drawn before the backend answers its detail, as on a device. */
    private static ArticleLivingActivity room(MainActivity main) throws Exception {
        // Holds the backend's monitor, under which it builds every answer, so the room's first
        // frame and 50 ms of the main looper pass before the detail can be answered.
        synchronized (server) {
            ArticleLivingActivity live = AppHost.follow(main, ArticleLivingActivity.class, 5000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return live;
        }
    }

    @Test
    public void aVhallAlbumLivePushOpensTheAlbumAndItsIssuesHistoryRoomAndAnUnknownOneOnlyToasts() throws Exception {
        // Starts the app once and closes its home screen, so the push is handled by an app that
        // has run its start without home showing.
        launchToHome().finish();
        // a live push: the jump screen asks the backend which room the id is
        Activity jump = openVendorPush("live", "\"articleid\":\"3101\",\"link_url\":\"\"", LiveJumpControllerActivity.class);
        // For an id that names a topic, the backend's homelive answers type 2, an album of
        // subtopic lives.
        Activity album = AppHost.follow(jump, VhallTopicLiveActivity.class, 10000);
        assertTrue(jump.isFinishing());
        assertTrue(AppHost.waitFor(() -> shows(album, "第一期：读懂宏观数据") && shows(album, "宏观数据入门") && shows(album, "320人参与"), 10000));
        // the issue's row opens its history room, with the issue's clips
        AppHost.tap(AppHost.scrollTo(((ViewGroup) album.findViewById(R.id.lv_maxnews)).getChildAt(0)));
        Activity room = AppHost.follow(album, VhallTopicHistoryActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(room, "片段一：GDP") && shows(room, "210人参与") && shows(room, "片段二：CPI"), 10000));

        // 9999 names no live, old live or topic, so homelive fails with 直播不存在.
        Activity none = openVendorPush("live", "\"articleid\":\"9999\",\"link_url\":\"\"", LiveJumpControllerActivity.class);
        assertTrue(AppHost.waitFor(none::isFinishing, 10000));
        assertEquals("直播不存在", ShadowToast.getTextOfLatestToast());
        // The jump screen only toasts and finishes; it starts nothing.
        assertEquals(null, shadowOf(none).getNextStartedActivity());
    }
}
