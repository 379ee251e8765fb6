/*
 * Shows a pull-to-refresh list of recommended articles and pages through a hot-list endpoint, with
 * last_id as the cursor and "0" meaning the first page. When the view is set up, the list is first
 * filled from a JSON copy of the last good first page kept in shared preferences. It is then
 * refreshed from the network once 30 minutes have passed since the last first-page load.
 * getCmsArticles serves both refresh and load-more; its callbacks read last_id to decide whether
 * to replace the list (adding a banner row built from focus articles) or append to it, and which
 * spinner to stop. Adapter listeners turn taps, share, like, collect, follow and live-more clicks
 * into navigation, event-bus posts or requests, and event-bus subscribers react to font,
 * night-mode and login changes.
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

public class CaijingRecomFragment extends CJBaseFragment {
    /**
     * View binding for the layout; it is null until initBinding runs, which is why initMData
     * checks it before auto-refreshing.
     */
    FragmentCustomListBinding binding;
    private CustomArticleAdapter topNewsListAdapter;
    /**
     * In the shown code this is used only as the start value of lastupdatetime.
     */
    public static final int articleUpdataTime = 30;
    /**
     * Paging cursor sent with each request. "0" marks a first-page load; any other value is the
     * last_id of the final loaded row, set in onLoadMore.
     */
    private String last_id = "0";
    /**
     * Focus articles of the latest first page; setBannerData refills it and places it inside the
     * banner row.
     */
    private ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList<>();
    /**
     * Epoch millis of the last successful network first page. Starting at 30 makes the elapsed
     * time in initMData enormous, so the first check always auto-refreshes.
     */
    public long lastupdatetime = articleUpdataTime;
    public int firstVisible = 0;// 可视区第一个Item
    public int visibleCount = 0;// 可视区Item的个数
    public int totalCount = 0;
    /**
     * Page parsed from the preference cache on the IO callback and read back in onUISuccess.
     */
    AppListItemBean appListItemBean;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the stale-data check as soon as the view exists.
        initMData();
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
        // Reading and parsing the cache happen in onIOThread; the adapter is touched only in
        // onUISuccess, after parsing has finished.
        ThreadHelper.create(this, new ThreadHelper.OnThreadListener() {
            @Override
            public void onIOThread() {
                String cache = (String) SharedPreferencesUtils.get("new_investor_page", "");
                // With no cache, appListItemBean stays null, so onUISuccess does nothing.
                if (TextUtils.isEmpty(cache)) return;
                try {
                    appListItemBean = GsonUtil.fromJson(cache, AppListItemBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A cache entry that fails to parse is cleared, so the next start does not try
                    // it again.
                    SharedPreferencesUtils.set("new_investor_page", "");
                }
            }

            @Override
            public void onUISuccess() {
                if (appListItemBean != null) {
                    // true tells dealFirstData not to stop the refresh spinner, because no refresh
                    // was started for cached data.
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
    public void onEventMainThread(FontStyleChangeEvent n) {
        // Rebinding every row lets the adapter redraw with the new font style.
        if (null != topNewsListAdapter)
            topNewsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initMData() {
        // 30 * 60 * 1000 = 1,800,000 ms, so an auto refresh fires only when the last network first
        // page is more than 30 minutes old; the refresh then reaches onRefresh, which loads page
        // one.
        if (binding != null && System.currentTimeMillis() - lastupdatetime > 30 * 60 * 1000) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);// 第一次进来的时候 ，刷新布局
        }
        if (null != topNewsListAdapter) {
            // Re-enables autoplay and the showing flag, then rebinds every row so both take
            // effect.
            topNewsListAdapter.setAutoPlay(true);
            topNewsListAdapter.setShowing(true);
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    @Subscribe
    public void onEventMainThread(NightEvent n) {
        if (isDetached()) return;
        refreshNight();
    }

    private void refreshNight() {
        // 0: day background, 2: night background
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // Values other than 0 and 2 keep the current background but are still passed to the
        // adapter.
        switch (textBg) {
            case 0:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                break;
            case 2:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                break;
        }
        if (null != topNewsListAdapter) {
            topNewsListAdapter.setTextBg(textBg);
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    protected void getCmsArticles() {
        // Resets the global list video type before each request.
        CaijingApplication.instance.articleListVideoType = 0;
        // One callback serves both refresh and load-more, so each branch below checks last_id to
        // tell them apart.
        RequestGroup.getCaijingHotList(this, last_id, new Callback<AppListItemBean>() {
            @Override
            public AppListItemBean parseNetworkResponse(Response response) throws Exception {
                String resString = response.body().string();
                AppListItemBean parsed = GsonUtil.fromJson(resString, AppListItemBean.class);
                // Only a first page with code 200 and a non-null article list is saved, so what
                // initMLocalData later reads is a page-one response that passed these checks.
                if ("0".equals(last_id) && parsed != null && "200".equals(parsed.getCode())
                        && parsed.getData() != null && parsed.getData().getNormal_articles() != null) {
                    SharedPreferencesUtils.set("new_investor_page", resString);
                }
                return parsed;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Stops whichever spinner started this request: refresh for page one, load-more
                // otherwise.
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // With no network, the error view is shown in its network-error state and nothing
                // else is changed.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.errorLayout.show();
                    binding.refreshLayout.show();
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.errorLayout.setNetError();
                    } else {
                        binding.errorLayout.setCustomError("点击重新加载");
                    }
                    return;
                }
                // Other failures show the error view only when the list is empty, so articles
                // already on screen stay visible.
                if (topNewsListAdapter.getItemCount() <= 0) {
                    binding.errorLayout.show();
                }
            }

            @Override
            public void onResponse(AppListItemBean bean) {
                // A null bean or null data stops the spinner and shows the error view.
                if (bean == null || bean.getData() == null || isDetached()) {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    binding.errorLayout.show();
                    return;
                }
                // A parsed reply with a non-200 code still stops the spinner before any other
                // handling.
                if (!"200".equals(bean.getCode())) {
                    //非异常请求的数据
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    // 40100: login token invalid
                    if (String.valueOf(40100).equals(bean.getCode())) {
                        // Clears the stored user, posts a logout, and reloads the list with the
                        // current last_id as a logged-out user before showing the password-error
                        // dialog.
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                        getCmsArticles();
                        AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                        return;
                    }
                    // Any other code only shows the server message.
                    showToast(bean.getMsg());
                    return;
                }
                // From here on, the reply is good: the error view is hidden even if the article
                // list turns out to be empty.
                binding.errorLayout.hide();
                binding.refreshLayout.show();
                final List<AppListItemBean.BaseArticlesBean> moduleListBean = bean.getData().getNormal_articles();
                if (moduleListBean == null || moduleListBean.size() <= 0) {
                    //没有普通的数据
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    // An empty page leaves the current list unchanged.
                    return;
                }
                for (AppListItemBean.BaseArticlesBean articleBean : moduleListBean) {
                    // This records followed accounts in the shared singleton so follow states stay
                    // the same across lists. Items without a caijinghao are skipped.
                    if (articleBean.getArticle().getCaijinghao() != null
                            && articleBean.getArticle().getCaijinghao().getIs_follow() != 0) {
                        AppSingleInstance.getInstance().addCjhFollow(articleBean.getArticle().getCaijinghao().getId());
                    }
                }
                if ("0".equals(last_id)) {
                    // Only a network first page updates the timestamp, so showing cached data does
                    // not delay the 30-minute refresh.
                    lastupdatetime = System.currentTimeMillis();
                    dealFirstData(bean, false);
                } else {
                    // Load-more appends rows without touching the banner row.
                    topNewsListAdapter.addData(moduleListBean);
                    if (moduleListBean.size() > 0) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Called after both the replace and the append path.
                dealDivider(topNewsListAdapter);
            }
        });
    }

    private void dealFirstData(AppListItemBean bean, boolean isFromCache) {
        if (isDetached()) return;
        AppListItemBean.DataBean dataBean = bean.getData();
        // Copying into a new ArrayList means the adapter does not hold the bean's own list.
        ArrayList<AppListItemBean.BaseArticlesBean> data = new ArrayList<>(dataBean.getNormal_articles());
        // The data is replaced first so that item 0 is a normal article when setBannerData checks
        // it, and the banner row is inserted once per first page.
        topNewsListAdapter.setNewInstance(data);
        setBannerData(dataBean);
        if (!isFromCache) binding.refreshLayout.finishRefresh();
    }

    private void setBannerData(AppListItemBean.DataBean dataBean) {
        // Cleared first, so a page without focus articles leaves no stale banner content.
        listPostions.clear();
        if (dataBean.getFocus_articles() != null && dataBean.getFocus_articles().size() > 0) {
            listPostions.addAll(dataBean.getFocus_articles());
        }
        // Example: 10 normal articles and 3 focus articles give 11 rows, with row 0 of display
        // type 900 carrying the 3 focus articles as its items. With no focus articles, or an empty
        // list, no banner row is added.
        if (listPostions.size() > 0) {
            if (topNewsListAdapter.getItemCount() > 0) {
                // 900: banner item type
                if (topNewsListAdapter.getItem(0).getArticle().getDisplay_type() != 900) {
                    AppListItemBean.BaseArticlesBean viewpagerBean = new AppListItemBean.BaseArticlesBean();
                    viewpagerBean.setItem(listPostions);
                    AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
                    articleBean.setDisplay_type(900);
                    viewpagerBean.setArticle(articleBean);
                    topNewsListAdapter.addData(0, viewpagerBean);
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops every list video and resets the shared repeat flag.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Does the same stop as onPause on every hide or show change.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // Resets the global video type and stops players before the view is torn down.
        CaijingApplication.instance.articleListVideoType = 0;
        JCVideoPlayer.releaseAllVideos();
        super.onDestroyView();
    }

    @Override
    protected View getPageLayout() {
        // Requires initBinding to have run first.
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCustomListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        // The adapter is created here, so initMListener and the network callbacks depend on this
        // method running first.
        topNewsListAdapter = new CustomArticleAdapter();
        topNewsListAdapter.setShowCaijing(true);
        topNewsListAdapter.setBannerActivity(requireActivity());
        binding.listView.setLayoutManager(getVManager());
        binding.listView.setAdapter(topNewsListAdapter);
        // The float ad is shown only when an ad comes back and its end time, parsed as a long, has
        // not passed; a non-numeric end time makes parseLong throw.
        AdBean bean = AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(13, "", "", ""));
        if (bean != null && !DateUtil.isUrlExpired(Long.parseLong(bean.getEnd_time()))) {
            CaijingApplication.instance.initFloat(binding.getRoot(), getActivity(), bean);
        }
        // Clears the shared video globals and sets videoPosition to -1 before the list is shown.
        AppSingleInstance.VIDEO_PLAY_STATE = 0;
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
        CaijingApplication.videoPosition = -1;
        CaijingApplication.instance.articleListVideoType = 0;
        // The cache is read only while paging has not moved past the first page.
        if ("0".equals(last_id)) {
            initMLocalData();
        }
        // Applies the saved day or night background to the new views and the adapter.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        topNewsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                try {
                    // Double taps are dropped. The surrounding try/catch also absorbs failures
                    // such as the parent fragment not being a TopFragment.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        AppListItemBean.BaseArticlesBean baseArticlesBean = topNewsListAdapter.getItem(position);
                        if (getActivity() == null) return;
                        // 902: flash news "more" card, switches to the flash news column
                        if (baseArticlesBean.getArticle() != null && baseArticlesBean.getArticle().getDisplay_type() == 902) {
                            List<AppColumnsBean> showColumns = ((TopFragment) requireParentFragment()).getAppColumnsShow();
                            int index = -1;
                            // The loop keeps the last column titled 快讯; if there is none, index
                            // stays -1 and nothing is posted.
                            for (int i = 0; i < showColumns.size(); i++) {
                                if (TextUtils.equals(showColumns.get(i).getTitle(), "快讯")) {
                                    index = i;
                                }
                            }
                            if (index >= 0)
                                EventBus.getDefault().post(new NewsColumnChangeEvent(showColumns.get(index).getColumnId()));
                        } else {
                            // The whole adapter list is passed along with the tapped item.
                            ArticleDispatcher.jumpTo(getActivity(), baseArticlesBean, "", "", (ArrayList<AppListItemBean.BaseArticlesBean>) topNewsListAdapter.getData());
                            // The first tap marks the article as read and, 200 ms later, rebinds
                            // only that row so it shows as read.
                            if (!SharedPreferencesOpt.isArticleRead(baseArticlesBean.getArticle().getId())) {
                                SharedPreferencesOpt.setArticleRead(baseArticlesBean.getArticle().getId());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (null != topNewsListAdapter)
                                            topNewsListAdapter.notifyItemChanged(position);
                                    }
                                }, 200);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        topNewsListAdapter.setOnMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object o) {
                AppListItemBean.BaseArticlesBean bean = (AppListItemBean.BaseArticlesBean) o;
                if (bean == null || bean.getArticle() == null) return;
                // Fills the shared share parameters before the window opens.
                AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
                AppSingleInstance.shareParamBean.setObject_id(bean.getArticle().getId() + "");
                AppSingleInstance.shareParamBean.setParam1(bean.getArticle().getDisplay_type() + "");
                AppSingleInstance.shareParamBean.setExtra("{'position':1}");
                // The first branch runs only when the item has a special attached.
                if (bean.getSpecial() != null && !TextUtils.isEmpty(bean.getArticle().getSpecial_id() + "")) {
                    AppSingleInstance.shareParamBean.setParam2(bean.getSpecial().getId() + "");
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", bean.getArticle().getId() + "", bean.getArticle().getDisplay_type() + "", bean.getArticle().getSpecial_id() + "", "", "{'position':1}");
                } else if (!TextUtils.isEmpty(bean.getArticle().getIssue_id())) {
                    AppSingleInstance.shareParamBean.setParam2(bean.getArticle().getIssue_id() + "");
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", bean.getArticle().getId() + "", bean.getArticle().getDisplay_type() + "", bean.getArticle().getIssue_id() + "", "", "{'position':1}");
                } else if (!TextUtils.isEmpty(bean.getArticle().getColumn_id() + "")) {
                    AppSingleInstance.shareParamBean.setParam2(bean.getArticle().getColumn_id() + "");
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", bean.getArticle().getId() + "", bean.getArticle().getDisplay_type() + "", bean.getArticle().getColumn_id() + "", "", "{'position':1}");
                }
                String shareUrl = bean.getArticle().getShare_url();
                String shareImg = bean.getArticle().getShare_logo_url();
                ShareWindows shareWindows = new ShareWindows(getActivity(), bean.getArticle().getTitle(), bean.getArticle().getShare_content(), shareUrl, shareImg);
                shareWindows.setHasPoster(true);
                // Opens the share sheet at the bottom of this fragment's root view.
                shareWindows.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });
        topNewsListAdapter.setOnZanClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object o) {
                AppListItemBean.BaseArticlesBean model = (AppListItemBean.BaseArticlesBean) o;
                sendLike(model, topNewsListAdapter);
            }
        });
        topNewsListAdapter.setOnCollectClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object o) {
                AppListItemBean.BaseArticlesBean model = (AppListItemBean.BaseArticlesBean) o;
                sendFavorites(model, topNewsListAdapter);
            }
        });
        topNewsListAdapter.setOnLivingMoreListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object o) {
                // Switches the main tab to position 4. 100 ms later it posts a sticky
                // ToChangeTabEvent for page "video", index 2; sticky delivery lets a subscriber
                // that registers after the switch still receive it.
                MainTabEvent mainTabEvent = new MainTabEvent();
                mainTabEvent.setCurPosition(4);
                EventBus.getDefault().post(mainTabEvent);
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
            public void onClick(Object o) {
                // The listener passes the caijinghao id as an Integer. SINGLE_TOP reuses
                // CaijingSubActivity if it is already at the top of the stack.
                int id = (int) o;
                Intent intent = new Intent(getContext(), CaijingSubActivity.class);
                intent.putExtra("caijinghao_id", id);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        topNewsListAdapter.setOnFollowClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object o) {
                AppListItemBean.ArticleBean.CaijingHao caijingHao = (AppListItemBean.ArticleBean.CaijingHao) o;
                // Sends the opposite state: a follow value of 1 sends "0" to unfollow, and any
                // other value sends "1".
                if(caijingHao.getIs_follow()==1){
                    followCaijingHao(caijingHao.getId()+"","0");
                }else{
                    followCaijingHao(caijingHao.getId()+"","1");
                }
            }
        });

        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.errorLayout.hide();//隐藏当前的错误提示页面
                binding.refreshLayout.show();
                // Retry goes through initMData, so a new request starts only when the 30-minute
                // check passes; otherwise it only re-enables autoplay and rebinds the rows.
                initMData();
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_REFRESH, "caijing_recommend");
                if (topNewsListAdapter.getData().size() > 0) {
                    // The cursor is the last_id of the final row; an empty adapter keeps the
                    // previous cursor.
                    last_id = topNewsListAdapter.getData().get(topNewsListAdapter.getData().size() - 1).getLast_id();
                }
                getCmsArticles();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the callbacks treat the reply as page one.
                last_id = "0";
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_DOWN_REFRESH, "caijing_recommend");
                getCmsArticles();
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
                // Stops any playing video while the list reloads.
                JCVideoPlayer.releaseAllVideos();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEventMainThread(LoginEvent loginEvent) {
        if (isDetached()) return;
        // Both login and logout reset the cursor and reload page one for the new login state.
        if (loginEvent.isLogin() || loginEvent.isLogout()) {
            last_id = "0";
            getCmsArticles();
        }
    }

    private void followCaijingHao(String caijinghaoId, String isFollow) {
        // When not logged in, LoginActivity opens with request code 1010 instead of sending the
        // request. onActivityResult only calls super, so the follow is not sent again after login.
        if (!isLogin()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("isGetUserInfo", true);
            startActivityForResult(intent, 1010);
        } else {
            // The reply is parsed but not used, and errors are only logged, so no row's follow
            // state changes here.
            RequestGroup.caijingFollow(this, caijinghaoId, isFollow, new Callback<CjFollowBean>() {
                @Override
                public CjFollowBean parseNetworkResponse(Response response) throws Exception {
                    CjFollowBean cjFollowBean = GsonUtil.fromJson(response.body().string(), CjFollowBean.class);
                    return cjFollowBean;
                }

                @Override
                public void onError(Call call, Exception e) {
                    PrintUtil.err("follow",e.getMessage());
                }

                @Override
                public void onResponse(CjFollowBean response) {
                }
            });
        }
    }
}
