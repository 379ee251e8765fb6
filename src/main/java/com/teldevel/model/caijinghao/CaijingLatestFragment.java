/*
 * Shows a paged article list: the first load and pull-down refresh call
 * RequestGroup.getCaijingLatestList with last_id "0", and load-more calls it with the last_id of
 * the adapter's last row. A good first page is saved under "new_investor_page" and rendered by
 * dealFirstData, which replaces the adapter data and puts a banner row of focus articles on top;
 * later pages are appended. initMView builds the adapter, restores the cached page on an IO thread
 * and applies the saved background, and initMListener then wires clicks and refresh callbacks.
 * EventBus subscribers react to font, night and login changes, and players are released on pause,
 * hide and view teardown.
 */
package com.teldevel.model.caijinghao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.AppColumnsBean;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.CjFollowBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentCustomListBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;
import com.teldevel.event.MainTabEvent;
import com.teldevel.event.NewsColumnChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.ToChangeTabEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.ThreadHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.model.topnews.TopFragment;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.ShareWindows;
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

public class CaijingLatestFragment extends CJBaseFragment {
    /**
     * Set in initBinding and returned by getPageLayout; refreshNight and the network callbacks use
     * it without a null check, so it must exist before they run.
     */
    FragmentCustomListBinding binding;
    /**
     * Created in initMView; its rows supply the load-more cursor, the banner check at index 0 and
     * the click targets.
     */
    private CustomArticleAdapter topNewsListAdapter;
    /**
     * Focus articles of the latest first page; setBannerData clears and refills it before handing
     * it to the banner row.
     */
    private ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList();
    /**
     * Wall-clock millis of the last network first page. The start value 30 is tiny next to
     * currentTimeMillis, so the first initMData always passes the 30-minute check and refreshes.
     */
    public long lastupdatetime = 30;
    public final static int articleUpdataTime = 30;
    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;
    // 下次刷新请求的开始ID
    private String last_id = "0";
    /**
     * Assigned on the IO thread in initMLocalData and read in its UI callback, which renders it
     * only when non-null.
     */
    AppListItemBean appListItemBean;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initMLocalData() {
        // Reading and parsing run off the UI thread; rendering waits for onUISuccess because
        // dealFirstData touches the adapter and views.
        ThreadHelper.create(this, new ThreadHelper.OnThreadListener() {
            @Override
            public void onIOThread() {
                String articleListData = (String) SharedPreferencesUtils.get("new_investor_page", "");
                // No cached page means nothing is rendered here and the list waits for the
                // network.
                if (TextUtils.isEmpty(articleListData)) return;
                try {
                    appListItemBean = GsonUtil.fromJson(articleListData, AppListItemBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A cache that fails to parse is wiped so the same failure does not repeat on
                    // every start; appListItemBean is not assigned in that case.
                    SharedPreferencesUtils.set("new_investor_page", "");
                }
            }

            @Override
            public void onUISuccess() {
                if (appListItemBean != null) {
                    // true marks cached data, so dealFirstData leaves the refresh animation alone.
                    dealFirstData(appListItemBean, true);
                    dealDivider(topNewsListAdapter);
                }
            }

            @Override
            public void onUIError() {
            }
        });
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent e) {
        // Rebinds every row after a font style change; before initMView builds the adapter there
        // are no rows and the event is ignored.
        if (topNewsListAdapter != null) {
            topNewsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initMData() {
        // Auto-refresh only when the last network first page is older than 30 minutes: a load 31
        // minutes ago gives 1,860,000 > 1,800,000, so autoRefresh runs and leads to onRefresh and
        // getCmsArticles.
        if (binding != null && System.currentTimeMillis() - lastupdatetime > 30 * 60 * 1000) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        }
        if (topNewsListAdapter != null) {
            // Marks the list as showing with autoplay on, then rebinds every row so bound rows see
            // the new flags.
            topNewsListAdapter.setAutoPlay(true);
            topNewsListAdapter.setShowing(true);
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    @Subscribe
    public void onEventMainThread(NightEvent e) {
        // Skipped once detached, since refreshNight calls requireContext, which throws without a
        // host.
        if (isDetached()) return;
        refreshNight();
    }
    private void refreshNight() {
        // 0 gives a white background and 2 the night color; any other value, such as 1, leaves the
        // root background unchanged but is still passed to the adapter.
        Integer textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        } else {
            if (textBg == 2) {
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
            }
        }
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(textBg);
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    protected void getCmsArticles() {
        CaijingApplication.instance.articleListVideoType = 0;
        // last_id is read again inside each callback, so a refresh or load-more that changes it
        // before a reply arrives changes which animation that reply finishes.
        RequestGroup.getCaijingLatestList(this, last_id, new Callback<AppListItemBean>() {

            @Override
            public AppListItemBean parseNetworkResponse(Response response) throws Exception {
                String resultStr = response.body().string();
                AppListItemBean parsed = GsonUtil.fromJson(resultStr, AppListItemBean.class);
                // Only a good first page is cached, so the next cold start can show it through
                // initMLocalData before the network answers; load-more pages are never stored.
                if ("0".equals(last_id) && parsed != null && "200".equals(parsed.getCode())
                        && parsed.getData() != null && parsed.getData().getNormal_articles() != null) {
                    SharedPreferencesUtils.set("new_investor_page", resultStr);
                }
                return parsed;
            }

            @Override
            public void onError(Call call, Exception e) {
                // last_id "0" means a first-page request, so the pull-down header ends; otherwise
                // the load-more footer ends.
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // Without a network the error layout shows the network error. With a network it
                // appears only when the list is empty, so a failed load-more keeps the existing
                // rows visible.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.errorLayout.show();
                    binding.refreshLayout.show();
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.errorLayout.setNetError();
                    } else {
                        binding.errorLayout.setCustomError("点击重新加载");
                    }
                } else {
                    if (topNewsListAdapter.getItemCount() <= 0) {
                        binding.errorLayout.show();
                    }
                }
            }

            @Override
            public void onResponse(AppListItemBean response) {
                // This path shows the error layout and finishes the refresh or load-more
                // animation.
                if (response == null || response.getData() == null || isDetached()) {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    binding.errorLayout.show();
                    return;
                }
                // A code other than "200" ends the animation and stops. 40100 clears the stored
                // user, logs out, requests the list again with the same last_id and shows the
                // password error dialog; other codes show the server message.
                if (!"200".equals(response.getCode())) {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    if (String.valueOf(40100).equals(response.getCode())) {
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                        getCmsArticles();
                        AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                    } else {
                        showToast(response.getMsg());
                    }
                    return;
                }
                // From here the reply is good, so any earlier error view is hidden.
                binding.errorLayout.hide();
                binding.refreshLayout.show();
                List<AppListItemBean.BaseArticlesBean> dataBeanList = response.getData().getNormal_articles();
                // An empty page only ends the running animation; the rows already shown stay.
                if (dataBeanList == null || dataBeanList.size() <= 0) {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    return;
                }
                // Articles without a caijinghao are skipped. Followed accounts are recorded in the
                // shared follow set, and unfollowed ones are not removed from it.
                for (AppListItemBean.BaseArticlesBean bean : dataBeanList) {
                    if (bean.getArticle().getCaijinghao() != null && bean.getArticle().getCaijinghao().getIs_follow() != 0) {
                        AppSingleInstance.getInstance().addCjhFollow(bean.getArticle().getCaijinghao().getId());
                    }
                }
                // A first page stamps lastupdatetime for initMData's 30-minute check and replaces
                // the list; a later page is appended after the current rows.
                if ("0".equals(last_id)) {
                    lastupdatetime = System.currentTimeMillis();
                    dealFirstData(response, false);
                } else {
                    topNewsListAdapter.addData(dataBeanList);
                    if (dataBeanList.size() > 0) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                dealDivider(topNewsListAdapter);
            }
        });
    }

    private void dealFirstData(AppListItemBean bean, boolean isLocalData) {
        // A reply arriving after detach is dropped before the adapter or views are touched.
        if (isDetached()) return;
        AppListItemBean.DataBean data = bean.getData();
        // Callers pass only pages with a non-null normal_articles list. Copying keeps later
        // adapter edits, such as the banner insert and load-more appends, out of the bean's own
        // list.
        List<AppListItemBean.BaseArticlesBean> beanList = new ArrayList<>(data.getNormal_articles());
        topNewsListAdapter.setNewInstance(beanList);
        setBannerData(data);
        // Only a network first page ends the pull-down animation.
        if (!isLocalData) {
            binding.refreshLayout.finishRefresh();
        }
    }

    private void setBannerData(AppListItemBean.DataBean data) {
        // Cleared first so focus articles from an older page never carry over.
        listPostions.clear();
        if (data.getFocus_articles() != null && data.getFocus_articles().size() > 0) {
            listPostions.addAll(data.getFocus_articles());
        }
        if (listPostions.size() > 0) {
            // The banner is added only above existing rows, so an empty page gets none. Three
            // articles with two focus articles give four rows, the banner at index 0.
            if (topNewsListAdapter.getItemCount() > 0) {
                // 900 is the banner item; only insert it once at the top
                if (topNewsListAdapter.getItem(0).getArticle().getDisplay_type() != 900) {
                    // The banner row is synthetic: its article carries only display type 900, and
                    // its item list holds the focus articles.
                    AppListItemBean.BaseArticlesBean bean = new AppListItemBean.BaseArticlesBean();
                    bean.setItem(listPostions);
                    AppListItemBean.ArticleBean article = new AppListItemBean.ArticleBean();
                    article.setDisplay_type(900);
                    bean.setArticle(article);
                    topNewsListAdapter.addData(0, bean);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every player and clears the shared repeat flag whenever the page pauses.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, so players are released even when the page becomes visible
        // again.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // Resets the shared list video type and stops players before the view goes away.
        CaijingApplication.instance.articleListVideoType = 0;
        JCVideoPlayer.releaseAllVideos();
        super.onDestroyView();
    }

    @Override
    protected View getPageLayout() {
        // Valid only after initBinding has set binding.
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        // Not attached to container here; the root is handed out through getPageLayout.
        binding = FragmentCustomListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        topNewsListAdapter = new CustomArticleAdapter();
        topNewsListAdapter.setShowCaijing(true);
        topNewsListAdapter.setBannerActivity(requireActivity());
        binding.listView.setLayoutManager(getVManager());
        binding.listView.setAdapter(topNewsListAdapter);
        // A floating ad for slot 13 is shown only when one exists and DateUtil.isUrlExpired
        // returns false for its end_time parsed as a long.
        AdBean adBean = AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(13, "", "", ""));
        if (adBean != null && !DateUtil.isUrlExpired(Long.parseLong(adBean.getEnd_time()))) {
            CaijingApplication.instance.initFloat(binding.getRoot(), getActivity(), adBean);
        }
        // Resets the shared video state and the remembered playing position before the new list
        // binds.
        AppSingleInstance.VIDEO_PLAY_STATE = 0;
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
        CaijingApplication.videoPosition = -1;
        CaijingApplication.instance.articleListVideoType = 0;
        // The cached first page is shown only while the cursor is still "0"; once a load-more has
        // moved last_id, a new view skips the cache.
        if ("0".equals(last_id)) {
            initMLocalData();
        }
        // Applies the saved background at once rather than waiting for a NightEvent.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        topNewsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                try {
                    // Taps in quick succession are ignored.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    AppListItemBean.BaseArticlesBean item = topNewsListAdapter.getItem(position);
                    if (getActivity() == null) {
                        return;
                    }
                    // Display type 902 rows open no article; they switch to the column titled "快讯"
                    // in the parent TopFragment. The loop keeps the last match, and with no match
                    // nothing is posted. A parent that is not a TopFragment throws and is caught
                    // below.
                    if (item.getArticle() != null && item.getArticle().getDisplay_type() == 902) {
                        List<AppColumnsBean> listColumns = ((TopFragment) requireParentFragment()).getAppColumnsShow();
                        int kuaixunPosition = -1;
                        for (int i = 0; i < listColumns.size(); i++) {
                            if (TextUtils.equals(listColumns.get(i).getTitle(), "快讯")) {
                                kuaixunPosition = i;
                            }
                        }
                        if (kuaixunPosition >= 0) {
                            EventBus.getDefault().post(new NewsColumnChangeEvent(listColumns.get(kuaixunPosition).getColumnId()));
                        }
                    } else {
                        // Other rows open the article, with the whole current list passed along.
                        ArticleDispatcher.jumpTo(getActivity(), item, "", "", (ArrayList<AppListItemBean.BaseArticlesBean>) topNewsListAdapter.getData());
                        // The first open marks the article read and rebinds its row 200 ms later;
                        // later opens skip this.
                        if (!SharedPreferencesOpt.isArticleRead(item.getArticle().getId())) {
                            SharedPreferencesOpt.setArticleRead(item.getArticle().getId());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (topNewsListAdapter != null) {
                                        topNewsListAdapter.notifyItemChanged(position);
                                    }
                                }
                            }, 200);
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the click, such as a cast or a missing article, is logged and
                    // the tap is dropped.
                    e.printStackTrace();
                }
            }
        });
        topNewsListAdapter.setOnMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object position) {
                AppListItemBean.BaseArticlesBean info = (AppListItemBean.BaseArticlesBean) position;
                if (info == null) {
                    return;
                }
                if (info.getArticle() == null) {
                    return;
                }
                // The shared share bean is filled before the window opens; param2 and the click
                // log depend on which ID is present.
                AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
                AppSingleInstance.shareParamBean.setObject_id("" + info.getArticle().getId());
                AppSingleInstance.shareParamBean.setParam1("" + info.getArticle().getDisplay_type());
                AppSingleInstance.shareParamBean.setExtra("{'position':1}");
                // A null, empty or 0 ID counts as absent, so the first present ID among special_id,
                // issue_id and column_id decides the branch.
                if (info.getSpecial() != null && !isEmptyId(info.getArticle().getSpecial_id())) {
                    AppSingleInstance.shareParamBean.setParam2("" + info.getSpecial().getId());
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", "" + info.getArticle().getId(), "" + info.getArticle().getDisplay_type(), "" + info.getArticle().getSpecial_id(), "", "{'position':1}");
                } else if (!isEmptyId(info.getArticle().getIssue_id())) {
                    AppSingleInstance.shareParamBean.setParam2("" + info.getArticle().getIssue_id());
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", "" + info.getArticle().getId(), "" + info.getArticle().getDisplay_type(), "" + info.getArticle().getIssue_id(), "", "{'position':1}");
                } else if (!isEmptyId(info.getArticle().getColumn_id())) {
                    AppSingleInstance.shareParamBean.setParam2("" + info.getArticle().getColumn_id());
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", "" + info.getArticle().getId(), "" + info.getArticle().getDisplay_type(), "" + info.getArticle().getColumn_id(), "", "{'position':1}");
                }
                // When special_id, issue_id and column_id are all absent, param2 keeps its
                // previous value and no click log is written; the share window, with poster
                // enabled, still opens at the bottom of the page root.
                String stringUrl = info.getArticle().getShare_url();
                String stringPicUrl = info.getArticle().getShare_logo_url();
                ShareWindows shareWindows = new ShareWindows(getActivity(), info.getArticle().getTitle(), info.getArticle().getShare_content(), stringUrl, stringPicUrl);
                shareWindows.setHasPoster(true);
                shareWindows.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });
        topNewsListAdapter.setOnZanClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object position) {
                AppListItemBean.BaseArticlesBean bean = (AppListItemBean.BaseArticlesBean) position;
                sendLike(bean, topNewsListAdapter);
            }
        });
        topNewsListAdapter.setOnCollectClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object position) {
                AppListItemBean.BaseArticlesBean bean = (AppListItemBean.BaseArticlesBean) position;
                sendFavorites(bean, topNewsListAdapter);
            }
        });
        topNewsListAdapter.setOnLivingMoreListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object position) {
                // Switches the main tab to index 4, then 100 ms later posts a sticky change to
                // page "video", index 2; being sticky, it still reaches a subscriber that
                // registers after the post.
                MainTabEvent event = new MainTabEvent();
                event.setCurPosition(4);
                EventBus.getDefault().post(event);
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToChangeTabEvent event = new ToChangeTabEvent();
                        event.setPage("video");
                        event.setIndex(2);
                        EventBus.getDefault().postSticky(event);
                    }
                }, 100);
            }
        });
        topNewsListAdapter.setOnCaijingClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object data) {
                // The argument is the caijinghao ID as an Integer; SINGLE_TOP reuses
                // CaijingSubActivity if it is already on top.
                int caijinghao_id = (Integer) data;
                Intent intent = new Intent(getContext(), CaijingSubActivity.class);
                intent.putExtra("caijinghao_id", caijinghao_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        topNewsListAdapter.setOnFollowClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object data) {
                AppListItemBean.ArticleBean.CaijingHao caijingHao = (AppListItemBean.ArticleBean.CaijingHao) data;
                // An is_follow of 1 sends "0"; any other value sends "1". The row's own follow
                // state is not changed here.
                if (caijingHao.getIs_follow() == 1) {
                    followCaijingHao("" + caijingHao.getId(), "0");
                } else {
                    followCaijingHao("" + caijingHao.getId(), "1");
                }
            }
        });
        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry goes through initMData, which refreshes only when the last first page
                // is over 30 minutes old, so a tap soon after a load may not fetch.
                binding.errorLayout.hide();
                binding.refreshLayout.show();
                initMData();
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_REFRESH, "caijing_latest");
                // The next cursor comes from the last row. With an empty list last_id keeps its
                // value, and if that is "0" the reply is handled as a first page.
                if (topNewsListAdapter.getData().size() > 0) {
                    last_id = topNewsListAdapter.getData().get((topNewsListAdapter.getData().size()) - 1).getLast_id();
                }
                getCmsArticles();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to "0" makes the reply replace the list and, when good, the cache.
                last_id = "0";
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_DOWN_REFRESH, "caijing_latest");
                getCmsArticles();
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
                JCVideoPlayer.releaseAllVideos();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static boolean isEmptyId(String id) {
        // null, "" and "0" all count as absent; "15" is present.
        return TextUtils.isEmpty(id) || "0".equals(id);
    }

    @Subscribe
    public void onEventMainThread(LoginEvent e) {
        if (isDetached()) return;
        // Login or logout reloads the first page; other login events are ignored.
        if (e.isLogin() || e.isLogout()) {
            last_id = "0";
            getCmsArticles();
        }
    }

    private void followCaijingHao(String caijingHaoId, String isFollow) {
        // Without a login this opens LoginActivity with request code 1010 instead of sending the
        // follow, and onActivityResult does not retry it.
        if (!isLogin()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("isGetUserInfo", true);
            startActivityForResult(intent,
                    1010);
        } else {
            // The reply is parsed but changes nothing in the list; a failure is only logged.
            RequestGroup.caijingFollow(this, caijingHaoId, isFollow, new Callback<CjFollowBean>() {

                @Override
                public CjFollowBean parseNetworkResponse(Response response) throws Exception {
                    String resultStr = response.body().string();
                    return GsonUtil.fromJson(resultStr, CjFollowBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    PrintUtil.err("follow", e.getMessage());
                }

                @Override
                public void onResponse(CjFollowBean response) {
                }
            });
        }
    }
}
