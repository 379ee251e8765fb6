/*
 * Shows one brand column's news as a pull-to-refresh list with an optional image banner header,
 * fetching pages through RequestGroup.getMagazineHome keyed by brandId, columnId and the lasttime
 * cursor. Pulling down resets the cursor and page, and pulling up moves the cursor to the last
 * listed row's last id; both end in getCmsArticles. Its callback replaces or adds rows, rebuilds
 * the banner on page one and stores the next cursor. initData either starts a fetch for a new
 * column or fills the list from a response fetched elsewhere. Row and banner taps open
 * BrandNewsDetailActivity with the article id and brandId.
 */
package com.teldevel.model.explore.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.BaseFragment;
import com.teldevel.bean.ArticlesEntity;
import com.teldevel.bean.BrandlistBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.model.explore.activity.BrandNewsDetailActivity;
import com.teldevel.model.explore.adapter.BrandNewsAdapter;
import com.teldevel.utils.GlideImageLoader;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 品牌新闻列表
 */
public class BrandNewsListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {


    private PullToRefreshListView mPullRefreshListView;
    private BrandNewsAdapter mAdapter;
    /**
     * Set in onCreateView, so the click listeners and refreshBanner depend on onCreateView having
     * run first.
     */
    private Context mContext;
    /**
     * 当前页
     */
    private int currentPage = 1;
    /**
     * Cursor sent with every request. A refresh sets it to "", and each non-empty page moves it to
     * the last article's last id.
     */
    private String lasttime = "0";
    /**
     * 列表的id
     */
    private String columnId;
    /**
     * 列表的名字
     */
    private String columnName;
    /**
     * 品牌id
     */
    private String brandId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wealthlist, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView(view);
        return view;
    }

    /**
     * 初始化控件
     */
    private void initView(View v) {
        mPullRefreshListView = (PullToRefreshListView) v.findViewById(R.id.lv_pulltorefresh);
        mPullRefreshListView.setOnRefreshListener(this);
        mAdapter = new BrandNewsAdapter(getActivity());
        mPullRefreshListView.setAdapter(mAdapter);
        // BOTH enables both pull directions, which reach onPullDownToRefresh and onPullUpToRefresh
        // through the listener set above.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        setListener();
    }

    /***
     * 设置监听器
     */
    private void setListener() {
        /*
         * 点击事件
         */
        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the view's adapter rather than mAdapter, because ListView wraps its
                // adapter once header views exist and the wrapper maps the tapped position past
                // headers such as the banner.
                BrandNewsDetailActivity.launch(mContext, "" + ((ArticlesEntity) parent.getAdapter().getItem(
                        position)).getArticleId(), brandId);
            }
        });
        appContext.changePullPic(mPullRefreshListView);
    }

    /**
     * Page and cursor reset on every call, but a fetch runs only when the adapter is missing or
     * empty; otherwise the old rows stay until the next pull.
     */
    public void initData(String columnId, String brandId, String columnName) {
        this.brandId = brandId;
        this.columnId = columnId;
        this.currentPage = 1;
        this.columnName = columnName;
        lasttime = "";
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            if (null != mPullRefreshListView) {
                mPullRefreshListView.AutoLoading();
            } else {
                getCmsArticles();
            }
        }
    }

    /**
     * Fills the list from a response fetched elsewhere without sending a request. currentPage is
     * left as it is, and the cursor is set so that a pull-up continues after the last shown
     * article.
     */
    public void initData(String columnId, BrandlistBean response, String brandId) {
        this.columnId = columnId;
        this.brandId = brandId;
        ArrayList<ArticlesEntity> article_list = response.getData().getArticles();
        if (article_list != null && article_list.size() > 0 && mAdapter != null) {
            refreshBanner(response.getData().getPostion_articles());
            mAdapter.clear();
            mAdapter.setData(response.getData().getArticles());
            lasttime = article_list.get(article_list.size() - 1).getLast_id();
            mAdapter.notifyDataSetChanged();
        } else {
            mPullRefreshListView.setLoadNoData();
        }
    }

    /***
     * 上下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        currentPage = 1;
        lasttime = "";
        getCmsArticles();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // currentPage only tells onResponse to append; the request itself is located by lasttime.
        // With 20 rows the cursor becomes row 19's last id, and with no rows it keeps its previous
        // value.
        currentPage += 1;
        if (mAdapter.getCount() > 0) {
            lasttime = "" + mAdapter.getItem(mAdapter.getCount() - 1).getLast_id();
        }
        getCmsArticles();
    }

    private void getCmsArticles() {
        RequestGroup.getMagazineHome(brandId, columnId, lasttime, new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The bean returned here is what onResponse later receives and casts.
                return new Gson().fromJson(response.body().string(), BrandlistBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(e.getMessage());
                // Undoes the pull-up increment so the counter matches the pages actually loaded;
                // it never drops below 1.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
                if (mPullRefreshListView != null) {
                    mPullRefreshListView.onRefreshComplete();
                }
            }

            @Override
            public void onResponse(Object response) {
                BrandlistBean bean = (BrandlistBean) response;
                if (bean != null && bean.getData().getArticles() != null && mPullRefreshListView != null) {
                    List<ArticlesEntity> articlesEntitys = bean.getData().getArticles();
                    // Page one, from a refresh or a new column, clears the rows and rebuilds the
                    // banner; later pages keep both.
                    if (currentPage == 1) {
                        mAdapter.clear();
                        refreshBanner(bean.getData().getPostion_articles());
                    }
                    mAdapter.setData(articlesEntitys);
                    // Adopts the column the server reports, so following pages request that
                    // column.
                    if (bean.getData().getCurrent_column() != null) {
                        columnId = bean.getData().getCurrent_column().id;
                    }
                    mAdapter.notifyDataSetChanged();
                    // A non-empty page re-enables loading more and advances the cursor; an empty
                    // page marks the end.
                    if (articlesEntitys.size() > 0) {
                        mPullRefreshListView.setLoadMore();
                        lasttime = "" + articlesEntitys.get((articlesEntitys.size()) - 1).getLast_id();
                    } else {
                        mPullRefreshListView.setLoadNoData();
                    }
                    mPullRefreshListView.onRefreshComplete();
                } else {
                    // With no bean or no article list, the spinner still stops, and on later pages
                    // this counts as the end of data.
                    if (mPullRefreshListView != null) {
                        mPullRefreshListView.onRefreshComplete();
                        if (currentPage != 1) {
                            mPullRefreshListView.setLoadNoData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Current banner header, kept so the next refreshBanner can remove it before adding another
     * and banners do not stack.
     */
    private View header;

    private void refreshBanner(final List<ArticlesEntity> entities) {
        if (header != null) {
            mPullRefreshListView.getRefreshableView().removeHeaderView(header);
            header = null;
        }
        ArrayList<String> image = new ArrayList<>();
        ArrayList<String> title = new ArrayList<>();
        // Returning here leaves the list with no banner, since the old header is already removed.
        if (entities == null || entities.size() == 0)
            return;
        for (ArticlesEntity bean : entities) {
            image.add(getImagePath(bean));
            title.add(bean.getTitle());
        }
        header = LayoutInflater.from(mContext).inflate(R.layout.caijing_banner, null);
        Banner banner = (Banner) header.findViewById(R.id.banner);
        mPullRefreshListView.getRefreshableView().addHeaderView(header);
        // Full width and 220dp high, converted to pixels.
        LinearLayout.LayoutParams eventParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                CjUtils.dip2px(220));
        banner.setLayoutParams(eventParams);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner样式 带标题的
        banner.setBannerStyle(5);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片集合
        banner.setImages(image);
        //设置banner标题集合（与图片对应）
        banner.setBannerTitles(title);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position is taken as one-based, so the first slide (1) opens
                // entities.get(0).
                BrandNewsDetailActivity.launch(mContext, "" + entities.get(position - 1).getArticleId(), brandId);
            }
        });
    }

    /**
     * Joins the path with a thumbnail name. Entry 4 is preferred, and entry 3 is used when entry 4
     * is an empty string or missing. Returns "" when neither entry is available.
     */
    private String getImagePath(ArticlesEntity bean) {
        String imagePath = "";
        List<String> thumbnails_url = bean.getThumbnails_url();
        if (thumbnails_url != null && thumbnails_url.size() > 3) {
            // The size check keeps index 4 from being read when there are exactly four names; in
            // that case entry 3 is used.
            if (thumbnails_url.size() > 4 && !thumbnails_url.get(4).equals("")) {
                imagePath = bean.getPath() + thumbnails_url.get(4);
            } else {
                imagePath = bean.getPath() + thumbnails_url.get(3);
            }
        }
        return imagePath;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels pending OkHttp requests tagged with this fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
