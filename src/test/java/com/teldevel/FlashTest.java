/*
 * Robolectric tests of the flash news column on a tall 360×1600 dp screen, so more rows are laid
 * out: the per-channel lists, a link row and channel label, loading past the end, the flash detail
 * with share sheet, text size and comments, and the flash strip in the headline feed.
 * openFlashColumn opens the 快讯 column and waits for the 全部 list, page maps a channel index to its
 * QuickNewsFragment through the channel ids the app keeps, and find searches nested fragment
 * managers. Commenting needs a logged-in user who has also verified a real name.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import com.teldevel.model.usercenter.activity.ValidActivity;
import com.teldevel.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Flash news by channel, the flash detail with its comments, share and text size, the flash strip in the headline feed. */
@Config(qualifiers = "w360dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlashTest extends AppTestBase {
    /**
     * Counter behind login(); each call pre-increments it, giving 13900000001 first and a new
     * number after.
     */
    private static int phones = 0;

    @Test
    public void flashColumnListsTheNewsOfEachChannel() throws Exception {
        MainActivity main = openFlashColumn();
        // The 全部 channel carries flashes from every source, including the statistics bureau, the
        // company and the central bank.
        assertTrue(AppHost.waitFor(() -> {
            String all = AppHost.texts(page(main, 0).getView());
            return all.contains("国家统计局") && all.contains("某新能源车企") && all.contains("央行开展");
        }, 5000));
        View indicator = find(main, FlashColumnFragment.class).getView().findViewById(R.id.magicIndicator);
        AppHost.tap(AppHost.withText(indicator, "公司"));
        // Channel 2 is 公司; its list holds the company flash but not the bureau's, and the page
        // text is printed if the check fails.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(page(main, 2).getView()).contains("某新能源车企"), 10000));
        String company = AppHost.texts(page(main, 2).getView());
        assertFalse(company, company.contains("国家统计局"));
    }

    @Test
    public void aFlashLabelSwitchesToItsChannelAndItsLinkOpensTheArticle() throws Exception {
        MainActivity main = openFlashColumn();
        View list = page(main, 0).getView();
        // the link row of the company news (url_type 3) opens its article
        AppHost.tap(AppHost.scrollTo(AppHost.withText(list, "新能源车企二季度交付创新高")));
        // The link row starts NewsDetailActivity carrying the linked article's id 1002 as
        // articleID.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("articleID"));
        // the label "宏观" on the first item leads to that channel's tab
        AppHost.tap(AppHost.withText(list.findViewById(R.id.labels_view), "宏观"));
        // A 200 ms pause lets the pager move before its current item is read; item 1 is the 宏观
        // channel.
        AppHost.waitFor(() -> false, 200);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) find(main, FlashColumnFragment.class).getView().findViewById(R.id.viewpager_top)).getCurrentItem());
    }

    @Test
    public void loadingMoreAfterTheLastFlashEndsTheList() throws Exception {
        MainActivity main = openFlashColumn();
        QuickNewsFragment all = page(main, 0);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = all.getView().findViewById(R.id.refresh_layout);
        // autoLoadMore requests the next page; after 1.5 s the list still holds its three flashes,
        // so loading more added none.
        refresh.autoLoadMore();
        AppHost.waitFor(() -> false, 1500);
        androidx.recyclerview.widget.RecyclerView list = all.getView().findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aFlashOpensItsDetailWithShare() throws Exception {
        MainActivity main = openFlashColumn();
        AppHost.tap(AppHost.scrollTo(AppHost.withText(page(main, 0).getView(), "【某新能源车企：6月交付量创历史新高】")));
        QuickNewDetailActivity detail = AppHost.follow(main, QuickNewDetailActivity.class, 10000);
        View root = detail.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(root).contains("新能源车企二季度交付创新高"), 10000));
        assertTrue(AppHost.texts(root).contains("【某新能源车企：6月交付量创历史新高】"));
        // share: the picture of the news goes to the share window
        AppHost.tap(detail.findViewById(R.id.rl_bar_rightfont));
        // The share sheet is a popup window, recorded by the application's shadow.
        assertNotNull(shadowOf(CaijingApplication.instance).getLatestPopupWindow());
        // the sheet's 字体 (its icon) opens the text-size bar; 大 sets the news text to 19 sp, kept for the next flash
        View sheet = shadowOf(CaijingApplication.instance).getLatestPopupWindow().getContentView();
        AppHost.waitFor(() -> false, 100);
        // 字体 is a label; its icon is a sibling in the same parent, found by R.id.iv.
        AppHost.tap(((ViewGroup) AppHost.withText(sheet, "字体").getParent()).findViewById(R.id.iv));
        // The size bar must be laid out with a width before it can be tapped.
        AppHost.waitFor(() -> detail.findViewById(R.id.size_btn3).getWidth() > 0, 2000);
        AppHost.tap(detail.findViewById(R.id.size_btn3));
        // getTextSize is in pixels, so dividing by scaledDensity gives sp; the 大 button yields 19
        // sp.
        assertEquals(19f, ((TextView) detail.findViewById(R.id.tv_quick_content)).getTextSize() / detail.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        // The stored choice is an index, 2 for 大, which the next flash detail reads back.
        assertEquals(2, SharedPreferencesUtils.get("news_text_size", 0));
        // Tapping the mengceng overlay closes the size bar, leaving text_size_ll gone.
        AppHost.tap(detail.findViewById(R.id.mengceng));
        assertEquals(View.GONE, detail.findViewById(R.id.text_size_ll).getVisibility());
        // comments open on the flash's own list
        AppHost.tap(detail.findViewById(R.id.detail_comment));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        // The comment screen receives this flash's id, 502, as flash_id.
        assertEquals("502", next.getStringExtra("flash_id"));
    }

    @Test
    public void commentingNeedsRealNameAndThenReachesTheFlash() throws Exception {
        MainActivity main = openFlashColumn();
        // Logging in first makes the comment's first send reach the real-name check instead of the
        // login screen.
        String phone = login(main);
        AppHost.tap(AppHost.scrollTo(AppHost.withText(page(main, 0).getView(), "【国家统计局：5月社会消费品零售总额同比增长3.7%】")));
        QuickNewDetailActivity detail = AppHost.follow(main, QuickNewDetailActivity.class, 10000);
        AppHost.waitFor(() -> AppHost.texts(detail.getWindow().getDecorView()).contains("国家统计局"), 10000);
        AppHost.tap(detail.findViewById(R.id.comment_view));
        AppHost.waitFor(() -> detail.findViewById(R.id.send_comment).getWidth() > 0, 2000);
        EditText edit = detail.findViewById(R.id.comment_edittext);
        edit.setText("消费回暖");
        AppHost.tap(detail.findViewById(R.id.send_comment));
        // not yet verified: the real-name hint, whose confirm leads to ValidActivity
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        AppHost.waitFor(() -> hint.findViewById(R.id.iknow).getWidth() > 0, 2000);
        AppHost.tap(hint.findViewById(R.id.iknow));
        ValidActivity valid = AppHost.follow(detail, ValidActivity.class, 5000);
        verifyRealName(valid, phone);
        // verified: the comment is sent for this flash
        AppHost.tap(detail.findViewById(R.id.send_comment));
        assertTrue(AppHost.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A successful comment clears the input field.
        assertEquals("", edit.getText().toString());
        AppHost.tap(detail.findViewById(R.id.detail_comment));
        CommentActivity comments = AppHost.follow(detail, CommentActivity.class, 5000);
        // The comment list, opened with the flash's id, shows the new comment.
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
        AppHost.tap(AppHost.scrollTo(strip));
        // The tap switches to the flash column, which must become visible with its 全部 list loaded.
        assertTrue(AppHost.waitFor(() -> find(main, FlashColumnFragment.class) != null && find(main, FlashColumnFragment.class).isVisible()
                && page(main, 0) != null && AppHost.texts(page(main, 0).getView()).contains("央行开展"), 15000));
    }

    // ---- helpers ----

    private static MainActivity openFlashColumn() throws Exception {
        MainActivity main = launchToHome();
        View decor = main.getWindow().getDecorView();
        // The 快讯 tab label has to appear in the home's strip before it can be tapped.
        assertTrue(AppHost.waitFor(() -> AppHost.withText(decor, "快讯") != null, 10000));
        AppHost.tap(AppHost.withText(decor, "快讯"));
        AppHost.settle(main.findViewById(R.id.viewpager_top));
        // page returns null until the column and its first channel fragment exist, so both are
        // checked before reading its texts.
        assertTrue(AppHost.waitFor(() -> page(main, 0) != null && page(main, 0).getView() != null
                && AppHost.texts(page(main, 0).getView()).contains("国家统计局"), 15000));
        return main;
    }

    /** The flash list page of the channel at {@code index} (0 全部, 1 宏观, 2 公司). */
    private static QuickNewsFragment page(MainActivity main, int index) {
        FlashColumnFragment column = find(main, FlashColumnFragment.class);
        if (column == null || column.getView() == null) return null;
        // Channel ids come from the app's flash column list by index, so index 0 is whichever
        // channel the app lists first.
        int id = CaijingApplication.instance.getFlashColumns().get(index).getId();
        for (Fragment f : column.getChildFragmentManager().getFragments()) {
            // Each channel page carries its channel id in the flash_column_id argument; null is
            // returned when the pager has not yet created that page.
            if (f instanceof QuickNewsFragment && f.getArguments().getInt("flash_column_id") == id) return (QuickNewsFragment) f;
        }
        return null;
    }

    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        // Breadth-first search over fragment managers, starting at the activity's; each visited
        // fragment's child manager is queued, so the first match in that order is returned, or
        // null.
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

    /** Logs a new user in from the user centre (the home avatar's) with an SMS code; returns the phone. */
    private static String login(MainActivity main) throws Exception {
        // Pre-increments the counter and zero-pads it to four digits, so the first call gives
        // 13900000001.
        String phone = "1390000" + String.format("%04d", ++phones);
        // The screen logIn returns is finished, so the caller is back on the home.
        logIn(userCentre(main), phone).finish();
        return phone;
    }
}
