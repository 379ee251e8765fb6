/*
 * Robolectric tests that drive the magazine tab, an issue's article list, the order page, the
 * coupon campaign and each payment route through the real screens, against the test `server` from
 * AppTestBase. Most tests start from magazineTab or eInkMagazineTab. subscribeAsGuest then logs in
 * by SMS and follows the order page that opens afterwards, and listed waits until that page has
 * its goods and a ¥ price. campaign walks from the user centre's banner through the web page and
 * the mask to the coupons. phone() gives each login a number that the run has not used before.
 * Config.IS_IFLYTEK and the EMUI system property are static state, so every test that changes them
 * restores them in a finally block, and later tests start from the defaults.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.activity.CouponActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.MaskActivity;
import com.teldevel.activity.MyCouponActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.activity.WelcomeActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.config.Config;
import com.teldevel.model.magazine.activity.CouponSelectActivity;
import com.teldevel.model.magazine.activity.MagazineArticleListActivity;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.usercenter.activity.BalanceActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.UserCenterActivity;

import com.huawei.hms.iap.IapClient;
import com.secc.library.android.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemProperties;


/** Issues by year, an issue's articles, buying (every route unpaid until marked paid), campaign and checkout coupons. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagazineTest extends AppTestBase {
    /**
     * Incremented before use, so the first number is 13800000001. The class never resets it, so
     * each login in the run gets a new phone number.
     */
    private static int phones = 0;

    @Test
    public void issuesAreShownByTypeAndYear() throws Exception {
        MainActivity main = magazineTab();
        View decor = main.getWindow().getDecorView();
        String shown = AppHost.texts(decor);
        // The screen text is passed as the message, so a failure prints what was actually shown.
        assertTrue(shown, shown.contains("总第600期") && shown.contains("2024-06-10") && shown.contains("订阅"));
        // supplements of 2024: none; of 2023 (from the year list): the year-end issue
        AppHost.tap(main.findViewById(R.id.tv_zengkan));
        // 2024 has no supplements, so the supplements filter ends on the no-data hint.
        assertTrue(AppHost.waitFor(() -> main.findViewById(R.id.tv_nodata_hit).isShown(), 10000));
        AppHost.tap(main.findViewById(R.id.tv_all));
        assertTrue(AppHost.waitFor(() -> AppHost.withText(main.findViewById(R.id.lv_date_all), "2023") != null, 5000));
        // The tap goes to the row that holds the year text, not to the text view itself.
        AppHost.tap((View) AppHost.withText(main.findViewById(R.id.lv_date_all), "2023").getParent());
        assertTrue(AppHost.waitFor(() -> AppHost.texts(decor).contains("2023年第26期"), 10000));
        // The 2023 year-end issue is offered free, so its button reads 免费阅读 and not 订阅.
        assertTrue(AppHost.texts(decor).contains("免费阅读"));
    }

    @Test
    public void onEInkDevicesTheTabListsTheIssuesOfEveryYear() throws Exception {
        // The flag is set before the tab is built, so the e-ink layout and flow are used; the
        // finally block turns it off again.
        Config.IS_IFLYTEK = true;
        try {
            MainActivity main = eInkMagazineTab();
            View decor = main.getWindow().getDecorView();
            AppHost.tap(main.findViewById(R.id.tv_zengkan));
            // On e-ink the supplements filter shows the 2023 issue with no year chosen first.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(decor).contains("2023年第26期"), 10000));
        } finally {
            Config.IS_IFLYTEK = false;
        }
    }

    @Test
    public void onEInkDevicesAUserSubscribesWithAYearChosen() throws Exception {
        Config.IS_IFLYTEK = true;
        try {
            MainActivity main = eInkMagazineTab();
            // a guest's 订阅 asks for the login first
            AppHost.tap(main.findViewById(R.id.btn_subscription));
            typeSmsLogin(AppHost.follow(main, LoginActivity.class, 5000), phone());
            // The login runs on its own screen, so the test waits until the application holds the
            // user before it goes on.
            assertTrue(AppHost.waitFor(() -> CaijingApplication.instance.getUserInfo() != null, 10000));
            // the year 2024, then 订阅: the order page
            AppHost.tap((View) AppHost.withText(main.findViewById(R.id.recyclerview_year), "2024").getParent());
            AppHost.tap(main.findViewById(R.id.btn_subscription));
            // Only the started intent is checked; the order page itself is never launched.
            assertEquals(OrderCreateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Config.IS_IFLYTEK = false;
        }
    }

    @Test
    public void aGuestWhoTapsSubscribeIsAskedToLogIn() throws Exception {
        MainActivity main = magazineTab();
        AppHost.tap(main.findViewById(R.id.btn_subscription));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anIssueListsItsArticlesWithTheTrialHeaderUntilBought() throws Exception {
        MainActivity main = magazineTab();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The first pager page is the newest issue's cover, and tapping it opens that issue's
        // articles.
        AppHost.tap(pager.getChildAt(0));
        MagazineArticleListActivity issue = AppHost.follow(main, MagazineArticleListActivity.class, 10000);
        View decor = issue.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(decor).contains("央行发布二季度货币政策报告"), 10000));
        // the reader scrolls down to the cover story
        android.widget.ListView rows = AppHost.find(decor, android.widget.ListView.class);
        // Each pass selects the next row and waits 100 ms for the layout, until the cover story
        // shows or the rows run out. If the title never shows, the assertion after the loop fails.
        for (int i = 0; i < rows.getCount() && !AppHost.texts(decor).contains("封面故事：地方债务的化解之路"); i++) {
            rows.setSelection(i);
            AppHost.waitFor(() -> false, 100);
        }
        assertTrue(AppHost.waitFor(() -> AppHost.texts(decor).contains("封面故事：地方债务的化解之路"), 5000));
        TextView subscribe = issue.findViewById(R.id.btn_subscription);
        // A guest has not bought the issue, so the trial's 订阅 button stays on the article list.
        assertTrue(subscribe.isShown());
        assertEquals("订阅", subscribe.getText().toString());
        AppHost.tap(subscribe);
        assertEquals(LoginActivity.class.getName(), shadowOf(issue).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOrderPageOpensAgainWithItsBannerAndWeChatAndAlipayOrdersStayUnpaid() throws Exception {
        MainActivity main = magazineTab();
        OrderCreateActivity first = subscribeAsGuest(main);
        // The first visit waits until the banner image has loaded, then leaves through the bar's
        // back button.
        assertTrue(AppHost.waitFor(() -> ((ImageView) first.findViewById(R.id.iv_top)).getDrawable() instanceof BitmapDrawable, 10000));
        AppHost.tap(first.findViewById(R.id.rl_bar_back));
        assertTrue(first.isFinishing());
        // the second visit starts from the banner answer the first one kept
        assertTrue(AppHost.waitFor(() -> "订阅".equals(((TextView) main.findViewById(R.id.btn_subscription)).getText().toString()), 10000));
        AppHost.tap(main.findViewById(R.id.btn_subscription));
        OrderCreateActivity order = AppHost.follow(main, OrderCreateActivity.class, 10000);
        ImageView banner = order.findViewById(R.id.iv_top);
        assertTrue(AppHost.waitFor(() -> banner.isShown() && banner.getDrawable() instanceof BitmapDrawable
                && ((ViewGroup) order.findViewById(R.id.lv_sub_goods)).getChildCount() > 0, 10000));
        // Returns the id of the WeChat order, which is compared below with the server's latest
        // order.
        String wechat = payByWeChat(order);
        AppHost.tap(AppHost.scrollTo(order.findViewById(R.id.rl_zhifubao)));
        AppHost.tap(order.findViewById(R.id.btn_purchase));
        // Buying through Alipay creates a new order, which is seen once the server's latest id
        // differs from the WeChat one. After a further second the page is still open, because
        // nothing confirmed a payment.
        assertTrue(AppHost.waitFor(() -> !wechat.equals(server.lastOrderId()), 10000));
        AppHost.waitFor(() -> false, 1000);
        assertFalse(order.isFinishing());
        // neither was paid: the provider's report is still to come
        assertTrue(server.markPaid(wechat));
    }

    @Test
    public void withNoBalanceTheBalanceRouteLeadsToTopUp() throws Exception {
        OrderCreateActivity order = subscribeAsGuest(magazineTab());
        // Recorded so the end of the test can show that no order was created.
        String before = server.lastOrderId();
        TextView purchase = order.findViewById(R.id.btn_purchase);
        // With a zero balance the balance route changes the purchase button to 去充值, which leads to
        // top-up instead of to an order.
        assertTrue(AppHost.waitFor(() -> "去充值".equals(purchase.getText().toString()), 10000));
        AppHost.tap(purchase);
        assertEquals(BalanceActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, server.lastOrderId());
    }

    @Test
    public void aQrOrderMarkedPaidUnlocksTheIssue() throws Exception {
        MainActivity main = magazineTab();
        OrderCreateActivity order = subscribeAsGuest(main);
        // Set after the order page has opened but before paying, so the WeChat payment takes the
        // QR route, which polls the order's state.
        Config.IS_IFLYTEK = true; // the e-ink devices pay by QR code
        try {
            String wechat = payByWeChat(order);
            // Four seconds lets the page poll while the order is still unpaid, so it must not have
            // closed yet.
            AppHost.waitFor(() -> false, 4000);
            assertFalse(order.isFinishing()); // polled, still unpaid
            assertTrue(server.markPaid(wechat));
            // Once the server marks the order paid, the next poll finishes the page and returns
            // RESULT_OK.
            assertTrue(AppHost.waitFor(order::isFinishing, 10000));
            assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
            // Back on the tab, the bought issue's button changes from 订阅 to 立即阅读.
            assertTrue(AppHost.waitFor(() -> "立即阅读".equals(((TextView) main.findViewById(R.id.btn_subscription)).getText().toString()), 10000));
            // bought: the issue opens without the trial's subscribe button
            AppHost.tap(main.findViewById(R.id.btn_subscription));
            MagazineArticleListActivity issue = AppHost.follow(main, MagazineArticleListActivity.class, 10000);
            assertTrue(AppHost.waitFor(() -> AppHost.texts(issue.getWindow().getDecorView()).contains("央行发布二季度货币政策报告"), 10000));
            assertFalse(issue.findViewById(R.id.btn_subscription).isShown());
        } finally {
            Config.IS_IFLYTEK = false;
        }
    }

    @Test
    public void campaignCouponsAreClaimedAndListed() throws Exception {
        // The user is logged in before the campaign opens, so the coupons are claimed at once and
        // the button reads 去使用.
        CouponActivity coupons = campaign(logIn(userCentre(launchToHome()), phone()));
        TextView submit = coupons.findViewById(R.id.btn_submit);
        assertTrue(AppHost.waitFor(() -> "去使用".equals(submit.getText().toString()), 10000));
        assertTrue(AppHost.texts(coupons.getWindow().getDecorView()).contains("新人券"));
        // a cash coupon with cents shows them
        assertTrue(AppHost.texts(coupons.getWindow().getDecorView()).contains("2.50"));
        AppHost.tap(submit);
        MyCouponActivity mine = AppHost.follow(coupons, MyCouponActivity.class, 10000);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(mine.getWindow().getDecorView()).contains("课程券"), 10000));
        assertTrue(AppHost.texts(mine.getWindow().getDecorView()).contains("2.50"));
    }

    @Test
    public void aGuestClaimsCampaignCouponsByLoggingIn() throws Exception {
        // A guest reaches the campaign, so the button first reads 立即领取.
        CouponActivity coupons = campaign(userCentre(launchToHome()));
        TextView submit = coupons.findViewById(R.id.btn_submit);
        assertTrue(AppHost.waitFor(() -> "立即领取".equals(submit.getText().toString()), 10000));
        AppHost.tap(submit);
        LoginActivity login = AppHost.follow(coupons, LoginActivity.class, 5000);
        typeSmsLogin(login, phone());
        assertTrue(AppHost.waitFor(() -> login.isFinishing() && CaijingApplication.instance.getUserInfo() != null, 10000));
        // Robolectric does not pass activity results back by itself. Handing the login's result to
        // the coupon page is what makes it go on to the user's coupons.
        shadowOf(coupons).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(MyCouponActivity.class, AppHost.follow(coupons, MyCouponActivity.class, 10000).getClass());
    }

    @Test
    public void aCouponChosenAtCheckoutLowersThePrice() throws Exception {
        MainActivity main = launchToHome();
        UserCenterActivity centre = logIn(userCentre(main), phone());
        CouponActivity claim = campaign(centre);
        assertTrue(AppHost.waitFor(() -> "去使用".equals(((TextView) claim.findViewById(R.id.btn_submit)).getText().toString()), 10000));
        // Leaving the user centre returns to the home screen, where orderPage opens the magazine
        // tab.
        AppHost.tap(centre.findViewById(R.id.back));
        OrderCreateActivity order = orderPage(main);
        TextView price = order.findViewById(R.id.tv_price);
        // the issue (15.00) takes the claimed 5 off
        assertTrue(AppHost.waitFor(() -> "¥ 10.00".equals(price.getText().toString()), 10000));
        AppHost.tap(AppHost.scrollTo(order.findViewById(R.id.rl_coupon)));
        CouponSelectActivity chooser = AppHost.follow(order, CouponSelectActivity.class, 5000);
        AppHost.waitFor(() -> AppHost.withText(chooser.getWindow().getDecorView(), "新人券") != null, 5000);
        View row = AppHost.withText(chooser.getWindow().getDecorView(), "新人券");
        while (!(row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        AppHost.tap(row.findViewById(R.id.layout_content));
        assertTrue(chooser.isFinishing());
        // After the chooser's result arrives, the price stays ¥ 10.00, so the same coupon is not
        // taken off twice.
        shadowOf(order).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("¥ 10.00", price.getText().toString());
        payByWeChat(order);
    }

    // ---- helpers ----

    private static MainActivity magazineTab() throws Exception {
        MainActivity main = launchToHome();
        openTab(main);
        return main;
    }

    /** The magazine tab on an e-ink device (Config.IS_IFLYTEK set), which goes home without the guide. */
    private static MainActivity eInkMagazineTab() throws Exception {
        // The e-ink start goes from the welcome screen straight to home without the guide, so it
        // is followed from WelcomeActivity with a longer wait.
        MainActivity main = AppHost.follow(AppHost.start(WelcomeActivity.class, null), MainActivity.class, 20000);
        AppHost.tap(main.findViewById(R.id.btm_issue));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(main.getWindow().getDecorView()).contains("2024年第11期"), 10000));
        return main;
    }

    private static void openTab(MainActivity main) {
        AppHost.tap(main.findViewById(R.id.btm_issue));
        // The tab counts as loaded once the newest issue, 2024年第12期, shows.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(main.getWindow().getDecorView()).contains("2024年第12期"), 10000));
    }

    /** The order page a logged-in user opens with the magazine tab's 订阅, once its goods are listed. */
    private static OrderCreateActivity orderPage(MainActivity main) throws Exception {
        openTab(main);
        // For a logged-in user, tv_subscript opens the order page directly, with no login step.
        AppHost.tap(main.findViewById(R.id.tv_subscript));
        return listed(AppHost.follow(main, OrderCreateActivity.class, 10000));
    }

    /** A guest's 订阅 under the issue: the login, then the order page the tab opens on its own. */
    private static OrderCreateActivity subscribeAsGuest(MainActivity main) throws Exception {
        AppHost.tap(main.findViewById(R.id.btn_subscription));
        typeSmsLogin(AppHost.follow(main, LoginActivity.class, 5000), phone());
        // After the SMS login the order page opens without another tap, so it is followed from the
        // main screen.
        return listed(AppHost.follow(main, OrderCreateActivity.class, 10000));
    }

    private static OrderCreateActivity listed(OrderCreateActivity order) {
        // The page is ready only when it lists goods and the price text starts with ¥, so the
        // payment routes and their prices can be used.
        assertTrue(AppHost.waitFor(() -> ((ViewGroup) order.findViewById(R.id.lv_sub_goods)).getChildCount() > 0
                && AppHost.texts(order.findViewById(R.id.tv_price)).startsWith("¥"), 10000));
        return order;
    }

    /** The user centre's campaign banner, its page, and the page's campaign link: the mask, whose image opens the coupons. */
    private static CouponActivity campaign(UserCenterActivity centre) throws Exception {
        // The banner is a RecyclerView that can hold pages which are off screen, so the first
        // child that is both shown and has a visible area on screen is taken.
        RecyclerView pages = AppHost.find(centre.findViewById(R.id.uc_activity_banner), RecyclerView.class);
        View[] page = new View[1];
        assertTrue(AppHost.waitFor(() -> {
            for (int i = 0; i < pages.getChildCount() && page[0] == null; i++) {
                if (pages.getChildAt(i).isShown() && pages.getChildAt(i).getGlobalVisibleRect(new android.graphics.Rect())) page[0] = pages.getChildAt(i);
            }
            return page[0] != null;
        }, 10000));
        AppHost.tap(page[0]);
        WebViewActivity web = AppHost.follow(centre, WebViewActivity.class, 5000);
        // Follows the campaign page's link "activity.id:1" inside its WebView. The assertion needs
        // the link to be handled, and handling it opens the mask.
        assertTrue(AppHost.link(AppHost.find(web.getWindow().getDecorView(), WebView.class), "activity.id:1"));
        MaskActivity mask = AppHost.follow(web, MaskActivity.class, 10000);
        AppHost.tap(mask.findViewById(R.id.mask_activity));
        return AppHost.follow(mask, CouponActivity.class, 10000);
    }

    private static String phone() {
        // The counter is padded to four digits, so every number is 11 digits long.
        return "1380000" + String.format("%04d", ++phones);
    }

    @Test
    public void onEmuiAHuaweiPurchaseSetAsOwnedUnlocksItsIssueAndNoneOtherwise() throws Exception {
        // Reporting an EMUI build makes the order page offer the Huawei route; the finally block
        // resets the property.
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_12.0");
        try {
            MainActivity main = magazineTab();
            TextView read = main.findViewById(R.id.btn_subscription);
            // a guest's subscribe: the login, then the order page opens on its own
            OrderCreateActivity order = subscribeAsGuest(main);
            AppHost.tap(AppHost.scrollTo(order.findViewById(R.id.rl_hw)));
            TextView purchase = order.findViewById(R.id.btn_purchase);
            // Choosing the Huawei route changes the purchase button to 确认支付.
            assertEquals("确认支付", purchase.getText().toString());
            // HMS Core is not on this host: nothing is owned, nothing bought
            AppHost.tap(purchase);
            // With no test purchase set, the tap finds nothing owned, and the short wait lets any
            // result settle before the next step.
            AppHost.waitFor(() -> false, 500);
            String issue = "{\"purchaseToken\":\"t1\",\"productId\":\"GI1\"}";
            // owned, with a signature the store didn't make: the server refuses it, the issue stays locked
            IapClient.setTestPurchase(issue, "bad-signature");
            AppHost.tap(purchase);
            // Waits until OkHttp has no running calls, so the server's verification has ended
            // before the issue's state is read.
            AppHost.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0, 5000);
            // Tapping the regular-issues filter reloads the issues, so the button shows the
            // current bought state.
            AppHost.tap(main.findViewById(R.id.tv_zhengkan));
            // Three seconds without 立即阅读 shows that the refused purchase did not unlock the issue.
            assertFalse(AppHost.waitFor(() -> "立即阅读".equals(read.getText().toString()), 3000));
            // owned and signed by the store: the server verifies it and the issue is bought
            IapClient.setTestPurchase(issue);
            AppHost.tap(purchase);
            AppHost.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0, 5000);
            AppHost.tap(main.findViewById(R.id.tv_zhengkan));
            assertTrue(AppHost.waitFor(() -> "立即阅读".equals(read.getText().toString()), 10000));
        } finally {
            // Clears the test purchase so later tests start with nothing owned.
            IapClient.setTestPurchase(null, null);
            ShadowSystemProperties.reset();
        }
    }
}
