/*
 * Shows the article list of one column, whose columnId and title come from the intent. It has
 * pull-to-refresh, load-more, a cached first page, night and font restyling, and a voice player
 * bar. initMData shows the cached first page and then starts an auto refresh, which reaches
 * getCmsArticles with last_id "0". A first-page response replaces the adapter data and may insert
 * a focus banner row at the top, while later pages are appended. last_id equal to "0" is the
 * single test for the first page everywhere: it decides cache writes and whether the refresh or
 * the load-more indicator is finished. EventBus handlers react to voice, font, night and login
 * events.
 */
package com.teldevel.model.investor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityCustomListBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class ReportsActivity extends CJBaseActivity {

    private VoiceHelper voiceHelper;
    ActivityCustomListBinding binding;
    /**
     * "0" means the first page. onLoadMore replaces it with the last loaded item's getLast_id, and
     * onRefresh resets it.
     */
    private String last_id = "0";
    private int curPage = 1;
    private CustomArticleAdapter topNewsListAdapter;
    /**
     * Holds the focus articles for the banner row; it is cleared on every first-page load.
     */
    private final ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList<>();
    private String columnId = "0";
    private String columnName = "";
    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;
    AppListItemBean.ArticleBean.CaijingHao caijingHao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate calls initMData right after super.onCreate, so binding, voiceHelper and the
        // adapter must already exist by this point.
        super.onCreate(savedInstanceState);
        initMData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // voiceHelper is created in initMView, so it must have run before the first onResume.
        voiceHelper.resume();
    }

    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        showBottomMusic(event.isShow());
        // Only the player start is posted to the UI thread; showBottomMusic runs on the thread
        // that delivered the event.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                voiceHelper.start();
            }
        });
    }

    public void showBottomMusic(boolean b) {
        if (b) {
            voiceHelper.show();
            voiceHelper.refreshImage();
        } else {
            voiceHelper.hide();
        }
        voiceHelper.setVoiceTitle();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initMLocalData() {
        // The cache key is "new_column_page_" plus columnId. The network callback writes it only
        // for first-page responses, so the cache always holds the newest first page.
        String readCache = (String) SharedPreferencesUtils.get("new_column_page_" + columnId, "");
        if (TextUtils.isEmpty(readCache)) {
            return;
        }
        AppListItemBean appListItemBean = GsonUtil.fromJson(readCache, AppListItemBean.class);
        if (appListItemBean == null || appListItemBean.getData() == null) {
            return;
        }
        // dealFirstData also inserts the banner row when the cached page has focus articles.
        dealFirstData(appListItemBean);
        dealDivider(topNewsListAdapter);
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    private void refreshNight() {
        // 0 gives a white background and 2 gives the night background; any other value leaves the
        // background as it was, although the adapter still receives the value.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        } else if (textBg == 2) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        }
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(textBg);
            // Rebinding every row makes the adapter redraw with the new textBg.
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    protected void getCmsArticles() {
        CaijingApplication.instance.articleListVideoType = 0;
        RequestGroup.getArticleListInfo(this, columnId, last_id, curPage, new Callback<AppListItemBean>() {
            @Override
            public AppListItemBean parseNetworkResponse(Response response) throws Exception {
                // This runs before onResponse. The response body can be read only once, so the
                // same string is used for both the cache and parsing.
                String result = response.body().string();
                // Only the first page is cached; load-more pages are never written.
                if ("0".equals(last_id)) {
                    SharedPreferencesUtils.set("new_column_page_" + columnId, result);
                }
                return GsonUtil.fromJson(result, AppListItemBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Finishes whichever indicator the request came from, judged by last_id.
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // With no network, the error layout is shown with the network-error state.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.errorLayout.show();
                    binding.refreshLayout.show();
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.errorLayout.setNetError();
                    } else {
                        binding.errorLayout.setCustomError("点击重新加载");
                    }
                } else {
                    // With a network but a failed request, the error layout appears only when the
                    // list is empty, so already loaded articles stay visible.
                    if (topNewsListAdapter.getItemCount() > 0) {

                    } else {
                        binding.errorLayout.show();
                    }
                }
            }

            @Override
            public void onResponse(AppListItemBean response) {
                // On this path the refresh or load-more indicator is finished too.
                if (response == null || response.getData() == null || isDestroyed()) {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    binding.errorLayout.show();
                    return;
                }

                // Success is the string code "200"; any other code ends the request here after
                // finishing the indicator.
                if (!"200".equals(response.getCode())) {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    // This code clears the stored user info, broadcasts a logout, requests the
                    // list again and shows the password error dialog; other codes only show the
                    // server message.
                    if (String.valueOf(40100).equals(response.getCode())) {
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                        getCmsArticles();
                        AppSingleInstance.getInstance().showPwErrorDialog(ReportsActivity.this, null).show();
                    } else {
                        ToastUtils.showCustomToast(ReportsActivity.this, response.getMsg());
                    }
                    return;
                }

                // Reaching this line means a valid response, so any earlier error layout is
                // hidden.
                binding.errorLayout.hide();
                binding.refreshLayout.show();
                List<AppListItemBean.BaseArticlesBean> lv_data = response.getData().getNormal_articles();
                if (lv_data != null && lv_data.size() > 0) {
                    for (AppListItemBean.BaseArticlesBean bean : lv_data) {
                        // Articles without a caijinghao are skipped. The follow state
                        // is recorded in the app-wide singleton.
                        if (bean.getArticle().getCaijinghao() != null && bean.getArticle().getCaijinghao().getIs_follow() != 0) {
                            AppSingleInstance.getInstance().addCjhFollow(bean.getArticle().getCaijinghao().getId());
                        }
                    }
                    // The first page replaces the list through dealFirstData, which also finishes
                    // the refresh. Later pages are appended and finish the load-more indicator.
                    if ("0".equals(last_id)) {
                        dealFirstData(response);
                    } else {
                        topNewsListAdapter.addData(lv_data);
                        if (lv_data.size() > 0) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    dealDivider(topNewsListAdapter);
                } else {
                    // An empty page only finishes the indicator and leaves the list unchanged.
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    private void dealFirstData(AppListItemBean response) {
        // Both the network callback and the cache path call this, and the activity may be gone by
        // the time a response arrives.
        if (isDestroyed()) {
            return;
        }

        AppListItemBean.DataBean articles = response.getData();
        // Copies the articles into a new ArrayList, so the adapter does not hold the response's
        // own list.
        ArrayList<AppListItemBean.BaseArticlesBean> data = new ArrayList<>(articles.getNormal_articles());
        topNewsListAdapter.setNewInstance(data);
        // Runs after setNewInstance so the banner is inserted at index 0 of the new data.
        setBannerData(articles);
        binding.refreshLayout.finishRefresh();
    }

    private void setBannerData(AppListItemBean.DataBean articles) {
        listPostions.clear();
        if (articles.getFocus_articles() != null && articles.getFocus_articles().size() > 0) {
            listPostions.addAll(articles.getFocus_articles());
        }
        // The banner is added only when there are focus articles and the list is not empty. The
        // display-type check below keeps it from being inserted twice.
        if (listPostions.size() > 0 && (topNewsListAdapter.getItemCount() > 0)) {
            AppListItemBean.BaseArticlesBean articlesBean = topNewsListAdapter.getItem(0);
            // 900 is the display type of the focus banner header
            if (articlesBean.getArticle().getDisplay_type() != 900) {
                AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
                baseArticlesBean.setItem(listPostions);
                AppListItemBean.ArticleBean article = new AppListItemBean.ArticleBean();
                article.setDisplay_type(900);
                baseArticlesBean.setArticle(article);
                topNewsListAdapter.addData(0, baseArticlesBean);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the app-wide repeat flag each time this page leaves the foreground.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        voiceHelper.pause();
    }

    @Override
    public void onDestroy() {
        // Resets the list video type set in getCmsArticles so that it does not carry over to other
        // pages.
        CaijingApplication.instance.articleListVideoType = 0;
        voiceHelper.destroy();
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityCustomListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // Tapping the error layout hides it and runs initMData again: the cached page is reloaded
        // and a new refresh starts.
        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.errorLayout.getVisibility() == View.VISIBLE) {
                    binding.errorLayout.setVisibility(View.GONE);
                }
                initMData();
            }
        });
        voiceHelper = new VoiceHelper(this, binding.flVoice.flVoice);
        topNewsListAdapter = new CustomArticleAdapter();
        binding.listView.setLayoutManager(ViewUtil.getVerticalLinearManager(this));
        binding.listView.setAdapter(topNewsListAdapter);
        // play states 3 and 2: playing or buffering
        if (VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 2) {
            showBottomMusic(true);
        } else {
            showBottomMusic(false);
        }
        // Applies the current day or night background and palette once the adapter exists.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                DataAnalyticsHelper.onEvent(ReportsActivity.this, Constants.PULL_REFRESH, "研报");
                // With an empty list, last_id and curPage stay unchanged, so load-more requests
                // the same page again.
                if (topNewsListAdapter.getData().size() > 0) {
                    // For example, after the first page, last_id takes the last item's getLast_id
                    // and curPage goes from 1 to 2 for the next request.
                    last_id = topNewsListAdapter.getData().get(topNewsListAdapter.getData().size() - 1).getLast_id();
                    ++curPage;
                }
                getCmsArticles();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both paging values are reset before the request, so the response counts as a
                // first page and replaces the list.
                last_id = "0";
                curPage = 1;
                DataAnalyticsHelper.onEvent(ReportsActivity.this, Constants.PULL_DOWN_REFRESH, "研报");
                getCmsArticles();
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
            }
        });
        topNewsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // Repeated taps within the double-click window are ignored.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                AppListItemBean.BaseArticlesBean articlesBean = topNewsListAdapter.getItem(position);
                // The whole current list is passed with the tapped article.
                ArticleDispatcher.jumpTo(ReportsActivity.this, articlesBean, "", "" + articlesBean.getArticle().getColumn_id(), (ArrayList<AppListItemBean.BaseArticlesBean>) topNewsListAdapter.getData());

                // The read mark is stored only once per article. All rows are rebound 200 ms later
                // so the read state shows after the next page opens.
                if (!SharedPreferencesOpt.isArticleRead(articlesBean.getArticle().getId())) {
                    SharedPreferencesOpt.setArticleRead(articlesBean.getArticle().getId());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (topNewsListAdapter != null) {
                                topNewsListAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 200);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initMData() {
        // getStringExtra returns null for a missing extra, and in that case the cache key ends in
        // "null".
        columnId = getIntent().getStringExtra("columnId");
        columnName = getIntent().getStringExtra("columnName");
        binding.titleBar.resetTitle(columnName);
        initMLocalData();
        // autoRefresh triggers onRefresh after the delay, which resets the paging values and
        // requests the first page.
        binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Login and logout both reload from the first page, since the list can differ by user.
        if (event.isLogin()) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        } else if (event.isLogout()) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        }
    }

    /**
     * Signed-out users are sent to LoginActivity and nothing else happens. Otherwise the stored
     * favourite flag is flipped before the matching request is sent, and every row is rebound on
     * success.
     */
    protected void sendFavorites(AppListItemBean.BaseArticlesBean articlesBean, CustomArticleAdapter adapter) {
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true));
            return;
        }

        // The key joins "news_favorite_status", the user name and the article id, so each flag is
        // kept per user and per article.
        if ((Boolean) SharedPreferencesUtils.get("news_favorite_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false)) {
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false);
            RequestGroup.favoriteDelete(this, "0", articlesBean.getArticle().getId() + "", new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    String result = response.body().string();
                    return GsonUtil.fromJson(result, BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(ReportsActivity.this, getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(Object response) {
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), true);
            RequestGroup.clickArticleFavorites(this, "0", articlesBean.getArticle().getId() + "", new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    String favoriteResult = response.body().string();
                    return favoriteResult;
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(ReportsActivity.this, "操作失败");
                }

                @Override
                public void onResponse(Object response) {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Works like sendFavorites, but opens login with request code 1000 and sends a single like
     * request whose action is "0" when the stored flag says the article is liked and "1" when it
     * does not.
     */
    protected void sendLike(AppListItemBean.BaseArticlesBean articlesBean, CustomArticleAdapter adapter) {
        if (!isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true), 1000);
            return;
        }

        if ((Boolean) SharedPreferencesUtils.get("news_like_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false)) {
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false);
            // The stored user name and password are sent with the request.
            RequestGroup.clickArticleLike(this, "0", articlesBean.getArticle().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback<BaseBean>() {
                @Override
                public BaseBean parseNetworkResponse(Response response) throws Exception {
                    String result = response.body().string();
                    return GsonUtil.fromJson(result, BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(ReportsActivity.this, "取消失败");
                }

                @Override
                public void onResponse(BaseBean response) {
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), true);
            RequestGroup.clickArticleLike(this, "1", articlesBean.getArticle().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback<BaseBean>() {
                @Override
                public BaseBean parseNetworkResponse(Response response) throws Exception {
                    String result = response.body().string();
                    return GsonUtil.fromJson(result, BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(ReportsActivity.this, "点赞失败");
                }

                @Override
                public void onResponse(BaseBean response) {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
