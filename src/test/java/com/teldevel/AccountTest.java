/*
 * Robolectric tests that drive the user-centre screens end to end. Each test launches to home,
 * opens the user centre, usually logs in by SMS code through logIn, and moves between screens with
 * AppHost taps and follows, polling with AppHost.waitFor for asynchronous server answers. When a
 * screen is started for a result, the test starts it itself from the intent the shadow recorded
 * and later hands its result back with receiveResult. Tests that need the ro.build.version.emui
 * system property override it inside try and reset it in finally, so later tests see the default.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.CommentCommitResult;
import com.teldevel.bean.MyNotesBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.listener.CommitCommentCallBack;
import com.teldevel.model.usercenter.activity.AccountActivity;
import com.teldevel.model.usercenter.activity.CancelAccountActivity;
import com.teldevel.model.usercenter.activity.ChangePhoneActivity;
import com.teldevel.model.usercenter.activity.ChangePhoneCheckActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.LoginBindActivity;
import com.teldevel.model.usercenter.activity.MyCollectActivity;
import com.teldevel.model.usercenter.activity.MyCommentsActivity;
import com.teldevel.model.usercenter.activity.MyNotesActivity;
import com.teldevel.model.usercenter.activity.ResetPswActivity;
import com.teldevel.model.usercenter.activity.SettingActivity;
import com.teldevel.model.usercenter.activity.UserCenterActivity;
import com.teldevel.model.usercenter.activity.UserInfoActivity;
import com.teldevel.model.usercenter.activity.ValidActivity;
import com.teldevel.model.usercenter.activity.ValidStatusActivity;
import com.teldevel.model.usercenter.activity.WriteNotesActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.MD5;

import com.secc.library.android.okhttp.OkHttpUtils;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Call;
import okhttp3.Response;

/** The user centre, logging in, the account, profile, real-name check, favourites, notes, comments. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest extends AppTestBase {
    /**
     * phone() and the open-ID strings both pre-increment this counter, so within one run no two
     * tests reuse a phone number or open ID on the server.
     */
    private static int seq;


    @Test
    public void userCentreLogsInBySmsCodeAsANewUser() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        // phone() pads seq to four digits: with seq 12 it gives 13800000012, and substring(7)
        // gives "0012", so the expected default name is 用户0012.
        String phone = phone();
        logIn(centre, phone);
        // the user centre hears of the login and shows the new user and the balance
        assertTrue(AppHost.waitFor(() -> text(centre, R.id.tv_username).equals("用户" + phone.substring(7))
                && text(centre, R.id.uc_balance_count).equals("0.00"), 10000));
        // The login button hides once the centre knows a user is logged in.
        assertEquals(View.GONE, centre.findViewById(R.id.btn_login).getVisibility());
    }

    @Test
    public void userCentreEntriesAskForALoginFirst() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        for (int id : new int[]{R.id.uc_fav, R.id.uc_note, R.id.uc_comment, R.id.uc_follow, R.id.uc_bought, R.id.uc_exchange,
                R.id.uc_balance_rl, R.id.uc_coin_rl, R.id.iv_head_icon}) {
            AppHost.tap(centre.findViewById(id));
            // getNextStartedActivity removes the intent it returns, so each iteration checks only
            // the screen started by its own tap. Every listed entry, including the avatar, must
            // lead to LoginActivity while logged out.
            assertEquals(LoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void resetPasswordThenPasswordLoginSendsItsMd5() throws Exception {
        String phone = phone();
        UserCenterActivity centre = userCentre(launchToHome());
        // The account was created by SMS, so resetPassword gives it a known password before
        // logging out.
        logIn(centre, phone);
        AccountActivity account = account(centre);
        resetPassword(account, phone, "secret1");
        logOut(centre);
        LoginActivity login = loginScreen(centre);
        AppHost.tap(login.findViewById(R.id.change_login_method));
        // change_login_method switches to password login, and login_ck ticks the agreement.
        // Without the tick, login taps only show a toast (see the next test).
        AppHost.tap(login.findViewById(R.id.login_ck));
        set(login, R.id.edit_username, phone);
        set(login, R.id.edit_password, "wrong1");
        AppHost.tap(login.findViewById(R.id.btn_login));
        // The wrong password must produce the server's error toast and leave the screen open.
        assertTrue(AppHost.waitFor(() -> "用户名或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        assertFalse(login.isFinishing());
        // Waits for the failed request to finish so its late answer cannot interleave with the
        // second attempt.
        settle();
        set(login, R.id.edit_password, "secret1");
        AppHost.tap(login.findViewById(R.id.btn_login));
        assertTrue(AppHost.waitFor(login::isFinishing, 5000));
        // What is stored is the MD5 digest of the plain password, not the password itself.
        assertEquals(MD5.md5("secret1"), SharedPreferencesOpt.getPassword());
    }

    @Test
    public void thirdPartySignInsThatAreNotCompletedLeaveTheUserLoggedOut() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        LoginActivity login = loginScreen(centre);
        // Without the property override, the login_hw_layout entry is not offered.
        assertEquals(View.GONE, login.findViewById(R.id.login_hw_layout).getVisibility());
        AppHost.tap(login.findViewById(R.id.login_wx_layout));
        // Before the agreement is ticked, a sign-in tap only produces this toast.
        assertEquals("请先勾选页面下方的同意《隐私政策》及《用户服务协议》", ShadowToast.getTextOfLatestToast());
        AppHost.tap(login.findViewById(R.id.login_ck));
        for (int id : new int[]{R.id.login_wx_layout, R.id.login_qq_layout, R.id.login_weibo_layout}) AppHost.tap(login.findViewById(id));
        // This is a fixed 500 ms pause: the condition never becomes true, so waitFor just times
        // out and its result is ignored.
        AppHost.waitFor(() -> false, 500);
        // the sign-ins were cancelled (stand-in): no login, no next screen
        assertFalse(login.isFinishing() || SharedPreferencesOpt.isLogin());
        // Null means that no further screen was started by any of the three taps.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        // Huawei ID is offered on EMUI only; there, a sign-in screen that returns nothing is reported
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_12.0");
        try {
            // A fresh login screen is opened while the override is active, so login_hw_layout is
            // present on it.
            LoginActivity hw = loginScreen(centre);
            AppHost.tap(hw.findViewById(R.id.login_ck));
            AppHost.tap(hw.findViewById(R.id.login_hw_layout));
            // A null open ID makes the sign-in screen return RESULT_CANCELED with no data. The
            // login screen must report it with the toast below and stay logged out.
            huaweiIdScreen(hw, null);
            assertEquals("未安装HMS Core或者HMS Core版本过低", ShadowToast.getTextOfLatestToast());
            assertFalse(SharedPreferencesOpt.isLogin());
        } finally {
            // Reset in finally so a failed assertion cannot leak the override into later tests.
            ShadowSystemProperties.reset();
        }
    }

    @Test
    public void accountPageShowsBindingsAndChangesThePhone() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        String own = phone();
        logIn(centre, own);
        AccountActivity account = account(centre);
        // A freshly registered user has neither binding.
        assertTrue(AppHost.waitFor(() -> text(account, R.id.tv_wx).equals("尚未绑定") && text(account, R.id.tv_qq).equals("尚未绑定"), 5000));
        AppHost.tap(account.findViewById(R.id.rl_wx)); // the WeChat sign-in is cancelled: nothing is bound
        // A 300 ms pause with its result ignored, so that any late answer to the tap would have
        // landed before the check.
        AppHost.waitFor(() -> false, 300);
        assertEquals("尚未绑定", text(account, R.id.tv_wx));
        // an SMS login has no password the user knows: set one, as the check before the change asks for it
        resetPassword(account, own, "secret1");
        AppHost.tap(account.findViewById(R.id.rl_phone));
        ChangePhoneCheckActivity check = AppHost.follow(account, ChangePhoneCheckActivity.class, 5000);
        // An empty password is rejected locally with a toast and no request.
        AppHost.tap(check.findViewById(R.id.btn_submit));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        set(check, R.id.edit_psw, "whatever");
        AppHost.tap(check.findViewById(R.id.btn_submit));
        // A wrong password goes to the server and comes back as 密码错误; the check screen stays open.
        assertTrue(AppHost.waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        assertFalse(check.isFinishing());
        set(check, R.id.edit_psw, "secret1");
        AppHost.tap(check.findViewById(R.id.btn_submit));
        // Only the correct password leads on to ChangePhoneActivity.
        ChangePhoneActivity change = AppHost.follow(check, ChangePhoneActivity.class, 5000);
        // The new number is a fresh one from seq, so no other test's account holds it.
        String phone = phone();
        set(change, R.id.edit_phone, phone);
        AppHost.tap(change.findViewById(R.id.btn_code));
        // Waits for both the server-side code and the sent toast before typing the code.
        assertTrue(AppHost.waitFor(() -> server.smsCode(phone) != null && "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        set(change, R.id.edit_code, server.smsCode(phone));
        AppHost.tap(change.findViewById(R.id.btn_submit));
        assertTrue(AppHost.waitFor(change::isFinishing, 5000));
        assertEquals("手机号绑定成功", ShadowToast.getTextOfLatestToast());
        // The new number replaces the stored user name at once, and it reaches the application's
        // cached user info once that reloads.
        assertEquals(phone, SharedPreferencesOpt.getUserName());
        assertTrue(AppHost.waitFor(() -> phone.equals(CaijingApplication.instance.getUserInfo().getData().getMobile()), 5000));
    }

    @Test
    public void accountPageBindsAHuaweiIdWhenSilentSignInFails() throws Exception {
        // Set before launching, so the account page created later offers the rl_hw row.
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_12.0");
        try {
            UserCenterActivity centre = userCentre(launchToHome());
            logIn(centre, phone());
            AccountActivity account = account(centre);
            assertTrue(AppHost.waitFor(() -> text(account, R.id.tv_hw).equals("尚未绑定"), 5000));
            // The sign-in screen this tap opens is answered below with a fresh open ID.
            AppHost.tap(account.findViewById(R.id.rl_hw));
            // no silent sign-in on this device yet: the Huawei ID screen opens and returns the account
            huaweiIdScreen(account, "hw-open-" + (++seq));
            // bound on the server: its binding status now says so
            assertTrue(AppHost.waitFor(() -> text(account, R.id.tv_hw).equals("已经绑定"), 5000));
        } finally {
            // Reset in finally so later tests run without the override.
            ShadowSystemProperties.reset();
        }
    }

    @Test
    public void cancelAccountNeedsTheConsentThenLogsOut() throws Exception {
        String phone = phone();
        UserCenterActivity centre = userCentre(launchToHome());
        logIn(centre, phone);
        AccountActivity account = account(centre);
        AppHost.tap(account.findViewById(R.id.rl_cancel));
        // The account page starts the cancel screen for a result. Robolectric only records that
        // start, so the test starts CancelAccountActivity itself from the recorded intent.
        ShadowActivity.IntentForResult sent = shadowOf(account).getNextStartedActivityForResult();
        CancelAccountActivity cancel = AppHost.start(CancelAccountActivity.class, sent.intent);
        AppHost.tap(cancel.findViewById(R.id.confirm));
        // Confirming without ticking login_ck only shows the consent toast.
        assertEquals("请先阅读并勾选同意注销须知", ShadowToast.getTextOfLatestToast());
        AppHost.tap(cancel.findViewById(R.id.login_ck));
        AppHost.tap(cancel.findViewById(R.id.confirm));
        // The dialog that appears after a confirmed cancel has to be drawn before its iknow button
        // can be tapped.
        AppHost.tapOnceDrawn(ShadowDialog.getLatestDialog().findViewById(R.id.iknow));
        assertTrue(AppHost.waitFor(cancel::isFinishing, 5000));
        assertFalse(SharedPreferencesOpt.isLogin());
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        // Handing the cancel screen's RESULT_OK back to the account page must make it finish too.
        // loginIsNew then checks on the server that the phone's old user is gone.
        shadowOf(account).receiveResult(sent.intent, Activity.RESULT_OK, null);
        assertTrue(account.isFinishing());
        // the account is gone on the server: the same phone now registers anew
        assertTrue(loginIsNew(phone));
    }

    @Test
    public void profileEditUploadsTheAvatarAndSavesTheNickname() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        logIn(centre, phone());
        AppHost.tap(centre.findViewById(R.id.iv_head_icon));
        UserInfoActivity info = AppHost.follow(centre, UserInfoActivity.class, 5000);
        // a picture chosen in the gallery is uploaded as the new avatar
        AppHost.tap(info.findViewById(R.id.rl_headicon));
        // The avatar row starts a picker for a result, and the test answers it below with a file
        // it wrote itself.
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        java.io.File png = java.io.File.createTempFile("head", ".png");
        // A few bytes in a temp .png are enough here; the test checks only that an upload happened
        // and that the avatar path changed.
        java.nio.file.Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(png.getPath());
        picked.setRealPath(png.getPath());
        // PictureSelector.putIntentResult packs the picked list into the form of data the picker
        // would return.
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))));
        // After the upload, the application's user info carries an avatar path under
        // static/avatar/.
        assertTrue(AppHost.waitFor(() -> CaijingApplication.instance.getUserInfo().getData().getAvatar().contains("static/avatar/"), 5000));
        set(info, R.id.tv_nickname, "");
        AppHost.tap(info.findViewById(R.id.tv_bar_rightfont));
        // An empty nickname is refused locally with this toast, and the screen stays open.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        set(info, R.id.tv_nickname, "老王");
        AppHost.tap(info.findViewById(R.id.tv_bar_rightfont));
        assertTrue(AppHost.waitFor(info::isFinishing, 5000));
        // Saving closes the screen, and the centre picks up the new nickname.
        assertTrue(AppHost.waitFor(() -> text(centre, R.id.tv_username).equals("老王"), 5000));
    }

    @Test
    public void realNameVerificationChecksTheFormThenShowsItsStatus() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        logIn(centre, phone());
        // tv_valid only becomes visible once the logged-in user's data has loaded.
        assertTrue(AppHost.waitFor(() -> centre.findViewById(R.id.tv_valid).isShown(), 5000));
        AppHost.tap(centre.findViewById(R.id.tv_valid));
        ShadowActivity.IntentForResult sent = shadowOf(centre).getNextStartedActivityForResult();
        // The centre starts ValidActivity with request code 9; the centre expects its result under
        // that code.
        assertEquals(9, sent.requestCode);
        ValidActivity valid = AppHost.start(ValidActivity.class, sent.intent);
        String phone = phone();
        set(valid, R.id.et_name, "张三");
        set(valid, R.id.et_id_card, "11010119900101123");
        set(valid, R.id.et_phone, phone);
        AppHost.tap(valid.findViewById(R.id.tv_get_code));
        // The 17-character ID number is refused before any SMS is requested.
        assertEquals("请核对身份证号", ShadowToast.getTextOfLatestToast());
        set(valid, R.id.et_id_card, "110101199001011234");
        AppHost.tap(valid.findViewById(R.id.tv_get_code));
        // With the full 18-character number, the code request reaches the server.
        assertTrue(AppHost.waitFor(() -> server.smsCode(phone) != null, 5000));
        set(valid, R.id.et_code, "000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        // The typed code is chosen to differ from the real one: 111111 if the server's code is
        // 000000, and 000000 otherwise. That is why the commit must fail with 验证码错误.
        AppHost.tap(valid.findViewById(R.id.tv_commit));
        assertTrue(AppHost.waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        set(valid, R.id.et_code, server.smsCode(phone));
        AppHost.tap(valid.findViewById(R.id.tv_commit));
        assertTrue(AppHost.waitFor(() -> "认证成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) && valid.isFinishing(), 5000));
        // Handing RESULT_OK back to the centre makes it refresh the verification status text.
        shadowOf(centre).receiveResult(sent.intent, Activity.RESULT_OK, null);
        assertEquals("实名认证成功", text(centre, R.id.tv_valid_status));
        AppHost.tap(centre.findViewById(R.id.tv_valid_status));
        ValidStatusActivity status = AppHost.follow(centre, ValidStatusActivity.class, 5000);
        String shown = AppHost.texts(status.getWindow().getDecorView());
        // The ID number is masked to its first 3 and last 4 characters with 11 stars between them:
        // 18 − 7 = 11.
        assertTrue(shown, shown.contains("张三") && shown.contains("110***********1234"));
    }

    @Test
    public void favouritesAreListedAndDeleted() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        logIn(centre, phone());
        // A one-element array so the anonymous callback can set the flag from inside.
        boolean[] done = new boolean[1];
        // as the article lists' collect button does
        RequestGroup.clickArticleFavorites(this, "0", "1002", new Callback<String>() {
            @Override public String parseNetworkResponse(Response response) throws Exception { return response.body().string(); }
            // Errors leave done false, so the wait below fails after 5 s instead of passing
            // silently.
            @Override public void onError(Call call, Exception e) { }
            @Override public void onResponse(String response) { done[0] = true; }
        });
        assertTrue(AppHost.waitFor(() -> done[0], 5000));
        AppHost.tap(centre.findViewById(R.id.uc_fav));
        MyCollectActivity fav = AppHost.follow(centre, MyCollectActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(fav.getWindow().getDecorView()).contains("新能源车企二季度交付创新高"), 5000));
        // The bar's right button is tapped first, and then the delete icon of the first row.
        AppHost.tap(fav.findViewById(R.id.tv_bar_rightfont));
        RecyclerView list = fav.findViewById(R.id.list_view);
        // A 100 ms pause with its result ignored, so the list can lay out its rows before
        // getChildAt(0).
        AppHost.waitFor(() -> false, 100);
        AppHost.tap(list.getChildAt(0).findViewById(R.id.iv_delect_icon));
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 0, 5000));
        AppHost.tap(centre.findViewById(R.id.uc_fav));
        MyCollectActivity again = AppHost.follow(centre, MyCollectActivity.class, 5000);
        // Reopening with no favourites left shows the fail view instead of a list.
        assertTrue(AppHost.waitFor(() -> again.findViewById(R.id.fail).getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void notesAreWrittenPagedAndDeleted() throws Exception {
        UserCenterActivity centre = userCentre(launchToHome());
        logIn(centre, phone());
        AppHost.tap(centre.findViewById(R.id.uc_note));
        MyNotesActivity notes = AppHost.follow(centre, MyNotesActivity.class, 5000);
        // A new user starts with no notes, and the screen says so.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(notes.getWindow().getDecorView()).contains("暂无笔记"), 5000));
        // The ListView is nested inside the pull-to-refresh container, so AppHost.find searches
        // for it there.
        ListView list = AppHost.find(notes.findViewById(R.id.lv_pulltorefresh), ListView.class);
        // Eleven notes are written, so the last assertion after the pull-up needs the next page to
        // bring the count to 11.
        for (int i = 1; i <= 11; i++) {
            AppHost.tap(notes.findViewById(R.id.tv_bar_rightfont));
            ShadowActivity.IntentForResult sent = shadowOf(notes).getNextStartedActivityForResult();
            WriteNotesActivity write = AppHost.start(WriteNotesActivity.class, sent.intent);
            set(write, R.id.edit_content, "笔记" + i + "\n第二行");
            AppHost.tap(write.findViewById(R.id.tv_submint));
            assertTrue(AppHost.waitFor(write::isFinishing, 5000));
            assertEquals("添加笔记成功", ShadowToast.getTextOfLatestToast());
            // Handing the write screen's RESULT_OK back makes the list reload, and the newest note
            // must come first in the adapter.
            shadowOf(notes).receiveResult(sent.intent, Activity.RESULT_OK, null);
            String newest = "笔记" + i + "\n第二行";
            assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && notesShown(list) > 0 && newest.equals(((MyNotesBean.DataBean.NotesList) list.getAdapter().getItem(0)).getContent()), 5000));
        }
        notes.onPullUpToRefresh(null); // the pull-up gesture at the list's end (no tap stands for it): the next page
        // After the next page loads, all 11 notes are shown.
        assertTrue(AppHost.waitFor(() -> notesShown(list) == 11, 5000));
        // a long press on the newest note: confirm the delete
        View newest = null;
        for (int i = 0; i < list.getChildCount() && newest == null; i++) {
            // The first data row is the child whose adapter position equals the header count.
            if (list.getPositionForView(list.getChildAt(i)) == list.getHeaderViewsCount()) newest = list.getChildAt(i);
        }
        AppHost.longPress(newest);
        AppHost.tapOnceDrawn(AppHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertTrue(AppHost.waitFor(() -> "删除成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        // Confirming the delete leaves 10 notes.
        assertEquals(10, notesShown(list));
    }

    @Test
    public void myCommentsShowRepliesAndReplyingNeedsTheRealNameCheck() throws Exception {
        String me = phone();
        UserCenterActivity centre = userCentre(launchToHome());
        logIn(centre, me);
        // A holder for the id the success callback reports, so the second user can reply to that
        // comment.
        String[] id = new String[1];
        // An empty pid posts a top-level comment.
        comment("", "我的看法", id);
        logOut(centre);
        // A second, fresh user replies to the first user's comment, so the first user has a reply
        // to see.
        logIn(centre, phone());
        comment(id[0], "我不同意", new String[1]);
        logOut(centre);
        logIn(centre, me);
        AppHost.tap(centre.findViewById(R.id.uc_comment));
        MyCommentsActivity mine = AppHost.follow(centre, MyCommentsActivity.class, 5000);
        // The reply appears in the first user's list as 回复@我 followed by its text.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(mine.getWindow().getDecorView()).contains("回复@我：我不同意"), 5000));
        View reply = null;
        ListView list = AppHost.find(mine.findViewById(R.id.lv_pulltorefresh), ListView.class);
        // Scans the visible rows for the first one whose reply button is shown.
        for (int i = 0; i < list.getChildCount() && reply == null; i++) {
            View r = list.getChildAt(i).findViewById(R.id.tv_reply);
            if (r != null && r.getVisibility() == View.VISIBLE) reply = r;
        }
        AppHost.tap(reply);
        // Tapping reply opens the input bar.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.input_layout).getVisibility());
        set(mine, R.id.comment_edittext, "再说一句");
        AppHost.tapOnceDrawn(mine.findViewById(R.id.send_comment));
        // no real-name check yet: the reply is held back and the check is offered
        Dialog d = ShadowDialog.getLatestDialog();
        // This user never passed the real-name check, so sending asks for it instead of posting.
        assertTrue(AppHost.texts(d.getWindow().getDecorView()).contains("应国家法规要求，请先进行实名认证"));
    }

    @Test
    public void huaweiSignInOfANewUserBindsAPhoneThenLogsIn() throws Exception {
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_12.0");
        try {
            // A fresh open ID and phone, so the server has never seen either.
            String openId = "hw-open-" + (++seq), phone = phone();
            UserCenterActivity centre = userCentre(launchToHome());
            LoginActivity login = hwSignIn(centre, openId);
            // quick/login knows no phone for this Huawei ID: bind one by SMS code
            ShadowActivity.IntentForResult[] sent = new ShadowActivity.IntentForResult[1];
            // Polls the started-for-result queue until the start of LoginBindActivity shows up.
            // Other entries taken on the way are dropped.
            assertTrue(AppHost.waitFor(() -> (sent[0] = shadowOf(login).getNextStartedActivityForResult()) != null
                    && LoginBindActivity.class.getName().equals(sent[0].intent.getComponent().getClassName()), 5000));
            LoginBindActivity bind = AppHost.start(LoginBindActivity.class, sent[0].intent);
            set(bind, R.id.edit_phone, phone);
            AppHost.tap(bind.findViewById(R.id.btn_code));
            assertTrue(AppHost.waitFor(() -> server.smsCode(phone) != null, 5000));
            // Lets the code request's answer land before the code is typed and submitted.
            settle();
            set(bind, R.id.edit_code, server.smsCode(phone));
            AppHost.tap(bind.findViewById(R.id.btn_submit));
            // The assertion message is the latest toast, so a failure shows the server's message.
            assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), AppHost.waitFor(bind::isFinishing, 5000));
            assertTrue(SharedPreferencesOpt.isLogin());
            assertEquals(phone, SharedPreferencesOpt.getUserName());
            // The bind screen's actual result code is handed back, and with it the login screen
            // finishes.
            shadowOf(login).receiveResult(sent[0].intent, shadowOf(bind).getResultCode(), null);
            assertTrue(login.isFinishing());
            // logged out, the same Huawei ID now logs straight in as that phone's user
            settle();
            // Logged out again, the same open ID now goes straight to a login without any bind
            // step.
            logOut(centre);
            LoginActivity again = hwSignIn(centre, openId);
            assertTrue(AppHost.waitFor(again::isFinishing, 5000));
            assertEquals(phone, SharedPreferencesOpt.getUserName());
        } finally {
            ShadowSystemProperties.reset();
        }
    }

    // ---- helpers ----

    private static String phone() { return String.format("1380000%04d", ++seq); }

    /** The login screen, from the user centre's 登录. */
    private static LoginActivity loginScreen(UserCenterActivity centre) throws Exception {
        // Opens the login screen from the centre's 登录 button and returns it once it is started.
        AppHost.tap(centre.findViewById(R.id.btn_login));
        return AppHost.follow(centre, LoginActivity.class, 5000);
    }

    /** Settings (the user centre's 设置) -> 账号管理. */
    private static AccountActivity account(UserCenterActivity centre) throws Exception {
        // Goes through the settings screen to reach the account page.
        AppHost.tap(centre.findViewById(R.id.uc_set));
        SettingActivity settings = AppHost.follow(centre, SettingActivity.class, 5000);
        AppHost.tap(settings.findViewById(R.id.rl_setting_account));
        return AppHost.follow(settings, AccountActivity.class, 5000);
    }

    /** 重置密码 on the account page: the SMS code sent to {@code phone}, then the new {@code password}. */
    private static void resetPassword(AccountActivity account, String phone, String password) throws Exception {
        AppHost.tap(account.findViewById(R.id.rl_reset_psw));
        ResetPswActivity reset = AppHost.follow(account, ResetPswActivity.class, 5000);
        set(reset, R.id.edit_old_psw, phone);
        AppHost.tap(reset.findViewById(R.id.get_code));
        assertTrue(AppHost.waitFor(() -> server.smsCode(phone) != null, 5000));
        set(reset, R.id.edit_newpsw, server.smsCode(phone));
        set(reset, R.id.edit_password, password);
        AppHost.tap(reset.findViewById(R.id.btn_submit));
        assertTrue(AppHost.waitFor(reset::isFinishing, 5000));
        // Lets the reset's remaining requests finish before the caller's next step.
        settle();
    }

    /** Lets the answers still on their way land, as they would before the user's next tap. */
    private static void settle() {
        // Polls up to 5 s for the shared OkHttp dispatcher to have no running calls. A timeout is
        // ignored, so this never fails the test.
        AppHost.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0, 5000);
    }

    /** Whether an SMS-code login of {@code phone} creates a new user (the server's newUser flag). */
    private static boolean loginIsNew(String phone) {
        // got[0] marks that the login answered, and got[1] holds its newUser flag.
        boolean[] got = new boolean[2];
        // The login is chained inside the code request's answer, so it only runs after the server
        // has issued a code.
        RequestGroup.getVerifyCode(null, phone, "5", new Callback<String>() {
            @Override public String parseNetworkResponse(Response response) throws Exception { return response.body().string(); }
            @Override public void onError(Call call, Exception e) { }
            @Override public void onResponse(String response) {
                RequestGroup.login(null, phone, null, server.smsCode(phone), new Callback<String>() {
                    @Override public String parseNetworkResponse(Response response) throws Exception { return response.body().string(); }
                    @Override public void onError(Call call, Exception e) { }
                    // A plain substring test on the JSON body; any other newUser value counts as
                    // false.
                    @Override public void onResponse(String r) { got[0] = true; got[1] = r.contains("\"newUser\":true"); }
                });
            }
        });
        // An error in either request leaves got[0] false, so this assertion fails after 5 s.
        assertTrue(AppHost.waitFor(() -> got[0], 5000));
        return got[1];
    }

    /** Comments on article 1002 (replying to {@code pid} if set) as the article page sends it. */
    private static void comment(String pid, String content, String[] id) {
        boolean[] done = new boolean[1];
        // Both callbacks set done, but only success fills id[0]; after a failure id[0] stays null.
        AppSingleInstance.getInstance().sendCommont("1002", "", pid, content, new CommitCommentCallBack() {
            @Override public void success(CommentCommitResult.DataBean bean, String msg) { id[0] = String.valueOf(bean.getComment_list().getId()); done[0] = true; }
            @Override public void failed(String msg) { done[0] = true; }
        });
        assertTrue(AppHost.waitFor(() -> done[0], 5000));
    }

    private static int notesShown(ListView list) {
        // Counts data rows only. Example: 13 adapter items with one header and one footer give 11.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Sets the text directly, without typing, so no key events fire.
     */
    private static void set(Activity a, int id, String text) { ((TextView) a.findViewById(id)).setText(text); }

    /**
     * String.valueOf turns the TextView's CharSequence into a String for comparison.
     */
    private static String text(Activity a, int id) { return String.valueOf(((TextView) a.findViewById(id)).getText()); }

    /** Huawei ID on the login screen (from the user centre's 登录). */
    private static LoginActivity hwSignIn(UserCenterActivity centre, String openId) throws Exception {
        LoginActivity login = loginScreen(centre);
        AppHost.tap(login.findViewById(R.id.login_ck));
        // Ticks the agreement first; without it, the sign-in tap only shows a toast.
        AppHost.tap(login.findViewById(R.id.login_hw_layout));
        huaweiIdScreen(login, openId);
        return login;
    }

    /** The Huawei ID sign-in screen {@code from} opened (here the test, as the device's account app): it returns the account of {@code openId}, or none. */
    private static void huaweiIdScreen(Activity from, String openId) {
        // A one-element array so the polling lambda can keep the intent it took.
        ShadowActivity.IntentForResult[] sent = new ShadowActivity.IntentForResult[1];
        // the host's queue of screens started for a result also holds the login screen the user centre opened
        assertTrue(AppHost.waitFor(() -> (sent[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && "com.huawei.hms.account.SIGN_IN".equals(sent[0].intent.getAction()), 3000));
        // A null open ID answers RESULT_CANCELED with no data. Otherwise RESULT_OK carries openId,
        // displayName and accessToken extras.
        shadowOf(from).receiveResult(sent[0].intent, openId == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, openId == null ? null
                : new Intent().putExtra("openId", openId).putExtra("displayName", "华为用户").putExtra("accessToken", "hw-token"));
    }
}
