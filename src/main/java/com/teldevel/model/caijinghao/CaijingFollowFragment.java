/*
 * Shows a feed of followed accounts: a horizontal strip of followed accounts, a vertical article
 * list that can start with a banner row, and a recommendation grid shown when the user is logged
 * out or follows nobody. During view setup, the cached JSON of the last first-page response is
 * parsed on a background thread and rendered. Network loads through getCmsArticles then rebuild
 * the strip and either replace the article list (cursor last_id is "0") or append to it.
 * refreshPage picks the logged-out, empty or has-data panels from the login state and the size of
 * followCJHs. A successful follow, a follow event, or a login with nothing pending reloads the
 * first page; logout clears both account lists instead.
 */
package com.teldevel.model.caijinghao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.CjFollowBean;
import com.teldevel.bean.FollowListBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentCaijingFollowBinding;
import com.teldevel.event.CaijingHaoFollowEvent;
import com.teldevel.event.CaijingHaoRefreshEvent;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.ThreadHelper;
import com.teldevel.listener.OnIntentListener;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.MyFollowActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CaijingFollowFragment extends CJBaseFragment {
    FragmentCaijingFollowBinding binding;

    CaijingFollowHorizonAdapter horizonAdapter;
    CaijingRecomGridAdapter gridAdapter;

    /**
     * Paging cursor for the recommendation grid; "0" requests the first page, and the "get other"
     * button sets it to the last_id of the last recommended item.
     */
    private String recom_last_id = "0";
    /**
     * Paging cursor for the article feed; "0" means a full refresh that replaces the list and may
     * update the cache, any other value means load-more that appends.
     */
    private String last_id = "0";
    private CustomArticleAdapter topNewsListAdapter;
    private ArrayList<AppListItemBean.ArticleBean.CaijingHao> recomCJHs;
    private ArrayList<AppListItemBean.ArticleBean.CaijingHao> followCJHs;
    /**
     * Focus articles that setBannerData collects into the synthetic banner row at the top of the
     * list.
     */
    private ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList<>();
    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;
    private int curPosition = 0;
    // 文章更新的间隔时间 单位：min
    public static final int articleUpdataTime = 30;
    /**
     * Time in milliseconds of the last first-page network load; it starts at 0, so the first
     * initMData call always triggers an auto refresh.
     */
    private long lastupdatetime;
    /**
     * Comma-separated ids chosen in the recommendation grid and waiting to be followed; it
     * survives a login round trip and is cleared only after a follow response reports is_follow 1.
     */
    String followIds;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Three cases. Logged in with follows shows the data panel. Logged in with an empty followCJHs
     * shows the empty panel with the "unfollowed" text and fetches recommendations. Logged out
     * shows the login prompt over the empty panel and fetches recommendations. Because it reads
     * followCJHs, it must run after that list has been rebuilt from a response.
     */
    private void refreshPage() {
        if (isLogin()) {
            binding.rlUnLogin.setVisibility(View.GONE);
            if (followCJHs.size() > 0) {
                binding.rlNoData.setVisibility(View.GONE);
                binding.rlHasData.setVisibility(View.VISIBLE);
                binding.tvUnFollow.setVisibility(View.GONE);
            } else {
                binding.rlNoData.setVisibility(View.VISIBLE);
                binding.rlHasData.setVisibility(View.GONE);
                binding.tvUnFollow.setVisibility(View.VISIBLE);
                getRecommendList();
            }
        } else {
            binding.rlUnLogin.setVisibility(View.VISIBLE);
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.rlHasData.setVisibility(View.GONE);
            binding.tvUnFollow.setVisibility(View.GONE);
            getRecommendList();
        }
    }

    /**
     * Builds both account lists and hands them to their adapters, so later code must mutate these
     * same list objects and notify the adapter rather than replace the lists.
     */
    private void initGridView() {
        followCJHs = new ArrayList<>();
        binding.hRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        horizonAdapter = new CaijingFollowHorizonAdapter(followCJHs, getContext());
        binding.hRecyclerview.setAdapter(horizonAdapter);
        horizonAdapter.setCjhClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                // The index counts the entry that getCmsArticles and initMLocalData insert at
                // position 0, so it indexes followCJHs directly.
                int index = (int) obj;
                AppListItemBean.ArticleBean.CaijingHao caijingHao = followCJHs.get(index);
                Intent intent = new Intent(getContext(), CaijingSubActivity.class);
                intent.putExtra("caijinghao_id", caijingHao.getId());
                jumpActivity(intent);

            }
        });
        horizonAdapter.setMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                Intent intent = new Intent(getContext(), CaijingMoreActivity.class);
                jumpActivity(intent);
                DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_CAIJINGHAO_MORE_FOLLOW, "财经号关注更多按钮点击");
            }
        });
        horizonAdapter.setAllClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                Intent intent = new Intent(getContext(), MyFollowActivity.class);
                // Whatever result comes back from the follow-management screen, the feed is
                // reloaded from the first page, since follows may have changed there.
                jumpActivityForResult(intent, new OnIntentListener() {
                    @Override
                    public void onResult(ActivityResult result) {
                        last_id = "0";
                        getCmsArticles();
                    }
                });
                DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_CAIJINGHAO_ALL_FOLLOW, "财经号全部关注按钮点击");
            }
        });
        recomCJHs = new ArrayList<>();
        binding.gridView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Turns off the change animation so that the notifyItemChanged calls from selection
        // toggles redraw the cell without the default cross-fade.
        if (binding.gridView.getItemAnimator() != null)
            binding.gridView.getItemAnimator().setChangeDuration(0L);
        gridAdapter = new CaijingRecomGridAdapter(recomCJHs, getContext());
        binding.gridView.setAdapter(gridAdapter);
        gridAdapter.setClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                // Toggles selection in place; checkSelectCjhs later reads these flags to build
                // followIds.
                int index = (int) obj;
                boolean isSelected = recomCJHs.get(index).isSelected();
                recomCJHs.get(index).setSelected(!isSelected);
                gridAdapter.notifyItemChanged(index);
            }
        });
        gridAdapter.setOnItemClickListener(obj -> {
            AppListItemBean.ArticleBean.CaijingHao caijingHao = (AppListItemBean.ArticleBean.CaijingHao) obj;
            Intent intent = new Intent(getContext(), CaijingSubActivity.class);
            intent.putExtra("caijinghao_id", caijingHao.getId());
            startActivity(intent);
        });
    }

    AppListItemBean appListItemBean;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initMLocalData() {

        // Cache load. onIOThread parses the saved response into the shared appListItemBean field
        // and fills followCJHs. onUISuccess then renders the articles from that field on the UI
        // thread.
        ThreadHelper.create(this, new ThreadHelper.OnThreadListener() {
            @Override
            public void onIOThread() {
                String responseStr = (String) SharedPreferencesUtils.get("caijing_follow_list", "");
                // No cache yet: appListItemBean stays as it was (null on first use), so
                // onUISuccess only hides the loading view.
                if (TextUtils.isEmpty(responseStr))
                    return;

                try {
                    appListItemBean = GsonUtil.fromJson(responseStr, AppListItemBean.class);
                    if (appListItemBean.getData().getFollow_lists() == null ||
                            appListItemBean.getData().getFollow_lists().size() <= 0) {
                        // No followed accounts in the cache: the strip stays empty, but
                        // appListItemBean is still set, so onUISuccess still renders the cached
                        // articles.
                        return;
                    }
                    // Same strip layout as getCmsArticles builds: a default-constructed entry
                    // first, then the followed accounts, then an entry with id -2 when follow_all
                    // is 0. With three follows and follow_all 0, the list holds five entries.
                    AppListItemBean.ArticleBean.CaijingHao caijingHao = new AppListItemBean.ArticleBean.CaijingHao();
                    followCJHs.add(caijingHao);
                    followCJHs.addAll(appListItemBean.getData().getFollow_lists());
                    if (appListItemBean.getData().getFollow_all() == 0) {
                        AppListItemBean.ArticleBean.CaijingHao caijingHao1 = new AppListItemBean.ArticleBean.CaijingHao();
                        caijingHao1.setId(-2);
                        followCJHs.add(caijingHao1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A cache that cannot be parsed is dropped and erased, so the next start does
                    // not fail on it again.
                    appListItemBean = null;
                    SharedPreferencesUtils.set("caijing_follow_list", "");
                }
            }

            @Override
            public void onUISuccess() {
                if (appListItemBean != null) {
                    dealFirstData(appListItemBean, true);
                    // dealDivider is given the adapter right after its data has been replaced.
                    dealDivider(topNewsListAdapter);
                }
                binding.loadingLayout.hide();
            }

            @Override
            public void onUIError() {
                binding.loadingLayout.hide();
            }

        });
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent fontStyleChangeEvent) {
        if (topNewsListAdapter != null)
            topNewsListAdapter.notifyDataSetChanged();
    }


    @Override
    public void initMData() {
        if (binding != null) {
            // 1000 * 60 * 30 = 1,800,000 ms. For example, with the last network load 10 minutes
            // ago nothing happens, and after 31 minutes the refresh layout auto-refreshes, which
            // calls onRefresh and so getCmsArticles with last_id "0".
            if (System.currentTimeMillis() - lastupdatetime > 1000 * 60 * articleUpdataTime) {
                // 自动刷新
                binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent loginEvent) {
        // With pending ids from the recommendation grid, login leads to following them, and a
        // successful follow reloads the feed itself. Otherwise the feed is reloaded directly.
        if (loginEvent.isLogin()) { // 登录成功，去关注
            if (followIds != null) {
                followCaijingHao(followIds, "1");
            } else {
                getCmsArticles();
            }
        } else if (loginEvent.isLogout()) { // 退出登录，去除关注数据，显示推荐数据
            // Logout clears both lists and both cursors, and refreshPage then shows the login
            // prompt and fetches the first recommendation page.
            followCJHs.clear();
            recomCJHs.clear();

            recom_last_id = "0";
            last_id = "0";
            refreshPage();
        }
    }

    @Subscribe
    public void onEventMainThread(CaijingHaoFollowEvent caijingHaoFollowEvent) {
        // Any follow change posted elsewhere triggers a first-page reload.
        last_id = "0";
        getCmsArticles();
    }

    @Subscribe
    public void onEventMainThread(CaijingHaoRefreshEvent event) {
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Subscribe
    public void onEventMainThread(NightEvent sightSeeingEvent) {
        refreshNight();
    }

    private void refreshNight() {
        // Mode 0 applies the day colours and mode 2 the night colours. Any other non-zero value
        // leaves the container colours as they are but still passes the mode to the three adapters
        // below.
        int textMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textMode != 0) {
            if (textMode == 2) {
                binding.rlRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                binding.rlHasData.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_3C3C3C));
                binding.rlHasFollow.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_3C3C3C));
                binding.rlFollowTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_3C3C3C));
                binding.rlUnLogin.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                binding.hRecyclerview.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                binding.btnFollowLogin.setBackgroundResource(R.drawable.btn_red_selector_night);
                binding.btnFollowAll.setBackgroundResource(R.drawable.btn_red_selector_night);
                binding.btnFollowLogin.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
                binding.btnFollowAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
            }
        } else {
            binding.rlFollowTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F8F8F8));

            binding.rlUnLogin.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.rlRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.rlHasData.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F8F8F8));
            binding.rlHasFollow.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F8F8F8));
            binding.hRecyclerview.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.btnFollowLogin.setBackgroundResource(R.drawable.btn_red_selector);
            binding.btnFollowAll.setBackgroundResource(R.drawable.btn_red_selector);
            binding.btnFollowLogin.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.btnFollowAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        }
        // Each adapter receives the mode and redraws every row; the null checks allow this to run
        // before the adapters are built.
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(textMode);
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
        if (horizonAdapter != null) {
            horizonAdapter.setTextBg(textMode);
            horizonAdapter.notifyItemRangeChanged(0, horizonAdapter.getItemCount());
        }
        if (gridAdapter != null) {
            gridAdapter.setTextBg(textMode);
            gridAdapter.notifyItemRangeChanged(0, gridAdapter.getItemCount());
        }
    }

    private void checkSelectCjhs() {
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the ids of selected entries with commas. For example, selected ids 12 and 34 give
        // "12,34," and the trailing comma is then removed to leave "12,34".
        for (int i = 0; i < recomCJHs.size(); i++) {
            if (recomCJHs.get(i).isSelected()) {
                stringBuilder.append(recomCJHs.get(i).getId()).append(",");
            }
        }
        // With nothing selected the builder is empty, so the user is asked to pick an account
        // first and no request is sent.
        if ("".equals(stringBuilder.toString())) {
            showToast("请先选择财经号");
        } else {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            followIds = stringBuilder.toString();
            DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_CAIJINGHAO_ONE_KEY_FOLLOW, "财经号一键关注按钮点击");
            // When logged out, the ids are kept in followIds and the follow is sent from the login
            // result callback. The LoginEvent subscriber also reads followIds when the login event
            // arrives.
            if (!isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.putExtra("isGetUserInfo", true);
                this.jumpActivityForResult(intent, new OnIntentListener() {
                    @Override
                    public void onResult(ActivityResult result) {
                        followCaijingHao(followIds, "1");
                    }
                });
            } else {
                followCaijingHao(followIds, "1");
            }
        }
    }

    private void getRecommendList() {
        // The second argument is passed as "0" for every call here.
        RequestGroup.getCaijingRecommendList(this,
                recom_last_id, "0", new Callback<FollowListBean>() {
            @Override
            public FollowListBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), FollowListBean.class);
            }

            // Errors are ignored, so the grid keeps its previous contents.
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(FollowListBean followListBean) {
                // The grid is emptied before the response is checked, so a failed or non-200
                // response leaves it empty.
                if (recomCJHs != null) {
                    recomCJHs.clear();
                    gridAdapter.notifyDataSetChanged();
                }
                if (followListBean != null && followListBean.getData() != null) {
                    FollowListBean.DataBean dataBean = followListBean.getData();
                    if ("200".equals(followListBean.getCode())) {
                        if (dataBean != null && dataBean.getCaijinghao_lists() != null) {
                            recomCJHs.addAll(dataBean.getCaijinghao_lists());

                            for (int i = 0; i < recomCJHs.size(); i++) {
                                // Every returned account starts selected, so the one-key follow
                                // button follows the whole page unless the user deselects some.
                                recomCJHs.get(i).setSelected(true);
                            }
                        }
                        if (recomCJHs.size() > 0) {
                            binding.btnFollowAll.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnFollowAll.setVisibility(View.GONE);
                        }
                        // The "get other" button is hidden when the server reports fewer than 2
                        // pages, because there is no further page to fetch.
                        if (dataBean != null && dataBean.getTotal_page() < 2) {
                            binding.getOther.setVisibility(View.GONE);
                        } else {
                            binding.getOther.setVisibility(View.VISIBLE);
                        }
                        gridAdapter.notifyDataSetChanged();
                    } else {
                        showToast(followListBean.getMsg());
                    }
                }
            }
        });

    }


    /**
     * Loads one page of the followed feed using last_id and also rebuilds the followed-account
     * strip. The callbacks read last_id again to decide between ending a refresh or a load-more.
     */
    protected void getCmsArticles() {
        // Sets articleListVideoType on the application instance to 0 before each load.
        CaijingApplication.instance.articleListVideoType = 0;

        RequestGroup.getCaijingHomeFollowList(this,
                last_id,
                new Callback<AppListItemBean>() {
                    @Override
                    public AppListItemBean parseNetworkResponse(Response response) throws Exception {
                        String responseStr = response.body().string();
                        AppListItemBean appListItemBean = GsonUtil.fromJson(responseStr, AppListItemBean.class);
                        // Only a successful first page is cached; initMLocalData shows this copy
                        // at the next view setup.
                        if ("0".equals(last_id) && appListItemBean != null && "200".equals(appListItemBean.getCode())) {
                            SharedPreferencesUtils.set("caijing_follow_list", responseStr);
                        }
                        return appListItemBean;
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Ends whichever gesture started this request, based on the cursor.
                        if ("0".equals(last_id)) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }

                        // Without a network connection the error layout shows the network error.
                        // With a connection, the error layout is shown only when the list has no
                        // rows, so existing content stays visible after a failed load-more.
                        if (!CjUtils.isNetWorkAvilable()) {
                            binding.errorLayout.show();
                            binding.refreshLayout.show();
                            if (!CjUtils.isNetWorkAvilable()) {
                                binding.errorLayout.setNetError();
                            } else {
                                binding.errorLayout.setCustomError("点击重新加载");
                            }
                        } else {
                            if (topNewsListAdapter.getItemCount() <= 0)
                                binding.errorLayout.show();
                        }
                    }

                    @Override
                    public void onResponse(AppListItemBean homeArticleBean) {
                        // No response, no data, or a detached fragment all end the refresh or
                        // load-more and show the error layout.
                        if (homeArticleBean == null || homeArticleBean.getData() == null || isDetached()) {
                            if ("0".equals(last_id)) {
                                binding.refreshLayout.finishRefresh();
                            } else {
                                binding.refreshLayout.finishLoadMore();
                            }
                            binding.errorLayout.show();
                            return;
                        }

                        if (!("200".equals(homeArticleBean.getCode()))) {
                            if ("0".equals(last_id)) {
                                binding.refreshLayout.finishRefresh();
                            } else {
                                binding.refreshLayout.finishLoadMore();
                            }
                            // Code 40100 clears the stored user info, posts a logout, requests the
                            // feed again and shows the password error dialog. Any other non-200
                            // code only shows the server message.
                            if (String.valueOf(40100).equals(homeArticleBean.getCode())) {
                                CaijingApplication.instance.cleanUserInfo();
                                EventHelper.logout();
                                getCmsArticles();
                                AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                            } else {
                                showToast(homeArticleBean.getMsg());
                            }
                            return;
                        }
                        binding.errorLayout.hide();
                        binding.refreshLayout.show();
                        // The strip is rebuilt on every successful response, including load-more
                        // pages.
                        if (followCJHs != null) {
                            followCJHs.clear();
                        }
                        if (homeArticleBean.getData().getFollow_lists() != null &&
                                homeArticleBean.getData().getFollow_lists().size() > 0) {
                            AppListItemBean.ArticleBean.CaijingHao caijingHao = new AppListItemBean.ArticleBean.CaijingHao();
                            followCJHs.add(caijingHao);
                            followCJHs.addAll(homeArticleBean.getData().getFollow_lists());
                            if (homeArticleBean.getData().getFollow_all() == 0) {
                                AppListItemBean.ArticleBean.CaijingHao caijingHao1 = new AppListItemBean.ArticleBean.CaijingHao();
                                caijingHao1.setId(-2);
                                followCJHs.add(caijingHao1);
                            }
                        }
                        horizonAdapter.notifyDataSetChanged();

                        List<AppListItemBean.BaseArticlesBean> articles = homeArticleBean.getData().getNormal_articles();
                        if (articles != null && articles.size() > 0) {
                            for (AppListItemBean.BaseArticlesBean baseArticlesBean : articles) {
                                // Accounts that articles mark as followed (is_follow not 0) are
                                // registered with AppSingleInstance through addCjhFollow.
                                if (baseArticlesBean.getArticle().getCaijinghao() != null && baseArticlesBean.getArticle().getCaijinghao().getIs_follow() != 0) {
                                    AppSingleInstance.getInstance().addCjhFollow(baseArticlesBean.getArticle().getCaijinghao().getId());
                                }
                            }
                            // For a first page, the load time is recorded, which starts the
                            // 30-minute window of initMData, and the list is replaced. For a later
                            // page, the articles are appended.
                            if ("0".equals(last_id)) {
                                lastupdatetime = System.currentTimeMillis();
                                dealFirstData(homeArticleBean, false);
                            } else {
                                topNewsListAdapter.addData(articles);
                                if (articles.size() > 0) {
                                    binding.refreshLayout.finishLoadMore();
                                } else {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            dealDivider(topNewsListAdapter);
                        } else {
                            // An empty article page only ends the running gesture and leaves the
                            // list as it is.
                            if ("0".equals(last_id)) {
                                binding.refreshLayout.finishRefresh();
                            } else {
                                binding.refreshLayout.finishLoadMore();
                            }
                        }

                        // Runs last so the panels reflect the rebuilt followCJHs; when that list
                        // is empty this also fetches recommendations.
                        refreshPage();
                    }
                }
        );
    }

    /**
     * type "1" follows and "0" unfollows, as the article follow button uses them. ids may be one
     * id or a comma-separated list from the recommendation grid.
     */
    private void followCaijingHao(final String ids, String type) {
        RequestGroup.caijingFollow(this, ids, type, new Callback<CjFollowBean>() {
            @Override
            public CjFollowBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), CjFollowBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("follow", e.getMessage());
            }

            @Override
            public void onResponse(CjFollowBean followBean) {
                if ("200".equals(followBean.getCode())) {
                    if (followBean.getData() == null) {
                        Toast.makeText(getContext(), "关注失败", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Only a response reporting is_follow 1 updates the page: it clears the
                    // pending ids, reloads the first page and posts CaijingHaoRefreshEvent. A 200
                    // response with any other is_follow value changes nothing here.
                    if (followBean.getData().getIs_follow() == 1) {
                        ToastUtils.showShortToast(getContext(), "关注成功");
                        followIds = null;
                        last_id = "0";
                        getCmsArticles();
                        CaijingHaoRefreshEvent caijingHaoRefreshEvent = new CaijingHaoRefreshEvent();
                        EventBus.getDefault().post(caijingHaoRefreshEvent);
                    }
                } else {
                    Toast.makeText(getContext(), "关注失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Replaces the article list with the first page, adds the banner row, and updates the panels.
     * isLocal is true for cached data, which was not started by a pull-to-refresh, so no refresh
     * is ended in that case.
     */
    private void dealFirstData(AppListItemBean articleBean, boolean isLocal) {
        if (isDetached()) {
            return;
        }
        AppListItemBean.DataBean dataBean = articleBean.getData();
        List<AppListItemBean.BaseArticlesBean> output = dataBean.getNormal_articles();
        // The articles are copied into a new ArrayList; a missing list becomes an empty one, so
        // the adapter is cleared instead of keeping old rows.
        ArrayList<AppListItemBean.BaseArticlesBean> list = output != null ? new ArrayList<>(output) : new ArrayList<>();
        topNewsListAdapter.setNewInstance(list);
        setBannerData(dataBean);

        refreshPage();
        if (!isLocal) {
            binding.refreshLayout.finishRefresh();
        }
        binding.loadingLayout.hide();
    }

    /**
     * Builds the banner row from the focus articles and inserts it at position 0.
     */
    private void setBannerData(AppListItemBean.DataBean dataBean) {
        listPostions.clear();
        if (dataBean.getFocus_articles() != null && dataBean.getFocus_articles().size() > 0) {
            listPostions.addAll(dataBean.getFocus_articles());
        }
        // 900 为轮播图条目的展示类型
        if (listPostions.size() > 0 && topNewsListAdapter.getItemCount() > 0 &&
                topNewsListAdapter.getItem(0).getArticle().getDisplay_type() != 900) {
            // The banner row is a synthetic entry: its article carries only display_type 900, and
            // its item holds the focus list.
            AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
            baseArticlesBean.setItem(listPostions);
            AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
            articleBean.setDisplay_type(900);
            baseArticlesBean.setArticle(articleBean);

            topNewsListAdapter.addData(0, baseArticlesBean);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the shared VIDEO_PLAY_ISREPEAT flag to 0 whenever the page pauses.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCaijingFollowBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        topNewsListAdapter = new CustomArticleAdapter();
        topNewsListAdapter.setShowCaijing(true);
        topNewsListAdapter.setBannerActivity(requireActivity());
        binding.listView.setLayoutManager(getVManager());
        binding.listView.setAdapter(topNewsListAdapter);

        initGridView();
        // The cache is read only while the feed cursor is still at the first page, so rebuilding
        // the view after paging does not overwrite loaded data with the cached copy.
        if ("0".equals(last_id)) {
            initMLocalData();
        }

        refreshNight();
    }


    @Override
    protected void initMListener() {
        binding.btnFollowLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.putExtra("isGetUserInfo", true);
                // The result callback is empty; this page reacts to a login only through the
                // LoginEvent subscriber.
                jumpActivityForResult(intent, new OnIntentListener() {
                    @Override
                    public void onResult(ActivityResult result) {
                    }
                });
            }
        });
        binding.btnFollowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkSelectCjhs();
            }
        });
        binding.getOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recomCJHs.size() > 0) {
                    // Continues from the last recommended item's cursor; with an empty grid it
                    // restarts from the first page.
                    recom_last_id = recomCJHs.get(recomCJHs.size() - 1).getLast_id();
                } else {
                    recom_last_id = "0";
                }
                getRecommendList();
            }
        });

        binding.errorLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                binding.errorLayout.hide();
                binding.refreshLayout.show();
                // Retrying goes through initMData, so a new request is made only when more than 30
                // minutes have passed since the last first-page load; otherwise the tap only hides
                // the error layout.
                initMData();
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_REFRESH, "caijing_follow");

                // With an empty list, last_id keeps its current value, which is "0" after a
                // refresh, so the load-more request fetches the first page again.
                if (topNewsListAdapter.getData().size() > 0) {
                    last_id = topNewsListAdapter.getData().get(topNewsListAdapter.getData().size() - 1).getLast_id();
                }
                getCmsArticles();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor makes getCmsArticles treat the response as a full
                // replacement and cache it.
                last_id = "0";
                //数据分析
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_DOWN_REFRESH, "caijing_follow");

                getCmsArticles();
                // Playback state is reset and all players are released, because the rows they play
                // in are about to be replaced.
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
                JCVideoPlayer.releaseAllVideos();
            }
        });
        topNewsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Repeated taps in quick succession are ignored. The dispatcher receives the whole
                // article list along with the tapped item and its column id.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    AppListItemBean.BaseArticlesBean baseArticlesBean = topNewsListAdapter.getItem(position);
                    ArticleDispatcher.jumpTo(getActivity(), baseArticlesBean, "",
                            baseArticlesBean.getArticle().getColumn_id() + "",
                            (ArrayList<AppListItemBean.BaseArticlesBean>) topNewsListAdapter.getData());
                    // An article is marked read only on its first open, and then every row is
                    // redrawn 200 ms later.
                    if (!SharedPreferencesOpt.isArticleRead(baseArticlesBean.getArticle().getId())) {
                        SharedPreferencesOpt.setArticleRead(baseArticlesBean.getArticle().getId());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (topNewsListAdapter != null) {
                                    topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
                                }
                            }
                        }, 200);
                    }
                }
            }
        });

        topNewsListAdapter.setOnFollowClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                AppListItemBean.ArticleBean.CaijingHao caijingHao = (AppListItemBean.ArticleBean.CaijingHao) obj;
                // Toggles the follow state: an account with is_follow 1 is sent type "0", and any
                // other value is sent "1".
                if (caijingHao.getIs_follow() == 1) {
                    followCaijingHao(caijingHao.getId() + "", "0");
                } else {
                    followCaijingHao(caijingHao.getId() + "", "1");
                }
            }
        });
        topNewsListAdapter.setOnCaijingClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                // The clicked object is an int that is passed straight through as the
                // caijinghao_id extra; SINGLE_TOP is set on the intent.
                int index = (int) obj;
                Intent intent = new Intent(getContext(), CaijingSubActivity.class);
                intent.putExtra("caijinghao_id", index);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

    }
}
