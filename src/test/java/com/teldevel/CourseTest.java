/*
 * Robolectric tests for paid courses: a course reached from daily listening, brand courses and the
 * news brand column in the home's 机构 column, the academy, and the user's bought courses. A guest's
 * purchase leads to LoginActivity, while a logged-in purchase opens OrderCreateActivity. The
 * payment is never completed in the app: payByWeChat starts it and server.markPaid stands in for
 * the payment provider's report, after which the column opens on its catalogue and the course
 * appears among the user's courses. classicCourses and openCard reach a card by tapping the column
 * and scrolling its card row, and myCourses goes through the user centre's 已购 entry.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.activity.MainActivity;
import com.teldevel.model.investor.InvestorFragment;
import com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity;
import com.teldevel.model.investorcourse.activity.WealthFragmentActivity;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.model.listen.CourseDetailActivity;
import com.teldevel.model.listen.DailyRecommendActivity;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.topnews.TopFragment;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.OrderDetailActivity;
import com.teldevel.model.usercenter.activity.UserCenterActivity;
import com.teldevel.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Course and brand-course pages, their purchase paths (unpaid), the course academy. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseTest extends AppTestBase {

    /**
     * Searches every text in the screen's whole window, so a match may come from any part of the
     * layout.
     */
    private static boolean shows(Activity a, String text) {
        return AppHost.texts(a.getWindow().getDecorView()).contains(text);
    }

    /** The home's 机构 column, tapped like a user, once its 经典课程 row of course cards shows. */
    private static View classicCourses(MainActivity main) {
        AppHost.tap(AppHost.withText(main.findViewById(R.id.magicIndicator), "机构"));
        AppHost.settle(main.findViewById(R.id.viewpager_top));
        // A one-element array lets the polling lambda keep the page it found for the return value.
        View[] page = new View[1];
        assertTrue(AppHost.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Each poll walks the children of the home's TopFragment; if several
                // InvestorFragments exist, the last one seen wins.
                if (f instanceof TopFragment) for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof InvestorFragment) page[0] = c.getView();
                }
            }
            // The page must have a view, show its 经典课程 heading and be at least partly on screen,
            // so taps that follow land on it.
            return page[0] != null && AppHost.withText(page[0], "经典课程") != null && page[0].getGlobalVisibleRect(new Rect());
        }, 10000));
        return page[0];
    }

    /** A user's tap on the course card named {@code name} in the 机构 column, after swiping the row to it. */
    private static <T extends Activity> T openCard(MainActivity main, String name, Class<T> screen) throws Exception {
        View page = classicCourses(main);
        // The card row is the list two parents above the 财报入门课 card's text, so the text must sit
        // directly inside the card's view.
        RecyclerView cards = (RecyclerView) AppHost.withText(page, "财报入门课").getParent().getParent();
        // Scrolls one position at a time with a 100 ms pause for layout, stopping once the named
        // card is laid out or every position has been tried.
        for (int i = 0; i < cards.getAdapter().getItemCount() && AppHost.withText(cards, name) == null; i++) {
            cards.scrollToPosition(i);
            AppHost.waitFor(() -> false, 100);
        }
        AppHost.tap(AppHost.withText(AppHost.scrollTo(cards), name));
        return AppHost.follow(main, screen, 5000);
    }

    @Test
    public void aCourseShowsItsLessonsAndBuyingAnUnboughtOneNeedsALogin() throws Exception {
        // the home logo opens daily listening, whose course row opens the course
        MainActivity main = launchToHome();
        AppHost.tap(main.findViewById(R.id.logo_iv));
        DailyRecommendActivity daily = AppHost.follow(main, DailyRecommendActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> AppHost.withText(daily.findViewById(R.id.recycler_course), "财报入门课") != null, 10000));
        // The first row of the course list is the course whose detail is opened.
        AppHost.tap(((RecyclerView) daily.findViewById(R.id.recycler_course)).getChildAt(0));
        CourseDetailActivity course = AppHost.follow(daily, CourseDetailActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(course, "第一讲：读懂资产负债表") && shows(course, "十讲读懂三张报表"), 10000));
        // buying needs an account first
        AppHost.tap(course.findViewById(R.id.btn_pay));
        // Here the login is started plainly, unlike the brand courses, which start it for a
        // result.
        assertEquals(LoginActivity.class.getName(), shadowOf(course).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBrandCourseShowsItsPriceAndBuyingNeedsALogin() throws Exception {
        Activity detail = openCard(launchToHome(), "财报入门课", WealthBrandCourseDetailActivity.class);
        // not bought, not free: the price, the original price, and the buy button
        assertTrue(AppHost.waitFor(() -> shows(detail, "财报入门课") && shows(detail, "99.00") && shows(detail, "129.00"), 10000));
        AppHost.tap(detail.findViewById(R.id.btn_purchase));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aGuestWhoLogsInToBuyABrandCourseGoesOnToItsOrder() throws Exception {
        Activity detail = openCard(launchToHome(), "财报入门课", WealthBrandCourseDetailActivity.class);
        assertTrue(AppHost.waitFor(() -> shows(detail, "99.00"), 10000));
        AppHost.tap(detail.findViewById(R.id.btn_purchase));
        ShadowActivity.IntentForResult login = shadowOf(detail).getNextStartedActivityForResult();
        // The test starts the recorded login itself and, after it finishes, returns RESULT_OK to
        // the detail page by hand.
        Activity screen = AppHost.start(LoginActivity.class, login.intent);
        typeSmsLogin(screen, "13600000003");
        assertTrue(AppHost.waitFor(screen::isFinishing, 10000));
        shadowOf(detail).receiveResult(login.intent, Activity.RESULT_OK, null);
        // the page reloads for the user and goes on to the order; its pages are laid out after it
        OrderCreateActivity order = AppHost.follow(detail, OrderCreateActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(order, "¥ 99.00"), 10000));
        // A one-second fixed pause lets the detail page lay out again behind the order before it
        // is checked.
        AppHost.waitFor(() -> false, 1000);
        assertTrue(shows(detail, "财报入门课"));
    }

    @Test
    public void anUnboughtNewsBrandShowsItsNamePriceAndArticlesAndOncePaidOpensOnItsCatalogue() throws Exception {
        MainActivity main = launchToHome();
        // logIn returns the screen the login ends on; tapping its back returns to the home for
        // openCard.
        AppHost.tap(logIn(userCentre(main), "13600000002").findViewById(R.id.back));
        Activity detail = openCard(main, "财经要闻专栏", WealthNewsBrandDetailActivity.class);
        // not bought: the column's details with the buy bar, not its catalogue
        assertTrue(AppHost.waitFor(() -> shows(detail, "财经要闻专栏") && shows(detail, "199.00") && shows(detail, "半导体行业景气度回升"), 10000));
        AppHost.tap(detail.findViewById(R.id.btn_purchase));
        OrderCreateActivity order = AppHost.follow(detail, OrderCreateActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(order, "财经要闻专栏") && shows(order, "¥ 199.00"), 10000));
        // markPaid acts as the provider's paid report for the payment payByWeChat started, and
        // must return true.
        assertTrue(server.markPaid(payByWeChat(order)));
        // paid: the card opens the catalogue, with its sort control and no buy button
        Activity catalogue = openCard(main, "财经要闻专栏", WealthNewsBrandDetailActivity.class);
        assertTrue(AppHost.waitFor(() -> catalogue.findViewById(R.id.rl_order) != null && shows(catalogue, "半导体行业景气度回升"), 10000));
        assertFalse(catalogue.findViewById(R.id.btn_purchase).isShown());
        // its sort control turns the catalogue's order round, and the choice is kept
        AppHost.tap(catalogue.findViewById(R.id.rl_order));
        // One tap on the sort control stores "2:66" under voice_order66, so the check covers the
        // kept choice rather than the list's order.
        assertEquals("2:66", SharedPreferencesUtils.get("voice_order66", ""));
    }

    @Test
    public void theAcademyListsTheBrands() throws Exception {
        // the 经典课程 row's 更多 opens the academy
        MainActivity main = launchToHome();
        // The 更多 link belongs to the 经典课程 row and is scrolled into view before the tap.
        AppHost.tap(AppHost.scrollTo(AppHost.withText(classicCourses(main), "更多")));
        WealthFragmentActivity academy = AppHost.follow(main, WealthFragmentActivity.class, 5000);
        // The academy lists both brands and its 已购课程 section.
        assertTrue(AppHost.waitFor(() -> shows(academy, "财报入门课") && shows(academy, "财经要闻专栏") && shows(academy, "已购课程"), 10000));
    }

    @Test
    public void aBrandCourseBoughtAndPaidShowsAmongMyCourses() throws Exception {
        MainActivity main = launchToHome();
        AppHost.tap(logIn(userCentre(main), "13600000001").findViewById(R.id.back));
        Activity detail = openCard(main, "财报入门课", WealthBrandCourseDetailActivity.class);
        assertTrue(AppHost.waitFor(() -> shows(detail, "99.00"), 10000));
        AppHost.tap(detail.findViewById(R.id.btn_purchase));
        OrderCreateActivity order = AppHost.follow(detail, OrderCreateActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(order, "财报入门课") && shows(order, "¥ 99.00"), 10000));
        String wechat = payByWeChat(order);
        // the WeChat payment is not made: the course is not among mine until the provider reports it paid
        Activity mine = myCourses(main);
        // assertFalse on waitFor means the full 3 s pass without the course showing while the
        // payment is still unreported.
        assertFalse(AppHost.waitFor(() -> shows(mine, "财报入门课"), 3000));
        assertTrue(server.markPaid(wechat));
        // A fresh bought-courses screen is opened so the list is loaded after markPaid.
        Activity again = myCourses(main);
        assertTrue(AppHost.waitFor(() -> shows(again, "财报入门课"), 10000));
    }

    /** The home's person icon, then 已购, on its 课程 tab. */
    private static Activity myCourses(MainActivity main) throws Exception {
        UserCenterActivity centre = userCentre(main);
        // uc_bought is the user centre's 已购 entry, scrolled into view first.
        AppHost.tap(AppHost.scrollTo(centre.findViewById(R.id.uc_bought)));
        OrderDetailActivity mine = AppHost.follow(centre, OrderDetailActivity.class, 5000);
        // The 课程 tab sits in show_tabs; settling viewpager_brand finishes the page change before
        // the caller looks at it.
        AppHost.tap(AppHost.withText(mine.findViewById(R.id.show_tabs), "课程"));
        AppHost.settle(mine.findViewById(R.id.viewpager_brand));
        return mine;
    }
}
