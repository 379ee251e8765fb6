package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.teldevel.activity.MainActivity;
import com.teldevel.model.liveroom.LiveJumpControllerActivity;
import com.teldevel.model.topnews.activity.ArticleLivingActivity;
import com.teldevel.model.topnews.activity.VhallTopicLiveActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.video.ShortVideoGridActivity;
import com.teldevel.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fullvideo.FullVideoActivity;

/** G1-G4 (video tab, full-screen player, short-video grid, live reservations) and H1-H2 (live rooms). */
public class VideoTest extends AppTestBase {

    private static MainActivity videoTab() throws Exception {
        MainActivity main = launchToHome();
        AppHost.tap(main.findViewById(R.id.btm_video));
        AppHost.waitFor(() -> main.findViewById(R.id.viewpager) != null, 5000);
        return main;
    }

    private static boolean shows(Activity a, String text) {
        return AppHost.texts(a.getWindow().getDecorView()).contains(text);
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
    public void reservingAnUpcomingLiveMarksItReservedAndASecondTapKeepsOne() throws Exception {
        MainActivity main = videoTab();
        View decor = main.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> AppHost.withText(decor, "预约") != null, 10000));
        AppHost.tap(AppHost.withText(decor, "预约"));
        assertTrue(AppHost.waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(AppHost.waitFor(() -> AppHost.withText(decor, "已预约") != null, 5000));
        // the backend holds the reservation: a second tap is answered from it and adds none
        AppHost.tap(AppHost.withText(decor, "已预约"));
        assertTrue(AppHost.waitFor(() -> "已预约".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals("[\"3003\"]", SharedPreferencesUtils.get("subscribe_live_list", ""));
    }

    @Test
    public void aShortVideoOpensTheFullScreenPlayer() throws Exception {
        MainActivity main = videoTab();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        assertTrue(AppHost.waitFor(() -> shows(main, "视频：对话经济学家"), 10000));
        main.findViewById(R.id.iv_news_icon).performClick();
        FullVideoActivity full = AppHost.follow(main, FullVideoActivity.class, 5000);
        AppHost.waitFor(() -> false, 500);
        assertTrue(shows(full, "视频：对话经济学家"));
        // the player library keeps its last player in statics, which outlive this test's app
        JCVideoPlayerManager.setListener(null);
        JCVideoPlayerManager.setLastListener(null);
    }

    @Test
    public void theShortVideoSpecialShowsItsGrid() {
        // as AppSingleInstance.gotoTarget builds it for a short-video special link (type 14)
        Intent intent = new Intent().putExtra("specialId", "1");
        intent.setComponent(new android.content.ComponentName("com.teldevel", "com.teldevel.model.video.ShortVideoGridActivity"));
        Activity grid = AppHost.start(ShortVideoGridActivity.class, intent);
        assertTrue(AppHost.waitFor(() -> shows(grid, "央行发布二季度货币政策报告") && shows(grid, "半导体行业景气度回升"), 10000));
    }

    @Test
    public void aLiveRoomShowsItsTabsAndPicTextAndChatNeedsALogin() throws Exception {
        MainActivity main = videoTab();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue(AppHost.waitFor(() -> AppHost.withText(main.getWindow().getDecorView(), "直播：陆家嘴论坛") != null, 10000));
        View title = AppHost.withText(main.getWindow().getDecorView(), "直播：陆家嘴论坛");
        while (!title.hasOnClickListeners() && title.getParent() instanceof View) title = (View) title.getParent();
        title.performClick();
        ArticleLivingActivity live;
        synchronized (server) {
            // as on a device, the room's first frame comes before its detail: the backend answers after it
            live = AppHost.follow(main, ArticleLivingActivity.class, 5000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(AppHost.waitFor(() -> shows(live, "直播简介") && shows(live, "图文直播") && shows(live, "大家聊") && shows(live, "主旨演讲开始。"), 10000));
        // chatting needs an account: the send button leads to the login first
        live.findViewById(R.id.send_comment).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }

    /** A live link as ArticleBusiness opens it: the jump screen asks the backend which room the id is. */
    private static Activity jump(String id, String title) {
        return AppHost.start(LiveJumpControllerActivity.class, new Intent().putExtra("articleID", id).putExtra("subtopicId", "")
                .putExtra("webUrl", "").putExtra("liveTitle", title).putExtra("sharContetn", ""));
    }

    @Test
    public void aVhallAlbumLiveOpensTheAlbumRoomWithWhatTheBackendHoldsAndAnUnknownOneOnlyToasts() throws Exception {
        Activity jump = jump("3101", "专辑：财经大讲堂");
        Activity album = AppHost.follow(jump, VhallTopicLiveActivity.class, 10000);
        assertTrue(jump.isFinishing());
        assertTrue(AppHost.waitFor(() -> shows(album, "第一期：读懂宏观数据") && shows(album, "宏观数据入门") && shows(album, "320人参与"), 10000));

        Activity none = jump("9999", "");
        assertTrue(AppHost.waitFor(none::isFinishing, 10000));
        assertEquals("直播不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(none).getNextStartedActivity());
    }
}
