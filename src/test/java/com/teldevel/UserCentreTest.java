/*
 * Robolectric tests that drive the user centre's screens by taps and check what they show, toast
 * or store in shared preferences after the test backend answers. userCentre() launches the app to
 * its home screen on its first call in a test and caches both the home activity and the user
 * centre. JUnit makes a new instance for each test method, so every test starts with neither.
 * login() and most tests depend on that cache. Tests that change what the backend holds (markPaid,
 * serviceReply, setMemberLevel) then resume, poll or reopen a screen so the app asks again. Waits
 * go through AppHost.waitFor, with timeouts of up to ten seconds.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;
import android.os.Looper;

import com.teldevel.activity.MainActivity;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.model.usercenter.activity.ActiveCodeActivity;
import com.teldevel.model.usercenter.activity.BalanceActivity;
import com.teldevel.model.usercenter.activity.ChatActivity;
import com.teldevel.model.usercenter.activity.FontSettingActivity;
import com.teldevel.model.usercenter.activity.GoldCoinActivity;
import com.teldevel.model.usercenter.activity.GoldWorkDetailActivity;
import com.teldevel.model.usercenter.activity.GoldWorkListActivity;
import com.teldevel.model.usercenter.activity.MessageActivity;
import com.teldevel.model.usercenter.activity.MyGiftListActivity;
import com.teldevel.model.usercenter.activity.NightModeActivity;
import com.teldevel.model.usercenter.activity.OrderDetailActivity;
import com.teldevel.model.usercenter.activity.ProductStoreActivity;
import com.teldevel.model.usercenter.activity.AboutActivity;
import com.teldevel.model.usercenter.activity.SettingActivity;
import com.teldevel.model.usercenter.activity.TopupHistoryActivity;
import com.teldevel.model.usercenter.activity.UserCenterActivity;
import com.teldevel.model.usercenter.activity.VipAuthorityActivity;
import com.teldevel.service.MsgCountService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The user centre's coins, gifts, codes, orders, balance, messages, chat, membership and settings. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCentreTest extends AppTestBase {
    /**
     * Static, so it counts logins across every test of this class in the JVM. Each login() takes
     * the next value, so no two logins share a phone. For a phone it doesn't know, the backend's
     * code login creates a new user with zero balance and no coins.
     */
    private static int phones = 0;
    /**
     * Set by the first userCentre() call, or directly by a test; tests that need the home screen's
     * unread badge read it.
     */
    private MainActivity main;
    /**
     * Null until userCentre() runs. A test that finishes this activity must assign a new one, as
     * the membership test does, because userCentre() returns the cached one.
     */
    private UserCenterActivity centre;

    /** The user centre, opened from the home screen's avatar (the first run's, once a test). */
    private UserCenterActivity userCentre() throws Exception {
        // The assignment inside the argument sets main before userCentre(main) runs, so main and
        // centre come from the same launch.
        if (centre == null) centre = userCentre(main = launchToHome());
        return centre;
    }

    /** Logs in from the user centre's 登录 with the SMS code the backend sent; returns the phone. */
    private String login() throws Exception {
        // The first call in a JVM gives "1390000" + "0001" = 13900000001. Past 9999 the suffix
        // widens to five digits and the number to twelve.
        String phone = "1390000" + String.format("%04d", ++phones);
        logIn(userCentre(), phone);
        return phone;
    }

    /** Taps {@code id} on {@code from} and follows to the activity it starts. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) throws Exception {
        AppHost.tap(from.findViewById(id));
        return AppHost.follow(from, type, 10000);
    }

    private static boolean shows(Activity a, String text) {
        // A substring test on the text gathered under the window's decor view, retried for up to
        // ten seconds. It returns false on timeout instead of failing, so callers decide whether
        // to assert.
        return AppHost.waitFor(() -> AppHost.texts(a.getWindow().getDecorView()).contains(text), 10000);
    }

    private static void see(Activity a, String... texts) {
        // The failure message carries the whole gathered text, so a mismatch shows what the screen
        // held.
        for (String t : texts) assertTrue(t + " not in:\n" + AppHost.texts(a.getWindow().getDecorView()), shows(a, t));
    }

    private static String lastToast() {
        // A toast built with a custom view holds its text in that view, so the text is gathered
        // from there; a plain toast is read from the shadow. With no toast yet the result is "",
        // which toasted() matches only for an empty text.
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : t.getView() != null ? AppHost.texts(t.getView()) : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static boolean toasted(String text) {
        // Retried because the toast follows a backend answer that arrives later.
        return AppHost.waitFor(() -> lastToast().contains(text), 10000);
    }

    /** Taps the view {@code id} inside row {@code row} of the list. */
    private static void clickInRow(android.view.ViewGroup list, int row, int id) {
        // Waits up to five seconds for the row to be attached, but taps whether or not the wait
        // succeeded. getChildAt counts only attached rows, so row is a position among the rows
        // drawn, not an adapter position.
        AppHost.waitFor(() -> list.getChildCount() > row, 5000);
        AppHost.tap(list.getChildAt(row).findViewById(id));
    }

    @Test
    public void coinsTasksAndAProductWithinTheCoinsIsExchangedForItsCost() throws Exception {
        login();
        UserCenterActivity uc = userCentre();
        AppHost.tap(uc.findViewById(R.id.uc_coin_rl));
        GoldCoinActivity coins = AppHost.follow(uc, GoldCoinActivity.class, 10000);
        // the day's login task gave 5 coins
        assertEquals("5", ((android.widget.TextView) coins.findViewById(R.id.tv_gold_num)).getText().toString());
        AppHost.tap(coins.findViewById(R.id.rl_task_list));
        GoldWorkListActivity tasks = AppHost.follow(coins, GoldWorkListActivity.class, 10000);
        see(tasks, "每日登录", "+5");
        androidx.recyclerview.widget.RecyclerView list = tasks.findViewById(R.id.recycler);
        // Counts the adapter's items, not just the rows drawn.
        assertEquals(3, list.getAdapter().getItemCount());
        AppHost.tap(list.getChildAt(0).findViewById(R.id.iv_see));
        see(AppHost.follow(tasks, GoldWorkDetailActivity.class, 5000), "每日登录", "+5金币");
        AppHost.tap(coins.findViewById(R.id.rl_exchange));
        ProductStoreActivity store = AppHost.follow(coins, ProductStoreActivity.class, 10000);
        // the bag costs 3 coins (its original price 29 yuan)
        see(store, "帆布袋", "3金币", "￥29.00");
        ListView products = store.findViewById(R.id.listview);
        // Row 1, the second product drawn. The backend's exchange/product refuses when the user's
        // coins are fewer than the product's num and otherwise deducts it: 5 - 3 = 2.
        AppHost.tap(products.getChildAt(1).findViewById(R.id.tv_duihuan));
        see(store, "金币：2");
    }

    @Test
    public void aServiceReplyShowsTheUnreadBadgeWhichOpensTheChat() throws Exception {
        login();
        // the host's part: the unread-message poller home started on the login
        Intent[] svc = new Intent[1];
        // getNextStartedService pops started-service intents in order, so intents for other
        // services are dropped until the one naming MsgCountService turns up. The one-slot array
        // lets the lambda keep the intent it found.
        assertTrue(AppHost.waitFor(() -> (svc[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && MsgCountService.class.getName().equals(svc[0].getComponent().getClassName()), 5000));
        // Robolectric doesn't run started services by itself. Building the service with the
        // captured intent and calling startCommand runs its polling as the app would.
        Robolectric.buildService(MsgCountService.class, svc[0]).create().startCommand(0, 1);
        View badge = main.findViewById(R.id.layout_msg_flow);
        // The condition is never true, so the call only lets half a second pass for a first poll
        // to answer before the badge is checked.
        AppHost.waitFor(() -> false, 500);
        assertFalse(badge.isShown());
        // the service answers; the next poll, a minute later, shows the badge
        server.serviceReply(SharedPreferencesOpt.getUserName(), "您好，问题已收到");
        // idleFor advances the main looper's clock by a minute and runs the delayed poll without
        // waiting in real time. The backend counts replies addressed to the user from any other
        // sender that server/message hasn't yet returned, so one reply gives "1".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(AppHost.waitFor(() -> badge.isShown() && "1".equals(((android.widget.TextView) main.findViewById(R.id.tv_unread)).getText().toString()), 10000));
        AppHost.tap(badge);
        AppHost.follow(main, ChatActivity.class, 5000);
        // The backend's server/message marks each reply it returns as read, so counts after the
        // chat has loaded drop back to zero.
        assertFalse(badge.isShown());
    }

    @Test
    public void activationCodeGrantsAGiftAndAnExpiredOneIsRefused() throws Exception {
        login();
        MyGiftListActivity gifts = open(userCentre(), R.id.uc_exchange, MyGiftListActivity.class);
        see(gifts, RuntimeEnvironment.getApplication().getString(R.string.nodata_nogift));
        OrderDetailActivity orders = open(gifts, R.id.tv_limit, OrderDetailActivity.class);
        see(orders, "普通用户", "未开通");
        ActiveCodeActivity active = open(orders, R.id.tv_bar_rightfont, ActiveCodeActivity.class);
        ((EditText) active.findViewById(R.id.edit_code)).setText("OLD2020");
        AppHost.tap(active.findViewById(R.id.btn_active));
        // Java evaluates the arguments in order, so the failure message is the toast shown before
        // the wait began.
        assertTrue(lastToast(), toasted("兑换码已过期"));
        ((EditText) active.findViewById(R.id.edit_code)).setText("READ2024");
        AppHost.tap(active.findViewById(R.id.btn_active));
        // An unused, unexpired code gives 1, 激活成功. It also becomes owned by this user and grants
        // its goods' right.
        assertTrue(lastToast(), toasted("激活成功"));
        // user/gift lists the codes whose owner is this user, so the code activated above now
        // appears.
        MyGiftListActivity again = open(userCentre(), R.id.uc_exchange, MyGiftListActivity.class);
        see(again, "READ2024");
    }

    @Test
    public void giftsOfALoginWhosePasswordChangedElsewhereShowNone() throws Exception {
        login();
        // the login kept on the device, its password since changed on another one
        SharedPreferencesOpt.setSaveUserInfo(true, SharedPreferencesOpt.getUserId(), SharedPreferencesOpt.getUserName(), "stale");
        see(open(userCentre(), R.id.uc_exchange, MyGiftListActivity.class), RuntimeEnvironment.getApplication().getString(R.string.nodata_nogift));
    }

    @Test
    public void topUpStaysUnpaidUntilThePaymentIsMarkedPaid() throws Exception {
        login();
        BalanceActivity balance = open(userCentre(), R.id.uc_balance_rl, BalanceActivity.class);
        see(balance, "0.00");
        clickInRow(balance.findViewById(R.id.lv_list), 0, R.id.rl_balance_pay);
        AppHost.tapOnceDrawn(ShadowDialog.getLatestDialog().findViewById(R.id.pay_btn));
        // Creating the payment order adds it on the backend at status 0; lastOrderId returns the
        // newest one.
        assertTrue(AppHost.waitFor(() -> server.lastOrderId() != null, 10000));
        String order = server.lastOrderId();
        // WeChat Pay never answers here: the order stays unpaid and the balance stays 0
        pauseResume(balance);
        see(balance, "0.00");
        // markPaid returns false for an unknown or already paid order. Paying a top-up adds its
        // price plus its cash back, in cents, to the balance. The backend shows that as cents /
        // 100 with two decimals, 30.00 here.
        assertTrue(server.markPaid(order));
        pauseResume(balance);
        see(balance, "30.00");
        TopupHistoryActivity history = open(balance, R.id.tv_right_txt, TopupHistoryActivity.class);
        see(history, "充值30元");
    }

    private static void pauseResume(Activity a) {
        // A fresh Instrumentation calls onPause and then onResume directly; the activity is not
        // stopped in between.
        android.app.Instrumentation host = new android.app.Instrumentation();
        host.callActivityOnPause(a);
        host.callActivityOnResume(a);
    }

    @Test
    public void messagesAndAReopenedChatShowItsHistory() throws Exception {
        login();
        MessageActivity messages = open(userCentre(), R.id.uc_message, MessageActivity.class);
        see(messages, "会员活动上线");
        // Uses centre, which the userCentre() call above has already set.
        ChatActivity chat = open(centre, R.id.uc_feedback, ChatActivity.class);
        ((EditText) chat.findViewById(R.id.et_content)).setText("你好，客服");
        AppHost.tapOnceDrawn(chat.findViewById(R.id.btn_send));
        see(chat, "你好，客服");
        // send/message stores the message addressed to the user's own id, and server/message
        // returns the last 20 messages addressed to the user, so the chat opened again shows it.
        chat.finish();
        // opened again, the chat loads what the server holds
        see(open(centre, R.id.iv_service, ChatActivity.class), "你好，客服");
    }

    @Test
    public void aChatOfALoginWhosePasswordChangedElsewhereStopsRefreshingAndShowsTheMessageUnsent() throws Exception {
        login();
        // the login kept on the device, its password since changed on another one: the server refuses it
        SharedPreferencesOpt.setSaveUserInfo(true, SharedPreferencesOpt.getUserId(), SharedPreferencesOpt.getUserName(), "stale");
        ChatActivity chat = open(userCentre(), R.id.uc_feedback, ChatActivity.class);
        SmartRefreshLayout swipe = chat.findViewById(R.id.swipe_chat);
        AppHost.waitFor(() -> false, 500); // the list's pull starts on its own
        assertTrue(AppHost.answered(10000));
        // The layout goes back to RefreshState.None when the pull ends, and the refused answer
        // must bring that about too. The message shows the state that was reached.
        assertTrue(String.valueOf(swipe.getState()), AppHost.waitFor(() -> swipe.getState() == RefreshState.None, 5000));
        ((EditText) chat.findViewById(R.id.et_content)).setText("你好，客服");
        AppHost.tapOnceDrawn(chat.findViewById(R.id.btn_send));
        assertTrue(AppHost.answered(10000));
        androidx.recyclerview.widget.RecyclerView rows = chat.findViewById(R.id.rv_chat_list);
        // Lets the list redraw before row 0, the first attached row, is checked for its failure
        // mark.
        AppHost.waitFor(() -> false, 300);
        assertTrue(rows.getChildAt(0).findViewById(R.id.chat_item_fail).isShown());
    }

    @Test
    public void aChatPictureWhoseUploadFailsShowsTheMessageUnsent() throws Exception {
        // Replaces the cached launch with one from launchToHomeWithLinks before login(), which
        // would otherwise launch through userCentre().
        centre = userCentre(main = launchToHomeWithLinks()); // a later run: its start fetches the storage token
        login();
        ChatActivity chat = open(userCentre(), R.id.uc_feedback, ChatActivity.class);
        assertTrue(AppHost.answered(10000));
        AppHost.tap(chat.findViewById(R.id.ivAdd));
        AppHost.tapOnceDrawn(chat.findViewById(R.id.rlPhoto));
        java.io.File png = java.io.File.createTempFile("chat", ".png");
        // A 4 by 4 PNG written to a temp file becomes the picked picture; only its compress path
        // is set on the LocalMedia.
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(png));
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setCompressPath(png.getPath());
        // the storage the server names (the stand-in itself) has no bucket: the upload fails
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))));
        // The picker was started for a result. The result handed back above delivers the picked
        // item as if the picker returned OK, and the chat then tries the upload.
        androidx.recyclerview.widget.RecyclerView rows = chat.findViewById(R.id.rv_chat_list);
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.chat_item_fail).isShown(), 10000));
    }

    @Test
    public void aMemberSeesTheVipIconThatOpensTheMembershipPage() throws Exception {
        String phone = login();
        // Waits for the user name first, so the icon's absence is checked on a loaded screen.
        assertTrue(AppHost.waitFor(() -> centre.findViewById(R.id.tv_username).isShown(), 5000));
        assertFalse(centre.findViewById(R.id.iv_vip_icon).isShown());
        // the membership desk makes the user a gold member: the user centre, opened again, shows the icon
        server.setMemberLevel(phone, 3);
        centre.finish();
        // The cached centre was finished, so a new one is opened from main; it asks for user/info
        // again and reads the new level.
        centre = userCentre(main);
        assertTrue(AppHost.waitFor(() -> centre.findViewById(R.id.iv_vip_icon).isShown(), 5000));
        VipAuthorityActivity vip = open(centre, R.id.iv_vip_icon, VipAuthorityActivity.class);
        see(vip, "会员权益");
        String url = vip.getIntent().getStringExtra("url");
        // The URL is the failure message, so a mismatch shows it.
        assertTrue(url, url.contains("static/member.html?username=" + phone));
    }

    @Test
    public void settingsTextSizeNightModeFontClearCacheAndLogOut() throws Exception {
        login();
        SettingActivity settings = open(userCentre(), R.id.uc_set, SettingActivity.class);
        AppHost.tap(settings.findViewById(R.id.rl_setting_txtsize));
        // The size dialog has its own window, so its ListView is searched under the dialog's decor
        // view, not the activity's.
        ListView sizes = AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        AppHost.waitFor(() -> sizes.getChildCount() == 4, 2000);
        // Index 3 is the last of the four sizes offered.
        AppHost.tap(sizes.getChildAt(3));
        // the row now says the size the dialog offered
        assertEquals(AppHost.texts(sizes.getChildAt(3)).trim(), ((android.widget.TextView) settings.findViewById(R.id.tv_txtsize_zhong)).getText().toString());
        // The stored size is the tapped index, 3. SharedPreferencesUtils.get returns an Object,
        // hence the casts.
        assertEquals(3, (int) (Integer) SharedPreferencesUtils.get("news_text_size", 0));
        NightModeActivity night = open(settings, R.id.rl_setting_night, NightModeActivity.class);
        AppHost.tap(night.findViewById(R.id.rl_night_night));
        // 2 is the value stored for the manual night choice.
        assertEquals(2, SharedPreferencesOpt.getNightMode());
        FontSettingActivity font = open(settings, R.id.rl_setting_txtstyle, FontSettingActivity.class);
        AppHost.tap(font.findViewById(R.id.rl_default));
        // 1 is the value stored for the default font, and its check mark shows.
        assertEquals(1, SharedPreferencesOpt.getFontStyle());
        assertEquals(View.VISIBLE, font.findViewById(R.id.iv_default).getVisibility());
        // clearing the cache keeps the login and the night mode
        AppHost.tap(settings.findViewById(R.id.rl_setting_cache));
        assertTrue(SharedPreferencesOpt.isLogin());
        assertEquals(2, SharedPreferencesOpt.getNightMode());
        // about: the app's version
        assertTrue(shows(open(settings, R.id.rl_setting_about, AboutActivity.class), "V" + BuildConfig.VERSION_NAME));
        AppHost.tap(settings.findViewById(R.id.btn_logout));
        // The logout confirmation is an AlertDialog, and BUTTON_POSITIVE confirms it.
        AppHost.tapOnceDrawn(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // After logging out, the user centre shows its login button again.
        assertTrue(AppHost.waitFor(() -> !SharedPreferencesOpt.isLogin() && centre.findViewById(R.id.btn_login).isShown(), 5000));
    }

    @Test
    public void theManualNightChoiceOutlastsFollowingTheSystemOnAReopenedNightModeScreen() throws Exception {
        // No login is needed: the night setting lives on the device.
        SettingActivity settings = open(userCentre(), R.id.uc_set, SettingActivity.class);
        NightModeActivity night = open(settings, R.id.rl_setting_night, NightModeActivity.class);
        AppHost.tap(night.findViewById(R.id.rl_night_night));
        night.finish();
        // reopened in manual mode: following the system turned on, then off, brings back night
        night = open(settings, R.id.rl_setting_night, NightModeActivity.class);
        // The first tap turns following the system on and the second turns it off again. Turning
        // it off restores the manual choice, 2.
        AppHost.tap(night.findViewById(R.id.switch_night));
        AppHost.tap(night.findViewById(R.id.switch_night));
        assertEquals(2, SharedPreferencesOpt.getNightMode());
        // A third tap leaves following the system on when the screen closes.
        AppHost.tap(night.findViewById(R.id.switch_night));
        night.finish();
        // reopened while following the system: turned off, it brings back night
        night = open(settings, R.id.rl_setting_night, NightModeActivity.class);
        // Turning it off restores night, 2, and the night row's check shows.
        AppHost.tap(night.findViewById(R.id.switch_night));
        assertEquals(2, SharedPreferencesOpt.getNightMode());
        assertTrue(night.findViewById(R.id.iv_night_night).isShown());
    }

    @Test
    public void choosingTheTestServerInSettingsStoresIt() throws Exception {
        SettingActivity settings = open(userCentre(), R.id.uc_set, SettingActivity.class);
        // Tapping the online choice first makes the tap on the test choice a change.
        AppHost.tap(settings.findViewById(R.id.rb_online));
        AppHost.tap(settings.findViewById(R.id.rb_test));
        AppHost.tap(settings.findViewById(R.id.tv_switch_ok));
        // After confirming, 1 is stored under test-api and true under is_test_mode, and the toast
        // announces a restart.
        assertEquals(1, (int) (Integer) SharedPreferencesUtils.get("test-api", 0));
        assertTrue((Boolean) SharedPreferencesUtils.get("is_test_mode", false));
        assertEquals("正在重启···", lastToast());
    }
}
