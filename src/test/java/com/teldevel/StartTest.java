/*
 * Follows the app from WelcomeActivity through the guide to MainActivity, and covers the home
 * columns, the bottom tabs, and the server-driven operations popup and festival theme. Tests
 * change what the server serves through publish, which rewrites a served JSON page in place.
 * unpublish runs after every test so nothing published leaks into the next one. Restarts run
 * newProcess, or simply start WelcomeActivity again, and follow it to MainActivity. Native
 * graphics mode is on, so drawn images and text colours are real.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.teldevel.activity.CJGuideActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.activity.WelcomeActivity;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.caijinghao.CaijingFragment;
import com.teldevel.model.investment.InvestCalendarFragment;
import com.teldevel.model.magazine.fragment.MagazineListFragment;
import com.teldevel.model.topnews.TopFragment;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.video.VideoFragment;
import com.teldevel.service.AppAdService;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.secc.library.android.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The start from the launcher to the home screen, and the bottom tabs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void firstRunShowsTheGuideAndASecondRunGoesHome() throws Exception {
        Activity welcome = AppHost.start(WelcomeActivity.class, null);
        // On a first run the welcome screen moves on to the guide; follow waits up to 20 s for
        // that start.
        assertTrue(AppHost.follow(welcome, CJGuideActivity.class, 20000) instanceof CJGuideActivity);
        // launchToHome ends on the home screen, and finishing it clears the way for a second start
        // in the same process.
        MainActivity main = launchToHome();
        main.finish();
        // the guide stored this version: the next start goes straight home
        Activity again = AppHost.start(WelcomeActivity.class, null);
        // A lambda cannot assign a local, so a one-slot array holds the intent caught while
        // polling for the welcome screen's next start.
        Intent[] next = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (next[0] = shadowOf(again).getNextStartedActivity()) != null, 20000));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void homeShowsTheColumnsOfTheStartConfig() throws Exception {
        MainActivity main = launchToHome();
        // The columns come from the start config over the network, so the test waits for one of
        // them, then checks the rest in a single read of the screen's texts.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(main.getWindow().getDecorView()).contains("宏观"), 10000));
        String shown = AppHost.texts(main.getWindow().getDecorView());
        // The screen's text is the failure message, so a miss shows what was on screen.
        assertTrue(shown, shown.contains("推荐") && shown.contains("快讯") && shown.contains("机构"));
    }

    @Test
    public void bottomTabsOpenTheirFragments() throws Exception {
        MainActivity main = launchToHome();
        int[] tabs = {R.id.btm_home, R.id.btm_issue, R.id.btm_dym, R.id.btm_cjh, R.id.btm_video};
        Class<?>[] fragments = {TopFragment.class, MagazineListFragment.class, InvestCalendarFragment.class,
                CaijingFragment.class, VideoFragment.class};
        // The tabs are tapped from last to first, so the home tab, shown from the start, is tapped
        // last, after another tab has replaced it.
        for (int i = tabs.length - 1; i >= 0; i--) {
            AppHost.tap(main.findViewById(tabs[i]));
            // A fixed pause of about 300 ms lets the fragment transaction finish.
            AppHost.waitFor(() -> false, 300);
            Fragment shown = null;
            // The visible fragment in realtabcontent is the tab on show; if none matches, shown
            // stays null and isInstance fails the assert.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.realtabcontent && f.isVisible()) shown = f;
            }
            assertTrue("tab " + i + ": " + shown, fragments[i].isInstance(shown));
        }
    }

    /** What the editors publish at {@code path} (back to the seed's answer after each test). */
    private static void publish(String path, String json) {
        // The same JsonObject is cleared and refilled, not swapped, so what server.page(path)
        // hands out changes in place.
        JsonObject page = server.page(path);
        page.entrySet().clear();
        JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> page.add(e.getKey(), e.getValue()));
    }

    @After
    public void unpublish() {
        // This runs after failed tests as well, with an empty activity list and a theme starting
        // at time 0, so one test's popup or theme can't reach the next.
        publish("activity/popup", "{\"activity_list\":[]}");
        publish("top/theme", "{\"start_time\":0}");
    }

    /** An operations activity: its image (none if null), reminder interval in hours and conducts. */
    private static String popup(int id, String image, int hours, String conducts) {
        // When image is null the image fields are left out, which gives an activity with nothing
        // to draw. Example: popup(9, "pop9.png", 24, "") yields activity 9 with a 600 by 800
        // image, a 24-hour reminder and an empty conduct list.
        return "{\"activity\":{\"id\":" + id + (image == null ? "" : ",\"image_url\":\"{host}static/img/" + image + "\",\"width\":600,\"length\":800")
                + ",\"reminder_interval\":" + hours + "},\"conduct\":[" + conducts + "]}";
    }

    /** The app started anew, consent given before. */
    private static MainActivity startAgain() throws Exception {
        newProcess();
        // Follows the welcome screen for up to 20 s until it starts MainActivity, and returns that
        // activity.
        return AppHost.follow(AppHost.start(WelcomeActivity.class, null), MainActivity.class, 20000);
    }

    /** Consent given on an earlier run, and the host's part for the AppAdService MainActivity then binds. */
    private static void agreed() throws Exception {
        // Consent is stored before newProcess so that the restarted app finds it already given.
        SharedPreferencesOpt.setAgreeProto(true);
        newProcess();
        // bindable lets MainActivity's bind to AppAdService go through under the test host.
        AppHost.bindable(AppAdService.class);
    }

    /** The popup image the home screen shows after {@code before}, once its image has loaded. */
    private static Dialog popupShown(Dialog before) {
        Dialog[] d = new Dialog[1];
        // A dialog counts only if it differs from before, is showing, has the mask_activity view
        // and that view already holds a drawable, so a dialog whose image has not loaded yet is
        // not taken.
        assertTrue(AppHost.waitFor(() -> (d[0] = ShadowDialog.getLatestDialog()) != before && d[0].isShowing()
                && d[0].findViewById(R.id.mask_activity) != null && ((ImageView) d[0].findViewById(R.id.mask_activity)).getDrawable() != null, 10000));
        return d[0];
    }

    private static void settle() {
        // Waits up to 5 s for OkHttp to have no calls running, then pauses a second more so work
        // that follows the responses can finish before the screen is read.
        AppHost.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0, 5000);
        AppHost.waitFor(() -> false, 1000);
    }

    @Test
    public void operationsPopupOnHomeLeadsToLoginThenItsConductToItsPage() throws Exception {
        // Activity 7 has an image and no conducts; activity 8 has no image but one conduct, a
        // popup picture whose url is an event page.
        publish("activity/popup", "{\"activity_list\":[" + popup(7, "pop7.png", 24, "") + "," + popup(8, null, 24,
                "{\"id\":81,\"popup_type\":1,\"popup_pic\":\"{host}static/img/pop81.png\",\"popup_pic_width\":600,\"popup_pic_height\":800,\"url\":\"{host}static/event1.html\"}") + "]}");
        agreed();
        MainActivity main = launchToHome();
        // the activity's image; a tap without a login and without conducts opens the login
        AppHost.tap(popupShown(null).findViewById(R.id.mask_activity));
        // The login is started for a result, and that start also lands in the plain queue; the
        // next line drains it so later reads see only newer starts.
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = AppHost.start(LoginActivity.class, toLogin);
        // Records the dialog that shows before the login, so popupShown can tell the popup asked
        // for after the login apart from it.
        Dialog first = ShadowDialog.getLatestDialog();
        typeSmsLogin(login, "13900007001");
        // after the login the popups are asked again: the clicked activity is done, the next one's conduct shows
        AppHost.tap(popupShown(first).findViewById(R.id.mask_activity));
        Intent[] page = new Intent[1];
        // Tapping the conduct's picture starts WebViewActivity with the event page's url.
        assertTrue(AppHost.waitFor(() -> (page[0] = shadowOf(main).getNextStartedActivity()) != null, 5000));
        assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
        assertTrue(page[0].getStringExtra("url").endsWith("static/event1.html"));
    }

    @Test
    public void aClosedPopupShowsAgainOnlyAfterItsReminderInterval() throws Exception {
        publish("activity/popup", "{\"activity_list\":[" + popup(9, "pop9.png", 24, "") + "]}");
        agreed();
        MainActivity main = launchToHome();
        Dialog shown = popupShown(null);
        // rl_mask_delete closes the popup, which starts its 24-hour reminder interval.
        AppHost.tap(shown.findViewById(R.id.rl_mask_delete));
        assertTrue(!shown.isShowing());
        main.finish();
        // within its 24 hours the next start shows nothing
        main = startAgain();
        settle();
        // No new dialog appeared, so the latest dialog is still the one that was closed.
        assertTrue(ShadowDialog.getLatestDialog() == shown);
        main.finish();
        // the editors make it remind every time: the next start shows it again
        publish("activity/popup", "{\"activity_list\":[" + popup(9, "pop9.png", 0, "") + "]}");
        startAgain();
        // Waits for a dialog other than the closed one, which fails the test if none shows within
        // 10 s.
        popupShown(shown);
    }

    /** A festival theme whose time begins {@code from} seconds from now. */
    private static String theme(long from) {
        // start_time is in seconds, so theme(-3600) began an hour ago and theme(86400) starts a
        // day from now. Column 309 gets an image pair, so that column shows its image instead of
        // its title text.
        String img = "\"{host}static/img/theme_";
        return "{\"start_time\":" + (System.currentTimeMillis() / 1000 + from) + ",\"theme\":{\"light\":{\"header_background_image\":" + img + "head.png\","
                + "\"header_nav_color\":\"#123456\",\"header_nav_active_color\":\"#654321\",\"tab_title_color\":\"#224466\",\"tab_selected_title_color\":\"#AA2200\","
                + "\"tab_toutiao_icon\":" + img + "home.png\",\"tab_toutiao_selected_icon\":" + img + "home_on.png\","
                + "\"columns\":[{\"column_id\":309,\"image_width\":60,\"image_height\":30,\"column_image\":" + img + "c309.png\",\"column_selected_image\":" + img + "c309_on.png\"}]}}}";
    }

    private static int tabColor(MainActivity main, int tab) {
        // Each bottom tab holds a nav_view_tag text view, and its colour shows which of the
        // theme's tab colours it took.
        return ((TextView) main.findViewById(tab).findViewById(R.id.nav_view_tag)).getCurrentTextColor();
    }

    @Test
    public void homeTakesThePublishedThemeOnlyInItsTime() throws Exception {
        publish("top/theme", theme(-3600));
        MainActivity main = launchToHome();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(main.getWindow().getDecorView()).contains("快讯"), 10000));
        settle();
        String shown = AppHost.texts(main.getWindow().getDecorView());
        // the column with a theme image shows it instead of its title; the others take the theme's colour
        assertTrue(shown, shown.contains("推荐") && !shown.contains("机构"));
        // The theme's #123456 reads back as the opaque 0xFF123456. tab_title_color goes to the
        // unselected tabs and tab_selected_title_color to the home tab, which is selected.
        assertEquals(0xFF123456, titleColor(main, "快讯"));
        assertEquals(0xFF224466, tabColor(main, R.id.btm_issue));
        assertEquals(0xFFAA2200, tabColor(main, R.id.btm_home));
        // The header image loads after the texts, so it gets its own wait.
        assertTrue(AppHost.waitFor(() -> ((ImageView) main.findViewById(R.id.layout_top_img)).getDrawable() != null, 5000));
        main.finish();
        // a theme whose time has not begun leaves the home screen as it is
        publish("top/theme", theme(86400));
        // Starts again without newProcess, while the published theme now begins a day later.
        MainActivity later = AppHost.follow(AppHost.start(WelcomeActivity.class, null), MainActivity.class, 20000);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(later.getWindow().getDecorView()).contains("快讯"), 10000));
        settle();
        assertTrue(AppHost.texts(later.getWindow().getDecorView()).contains("机构"));
        // Neither the nav colour nor the tab colour is the theme's, and the header image stays
        // empty.
        assertTrue(titleColor(later, "快讯") != 0xFF123456 && tabColor(later, R.id.btm_issue) != 0xFF224466);
        assertTrue(((ImageView) later.findViewById(R.id.layout_top_img)).getDrawable() == null);
    }

    private static int titleColor(MainActivity main, String title) {
        ArrayList<android.view.View> found = new ArrayList<>();
        // The views found are those whose text contains title, ignoring case, and the first is
        // taken; a title shown in several views gives the first one's colour.
        main.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        return ((TextView) found.get(0)).getCurrentTextColor();
    }
}
