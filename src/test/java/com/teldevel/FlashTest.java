package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.teldevel.activity.MainActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.model.quickflash.FlashColumnFragment;
import com.teldevel.model.quickflash.QuickNewsFragment;
import com.teldevel.model.quickflash.activity.QuickNewDetailActivity;
import com.teldevel.model.topnews.activity.CommentActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.ValidActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** E1-E3: flash news by channel, the flash detail with its comments and share, the flash strip in the headline feed. */
@Config(qualifiers = "w360dp-h1600dp")
public class FlashTest extends AppTestBase {
    private static int phones = 0;

    @Test
    public void flashColumnListsTheNewsOfEachChannel() throws Exception {
        MainActivity main = openFlashColumn();
        assertTrue(AppHost.waitFor(() -> {
            String all = AppHost.texts(page(main, 0).getView());
            return all.contains("国家统计局") && all.contains("某新能源车企") && all.contains("央行开展");
        }, 5000));
        View indicator = find(main, FlashColumnFragment.class).getView().findViewById(R.id.magicIndicator);
        AppHost.withText(indicator, "公司").performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(page(main, 2).getView()).contains("某新能源车企"), 10000));
        String company = AppHost.texts(page(main, 2).getView());
        assertFalse(company, company.contains("国家统计局"));
    }

    @Test
    public void aFlashLabelSwitchesToItsChannelAndItsLinkOpensTheArticle() throws Exception {
        MainActivity main = openFlashColumn();
        View list = page(main, 0).getView();
        // the label "宏观" on the first item leads to that channel's tab
        AppHost.withText(list.findViewById(R.id.labels_view), "宏观").performClick();
        AppHost.waitFor(() -> false, 200);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) find(main, FlashColumnFragment.class).getView().findViewById(R.id.viewpager_top)).getCurrentItem());
        // the link row of the company news (url_type 3) opens its article
        AppHost.withText(list, "新能源车企二季度交付创新高").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("articleID"));
    }

    @Test
    public void loadingMoreAfterTheLastFlashEndsTheList() throws Exception {
        MainActivity main = openFlashColumn();
        QuickNewsFragment all = page(main, 0);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = all.getView().findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        AppHost.waitFor(() -> false, 1500);
        androidx.recyclerview.widget.RecyclerView list = all.getView().findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aFlashOpensItsDetailWithShare() throws Exception {
        MainActivity main = openFlashColumn();
        AppHost.withText(page(main, 0).getView(), "【某新能源车企：6月交付量创历史新高】").performClick();
        QuickNewDetailActivity detail = AppHost.follow(main, QuickNewDetailActivity.class, 10000);
        View root = detail.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(root).contains("新能源车企二季度交付创新高"), 10000));
        assertTrue(AppHost.texts(root).contains("【某新能源车企：6月交付量创历史新高】"));
        // share: the picture of the news goes to the share window
        detail.findViewById(R.id.rl_bar_rightfont).performClick();
        assertNotNull(shadowOf(CaijingApplication.instance).getLatestPopupWindow());
        // comments open on the flash's own list
        detail.findViewById(R.id.detail_comment).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("flash_id"));
    }

    @Test
    public void commentingNeedsRealNameAndThenReachesTheFlash() throws Exception {
        String phone = login();
        Intent intent = new Intent(CaijingApplication.instance, QuickNewDetailActivity.class).putExtra("flashId", "501");
        QuickNewDetailActivity detail = AppHost.start(QuickNewDetailActivity.class, intent);
        AppHost.waitFor(() -> AppHost.texts(detail.getWindow().getDecorView()).contains("国家统计局"), 10000);
        EditText edit = detail.findViewById(R.id.comment_edittext);
        edit.setText("消费回暖");
        detail.findViewById(R.id.send_comment).performClick();
        // not yet verified: the real-name hint, whose confirm leads to ValidActivity
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        hint.findViewById(R.id.iknow).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ValidActivity.class.getName(), next.getComponent().getClassName());
        ValidActivity valid = AppHost.start(ValidActivity.class, next);
        ((EditText) valid.findViewById(R.id.et_name)).setText("张三");
        ((EditText) valid.findViewById(R.id.et_id_card)).setText("110101199001011234");
        ((EditText) valid.findViewById(R.id.et_phone)).setText(phone);
        valid.findViewById(R.id.tv_get_code).performClick();
        assertTrue(AppHost.waitFor(() -> server.smsCode(phone) != null, 10000));
        ((EditText) valid.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        valid.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppHost.waitFor(valid::isFinishing, 10000));
        // verified: the comment is sent for this flash
        detail.findViewById(R.id.send_comment).performClick();
        assertTrue(AppHost.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals("", edit.getText().toString());
        CommentActivity comments = AppHost.start(CommentActivity.class, new Intent(detail, CommentActivity.class).putExtra("articleID", "").putExtra("flash_id", "501"));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(comments.getWindow().getDecorView()).contains("消费回暖"), 10000));
    }

    @Test
    public void theHeadlineFeedCarriesAFlashStripThatLeadsToTheFlashColumn() throws Exception {
        MainActivity main = launchToHome();
        View decor = main.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> decor.findViewById(R.id.vf_quick) != null
                && AppHost.texts(decor.findViewById(R.id.vf_quick)).contains("国家统计局"), 15000));
        View strip = decor.findViewById(R.id.vf_quick);
        while (!(strip.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) strip = (View) strip.getParent();
        strip.performClick();
        assertTrue(AppHost.waitFor(() -> find(main, FlashColumnFragment.class) != null && find(main, FlashColumnFragment.class).isVisible()
                && page(main, 0) != null && AppHost.texts(page(main, 0).getView()).contains("央行开展"), 15000));
    }

    // ---- helpers ----

    private static MainActivity openFlashColumn() throws Exception {
        MainActivity main = launchToHome();
        View decor = main.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> AppHost.withText(decor, "快讯") != null, 10000));
        AppHost.withText(decor, "快讯").performClick();
        assertTrue(AppHost.waitFor(() -> page(main, 0) != null && page(main, 0).getView() != null
                && AppHost.texts(page(main, 0).getView()).contains("国家统计局"), 15000));
        return main;
    }

    /** The flash list page of the channel at {@code index} (0 全部, 1 宏观, 2 公司). */
    private static QuickNewsFragment page(MainActivity main, int index) {
        FlashColumnFragment column = find(main, FlashColumnFragment.class);
        if (column == null || column.getView() == null) return null;
        int id = CaijingApplication.instance.getFlashColumns().get(index).getId();
        for (Fragment f : column.getChildFragmentManager().getFragments()) {
            if (f instanceof QuickNewsFragment && f.getArguments().getInt("flash_column_id") == id) return (QuickNewsFragment) f;
        }
        return null;
    }

    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        List<FragmentManager> todo = new ArrayList<>();
        todo.add(main.getSupportFragmentManager());
        while (!todo.isEmpty()) {
            for (Fragment f : todo.remove(0).getFragments()) {
                if (type.isInstance(f)) return type.cast(f);
                todo.add(f.getChildFragmentManager());
            }
        }
        return null;
    }

    /** Logs a new user in through LoginActivity with an SMS code; returns the phone. */
    private static String login() {
        String phone = "1390000" + String.format("%04d", ++phones);
        LoginActivity login = AppHost.start(LoginActivity.class, new Intent());
        typeSmsLogin(login, phone);
        assertTrue(AppHost.waitFor(() -> login.isFinishing() && CaijingApplication.instance.getUserInfo() != null
                && CaijingApplication.instance.getUserInfo().getData() != null, 10000));
        return phone;
    }
}
