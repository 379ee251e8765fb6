/*
 * Shows a brand's course article list, fetched page by page with
 * RequestGroup.getMagazineBrandArticleList, with a synthetic header row at the top.
 * Pull-to-refresh, load-more, the scroll-to-bottom listener, sort changes and the event handlers
 * all share the paging state currentPage, lastId, sort and isLoad. Page one is requested with
 * lastId "0" and rebuilds the list; later pages send the last row's last_id as a cursor and
 * append. The raw first-page response is cached in preferences, and initData replays it instead of
 * requesting when a voice article id is cached for the same brand. initMView must run before the
 * listeners and requests, because they use mAdapter and brandId.
 */
package com.teldevel.model.investorcourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.AppListItemBean.BaseArticlesBean;
import com.teldevel.bean.BrandlistBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentWealthRecyclerviewBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.event.VoiceOrderEvent;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity;
import com.teldevel.model.investorcourse.adapter.WealthBrandCourseDetailAdapter;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.baseadapter.SmoothScrollLayoutManager;
import com.teldevel.view.swipe.SwipeLayout;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 课程详情界面  列表
 */
public class WealthBrandCourseListFragment extends CJBaseFragment implements WealthBrandCourseDetailAdapter.CourseCallBack {

    private WealthBrandCourseDetailAdapter mAdapter;
    /**
     * The adapter holds this same list; after a first-page load, position 0 is the header row and
     * article rows follow.
     */
    private List<BaseArticlesBean> articlesAllList = new ArrayList<>();
    /**
     * When this is 1, the next response replaces the list with a header plus articles; higher
     * values append.
     */
    private int currentPage = 1;
    /**
     * Taken from the host activity in initMView; sent with every request, compared with the cached
     * brand id, and part of the stored sort key.
     */
    private String brandId;
    /**
     * The sort order sent with each request; it stays -1 until initSort finds a stored order for
     * this brand or setSort is called.
     */
    private int sort = -1;
    /**
     * The paging cursor: "0" asks for the first page and also marks that response for caching;
     * otherwise it holds the last row's last_id.
     */
    private String lastId = "0";
    /**
     * The "news_text_bg" preference, default 0, which is pushed to the adapter by refreshNight.
     */
    private int textBg = 0;
    /**
     * True while a load-more request is pending, so scroll events at the bottom do not send
     * another request; both callbacks reset it.
     */
    private boolean isLoad = false; //是否是加载更多

    FragmentWealthRecyclerviewBinding binding;
    /**
     * Makes the scroll listener ignore its first onScrolled call, which RecyclerView can also send
     * after a layout with dx and dy of 0; a short list would otherwise look scrolled to the bottom
     * at once.
     */
    private boolean firstIn = true;

    public WealthBrandCourseListFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMData();
    }

    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (mAdapter != null) {
            mAdapter.setTextBg(textBg);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The visible extent plus the scroll offset reaching the total range means the end is on
     * screen; for example, extent 1200 plus offset 800 against range 2000 gives true, and a list
     * shorter than its view also gives true.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Uses mAdapter, so it needs initMView to have run first.
     */
    public void initData() {
        String voiceArticleId = (String) SharedPreferencesUtils.get("cache_voice_articleid", "");
        BrandlistBean cacheBrandlistBean = GsonUtil.fromJson((String) SharedPreferencesUtils.get("cache_course_voice_list", ""), BrandlistBean.class);

        // The cache is only replayed when a voice article id is stored and the cached brand id,
        // turned into a string (for example 12 becomes "12"), equals brandId; otherwise a live
        // request is made.
        if (!TextUtils.isEmpty(voiceArticleId) && cacheBrandlistBean != null && cacheBrandlistBean.getData() != null &&
                cacheBrandlistBean.getData().getBrand_info() != null && TextUtils.equals(cacheBrandlistBean.getData().getBrand_info().getId() + "", brandId)) {
            // Only the first page clears the list and rebuilds the header row; other pages append
            // to what is already there.
            if (currentPage == 1) {
                articlesAllList.clear();
                BaseArticlesBean baseArticlesBean = new BaseArticlesBean();
                AppListItemBean.ArticleBean listitem = new AppListItemBean.ArticleBean();
                if (((WealthBrandCourseDetailActivity) getActivity()).brandlistBean != null) {
                    // The header row carries the course count from the activity's bean in its
                    // brand_name field.
                    listitem.setBrand_name(((WealthBrandCourseDetailActivity) getActivity()).brandlistBean.getData().getBrand_info().getCourse_count());
                }
                // In this class, list type 5 is set only on this synthetic header row.
                listitem.setListType(5);
                if (cacheBrandlistBean.getData().getBrand_info() != null) {
                    mAdapter.setBrandModel(cacheBrandlistBean.getData().getBrand_info());
                }
                baseArticlesBean.setArticle(listitem);
                articlesAllList.add(baseArticlesBean);
            }
            articlesAllList.addAll(cacheBrandlistBean.getData().getArticle_list());
            mAdapter.notifyDataSetChanged();
        } else {
            getMagazineBrandArticleList();
        }
    }

    /**
     * An empty argument sets play id 0; otherwise the id comes from VoiceStreamHelper, not from
     * the argument, and parseInt throws NumberFormatException on a non-numeric id.
     */
    public void initVoice(String articleId) {
        if (TextUtils.isEmpty(articleId)) {
            mAdapter.setPlayArticleId(0);
        } else {
            mAdapter.setPlayArticleId(Integer.parseInt(VoiceStreamHelper.getInstance().getCurArticleId()));
        }
    }

    @Subscribe
    public void onEventMainThread(PaySuccessEvent event) {
        // Clearing the cached voice id makes later initData calls take the request path, and the
        // list is then reloaded from page one.
        SharedPreferencesUtils.set("cache_voice_articleid", "");
        currentPage = 1;
        lastId = "0";
        getMagazineBrandArticleList();
    }

    @Subscribe
    public void onEventMainThread(VoiceOrderEvent event) {
        initSort();
    }

    private void initSort() {
        // The stored value looks like "sort:brandId", as written by setSort; for example, "2:15"
        // under key "voice_order15" gives sort 2 when brandId is "15".
        String voice_order = (String) SharedPreferencesUtils.get("voice_order" + brandId, "");
        String voice_order_brand = voice_order.split(":").length > 1 ? voice_order.split(":")[1] : "";
        // A missing value, an empty sort part or a different brand leaves sort unchanged; a
        // non-numeric sort part makes Integer.valueOf throw.
        if (voice_order.split(":").length > 0 && !TextUtils.isEmpty(voice_order.split(":")[0]) && TextUtils.equals(voice_order_brand, brandId)) {
            sort = Integer.valueOf(voice_order.split(":")[0]);
        }
        // The adapter gets the current sort even when nothing stored was found.
        mAdapter.setSort(sort);
    }

    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    private void getMagazineBrandArticleList() {
        RequestGroup.getMagazineBrandArticleList(getActivity(), brandId, "", lastId, sort, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String result = response.body().string();
                // Only the first-page response is cached raw, so initData can replay exactly page
                // one.
                if ("0".equals(lastId)) {
                    SharedPreferencesUtils.set("cache_course_voice_list", result);
                }
                return GsonUtil.fromJson(result, BrandlistBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // isLoad is cleared on failure too, so scrolling to the bottom can try again.
                isLoad = false;
                // Once the fragment is detached, its views are no longer touched.
                if (isDetached())
                    return;
                if (getActivity() != null && binding.slCommonList != null) {
                    binding.slCommonList.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Object response) {
                isLoad = false;
                if (isDetached())
                    return;
                if (getActivity() == null || binding.slCommonList == null) {
                    return;
                }
                BrandlistBean mArticleListBean = (BrandlistBean) response;
                if (binding.rvCommonList == null)
                    return;

                binding.slCommonList.setRefreshing(false);
                // The scroll target is 0 on page one, which jumps back to the top; on later pages
                // it is the old row count, the first new row, for example 11 after a header plus
                // 10 articles.
                int position = 0;
                // An empty or missing article list leaves the rows as they are; only the loading
                // state is ended below.
                if (mArticleListBean.getData() != null && mArticleListBean.getData().getArticle_list() != null && mArticleListBean.getData().getArticle_list().size() > 0) {
                    ArrayList<BaseArticlesBean> droplist = mArticleListBean.getData().getArticle_list();
                    if (currentPage == 1) {
                        articlesAllList.clear();
                        BaseArticlesBean baseArticlesBean = new BaseArticlesBean();
                        AppListItemBean.ArticleBean listitem = new AppListItemBean.ArticleBean();
                        // Same header construction as in initData, with the course count taken
                        // from the activity.
                        if (((WealthBrandCourseDetailActivity) getActivity()).brandlistBean != null) {
                            listitem.setBrand_name(((WealthBrandCourseDetailActivity) getActivity()).brandlistBean.getData().getBrand_info().getCourse_count());
                        }
                        listitem.setListType(5);
                        if (mArticleListBean.getData().getBrand_info() != null) {
                            mAdapter.setBrandModel(mArticleListBean.getData().getBrand_info());
                        }
                        baseArticlesBean.setArticle(listitem);
                        articlesAllList.add(baseArticlesBean);
                    } else {
                        position = articlesAllList.size();
                    }
                    articlesAllList.addAll(droplist);
                    mAdapter.notifyDataSetChanged();
                    binding.rvCommonList.smoothScrollToPosition(position);
                }
                // Runs whether or not rows arrived, so the load-more indicator always ends when a
                // response comes.
                binding.slCommonList.setLoading(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWealthRecyclerviewBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMLocalData() {

    }

    @Override
    protected void initMView() {
        // brandId must be set before initSort, which uses it in the preference key.
        brandId = ((WealthBrandCourseDetailActivity) requireActivity()).brandId;
        binding.rvCommonList.setLayoutManager(new SmoothScrollLayoutManager(getContext()));

        mAdapter = new WealthBrandCourseDetailAdapter(getActivity(), articlesAllList);
        mAdapter.setBrandId(brandId);
        mAdapter.setCourseCallBack(this);
        mAdapter.setVoiceRead(false);
        // Reading the stored sort before any request means the first request already sends it.
        initSort();

        currentPage = 1;
        lastId = "0";
        binding.rvCommonList.setAdapter(mAdapter);
        // Applies the stored text background to the new adapter.
        refreshNight();
    }

    @Override
    protected void initMListener() {

        binding.slCommonList.setOnPullListener(new SwipeLayout.OnPullListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page one with cursor "0"; the response then rebuilds the
                // header and the list.
                currentPage = 1;
                lastId = "0";
                isLoad = false;
                getMagazineBrandArticleList();
            }

            @Override
            public void onLoadMore() {

                // With an empty list, get(-1) throws and is caught, so lastId keeps its old value
                // while the page number still rises and the request is still sent.
                try {
                    currentPage++;
                    isLoad = true;
                    lastId = "" + articlesAllList.get(articlesAllList.size() - 1).getLast_id();//取当前页最后一条
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getMagazineBrandArticleList();
            }
        });

        binding.rvCommonList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Skips only the first callback ever; firstIn is never set back to true.
                if (firstIn) {
                    firstIn = false;
                    return;
                }
                // This check runs on every scroll event while at the bottom; isLoad stays true
                // until the pending page request answers, so only one page request is sent.
                if (isSlideToBottom(recyclerView) && !isLoad) {//滑动置底
                    // Shows the loading indicator that setLoading(false) later ends in onResponse.
                    binding.slCommonList.onLoading();
                    try {
                        currentPage++;
                        isLoad = true;

                        // The last row's last_id becomes the cursor for the next page.
                        lastId = "" + articlesAllList.get(articlesAllList.size() - 1).getLast_id();//取当前页最后一条
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getMagazineBrandArticleList();
                }

            }
        });

        mAdapter.setOnItemClickListener(new WealthBrandCourseDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                BaseArticlesBean mBaseArticlesBean = articlesAllList.get(position);
                // Null rows and rows whose article id is 0 open nothing.
                if (mBaseArticlesBean == null || mBaseArticlesBean.getArticle().getId() == 0) {
                    return;
                }
                // An article is marked read only once, and the adapter is then refreshed so the
                // row can redraw.
                if (!SharedPreferencesOpt.isArticleRead(mBaseArticlesBean.getArticle().getId())) {
                    SharedPreferencesOpt.setArticleRead(mBaseArticlesBean.getArticle().getId());
                    mAdapter.notifyDataSetChanged();
                }
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                intent.putExtra("articleID", mBaseArticlesBean.getArticle().getId());
                intent.putExtra("articleType", 2);
                intent.putExtra("columnId", mBaseArticlesBean.getArticle().getColumnId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initMData() {
        // Called from onViewCreated; it always sends a request instead of going through initData's
        // cache check.
        getMagazineBrandArticleList();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * Called back by the adapter; it stores the order as "sort:brandId" so initSort can restore
     * it, then reloads from page one.
     */
    @Override
    public void setSort(int sort) {
        this.sort = sort;
        SharedPreferencesUtils.set("voice_order" + brandId, this.sort + ":" + brandId);
        currentPage = 1;
        lastId = "0";
        getMagazineBrandArticleList();
    }

    public void setCanScroll(boolean canScroll) {
        binding.rvCommonList.setNestedScrollingEnabled(canScroll);
    }

    @Override
    public void goToItem(int position) {
        // Jumps straight to the row without animation, unlike the smooth scroll used after
        // loading.
        binding.rvCommonList.scrollToPosition(position);
    }
}
