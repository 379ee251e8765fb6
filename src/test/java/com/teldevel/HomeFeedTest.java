/*
 * Robolectric UI tests that start the app to its home screen against a local BackendServer, then
 * tap column titles, list rows, bottom tabs and date pickers and check the texts, visibility,
 * positions and started Intents that follow. Each test begins with the inherited launchToHome and
 * uses the shared server field. Some tests edit the server's JSON pages first and put the old
 * value back in a finally block, so later tests see the defaults. The private helpers find a
 * column's page among TopFragment's child fragments, by column id or by fragment class, let its
 * ViewPager settle, and find the last list row showing a given text.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.activity.WelcomeActivity;
import com.teldevel.model.investment.InvestCalendarFragment;
import com.teldevel.model.investor.InvestorFragment;
import com.teldevel.model.investor.ReportsActivity;
import com.teldevel.model.selection.SelectionFragment;
import com.teldevel.model.selection.SelectionMoreActivity;
import com.teldevel.model.topnews.TopFragment;
import com.teldevel.model.topnews.activity.ColumnSortActivity;
import com.teldevel.model.topnews.activity.ImageGroupDetailActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.model.topnews.fragment.SpecialListFragment;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.service.AppAdService;
import com.teldevel.service.AppStartJobService;
import com.teldevel.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.BackendServer;

/** The home header and column pager, a column's article list and its taps, editing the columns, specials, the institutions channel, the 新奖 and calendar tabs, a gallery. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFeedTest extends AppTestBase {

    @Test
    public void homeShowsTheFirstColumnsArticlesBetweenTheColumnBarAndTheBottomNav() throws Exception {
        MainActivity main = launchToHome();
        View first = page(main, "305");
        // The page's joined texts are the assertion message, so a timeout reports what the column
        // did list instead of a bare failure.
        assertTrue(AppHost.texts(first), AppHost.waitFor(() -> AppHost.texts(first).contains("央行发布二季度货币政策报告"), 10000));
        String shown = AppHost.texts(first);
        assertTrue(shown, shown.contains("封面故事：地方债务的化解之路") && shown.contains("视频：三分钟看懂降准") && shown.contains("图集：夏粮丰收"));
        // A hidden error layout confirms the load succeeded rather than the texts coming from
        // somewhere else on the page.
        assertEquals(View.GONE, first.findViewById(R.id.error_layout).getVisibility());
        // the column titles sit above the pager, the pager above the bottom nav, all on screen
        int[] bar = loc(main.findViewById(R.id.magicIndicator)), pager = loc(main.findViewById(R.id.viewpager_top)), nav = loc(main.findViewById(R.id.nav_layout));
        // Index 1 of each location is the y coordinate in the window; e.g. a pager at y=200 with
        // height 1000 ends at 1200, which must not pass the nav's top, and the nav's bottom must
        // fit inside the decor view's height.
        assertTrue(bar[1] < pager[1] && pager[1] + main.findViewById(R.id.viewpager_top).getHeight() <= nav[1]
                && nav[1] + main.findViewById(R.id.nav_layout).getHeight() <= main.getWindow().getDecorView().getHeight());
    }

    @Test
    public void tappingAColumnTitleLoadsThatColumn() throws Exception {
        MainActivity main = launchToHome();
        AppHost.waitFor(() -> AppHost.texts(page(main, "305")).contains("央行发布二季度货币政策报告"), 10000);
        AppHost.tap(AppHost.withText(main.findViewById(R.id.magicIndicator), "宏观"));
        // The macro title is the second entry in the bar, so the pager's current item becomes
        // index 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager_top)).getCurrentItem());
        // Column 306 is the page the macro title leads to; its own article list must load, not the
        // first column's.
        View macro = page(main, "306");
        assertTrue(AppHost.texts(macro), AppHost.waitFor(() -> AppHost.texts(macro).contains("半导体行业景气度回升"), 10000));
    }

    @Test
    public void tappingARowOpensItsDetailByType() throws Exception {
        MainActivity main = launchToHome();
        View first = page(main, "305");
        AppHost.waitFor(() -> AppHost.texts(first).contains("央行发布二季度货币政策报告"), 10000);
        AppHost.tap(row(first, "央行发布二季度货币政策报告"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets both the article id and the column id of the list it came from.
        assertEquals("1001", next.getStringExtra("articleID"));
        assertEquals("305", next.getStringExtra("columnId"));
        // An always-false condition makes this a plain 1100 ms pause, just over the one-second
        // guard; without it the gallery tap would be dropped and getNextStartedActivity would
        // return null.
        AppHost.waitFor(() -> false, 1100); // the list ignores a second tap within a second
        AppHost.tap(row(first, "图集：夏粮丰收"));
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageGroupDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFeedAdTheStartUpJobCachedShowsInAColumnAndItsTitleOpensTheAdsPage() throws Exception {
        AppHost.bindable(AppAdService.class); // the host's part: the ad service MainActivity binds hands over its binder
        // The consent dialog appears on this first launch only, so it is answered here before any
        // ad work can run.
        MainActivity first = launchToHome();
        // the first run asks for consent; agreed, the app enqueues its start-up job, whose work JobScheduler runs
        AppHost.tap(AppHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意"));
        // The job is run by hand because Robolectric's JobScheduler does not run scheduled work on
        // its own.
        AppHost.runJob(AppStartJobService.class);
        // The job's result is checked through the preference it writes, with an empty string as
        // the default when nothing is cached.
        assertTrue(AppHost.waitFor(() -> String.valueOf(SharedPreferencesUtils.get("cache_app_ad", "")).contains("理财节特惠"), 10000));
        // The first activity is finished before newProcess so the second start reads the cache
        // fresh instead of reusing the running home screen.
        first.finish();
        // the next start reads the cached ads before the columns load: the feed ad stands in their lists
        newProcess();
        // This launch goes through WelcomeActivity, as a real cold start does, and waits up to 20
        // seconds for it to hand over to MainActivity.
        MainActivity main = AppHost.follow(AppHost.start(WelcomeActivity.class, null), MainActivity.class, 20000);
        // The title bar fills only after the columns arrive, so the test waits for the macro title
        // before tapping it.
        AppHost.waitFor(() -> AppHost.withText(main.findViewById(R.id.magicIndicator), "宏观") != null, 10000);
        AppHost.tap(AppHost.withText(main.findViewById(R.id.magicIndicator), "宏观"));
        View macro = page(main, "306");
        assertTrue(AppHost.texts(macro), AppHost.waitFor(() -> AppHost.texts(macro).contains("理财节特惠"), 10000));
        AppHost.tap(AppHost.withText(row(macro, "理财节特惠"), "理财节特惠")); // its title
        WebViewActivity ad = AppHost.follow(main, WebViewActivity.class, 5000);
        // Only the end of the URL is checked because the ad's address begins with whatever host
        // the local server runs on.
        assertTrue(ad.getIntent().getStringExtra("url").endsWith("static/ad3.html"));
        assertEquals("理财节特惠", ad.getIntent().getStringExtra("title"));
    }

    @Test
    public void aFailedLoadShowsTheErrorLayoutAndATapOnItReloads() throws Exception {
        MainActivity main = launchToHome();
        AppHost.waitFor(() -> AppHost.texts(page(main, "305")).contains("央行发布二季度货币政策报告"), 10000);
        // Stopping the server before the macro tap makes that column's first request fail, while
        // the first column has already loaded.
        server.stop();
        AppHost.tap(AppHost.withText(main.findViewById(R.id.magicIndicator), "宏观"));
        View macro = page(main, "306"), error = macro.findViewById(R.id.error_layout);
        assertTrue(AppHost.waitFor(() -> error.getVisibility() == View.VISIBLE, 10000));
        // A fresh BackendServer replaces the stopped one in the shared field, so the retry and the
        // rest of the run talk to a live server.
        server = new BackendServer();
        server.start();
        // The error layout itself is the retry control; the tap must fetch column 306 again.
        AppHost.tap(error);
        assertTrue(AppHost.texts(macro), AppHost.waitFor(() -> AppHost.texts(macro).contains("半导体行业景气度回升"), 10000));
        // After a successful reload the error layout is hidden again.
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void editingTheColumnsRemovesOneAndTappingOneSelectsIt() throws Exception {
        MainActivity main = launchToHome();
        // This control opens ColumnSortActivity, where the user's columns and the recommended ones
        // are edited.
        AppHost.tap(main.findViewById(R.id.show_column_rip));
        ColumnSortActivity sort = AppHost.follow(main, ColumnSortActivity.class, 5000);
        // The 100 ms pauses between taps let each list redraw before the next row is looked up;
        // otherwise row() could find a stale child.
        AppHost.tap(sort.findViewById(R.id.tv_edit));
        AppHost.waitFor(() -> false, 100);
        // In edit mode a tap on one of the user's columns moves it to the recommended list below.
        AppHost.tap(row(sort.findViewById(R.id.recycler_my), "机构"));
        AppHost.waitFor(() -> false, 100);
        AppHost.tap(row(sort.findViewById(R.id.recycler_my), "推荐")); // fixed: stays
        AppHost.waitFor(() -> false, 100);
        // texts() ends every text with a newline, so this string is the exact order of the
        // remaining columns.
        assertEquals("推荐\n宏观\n专题\n快讯\n", AppHost.texts(sort.findViewById(R.id.recycler_my)));
        assertEquals("机构\n", AppHost.texts(sort.findViewById(R.id.recycler_recommend)));
        // Closing the editor must rebuild the home title bar from the edited list.
        AppHost.tap(sort.findViewById(R.id.iv_close));
        AppHost.waitFor(() -> false, 300);
        String bar = AppHost.texts(main.findViewById(R.id.magicIndicator));
        assertEquals("推荐\n宏观\n专题\n快讯\n", bar);

        AppHost.tap(main.findViewById(R.id.show_column_rip));
        ColumnSortActivity again = AppHost.follow(main, ColumnSortActivity.class, 5000);
        AppHost.waitFor(() -> false, 100);
        // Outside edit mode a tap on a column picks it: the editor finishes and the home pager
        // moves to it.
        AppHost.tap(row(again.findViewById(R.id.recycler_my), "快讯"));
        assertTrue(again.isFinishing());
        AppHost.waitFor(() -> false, 300);
        // The flash column is fourth in the edited bar, so the pager's current item is 3.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewpager_top)).getCurrentItem());
    }

    @Test
    public void aGalleryRowOpensItsImagesAndALikeNeedsALogin() throws Exception {
        MainActivity main = launchToHome();
        View first = page(main, "305");
        AppHost.waitFor(() -> AppHost.texts(first).contains("图集：夏粮丰收"), 10000);
        AppHost.tap(row(first, "图集：夏粮丰收"));
        ImageGroupDetailActivity gallery = AppHost.follow(main, ImageGroupDetailActivity.class, 5000);
        AppHost.waitFor(() -> false, 300);
        String shown = AppHost.texts(gallery.getWindow().getDecorView());
        // The counter reads 1/2 for the first of two images, next to that image's caption and the
        // gallery title.
        assertTrue(shown, shown.contains("1/2") && shown.contains("麦田") && shown.contains("夏粮丰收"));
        ((ViewPager2) gallery.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppHost.waitFor(() -> false, 300);
        shown = AppHost.texts(gallery.getWindow().getDecorView());
        assertTrue(shown, shown.contains("2/2") && shown.contains("收割"));
        AppHost.tap(gallery.findViewById(R.id.iv_like));
        // With no user logged in, the like does not record anything but starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSpecialsColumnListsSpecialsAndOneOpensItsArticles() throws Exception {
        MainActivity main = launchToHome();
        AppHost.waitFor(() -> AppHost.texts(page(main, "305")).contains("央行发布二季度货币政策报告"), 10000);
        AppHost.tap(AppHost.withText(main.findViewById(R.id.magicIndicator), "专题"));
        // The specials column is found by its fragment class, since its page is not an ordinary
        // column list.
        View list = page(main, SpecialListFragment.class);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(list).contains("专题：绿色金融"), 10000));
        AppHost.tap(row(list, "专题：数字经济"));
        SpecialsNewsListActivity special = AppHost.follow(main, SpecialsNewsListActivity.class, 5000);
        View decor = special.getWindow().getDecorView();
        // The special's screen must list the articles it holds; the decor view covers its whole
        // window.
        assertTrue(AppHost.texts(decor), AppHost.waitFor(() -> AppHost.texts(decor).contains("半导体行业景气度回升"), 10000));
        assertTrue(AppHost.texts(decor).contains("央行发布二季度货币政策报告"));
    }

    @Test
    public void theInstitutionsColumnShowsItsArticlesAndNavLinks() throws Exception {
        MainActivity main = launchToHome();
        AppHost.waitFor(() -> AppHost.texts(page(main, "305")).contains("央行发布二季度货币政策报告"), 10000);
        AppHost.tap(AppHost.withText(main.findViewById(R.id.magicIndicator), "机构"));
        View investor = page(main, InvestorFragment.class);
        assertTrue(AppHost.texts(investor), AppHost.waitFor(() -> AppHost.texts(investor).contains("半导体行业景气度回升"), 10000));
        assertTrue(AppHost.texts(investor).contains("央行发布二季度货币政策报告"));
        // the nav grid: two image tiles; the first one's link opens in the app's web page
        RecyclerView nav = investor.findViewById(R.id.recyclerview);
        // The nav grid's adapter holds exactly two tiles from the server's page.
        assertEquals(2, nav.getAdapter().getItemCount());
        AppHost.tap(nav.getChildAt(0).findViewById(R.id.iv_bkg));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("研报", next.getStringExtra("title"));
        // The tile's link opens inside the app's web page with the tile's title, not in an outside
        // browser.
        assertTrue(next.getStringExtra("url").endsWith("/static/reports.html"));
    }

    @Test
    public void aSpecialRowWithALinkShowsItsLastArticleBeforeTheFooterAndOpensIt() throws Exception {
        // the editors put a special with a link in the institutions channel, holding that channel's articles
        JsonObject conf = server.page("investor/page");
        JsonElement normal = conf.get("normal_articles");
        // Two entries of type 0, each with a special carrying an href_url and an item pointing at
        // the channel's articles, one shown with display_type 20 and one with 21.
        conf.add("normal_articles", JsonParser.parseString("[{\"type\":\"0\",\"last_id\":4001,\"article\":{\"id\":4001,\"display_type\":20},"
                + "\"special\":{\"id\":1,\"title\":\"机构专题\",\"href_url\":\"{host}static/s1.html\",\"ico_name\":\"专题\"},\"item\":\"@investor\"},"
                + "{\"type\":\"0\",\"last_id\":4002,\"article\":{\"id\":4002,\"display_type\":21},"
                + "\"special\":{\"id\":2,\"title\":\"机构视频\",\"href_url\":\"{host}static/s1.html\",\"ico_name\":\"视频\"},\"item\":\"@investor\"}]"));
        // The try block ensures the server's page is restored even when an assertion fails.
        try {
            MainActivity main = launchToHome();
            AppHost.waitFor(() -> AppHost.texts(page(main, "305")).contains("央行发布二季度货币政策报告"), 10000);
            AppHost.tap(AppHost.withText(main.findViewById(R.id.magicIndicator), "机构"));
            View investor = page(main, InvestorFragment.class);
            assertTrue(AppHost.texts(investor), AppHost.waitFor(() -> AppHost.texts(investor).contains("机构专题"), 10000));
            // Each special row holds its own horizontal card list.
            RecyclerView cards = row(investor, "机构专题").findViewById(R.id.item_list_view);
            View last = null;
            // Only cards near the visible area are laid out, so the loop scrolls one position at a
            // time and stops once the wanted card appears.
            for (int i = 0; i < cards.getAdapter().getItemCount() && last == null; i++) { // the user swipes card by card
                cards.scrollToPosition(i);
                AppHost.waitFor(() -> false, 100);
                last = AppHost.withText(cards, "半导体行业景气度回升");
            }
            // On failure the message lists the card texts that were laid out.
            assertNotNull(AppHost.texts(cards), last);
            AppHost.tap(last);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
            // The last card opens article 1004 in the same detail screen as an ordinary row.
            assertEquals("1004", next.getStringExtra("articleID"));
            // the video slide row holds the same articles: each one a card, then the footer
            RecyclerView videos = row(investor, "机构视频").findViewById(R.id.item_list_view);
            // Both special rows are built from the same articles, so their adapters hold the same
            // number of items.
            assertEquals(cards.getAdapter().getItemCount(), videos.getAdapter().getItemCount());
        } finally {
            // Restoring the saved element leaves the shared server as the other tests expect it.
            conf.add("normal_articles", normal);
        }
    }

    @Test
    public void anInstitutionsTileWithoutLinkListsItsColumnsArticles() throws Exception {
        MainActivity main = launchToHome();
        AppHost.waitFor(() -> AppHost.texts(page(main, "305")).contains("央行发布二季度货币政策报告"), 10000);
        AppHost.tap(AppHost.withText(main.findViewById(R.id.magicIndicator), "机构"));
        RecyclerView nav = page(main, InvestorFragment.class).findViewById(R.id.recyclerview);
        // Waiting for two laid-out children, not only the adapter count, ensures getChildAt(1)
        // exists before the tap.
        assertTrue(AppHost.waitFor(() -> nav.getChildCount() == 2, 10000));
        // The second tile has no link, so it opens ReportsActivity instead of the web page.
        AppHost.tap(nav.getChildAt(1).findViewById(R.id.iv_bkg));
        ReportsActivity reports = AppHost.follow(main, ReportsActivity.class, 5000);
        View decor = reports.getWindow().getDecorView();
        assertTrue(AppHost.texts(decor), AppHost.waitFor(() -> AppHost.texts(decor).contains("封面故事：地方债务的化解之路"), 10000));
        String shown = AppHost.texts(decor);
        // The reports screen shows its column's name and articles but not an article outside that
        // column.
        assertTrue(shown, shown.contains("宏观研究") && shown.contains("半导体行业景气度回升") && !shown.contains("新能源车企二季度交付创新高"));
    }

    /** The page of the first column whose fragment is of {@code type}. */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        // Column pages are child fragments of TopFragment, so each one's child manager is
        // searched.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TopFragment) for (Fragment c : f.getChildFragmentManager().getFragments()) {
                // The first child of the wanted class wins; its view is returned only after the
                // pager settles.
                if (type.isInstance(c)) return settled(c.getView());
            }
        }
        // Failing with an AssertionError names the missing page in the test report.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The list page of a column, by its column id. */
    private static View page(MainActivity main, String columnId) {
        // Fragments other than TopFragment are skipped because they hold no column pages.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof TopFragment)) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                // A column page is matched by the columnId argument it was created with; a child
                // without arguments is skipped.
                if (c.getArguments() != null && columnId.equals(c.getArguments().getString("columnId"))) return settled(c.getView());
            }
        }
        throw new AssertionError("no page for column " + columnId);
    }

    /** A column's page, once the host has drawn its pager's scroll to it. */
    private static View settled(View page) {
        // The page's parent is taken to be the top ViewPager; settling it draws the scroll so
        // views on the page have their final positions.
        AppHost.settle((ViewPager) page.getParent());
        return page;
    }

    /** The last list row that shows {@code text} (a banner above may show it too), scrolled into view as a user does. */
    private static View row(View page, String text) {
        // A RecyclerView passed in is used as is; any other view is searched for its list_view.
        RecyclerView list = page instanceof RecyclerView ? (RecyclerView) page : page.findViewById(R.id.list_view);
        // Walking from the last child backward returns the lowest match, so a banner above that
        // repeats the text is passed over.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            View row = list.getChildAt(i);
            if (!AppHost.texts(row).contains(text)) continue;
            // The row is scrolled into view before it is returned, as a user would do before
            // tapping.
            return AppHost.scrollTo(row);
        }
        throw new AssertionError("no row " + text);
    }

    private static int[] loc(View v) {
        int[] xy = new int[2];
        // Window coordinates make views from different parents comparable in one frame.
        v.getLocationInWindow(xy);
        return xy;
    }

    @Test
    public void theSelectionTabShowsTheWeeksArticlesAndItsMorePage() throws Exception {
        // In these tests bottom_tab_type picks the page behind btm_dym: 1 shows SelectionFragment,
        // while the default 0 shows InvestCalendarFragment.
        JsonObject conf = server.page("app/start").getAsJsonObject("appConf");
        conf.addProperty("bottom_tab_type", 1);
        try {
            MainActivity main = launchToHome();
            AppHost.tap(main.findViewById(R.id.btm_dym));
            View sel = tab(main, SelectionFragment.class);
            assertTrue(AppHost.texts(sel), AppHost.waitFor(() -> AppHost.texts(sel).contains("半导体行业景气度回升"), 10000));
            String shown = AppHost.texts(sel);
            assertTrue(shown, shown.contains("本周精选") && shown.contains("央行发布二季度货币政策报告"));
            AppHost.tap(sel.findViewById(R.id.activity_more));
            SelectionMoreActivity more = AppHost.follow(main, SelectionMoreActivity.class, 5000);
            View decor = more.getWindow().getDecorView();
            assertTrue(AppHost.texts(decor), AppHost.waitFor(() -> AppHost.texts(decor).contains("半导体行业景气度回升"), 10000));
            assertTrue(AppHost.texts(decor), AppHost.texts(decor).contains("本周精选") && AppHost.texts(decor).contains("央行发布二季度货币政策报告"));
        } finally {
            // Resetting to 0 brings back the calendar tab that the other tests expect.
            conf.addProperty("bottom_tab_type", 0);
        }
    }

    @Test
    public void theCalendarTabListsTheConfiguredRangesItemsUnderOneHeaderADay() throws Exception {
        MainActivity main = launchToHome();
        AppHost.tap(main.findViewById(R.id.btm_dym));
        View cal = tab(main, InvestCalendarFragment.class);
        View list = cal.findViewById(R.id.list_view);
        // The list is the wait target because the calendar page's other texts are present before
        // the items arrive.
        assertTrue(AppHost.texts(cal), AppHost.waitFor(() -> AppHost.texts(list).contains("6月20日：LPR报价公布"), 10000));
        // Items are grouped by day: each day shows its day number and month once, then that day's
        // entries, so 18 June has two entries under one header.
        assertEquals("18\n06月\n6月18日：美联储议息结果公布\n日历\n6月18日：5月工业增加值公布\n20\n06月\n6月20日：LPR报价公布\n", AppHost.texts(list));
        // an entry in its column's colours, one named in eight letters too
        assertEquals(Color.DKGRAY, ((TextView) AppHost.withText(list, "6月18日：5月工业增加值公布")).getCurrentTextColor());
    }

    @Test
    public void aStartDatePickedInTheCalendarNarrowsTheListOnQuery() throws Exception {
        MainActivity main = launchToHome();
        AppHost.tap(main.findViewById(R.id.btm_dym));
        View cal = tab(main, InvestCalendarFragment.class), list = cal.findViewById(R.id.list_view);
        AppHost.waitFor(() -> AppHost.texts(list).contains("6月20日：LPR报价公布"), 10000);
        AppHost.tap(cal.findViewById(R.id.tv_start_date));
        // The picker is a popup window, so it is read from the application's latest popup rather
        // than from the fragment's views.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppHost.waitFor(() -> false, 100);
        String shown = AppHost.texts(picker);
        // The picker opens with its prompt, the year, the month, and a month long enough to show
        // day 30.
        assertTrue(shown, shown.contains("请选择开始日期") && shown.contains("2024年") && shown.contains("6月") && shown.contains("30"));
        pickDay(picker, "19");
        // The start field shows the picked date in year-month-day form.
        assertEquals("2024-06-19", ((TextView) cal.findViewById(R.id.tv_start_date)).getText().toString());
        // Waiting until OkHttp has no running calls keeps the query from racing any request the
        // date change started.
        AppHost.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0, 5000);
        AppHost.tap(cal.findViewById(R.id.iv_get));
        // With the start set to the 19th, only the 20 June entry remains and the 18 June group
        // disappears.
        assertTrue(AppHost.texts(list), AppHost.waitFor(() -> AppHost.texts(list).equals("20\n06月\n6月20日：LPR报价公布\n"), 10000));
        // the end date can't be set before the start
        AppHost.tap(cal.findViewById(R.id.tv_end_date));
        AppHost.waitFor(() -> false, 100);
        // Day 18 comes before the start date of the 19th, so the pick is refused and the end field
        // keeps 2024-06-30.
        pickDay(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "18");
        assertEquals("2024-06-30", ((TextView) cal.findViewById(R.id.tv_end_date)).getText().toString());
    }

    @Test
    public void theMinuteTickRefreshesTheFlashStripsClock() throws Exception {
        MainActivity main = launchToHome();
        View first = page(main, "305");
        // The flash strip's clock view exists only after the first column has loaded.
        assertTrue(AppHost.waitFor(() -> first.findViewById(R.id.tv_quick_time) != null, 10000));
        TimeZone zone = TimeZone.getDefault();
        try { // the clock moves on 3 hours (as the zone's clocks change), then the minute ticks
            // The offset is in milliseconds, so 3 * 3600000 adds 10,800,000; e.g. a zone at +8 h
            // becomes +11 h.
            TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + 3 * 3600000, "later"));
            // SimpleDateFormat uses the new default zone, giving the time the strip should show
            // after the tick.
            String now = new SimpleDateFormat("HH:mm").format(new Date());
            // The system's minute broadcast is sent by hand; the strip must react to it and not
            // wait for its own poll.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // too short for the strip's own 5 s poll
            String shown = ((TextView) first.findViewById(R.id.tv_quick_time)).getText().toString();
            // Either minute is accepted in case the clock rolls over between reading now and
            // reading the strip.
            assertTrue(shown, shown.equals(now) || shown.equals(new SimpleDateFormat("HH:mm").format(new Date())));
        } finally {
            // The old zone comes back even on failure, so later tests format times as before.
            TimeZone.setDefault(zone);
        }
    }

    /** The bottom tab's page shown, of {@code type}. */
    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        // A 300 ms pause lets the tab switch finish before the fragments are read.
        AppHost.waitFor(() -> false, 300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments of other tabs may stay in the manager, so only the visible one of the
            // wanted type counts.
            if (type.isInstance(f) && f.isVisible()) return f.getView();
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static void pickDay(View picker, String day) {
        ViewGroup days = picker.findViewById(R.id.grid_day);
        // A cell matches only when its whole text is the day plus a newline, so "1" does not match
        // "19"; every matching cell is tapped.
        for (int i = 0; i < days.getChildCount(); i++) if (AppHost.texts(days.getChildAt(i)).equals(day + "\n")) AppHost.tap(days.getChildAt(i));
    }
}
