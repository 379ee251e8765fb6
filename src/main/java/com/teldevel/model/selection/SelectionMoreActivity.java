/*
 * Shows a paged article list for one selection, named by the "selectionId" intent extra, with
 * pull-to-refresh, load-more, a cached first page, an optional banner row and a bottom audio bar.
 * initMData reads the extras, draws any page cached in SharedPreferences, then calls autoRefresh.
 * onRefresh resets last_id to "0" before calling getCmsArticles, while onLoadMore takes last_id
 * from the final list row. The callbacks read last_id to choose between replacing the list and
 * finishing the refresh, or appending and finishing the load-more. Event-bus handlers react to
 * voice, font, night-mode and login events, and sendFavorites and sendLike flip per-user flags
 * before calling the server.
 */
package com.teldevel.model.selection;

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

public class SelectionMoreActivity extends CJBaseActivity {
    ActivityCustomListBinding binding;
    private CustomArticleAdapter topNewsListAdapter;
    /**
     * Paging cursor: "0" asks for the first page, any other value is the getLast_id of the last
     * adapter row. The request callbacks read it when the response arrives, not when the request
     * was sent.
     */
    private String last_id = "0";
    /**
     * Focus articles from the latest first page; setBannerData clears and refills it, and the
     * banner row is built from it.
     */
    private final ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList<>();
    public int firstVisible = 0, visibleCount = 0, totalCount = 0;
    private VoiceHelper voiceHelper;
    private String special_title, specialId;
    AppListItemBean.ArticleBean.CaijingHao caijingHao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The error-layout click reuses initMData as its retry path.
        initMData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume relies on voiceHelper having been built in initMView.
        voiceHelper.resume();
    }


    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        // Shows or hides the audio bar from the event. The handler has no thread mode, so it runs
        // on the posting thread, and runOnUiThread makes start run on the main thread, at once if
        // it is already there.
        showBottomMusic(event.isShow());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                voiceHelper.start();
            }
        });
    }

    public void showBottomMusic(boolean show) {
        if (show) {
            voiceHelper.show();
            voiceHelper.refreshImage();
        } else {
            voiceHelper.hide();
        }
        // The title is refreshed whether the bar is shown or hidden.
        voiceHelper.setVoiceTitle();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * @description: 获取上次加载的缓存数据
     */
    @Override
    public void initMLocalData() {
        // The cache is keyed per selection id, so each selection keeps its own last first page.
        // The empty default means nothing was cached and nothing is drawn. Only getCmsArticles
        // writes this key, and only for a successful first page.
        String json = (String) SharedPreferencesUtils.get("selection_news_list_"+ specialId, "");
        if (TextUtils.isEmpty(json)) {
            return;
        } else {
            AppListItemBean bean = GsonUtil.fromJson(json, AppListItemBean.class);
            if (bean != null) {
                // Cached data takes the same path as a live first page. It replaces the adapter
                // contents and may add the banner row, and dealDivider then runs over the result.
                dealFirstData(bean);
                dealDivider(topNewsListAdapter);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Re-applies the font style to the whole view tree of this page.
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * 处理新闻页夜间模式
     */
    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    private void refreshNight() {
        // Only stored values 0 and 2 change the root background, to white or to the night colour.
        // Any other value leaves the background as it was but is still handed to the adapter. The
        // null check covers a call before initMView has created the adapter. All rows are rebound
        // so they pick up the new value.
        int textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        } else if (textBg == 2) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        }
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(textBg);
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }


    /**
     * @description: 获取接口数据
     */
    protected void getCmsArticles() {
        // Reset to 0 before each request and again in onDestroy.
        CaijingApplication.instance.articleListVideoType = 0;
        RequestGroup.getSelectionArticles(this, specialId, last_id, new Callback<AppListItemBean>() {
            @Override
            public AppListItemBean parseNetworkResponse(Response response) throws Exception {
                // The raw body is cached only when last_id is "0", the code is "200" and data is
                // non-null. For example, a first page with code "200" is stored under
                // "selection_news_list_" plus specialId. A page fetched with last_id "123" is not
                // stored, so a load-more or an error never overwrites the cache.
                String result = response.body().string();
                AppListItemBean bean = GsonUtil.fromJson(result, AppListItemBean.class);
                if ("0".equals(last_id) && bean != null && "200".equals(bean.getCode()) && bean.getData() != null) {
                    SharedPreferencesUtils.set("selection_news_list_"+ specialId, result);
                }
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Stops whichever spinner matches the request kind.
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // With no network, the error layout is shown in its network-error state. With a
                // network and an empty list, the error layout is shown alone. With a network and
                // rows already present, the list stays as it is after a failed load-more.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.errorLayout.show();
                    binding.refreshLayout.show();
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.errorLayout.setNetError();
                    } else {
                        binding.errorLayout.setCustomError("点击重新加载");
                    }
                } else if (topNewsListAdapter.getItemCount() <= 0) {
                    binding.errorLayout.show();
                }
            }

            @Override
            public void onResponse(AppListItemBean response) {
                // A null bean, a "200" with no data, or a destroyed activity all show the error
                // layout and stop the spinner without touching the list.
                if (response == null || (response.getData() == null && "200".equals(response.getCode())) || isDestroyed()) {
                    binding.errorLayout.show();
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    return;
                }


                if (!"200".equals(response.getCode())) {

                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Code 40100 clears the stored user, logs out through EventHelper, requests
                    // the list again with the same last_id and shows the password-error dialog.
                    // Any other non-200 code shows the server message as a toast.
                    if (String.valueOf(40100).equals(response.getCode())) {
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                        getCmsArticles();
                        AppSingleInstance.getInstance().showPwErrorDialog(SelectionMoreActivity.this, null).show();
                    } else {
                        ToastUtils.showCustomToast(SelectionMoreActivity.this, response.getMsg());
                    }
                } else {
                    // Success path: hide the error layout and show the list.
                    binding.errorLayout.hide();
                    binding.refreshLayout.show();
                    AppListItemBean.DataBean dataBean = response.getData();
                    List<AppListItemBean.BaseArticlesBean> normalListData = dataBean.getNormal_articles();
                    if (normalListData != null && normalListData.size() > 0) {
                        for (AppListItemBean.BaseArticlesBean baseArticlesBean : normalListData) {
                            // Each normal article whose caijinghao has a non-zero is_follow adds
                            // its caijinghao id to AppSingleInstance. getArticle and getCaijinghao
                            // are dereferenced directly, so each normal article is expected to
                            // carry both.
                            if (baseArticlesBean.getArticle().getCaijinghao().getIs_follow() != 0) {
                                AppSingleInstance.getInstance().addCjhFollow(baseArticlesBean.getArticle().getCaijinghao().getId());
                            }
                        }
                        // A first page replaces the rows through dealFirstData, and a later page
                        // is appended after the existing rows.
                        if ("0".equals(last_id)) {
                            dealFirstData(response);
                        } else {
                            topNewsListAdapter.addData(normalListData);
                            if (normalListData.size() > 0) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        dealDivider(topNewsListAdapter);

                    } else {
                        // An empty or null normal list leaves the adapter untouched and only stops
                        // the spinner; this path does not mark the list as having no more data.
                        if ("0".equals(last_id)) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                }
            }
        });
    }

    private void dealFirstData(AppListItemBean response) {
        // Both the cache path and the network path reach here, so a destroyed activity is skipped
        // before any view work.
        if (isDestroyed()) return;
        AppListItemBean.DataBean dataBean = response.getData();
        // The normal list is copied into a new ArrayList, which needs a non-null list; the network
        // path checks this before calling.
        ArrayList<AppListItemBean.BaseArticlesBean> normalListData = new ArrayList<>(dataBean.getNormal_articles());
        topNewsListAdapter.setNewInstance(normalListData);
        // The banner is added after setNewInstance so it goes above the fresh rows. finishRefresh
        // runs for cached data as well as for a network page.
        setBannerData(dataBean);
        binding.refreshLayout.finishRefresh();
    }

    private void setBannerData(AppListItemBean.DataBean dataBean) {
        // Rebuilt on every first page. A banner row is inserted only when there are focus
        // articles, at least one normal row, and the top row is not already of display type 900.
        // For example, 3 focus articles and 10 rows give a banner row at position 0 holding the 3
        // items, for 11 rows in all. With no rows, no banner is added.
        listPostions.clear();
        if (dataBean.getFocus_articles() != null && dataBean.getFocus_articles().size() > 0) {
            listPostions.addAll(dataBean.getFocus_articles());
        }
        if (listPostions.size() > 0) {
            if (topNewsListAdapter.getItemCount() > 0) {
                // 如果第一条数据还不是轮播图，则在列表顶部插入
                AppListItemBean.BaseArticlesBean bean = topNewsListAdapter.getItem(0);
                if (bean.getArticle().getDisplay_type() != 900) {
                    // A synthetic row: its ArticleBean has only display type 900 set, and the
                    // focus articles go in its item field.
                    AppListItemBean.BaseArticlesBean bannerData = new AppListItemBean.BaseArticlesBean();
                    bannerData.setItem(listPostions);
                    AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
                    articleBean.setDisplay_type(900);
                    bannerData.setArticle(articleBean);
                    topNewsListAdapter.addData(0, bannerData);
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clears the static video repeat flag and pauses the audio bar whenever the page leaves
        // the foreground.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        voiceHelper.pause();
    }

    @Override
    public void onDestroy() {
        CaijingApplication.instance.articleListVideoType = 0;
        // The audio helper is torn down before the base class finishes destroying the activity.
        voiceHelper.destroy();
        super.onDestroy();
    }


    @Override
    protected View getPageLayout() {
        // Returns the root of the binding inflated in initMBinding, so initMBinding has to run
        // first.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityCustomListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // Tapping the error layout hides it and reruns initMData, which redraws the cache and
        // starts a new delayed refresh.
        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.errorLayout.getVisibility() == View.VISIBLE) {
                    binding.errorLayout.setVisibility(View.GONE);
                }
                initMData();
            }
        });
        // Every voice call in this class goes through this helper, which wraps the flVoice view.
        voiceHelper = new VoiceHelper(this, binding.flVoice.flVoice);

        topNewsListAdapter = new CustomArticleAdapter();
        binding.listView.setLayoutManager(ViewUtil.getVerticalLinearManager(this));
        binding.listView.setAdapter(topNewsListAdapter);
        // 播放状态为 2 或 3 时显示底部音频条
        if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 3) {
            showBottomMusic(true);
        } else {
            showBottomMusic(false);
        }
        // Runs after the adapter exists so it also receives the stored background value.
        refreshNight();

    }


    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                DataAnalyticsHelper.onEvent(SelectionMoreActivity.this, Constants.PULL_REFRESH, "研报");
                // The cursor comes from the last row. With an empty list, last_id keeps its
                // current value; if that is "0", the call behaves as a first-page load.
                if (topNewsListAdapter.getData().size() > 0) {
                    last_id = topNewsListAdapter.getData().get(topNewsListAdapter.getData().size() - 1).getLast_id();
                }
                getCmsArticles();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The cursor is reset before the request so the callbacks treat the result as a
                // first page. The static video play state is also cleared.
                last_id = "0";
                DataAnalyticsHelper.onEvent(SelectionMoreActivity.this, Constants.PULL_DOWN_REFRESH, "研报");
                getCmsArticles();
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
            }
        });


        topNewsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // NoDoubleClickUtils filters rapid taps, and the whole adapter list goes to
                // ArticleDispatcher with the tapped row. The first time an article is opened it is
                // marked read. A no-argument Handler on the main thread then rebinds all rows
                // after 200 ms so they show the read state. Any exception is caught and printed,
                // so a bad row does not end the click handler with a crash.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    AppListItemBean.BaseArticlesBean bean = topNewsListAdapter.getItem(position);
                    ArticleDispatcher.jumpTo(this,
                            bean,
                            "", "" + bean.getArticle().getColumn_id(), (ArrayList<AppListItemBean.BaseArticlesBean>) topNewsListAdapter.getData());
                    if (!SharedPreferencesOpt.isArticleRead(bean.getArticle().getId())) {
                        SharedPreferencesOpt.setArticleRead(bean.getArticle().getId());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (topNewsListAdapter != null) {
                                    topNewsListAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 200);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    @Override
    protected void initMData() {
        // The extras are read again on every call, including retries from the error layout.
        specialId = getIntent().getStringExtra("selectionId");
        special_title = getIntent().getStringExtra("special_title");
        binding.titleBar.resetTitle(special_title);
        initMLocalData();
        // autoRefresh starts the refresh after Config.REFRESH_DELAY, and that refresh fires
        // onRefresh, which fetches the first page.
        binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Login and logout both start the same delayed refresh; LoginEvents that are neither are
        // ignored.
        if (event.isLogin()) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        } else if (event.isLogout()) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        }
    }

    /**
     * Without login, opens LoginActivity with isGetUserInfo set. Otherwise the flag key is
     * "news_favorite_status" plus the user name plus the article id; for user "u" and article 42
     * that gives "news_favorite_statusu42". The flag is written before the request is sent, and
     * the callbacks do not touch it.
     */
    protected void sendFavorites(AppListItemBean.BaseArticlesBean data, CustomArticleAdapter adapter) {
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true));
        } else {
            if ((boolean) SharedPreferencesUtils.get("news_favorite_status" + SharedPreferencesOpt.getUserName() + data.getArticle().getId(), false)) {
                SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + data.getArticle().getId(), false);
                // A stored true means the article was already a favourite, so favoriteDelete is
                // called. Otherwise clickArticleFavorites is called. Either successful response
                // rebinds the rows so they re-read the flag.
                RequestGroup.favoriteDelete(this, "0", data.getArticle().getId() + "", new Callback<BaseBean>() {

                    @Override
                    public BaseBean parseNetworkResponse(Response response) throws Exception {
                        String result = response.body().string();
                        return GsonUtil.fromJson(result, BaseBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCustomToast(SelectionMoreActivity.this, getString(R.string.net_error_conn));
                    }

                    @Override
                    public void onResponse(BaseBean response) {
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + data.getArticle().getId(), true);
                RequestGroup.clickArticleFavorites(this, "0", data.getArticle().getId() + "", new Callback<String>() {

                    @Override
                    public String parseNetworkResponse(Response response) throws Exception {
                        String result = response.body().string();
                        return result;
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCustomToast(SelectionMoreActivity.this, "操作失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

        }
    }


    /**
     * Same scheme as sendFavorites, with the "news_like_status" key. Login is started for a result
     * with request code 1000, and onActivityResult only passes it to the superclass.
     * clickArticleLike gets "0" when the stored flag was true and "1" otherwise, together with the
     * stored user name and password. Each error callback shows its own toast.
     */
    protected void sendLike(AppListItemBean.BaseArticlesBean data, CustomArticleAdapter adapter) {
        if (!isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true), 1000);
        } else {
            if ((boolean) SharedPreferencesUtils.get("news_like_status" + SharedPreferencesOpt.getUserName() + data.getArticle().getId(), false)) {
                SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + data.getArticle().getId(), false);
                RequestGroup.clickArticleLike(this, "0", data.getArticle().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback<BaseBean>() {
                    @Override
                    public BaseBean parseNetworkResponse(Response response) throws Exception {
                        String result = response.body().string();
                        return GsonUtil.fromJson(result, BaseBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCustomToast(SelectionMoreActivity.this, "取消失败");
                    }

                    @Override
                    public void onResponse(BaseBean response) {
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + data.getArticle().getId(), true);
                RequestGroup.clickArticleLike(this, "1", data.getArticle().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback<BaseBean>() {
                    @Override
                    public BaseBean parseNetworkResponse(Response response) throws Exception {
                        String result = response.body().string();
                        return GsonUtil.fromJson(result, BaseBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCustomToast(SelectionMoreActivity.this, "点赞失败");
                    }

                    @Override
                    public void onResponse(BaseBean response) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }


}
