/*
 * Shows the investor article feed as a pull-to-refresh, load-more list, drawing first from a
 * cached JSON page and then from RequestGroup.getInvestorPage. The last_id field is the paging
 * cursor: onRefresh sets it to "0", onLoadMore moves it to the newest item cursor, and the request
 * callbacks read it to choose between rebuilding and appending. A first page is rebuilt by
 * dealFirstData, which wraps special sections (insight, top nav, course, focus banner) into
 * synthetic rows with fixed display types around the normal articles. Load-more pages are appended
 * instead. EventBus font and night events restyle the list, and the adapter listeners route clicks
 * to articles, share, like, favorite, live tab and caijinghao screens.
 */
package com.teldevel.model.investor;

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
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.caijinghao.CaijingSubActivity;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.model.topnews.TopFragment;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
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

public class InvestorFragment extends CJBaseFragment {
    /**
     * Set by initBinding; every view access below goes through it, so the callbacks and listeners
     * assume it was inflated first.
     */
    FragmentCustomListBinding binding;
    /**
     * Created in initMView; initMListener, the callbacks and setBannerData all dereference it, so
     * initMView must run before any of them.
     */
    private CustomArticleAdapter topNewsListAdapter;
    /**
     * Reset to "0" by onRefresh and replaced by the last non-empty item last_id in onLoadMore; every
     * callback branch reads it to pick finishRefresh versus finishLoadMore.
     */
    private String last_id = "0";
    //更新时间间隔（30分钟）
    public static final int articleUpdataTime = 30;

    /**
     * Holds the focus articles of the latest first page; setBannerData clears and refills it, then
     * hands this same list to the banner row.
     */
    private ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList<>();

    /**
     * Starts at 30, which is not a timestamp. The first initMData check is then roughly the
     * current epoch millis minus 30, far above 1800000, so the first visit always refreshes. A
     * successful first page replaces it with the real time of that load.
     */
    public long lastupdatetime = articleUpdataTime;
    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;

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
    protected void initMLocalData() {
        // Cached first page written by parseNetworkResponse; an empty value means nothing was
        // cached yet, so the list stays empty until the network answers.
        String string = (String) SharedPreferencesUtils.get("new_investor_page", "");
        if (TextUtils.isEmpty(string)) {
            return;
        }

        try {
            AppListItemBean appListItemBean = GsonUtil.fromJson(string, AppListItemBean.class);
            if (null != appListItemBean) {
                // dealFirstData also calls finishRefresh, which is harmless here because no
                // refresh is running yet.
                dealFirstData(appListItemBean);
                dealDivider(topNewsListAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A cache that fails to parse is wiped, so the same bad JSON is not parsed again on
            // the next start.
            SharedPreferencesUtils.set("new_investor_page", "");
        }
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Lets the shared helper reapply font styling to the whole view tree when the font setting
        // changes.
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * Triggers a refresh only if 1800000 ms (30 minutes) have passed since the last successful
     * first page. With a load at 12:00:00, a call at 12:20 does nothing and a call at 12:31 starts
     * autoRefresh, whose refresh listener resets last_id and fetches.
     */
    @Override
    public void initMData() {
        //首次加载，判断是否加载数据。

        //下拉刷新频率 30分钟
        if (binding != null && System.currentTimeMillis() - lastupdatetime > 1800000L) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        }
    }

    @Subscribe
    public void onEventMainThread(NightEvent event) {
        // Skips styling when the fragment is detached, since refreshNight needs requireContext and
        // the binding.
        if (isDetached()) {
            return;
        }
        refreshNight();
    }

    /**
     * 更新夜间模式
     */
    private void refreshNight() {
        // Only 0 (white) and 2 (night color) change the background; any other stored value keeps
        // the current background but is still passed to the adapter.
        int newsBgType = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (newsBgType) {
            case 0:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                break;
            case 2:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                break;
        }

        if (topNewsListAdapter != null) {
            // 刷新数据
            topNewsListAdapter.setTextBg(newsBgType);
            // Rebinds every row so each one redraws with the new text background.
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    protected void getCmsArticles() {

        // Clears the application-wide list video type before each fetch; onDestroyView and
        // initMView clear it as well.
        CaijingApplication.instance.articleListVideoType = 0;

        // The page is chosen by last_id when the request is sent. The callbacks read the field
        // again when they run, so their refresh-or-load-more branch follows its value at that
        // moment.
        RequestGroup.getInvestorPage(this, last_id, new Callback<AppListItemBean>() {
            @Override
            public AppListItemBean parseNetworkResponse(Response response) throws Exception {
                // The raw body is kept as a string so the exact JSON can be cached and parsed
                // again later by initMLocalData.
                String string = response.body().string();
                AppListItemBean parsed = GsonUtil.fromJson(string, AppListItemBean.class);
                // Only good first-page responses are cached, so the cache always holds a page that
                // can rebuild the list from the top.
                if ("0".equals(last_id) && parsed != null && "200".equals(parsed.getCode())
                        && parsed.getData() != null && parsed.getData().getNormal_articles() != null) {
                    SharedPreferencesUtils.set("new_investor_page", string);
                }

                return parsed;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Ends whichever animation is running: the pull-down one for a first page, the
                // footer one for a later page.
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                // Without a network connection the error layout shows the network-error state.
                // With a connection, the error layout appears only if the list is empty, so rows
                // already shown stay visible after a failed request.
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
                // Null data or a detached fragment finishes the refresh or load-more animation and
                // shows the error layout.
                if (null == response || null == response.getData() || isDetached()) {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    binding.errorLayout.show();
                    return;
                }
                // Only code "200" counts as success; any other code goes to the branch below,
                // which ends the animation and handles the session error or shows a toast.
                if ("200".equals(response.getCode())) {
                    binding.errorLayout.hide();
                    binding.refreshLayout.show();

                    ArrayList<AppListItemBean.BaseArticlesBean> normalList = response.getData().getNormal_articles();
                    if (normalList != null && normalList.size() > 0) {

                        // A first-page response records the load time used by initMData's
                        // 30-minute check and rebuilds the whole list.
                        if ("0".equals(last_id)) {  //下拉刷新
                            lastupdatetime = System.currentTimeMillis();
                            dealFirstData(response);
                        } else {
                            // Later pages go through the same dealData conversion and are appended
                            // after the existing rows.
                            topNewsListAdapter.addData(dealData(normalList));

                            if (normalList.size() > 0) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                        // Dividers are recalculated after both a rebuild and an append, because
                        // either can change which rows are adjacent.
                        dealDivider(topNewsListAdapter);
                    } else {
                        // A successful response with no normal articles only ends the animation,
                        // and the rows already shown are left untouched.
                        if ("0".equals(last_id)) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                } else {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Code 40100 clears the stored user, logs out and immediately fetches again
                    // with the same last_id, then shows the password error dialog.
                    if (String.valueOf(40100).equals(response.getCode())) {
                        //清除用户信息
                        CaijingApplication.instance.cleanUserInfo();
                        //退出登陆
                        EventHelper.logout();
                        //重新拉去数据
                        getCmsArticles();

                        AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                    } else {
                        // Any other failure code shows the server message as a toast.
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the full list in a fixed order: the insight row (908) if it has entries, the
     * top-nav row (909), the normal articles, and the course row (903) placed among them.
     * setBannerData then puts the banner (900) in front of all of these. This relies on
     * getInsight_lists being non-null whenever an insight exists.
     */
    private void dealFirstData(AppListItemBean appListItemBean) {
        if (isDetached()) {
            return;
        }

        ArrayList<AppListItemBean.BaseArticlesBean> customList = new ArrayList<>();
        AppListItemBean.DataBean data = appListItemBean.getData();
        //处理脑图
        if (data.getInsight() != null && data.getInsight().getInsight_lists().size() > 0) {
            AppListItemBean.BaseArticlesBean article = new AppListItemBean.BaseArticlesBean();
            AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
            articleBean.setDisplay_type(908);
            article.setArticle(articleBean);

            article.setInsight(data.getInsight());
            customList.add(article);
        }

        if (data.getTop_nav() != null && data.getTop_nav().size() > 0) {
            AppListItemBean.BaseArticlesBean article = new AppListItemBean.BaseArticlesBean();
            AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
            articleBean.setDisplay_type(909);
            article.setArticle(articleBean);
            article.setTop_nav(data.getTop_nav());
            customList.add(article);
        }

        //处理normal
        ArrayList<AppListItemBean.BaseArticlesBean> normalList = dealData(data.getNormal_articles());
        // A null from dealData is replaced with an empty list, so the course row can still be
        // placed.
        if (normalList == null) {
            normalList = new ArrayList<>();
        }

        //处理课程
        if (data.getClassic_course() != null && data.getClassic_course().getCourse_lists() != null
                && data.getClassic_course().getCourse_lists().size() > 0) {
            AppListItemBean.BaseArticlesBean article = new AppListItemBean.BaseArticlesBean();
            AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
            // The course row is added only when its column is present, because the column position
            // decides where it goes.
            articleBean.setDisplay_type(903);
            article.setArticle(articleBean);

            article.setTzCourse(data.getClassic_course());
            if (data.getClassic_course().getColumn() != null) {
                int position = data.getClassic_course().getColumn().getPosition();
                // The position counts within the normal articles only. With 10 articles, position
                // 3 puts the course before the fourth article, still after the header rows.
                // Position 12 is out of range, so the course is appended at the end.
                if (position < normalList.size()) {
                    normalList.add(position, article);
                } else {
                    normalList.add(article);
                }
            }
        }

        customList.addAll(normalList);

        // Replaces all adapter data, so rows from earlier pages are dropped on every refresh.
        topNewsListAdapter.setNewInstance(customList);

        setBannerData(data);
        // Ends the pull-down animation for both network and cached rebuilds.
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Puts one banner row at index 0 built from the focus articles. The display-type-900 check on
     * the first item stops a second banner when this runs again over a list that already has one.
     * If the adapter is empty, no banner is added even when focus articles exist.
     */
    private void setBannerData(AppListItemBean.DataBean data) {

        //收集轮播图数据
        listPostions.clear();
        if (data.getFocus_articles() != null && data.getFocus_articles().size() > 0) {
            listPostions.addAll(data.getFocus_articles());
        }

        //将轮播图数据添加到适配器
        if (listPostions.size() > 0 && topNewsListAdapter.getItemCount() > 0 &&
                topNewsListAdapter.getItem(0).getArticle().getDisplay_type() != 900) {

            AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
            baseArticlesBean.setItem(listPostions);
            AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
            articleBean.setDisplay_type(900);
            baseArticlesBean.setArticle(articleBean);

            // The banner goes in at index 0, above the insight and top-nav rows. For [908, 909,
            // a1, …] the result is [900, 908, 909, a1, …].
            topNewsListAdapter.addData(0, baseArticlesBean);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops list videos when the page leaves the screen and resets the shared repeat flag, so
        // playback does not go on behind another screen.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 在fragment 需要重写这个方法
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Also needed for hide and show, because onPause does not run when a fragment is only
        // hidden.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        //结束音视频
        CaijingApplication.instance.articleListVideoType = 0;
        // Videos are released before super.onDestroyView, while the player views still exist.
        JCVideoPlayer.releaseAllVideos();

        super.onDestroyView();
    }

    @Override
    protected View getPageLayout() {
        // Valid only after initBinding has inflated the binding.
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the parent container adds the returned root view itself.
        binding = FragmentCustomListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        topNewsListAdapter = new CustomArticleAdapter();
        // The adapter gets the host activity for its banner rows.
        topNewsListAdapter.setBannerActivity(requireActivity());

        binding.listView.setLayoutManager(this.getVManager());
        binding.listView.setAdapter(topNewsListAdapter);

        //初始化投资人浮窗
        AdBean adBean = AppSingleInstance.getInstance().showOnlyAd(
                AppSingleInstance.getInstance().getAdInfo(13, "", "", ""));
        //展示浮窗广告
        if (null != adBean && !DateUtil.isUrlExpired(Long.parseLong(adBean.getEnd_time()))) {
            // The floating ad appears only when an ad is returned and its end time has not passed.
            // Long.parseLong throws if end_time is not numeric.
            CaijingApplication.instance.initFloat(binding.getRoot(), getActivity(), adBean);
        }

        // Resets the shared video play state and releases any player left from another page before
        // this list binds its rows.
        AppSingleInstance.VIDEO_PLAY_STATE = 0;
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();

        //设置夜间模式
        refreshNight();

        // -1 means no list row currently owns a playing video.
        CaijingApplication.videoPosition = -1;
        CaijingApplication.instance.articleListVideoType = 0;

        // The cache is shown only while the cursor is still at the first page. The field survives
        // view recreation, so after more pages have loaded a recreated view keeps its state and
        // skips the cache.
        if ("0".equals(last_id)) {
            initMLocalData();
        }
    }

    @Override
    protected void initMListener() {

        // Clicks run inside a try block, so a failing cast or lookup is printed to the log and the
        // click is ignored instead of crashing.
        topNewsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                try {
                    // The double-click guard drops quick repeat taps so one article does not open
                    // twice.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        AppListItemBean.BaseArticlesBean itemBean = topNewsListAdapter.getItem(position);
                        if (getActivity() == null) {
                            return;
                        }

                        // Display type 902 rows don't open an article. They post a
                        // NewsColumnChangeEvent for the column titled "快讯", which requires the
                        // parent fragment to be a TopFragment.
                        if (itemBean.getArticle() != null && itemBean.getArticle().getDisplay_type() == 902) {
                            //快讯文章，去看更多
                            List<AppColumnsBean> appColumnsShow = ((TopFragment) requireParentFragment()).getAppColumnsShow();
                            int columnIndex = -1;
                            // The loop does not stop early, so if several columns share that
                            // title, the last one wins. If none matches, columnIndex stays -1 and
                            // no event is posted.
                            for (int i = 0; i < appColumnsShow.size(); i++) {
                                if (TextUtils.equals(appColumnsShow.get(i).getTitle(), "快讯")) {
                                    columnIndex = i;
                                }
                            }
                            if (columnIndex >= 0) {
                                EventBus.getDefault().post(new NewsColumnChangeEvent(appColumnsShow.get(columnIndex).getColumnId()));
                            }
                        } else {
                            // The whole adapter list is passed along with the tapped item to the
                            // dispatcher.
                            ArticleDispatcher.jumpTo(getActivity(), itemBean, "", "", (ArrayList) topNewsListAdapter.getData());
                            // Marks the article read only on its first open. The row is redrawn
                            // 200 ms later, after the new screen has started, so it shows the read
                            // style when the user comes back.
                            if (!SharedPreferencesOpt.isArticleRead(itemBean.getArticle().getId())) {
                                SharedPreferencesOpt.setArticleRead(itemBean.getArticle().getId());
                                //设置文章已读
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //延迟200ms刷新指定位置的列表项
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

        //分享文章
        topNewsListAdapter.setOnMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object articleObj) {
                AppListItemBean.BaseArticlesBean itemBean = (AppListItemBean.BaseArticlesBean) articleObj;

                if (itemBean != null && itemBean.getArticle() != null) {
                    //记录打点
                    AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
                    AppSingleInstance.shareParamBean.setObject_id("" + itemBean.getArticle().getId());
                    AppSingleInstance.shareParamBean.setParam1("" + itemBean.getArticle().getDisplay_type());
                    AppSingleInstance.shareParamBean.setExtra("{'position':1}");

                    // ""+value is never empty (a null becomes "null"), so the first branch is
                    // chosen by whether a special is attached.
                    if (itemBean.getSpecial() != null && !TextUtils.isEmpty("" + itemBean.getArticle().getSpecial_id())) {
                        // Reads getSpecial(), not the article; the check above keeps it non-null.
                        AppSingleInstance.shareParamBean.setParam2("" + itemBean.getSpecial().getId());
                        AppSingleInstance.getInstance().createClickEventLog(
                                "article_detail_share",
                                "" + itemBean.getArticle().getId(),
                                "" + itemBean.getArticle().getDisplay_type(),
                                "" + itemBean.getArticle().getSpecial_id(), "", "{'position':1}");
                    } else if (!TextUtils.isEmpty(itemBean.getArticle().getIssue_id())) {
                        AppSingleInstance.shareParamBean.setParam2("" + itemBean.getArticle().getIssue_id());
                        AppSingleInstance.getInstance().createClickEventLog(
                                "article_detail_share",
                                "" + itemBean.getArticle().getId(),
                                "" + itemBean.getArticle().getDisplay_type(),
                                "" + itemBean.getArticle().getIssue_id(), "", "{'position':1}");
                    } else if (!TextUtils.isEmpty("" + itemBean.getArticle().getColumn_id())) {
                        AppSingleInstance.shareParamBean.setParam2("" + itemBean.getArticle().getColumn_id());
                        AppSingleInstance.getInstance().createClickEventLog(
                                "article_detail_share",
                                "" + itemBean.getArticle().getId(),
                                "" + itemBean.getArticle().getDisplay_type(),
                                "" + itemBean.getArticle().getColumn_id(), "", "{'position':1}");
                    }

                    // Title, content, link and logo all come from the article, and the window
                    // opens at the bottom of this page with the poster option turned on.
                    String shareUrl = itemBean.getArticle().getShare_url();
                    String shareImgUrl = itemBean.getArticle().getShare_logo_url();

                    ShareWindows menuWindows = new ShareWindows(getActivity(),
                            itemBean.getArticle().getTitle(),
                            itemBean.getArticle().getShare_content(),
                            shareUrl, shareImgUrl);
                    menuWindows.setHasPoster(true);
                    menuWindows.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                }
            }
        });


        //点赞
        topNewsListAdapter.setOnZanClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object dataBean) {
                AppListItemBean.BaseArticlesBean articleBean = (AppListItemBean.BaseArticlesBean) dataBean;
                // Liking is handled by sendLike, which receives the adapter so it can update the
                // row.
                sendLike(articleBean, topNewsListAdapter);
            }
        });


        //收藏
        topNewsListAdapter.setOnCollectClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object dataBean) {
                AppListItemBean.BaseArticlesBean articleBean = (AppListItemBean.BaseArticlesBean) dataBean;
                // Favoriting is handled by sendFavorites, which also receives the adapter.
                sendFavorites(articleBean, topNewsListAdapter);
            }
        });



        topNewsListAdapter.setOnLivingMoreListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                MainTabEvent event = new MainTabEvent();
                // Switches the main tab to index 4 first. Then, 100 ms later, a sticky
                // ToChangeTabEvent picks page "video" at index 2. Being sticky, it still reaches a
                // subscriber that registers after it is posted.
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

        //财经号内容
        topNewsListAdapter.setOnCaijingClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                //查看财经号详情
                int caijinghao_id = (int) obj;
                // The adapter must pass an Integer id, or the cast throws. SINGLE_TOP reuses the
                // screen if it is already on top instead of stacking a copy.
                Intent intent = new Intent(getContext(), CaijingSubActivity.class);
                intent.putExtra("caijinghao_id", caijinghao_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        //加载错误布局，重新加载一次
        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the error layout goes through initMData, so it refetches only when 30
                // minutes have passed since the last successful first page. After a load 5 minutes
                // earlier, the tap only hides the error.
                binding.errorLayout.hide();
                binding.refreshLayout.show();
                initMData();
            }
        });

        //下拉刷新、上拉加载监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_REFRESH, "investor");

                // Walks back from the last row to find the newest non-empty last_id, skipping rows
                // that carry none. For [..., a(last_id "88"), b("")] the cursor becomes "88". If
                // no row has one, last_id keeps its current value, which can still be "0".
                if (topNewsListAdapter.getData().size() > 0) {
                    for (int i = topNewsListAdapter.getData().size() - 1; i >= 0; i--) {
                        String itemLastId = topNewsListAdapter.getData().get(i).getLast_id();
                        if (!TextUtils.isEmpty(itemLastId)) {
                            last_id = itemLastId;
                            break;
                        }
                    }
                }

                getCmsArticles();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor first makes the request and all its callbacks treat the
                // result as a first page.
                last_id = "0";

                //下拉刷新
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_DOWN_REFRESH, "investor");

                getCmsArticles();
                // Stops any playing video and resets the play state, since the rows are about to
                // be replaced.
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
                JCVideoPlayer.releaseAllVideos();
            }
        });
    }
}
