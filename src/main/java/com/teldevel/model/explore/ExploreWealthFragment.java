/*
 * Shows one channel's home feed, picked by the "tab" argument, as a pull-to-refresh list with an
 * optional banner header of focus articles. initData starts reading the cached entry for the tab
 * on a background thread and, if the adapter has no rows at that moment, starts a network load. A
 * first-page response replaces the rows, banner and cache, while later pages send a last_id cursor
 * kept in lasttime. Login and logout events from the shared LoginObserver start a reload, and the
 * registration is undone in onDestroyView. Tapping a row or a banner slide opens the article
 * detail screen.
 */
package com.teldevel.model.explore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.BaseFragment;
import com.teldevel.bean.ArticlesEntity;
import com.teldevel.bean.BrandHomeEntity;
import com.teldevel.bean.ItemsWrapper;
import com.teldevel.data.RequestGroup;
import com.teldevel.listener.LoginObserverListener;
import com.teldevel.model.explore.activity.BrandNewsDetailActivity;
import com.teldevel.model.explore.adapter.ExploreWealthAdapter;
import com.teldevel.observer.LoginObserver;
import com.teldevel.utils.GlideImageLoader;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.cache.Cache;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 财富发现
 */
public class ExploreWealthFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, LoginObserverListener {

    /**
     * Set by the generated ViewBinder during ButterKnife.bind in onCreateView and nulled again by
     * unbind in onDestroyView, which is why the network callbacks test it for null.
     */
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;

    @Bind(R.id.load_failure_layout)
    RelativeLayout loadFailureLayout  ;//数据加载错误显示的页面

    private Context mContext;
    /**
     * Paging cursor sent with each request: empty for a first-page load, otherwise the last_id of
     * the last article row received or shown.
     */
    private String lasttime = "";
    /**
     * Banner header currently attached to the list, kept so that it can be removed before a new
     * one is added.
     */
    private View header;
    private ExploreWealthAdapter mAdapter;

    /**
     * Channel key used both for the request and as the cache key; starts as "wealth" and is
     * overwritten from the "tab" argument in initData.
     */
    private String tab = "wealth";
    /**
     * A value of 1 makes the next response replace the rows and the cache; pull-up increments it
     * and pull-down sets it back to 1.
     */
    private int currentPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.caijing_list_view, null);
        // The hosting Activity serves as the context; initLocalData and initFloat later cast it to
        // Activity.
        mContext = getActivity();
        // Fields must be bound before initView, which uses the list and the failure layout
        // straight away.
        ButterKnife.bind(this, v);
        initView(v);
        return v;
    }

    public void initView(View v) {
        // Registers for login and logout callbacks; the matching detach is in onDestroyView.
        LoginObserver.getInstance().attach(this);
        mAdapter = new ExploreWealthAdapter(mContext);
        mPullRefreshListView.setOnRefreshListener(this);
        // BOTH enables pull-down (reload the first page) and pull-up (fetch the next page), which
        // arrive at the two OnRefreshListener2 methods below.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.setAdapter(mAdapter);
        appContext.changePullPic(mPullRefreshListView);
        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the list's own adapter, so the position is resolved the
                // way the list view counts its rows.
                ItemsWrapper itemsWrapper = (ItemsWrapper) parent.getAdapter().getItem(position);
                ArticlesEntity entity = itemsWrapper.getArticle();
                // Only rows carrying an article with a non-empty id open the detail screen; taps
                // on any other row do nothing.
                if (entity != null && !TextUtils.isEmpty(entity.getArticleId())) {
                    BrandNewsDetailActivity.launch(mContext, entity.getArticleId() + "", entity.getBrand_id() + "");
                }
            }
        });
        // Tapping the failure page hides it and reruns initData, which rereads the cache and loads
        // from the network if the list has no rows.
        loadFailureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadFailureLayout.getVisibility() == View.VISIBLE) {
                    loadFailureLayout.setVisibility(View.GONE);
                }
                initData();
            }
        });

        // Adds the floating ad overlay chosen by checkShowPositionAd from appContext.adFloatList;
        // the cast requires the inflated root view to be a RelativeLayout.
        appContext.initFloat((RelativeLayout) v, (Activity) mContext, appContext.checkShowPositionAd(appContext.adFloatList, "", ""));
        initData();
    }

    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are reread on every call, so a missing "tab" key falls back to "wealth".
            tab = bundle.getString("tab", "wealth");
        }
        // Clears the paging cursor before any load starts.
        lasttime = "";
        // 首先读取缓存
        initLocalData();

        // 如果没有缓存则去拉取网络数据
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            // With the list present, loading goes through its AutoLoading; without it, the request
            // is sent directly.
            if (mPullRefreshListView != null) {
                mPullRefreshListView.AutoLoading();
            } else {
                getBrandDate();
            }
        }
    }

    /**
     * 初始化本地的数据
     */
    public void initLocalData() {
        // Cache.getObj runs off the main thread, and its result is applied inside runOnUiThread
        // because views and the adapter are touched there.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        final BrandHomeEntity brandHomeEntity = (BrandHomeEntity) Cache.getObj(tab);
                        // 使用runOnUiThread更新界面（必须）
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            public void run() {
                                // A null entry, or one without data, leaves the list as it is.
                                if (brandHomeEntity != null && brandHomeEntity.getData() != null) {
                                    // 隐藏更新失败的页面
                                    if (loadFailureLayout != null) {
                                        loadFailureLayout.setVisibility(View.GONE);
                                    }

                                    //从缓存里面获取数据展示
                                    final List<ItemsWrapper> itemsWrapperList = brandHomeEntity.getData().getItems_wrapper();
                                    // The banner is rebuilt whenever focus data exists, even when
                                    // the item list is empty.
                                    if (brandHomeEntity.getData().getFocus_position() != null) {
                                        initFocusView(brandHomeEntity.getData().getFocus_position());
                                    }
                                    // An empty cached list leaves the adapter's current rows in
                                    // place rather than clearing them.
                                    if (itemsWrapperList != null && itemsWrapperList.size() > 0) {
                                        mAdapter.clear();
                                        mAdapter.setData(brandHomeEntity.getData().getItems_wrapper());
                                        mAdapter.notifyDataSetChanged();
                                    }

                                }
                            }
                        });
                    }
                }
        ).start();
    }


    /**
     * Any previous header is removed first, so repeated cache and network loads never stack
     * banners, and a null or empty list leaves the list with no header at all.
     */
    private void initFocusView(final List<ArticlesEntity> bean) {
        if (header != null) {
            mPullRefreshListView.getRefreshableView().removeHeaderView(header);
            header = null;
        }
        // Banner height in dp, converted to pixels with CjUtils.dip2px below.
        final int bannerHeight = 220;
        List<String> image = new ArrayList<String>();
        List<String> title = new ArrayList<String>();
        if (bean == null || bean.size() == 0) {
            return;
        }
        // Image and title lists are filled in step, so index i of each belongs to element i of
        // bean.
        for (ArticlesEntity entity : bean) {
            image.add(getImagePath(entity));
            title.add(entity.getTitle());
        }
        header = LayoutInflater.from(mContext).inflate(R.layout.caijing_banner, null);
        Banner banner = (Banner) header.findViewById(R.id.banner);
        mPullRefreshListView.getRefreshableView().addHeaderView(header);
        banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CjUtils.dip2px(bannerHeight)));

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner样式
        banner.setBannerStyle(5);
        banner.setIndicatorGravity(6);
        //设置图片网址或地址的集合
        banner.setImages(image);
        banner.setBannerTitles(title);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // One is subtracted from the reported position to index bean, so a reported
                // position of 1 opens the first focus article.
                BrandNewsDetailActivity.launch(mContext, bean.get(position - 1).getArticleId() + "", bean.get(position - 1).getBrand_id() + "");

            }
        });
    }

    /**
     * For thumbnails [a, b, c, d, e] and path p the result is p+e, or p+d when e is empty; with
     * four or fewer thumbnails it is "".
     */
    private String getImagePath(ArticlesEntity bean) {
        String path = "";
        List<String> imgUrl = bean.getThumbnails_url();
        if (imgUrl != null && imgUrl.size() > 4) {
            // Needs five thumbnail URLs; a shorter list gives an empty path. Index 4 is preferred
            // and index 3 is the fallback when it is empty.
            if (!imgUrl.get(4).equals("")) {
                path = bean.getPath() + imgUrl.get(4);
            } else {
                path = bean.getPath() + imgUrl.get(3);
            }
        }
        return path;
    }

    /**
     * 根据tab去获取不同的数据返回
     */
    private void getBrandDate() {
        // Requests the tab's channel home with the current cursor; the Callback turns the body
        // into an entity for onResponse or reports the failure to onError.
        RequestGroup.getChannelHome(tab, lasttime, new Callback<BrandHomeEntity>() {
            @Override
            public BrandHomeEntity parseNetworkResponse(Response response) throws Exception {
                // The body is read as a string and mapped onto BrandHomeEntity by Gson; a parse
                // exception is thrown out of this method.
                String result = response.body().string();
                BrandHomeEntity brandHomeEntity = new Gson().fromJson(result, BrandHomeEntity.class);
                return brandHomeEntity;
            }

            @Override
            public void onError(Call call, Exception e) {

                // 此处需要添加判断当前的mAdapter没有数据的情况下才能显示
                if (mAdapter == null || mAdapter.getCount() <= 0) {
                    if (loadFailureLayout != null) {
                        loadFailureLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The refresh is ended as failed whether or not the failure page was shown.
                if (mPullRefreshListView != null) {
                    mPullRefreshListView.onRefreshFail();
                    mPullRefreshListView.setLoadMore();
                }
                e.printStackTrace();
            }

            @Override
            public void onResponse(final BrandHomeEntity response) {
                // The null test on the list covers a response that arrives after onDestroyView has
                // unbound the views.
                if (response != null && response.getData() != null && mPullRefreshListView != null) {
                    // 隐藏更新失败的页面
                    if (loadFailureLayout != null) {
                        loadFailureLayout.setVisibility(View.GONE);
                    }
                    // Only code 200 changes the list; any other code shows the server message, if
                    // there is one, as a toast and leaves the rows as they are.
                    if (response.getCode() == 200) {
                        final List<ItemsWrapper> itemsWrapperList = response.getData().getItems_wrapper();
                        if (currentPage == 1) {
                            // The whole first-page response is stored under tab so that the next
                            // initLocalData can show it at once.
                            Cache.put(tab, response);
                            if (response.getData().getFocus_position() != null) {
                                initFocusView(response.getData().getFocus_position());
                            }
                            if (itemsWrapperList != null && itemsWrapperList.size() > 0) {
                                mAdapter.clear();
                                mAdapter.setData(response.getData().getItems_wrapper());
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Later pages reach setData only when a cursor was sent, and without
                            // the clear that a first page gets.
                            if (!"".equals(lasttime)) {
                                if (itemsWrapperList != null && itemsWrapperList.size() > 0) {
                                    mAdapter.setData(response.getData().getItems_wrapper());
                                    mAdapter.notifyDataSetChanged();
                                }

                            }

                        }


                        // 是否还有数据判断，根据分页返回格式的last_Id进行判断是否还有数据
                        if (itemsWrapperList != null && itemsWrapperList.size() > 0) {
                            // A non-empty page keeps load-more on; an empty page switches the list
                            // to its no-data state.
                            mPullRefreshListView.setLoadMore();
                            int itemSize = itemsWrapperList.size() - 1;
                            // The last_id of the last item becomes the cursor for the next page;
                            // a brand-list item carries no article and leaves the cursor as it is.
                            if (itemsWrapperList.get(itemSize).getArticle() != null) {
                                lasttime = itemsWrapperList.get(itemSize).getArticle().getLast_id() + "";
                            }
                        } else {
                            mPullRefreshListView.setLoadNoData();
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.getMsg())) {
                            showToast(response.getMsg());
                        }
                    }
                    // Reached for every response that has data, including non-200 codes, so the
                    // refresh indicator always stops.
                    mPullRefreshListView.onRefreshComplete();
                } else if (mPullRefreshListView != null) {
                    // A body without data ends the refresh as a failed request does.
                    onError(null, new Exception("no data"));
                }
            }

        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down resets paging so that the response replaces the rows and the cache.
        currentPage = 1;
        lasttime = "";
        getBrandDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        try {
            // 上拉刷新 分页参数再次请求
            currentPage++;
            int mExploreWealthAdapterCount = mAdapter.getCount();
            // Re-derives the cursor from the adapter's last row with an article (a brand-list row
            // has none), which may be a cached row rather than one from the network. An empty
            // adapter gives index -1, and the catch below swallows the error.
            ItemsWrapper itemsWrapper = mAdapter.getItem(mExploreWealthAdapterCount - 1);
            // With rows [article A, article B, brand list], the count 3 gives index 2, which has
            // no article, then index 1, so lasttime becomes B's last_id.
            while (itemsWrapper.getArticle() == null) {
                itemsWrapper = mAdapter.getItem(--mExploreWealthAdapterCount - 1);
            }
            lasttime = itemsWrapper.getArticle().getLast_id() + "";
            getBrandDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginSuccess() {
        // Reloads through the same path as initData's network branch, without rereading the cache.
        if (mPullRefreshListView != null) {
            mPullRefreshListView.AutoLoading();
        } else {
            getBrandDate();
        }
    }

    @Override
    public void logOut() {
        // Handles logout the same way as loginSuccess, so either change of login state refreshes
        // the feed.
        if (mPullRefreshListView != null) {
            mPullRefreshListView.AutoLoading();
        } else {
            getBrandDate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields that the callbacks above test; detaching ends the
        // registration made in initView.
        ButterKnife.unbind(this);
        LoginObserver.getInstance().detach(this);
    }
}
