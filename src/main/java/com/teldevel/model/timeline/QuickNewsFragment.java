/*
 * Shows two pull-to-refresh pinned lists, quick news and hot comments, as the pages of a ViewPager
 * that the user switches by tab buttons or by swiping. Each list is first filled from a cache read
 * on a background thread and is then loaded from the network. Pulling down requests the first page
 * with an empty cursor, replaces the list and re-caches it; pulling up sends the id of the
 * adapter's last item to fetch the next page. Quick news items are grouped under inserted
 * day-header entries. Per-page flags record whether a load has succeeded, so a page auto-loads on
 * selection until then.
 */
package com.teldevel.model.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teldevel.R;
import com.teldevel.adapter.ComPagerAdapter;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseFragment;
import com.teldevel.base.CaiJingEvent;
import com.teldevel.bean.HotComments;
import com.teldevel.bean.QuickNews;
import com.teldevel.common.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.model.timeline.JsonEntity.HotCommentJson2Bean;
import com.teldevel.model.timeline.JsonEntity.QuickNewsJson2Bean;
import com.teldevel.model.timeline.adapter.HotCommentsAdapter;
import com.teldevel.model.timeline.adapter.QucikNewsAdapter;
import com.teldevel.utils.DateUtil;
import com.teldevel.view.LoadHeadrLayout;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.secc.library.android.cache.Cache;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.umeng.analytics.MobclickAgent;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：快讯界面实现
 */
public class QuickNewsFragment extends BaseFragment {

    private QucikNewsAdapter qucikNewsAdapter;
    private HotCommentsAdapter hotCommentsAdapter;
    private PullToRefreshPinnedSectionListView mQuickList;
    private PullToRefreshPinnedSectionListView mHotList;
    /**
     * initView adds the quick-news view first and the hot-comments view second; page indices 0 and
     * 1 in setTab, isFirst and onPageSelected assume this order.
     */
    private List<View> mViewList = new ArrayList<View>();   //内容view的集合
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Paging cursor for quick news. An empty value means the first page; otherwise it holds the id
     * of the last loaded item. The callbacks also read it to decide whether to clear and cache the
     * list, and whether to show the full-page error layout.
     */
    private CharSequence qnlastId = "";   //上一条
    /**
     * Paging cursor for hot comments, used the same way as qnlastId.
     */
    private CharSequence hclastId = ""; //上一条
    /**
     * Read from the "quicknews" argument; together with isPushMessage it picks the starting page
     * in initView.
     */
    private String isQuicknews;
    private View errorlayout;
    private View errorlayout1;
    /**
     * The single refresh-listener instances are also called directly by the error-layout click
     * handlers to retry the first page.
     */
    private QucikNewsFresh qucikNewsFresh = new QucikNewsFresh();
    private HotCommentFresh hotCommentFresh = new HotCommentFresh();
    @Bind(R.id.view_pager)
    public ViewPager mViewPager;
    @Bind(R.id.quick_btn)
    public TextView mQuickBtn;
    @Bind(R.id.hot_btn)
    public TextView mHotBtn;
    /**
     * Keyed by page index (0 quick news, 1 hot comments). An entry stays true until that page gets
     * any response; while it is true, selecting the page starts a load.
     */
    private LinkedHashMap<Integer, Boolean> isFirst = new LinkedHashMap<>();
    private Boolean isPushMessage = false;
    /**
     * Today's date in DateUtil.formatDateCN form, computed once when the fragment is constructed;
     * CalcListQn compares item days with it to label the current day's header.
     */
    private String curDate = DateUtil.formatDateCN(new Date(System.currentTimeMillis()));
    /**
     * Day of the last quick-news item grouped so far. It is kept across pages so that a load-more
     * page continuing the same day adds no second header, and it is reset to empty on pull-down.
     */
    private CharSequence lastQnDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quicknews_layout, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before initView, which uses mViewPager, mQuickBtn and mHotBtn.
        ButterKnife.bind(this, view);
        // Registration lets onEventMainThread receive CaiJingEvent posts; it is undone in
        // onDestroyView.
        EventBus.getDefault().register(this);
        mContext = getActivity();
        // The fragment expects arguments to be set; calling getString on a null bundle would
        // throw.
        Bundle bundle = getArguments();
        isQuicknews = bundle.getString("quicknews");
        isPushMessage = bundle.getBoolean("isPushMessage", false);
        // Both pages start as not yet loaded. This happens before initView because selecting a
        // page there reads these entries, and unboxing an absent entry would throw.
        for (int i = 0; i < 2; i++) {
            isFirst.put(i, true);
        }
        initView();
        // Casts the root view to RelativeLayout and the context to Activity, so the layout root
        // and the host must be of those types. It then adds the floating ad chosen by
        // checkShowPositionAd.
        appContext.initFloat((RelativeLayout)view, (Activity) mContext, appContext.checkShowPositionAd(appContext.adFloatList,
                "", ""));
    }

    /**
     * Only the messages "quickRefresh" and "hotRefresh" are handled; each redraws the matching
     * list from its existing data without a network load, and any other message is ignored.
     */
    public void onEventMainThread(CaiJingEvent caijing) {
        if (caijing.getMsg().equals("quickRefresh")) {
            qucikNewsAdapter.notifyDataSetChanged();
        } else if (caijing.getMsg().equals("hotRefresh")) {
            hotCommentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
    /**
     * Replaces the pull header of the given list with a LoadHeadrLayout showing the application's
     * refresh ad image. This happens only when adRefresh exists and has a non-empty image URL;
     * otherwise the list keeps its default header.
     */
    public void changePullPic(PullToRefreshPinnedSectionListView mPullRefreshListView){
        if (appContext.adRefresh != null){
            if (!TextUtils.isEmpty((appContext.adRefresh.getImage_url()))){
                LoadHeadrLayout loadHeadrLayout = new LoadHeadrLayout(mContext);
                ImageView imageView = loadHeadrLayout.getBikeImage();
                // Cancels any earlier Glide request on this ImageView before starting a new one.
                Glide.clear(imageView);
                // URLs ending in ".gif" load as animated GIFs and others as static images. Both
                // skip the fade-in and cache the source data on disk.
                if (appContext.adRefresh.getImage_url().endsWith(".gif"))
                    Glide.with(this)
                            .load(appContext.adRefresh.getImage_url())
                            .asGif()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(imageView);
                else
                    Glide.with(this)
                            .load(appContext.adRefresh.getImage_url())
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(imageView);
                mPullRefreshListView.setHeaderLayout(loadHeadrLayout);
            }
        }
    }

    /**
     * Both pages come from the same pinned-list layout inflated twice. Each page gets its own
     * list, error layout, adapter and refresh listener before the pager is set up and a starting
     * page is chosen.
     */
    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        View conview = mInflater.inflate(R.layout.caijing_pinnedlist_view, null);
        mQuickList = (PullToRefreshPinnedSectionListView) conview.findViewById(R.id.pull_refresh_list);
        errorlayout = conview.findViewById(R.id.load_failure_layout);

        View conview1 = mInflater.inflate(R.layout.caijing_pinnedlist_view, null);
        mHotList = (PullToRefreshPinnedSectionListView) conview1.findViewById(R.id.pull_refresh_list);
        errorlayout1 = conview1.findViewById(R.id.load_failure_layout);


        // BOTH allows pull-down, which loads the first page, and pull-up, which loads the next
        // page after the cursor.
        mQuickList.setMode(PullToRefreshBase.Mode.BOTH);
        mHotList.setMode(PullToRefreshBase.Mode.BOTH);
        changePullPic(mHotList);
        changePullPic(mQuickList);
        hotCommentsAdapter = new HotCommentsAdapter(mContext);
        mHotList.setAdapter(hotCommentsAdapter);

        qucikNewsAdapter = new QucikNewsAdapter(mContext);
        mQuickList.setAdapter(qucikNewsAdapter);

        mQuickList.setOnRefreshListener(qucikNewsFresh);
        mHotList.setOnRefreshListener(hotCommentFresh);
        mViewList.add(conview);
        mViewList.add(conview1);
        // Runs before the first network load is triggered below, so cached items can show while
        // the request is in flight.
        initLocalData();

        mQuickBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the other page is showing; it recolors the tabs and then moves
                // the pager.
                if (mViewPager.getCurrentItem() != 0) {
                    setTab(0);
                    mViewPager.setCurrentItem(0);
                }
            }
        });

        mHotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager.getCurrentItem() != 1) {
                    setTab(1);
                    mViewPager.setCurrentItem(1);
                }
            }
        });
        ComPagerAdapter adapter = new ComPagerAdapter(mViewList);
        mViewPager.setAdapter(adapter);    //设置适配器
        mViewPager.addOnPageChangeListener(new QucikNewsPagerAdapter());  //viewpager滑动监听
        // Tapping a page's error layout hides it and retries the first page through the same
        // handler used for pull-down.
        errorlayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorlayout1.setVisibility(View.GONE);
                hotCommentFresh.onPullDownToRefresh(mHotList);
            }
        });
        errorlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorlayout.setVisibility(View.GONE);
                qucikNewsFresh.onPullDownToRefresh(mQuickList);
            }
        });
        // A push-opened fragment whose "quicknews" argument equals "forwardest" starts on hot
        // comments; every other case starts on quick news. The chosen list then has AutoLoading
        // called on it.
        if (isPushMessage && "forwardest".equals(isQuicknews)) {
            mViewPager.setCurrentItem(1);
            if (mHotList != null) mHotList.AutoLoading();
            else hotCommentFresh.onPullDownToRefresh(mHotList);
        } else {
            mViewPager.setCurrentItem(0);
            if (mQuickList != null) mQuickList.AutoLoading();
            else qucikNewsFresh.onPullDownToRefresh(mQuickList);
        }

    }

    /**
     * Cache reads run off the UI thread, and the results are applied inside runOnUiThread because
     * the adapters and lists belong to the UI thread. A missing or empty cache leaves that adapter
     * untouched, and mContext must be an Activity.
     */
    public void initLocalData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<QuickNews> quickNewses = (ArrayList<QuickNews>) Cache.getObj("quickNews");
                final ArrayList<HotComments> hotCommentses = (ArrayList<HotComments>) Cache.getObj("hotcomment");

                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (quickNewses != null && quickNewses.size() > 0) {
                            qucikNewsAdapter.setData(quickNewses);
                            qucikNewsAdapter.notifyDataSetChanged();
                        }
                        if (hotCommentses != null && hotCommentses.size() > 0) {
                            hotCommentsAdapter.setData(hotCommentses);
                            hotCommentsAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        }).start();

    }

    /**
     * Colors the selected tab red and the other grey; 0 selects quick news, and any other value
     * selects hot comments.
     */
    private void setTab(int i) {
        if (i == 0) {
            mQuickBtn.setTextColor(getResources().getColor(R.color.red_color));
            mHotBtn.setTextColor(getResources().getColor(R.color.grey_color));
        } else {
            mQuickBtn.setTextColor(getResources().getColor(R.color.grey_color));
            mHotBtn.setTextColor(getResources().getColor(R.color.red_color));
        }
    }

    /**
     * @param list 数据将其归类
     */
    public ArrayList<QuickNews> CalcListQn(ArrayList<QuickNews> list) {
        // Returns a new list with a header QuickNews, which has only ctime set, placed before each
        // run of items from a new day. The header text is "今天" for the current day and the
        // formatted date otherwise. Example: with lastQnDate empty, three items on days T, T, D,
        // where T equals curDate, yield five entries: [今天, item1, item2, D, item3]. Every page
        // built here ends with a news item, never a header.
        ArrayList<QuickNews> qnlist = new ArrayList<QuickNews>();
        for (int i = 0; i < list.size(); i++) {
            // Each input item is rewritten in place. The raw ctime, seconds since the epoch (hence
            // the ×1000 to milliseconds), is kept in dateLong before ctime is replaced by the
            // formatted day.
            list.get(i).setDateLong(list.get(i).getCtime());
            list.get(i).setCtime(
                    DateUtil.formatDateCN(new Date(CjUtils.parseLong(
                            list.get(i).getDateLong()) * 1000L))); // 计算天
            String thisDate = list.get(i).getCtime();
            // A header is added only when the day differs from the previously grouped item's day,
            // including the last item of the previous page.
            if (!thisDate.equals(lastQnDate.toString())) {
                if (thisDate.equals(curDate)) {
                    QuickNews news = new QuickNews();
                    news.setCtime("今天");
                    qnlist.add(news);
                } else {
                    QuickNews news = new QuickNews();
                    news.setCtime(thisDate);
                    qnlist.add(news);
                }
            }
            qnlist.add(list.get(i));
            lastQnDate = thisDate;
        }
        return qnlist;
    }

    /**
     * Requests one page of quick news after lastId. The callbacks check the field qnlastId rather
     * than this parameter to tell a first-page load from a load-more.
     */
    private void getQuickNewList(final String lastId) {
        RequestGroup.getQuickNews(lastId, new Callback<QuickNewsJson2Bean>(){
            @Override
            public QuickNewsJson2Bean parseNetworkResponse(Response response) throws Exception {
                // Reads the whole body as a string and maps it to the bean with Gson inside the
                // Callback's parse step.
                String json = response.body().string();
                QuickNewsJson2Bean quickNews = new Gson().fromJson(json, QuickNewsJson2Bean.class);
                return quickNews;
            }
            @Override
            public void onError(Call call, Exception e) {
                // Ends the refresh as failed and resets the footer before deciding how to report
                // the error.
                mQuickList.onRefreshFail();
                mQuickList.setLoadMore();
                e.printStackTrace();
                // The full-page error layout appears only for a first-page load with an empty
                // list. Otherwise the existing items stay visible and a toast says the list fetch
                // failed ("列表获取失败").
                if (qnlastId.equals("") && qucikNewsAdapter.getCount() <= 0) {
                    errorlayout.setVisibility(View.VISIBLE);
                } else {
                    errorlayout.setVisibility(View.GONE);
                    Toast.makeText(mContext, "列表获取失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(QuickNewsJson2Bean response) {
                // Any response, even an empty one, marks the page as loaded, so reselecting the
                // tab no longer auto-loads it.
                isFirst.put(0, false);
                mQuickList.onRefreshComplete();
                mQuickList.setLoadMore();
                errorlayout.setVisibility(View.GONE);
                // Missing or empty data is treated as the end of the list: a toast says there is
                // no more data and the footer switches to setLoadNoData.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    ArrayList<QuickNews> quickNewses = CalcListQn(response.getData());
                    // A first-page result clears the adapter and is saved under the key that
                    // initLocalData reads; later pages reach setData without clearing.
                    if (qnlastId.equals("")) {
                        qucikNewsAdapter.clear();
                        Cache.put("quickNews", quickNewses);
                    }
                    qucikNewsAdapter.setData(quickNewses);
                    qucikNewsAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mContext, "已无更多数据", Toast.LENGTH_SHORT).show();
                    mQuickList.setLoadNoData();
                }
            }
        });
    }

    /**
     * Follows the same flow as getQuickNewList for hot comments, without day grouping. It uses
     * hclastId, errorlayout1, isFirst key 1 and the cache key "hotcomment".
     */
    private void getHotCommentList(final String lastId) {
        RequestGroup.getHotComment(lastId, new Callback<HotCommentJson2Bean>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if (!CjUtils.isNetWorkAvilable()) {

                }
            }

            @Override
            public HotCommentJson2Bean parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                HotCommentJson2Bean hotComment = new Gson().fromJson(json, HotCommentJson2Bean.class);
                return hotComment;
            }

            @Override
            public void onError(Call call, Exception e) {
                mHotList.onRefreshFail();
                mHotList.setLoadMore();
                e.printStackTrace();
                if (hclastId.equals("") && hotCommentsAdapter.getCount() <= 0) {
                    errorlayout1.setVisibility(View.VISIBLE);
                } else {
                    errorlayout1.setVisibility(View.GONE);
                    Toast.makeText(mContext, "列表获取失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(HotCommentJson2Bean response) {
                isFirst.put(1, false);
                mHotList.onRefreshComplete();
                mHotList.setLoadMore();
                errorlayout1.setVisibility(View.GONE);
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    // The response list is cast to ArrayList and given to the adapter as is.
                    ArrayList<HotComments> hotCommentses = (ArrayList<HotComments>) response.getData();
                    if (hclastId.equals("")) {
                        hotCommentsAdapter.clear();
                        Cache.put("hotcomment", hotCommentses);
                    }
                    hotCommentsAdapter.setData(hotCommentses);
                    hotCommentsAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mContext, "已无更多数据", Toast.LENGTH_SHORT).show();
                    mHotList.setLoadNoData();
                }

            }
        });
    }


    /**
     * 快讯下拉刷新
     */
    class QucikNewsFresh implements PullToRefreshBase.OnRefreshListener2<ListView> {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Sets the current time as the last-updated label. Resetting lastQnDate together with
            // the cursor makes the first page start a fresh day grouping.
            String label = DateUtils.formatDateTime(CaijingApplication.instance,
                    System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                            | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最近更新:" + label);
            lastQnDate = "";
            qnlastId = "";
            getQuickNewList(qnlastId.toString());
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            // The cursor becomes the id of the adapter's last item; if the adapter is empty, the
            // previous cursor is sent unchanged.
            if (qucikNewsAdapter != null && qucikNewsAdapter.getCount() > 0) {
                qnlastId = ((QuickNews) qucikNewsAdapter.getItem(qucikNewsAdapter
                        .getCount() - 1)).getId();
            }
            getQuickNewList(qnlastId.toString());
        }
    }

    /**
     * 热评下拉刷新监听
     */
    class HotCommentFresh implements PullToRefreshBase.OnRefreshListener2<ListView> {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            String label = DateUtils.formatDateTime(CaijingApplication.instance,
                    System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                            | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最近更新:" + label);
            // Clearing the cursor makes the response handler replace the list and re-cache it.
            hclastId = "";
            getHotCommentList(hclastId.toString());
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            // The cursor becomes the id of the adapter's last item; if the adapter is empty, the
            // previous hclastId is reused.
            if (hotCommentsAdapter != null && hotCommentsAdapter.getCount() > 0) {
                hclastId = ((HotComments) hotCommentsAdapter.getItem(hotCommentsAdapter
                        .getCount() - 1)).getId();
            }
            getHotCommentList(hclastId.toString());
        }
    }

    /**
     * hotList和quickList滑动监听
     */
    public class QucikNewsPagerAdapter implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        /**
         * Updates the tab colors and logs a MobclickAgent event labelled with the page name. A
         * page not yet loaded gets AutoLoading; an already loaded page that is still empty shows
         * its error layout instead.
         */
        @Override
        public void onPageSelected(int i) {
            switch (i) {
                case 0:
                    setTab(0);
                    MobclickAgent.onEvent(mContext, Constants.QUICK_HOT_CLICK, "快讯");
                    if (isFirst.get(0)) {
                        if (mQuickList != null) mQuickList.AutoLoading();
                        else qucikNewsFresh.onPullDownToRefresh(mQuickList);
                    } else {
                        if (qucikNewsAdapter.getCount() == 0)
                            errorlayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    setTab(1);
                    MobclickAgent.onEvent(mContext, Constants.QUICK_HOT_CLICK, "热评");
                    if (isFirst.get(1)) {
                        if (mHotList != null) mHotList.AutoLoading();
                        else hotCommentFresh.onPullDownToRefresh(mHotList);
                    } else {
                        if (hotCommentsAdapter.getCount() == 0)
                            errorlayout1.setVisibility(View.VISIBLE);
                    }
                default:
                    break;

            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

}
