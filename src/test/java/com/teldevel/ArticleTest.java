/*
 * Drives NewsDetailActivity end to end under Robolectric against the backend that AppTestBase
 * starts for the class. Each test reaches an article either as a reader does, launching to the
 * home feed and tapping the article's row (open), or by building the feed's intent directly
 * (start). It then taps bars, popups and dialogs and checks views, toasts, started intents and
 * what the backend kept. The page script's side is played by reflection on the objects the
 * activity hands to its WebView: js reads values, while bridge, call and select invoke callback
 * methods. The static home screen and the opened list live for one test, and closeWindows resets
 * both; the phone counter keeps counting across the class.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.secc.library.android.okhttp.callback.Callback;
import com.teldevel.activity.ImageBrowseActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.SearchActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.caijinghao.CaijingSubActivity;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.topnews.TopFragment;
import com.teldevel.model.topnews.activity.CommentActivity;
import com.teldevel.model.topnews.activity.ImageGroupDetailActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.PosterActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.UserCenterActivity;
import com.teldevel.model.usercenter.activity.ValidActivity;
import com.teldevel.model.usercenter.activity.WriteNotesActivity;
import com.teldevel.model.utils.FloatWindowActivity;
import com.teldevel.service.AppAdService;
import com.teldevel.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Reading an article in NewsDetailActivity and what its bars, menus and page bridges lead to.
 */
public class ArticleTest extends AppTestBase {
    /**
     * Source of the login phone numbers: each use pre-increments it before formatting, so the
     * first number is "13900000001". It is never reset, so no two logins in a run share a number;
     * a reused one could already have an SMS code at the backend, and typeSmsLogin's wait for a
     * code would then pass at once.
     */
    private static int phones = 0;
    /**
     * Every article screen started by start or open, so that closeWindows can take each one's
     * window down after the test.
     */
    private static final List<Activity> opened = new java.util.ArrayList<>();
    /**
     * The home screen from launchToHome. tapRow launches it only when this is null and reuses it
     * for later rows in the same test; closeWindows nulls it so the next test, in a new process,
     * launches again.
     */
    private static MainActivity home;

    /** The host's part for bound services: Android would create AppAdService and hand its binder on. */
    @Before
    public void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the binder of a freshly created AppAdService under that component. A
        // bindService call for it, such as the home screen's, is then answered with this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppAdService.class),
                Robolectric.buildService(AppAdService.class).create().get().onBind(null));
    }

    /** The process ends with the test: the article pages' windows go, and the floating bubble with them. */
    @After
    public void closeWindows() {
        // Removing each page's decor view from its window manager ends that window and any
        // floating view tied to it. The list is emptied afterwards so the next test does not
        // remove the same views again.
        for (Activity a : opened) a.getWindowManager().removeViewImmediate(a.getWindow().getDecorView());
        opened.clear();
        // With home null, the next test's first tapRow goes through the launcher again instead of
        // reusing a screen from the ended process.
        home = null;
    }

    @Test
    public void readsAnArticleIntoTheTemplate() throws Exception {
        // Article 1001 in column 305, a free article; open returns once the HTML has been handed
        // to the WebView.
        NewsDetailActivity a = open("1001", "305");
        // The article goes in through loadDataWithBaseURL, and its HTML must reference the
        // template's stylesheet.
        assertTrue(shadowOf(web(a)).getLastLoadDataWithBaseURL().data.contains("newsdetail/css/templet.css"));
        // Each js name is an object the activity exposes to the page; the script reads its value
        // through getStr.
        assertEquals("央行发布二季度货币政策报告", js(a, "title"));
        assertTrue(js(a, "content").contains("央行今日发布二季度货币政策执行报告"));
        assertEquals("王明", js(a, "source"));
        // This article exposes "none" for the account block, unlike 1002, which exposes "display".
        assertEquals("none", js(a, "caijinghao"));
        assertEquals("3", text(a, R.id.tv_zan_count));
        // A free article keeps the pay bar hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_pay).getVisibility());
        // keywords, under the article, lead to the search screen
        loaded(a);
        ViewGroup tags = a.findViewById(R.id.fl_keyword);
        assertEquals("央行\n货币政策\n", AppHost.texts(tags));
        // Index 1 is the second tag, so the search must be started with that tag's text as its
        // key.
        AppHost.tap(AppHost.scrollTo(tags.getChildAt(1)));
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("货币政策", search.getStringExtra("key"));
    }

    @Test
    public void unknownArticleShowsTheFailureLayout() throws Exception {
        // Started directly, since an unknown id has no feed row to tap.
        NewsDetailActivity a = start("999999", "306");
        // Both the failure layout and the server's toast must appear, in any order, within the
        // wait.
        assertTrue(AppHost.waitFor(() -> a.findViewById(R.id.fail).getVisibility() == View.VISIBLE
                && "文章不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        // Nothing is loaded into the WebView when the article request fails.
        assertEquals(null, shadowOf(web(a)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void staleLoginIsDroppedAndTheArticleReloadsAsGuest() throws Exception {
        NewsDetailActivity a = open("1001", "305");
        // A guest's tap on like starts the login screen; login(a) completes that login.
        AppHost.tap(a.findViewById(R.id.like_layout));
        login(a);
        // the password was changed elsewhere: the server refuses the stored one (40100)
        SharedPreferencesOpt.setSaveUserInfo(true, SharedPreferencesOpt.getUserId(), SharedPreferencesOpt.getUserName(), "stale");
        // Reopening sends the stored login again, which the backend now refuses.
        NewsDetailActivity again = open("1001", "305");
        // The refusal clears the saved login state.
        assertTrue(AppHost.waitFor(() -> !SharedPreferencesOpt.isLogin(), 10000));
        // The app tells the user with a dialog that carries a confirm button.
        assertNotNull(dialog().findViewById(R.id.dialog_btn_sure));
        // The article still loads, now without a user.
        assertEquals("央行发布二季度货币政策报告", js(again, "title"));
    }

    @Test
    public void commentNeedsLoginAndRealNameThenShowsInTheList() throws Exception {
        NewsDetailActivity a = open("1001", "305");
        // The comment bar opens the input box; the following 100 ms wait, whose condition never
        // holds, only lets the box appear before text is typed.
        AppHost.tap(a.findViewById(R.id.comment_view));
        AppHost.waitFor(() -> false, 100);
        ((EditText) a.findViewById(R.id.comment_edittext)).setText("好文章");
        // A guest's send starts the login screen instead of posting.
        AppHost.tap(a.findViewById(R.id.send_comment));
        String phone = login(a);
        // logged in but not verified: the hint dialog, then ValidActivity (the phone is bound)
        AppHost.tap(a.findViewById(R.id.send_comment));
        Dialog hint = dialog();
        assertEquals("应国家法规要求，请先进行实名认证", ((TextView) hint.findViewById(R.id.content)).getText().toString());
        AppHost.tap(hint.findViewById(R.id.iknow));
        // The hint's button starts ValidActivity for a result; its intent is replayed below on a
        // real screen.
        ShadowActivity.IntentForResult valid = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ValidActivity.class.getName(), valid.intent.getComponent().getClassName());
        ValidActivity v = AppHost.start(ValidActivity.class, valid.intent);
        // The same phone that logged in is used here.
        verifyRealName(v, phone);
        // verified: the comment goes to the server
        AppHost.tap(a.findViewById(R.id.send_comment));
        assertTrue(AppHost.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A successful send empties the input box.
        assertEquals("", text(a, R.id.comment_edittext));
        // The bar's comment icon opens the comment list for this article.
        AppHost.tap(a.findViewById(R.id.detail_comment));
        CommentActivity c = AppHost.follow(a, CommentActivity.class, 5000);
        android.widget.ListView rows = AppHost.find(c.getWindow().getDecorView(), android.widget.ListView.class);
        // The new comment is the only row, so the list had no comments before.
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() == 1, 10000));
        View row = rows.getChildAt(0);
        assertTrue(AppHost.texts(row).contains("好文章"));
        // no reply to one's own comment: its row offers none
        assertEquals(View.GONE, row.findViewById(R.id.tv_reply).getVisibility());
        // the bar's comment icon leads back to the article
        AppHost.tap(c.findViewById(R.id.detail_comment));
        // On the comment page the same icon finishes the page, returning to the article.
        assertTrue(c.isFinishing());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the settings rows measured with real text, as AppHost.tap needs
    public void aRefusedReplyOrACopiedCommentLeavesTheNextCommentATopLevelOne() throws Exception {
        // a verified reader's comment on the article's comment page
        NewsDetailActivity a = open("1002", "305");
        // Same format and counter as login, so this number is distinct from every other login in
        // the run.
        String phone = String.format("1390000%04d", ++phones);
        UserCenterActivity centre = logIn(userCentre(home), phone);
        // The user centre's real-name entry starts ValidActivity for a result; its intent is
        // replayed just after.
        AppHost.tap(centre.findViewById(R.id.tv_valid));
        verifyRealName(AppHost.start(ValidActivity.class, shadowOf(centre).getNextStartedActivityForResult().intent), phone);
        AppHost.tap(a.findViewById(R.id.detail_comment));
        CommentActivity c = AppHost.follow(a, CommentActivity.class, 5000);
        // The comment page must finish loading its list before a comment is written on it.
        assertTrue(AppHost.waitFor(() -> !c.findViewById(R.id.loading).isShown(), 10000));
        comment(c, "先说一句");
        // Leaves the comment page for the article again.
        AppHost.tap(c.findViewById(R.id.detail_comment));
        // logged out after another account's visit, the comment page offers a reply on it too, which asks for the login
        logOut(centre);
        // Logs in with a second, new number and straight out again, leaving the app as a guest.
        logOut(logIn(centre, String.format("1390000%04d", ++phones)));
        AppHost.tap(a.findViewById(R.id.detail_comment));
        CommentActivity guest = AppHost.follow(a, CommentActivity.class, 5000);
        // Logs back in as the first comment's writer through the reply's login prompt; the
        // returned reply view is on the guest page.
        View reply = replyAsGuest(guest, "先说一句", phone);
        // logged in as its writer: the reply is refused, and the next comment is one of its own
        AppHost.tap(reply);
        assertEquals("暂不支持回复自己", ShadowToast.getTextOfLatestToast());
        // nor is a long-pressed one, whose panel copies it; night mode there, on and off again, gives the day bar back
        AppHost.longPress(AppHost.withText(guest.getWindow().getDecorView(), "先说一句"));
        clickText(lastPopup(), "夜间模式");
        clickText(lastPopup(), "日间模式");
        // After night mode and back, the write-comment icon must again be created from the day
        // drawable.
        assertEquals(R.drawable.icon_write_comment, shadowOf(((ImageView) guest.findViewById(R.id.iv_writel_comment)).getDrawable()).getCreatedFromResId());
        clickText(lastPopup(), "复制内容");
        // The copy item must put exactly the comment's text on the clipboard.
        assertEquals("先说一句", String.valueOf(((android.content.ClipboardManager) guest.getSystemService(Activity.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText()));
        comment(guest, "再说一句");
        // The backend's newest top-level comment is this one, so it was not sent as a reply to the
        // refused or copied comment.
        assertEquals("再说一句", newestComment("1002"));
    }

    /** Writes {@code text} in the page's comment box and sends it, until the server has taken it. */
    private static void comment(Activity page, String text) {
        AppHost.tap(page.findViewById(R.id.comment_view));
        // Lets the input box appear before typing, as in the test above.
        AppHost.waitFor(() -> false, 100);
        ((EditText) page.findViewById(R.id.comment_edittext)).setText(text);
        AppHost.tap(page.findViewById(R.id.send_comment));
        // Returns only once the backend has accepted the comment, so callers can act on it at
        // once.
        assertTrue(AppHost.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void likeAndFavouriteNeedLoginAndAreKept() throws Exception {
        NewsDetailActivity a = open("1003", "305");
        // The guest's like opens the login screen; login(a) finishes it.
        AppHost.tap(a.findViewById(R.id.like_layout));
        login(a);
        AppHost.tap(a.findViewById(R.id.like_layout));
        // The count on the bar changes at once, before the server's toast.
        assertEquals("6", text(a, R.id.tv_zan_count));
        assertTrue(AppHost.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        AppHost.tap(a.findViewById(R.id.favority_layout));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Gives the favourite request time to reach the backend before the article is fetched
        // again.
        AppHost.waitFor(() -> false, 500);
        // the server kept both: a new visit shows them
        NewsDetailActivity again = open("1003", "305");
        assertEquals("6", text(again, R.id.tv_zan_count));
        // The fresh fetch shows the favourite count the backend now holds.
        assertEquals("1", text(again, R.id.favority_num));
        AppHost.tap(again.findViewById(R.id.favority_layout));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // Removing the favourite hides its count.
        assertEquals(View.GONE, again.findViewById(R.id.favority_num).getVisibility());
    }

    @Test
    public void shareWithoutTheClientFallsBackToTheAppMarket() throws Exception {
        NewsDetailActivity a = open("1001", "305");
        // The share row lies under the article, so the page must report loaded first.
        loaded(a);
        AppHost.tap(AppHost.scrollTo(a.findViewById(R.id.rl_shar_weixin)));
        // Without the messaging client installed the app toasts and falls back to the app market.
        assertTrue(AppHost.waitFor(() -> "未安装微信,请先安装微信".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(market);
        // no market app here: the web store page
        assertTrue(String.valueOf(market.getData()), String.valueOf(market.getData()).startsWith("https://a.app.qq.com/"));
    }

    @Test
    public void sharingAsAPosterShowsTitleAndQrCodeAndSavesTheImage() throws Exception {
        NewsDetailActivity a = open("1001", "305");
        // The share icon opens the share popup; the poster item is picked in it.
        AppHost.tap(a.findViewById(R.id.iv_share));
        clickText(lastPopup(), "分享海报");
        PosterActivity poster = AppHost.follow(a, PosterActivity.class, 5000);
        assertEquals("央行发布二季度货币政策报告", text(poster, R.id.tv_content));
        assertNotNull(((android.widget.ImageView) poster.findViewById(R.id.iv_qr)).getDrawable());
        View row = poster.findViewById(R.id.recyclerview);
        // the poster's parts rendered into one image, shown with the share row under it
        assertTrue(AppHost.waitFor(() -> row.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.VISIBLE, poster.findViewById(R.id.image).getVisibility());
        clickText(row, "下载");
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        // The saved poster is looked for as .jpg files in the app's image download folder.
        java.io.File[] saved = new java.io.File(com.teldevel.utils.FileUtils.getImageDownloadPath()).listFiles((d, n) -> n.endsWith(".jpg"));
        // Exactly one image file must be saved.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void fontWindowChangesTheTextSize() throws Exception {
        NewsDetailActivity a = open("1001", "305");
        AppHost.tap(a.findViewById(R.id.iv_share));
        // The share popup must be taken before the font item replaces it as the newest window.
        View share = lastPopup();
        clickText(share, "字体");
        View font = lastPopup();
        SeekBar bar = AppHost.find(font, SeekBar.class);
        // setProgress alone does not report a user change, so the listener is then called directly
        // with fromUser true, as a drag would.
        bar.setProgress(3);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3, true);
        // Step 3 must push the matching sizes into the page through a javascript: URL.
        assertEquals("javascript:setFontSize('3','1.9em','1.4em','1.5em')", shadowOf(web(a)).getLastLoadedUrl());
        // The chosen step is also stored under "news_text_size", read with a default of 0.
        assertEquals(3, (int) (Integer) SharedPreferencesUtils.get("news_text_size", 0));
    }

    @Test
    public void selectedTextGoesToANoteAfterLoginOrToSearch() throws Exception {
        NewsDetailActivity a = open("1001", "305");
        // A free article's long-press menu offers copying.
        assertTrue(actions(a).contains("复制"));
        // The selection script reports the text and the menu item, as the page does on a tap.
        select(a, "流动性", "搜索");
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("流动性", search.getStringExtra("key"));
        // The note item as a guest asks for a login first.
        select(a, "流动性合理充裕", "写笔记");
        login(a);
        // Once logged in, the note screen is started with the selection and the article id.
        Intent note = shadowOf(a).getNextStartedActivity();
        assertEquals(WriteNotesActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("流动性合理充裕", note.getStringExtra("content"));
        assertEquals("1001", note.getStringExtra("articleid"));
        // the note page holds the selection; its 保存 saves the note
        WriteNotesActivity write = AppHost.start(WriteNotesActivity.class, note);
        assertEquals("流动性合理充裕", text(write, R.id.edit_content));
        AppHost.tap(write.findViewById(R.id.tv_submint));
        assertTrue(AppHost.waitFor(write::isFinishing, 10000));
        // Compared by prefix, since the success toast may carry more text after it.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("添加笔记成功"));
    }

    @Test
    public void paidArticleShowsTheFreePartAndOpensTheOrderAfterLogin() throws Exception {
        NewsDetailActivity a = open("1003", "305");
        // A paid article exposes only its free part to the page.
        assertEquals("<p>地方债务问题由来已久……（订阅后阅读全文）</p>", js(a, "content"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pay).getVisibility());
        // A locked article's menu drops copying.
        assertFalse(actions(a).contains("复制"));
        // The pay button as a guest opens the login first.
        AppHost.tap(a.findViewById(R.id.btn_pay));
        login(a);
        // back from login the article reloads, still locked, and the order screen opens
        Intent[] order = new Intent[1];
        // The order screen is started some time after the login result arrives, so the wait polls
        // the started intents.
        assertTrue(AppHost.waitFor(() -> (order[0] = shadowOf(a).getNextStartedActivity()) != null, 10000));
        assertEquals(OrderCreateActivity.class.getName(), order[0].getComponent().getClassName());
        // The order intent carries the type and the article to buy.
        assertEquals("2", order[0].getStringExtra("type"));
        assertEquals("1003", order[0].getStringExtra("articleId"));
        // The article reloads after login but stays locked until paid.
        assertEquals("<p>地方债务问题由来已久……（订阅后阅读全文）</p>", js(a, "content"));
        OrderCreateActivity o = AppHost.start(OrderCreateActivity.class, order[0]);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(o.getWindow().getDecorView()).contains("单篇购买"), 10000));
    }

    @Test
    public void tipCreatesAnUnpaidOrder() throws Exception {
        NewsDetailActivity a = open("1002", "305");
        // Liking as a guest only serves to log in before the tip.
        AppHost.tap(a.findViewById(R.id.like_layout));
        login(a);
        // the amount sheet's own amount opens a dialog, which its close button closes
        AppHost.tap(a.findViewById(R.id.btn_admire));
        // The amount sheet's custom entry opens a second dialog over it.
        AppHost.tap(dialog().findViewById(R.id.reward_click));
        Dialog own = dialog();
        AppHost.tap(own.findViewById(R.id.reward_close));
        // Its close button must dismiss that dialog.
        assertFalse(own.isShowing());
        AppHost.tap(a.findViewById(R.id.btn_admire));
        Dialog amounts = dialog();
        // The sheet's reward_3 option is labelled with this amount.
        RadioButton five = amounts.findViewById(R.id.reward_3);
        assertEquals("5元", five.getText().toString());
        AppHost.tap(five);
        // The next step opens the payment dialog, where a payment method is chosen and confirmed.
        AppHost.tap(amounts.findViewById(R.id.reward_next));
        Dialog pay = dialog();
        AppHost.tap(pay.findViewById(R.id.weixin_radio));
        AppHost.tap(pay.findViewById(R.id.pay_btn));
        // Waits until the backend's latest order id starts with R, which shows the tip made a new
        // order.
        assertTrue(AppHost.waitFor(() -> String.valueOf(server.lastOrderId()).startsWith("R"), 10000));
        String[] state = new String[1];
        // Asks the backend directly for that order's state, as the app's own request does.
        RequestGroup.getOrderState(server.lastOrderId(), new Callback<String>() {
            @Override public String parseNetworkResponse(Response response) throws Exception { return response.body().string(); }
            @Override public void onError(Call call, Exception e) { state[0] = "error"; }
            @Override public void onResponse(String s) { state[0] = s; }
        });
        assertTrue(AppHost.waitFor(() -> state[0] != null, 10000));
        // An order_status of 0 is the state a created but unpaid order must have.
        assertTrue(state[0], state[0].contains("\"order_status\":0"));
    }

    @Test
    public void followTheAuthorFromThePageAndOpenItsAccount() throws Exception {
        NewsDetailActivity a = open("1002", "305");
        // This article exposes the account block as shown, with the follow label.
        assertEquals("display", js(a, "caijinghao"));
        assertEquals("+ 关注", js(a, "caijinghao_attention"));
        // The first followClick, as a guest, opens the login instead of following.
        bridge(a, "js_callback", "followClick");
        login(a);
        bridge(a, "js_callback", "followClick");
        // After a second click while logged in, the app pushes the new label into the page.
        assertTrue(AppHost.waitFor(() -> "javascript:setFollowText('已关注')".equals(shadowOf(web(a)).getLastLoadedUrl()), 10000));
        // The account link starts CaijingSubActivity with the author's account id.
        bridge(a, "js_callback", "caijingClick");
        Intent sub = shadowOf(a).getNextStartedActivity();
        assertEquals(CaijingSubActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals(1, sub.getIntExtra("caijinghao_id", 0));
        // the account screen shows the follow the server kept
        NewsDetailActivity again = open("1002", "305");
        assertEquals("已关注", js(again, "caijinghao_attention"));
    }

    @Test
    public void imageTapOpensTheBrowser() throws Exception {
        NewsDetailActivity a = open("1001", "305");
        // The greedy leading .* makes this the src of the last img tag in the content.
        String url = js(a, "content").replaceAll("(?s).*<img src=\"([^\"]+)\".*", "$1");
        // The page reports the tapped image's address, as its click handler does.
        bridge(a, "js_callback", "onImageClick", url);
        Intent[] next = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 5000));
        assertEquals(ImageBrowseActivity.class.getName(), next[0].getComponent().getClassName());
        // The browser is started with that same address.
        assertEquals(url, next[0].getStringExtra("imageUrl"));
        ImageBrowseActivity browser = AppHost.start(ImageBrowseActivity.class, next[0]);
        // The image must load into the photo view before the close button is tried.
        assertTrue(AppHost.waitFor(() -> ((ImageView) browser.findViewById(R.id.photoview)).getDrawable() != null, 10000));
        AppHost.tap(browser.findViewById(R.id.iv_close));
        assertTrue(browser.isFinishing());
    }

    @Test
    public void shareSheetAddsTheArticleToTheBubbleWhoseListOpensIt() throws Exception {
        NewsDetailActivity a = open("1001", "305");
        loaded(a);
        // The scroll position at the moment the article joins the bubble is what a later visit
        // restores.
        a.findViewById(R.id.sv_detail).scrollTo(0, 300);
        share(a, "加入浮窗");
        // The bubble's counter shows one saved article.
        assertEquals("1", text(a, R.id.tv_float_num_left));
        AppHost.tap(a.findViewById(R.id.rl_float));
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(FloatWindowActivity.class.getName(), list.getComponent().getClassName());
        FloatWindowActivity f = AppHost.start(FloatWindowActivity.class, list);
        androidx.recyclerview.widget.RecyclerView rows = f.findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> false, 100);
        // The bubble list holds exactly one row with this article's title.
        assertEquals("央行发布二季度货币政策报告\n", AppHost.texts(rows));
        AppHost.tap(rows.getChildAt(0));
        Intent detail = shadowOf(f).getNextStartedActivity();
        // Tapping the row starts the article screen with the same id.
        assertEquals("1001", detail.getStringExtra("articleID"));
        NewsDetailActivity again = AppHost.start(NewsDetailActivity.class, detail);
        assertTrue(AppHost.waitFor(() -> shadowOf(web(again)).getLastLoadDataWithBaseURL() != null, 10000));
        assertEquals("央行发布二季度货币政策报告", js(again, "title"));
        // the page reports its height and media: the saved place is restored (the app steps back 1 px)
        loaded(again);
        // The media report, here with zero sizes and empty strings, comes after the height report.
        // Both are needed before the saved place is restored.
        call(again, "showRealVideo", 0, 0, 0, 0, "", "");
        // The position saved at 300 comes back one pixel up, at 299.
        assertEquals(299, again.findViewById(R.id.sv_detail).getScrollY());
    }

    @Test
    public void paidArticleOpensInFullOnceItsOrderIsPaid() throws Exception {
        NewsDetailActivity a = open("1003", "305");
        AppHost.tap(a.findViewById(R.id.btn_pay));
        login(a);
        Intent[] next = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 10000));
        // Selects the QR payment whose result the app polls. The finally block sets it back, since
        // the static flag would otherwise carry into later tests.
        com.teldevel.config.Config.IS_IFLYTEK = true; // the QR payment, whose result the app polls
        try {
            OrderCreateActivity o = AppHost.start(OrderCreateActivity.class, next[0]);
            assertTrue(AppHost.waitFor(() -> AppHost.texts(o.getWindow().getDecorView()).contains("单篇购买"), 10000));
            // Pays and returns the new order's id once the backend holds it.
            String wechat = payByWeChat(o);
            Dialog qr = dialog();
            assertEquals("微信*扫码支付", ((TextView) qr.findViewById(R.id.tv_pay_status)).getText().toString());
            // Lets the app poll for a while with the order still unpaid.
            AppHost.waitFor(() -> false, 3500);
            // An unpaid poll must not close the order screen.
            assertFalse(o.isFinishing()); // polled, still unpaid
            // closing the code's dialog leaves the order to be paid (the poll goes on)
            AppHost.tap(qr.findViewById(R.id.cancel));
            assertFalse(qr.isShowing());
            // Meanwhile the article behind stays locked.
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pay).getVisibility());
            // The backend marks the order paid; true means it found the order.
            assertTrue(server.markPaid(wechat));
            // The next poll sees the payment and the order screen finishes.
            assertTrue(AppHost.waitFor(o::isFinishing, 10000));
        } finally {
            com.teldevel.config.Config.IS_IFLYTEK = false;
        }
        // the success event reloads the article: the full text, no paywall
        assertTrue(AppHost.waitFor(() -> a.findViewById(R.id.ll_pay).getVisibility() == View.GONE, 10000));
        // The reloaded article exposes its full text, no longer the free part.
        assertEquals("<p>地方债务问题由来已久。</p><p>本文梳理化解路径的三种方案，全文约五千字。</p>", js(a, "content"));
    }

    @Test
    public void bubbleEntriesAreRemovedFromTheSheetOrDeletedAndClearedInTheList() throws Exception {
        // Two articles, so the bubble list can hold two entries.
        NewsDetailActivity a = open("1001", "305"), b = open("1002", "305");
        share(a, "加入浮窗");
        // Removing the only entry from the share sheet hides the bubble.
        share(a, "移除浮窗");
        assertFalse(a.findViewById(R.id.rl_float).isShown());
        share(a, "加入浮窗");
        share(b, "加入浮窗");
        // Both articles are in the bubble, and either page's counter shows both.
        assertEquals("2", text(a, R.id.tv_float_num_left));
        AppHost.tap(a.findViewById(R.id.rl_float));
        FloatWindowActivity f = AppHost.start(FloatWindowActivity.class, shadowOf(a).getNextStartedActivity());
        androidx.recyclerview.widget.RecyclerView rows = f.findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> false, 100);
        // Deleting the first row removes article 1001, leaving 1002's title.
        AppHost.tap(rows.getChildAt(0).findViewById(R.id.iv_delect_icon));
        AppHost.waitFor(() -> false, 100);
        assertEquals("新能源车企二季度交付创新高\n", AppHost.texts(rows));
        // The deletion is written to the stored bubble list at once.
        assertEquals(1, SharedPreferencesOpt.getFloatArticles().getFloatInfos().size());
        AppHost.tap(f.findViewById(R.id.rl_clear));
        // Clearing empties the list and closes the screen.
        assertTrue(f.isFinishing());
        assertEquals(0, SharedPreferencesOpt.getFloatArticles().getFloatInfos().size());
        // Both the stored list and the application's copy in memory must be empty.
        assertEquals(0, CaijingApplication.instance.floatArticles.getFloatInfos().size());
    }

    @Test
    public void aClearedBubbleListStaysClearedOnceTheListIsDestroyed() throws Exception {
        NewsDetailActivity a = open("1001", "305");
        share(a, "加入浮窗");
        AppHost.tap(a.findViewById(R.id.rl_float));
        // Built through a controller so the test can drive the list's later lifecycle itself.
        ActivityController<FloatWindowActivity> list = Robolectric.buildActivity(FloatWindowActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        AppHost.tap(list.get().findViewById(R.id.rl_clear));
        // the system then ends the finished list
        list.pause().stop().destroy();
        assertEquals(0, SharedPreferencesOpt.getFloatArticles().getFloatInfos().size());
    }

    @Test
    public void savingAGalleryImageSaysSoInTheBottomToast() throws Exception {
        // The gallery's row is in the same column's feed as the articles.
        tapRow("305", "图集：夏粮丰收");
        ImageGroupDetailActivity g = AppHost.follow(home, ImageGroupDetailActivity.class, 5000);
        // the reader allows the storage access the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES);
        AppHost.waitFor(() -> false, 300);
        AppHost.tap(g.findViewById(R.id.iv_download));
        // The result is a toast with its own view, so the wait is for that view to exist.
        assertTrue(AppHost.waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null, 10000));
        // The message sits in the custom view's tv_msg.
        assertEquals("下载成功", text(ShadowToast.getLatestToast().getView(), R.id.tv_msg));
    }

    // ---- helpers ----

    /** As ArticleDispatcher.toDefaultArticleDetail builds the intent for a feed item of a column. */
    private static NewsDetailActivity start(String id, String columnId) {
        // These extras mirror the feed's intent, so the screen takes the same path as from a feed
        // row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class);
        intent.putExtra("articleID", id);
        intent.putExtra("column_name", "");
        intent.putExtra("articleType", 0);
        intent.putExtra("detial_title", "");
        intent.putExtra("voice_isbanner", false);
        intent.putExtra("from_view", "1");
        // The column id is the only varying extra besides the article id.
        intent.putExtra("columnId", columnId);
        NewsDetailActivity a = AppHost.start(NewsDetailActivity.class, intent);
        // Kept so closeWindows removes this screen's window too.
        opened.add(a);
        return a;
    }

    /** As a reader opens it: from the launcher to the home feed, then the article's row. */
    private static NewsDetailActivity open(String id, String columnId) throws Exception {
        // The id picks the feed title: "1001" gives index 0, and ids outside 1001 to 1003 fall
        // outside the table.
        tapRow(columnId, TITLES[Integer.parseInt(id) - 1001]);
        NewsDetailActivity a = AppHost.follow(home, NewsDetailActivity.class, 5000);
        opened.add(a);
        // Returns only once the article HTML has reached the WebView, so js can be read straight
        // away.
        assertTrue(AppHost.waitFor(() -> shadowOf(web(a)).getLastLoadDataWithBaseURL() != null, 10000));
        return a;
    }

    private static void tapRow(String columnId, String title) throws Exception {
        // The launch happens only on a test's first row; later rows reuse the same home screen.
        if (home == null) home = launchToHome();
        // Waits out the feed's one-tap-a-second guard before each tap.
        AppHost.waitFor(() -> false, 1100); // the list takes one tap a second
        RecyclerView list = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Only TopFragment's child fragments are searched, and the column's list is the one
            // whose columnId argument matches.
            for (Fragment c : f instanceof TopFragment ? f.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                if (c.getArguments() != null && columnId.equals(c.getArguments().getString("columnId"))) list = c.getView().findViewById(R.id.list_view);
            }
        }
        RecyclerView rows = list;
        // The feed loads asynchronously, so the title must appear before the rows are searched.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(rows).contains(title), 10000));
        // Searches the visible rows from the last one back and taps the first match found that
        // way.
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            View v = AppHost.withText(rows.getChildAt(i), title);
            while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent(); // the row, or the banner's page
            if (v != null) {
                // Scrolled into view before the tap, so the tap lands on a shown view.
                AppHost.tap(AppHost.scrollTo(v));
                return;
            }
        }
    }

    /** The home feed's titles of the seed's articles 1001-1003. */
    private static final String[] TITLES = {"央行发布二季度货币政策报告", "新能源车企二季度交付创新高", "封面故事：地方债务的化解之路"};

    private static WebView web(NewsDetailActivity a) {
        // The WebView is the first child of webview_wrap.
        return (WebView) ((ViewGroup) a.findViewById(R.id.webview_wrap)).getChildAt(0);
    }

    private static String text(Activity a, int id) {
        // Looks the id up from the window's decor view, so views added beyond the content view are
        // found too.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** What the page script reads from the object the activity put under {@code name}. */
    private static String js(NewsDetailActivity a, String name) throws Exception {
        // The object the activity registered on the WebView under this name.
        Object o = shadowOf(web(a)).getJavascriptInterface(name);
        Method m = o.getClass().getMethod("getStr");
        // setAccessible lets the call through when the object's class is not public.
        m.setAccessible(true);
        return (String) m.invoke(o);
    }

    /** The page script calling a bridge method, as its links and buttons do. */
    private static void bridge(NewsDetailActivity a, String name, String method, String... args) throws Exception {
        Object o = shadowOf(web(a)).getJavascriptInterface(name);
        // Every bridge method called this way takes only String arguments, so the signature is
        // args.length Strings.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = o.getClass().getMethod(method, types);
        m.setAccessible(true);
        m.invoke(o, (Object[]) args);
        // Lets work the bridge method posted run before the caller checks its effects.
        AppHost.waitFor(() -> false, 100);
    }

    /** The WebView has loaded the page (Android's part) and the page reports its height. */
    private static void loaded(NewsDetailActivity a) throws Exception {
        // Calls the WebView client's finish callback as the platform would once the page loads.
        shadowOf(web(a)).getWebViewClient().onPageFinished(web(a), null);
        // The page reports a content height of 2000.
        call(a, "resize", 2000f);
    }

    /** The page script calling a js_callback method with these arguments (numbers as the page passes them). */
    private static void call(NewsDetailActivity a, String method, Object... args) throws Exception {
        Object o = shadowOf(web(a)).getJavascriptInterface("js_callback");
        // Matches by name and argument count only, and invokes every overload that fits. The boxed
        // arguments must then convert to the declared types, as 2000f does for a float.
        for (Method m : o.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                m.invoke(o, args);
            }
        }
        // Lets posted work run, as after bridge.
        AppHost.waitFor(() -> false, 100);
    }

    /** Taps {@code item} in the article's share sheet. */
    private static void share(NewsDetailActivity a, String item) throws Exception {
        AppHost.tap(a.findViewById(R.id.iv_share));
        // The share sheet is the newest popup window once the icon is tapped.
        clickText(lastPopup(), item);
        AppHost.waitFor(() -> false, 100);
    }

    /** The long-press menu of the page (CustomActionWebView's action list). */
    @SuppressWarnings("unchecked")
    private static List<String> actions(NewsDetailActivity a) throws Exception {
        // getDeclaredField looks only on the WebView's own class, so actionList must be declared
        // there and not inherited.
        Field f = web(a).getClass().getDeclaredField("actionList");
        f.setAccessible(true);
        return (List<String>) f.get(web(a));
    }

    /** The page's selection script reporting the selected text for a menu item. */
    private static void select(NewsDetailActivity a, String text, String item) throws Exception {
        // The selection script's interface takes the selected text and the chosen menu item.
        Object o = shadowOf(web(a)).getJavascriptInterface("JSInterface");
        Method m = o.getClass().getMethod("callback", String.class, String.class);
        m.setAccessible(true);
        m.invoke(o, text, item);
        AppHost.waitFor(() -> false, 100);
    }

    /** Logs in through the LoginActivity {@code from} just started (SMS code login), and hands its result back. */
    private static String login(Activity from) {
        String phone = String.format("1390000%04d", ++phones);
        // Takes the login intent that from started for a result; this fails with a null pointer if
        // none was started.
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        // The same start also sits in the plain started list. It is dropped so a later
        // getNextStartedActivity sees only what comes after the login.
        shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), r.intent.getComponent().getClassName());
        // The terms are marked agreed before the login screen starts.
        SharedPreferencesOpt.setAgreeProto(true);
        LoginActivity login = AppHost.start(LoginActivity.class, r.intent);
        typeSmsLogin(login, phone);
        assertTrue(AppHost.waitFor(() -> login.isFinishing() && CaijingApplication.instance.getUserInfo() != null, 10000));
        // A negative request code means no result was asked for; otherwise the login's result is
        // delivered back to from, as the system would.
        if (r.requestCode >= 0) {
            shadowOf(from).receiveResult(r.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        }
        // Lets the caller's result handling and any reload start before the caller continues.
        AppHost.waitFor(() -> false, 200);
        return phone;
    }

    /** The dialog shown last, once laid out. */
    private static Dialog dialog() {
        // Lets the newest dialog be built and laid out before it is returned.
        AppHost.waitFor(() -> false, 100);
        return ShadowDialog.getLatestDialog();
    }

    /** The root view of the popup window shown last. */
    @SuppressWarnings("unchecked")
    private static View lastPopup() throws Exception {
        AppHost.waitFor(() -> false, 100);
        // WindowManagerGlobal is reached by reflection; its mViews lists the root view of each
        // window added in the process, in order.
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        Object wm = g.getMethod("getInstance").invoke(null);
        Field f = g.getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> views = (List<View>) f.get(wm);
        // The last entry is the window added most recently, the popup just opened.
        return views.get(views.size() - 1);
    }

    private static void clickText(View root, String text) {
        View v = AppHost.withText(root, text);
        // Fails with the missing text as the message.
        assertNotNull(text, v);
        // the item's clickable view: the text itself, or one beside it (ShareWindows makes the icon clickable)
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            View c = clickable(p);
            if (c != null) {
                AppHost.tap(c);
                return;
            }
        }
    }

    private static View clickable(View v) {
        // Depth-first and parent first: the view itself, then each child's subtree in order. It
        // returns null when nothing in the subtree has a click listener.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = clickable(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
