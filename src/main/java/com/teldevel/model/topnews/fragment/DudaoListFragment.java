/*
 * Shows a paged, pull-to-refresh list of articles for one column, with a banner header built from
 * the response's focus items and auto-play of fully visible videos on Wi-Fi. On view creation it
 * first fills the list from memory, or from a disk cache read on a background thread and handed
 * back through mHandler. It then requests the server when the list is empty or older than three
 * minutes. Pull-down replaces the lists, adapter, saved refresh time and cache, while pull-up
 * appends the next page keyed by last_id. Login changes, voice-play events and onDestroyView hook
 * in through the observer, EventBus and cleanup.
 */
package com.teldevel.model.topnews.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseFragment;
import com.teldevel.bean.AppColumnsBean;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.common.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.event.VoicePlayEvent;
import com.teldevel.listener.LoginObserverListener;
import com.teldevel.model.topnews.ArticleBusiness;
import com.teldevel.model.topnews.adapter.TopNewsListAdapter;
import com.teldevel.observer.LoginObserver;
import com.teldevel.utils.GlideImageLoader;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.JCVideoPlayerStandard;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.cache.Cache;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.ypy.eventbus.EventBus;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DudaoListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, LoginObserverListener {
    @Bind(R.id.lv_pulltorefresh)
    public PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.load_failure_layout)
    RelativeLayout loadFailureLayout;
    private View header;
    private Context mContext;
    private TopNewsListAdapter topNewsListAdapter;
    private ArrayList<AppListItemBean.BaseArticlesBean> listArticles;
    /**
     * Epoch milliseconds of the last successful first-page load for this column, read from
     * preferences under a key suffixed with columnId; 0 means nothing was stored.
     */
    private long lastupdatetime;
    /**
     * Freshness window in minutes; initData compares it as 3 * 60 * 1000 = 180000 ms against the
     * stored refresh time.
     */
    public static final int articleUpdataTime = 3;
    private String columnId;
    private String columnName;
    private String uniqueLabel;
    /**
     * Only the value 1 matters, in onResponse, where it decides replace versus append; the request
     * itself sends last_id, not the page number.
     */
    private int currentPage = 1;
    /**
     * Paging cursor sent with each request: the getLast_id of the last article shown, reset to an
     * empty string on pull-down.
     */
    private String last_id = "0";
    /**
     * Focus items for the banner, kept beside listArticles so a recreated view or the cache load
     * can rebuild the header.
     */
    private ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read after binding but before initView, so the cache lookup in
        // initLocalData uses the column id passed in, which initData may then replace with the id
        // of the column labelled dudao.
        View view = inflater.inflate(R.layout.fragment_topnewslist, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            columnId = bundle.getString("columnId");
            columnName = bundle.getString("columnName");
            uniqueLabel = bundle.getString("uniqueLabel");
        }
        initView(view);
        setListener();
        initData();
        return view;
    }

    private void initView(View view) {
        // These registrations are undone in onDestroyView, and each newly created view registers
        // again.
        EventBus.getDefault().register(this);
        LoginObserver.getInstance().attach(this);
        mPullRefreshListView.setOnRefreshListener(this);
        loadFailureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the failure panel and reruns initData, which reloads only when the list is
                // empty or stale.
                if (loadFailureLayout.getVisibility() == View.VISIBLE) {
                    loadFailureLayout.setVisibility(View.GONE);
                }
                initData();
            }
        });
        setListener();
        initLocalData();
        // The root view is cast to RelativeLayout, so the layout's root must be one; the float ad
        // is picked for this columnId.
        appContext.initFloat((RelativeLayout) view, (Activity) mContext, appContext.checkShowPositionAd(appContext.adFloatList, "", columnId));
    }

    protected void setListener() {
        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppListItemBean.BaseArticlesBean entity = (AppListItemBean.BaseArticlesBean) parent.getAdapter().getItem(position);
                ArticleBusiness.clickNewsItem(mContext,entity, columnName, columnId);
                //已经看过的做标记
                if (!(boolean) SharedPreferencesUtils.get("isRead" + entity.getLast_id(), false)) {
                    // Only the first click on an article writes its flag, keyed by "isRead" plus
                    // its last_id, and schedules a redraw 1000 ms later; later clicks find the
                    // flag already set.
                    SharedPreferencesUtils.set("isRead" + entity.getLast_id(), true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //设置看过两个字
                            topNewsListAdapter.notifyDataSetChanged();
                        }
                    }, 1000);
                }
            }
        });
        appContext.changePullPic(mPullRefreshListView);  //设置下拉的状态图标
        //列表滑动时记录可见项，停止时自动播放视频
        mPullRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only the change to idle triggers auto-play, and only on Wi-Fi; other states
                // leave videos as they are.
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        if (CjUtils.isNetWorkWiFi()) {
                            autoPlayVideo(view);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The counts are refreshed only when the first visible position changes, so
                // visibleCount can lag if the number of rows that fit changes while the top row
                // stays the same.
                if (firstVisible != firstVisibleItem) {
                    firstVisible = firstVisibleItem;
                    visibleCount = visibleItemCount;
                    totalCount = totalItemCount;
                }
            }
        });
    }

    /**
     * Scroll snapshot written by onScroll and read by autoPlayVideo.
     */
    public int firstVisible = 0, visibleCount = 0, totalCount = 0;

    /**
     * 文章列表的视频播放
     */
    void autoPlayVideo(AbsListView view) {
        // getChildAt indexes on-screen children, so i runs from 0 to visibleCount - 1 counted from
        // the first visible row, which may be a header.
        for (int i = 0; i < visibleCount; i++) {
            if (view != null && view.getChildAt(i) != null && view.getChildAt(i).findViewById(R.id.my_video) != null) {
                JCVideoPlayerStandard videoPlayer = (JCVideoPlayerStandard) view.getChildAt(i).findViewById(R.id.my_video);
                Rect rect = new Rect();
                videoPlayer.getLocalVisibleRect(rect);
                int videoheight = videoPlayer.getHeight();
                // A player counts as fully visible when its local visible rect spans 0 to its full
                // height; a 400 px player clipped by 50 px at the top gives rect.top 50 and is
                // skipped.
                if (rect.top == 0 && rect.bottom == videoheight) {
                    //开始播放
                    if (videoPlayer.currentState == 0 || videoPlayer.currentState == 7) {
                        // Only players in state 0 or 7 are started, through their start button; a
                        // fully visible player in another state is left alone, but the loop still
                        // returns, so nothing is released.
                        videoPlayer.startButton.performClick();
                        CaijingApplication.instance.VideoPlaying = videoPlayer;
                    }
                    return;
                }
            }
        }
        //停止播放
        JCVideoPlayer.releaseAllVideos();
        CaijingApplication.instance.VideoPlaying = null;
    }

    public void initLocalData() {
        lastupdatetime = (long) SharedPreferencesUtils.get("KEY_REFRESH_TIME_ARTICLE_LIST" + columnId, 0L);
        // A stored time of 0 means no load yet, so the label keeps its default.
        if (lastupdatetime != 0) {
            String currentTime = DateUtils.formatDateTime(mContext, lastupdatetime, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            mPullRefreshListView.getLoadingLayoutProxy().setLastUpdatedLabel("最近更新:" + currentTime);
        }
        // listArticles is a field that survives onDestroyView, so a recreated view rebuilds the
        // existing articles and banner at once without reading the cache.
        if (listArticles != null && listArticles.size() > 0) {
            refreshBanner(listPostions);
            topNewsListAdapter = new TopNewsListAdapter(getActivity(), listArticles);
            mPullRefreshListView.setAdapter(topNewsListAdapter);
            mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            topNewsListAdapter.notifyDataSetChanged();
            // Restoring last_id from the last article lets the next pull-up continue after it.
            last_id = listArticles.get(listArticles.size() - 1).getLast_id() + "";
            mPullRefreshListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 100 ms the inner list is nudged one pixel over 10 ms; the null checks
                    // cover the view being torn down before the post runs.
                    if (mPullRefreshListView != null && mPullRefreshListView.getRefreshableView() != null) {
                        //去掉第一次可见的滚动
                        mPullRefreshListView.getRefreshableView().smoothScrollBy(1, 10);
                    }
                }
            }, 100);
        } else {
            // The disk cache is read off the main thread; the lists are filled there, and the UI
            // is touched only once message 1 reaches mHandler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Cache<AppListItemBean.DataBean> cacheData = new Cache<>();
                        AppListItemBean.DataBean entity = cacheData.get("app_list_item_bean" + columnId);
                        // A cached entry without normal articles is ignored, leaving the list
                        // empty until the network load.
                        if (entity != null && entity.getNormal() != null && entity.getNormal().size() > 0) {
                            if (listArticles == null) {
                                listArticles = new ArrayList<>();
                            }
                            listArticles.clear();
                            listPostions.clear();
                            listArticles.addAll(entity.getNormal());
                            if (entity.getFocus() != null && entity.getFocus().size() > 0) {
                                listPostions.addAll(entity.getFocus());
                            }
                            // 更新UI
                            Message msg = new Message();
                            msg.what = 1; //发送消息通知界面更新
                            mHandler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * 第一次进入会初始化数据
     */
    public void initData() {
        currentPage = 1;
        List<AppColumnsBean> listColumnsBean = CaijingApplication.instance.getAppColumns();
        if (listColumnsBean != null && listColumnsBean.size() > 0) {
            for (int i = 0; i < listColumnsBean.size(); i++) {
                // Each column labelled dudao overwrites columnId and columnName, so the last match
                // wins; with none, the argument values stay.
                String uniqueLabel = listColumnsBean.get(i).getUniqueLabel();
                if ("dudao".equals(uniqueLabel)) {
                    AppColumnsBean info = listColumnsBean.get(i);
                    columnId = info.getColumnId();
                    columnName = info.getTitle();
                }
            }
        }

        lastupdatetime = (long) SharedPreferencesUtils.get("KEY_REFRESH_TIME_ARTICLE_LIST" + columnId, 0L);
        // Reloads when there is no adapter, it is empty, or the saved time is more than 180000 ms
        // old; saved 200000 ms ago gives 200000 > 180000 and reloads. A missing time reads as 0,
        // so the difference is then far past the window.
        if (topNewsListAdapter==null||topNewsListAdapter.getCount() <= 0 || System.currentTimeMillis() - lastupdatetime > articleUpdataTime * 60 * 1000) {
            // With a view present, the list's AutoLoading is used; otherwise the request is sent
            // directly.
            if (mPullRefreshListView != null) {
                mPullRefreshListView.AutoLoading();
            } else {
                getCmsArticles();
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        currentPage = 1;
        // An empty last_id asks for the first page, and currentPage 1 makes onResponse replace
        // rather than append.
        last_id = "";
        MobclickAgent.onEvent(mContext, Constants.PULL_DOWN_REFRESH, columnName);
        lastupdatetime = (long) SharedPreferencesUtils.get("KEY_REFRESH_TIME_ARTICLE_LIST" + columnId, 0L);
        if (lastupdatetime != 0) {
            String currentTime = DateUtils.formatDateTime(mContext, lastupdatetime,
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                    "最近更新:" + currentTime);
        }
        if (topNewsListAdapter != null) {
            topNewsListAdapter.cleanNoAllowRepeatIds();
        }
        getCmsArticles();
        //停止视频播放
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Raising the counter past 1 makes onResponse append; last_id from the previous page
        // selects what comes next.
        currentPage++;
        MobclickAgent.onEvent(mContext, Constants.PULL_REFRESH, columnName);
        getCmsArticles();
    }

    protected void getCmsArticles() {
        RequestGroup.getArticleListInfo(getActivity(), this, columnId, last_id, new Callback<AppListItemBean>() {
            @Override
            public AppListItemBean parseNetworkResponse(Response response) throws Exception {
                // The body is read whole into a string and mapped to AppListItemBean with Gson.
                String json = response.body().string();
                Gson gson = new Gson();
                AppListItemBean entity = gson.fromJson(json, AppListItemBean.class);
                return entity;
            }

            @Override
            public void onError(Call call, Exception e) {
                // The failure panel appears only when nothing is shown, so a failed refresh over
                // existing articles keeps them visible.
                if (topNewsListAdapter == null || topNewsListAdapter.getCount() <= 0) {
                    if (loadFailureLayout != null) {
                        loadFailureLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (mPullRefreshListView != null) {
                    mPullRefreshListView.onRefreshFail();
                    mPullRefreshListView.setLoadMore();
                }
            }

            @Override
            public void onResponse(AppListItemBean obj) {
                // A null result, null data or an unbound view falls to the else branch, which
                // shows the failure panel and ends the refresh if the view still exists.
                if (obj != null && obj.getData() != null && mPullRefreshListView != null) {
                    // A non-200 code shows the message, completes the refresh and returns.
                    if (!"200".equals(obj.getCode())) {
                        showToast(obj.getMsg());
                        mPullRefreshListView.onRefreshComplete();
                        return;
                    }
                    if (loadFailureLayout != null) {
                        loadFailureLayout.setVisibility(View.GONE);
                    }
                    List<AppListItemBean.BaseArticlesBean> articlesEntitys = obj.getData().getNormal();
                    if (articlesEntitys != null) {
                        if (listArticles == null) {
                            listArticles = new ArrayList<>();
                        }
                        // Page one replaces both lists, rebuilds banner and adapter, and saves the
                        // refresh time and the data under the column's keys for the next
                        // initLocalData.
                        if (currentPage == 1) {
                            if (listArticles.size() > 0) {
                                listArticles.clear();
                                listPostions.clear();
                            }
                            listArticles.addAll(articlesEntitys);
                            if (obj.getData().getFocus() != null && obj.getData().getFocus().size() > 0) {
                                listPostions.addAll(obj.getData().getFocus());
                            }
                            // The response's focus list goes straight to refreshBanner; null or
                            // empty removes the banner header.
                            refreshBanner(obj.getData().getFocus());
                            topNewsListAdapter = new TopNewsListAdapter(getActivity(), listArticles);
                            mPullRefreshListView.setAdapter(topNewsListAdapter);
                            mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                            topNewsListAdapter.notifyDataSetChanged();
                            SharedPreferencesUtils.set("KEY_REFRESH_TIME_ARTICLE_LIST" + columnId, System.currentTimeMillis());
                            Cache.put("app_list_item_bean" + columnId, obj.getData());
                        } else {
                            listArticles.addAll(articlesEntitys);
                            topNewsListAdapter.notifyDataSetChanged();
                        }
                        mPullRefreshListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mPullRefreshListView != null) {
                                    //去掉第一次可见的滚动
                                    mPullRefreshListView.getRefreshableView().smoothScrollBy(1, 10);
                                }
                            }
                        }, 100);
                        // A non-empty page re-enables loading more and moves last_id to the new
                        // last article; an empty page marks the end with setLoadNoData.
                        if (articlesEntitys.size() > 0) {
                            mPullRefreshListView.setLoadMore();
                            if (listArticles.get(listArticles.size() - 1) != null) {
                                last_id = listArticles.get(listArticles.size() - 1).getLast_id() + "";
                            }
                        } else {
                            mPullRefreshListView.setLoadNoData();
                        }
                        mPullRefreshListView.onRefreshComplete();
                    } else {
                        // A response without normal articles ends the refresh and marks no more
                        // data, leaving the lists untouched.
                        mPullRefreshListView.onRefreshComplete();
                        mPullRefreshListView.setLoadNoData();
                    }
                } else {
                    if (loadFailureLayout != null) {
                        loadFailureLayout.setVisibility(View.VISIBLE);
                    }
                    if (mPullRefreshListView != null) {
                        mPullRefreshListView.onRefreshComplete();
                    }
                }
            }
        });
    }

    private void refreshBanner(final ArrayList<AppListItemBean.BaseArticlesBean> entities) {
        // The old header is removed first, so an empty focus list leaves the list without a
        // banner.
        if (header != null) {
            mPullRefreshListView.getRefreshableView().removeHeaderView(header);
            header = null;
        }
        ArrayList<String> image = new ArrayList<>();
        ArrayList<String> title = new ArrayList<>();
        if (entities == null || entities.size() == 0) {
            return;
        }
        for (AppListItemBean.BaseArticlesBean entity : entities) {
            image.add(getImagePath(entity));
            title.add(entity.getArticle().getTitle());
        }
        header = LayoutInflater.from(mContext).inflate(R.layout.caijing_banner, null);
        Banner banner = (Banner) header.findViewById(R.id.banner);
        mPullRefreshListView.getRefreshableView().addHeaderView(header);
        // Banner height is 0.531 of the screen width, truncated: a 1080 px wide screen gives (int)
        // 573.48 = 573 px.
        banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (CjUtils.getScreenWidth() * 0.531)));

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(5);
        banner.setIndicatorGravity(6);
        //设置图片集合
        banner.setImages(image);
        banner.setBannerTitles(title);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // position - 1 maps the banner's click position onto entities, so the first slide
                // is taken as position 1.
                ArticleBusiness.clickNewsItem(mContext,entities.get(position - 1), columnName, columnId);
            }
        });
    }

    /**
     * Builds the banner image path by appending one thumbnail name to the article's thumb path.
     */
    private String getImagePath(AppListItemBean.BaseArticlesBean entity) {
        String imagePath = "";
        List<String> thumbnails_url = entity.getArticle().getThumb_images();
        if (thumbnails_url != null && thumbnails_url.size() > 0) {
            // Index 4 is used when present and non-empty. Otherwise index 3 is used, or the last
            // entry when the list is shorter than four.
            // An empty or null list gives "", and the banner still keeps a slot for it.
            if (thumbnails_url.size() > 4 && !thumbnails_url.get(4).equals("")) {
                imagePath = entity.getArticle().getThumb_path() + thumbnails_url.get(4);
            } else {
                imagePath = entity.getArticle().getThumb_path() + thumbnails_url.get(Math.min(3, thumbnails_url.size() - 1));
            }
        }
        return imagePath;
    }

    /**
     * 收到语音播放消息
     *
     * @param voicePlayEvent
     */
    public void onEventMainThread(VoicePlayEvent voicePlayEvent) {
        // -1 goes to the adapter as is; any other position indexes listArticles and passes that
        // article's id, so it must lie within the list.
        int positon = voicePlayEvent.getPosition();
        if (positon == -1) {
            if (topNewsListAdapter != null) {
                topNewsListAdapter.setPlayArticelId(positon);
            }
        } else {
            if (topNewsListAdapter != null) {
                topNewsListAdapter.setPlayArticelId(listArticles.get(positon).getArticle().getId());
            }
        }
    }

    /**
     * 刷新Handler
     */
    private WeakHandler mHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 comes only from the cache thread in initLocalData; it rebuilds banner and
            // adapter from the filled lists and restores last_id.
            switch (msg.what) {
                case 1:
                    try {
                        refreshBanner(listPostions);
                        if (loadFailureLayout != null) {
                            loadFailureLayout.setVisibility(View.GONE);
                        }
                        // 刷新列表
                        topNewsListAdapter = new TopNewsListAdapter(getActivity(), listArticles);
                        mPullRefreshListView.setAdapter(topNewsListAdapter);
                        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                        topNewsListAdapter.notifyDataSetChanged();
                        last_id = listArticles.get(listArticles.size() - 1).getLast_id() + "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

    @Override
    public void loginSuccess() {
        // Login and logout both reload the list the same way as a refresh.
        if (mPullRefreshListView != null) {
            mPullRefreshListView.AutoLoading();
        } else {
            getCmsArticles();
        }
    }

    @Override
    public void logOut() {
        if (mPullRefreshListView != null) {
            mPullRefreshListView.AutoLoading();
        } else {
            getCmsArticles();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (header != null) {
            header = null;
        }
        // Undoes the EventBus registration from initView; ButterKnife.unbind then nulls the bound
        // views, which the callbacks and posted runnables check for.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        // 移除队列中请求
        OkHttpUtils.getInstance().cancelTag(this);
        // Detaching matches the attach in initView, so loginSuccess and logOut stop reaching a
        // destroyed view.
        LoginObserver.getInstance().detach(this);

    }
}
