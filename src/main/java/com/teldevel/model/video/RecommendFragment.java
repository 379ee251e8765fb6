/*
 * Shows a video recommendation feed in a pull-to-refresh list and loads it in two stages. The
 * first stage reads a cached JSON response and the ids of subscribed lives from SharedPreferences
 * on a background thread and shows them. The second stage fetches pages from the network, keyed by
 * last_id, where "0" marks the first page. A first page is cached raw and rebuilds the whole list,
 * adding a notice row, the origin items, a banner row and a columns row. A later page only appends
 * items. The adapter created in initMView is shared by every loader and click listener, so it must
 * exist before initMListener runs or any load result arrives.
 */
package com.teldevel.model.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.AppColumnsBean;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.VideoRecommendBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentCustomListBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.MainTabEvent;
import com.teldevel.event.NewsColumnChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.ToChangeTabEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.ThreadHelper;
import com.teldevel.listener.OnBannerItemChangedListener;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.caijinghao.CaijingSubActivity;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.model.topnews.TopFragment;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.ShareWindows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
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

public class RecommendFragment extends CJBaseFragment {
    /**
     * Also the starting value of lastupdatetime, so the first staleness check in initMData always
     * passes.
     */
    public static final int articleUpdataTime = 30;// 文章列表刷新间隔
    FragmentCustomListBinding binding;
    /**
     * Paging cursor: "0" asks for the first page. Load-more sets it to the last item's id, and
     * pull-to-refresh resets it to "0".
     */
    private String last_id = "0";
    private CustomArticleAdapter topNewsListAdapter;
    /**
     * Banner items from the latest response's focus list. The list is cleared and refilled on
     * every setBannerData call, and the banner row holds this same list.
     */
    private ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList<>();
    /**
     * Millis of the last successful first-page load. initMData compares it with the clock to
     * decide whether to auto-refresh.
     */
    public long lastupdatetime = articleUpdataTime;
    /**
     * Guards the cache load so it runs only once per fragment instance. Without it, every
     * initMData call would append the cached ids to subLiveList again.
     */
    private boolean hasInit = false;
    public int firstVisible = 0, visibleCount = 0, totalCount = 0;
    LinearLayoutManager manager;
    /**
     * The response parsed from the cache on the background thread, read later by onUISuccess.
     */
    VideoRecommendBean appListItemBean;
    /**
     * Ids of lives the user has booked, persisted as a JSON string array under
     * "subscribe_live_list" and handed to the adapter so it can mark those notices.
     */
    ArrayList<String> subLiveList = new ArrayList<>();
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both starts the one-time cache load and checks whether a network refresh is due.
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
    /**
     * The list built on the background thread from the cached response and handed to the adapter
     * on the UI thread.
     */
    ArrayList<AppListItemBean.BaseArticlesBean> recommendList;

    @Override
    public void initMLocalData() {
        // Reading and parsing run in onIOThread, and the adapter is only touched in onUISuccess,
        // because adapter changes must happen on the main thread.
        ThreadHelper.create(this, new ThreadHelper.OnThreadListener() {
            @Override
            public void onIOThread() {
                // A missing key falls back to "", which skips the parse, so subLiveList stays
                // empty on first install.
                String subscribe_live_list = (String) SharedPreferencesUtils.get("subscribe_live_list", "");
                if (!TextUtils.isEmpty(subscribe_live_list)) {
                    ArrayList<String> cacheList = (ArrayList<String>) GsonUtil.fromJson(subscribe_live_list, new TypeToken<ArrayList<String>>() {
                    }.getType());
                    if (cacheList != null && cacheList.size() > 0) {
                        subLiveList.addAll(cacheList);
                    }
                }

                // This is the raw first-page body written by parseNetworkResponse. With no cache,
                // nothing is shown until the network answers.
                String appinforbean = (String) SharedPreferencesUtils.get("caijing_video_recommend", "");
                if (TextUtils.isEmpty(appinforbean)) {
                    return;
                }
                try {
                    // If the cached JSON has no data object, getData() returns null and the next
                    // line throws inside this try. appListItemBean is then set but recommendList
                    // is empty, and the getData() check in onUISuccess skips rendering.
                    appListItemBean = GsonUtil.fromJson(appinforbean, VideoRecommendBean.class);
                    recommendList = new ArrayList<>();
                    ArrayList<AppListItemBean.BaseArticlesBean> origin = appListItemBean.getData().getOrigin();
                    ArrayList<VideoRecommendBean.NoticeBean> notice = appListItemBean.getData().getNotice();
                    // The whole notice list becomes one synthetic row with display type 906 and
                    // label "预告", put before the origin items. It is built the same way as in
                    // dealFirstData so cached and fresh lists look alike.
                    if (notice != null && notice.size() > 0) {
                        AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
                        AppListItemBean.ArticleBean article = new AppListItemBean.ArticleBean();
                        article.setDisplay_type(906);
                        baseArticlesBean.setArticle(article);
                        baseArticlesBean.setDisplay_label("预告");
                        baseArticlesBean.setNotices(notice);
                        recommendList.add(baseArticlesBean);
                    }
                    if (origin != null && origin.size() > 0) {
                        recommendList.addAll(origin);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SharedPreferencesUtils.set("new_investor_page", "");
                }
            }

            @Override
            public void onUISuccess() {
                // All three checks are needed because the IO step may return early or fail
                // partway, leaving any of these null.
                if (appListItemBean != null && appListItemBean.getData() != null && recommendList != null) {
                    topNewsListAdapter.setSubLiveList(subLiveList);
                    topNewsListAdapter.setNewInstance(recommendList);
                    // The banner is inserted at position 0 after setNewInstance, and the columns
                    // row below is inserted at 0 after that, so columns end up above the banner.
                    setBannerData(appListItemBean.getData().getFocus());
                    if (appListItemBean.getData().getColumns() != null && appListItemBean.getData().getColumns().size() > 0) {
                        AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
                        AppListItemBean.ArticleBean article = new AppListItemBean.ArticleBean();
                        article.setDisplay_type(913);
                        baseArticlesBean.setArticle(article);
                        baseArticlesBean.setVideoColumns(appListItemBean.getData().getColumns());
                        topNewsListAdapter.addData(0, baseArticlesBean);
                    }
                    // Called only after every row insertion, so dividers are worked out on the
                    // final order.
                    dealDivider(topNewsListAdapter);
                }
            }

            @Override
            public void onUIError() {

            }
        });
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Reapplies the font style to the whole view tree when the font setting changes.
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    public void initMData() {
        // The cache load runs once, but the staleness check below runs on every call, including
        // retries from the error layout.
        if (!hasInit) {
            hasInit = true;
            initMLocalData();
        }
        // 1800000 ms is 30 minutes. Because lastupdatetime starts at 30, the first call after the
        // binding exists always triggers a refresh. After a load, a refresh happens only once 30
        // minutes have passed since the last first-page success.
        if (binding != null && System.currentTimeMillis() - lastupdatetime > 1800000L) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        }
    }
    OnBannerItemChangedListener onBannerItemChangedListener;



    @Subscribe
    public void onEventMainThread(NightEvent event) {
        // Skips the repaint once the fragment is detached from its activity.
        if (isDetached()) {
            return;
        }
        refreshNight();
    }

    private void refreshNight() {
        // Text background setting, 0 when never set. The adapter gets the value, then every row is
        // rebound so visible rows pick it up.
        int textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(textBg);
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    /**
     * 获取文章列表
     */
    protected void getCmsArticles() {
        // Resets the shared video-type flag before each request.
        CaijingApplication.instance.articleListVideoType = 0;
        // The second argument is always "0" here. last_id selects first page or next page, and
        // every callback below reads the field again when it runs rather than the value sent.
        RequestGroup.getVideoRecommend(last_id, "0", new Callback<VideoRecommendBean>() {
            @Override
            public VideoRecommendBean parseNetworkResponse(Response response) throws Exception {
                // The raw body of a first page is saved before the code field is checked, so
                // whatever body arrives becomes the cache that initMLocalData reads next time.
                String json = response.body().string();
                if ("0".equals(last_id)) {
                    SharedPreferencesUtils.set("caijing_video_recommend", json);
                }
                return GsonUtil.fromJson(json, VideoRecommendBean.class);
            }

            @Override
            public void onError(Call call, Exception errMsg) {
                // Stops the spinner that matches the request: the refresh header for a first page,
                // the load-more footer otherwise.
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // Offline: the error layout is shown with the network error state. Online: the
                // error layout appears only when the list is empty, so a failed load-more keeps
                // the existing rows on screen.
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
            public void onResponse(VideoRecommendBean response) {
                // A null body or missing data falls to the last branch, which stops the spinner
                // and shows the error layout.
                if (response != null && response.getData() != null && !isDetached()) {
                    if ("200".equals(response.getCode())) {
                        binding.errorLayout.hide();
                        binding.refreshLayout.show();
                        // First page: the timestamp resets the 30-minute auto-refresh window, and
                        // dealFirstData replaces the whole list.
                        if ("0".equals(last_id)) {
                            lastupdatetime = System.currentTimeMillis();
                            dealFirstData(response, false);
                            dealDivider(topNewsListAdapter);
                        } else {
                            // A missing origin is treated as an empty page. An empty page closes
                            // load-more with no more data. For example, 0 new items gives
                            // finishLoadMoreWithNoMoreData, while 10 gives a normal finish.
                            ArrayList<AppListItemBean.BaseArticlesBean> origin = response.getData().getOrigin() != null ? response.getData().getOrigin() : new ArrayList<>();
                            topNewsListAdapter.addData(origin);
                            if (origin.size() > 0) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            dealDivider(topNewsListAdapter);
                        }
                    } else {
                        if ("0".equals(last_id)) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Code 40100 clears the stored user, logs out, requests the same page
                        // again and shows the password error dialog.
                        if (String.valueOf(40100).equals(response.getCode())) {
                            CaijingApplication.instance.cleanUserInfo();
                            EventHelper.logout();
                            getCmsArticles();
                            AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                        } else {
                            // Any other non-200 code shows the server's message as a toast.
                            showToast(response.getMsg());
                        }
                    }
                } else {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    binding.errorLayout.show();
                }
            }
        });
    }

    /**
     * Books a live by id. Only a "200" reply records the id locally.
     */
    private void subscribeLive(String live_id) {
        RequestGroup.subscribeLive(live_id, new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception errMsg) {
                // Callbacks can arrive after the fragment is detached, and getContext() would then
                // be unavailable for the toast.
                if (isDetached()) {
                    return;
                }
                PrintUtil.err("notice", errMsg.getMessage());
                Toast.makeText(getContext(), "预约失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(BaseBean response) {
                if (isDetached()) {
                    return;
                }
                if ("200".equals(response.getCode())) {
                    Toast.makeText(getContext(), "预约成功", Toast.LENGTH_LONG).show();
                    // The id is appended without a duplicate check, then the whole list is saved
                    // as JSON and the adapter rebound so the notice row shows the booked state.
                    subLiveList.add(live_id);
                    SharedPreferencesUtils.set("subscribe_live_list", GsonUtil.toJson(subLiveList));
                    topNewsListAdapter.setSubLiveList(subLiveList);
                    topNewsListAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 加载网络数据的第一页,顶部刷新
     */
    private void dealFirstData(VideoRecommendBean list, boolean isLaunch) {
        if (isDetached()) {
            return;
        }
        // Worked order: with 2 notices, 5 origin items, 3 focus items and 4 columns, this list has
        // 6 rows (1 notice row and 5 origin rows). The banner makes 7 and the columns make 8,
        // ending as columns at 0, banner at 1, notice at 2 and origin at 3 to 7.
        ArrayList<AppListItemBean.BaseArticlesBean> recommendList = new ArrayList<>();
        ArrayList<AppListItemBean.BaseArticlesBean> origin = list.getData().getOrigin();
        ArrayList<VideoRecommendBean.NoticeBean> notice = list.getData().getNotice();
        if (notice != null && notice.size() > 0) {
            AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
            AppListItemBean.ArticleBean article = new AppListItemBean.ArticleBean();
            article.setDisplay_type(906);
            baseArticlesBean.setArticle(article);
            baseArticlesBean.setDisplay_label("预告");
            baseArticlesBean.setNotices(notice);
            recommendList.add(baseArticlesBean);
        }
        if (origin != null && origin.size() > 0) {
            recommendList.addAll(origin);
        }
        // The booked ids are set before the new rows, so the notice row binds with the current
        // booked state.
        topNewsListAdapter.setSubLiveList(subLiveList);
        topNewsListAdapter.setNewInstance(recommendList);
        setBannerData(list.getData().getFocus());
        if (list.getData().getColumns() != null && list.getData().getColumns().size() > 0) {
            AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
            AppListItemBean.ArticleBean article = new AppListItemBean.ArticleBean();
            article.setDisplay_type(913);
            baseArticlesBean.setArticle(article);
            baseArticlesBean.setVideoColumns(list.getData().getColumns());
            topNewsListAdapter.addData(0, baseArticlesBean);
        }
        if (!isLaunch) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Adds the banner row only when there are focus items, the list already has at least one row,
     * and row 0 is not already a banner with display type 900. With focus items but no notice or
     * origin rows, no banner is shown.
     */
    private void setBannerData(ArrayList<AppListItemBean.BaseArticlesBean> focus) {
        listPostions.clear();
        if (focus != null && focus.size() > 0) {
            listPostions.addAll(focus);
        }
        // The type-900 check prevents a second banner row when this runs again on a list that
        // already starts with one.
        if (listPostions.size() > 0 && topNewsListAdapter.getItemCount() > 0 && topNewsListAdapter.getItem(0).getArticle().getDisplay_type() != 900) {
            AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
            baseArticlesBean.setItem(listPostions);
            AppListItemBean.ArticleBean article = new AppListItemBean.ArticleBean();
            article.setDisplay_type(900);
            baseArticlesBean.setBannerStyle(1);
            baseArticlesBean.setArticle(article);
            topNewsListAdapter.addData(0, baseArticlesBean);
            // Reports the first banner item to the outside listener as soon as the banner is
            // built, before any swipe.
            if (onBannerItemChangedListener != null) {
                onBannerItemChangedListener.onChanged(listPostions.get(0));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any inline video and resets the repeat flag when the page leaves the foreground.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // The shared flags are reset and videos released before super tears the view down.
        CaijingApplication.instance.articleListVideoType = 0;
        JCVideoPlayer.releaseAllVideos();
        super.onDestroyView();
    }
    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }
    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching. The base class gets the root through getPageLayout.
        binding = FragmentCustomListBinding.inflate(inflater, container, false);
    }
    @Override
    protected void initMView() {
        // 文章列表
        topNewsListAdapter = new CustomArticleAdapter();
        // The adapter gets the activity for its banner rows. requireActivity throws if the
        // fragment is not attached at this point.
        topNewsListAdapter.setBannerActivity(requireActivity());
        manager = getVManager();
        binding.listView.setLayoutManager(manager);
        binding.listView.setAdapter(topNewsListAdapter);
        // 请求广告数据
        AdBean adInfo = AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(13,"","",""));
        if (adInfo != null && !DateUtil.isUrlExpired(Long.parseLong(adInfo.getEnd_time()))) {
            CaijingApplication.instance.initFloat(binding.getRoot(), getActivity(), adInfo);
        }
        // Clears global video state left by another page so this list starts with nothing playing
        // and no remembered position.
        AppSingleInstance.VIDEO_PLAY_STATE = 0;
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
        CaijingApplication.videoPosition = -1;
        CaijingApplication.instance.articleListVideoType = 0;
        // Applies the saved text background to the new adapter.
        refreshNight();
    }
    @Override
    protected void initMListener() {
        // 查看详情
        topNewsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // Clicks that come too soon after the last one are dropped. Any exception in
                    // the handler is caught and printed, including a bad cast of the parent.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        AppListItemBean.BaseArticlesBean bean = topNewsListAdapter.getItem(position);
                        if (getActivity() == null) {
                            return;
                        }
                        // Display type 902 opens a column in the parent TopFragment instead of an
                        // article. The loop keeps the last column titled "快讯", and the event is
                        // posted only if one was found.
                        if (bean.getArticle() != null && bean.getArticle().getDisplay_type() == 902) {
                            List<AppColumnsBean> appColumnsShow = ((TopFragment) requireParentFragment()).getAppColumnsShow();
                            int index = -1;
                            for (int i = 0; i < appColumnsShow.size(); i++) {
                                if (TextUtils.equals(appColumnsShow.get(i).getTitle(), "快讯")) {
                                    index = i;
                                }
                            }
                            if (index >= 0) {
                                EventBus.getDefault().post(new NewsColumnChangeEvent(appColumnsShow.get(index).getColumnId()));
                            }
                        } else {
                            // The full adapter list is passed along with the clicked item.
                            ArticleDispatcher.jumpTo(getActivity(), bean, "", "",(ArrayList<AppListItemBean.BaseArticlesBean>)topNewsListAdapter.getData());
                            // The article is marked read once. The row is refreshed 200 ms later,
                            // so it redraws with the read style after navigation has started.
                            if (!SharedPreferencesOpt.isArticleRead(bean.getArticle().getId())) {
                                SharedPreferencesOpt.setArticleRead(bean.getArticle().getId());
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
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 分享
        topNewsListAdapter.setOnMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object itemData) {
                // Fills the shared share-tracking bean first. param2 then takes the special id,
                // else the issue id, else the column id.
                AppListItemBean.BaseArticlesBean itemBean = (AppListItemBean.BaseArticlesBean) itemData;
                if (itemBean != null && itemBean.getArticle() != null) {
                    AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
                    AppSingleInstance.shareParamBean.setObject_id("" + itemBean.getArticle().getId());
                    AppSingleInstance.shareParamBean.setParam1("" + itemBean.getArticle().getDisplay_type());
                    AppSingleInstance.shareParamBean.setExtra("{'position':" + 1 + "}");
                    // An empty string prefixed with "" is never empty, so this first branch is
                    // taken whenever the item carries a special.
                    if (itemBean.getSpecial() != null && !TextUtils.isEmpty("" + itemBean.getArticle().getSpecial_id())) {
                        AppSingleInstance.shareParamBean.setParam2("" + itemBean.getSpecial().getId());
                        AppSingleInstance.getInstance().createClickEventLog("article_detail_share", "" + itemBean.getArticle().getId(), "" + itemBean.getArticle().getDisplay_type(), "" + itemBean.getArticle().getSpecial_id(), "", "{'position':" + 1 + "}");
                    } else if (!TextUtils.isEmpty(itemBean.getArticle().getIssue_id())) {
                        AppSingleInstance.shareParamBean.setParam2("" + itemBean.getArticle().getIssue_id());
                        AppSingleInstance.getInstance().createClickEventLog("article_detail_share", "" + itemBean.getArticle().getId(), "" + itemBean.getArticle().getDisplay_type(), "" + itemBean.getArticle().getIssue_id(), "", "{'position':" + 1 + "}");
                    } else if (!TextUtils.isEmpty("" + itemBean.getArticle().getColumn_id())) {
                        AppSingleInstance.shareParamBean.setParam2("" + itemBean.getArticle().getColumn_id());
                        AppSingleInstance.getInstance().createClickEventLog("article_detail_share", "" + itemBean.getArticle().getId(), "" + itemBean.getArticle().getDisplay_type(), "" + itemBean.getArticle().getColumn_id(), "", "{'position':" + 1 + "}");
                    }
                    String shareUrl = itemBean.getArticle().getShare_url();
                    String show_img = itemBean.getArticle().getShare_logo_url();
                    ShareWindows menuWindow = new ShareWindows(getActivity(), itemBean.getArticle().getTitle(), itemBean.getArticle().getShare_content(), shareUrl, show_img);
                    // Shows the share sheet with the poster option, anchored to the bottom of this
                    // page.
                    menuWindow.setHasPoster(true);
                    //显示窗口
                    menuWindow.showAtLocation(binding.getRoot(),
                            Gravity.BOTTOM, 0, 0);
                }
            }
        });
        // 点赞
        topNewsListAdapter.setOnZanClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object itemData) {
                AppListItemBean.BaseArticlesBean itemBean = (AppListItemBean.BaseArticlesBean) itemData;
                // Like and favorite requests go to inherited helpers that get the adapter so they
                // can update the row.
                sendLike(itemBean, topNewsListAdapter);
            }
        });
        // 收藏
        topNewsListAdapter.setOnCollectClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object itemData) {
                AppListItemBean.BaseArticlesBean itemBean = (AppListItemBean.BaseArticlesBean) itemData;
                sendFavorites(itemBean, topNewsListAdapter);
            }
        });
        // Switches the main tab to position 4, then 100 ms later posts a sticky event for page
        // "video", index 2. Because the event is sticky, a subscriber that registers after the tab
        // switch still receives it.
        topNewsListAdapter.setOnLivingMoreListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object itemBean) {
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
        topNewsListAdapter.setOnGridBtnClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object itemBean) {
                // The adapter passes the grid button's label. "视频" selects tab 1 and "预告" selects
                // tab 2 of the parent VideoFragment, and other labels do nothing.
                String text = (String) itemBean;
                if ("视频".equals(text)) {
                    if (getParentFragment() != null) {
                        ((VideoFragment) getParentFragment()).setCurrentTab(1);
                    }
                } else if ("预告".equals(text)) {
                    if (getParentFragment() != null) {
                        ((VideoFragment) getParentFragment()).setCurrentTab(2);
                    }
                }
            }
        });
        // Switches the parent VideoFragment straight to tab 2.
        topNewsListAdapter.setOnLivingMoreListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object itemBean) {
              if (getParentFragment() != null) {
                        ((VideoFragment) getParentFragment()).setCurrentTab(2);
                    }
            }
        });
        topNewsListAdapter.setOnSubscribeClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object itemBean) {
                // The subscribe button passes the notice item, whose id is sent to subscribeLive.
                VideoRecommendBean.NoticeBean noticeBean = (VideoRecommendBean.NoticeBean) itemBean;
                subscribeLive(noticeBean.getId());
            }
        });
        topNewsListAdapter.setOnCaijingClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object itemBean) {
                // The adapter passes a boxed int id. It opens the sub page with that id, and
                // SINGLE_TOP reuses that page if it is already on top.
                int id = (int) itemBean;
                Intent intent = new Intent(getContext(), CaijingSubActivity.class);
                intent.putExtra("caijinghao_id", id);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        topNewsListAdapter.setOnBannerItemChangedListener(new OnBannerItemChangedListener() {
            @Override
            public void onChanged(AppListItemBean.BaseArticlesBean baseArticlesBean) {
                // Forwards banner swipes from the adapter to whoever registered through
                // setOnBannerItemChangedListener.
                if (onBannerItemChangedListener != null) {
                    onBannerItemChangedListener.onChanged(baseArticlesBean);
                }
            }
        });
        // 显示错误布局的点击事件，重新加载
        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying goes through initMData, so it refreshes only when the 30-minute
                // staleness check passes.
                binding.errorLayout.hide();
                binding.refreshLayout.show();
                initMData();//自动重新刷新
            }
        });

        // 添加下拉刷新上拉加载监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_REFRESH, "fm_recommend");
                // Load-more sends the last row's last_id. With an empty list, last_id keeps its
                // old value, for example "0" after a refresh, and the request is then handled as a
                // first page.
                if (topNewsListAdapter.getData().size() > 0)
                    last_id = topNewsListAdapter.getData().get(topNewsListAdapter.getData().size() - 1).getLast_id();
                getCmsArticles();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting last_id to "0" makes the callbacks take the first-page path: cache,
                // replace the list, stop the refresh header.
                last_id = "0";
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_DOWN_REFRESH, "fm_recommend");
                getCmsArticles();
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
                JCVideoPlayer.releaseAllVideos();
            }
        });
        binding.listView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                manager.findFirstVisibleItemPosition();
            }
        });
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Passes the outer scroll on only while one of the first three rows is at the top,
                // and sends scrollY with the other coordinates zeroed.
                if (manager.findFirstVisibleItemPosition() <= 2) {
                    if (onScrollChangeListener != null) {
                        onScrollChangeListener.onScrollChange(v, 0, scrollY, 0, 0);
                    }
                }
            }
        });
    }
    /**
     * Outside listener for the outer scroll view, set by the host through
     * setOnScrollChangeListener.
     */
    View.OnScrollChangeListener onScrollChangeListener;

    /**
     * Registers the listener that receives the filtered scrollY from the outer scroll view.
     */
    public void setOnScrollChangeListener(View.OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    /**
     * Registers the listener told about banner item changes, both when the banner is first built
     * and when it is swiped.
     */
    public void setOnBannerItemChangedListener(OnBannerItemChangedListener onBannerItemChangedListener) {
        this.onBannerItemChangedListener = onBannerItemChangedListener;
    }
}
