package com.teldevel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.activity.CJGuideActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.PushActivity;
import com.teldevel.activity.WelcomeActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.SettingActivity;
import com.teldevel.model.usercenter.activity.UserCenterActivity;
import com.teldevel.service.AppAdService;
import com.teldevel.service.AppStartJobService;
import com.teldevel.utils.NoDoubleClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

import backend.BackendServer;

import okhttp3.Call;
import okhttp3.Response;

/** The tests' common start: the backend stand-in on this machine, and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCaijingApplication.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        server.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Native graphics (the classes that measure real text for AppHost.tap) look up their JNI buffer
     * classes once: here, on the main thread, not first on an image-loading thread, where the
     * lookup can fail and abort the JVM.
     */
    @Before
    public void jniOnMainThread() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }

    /** The app's process ends with each test: its requests still on the way end with it. */
    @After
    public void endProcess() throws Exception {
        OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
        newProcess();
    }

    /**
     * A new process: no last popup request time, no last tap for the double-tap guard and no last
     * link jump for the router's, developer mode off, none of the earlier screens (never destroyed
     * here) still listening on the app's event bus, and no file-provider roots kept from the earlier
     * test's app folders, as they would not be in a new process.
     */
    @SuppressWarnings("unchecked")
    protected static void newProcess() throws Exception {
        MainActivity.requestTime = 0;
        NoDoubleClickUtils.initLastClickTime();
        Field jump = AppSingleInstance.class.getDeclaredField("jumpTime");
        jump.setAccessible(true);
        jump.setLong(AppSingleInstance.getInstance(), 0);
        com.secc.library.android.common.Constants.DEVELOP_MODE = false;
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object o : new ArrayList<>(((Map<Object, ?>) f.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(o);
        }
    }

    /** On the login screen, as a user does: the phone, the SMS code the backend sent it, the consent, then the login button. */
    protected static void typeSmsLogin(Activity login, String phone) {
        ((TextView) login.findViewById(R.id.edit_username)).setText(phone);
        AppHost.tap(login.findViewById(R.id.get_code));
        assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.waitFor(() -> server.smsCode(phone) != null, 5000));
        ((TextView) login.findViewById(R.id.edit_password)).setText(server.smsCode(phone));
        AppHost.tap(login.findViewById(R.id.login_ck));
        AppHost.tap(login.findViewById(R.id.btn_login));
    }

    /** On the order page, as a buyer does: 微信支付, then 确认支付; the new order's id once the server holds it. */
    protected static String payByWeChat(Activity order) {
        String before = server.lastOrderId();
        AppHost.tap(AppHost.scrollTo(order.findViewById(R.id.rl_weixin)));
        AppHost.tap(AppHost.scrollTo(order.findViewById(R.id.btn_purchase)));
        assertTrue(AppHost.waitFor(() -> !java.util.Objects.equals(before, server.lastOrderId()), 10000));
        return server.lastOrderId();
    }

    /** The real-name form, as a user fills it in: name, ID card, phone, the SMS code the backend sent it, then 提交. */
    protected static void verifyRealName(Activity valid, String phone) {
        ((TextView) valid.findViewById(R.id.et_name)).setText("张三");
        ((TextView) valid.findViewById(R.id.et_id_card)).setText("110101199001011234");
        ((TextView) valid.findViewById(R.id.et_phone)).setText(phone);
        AppHost.tap(valid.findViewById(R.id.tv_get_code));
        assertTrue(AppHost.waitFor(() -> server.smsCode(phone) != null, 10000));
        ((TextView) valid.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        AppHost.tap(valid.findViewById(R.id.tv_commit));
        assertTrue(AppHost.waitFor(valid::isFinishing, 10000));
    }

    /** A vendor-channel push of {@code type} tapped: PushActivity routes it, the host starts what it asks for. */
    protected static <T extends Activity> T openVendorPush(String type, String fields, Class<T> screen) throws Exception {
        String extraMap = new JSONObject(java.util.Collections.singletonMap("custom",
                "{\"data\":{\"content_type\":\"" + type + "\"," + fields + "}}")).toString();
        return AppHost.follow(AppHost.start(PushActivity.class, new Intent().putExtra("title", "推送").putExtra("extraMap", extraMap)), screen, 10000);
    }

    /** A first run from the launcher: splash, guide, and the tap on its last page, to the home screen. */
    protected static MainActivity launchToHome() throws Exception {
        Activity guide = AppHost.follow(AppHost.start(WelcomeActivity.class, null), CJGuideActivity.class, 20000);
        ViewPager pager = guide.findViewById(R.id.help_viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        AppHost.settle(pager);
        AppHost.tap(pager.getChildAt(pager.getChildCount() - 1));
        return AppHost.follow(guide, MainActivity.class, 20000);
    }

    /**
     * A later run, the privacy terms agreed to on an earlier version: the home screen binds the ad
     * service (the host hands over its binder) and the host runs the start-up job it enqueues,
     * which loads the server's link table that routes the app's links.
     */
    protected static MainActivity launchToHomeWithLinks() throws Exception {
        SharedPreferencesOpt.setAgreeProto(true);
        AppHost.bindable(AppAdService.class);
        MainActivity main = launchToHome();
        AppHost.runJob(AppStartJobService.class);
        assertTrue(AppHost.waitFor(() -> CaijingApplication.instance.getFilterUrlBean() != null, 10000));
        return main;
    }

    /** The user centre, as the home screen's avatar opens it. */
    protected static UserCenterActivity userCentre(MainActivity main) throws Exception {
        AppHost.tap(main.findViewById(R.id.person_center));
        return AppHost.follow(main, UserCenterActivity.class, 5000);
    }

    /**
     * A log-in from the user centre's 登录 by SMS code, until the user's info is loaded and every request the
     * log-in set off has its answer (a later one would overwrite what a test changes next); the user centre stays open.
     */
    protected static UserCenterActivity logIn(UserCenterActivity centre, String phone) throws Exception {
        AppHost.tap(centre.findViewById(R.id.btn_login));
        LoginActivity login = AppHost.follow(centre, LoginActivity.class, 5000);
        typeSmsLogin(login, phone);
        assertTrue(AppHost.waitFor(() -> login.isFinishing() && CaijingApplication.instance.getUserInfo() != null
                && phone.equals(CaijingApplication.instance.getUserInfo().getData().getMobile()), 10000));
        assertTrue(AppHost.answered(10000));
        return centre;
    }

    /** Settings -> 退出登录, confirmed; the user centre offers the login again. */
    protected static void logOut(UserCenterActivity centre) throws Exception {
        AppHost.tap(centre.findViewById(R.id.uc_set));
        SettingActivity settings = AppHost.follow(centre, SettingActivity.class, 5000);
        AppHost.tap(settings.findViewById(R.id.btn_logout));
        AppHost.tapOnceDrawn(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppHost.waitFor(() -> centre.findViewById(R.id.btn_login).isShown(), 5000));
    }

    /** The newest top-level comment the server lists for article {@code id}. */
    protected static String newestComment(String id) {
        String[] list = new String[1];
        RequestGroup.getNewsCommentList("list", id, "", "0", "", new Callback<String>() {
            @Override public String parseNetworkResponse(Response response) throws Exception { return response.body().string(); }
            @Override public void onError(Call call, Exception e) { list[0] = "error"; }
            @Override public void onResponse(String s) { list[0] = s; }
        });
        assertTrue(AppHost.waitFor(() -> list[0] != null, 10000));
        return com.google.gson.JsonParser.parseString(list[0]).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("comment_list_time").get(0).getAsJsonObject().get("content").getAsString();
    }

    /** A guest's tap on 回复 under the comment {@code text} in the page's list, and the login as {@code phone} it asks for; returns that 回复. */
    protected static View replyAsGuest(Activity page, String text, String phone) throws Exception {
        View[] mine = new View[1];
        assertTrue(AppHost.waitFor(() -> (mine[0] = AppHost.withText(page.getWindow().getDecorView(), text)) != null, 10000));
        View row = mine[0];
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        View reply = AppHost.scrollTo(row.findViewById(R.id.tv_reply));
        AppHost.tap(reply);
        LoginActivity login = AppHost.follow(page, LoginActivity.class, 5000);
        typeSmsLogin(login, phone);
        assertTrue(AppHost.waitFor(() -> login.isFinishing() && CaijingApplication.instance.getUserInfo() != null, 10000));
        assertTrue(AppHost.answered(10000));
        return reply;
    }
}
