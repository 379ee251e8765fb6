/*
 * Checks how the app routes URLs. This covers the in-app browser's client decisions for custom
 * schemes and links on a message-centre page, the WeChat pay result screen, the AppSingleInstance
 * router driven by the server's filter table, tag links on home-feed articles and ad clicks. Pages
 * are reached as a user would, from the user centre's message list. navigate hands each link
 * straight to the WebView's client. Starts are read back from the application's shadow queue and
 * not run, and helpers drain that queue so each check sees only the start it caused. The router
 * drops a jump made within a second of the last one, so tests pause over a second before each
 * jump.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.teldevel.utils.GsonUtil;
import com.teldevel.model.topnews.activity.AdvertDetailActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.MaskActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AdBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.TagSearchActivity;
import com.teldevel.model.usercenter.activity.BalanceActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.MessageActivity;
import com.teldevel.model.usercenter.activity.UserCenterActivity;
import com.teldevel.service.AppStartJobService;
import com.teldevel.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The in-app browser's URL schemes and WeChat pay, the server-driven URL router and ad click routing. */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WebRoutingTest extends AppTestBase {
    private static final String H5 = "https://m.newsapp.example/";
    /**
     * Counts logins so that each login uses a new number.
     */
    private static int phones = 0;

    private static Application app() { return RuntimeEnvironment.getApplication(); }

    /** Any screen the router is called from. */
    private static android.app.Activity screen() { return Robolectric.buildActivity(android.app.Activity.class).setup().get(); }

    /** Logs in from the user centre's 登录, by SMS code as a user types it. */
    private static void login(UserCenterActivity centre) throws Exception {
        // The counter is zero-padded to four digits, so the first call gives 13700000001 and the
        // second 13700000002.
        String phone = "1370000" + String.format("%04d", ++phones);
        logIn(centre, phone);
    }

    /** The web page a row of the message centre (the user centre's 消息) links to, opened by a tap on the row. */
    private static WebViewActivity page(UserCenterActivity centre, String title) throws Exception {
        AppHost.tap(centre.findViewById(R.id.uc_message));
        MessageActivity messages = AppHost.follow(centre, MessageActivity.class, 5000);
        View[] row = new View[1];
        // The text view found sits inside the row; the loop that follows climbs parents until the
        // view whose parent is the AdapterView, which is the row to tap.
        assertTrue(AppHost.waitFor(() -> (row[0] = AppHost.withText(messages.getWindow().getDecorView(), title)) != null, 5000));
        while (!(row[0].getParent() instanceof android.widget.AdapterView)) row[0] = (View) row[0].getParent();
        AppHost.tap(row[0]);
        // After the web page is followed, the application's queue is drained so later started()
        // calls see only starts the page itself causes.
        WebViewActivity web = AppHost.follow(messages, WebViewActivity.class, 5000);
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        return web;
    }

    /** The page navigates to {@code url}: what the WebView asks the app's client. */
    private static boolean navigate(WebViewActivity a, String url) {
        // The WebView is the first child of webview_wrap. Calling its client's
        // shouldOverrideUrlLoading directly gives the app's decision for the url without loading
        // anything: true means the app took it.
        WebView v = (WebView) ((ViewGroup) a.findViewById(R.id.webview_wrap)).getChildAt(0);
        return shadowOf(v).getWebViewClient().shouldOverrideUrlLoading(v, url);
    }

    /** The next activity the app started, or null. */
    private static Intent started() {
        // The short pause lets starts that were posted happen before the queue is read.
        AppHost.waitFor(() -> false, 100);
        return shadowOf(app()).getNextStartedActivity();
    }

    private static String startedClass() {
        Intent i = started();
        // Returns null when nothing was started, so callers can assert that no start happened.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void pageSchemesAskForLoginOpenActivitiesAndHandOnOtherApps() throws Exception {
        WebViewActivity web = page(userCentre(launchToHome()), "充值有礼"); // a top-up page
        // A guest's charge scheme is answered with the login screen.
        assertTrue(navigate(web, "charge:G1003"));
        assertEquals(LoginActivity.class.getName(), startedClass());
        // any link on a top-up page leads to the balance, after login
        assertTrue(navigate(web, H5 + "h5/next"));
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login carries the link as redirectUrl so it can be opened once logged in.
        assertEquals(H5 + "h5/next", login.getStringExtra("redirectUrl"));
        assertTrue(navigate(web, "activity.id:1"));
        Intent mask = null;
        // This start can come late, so up to 50 reads of about 100 ms each are tried, around five
        // seconds in all.
        for (int i = 0; i < 50 && mask == null; i++) mask = started();
        assertEquals(MaskActivity.class.getName(), mask.getComponent().getClassName());
        assertEquals(MaskActivity.USER_ACTIVITY, mask.getIntExtra("type", 0));
        // a scheme no app handles stays with the WebView
        assertFalse(navigate(web, "noapp://open"));
        assertNull(started());
    }

    @Test
    public void buyingFromAPageWithTheBalanceIsRefusedWithoutFundsAndChongzhiOpensTheBalance() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        // The user logs in first, so the goods scheme opens the payment sheet and not the login.
        login(centre);
        WebViewActivity web = page(centre, "充值有礼");
        assertTrue(navigate(web, "caijingmobile.subscribe.goods:G1003"));
        // tapOnceDrawn waits for the radio to be drawn before the tap; with the balance chosen and
        // no funds, the pay button gives the top-up toast.
        AppHost.tapOnceDrawn(ShadowDialog.getLatestDialog().findViewById(R.id.balance_radio));
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.pay_btn));
        assertTrue(AppHost.waitFor(() -> "余额不足，请先充值".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        // the page reports the payment done: it reloads
        WebView v = (WebView) ((ViewGroup) web.findViewById(R.id.webview_wrap)).getChildAt(0);
        // The payment-success scheme makes the WebView reload once.
        assertTrue(navigate(web, "caijingpay://success"));
        assertEquals(1, shadowOf(v).getReloadInvocations());
        // Now logged in, a link on the top-up page goes straight to BalanceActivity instead of the
        // login.
        assertTrue(navigate(web, H5 + "h5/next"));
        assertEquals(BalanceActivity.class.getName(), startedClass());
    }

    @Test
    public void weChatPayResultReloadsThePageOnlyOnSuccess() throws Exception {
        WebViewActivity web = page(userCentre(launchToHome()), "会员活动上线");
        WebView v = (WebView) ((ViewGroup) web.findViewById(R.id.webview_wrap)).getChildAt(0);
        // an intent that doesn't come from WeChat is refused
        WXPayEntryActivity forged = AppHost.start(WXPayEntryActivity.class, new Intent(app(), WXPayEntryActivity.class).putExtra("_wxapi_baseresp_errcode", 0));
        assertTrue(forged.isFinishing());
        assertEquals(0, shadowOf(v).getReloadInvocations());
        // WeChat's answers, as the SDK hands them on: cancelled, then paid
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Only create() runs, and onResp is then called directly with each result.
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        result.onResp(cancelled);
        // A cancelled payment leaves the reload count at 0; only the ERR_OK result below raises it
        // to 1.
        assertEquals(0, shadowOf(v).getReloadInvocations());
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        result.onResp(paid);
        assertEquals(1, shadowOf(v).getReloadInvocations());
    }

    @Test
    public void routerFollowsTheServersFilterTable() {
        // the start-up job's chain (ads, then the filter table), as the job host runs it
        Robolectric.buildService(AppStartJobService.class).create().get().getAdvertList();
        // The wait ends once the app's filter table has as many entries as the server's
        // setting/filterurl page, which shows the fresh table has arrived.
        assertTrue(AppHost.waitFor(() -> CaijingApplication.instance.getFilterUrlBean() != null
                && CaijingApplication.instance.getFilterUrlBean().getData().getFilter_url().size() == server.page("setting/filterurl").getAsJsonArray("filter_url").size(), 10000));
        AppSingleInstance router = AppSingleInstance.getInstance();
        android.app.Activity screen = screen();
        // The pause of over a second lets any earlier jump's one-second window pass.
        AppHost.waitFor(() -> false, 1100);
        // true here means a table entry matched and a native screen was started;
        // article/detail/1003 opens NewsDetailActivity with article 1003 in column 305.
        assertTrue(router.gotoTarget(screen, H5 + "article/detail/1003", "文章", "", "", ""));
        Intent article = started();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1003", article.getStringExtra("articleID"));
        assertEquals("305", article.getStringExtra("columnId"));
        // a second jump within a second is dropped
        assertFalse(router.gotoTarget(screen, H5 + "app/balance", "余额", "", "", ""));
        assertNull(started());
        AppHost.waitFor(() -> false, 1100);
        assertTrue(router.gotoTarget(screen, H5 + "app/balance", "余额", "", "", ""));
        assertEquals(BalanceActivity.class.getName(), startedClass());
        AppHost.waitFor(() -> false, 1100);
        // The orders entry needs a login, so a guest is sent to LoginActivity, and the call still
        // returns true.
        assertTrue(router.gotoTarget(screen, H5 + "app/orders", "订单", "", "", ""));
        assertEquals(LoginActivity.class.getName(), startedClass());
        AppHost.waitFor(() -> false, 1100);
        // A url that no entry matches returns false, yet the router still opens it in
        // WebViewActivity.
        assertFalse(router.gotoTarget(screen, H5 + "h5/about", "关于", "", "", ""));
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(H5 + "h5/about", web.getStringExtra("url"));
    }

    @Test
    public void aTagOnAHomeFeedArticleOpensItsTagListThroughTheSeedsLinkTable() throws Exception {
        MainActivity main = launchToHome();
        // the host's part: JobScheduler runs the start-up job home enqueued (ads, then the link table)
        Robolectric.buildService(AppStartJobService.class).create().get().getAdvertList();
        // Tag links route through the link table, so the test waits for the start-up job to load
        // it first.
        assertTrue(AppHost.waitFor(() -> CaijingApplication.instance.getFilterUrlBean() != null, 10000));
        View[] row = new View[1];
        // After the title is found, the loop climbs to the first ancestor that holds the tags
        // view, which is the article's row.
        assertTrue(AppHost.waitFor(() -> (row[0] = AppHost.withText(main.getWindow().getDecorView(), "央行发布二季度货币政策报告")) != null, 10000));
        while (row[0].findViewById(R.id.item_article_tags) == null) row[0] = (View) row[0].getParent();
        // The pause clears the router's one-second window before the tag is tapped.
        AppHost.waitFor(() -> false, 1100);
        AppHost.tap(AppHost.withText(row[0].findViewById(R.id.item_article_tags), "宏观"));
        TagSearchActivity tag = AppHost.follow(main, TagSearchActivity.class, 5000);
        // The tag's column id, 306, comes from the link table.
        assertEquals(306, tag.getIntent().getIntExtra("columnId", 0));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(tag.getWindow().getDecorView()).contains("封面故事：地方债务的化解之路"), 10000));
    }

    @Test
    public void adClicksTryTheMiniProgramThenTheDeepLinkThenTheUrl() {
        AppSingleInstance router = AppSingleInstance.getInstance();
        android.app.Activity screen = screen();
        AppHost.waitFor(() -> false, 1100);
        // WeChat is not installed here: the mini program can't open, the ad's page opens instead
        AdBean mini = GsonUtil.fromJson("{\"open_type\":1,\"mini_app_id\":\"gh_1\",\"mini_app_url\":\"pages/home/index\",\"open_url\":\"" + H5 + "h5/ad\",\"title\":\"广告\"}", AdBean.class);
        assertTrue(router.adClickGoTo(screen, mini));
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(H5 + "h5/ad", web.getStringExtra("url"));
        AppHost.waitFor(() -> false, 1100);
        // open_deep_url uses a scheme nothing handles, so the click falls back to open_url.
        AdBean deep = GsonUtil.fromJson("{\"open_deep_url\":\"noapp://ad\",\"open_url\":\"" + H5 + "h5/ad2\",\"title\":\"广告\"}", AdBean.class);
        assertTrue(router.adClickGoTo(screen, deep));
        assertEquals(H5 + "h5/ad2", started().getStringExtra("url"));
        // An ad with a media_url and video_show_detail 1 opens AdvertDetailActivity instead of the
        // web page.
        AdBean video = GsonUtil.fromJson("{\"open_url\":\"" + H5 + "h5/ad3\",\"media_url\":\"" + H5 + "v.mp4\",\"video_show_detail\":1}", AdBean.class);
        assertTrue(router.adClickGoTo(screen, video));
        assertEquals(AdvertDetailActivity.class.getName(), startedClass());
    }

    @Test
    public void aBuyLinkOpensThePaySheetAndItsWeChatOrderStaysUnpaid() throws Exception {
        // the editors route goods links to the purchase sheet (router type 6)
        com.google.gson.JsonArray table = server.page("setting/filterurl").getAsJsonArray("filter_url");
        // The param regex pulls goods_id out of the link's query, so buy?goods_id=GI1 yields GI1.
        com.google.gson.JsonElement buy = com.google.gson.JsonParser.parseString("{\"url\":\"m.newsapp.example/app/buy\",\"type\":6,\"param\":[{\"key\":\"goods_id\",\"exp\":\"goods_id=(\\\\w+)\"}]}");
        // The entry is added to the served table itself, and the finally block takes it out again
        // so other tests keep the original table.
        table.add(buy);
        try {
            Robolectric.buildService(AppStartJobService.class).create().get().getAdvertList();
            // Waits until the app's table size equals the served size, new entry included, before
            // any link is tried.
            assertTrue(AppHost.waitFor(() -> CaijingApplication.instance.getFilterUrlBean() != null
                    && CaijingApplication.instance.getFilterUrlBean().getData().getFilter_url().size() == table.size(), 10000));
            UserCenterActivity centre = userCentre(launchToHome());
            WebViewActivity web = page(centre, "会员活动上线");
            // a guest is asked to log in first
            assertTrue(navigate(web, H5 + "app/buy?goods_id=GI1"));
            // The login is started for a result from the web page, and the test then logs in there
            // with a new number.
            Intent login = shadowOf(web).getNextStartedActivityForResult().intent;
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            typeSmsLogin(AppHost.start(LoginActivity.class, login), "1370000" + String.format("%04d", ++phones));
            // Waits for both the login flag and the user info, since the sheet is shown only to a
            // logged-in user.
            assertTrue(AppHost.waitFor(() -> SharedPreferencesOpt.isLogin() && CaijingApplication.instance.getUserInfo() != null, 10000));
            while (shadowOf(app()).getNextStartedActivity() != null) ;
            // Records the last order id before the purchase, so the wait below can tell when a new
            // order has been created.
            String before = server.lastOrderId();
            assertTrue(navigate(web, H5 + "app/buy?goods_id=GI1"));
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            AppHost.tapOnceDrawn(sheet.findViewById(R.id.weixin_radio));
            AppHost.tap(sheet.findViewById(R.id.pay_btn));
            // Tapping pay closes the sheet, and the WeChat order is then created on the server.
            assertFalse(sheet.isShowing());
            assertTrue(AppHost.waitFor(() -> !java.util.Objects.equals(before, server.lastOrderId()), 10000));
            // WeChat can't complete it here: the order is still open
            assertTrue(server.markPaid(server.lastOrderId()));
        } finally {
            // Runs even when an assert fails, so the added buy entry never stays in the shared
            // table.
            table.remove(buy);
        }
    }
}
