/*
 * Shows a brand column's articles as a two-column staggered grid of image cards with titles, paged
 * through the same magazine-home request keyed by brandId, columnId and the lasttime cursor.
 * onRefresh resets the page and cursor, and onLoadMore raises the page; both call getCmsArticles.
 * Its callback replaces (page one) or extends both listArticles and the adapter, then moves
 * lasttime to the last loaded article. Each card's image height is scaled from the downloaded
 * bitmap so its aspect ratio holds at the computed column width. ButterKnife fills mRecyclerView
 * through the generated binder.
 */
package com.teldevel.model.explore.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.teldevel.R;
import com.teldevel.base.CaijingRvBaseAdapter;
import com.teldevel.base.CaijingRvFragment;
import com.teldevel.bean.ArticlesEntity;
import com.teldevel.bean.BrandlistBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.model.explore.activity.BrandNewsDetailActivity;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 图片列表
 */
public class WaterfallFragment extends CaijingRvFragment implements XRecyclerView.LoadingListener {

    /**
     * Cursor sent with each request. onRefresh sets it to "", and every non-empty response moves
     * it to the last loaded article's last id.
     */
    private String lasttime = "0";
    /**
     * Never sent; it only decides in onResponse whether rows are replaced (1) or appended.
     */
    private int currentPage = 1;
    private String columnId;
    private String columnName;
    private String brandId;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.caijing_recycler_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs after the base class has built the view, because it dereferences
        // mRecyclerView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return rootView;
    }

    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerView;
    /**
     * Mirrors what getCmsArticles adds to the adapter; its last element supplies the next cursor.
     */
    private ArrayList<ArticlesEntity> listArticles;
    protected CaijingRvBaseAdapter<ArticlesEntity> mAdapter;
    private int itemImgWith;

    protected void initView() {
        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutmanager);
        mRecyclerView.setRefreshProgressStyle(3);
        mRecyclerView.setLoadingMoreProgressStyle(4);
        // Target image width in pixels: half the screen minus 20dp. On a 1080px screen at density
        // 3 this is 540 - 60 = 480.
        itemImgWith = CjUtils.getScreenWidth() / 2 - CjUtils.dip2px(20);
        initAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLoadingListener(this);
    }

    protected void initAdapter() {
        mAdapter = new CaijingRvBaseAdapter<ArticlesEntity>(mContext, new ArrayList<ArticlesEntity>()) {

            @Override
            public int getItemLayoutID(int viewType) {
                return R.layout.item_brand_image;
            }

            @Override
            protected void onBindData2View(CommonViewHolder holder, final ArticlesEntity bean, int position) {
                final ImageView imageView = holder.getView(R.id.iv_img);
                TextView textView = holder.getView(R.id.tv_tittle);
                // Each ImageView keeps its pending Glide target under the iv_img tag key. Clearing
                // it on rebind cancels an earlier load for a recycled holder, so that bitmap
                // cannot land in this card.
                Object pending = imageView.getTag(R.id.iv_img);
                if (pending instanceof SimpleTarget) {
                    Glide.clear((SimpleTarget<?>) pending);
                }
                if (bean.getPictures() != null && bean.getPictures().size() > 0) {
                    imageView.setVisibility(View.VISIBLE);

                    imageView.setTag(R.id.iv_img, Glide.with(mContext).load(bean.getPath() + bean.getPictures().get(0).getFile()).asBitmap().into(new
                            SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap>
                                        glideAnimation) {
                                    // Height is itemImgWith * height / width, multiplied first so
                                    // integer division loses less; a 800x600 bitmap at width 480
                                    // gives 480 * 600 / 800 = 360.
                                    FrameLayout.LayoutParams eventParams = new FrameLayout.LayoutParams(ViewGroup
                                            .LayoutParams
                                            .MATCH_PARENT, itemImgWith * resource.getHeight() / resource.getWidth());
                                    imageView.setLayoutParams(eventParams);
                                    imageView.setImageBitmap(resource);
                                }
                            }));
                } else {
                    imageView.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BrandNewsDetailActivity.launch(mContext, "" + bean.getArticleId(), brandId);
                    }
                });

                //免费
                ImageView freeImage = holder.getView(R.id.free_icon);
                // The badge shows only when subscriptionRequired is "0"; any other value, null
                // included, hides it.
                if (freeImage != null && "0".equals(bean.getSubscriptionRequired())) {
                    freeImage.setVisibility(View.VISIBLE);
                } else {
                    if (freeImage != null) {
                        freeImage.setVisibility(View.GONE);
                    }
                }

                // A null or empty title hides the text view instead of leaving a blank line.
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    textView.setText(bean.getTitle());
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Selects a column. Paging restarts at page one, and a fetch starts, only when the adapter is
     * empty. With the list created it goes through onRefresh; otherwise the request is sent at
     * once.
     */
    public void initData(String columnId, String brandId, String columnName) {
        this.brandId = brandId;
        this.columnId = columnId;
        this.columnName = columnName;
        if (mAdapter == null || mAdapter.getItemCount() <= 0) {
            this.currentPage = 1;
            this.lasttime = "";
            if (null != mRecyclerView) {
                onRefresh();
            } else {
                getCmsArticles();
            }
        }
    }

    /**
     * Fills the grid from a response fetched elsewhere without sending a request and leaves
     * currentPage unchanged. The cursor is set from the last article so onLoadMore continues after
     * it.
     */
    public void initData(String columnId, BrandlistBean response, String brandId) {
        this.columnId = columnId;
        this.brandId = brandId;
        ArrayList<ArticlesEntity> article_list = response.getData().getArticles();
        if (article_list != null && article_list.size() > 0 && mAdapter != null) {
            if (listArticles == null) {
                listArticles = new ArrayList<>();
            }
            mAdapter.clear();
            listArticles.addAll(article_list);
            mAdapter.addAll(article_list);
            mAdapter.notifyDataSetChanged();
            lasttime = article_list.get(article_list.size() - 1).getLast_id();
            mAdapter.notifyDataSetChanged();
        } else if (mRecyclerView != null) {
            mRecyclerView.noMoreLoading();
        }
    }


    /**
     * 获取列表数据
     */

    private void getCmsArticles() {
        RequestGroup.getMagazineHome(brandId, columnId, lasttime, new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), BrandlistBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Both indicators are stopped because the failed request may have come from a
                // refresh or from a load-more.
                showToast(e.getMessage());
                if (mRecyclerView != null) {
                    mRecyclerView.refreshComplete();
                    mRecyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Object response) {
                BrandlistBean bean = (BrandlistBean) response;
                if (bean != null && bean.getData().getArticles() != null && mRecyclerView != null) {
                    List<ArticlesEntity> articlesEntitys = bean.getData().getArticles();
                    if (listArticles == null) {
                        listArticles = new ArrayList<>();
                    }
                    // Page one replaces the rows in both lists, and it is the only page where the
                    // server's current column is adopted for later requests.
                    if (currentPage == 1) {
                        if (listArticles.size() > 0) {
                            listArticles.clear();
                            mAdapter.clear();
                        }
                        listArticles.addAll(articlesEntitys);
                        mAdapter.addAll(articlesEntitys);
                        mAdapter.notifyDataSetChanged();
                        if (bean.getData().getCurrent_column() != null) {
                            columnId = bean.getData().getCurrent_column().id;
                        }
                    } else {
                        listArticles.addAll(articlesEntitys);
                        mAdapter.addAll(articlesEntitys);
                        mAdapter.notifyDataSetChanged();
                    }

                    if (articlesEntitys.size() > 0) {
                        mRecyclerView.loadMoreComplete();
                        // The cursor comes from the whole loaded list, which after a non-empty
                        // page ends with this page's last article.
                        lasttime = "" + listArticles.get((listArticles.size()) - 1).getLast_id();
                        mRecyclerView.loadMoreComplete();
                    } else {
                        mRecyclerView.loadMoreComplete();
                    }
                    mRecyclerView.refreshComplete();
                } else {
                    // With no bean or no article list, refreshing stops, and on later pages
                    // loading more is turned off.
                    if (mRecyclerView != null) {
                        mRecyclerView.refreshComplete();
                        if (currentPage != 1) {
                            mRecyclerView.noMoreLoading();
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // Resetting the page makes onResponse replace the grid, and the empty cursor asks for the
        // start of the column.
        currentPage = 1;
        lasttime = "";
        getCmsArticles();
    }

    @Override
    public void onLoadMore() {
        // lasttime is not touched here; it already points past the last article from the previous
        // response.
        currentPage++;
        getCmsArticles();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mRecyclerView to null through the binder, which the callbacks' null
        // checks then detect.
        ButterKnife.unbind(this);
    }
}
