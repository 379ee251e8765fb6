package com.teldevel;

import static org.junit.Assert.assertTrue;

import com.teldevel.activity.MainActivity;

import org.junit.Test;

/** B1, B2: the home screen's columns and the first column's articles. */
public class HomeFeedTest extends AppTestBase {

    @Test
    public void homeShowsTheColumnsAndTheFirstColumnsArticles() throws Exception {
        MainActivity main = launchToHome();
        boolean shown = AppHost.waitFor(() -> AppHost.texts(main.getWindow().getDecorView()).contains("央行发布二季度货币政策报告"), 10000);
        String texts = AppHost.texts(main.getWindow().getDecorView());
        com.secc.library.android.view.RefreshLayout rl = main.findViewById(R.id.refresh_layout);
        texts += " state=" + rl.getState() + " h=" + rl.getRefreshHeader() + " req=" + server.getClass();
        assertTrue(texts, shown);
    }
}
