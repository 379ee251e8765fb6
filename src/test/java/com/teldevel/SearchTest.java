/*
 * Drives SearchActivity as the home search bar starts it, and follows three paths. A tapped hot
 * word fills the results, is saved to history and opens an article. An empty box searches the key
 * passed in, and paging stops once the server has nothing more. A search with no match shows the
 * empty layout and saves nothing. Each test builds the screen through open, reads results through
 * the list's adapter, and waits on conditions because the results arrive asynchronously.
 */
package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.teldevel.activity.SearchActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.CustomArticleAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Search from the home screen's search bar: hot words, local history, paged results to the article. */
public class SearchTest extends AppTestBase {

    @Test
    public void hotWordSearchIsKeptInHistoryAndOpensTheArticle() throws Exception {
        ActivityController<SearchActivity> c = open("经济");
        SearchActivity s = c.get();
        GridView hot = s.findViewById(R.id.gv_hot_word);
        // The grid fills asynchronously, so the test waits until it holds three words before
        // reading the one at index 1.
        assertTrue(AppHost.waitFor(() -> hot.getAdapter().getCount() == 3, 10000));
        assertEquals("央行", hot.getAdapter().getItem(1));
        AppHost.tap(hot.getChildAt(1));
        CustomArticleAdapter results = results(s);
        assertTrue(AppHost.waitFor(() -> results.getItemCount() > 0, 10000));
        assertEquals("央行发布二季度货币政策报告", results.getItem(0).getArticle().getTitle());
        assertTrue(AppHost.texts(s.findViewById(R.id.flowlayout)).contains("央行"));
        // a result opens the article through ArticleDispatcher
        AppHost.tap(((RecyclerView) s.findViewById(R.id.list_view)).getChildAt(0));
        // The tap only records the start; the intent is read back from the shadow and not
        // launched, and its article and column ids are checked.
        Intent detail = shadowOf(s).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("articleID"));
        assertEquals("306", detail.getStringExtra("columnId"));
        // the history is kept for the next visit
        c.pause().stop().destroy();
        // A new instance, built after the first was destroyed, shows that the history outlives the
        // activity and its views.
        SearchActivity again = open("经济").get();
        // A condition that is never true turns waitFor into a plain pause of about 300 ms, so the
        // history can load before the visibility check.
        AppHost.waitFor(() -> false, 300);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history_word).getVisibility());
        assertTrue(AppHost.texts(again.findViewById(R.id.flowlayout)).contains("央行"));
        // Clearing the history hides the whole history block, not just its words.
        AppHost.tap(again.findViewById(R.id.tv_clear));
        assertEquals(View.GONE, again.findViewById(R.id.ll_history_word).getVisibility());
    }

    @Test
    public void emptyBoxSearchesTheHintAndPagingStopsAtTheEnd() throws Exception {
        // The key is passed in and the box is left empty, so the IME search action searches that
        // key, which gives two results.
        SearchActivity s = open("二季度").get();
        ((EditText) s.findViewById(R.id.search_edittext)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        CustomArticleAdapter results = results(s);
        assertTrue(AppHost.waitFor(() -> results.getItemCount() == 2, 10000));
        SmartRefreshLayout more = s.findViewById(R.id.refresh_layout);
        // SmartRefreshLayout has no getter for its load-more listener, so reflection takes it out
        // and calls it as a pull-up would.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(more)).onLoadMore(more);
        // mFooterNoMoreData turns true once the layout is told there is no more data; after that,
        // still finding two items shows the second page added nothing.
        Field end = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        end.setAccessible(true);
        assertTrue(AppHost.waitFor(() -> getBoolean(end, more), 10000));
        assertEquals(2, results.getItemCount());
    }

    @Test
    public void noMatchShowsTheEmptyLayoutAndKeepsNoHistory() throws Exception {
        // No key is passed, so the box starts empty and the text is typed in as a user would.
        SearchActivity s = open(null).get();
        EditText box = s.findViewById(R.id.search_edittext);
        AppHost.tap(box);
        box.setText("无此内容");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // load_err is the empty-result layout, and waiting on its visibility covers the
        // asynchronous search.
        assertTrue(AppHost.waitFor(() -> s.findViewById(R.id.load_err).getVisibility() == View.VISIBLE, 10000));
        assertTrue(AppHost.texts(s.findViewById(R.id.load_err)).contains("没有查询到相关内容"));
        // A search with no match is not added to the history flow layout.
        assertFalse(AppHost.texts(s.findViewById(R.id.flowlayout)).contains("无此内容"));
        // the box's clear button empties it and goes back to the hot words
        AppHost.tap(s.findViewById(R.id.search_clear));
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, s.findViewById(R.id.load_err).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_hot_word).getVisibility());
    }

    /** As TopFragment's search bar starts it: the flipper's hot word as key, from 1. */
    private static ActivityController<SearchActivity> open(String key) {
        // setup() drives create, start, resume and visible, so the returned controller's views are
        // ready to find and tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        if (key != null) intent.putExtra("key", key);
        intent.putExtra("from", 1);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup();
    }

    private static CustomArticleAdapter results(SearchActivity s) {
        // Callers keep the returned adapter and poll its item count while the search loads.
        return (CustomArticleAdapter) ((RecyclerView) s.findViewById(R.id.list_view)).getAdapter();
    }

    private static boolean getBoolean(Field f, Object o) {
        try {
            // The checked exception is wrapped so the call fits a waitFor lambda; the field was
            // already made accessible, so a failure here fails the test.
            return f.getBoolean(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
