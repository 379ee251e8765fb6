/*
 * Robolectric tests that drive the caijinghao tab, an account's page, the discover grid and the
 * my-follows list by tapping views the way a user does, then poll with AppHost.waitFor until the
 * expected articles, labels or toasts appear. cjhTab and subTab move to a page of the tab, and
 * accountPage opens an account from the hot list; page digs the wanted fragment's view out of the
 * tab's fragments, and titles reads article titles straight from the list's adapter data. Logins
 * go through smsLogin or logIn with a number from phone(), which counts up on a static field
 * shared by all tests in the class.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.activity.MainActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.model.caijinghao.CaijingFollowFragment;
import com.teldevel.model.caijinghao.CaijingFragment;
import com.teldevel.model.caijinghao.CaijingLatestFragment;
import com.teldevel.model.caijinghao.CaijingMoreActivity;
import com.teldevel.model.caijinghao.CaijingRecomFragment;
import com.teldevel.model.caijinghao.CaijingSubActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.MyFollowActivity;
import com.teldevel.model.usercenter.activity.UserCenterActivity;
import com.teldevel.service.AppStartJobService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The caijinghao tab, an account's page, discovering and managing follows. */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class CaijinghaoTest extends AppTestBase {
    /**
     * Article titles the lists are checked against; the latest list expects CAR before CHIPS, so
     * joined by titles they read "CAR,CHIPS".
     */
    private static final String CAR = "新能源车企二季度交付创新高", CHIPS = "半导体行业景气度回升";
    /**
     * Only phone() changes it, by pre-incrementing, so the first number handed out is 13700000001
     * and every later one in the same JVM is new.
     */
    private static int seq;

    /** The caijinghao tab, tapped in the bottom bar. */
    private static MainActivity cjhTab() throws Exception {
        MainActivity main = launchToHome();
        AppHost.tap(main.findViewById(R.id.btm_cjh));
        // Before the tab's fragment exists, page returns a bare View whose findViewById gives
        // null, so the condition keeps polling instead of throwing.
        assertTrue(AppHost.waitFor(() -> page(main, CaijingFragment.class).findViewById(R.id.magicIndicator) != null, 3000));
        return main;
    }

    /** The tab's page {@code title}, tapped in its strip. */
    private static void subTab(MainActivity main, String title) {
        View tab = page(main, CaijingFragment.class);
        AppHost.tap(AppHost.withText(tab.findViewById(R.id.magicIndicator), title));
        // Settling the pager lets the switch finish, so the next page lookup finds the tapped
        // page's fragment and view.
        AppHost.settle(tab.findViewById(R.id.viewpager));
    }

    @Test
    public void tabShowsHotLatestAndRecommendationsWhenLoggedOut() throws Exception {
        MainActivity main = cjhTab();
        // The hot list is expected to hold CHIPS alone, unlike the latest list below.
        assertTrue(AppHost.waitFor(() -> titles(page(main, CaijingRecomFragment.class)).equals(CHIPS), 10000)); // the hot list
        subTab(main, "最新");
        assertTrue(AppHost.waitFor(() -> titles(page(main, CaijingLatestFragment.class)).equals(CAR + "," + CHIPS), 10000));
        subTab(main, "关注");
        assertTrue(AppHost.waitFor(() -> AppHost.texts(page(main, CaijingFollowFragment.class)).contains("汽车观察"), 10000));
        // As a guest the follow page shows its logged-out block above the recommended accounts.
        assertEquals(View.VISIBLE, page(main, CaijingFollowFragment.class).findViewById(R.id.rl_un_login).getVisibility());
        assertFalse(AppHost.texts(page(main, CaijingFollowFragment.class)).contains("财经视频")); // video accounts are not recommended here
    }

    @Test
    public void followAllWhenLoggedOutLogsInThenFollows() throws Exception {
        MainActivity main = cjhTab();
        subTab(main, "关注");
        assertTrue(AppHost.waitFor(() -> AppHost.texts(page(main, CaijingFollowFragment.class)).contains("汽车观察"), 10000));
        AppHost.tap(page(main, CaijingFollowFragment.class).findViewById(R.id.btn_follow_all));
        // Following while logged out opens LoginActivity; the accounts chosen beforehand are
        // followed only once the SMS login has finished.
        smsLogin(AppHost.follow(main, LoginActivity.class, 5000), phone());
        // the chosen accounts are followed after the login; the tab shows them and their articles
        View follow = page(main, CaijingFollowFragment.class);
        // rl_has_data shows once the user has follows, and the list then carries the followed
        // account's two articles.
        assertTrue(AppHost.waitFor(() -> follow.findViewById(R.id.rl_has_data).getVisibility() == View.VISIBLE && titles(follow).equals(CAR + "," + CHIPS), 10000));
        // The horizontal strip of followed accounts has three items: an "all" entry, the one
        // followed account and a "more" entry.
        assertEquals(3, ((RecyclerView) follow.findViewById(R.id.h_recyclerview)).getAdapter().getItemCount()); // all, the account, more
        assertEquals(View.GONE, follow.findViewById(R.id.rl_un_login).getVisibility());
    }

    /** An account's page, opened as a user does: its name tapped in a row of the tab's hot list. */
    private static CaijingSubActivity accountPage(MainActivity main) throws Exception {
        View list = page(main, CaijingRecomFragment.class);
        assertTrue(AppHost.waitFor(() -> AppHost.withText(list, "汽车观察") != null, 10000));
        AppHost.tap(AppHost.withText(list, "汽车观察"));
        return AppHost.follow(main, CaijingSubActivity.class, 5000);
    }

    @Test
    public void accountPageShowsTheAuthorAndFollowsAfterLogin() throws Exception {
        MainActivity main = cjhTab();
        CaijingSubActivity sub = accountPage(main);
        assertTrue(AppHost.waitFor(() -> titles(sub.findViewById(R.id.list_view)).equals(CAR + "," + CHIPS), 10000));
        // getGlobalVisibleRect returns true only if part of the first row lies within the visible
        // screen area.
        assertTrue(((RecyclerView) sub.findViewById(R.id.list_view)).getChildAt(0).getGlobalVisibleRect(new Rect())); // on screen
        assertEquals("汽车观察", text(sub, R.id.name));
        assertEquals("关注汽车产业", text(sub, R.id.content));
        assertEquals("+ 关注", text(sub, R.id.follow));
        AppHost.tap(sub.findViewById(R.id.follow));
        // The follow button starts login for a result; the test starts that recorded intent
        // itself, finishes the login, then hands RESULT_OK back to the account page so it can
        // continue as the logged-in user.
        ShadowActivity.IntentForResult login = shadowOf(sub).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        smsLogin(AppHost.start(LoginActivity.class, login.intent), phone());
        shadowOf(sub).receiveResult(login.intent, Activity.RESULT_OK, null);
        // After the result the page follows the account and its button reads 已关注; a second tap
        // unfollows it and restores "+ 关注".
        assertTrue(AppHost.waitFor(() -> text(sub, R.id.follow).equals("已关注"), 5000));
        AppHost.tap(sub.findViewById(R.id.follow));
        assertTrue(AppHost.waitFor(() -> text(sub, R.id.follow).equals("+ 关注"), 5000));
        // the server keeps it: the page opened again shows the account unfollowed
        CaijingSubActivity again = accountPage(main);
        assertTrue(AppHost.waitFor(() -> titles(again.findViewById(R.id.list_view)).contains(CAR), 10000));
        assertEquals("+ 关注", text(again, R.id.follow));
    }

    @Test
    public void discoverFollowsTheSelectedAccountsAndMyFollowsUnfollows() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        logIn(centre, phone());
        MyFollowActivity mine = myFollows(centre);
        // A new user has no follows, so rl_nodata shows with its 暂无关注 text.
        assertTrue(AppHost.waitFor(() -> mine.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE, 5000));
        assertTrue(AppHost.texts(mine.getWindow().getDecorView()).contains("暂无关注"));
        AppHost.tap(mine.findViewById(R.id.tv_bar_rightfont)); // 发现
        CaijingMoreActivity more = AppHost.follow(mine, CaijingMoreActivity.class, 5000);
        RecyclerView grid = more.findViewById(R.id.recyclerview);
        // The discover grid is expected to list exactly one account, shown with its name.
        assertTrue(AppHost.waitFor(() -> grid.getChildCount() == 1 && AppHost.texts(grid).contains("汽车观察"), 5000));
        // Every entry is preselected, so one tap clears the only selection and following all with
        // nothing selected shows the 请先选择财经号 toast.
        AppHost.tap(grid.getChildAt(0).findViewById(R.id.cj_iv_select)); // deselect the only one
        AppHost.tap(more.findViewById(R.id.btn_follow_all));
        assertEquals("请先选择财经号", ShadowToast.getTextOfLatestToast());
        AppHost.tap(grid.getChildAt(0).findViewById(R.id.cj_iv_select));
        AppHost.tap(more.findViewById(R.id.btn_follow_all));
        // Following the selection closes the discover screen and shows 关注成功; the my-follows screen
        // underneath then lists the account.
        assertTrue(AppHost.waitFor(more::isFinishing, 5000));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // back on my follows, the account is listed
        assertTrue(AppHost.waitFor(() -> AppHost.texts(mine.getWindow().getDecorView()).contains("汽车观察"), 5000));
        // A new my-follows screen shows that the follow was recorded, not only added to the old
        // list.
        MyFollowActivity list = myFollows(centre);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(list.getWindow().getDecorView()).contains("汽车观察"), 5000));
        // Tapping the item's status unfollows it; the screen sets RESULT_OK so the opener can
        // refresh.
        AppHost.tap(list.findViewById(R.id.item_status));
        assertTrue(AppHost.waitFor(() -> "取消成功".equals(toast()), 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void aStaleLoginOnTheAccountPageLogsOutAndReloadsAsAGuest() throws Exception {
        MainActivity main = cjhTab();
        // The hot list loads before the stored login is written, so only the account page's
        // requests carry it.
        assertTrue(AppHost.waitFor(() -> AppHost.withText(page(main, CaijingRecomFragment.class), "汽车观察") != null, 10000));
        // a login kept on the device whose password has since changed elsewhere
        SharedPreferencesOpt.setSaveUserInfo(true, "99999", "13900009999", "stale");
        CaijingSubActivity sub = accountPage(main);
        // The page drops the login (isLogin turns false), reloads as a guest so the author's name
        // still shows, and leaves a dialog on screen.
        assertTrue(AppHost.waitFor(() -> !SharedPreferencesOpt.isLogin() && "汽车观察".equals(text(sub, R.id.name)), 10000));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnknownAccountShowsTheServersMessage() throws Exception {
        MainActivity main = launchToHome();
        // the host runs the start-up job home enqueued: ads, then the link table (with its account links, type 9)
        Robolectric.buildService(AppStartJobService.class).create().get().getAdvertList();
        assertTrue(AppHost.waitFor(() -> CaijingApplication.instance.getFilterUrlBean() != null, 10000));
        // A condition that is never true makes this a fixed pause of 1.1 s; the false result is
        // ignored.
        AppHost.waitFor(() -> false, 1100);
        // a link to an account the editors have since removed
        assertTrue(AppSingleInstance.getInstance().gotoTarget(main, "https://m.newsapp.example/caijinghao/404", "财经号", "", "", ""));
        CaijingSubActivity sub = AppHost.follow(main, CaijingSubActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> "财经号不存在".equals(toast()), 10000));
        // The account does not exist, so the page's list has no adapter data and titles returns an
        // empty string.
        assertEquals("", titles(sub.findViewById(R.id.list_view)));
    }

    // ---- helpers ----

    private static String phone() { return String.format("1370000%04d", ++seq); }

    /** My follows, the user centre's 关注. */
    private static MyFollowActivity myFollows(UserCenterActivity centre) throws Exception {
        // uc_follow is the user centre's 关注 entry; the returned screen is the one started from the
        // centre.
        AppHost.tap(centre.findViewById(R.id.uc_follow));
        return AppHost.follow(centre, MyFollowActivity.class, 5000);
    }

    /** The caijinghao tab's page of type {@code type} (or the tab itself). */
    private static View page(MainActivity main, Class<?> type) {
        // Only top-level fragments that are a CaijingFragment are searched: the tab's own view is
        // returned when it matches type, otherwise the first direct child of that type that has a
        // view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof CaijingFragment)) continue;
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c) && c.getView() != null) return c.getView();
        }
        // An empty View stands in when nothing matches, so callers can chain findViewById and
        // titles without null checks; both then find nothing.
        return new View(main);
    }

    /** The titles of the articles in a page's list, comma-separated. */
    private static String titles(View page) {
        // Accepts either the list itself, as on the account page, or a page holding a list_view.
        RecyclerView list = page instanceof RecyclerView ? (RecyclerView) page : page.findViewById(R.id.list_view);
        if (list == null || list.getAdapter() == null) return "";
        StringBuilder b = new StringBuilder();
        // Joins the adapter's titles in order, adding a comma only after the first; two articles A
        // and B give "A,B", none give "".
        for (AppListItemBean.BaseArticlesBean a : ((CustomArticleAdapter) list.getAdapter()).getData()) b.append(b.length() > 0 ? "," : "").append(a.getArticle().getTitle());
        return b.toString();
    }

    /** Logs in on the login screen by SMS code, as a user types it, and waits for the user's info. */
    private static void smsLogin(Activity login, String phone) {
        typeSmsLogin(login, phone);
        // Requiring the stored user's mobile to equal this phone ensures the session belongs to
        // this login, not to a user from an earlier test.
        assertTrue(AppHost.waitFor(() -> login.isFinishing() && CaijingApplication.instance.getUserInfo() != null
                && phone.equals(CaijingApplication.instance.getUserInfo().getData().getMobile()), 10000));
    }

    /** The latest toast's text, also of the app's own toast views. */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Uses the standard toast text when there is one; toasts built from the app's own views
        // have no such text, so their view's texts are gathered and trimmed instead, and no toast
        // at all gives "".
        return t == null ? "" : ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : AppHost.texts(t.getView()).trim();
    }

    /**
     * String.valueOf turns a null text into "null", so equality checks then simply fail.
     */
    private static String text(Activity a, int id) { return String.valueOf(((TextView) a.findViewById(id)).getText()); }
}
