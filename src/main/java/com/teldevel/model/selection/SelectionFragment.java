/*
 * Shows a scrolling page built from one selection response: an optional banner row, an optional
 * summary row and an optional history row, kept in listArticles and handed to a
 * CustomArticleAdapter. On first start the rows are rebuilt on a background thread from the JSON
 * of the last network body, stored under "new_selection_page". A network refresh then runs
 * whenever the last successful update is older than articleUpdataTime minutes, and it rewrites
 * that cache. Loading more fetches articles for the history row's selected id, paging with lastId,
 * while indexObject links that id to the history row's position; a year change from the adapter
 * resets lastId to "0" and restarts paging.
 */
package com.teldevel.model.selection;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.IndexObject;
import com.teldevel.bean.SelectionBean;
import com.teldevel.bean.SelectionHistoryBean;
import com.teldevel.bean.SelectionResult;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentCustomListBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.ThreadHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.CustomArticleAdapter;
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

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class SelectionFragment extends CJBaseFragment {
    /**
     * 列表页刷新时间
     */
    public static final int articleUpdataTime = 30;
    /**
     * 上次更新时间
     */
    public long lastupdatetime = 30L;
    private CustomArticleAdapter articleAdapter;

    FragmentCustomListBinding binding;
    /**
     * Row index of the history row plus the selected history id, used by load-more; while it is
     * null, load-more ends at once with no more data.
     */
    IndexObject indexObject;
    /**
     * Paging cursor sent with each history request; "0" asks for the first page, whose articles
     * replace the history row's list instead of being appended.
     */
    private String lastId = "0";
    /**
     * Rows shown by the adapter, rebuilt in the order banner, summary, history; the adapter is
     * given this same list object, so changes here are what it displays.
     */
    private final ArrayList<AppListItemBean.BaseArticlesBean> listArticles = new ArrayList<>();
    /**
     * Banner articles gathered by setBannerData; it is cleared together with listArticles, and
     * only when listArticles already has rows.
     */
    private final ArrayList<AppListItemBean.BaseArticlesBean> topFocus = new ArrayList<>();
    /**
     * Makes the cache load run once per fragment instance, although initMData runs on every
     * onStart.
     */
    private boolean hasInit = false;

    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fragments created with arguments skip this automatic load on start.
        if (getArguments() == null) {
            initMData();
        }
    }

    @Override
    public void initMLocalData() {
        // The cache is read and parsed on the IO thread, and listArticles is filled there; the
        // adapter only receives it in onUISuccess on the UI thread.
        ThreadHelper.create(this, new ThreadHelper.OnThreadListener() {
            @Override
            public void onIOThread() {
                String response = (String) SharedPreferencesUtils.get("new_selection_page", "");
                // With nothing cached, no rows are built and the method returns early.
                if (TextUtils.isEmpty(response)) return;
                try {
                    SelectionResult appListItemBean = GsonUtil.fromJson(response, SelectionResult.class);
                    SelectionBean selectionBean = appListItemBean.getData().getXinjiang_info();
                    SelectionResult.SelectionRecommend selectionRecommend = appListItemBean.getData().getRecommend_article();
                    SelectionResult.SelectionHistory history_info = appListItemBean.getData().getHistory_info();
                    // Clearing first keeps a rebuild from stacking a second set of rows onto the
                    // first.
                    if (listArticles.size() > 0) {
                        listArticles.clear();
                        topFocus.clear();
                    }
                    // The banner row is inserted at index 0 before the summary row is appended,
                    // which gives the order banner, summary, history.
                    setBannerData(appListItemBean.getData().getFocus_articles());
                    refreshBanner(topFocus);
                    // One summary row is built when either part is present; the other part may be
                    // null.
                    if (selectionBean != null || selectionRecommend != null) {
                        AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
                        AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
                        articleBean.setDisplay_type(910);
                        baseArticlesBean.setArticle(articleBean);
                        baseArticlesBean.setType("");
                        baseArticlesBean.setCurSelection(selectionBean);
                        baseArticlesBean.setCurSelectionRecom(selectionRecommend);
                        listArticles.add(baseArticlesBean);
                    }
                    if (history_info != null) {
                        // The front images become an extra entry at index 0 of the histories list,
                        // which is changed in place; three histories become four.
                        if (history_info.getFront_images() != null && history_info.getFront_images().hasData()) {
                            ArrayList<SelectionHistoryBean> selectionHistoryBeans = history_info.getHistories();
                            selectionHistoryBeans.add(0, new SelectionHistoryBean(history_info.getFront_images().getImage(), history_info.getFront_images().getImage_dark()));
                            history_info.setHistories(selectionHistoryBeans);
                        }
                        AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
                        AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
                        articleBean.setDisplay_type(911);
                        baseArticlesBean.setArticle(articleBean);
                        baseArticlesBean.setType("");
                        baseArticlesBean.setSelectionHistory(history_info);
                        listArticles.add(baseArticlesBean);
                    }
                } catch (Exception e) {
                    // A cached string that fails to parse is blanked, so later loads return early
                    // instead of failing again; the cache path never sets indexObject or lastId.
                    SharedPreferencesUtils.set("new_selection_page", "");
                }
            }

            @Override
            public void onUISuccess() {
                articleAdapter.setNewInstance(listArticles);
                dealDivider(articleAdapter);
            }

            @Override
            public void onUIError() {

            }
        });
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Re-applies the page's text styling to every view under the root after a font style
        // change.
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    public void initMData() {
        if (!hasInit) {
            hasInit = true;
            initMLocalData();
        }
        // Example: last update at T, now T + 31 minutes, so 1,860,000 > 1,800,000 and an auto
        // refresh starts, which reaches getCmsArticles through onRefresh. The null check covers
        // calls made before the binding is inflated.
        if (binding != null && System.currentTimeMillis() - lastupdatetime > articleUpdataTime * 60 * 1000) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        }
    }

    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    private void refreshNight() {
        // The stored background mode: 0 gives white and 2 the night color, while other values
        // leave the background alone but are still passed to the adapter. The cast expects the
        // stored value to be an Integer.
        Object object = SharedPreferencesUtils.get("news_text_bg", 0);
        int it = (int) object;

        switch (it) {
            case 0:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
                break;
            case 2:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.night_mode_bkg));
                break;
        }
        if (articleAdapter != null) {
            articleAdapter.setTextBg(it);
            // Every row is redrawn so the adapter's new background mode reaches rows already on
            // screen.
            articleAdapter.notifyItemRangeChanged(0, articleAdapter.getItemCount());
        }
    }

    protected void getCmsArticles() {
        CaijingApplication.instance.articleListVideoType = 0;
        RequestGroup.getSelectionPage(this, new Callback<SelectionResult>() {
            @Override
            public SelectionResult parseNetworkResponse(Response response) throws Exception {
                // The raw body is cached before parsing, so even a body that then fails to parse
                // replaces the cache; initMLocalData blanks such a cache when it next reads it.
                String value = response.body().string();
                SharedPreferencesUtils.set("new_selection_page", value);
                return GsonUtil.fromJson(value, SelectionResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.refreshLayout.finishRefresh();
                // Offline, the error view shows with the network error; with a network, it shows
                // only when the adapter has no rows, so rows already on screen stay after a failed
                // refresh.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.errorLayout.show();
                    binding.refreshLayout.show();
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.errorLayout.setNetError();
                    } else {
                        binding.errorLayout.setCustomError("点击重新加载");
                    }
                } else if (articleAdapter.getItemCount() == 0) {
                    binding.errorLayout.show();
                }
            }

            @Override
            public void onResponse(SelectionResult response) {
                // A null body, or a 200 reply without data, shows the error view and finishes the
                // refresh animation. Other codes are handled below.
                if (response == null || (response.getData() == null && "200".equals(response.getCode()))) {
                    binding.errorLayout.show();
                    binding.refreshLayout.finishRefresh();
                } else {
                    // The code "200" branch repeats the cache rebuild and also sets indexObject
                    // and lastId, which load-more needs.
                    if ("200".equals(response.getCode())) {
                        // Only a successful reply moves the timestamp, so failures let the next
                        // initMData refresh again.
                        lastupdatetime = System.currentTimeMillis();
                        binding.errorLayout.hide();
                        SelectionBean selectionBean = response.getData().getXinjiang_info();
                        SelectionResult.SelectionRecommend selectionRecommend = response.getData().getRecommend_article();
                        SelectionResult.SelectionHistory history_info = response.getData().getHistory_info();
                        if (listArticles.size() > 0) {
                            listArticles.clear();
                            topFocus.clear();
                        }
                        setBannerData(response.getData().getFocus_articles());
                        refreshBanner(topFocus);
                        if (selectionBean != null || selectionRecommend != null) {
                            AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
                            AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
                            articleBean.setDisplay_type(910);
                            baseArticlesBean.setArticle(articleBean);
                            baseArticlesBean.setType("");
                            baseArticlesBean.setCurSelection(selectionBean);
                            baseArticlesBean.setCurSelectionRecom(selectionRecommend);
                            listArticles.add(baseArticlesBean);
                        }
                        if (history_info != null) {
                            if (history_info.getFront_images() != null && history_info.getFront_images().hasData()) {
                                ArrayList<SelectionHistoryBean> selectionHistoryBeans = history_info.getHistories();
                                selectionHistoryBeans.add(0, new SelectionHistoryBean(history_info.getFront_images().getImage(), history_info.getFront_images().getImage_dark()));
                                history_info.setHistories(selectionHistoryBeans);
                            }
                            AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
                            AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
                            articleBean.setDisplay_type(911);
                            baseArticlesBean.setArticle(articleBean);
                            baseArticlesBean.setType("");
                            baseArticlesBean.setSelectionHistory(history_info);
                            listArticles.add(baseArticlesBean);
                            // The history row is always appended last, so with banner and summary
                            // present its index is 2.
                            indexObject = new IndexObject();
                            indexObject.setIdx(listArticles.size() - 1);
                            // The first history with is_selected equal to 1 supplies the id for
                            // load-more; if none is flagged, the id stays as IndexObject was
                            // constructed.
                            for (int i = 0; i < history_info.getHistories().size(); i++) {
                                if (history_info.getHistories().get(i).getIs_selected() == 1) {
                                    indexObject.setObj(history_info.getHistories().get(i).getId());
                                    break;
                                }
                            }
                            // The cursor starts after the last history article included in this
                            // reply, so the first load-more continues from there.
                            ArrayList<AppListItemBean.BaseArticlesBean> baseArticlesBeans = history_info.getHistory_articles();
                            if (baseArticlesBeans != null && baseArticlesBeans.size() > 0) {
                                lastId = baseArticlesBeans.get(baseArticlesBeans.size() - 1).getLast_id();
                            }
                        }
                        articleAdapter.setList(listArticles);
                        // Stores the time of this refresh under its own key, separate from
                        // lastupdatetime.
                        SharedPreferencesUtils.set("KEY_REFRESH_TIME_ARTICLE_LISTcaijing", System.currentTimeMillis());
                        binding.refreshLayout.finishRefresh();
                        dealDivider(articleAdapter);
                        // The return skips the shared finishRefresh below, because this branch has
                        // already finished the refresh.
                        return;
                    } else if (String.valueOf(40100).equals(response.getCode())) {
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                        getCmsArticles();
                        AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                    } else {
                        showToast(response.getMsg());
                    }
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 处理获取到的轮播数据
     *
     * @param baseArticlesBeanArrayList
     */
    private void setBannerData(ArrayList<AppListItemBean.BaseArticlesBean> baseArticlesBeanArrayList) {
        // Appends to topFocus, so callers clear it first; a null or empty list adds nothing, and
        // then refreshBanner adds no banner row.
        if (baseArticlesBeanArrayList != null && baseArticlesBeanArrayList.size() > 0) {
            topFocus.addAll(baseArticlesBeanArrayList);
        }
    }

    /**
     * 设置轮播图显示
     *
     * @param topFocusList
     */
    private void refreshBanner(ArrayList<AppListItemBean.BaseArticlesBean> topFocusList) {
        // The banner row carries the topFocus list itself as its items and goes in at index 0,
        // ahead of every other row.
        if (topFocusList != null && topFocusList.size() > 0) {
            AppListItemBean.BaseArticlesBean homeInfo = new AppListItemBean.BaseArticlesBean();
            homeInfo.setItem(topFocusList);
            homeInfo.setType("");
            AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
            articleBean.setDisplay_type(900);
            homeInfo.setArticle(articleBean);
            listArticles.add(0, homeInfo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the shared video repeat flag whenever this page is paused.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
    }


    @Override
    public void onDestroyView() {
        // Resets the shared video type before the view is torn down, as getCmsArticles does before
        // each request.
        CaijingApplication.instance.articleListVideoType = 0;
        super.onDestroyView();
    }

    protected View getPageLayout() {
        return binding.getRoot();
    }

    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCustomListBinding.inflate(inflater, container, false);
    }

    protected void initMView() {
        // The status bar height is added as top margin unless the arguments set isColumn to true;
        // with no arguments it is always added.
        if (getArguments() != null) {
            if (!getArguments().getBoolean("isColumn")) {
                ((RelativeLayout.LayoutParams) binding.refreshLayout.getLayoutParams()).topMargin = CaijingApplication.instance.statusBarHeight;
            }
        } else {
            ((RelativeLayout.LayoutParams) binding.refreshLayout.getLayoutParams()).topMargin = CaijingApplication.instance.statusBarHeight;
        }

        articleAdapter = new CustomArticleAdapter();
        articleAdapter.setBannerActivity(requireActivity());
        binding.listView.setLayoutManager(getVManager());
        binding.listView.setAdapter(articleAdapter);
        // Applies the stored background once when the views are built; later changes arrive
        // through NightEvent.
        refreshNight();
    }

    protected void initMListener() {
        articleAdapter.setOnSelectionYearChangeListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object data) {
                // A year change replaces indexObject with the adapter's value and resets lastId to
                // "0", so the request that follows replaces the history articles.
                indexObject = (IndexObject) data;
                lastId = "0";
                getSelectionArticles(indexObject);
            }
        });
        articleAdapter.setOnSelectionShareListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object data) {
                SelectionBean bean = (SelectionBean) data;
                if (bean != null && bean.getShare_info() != null) {
                    ShareWindows shareWindows = new ShareWindows(getActivity(), bean.getShare_info().getShare_title(), bean.getShare_info().getShare_desc(), bean.getShare_info().getShare_url(), bean.getImage());
                    shareWindows.setHasPoster(true);
                    shareWindows.showAtLocation(binding.refreshLayout, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rapid repeat taps are ignored, so one tap opens one article.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    AppListItemBean.BaseArticlesBean appListItemBean = articleAdapter.getItem(position);
                    ArticleDispatcher.jumpTo(getActivity(), appListItemBean, "", (appListItemBean.getArticle().getColumn_id() + ""),listArticles);
                    // An article is marked read only once; 200 ms later every row is redrawn so
                    // the read state shows, and articles already read skip this.
                    if (!SharedPreferencesOpt.isArticleRead(appListItemBean.getArticle().getId())) {
                        SharedPreferencesOpt.setArticleRead(appListItemBean.getArticle().getId());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (articleAdapter != null) {
                                    articleAdapter.notifyItemRangeChanged(0, articleAdapter.getItemCount());
                                }
                            }
                        }, 200);
                    }
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_REFRESH, "新奖");
                // Before any reply or year change has set indexObject, a pull-up just ends with no
                // more data.
                if (indexObject == null) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {

                    getSelectionArticles(indexObject);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_DOWN_REFRESH, "新奖");
                // Pull-down always refetches the whole page, which rebuilds every row and sets a
                // new lastId.
                getCmsArticles();

                AppSingleInstance.VIDEO_PLAY_STATE = 0;
            }
        });

        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the error view and showing the list before initMData lets the timestamp
                // check start a refresh that is visible.
                binding.errorLayout.hide();
                binding.refreshLayout.setVisibility(View.VISIBLE);
                initMData();
            }
        });
    }


    private void getSelectionArticles(IndexObject indexObject) {
        // The id is cast to int before the index check. An index of -1 stops here without ending
        // the load-more animation, and an id of 0 ends paging with no more data.
        int mapId = (int) indexObject.getObj();
        if (indexObject.getIdx() == -1) {
            return;
        }
        if (mapId == 0) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            RequestGroup.getSelectionArticles(getActivity(), String.valueOf(mapId), lastId, new Callback<AppListItemBean>() {
                @Override
                public AppListItemBean parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), AppListItemBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    binding.refreshLayout.finishLoadMore();
                }

                @Override
                public void onResponse(AppListItemBean response) {
                    if (response != null && response.getData() != null) {
                        if ("200".equals(response.getCode())) {
                            ArrayList<AppListItemBean.BaseArticlesBean> baseArticlesBeans = response.getData().getNormal_articles();
                            // For the first page, the no-more-data state from an earlier selection
                            // is cleared and the history row's articles are replaced; later pages
                            // are appended to the row's list.
                            if ("0".equals(lastId)) {
                                binding.refreshLayout.setNoMoreData(false);
                                listArticles.get(indexObject.getIdx()).getSelectionHistory().setHistory_articles(dealData(baseArticlesBeans));
                            } else {
                                ArrayList<AppListItemBean.BaseArticlesBean> baseArticlesBeanArrayList = listArticles.get(indexObject.getIdx()).getSelectionHistory().getHistory_articles();
                                baseArticlesBeanArrayList.addAll(dealData(baseArticlesBeans));
                                listArticles.get(indexObject.getIdx()).getSelectionHistory().setHistory_articles(baseArticlesBeanArrayList);
                            }
                            // Passing the "history_article" payload lets the adapter update only
                            // the history part of that one row instead of rebinding it fully.
                            ArrayList<String> payload = new ArrayList<>();
                            payload.add("history_article");
                            articleAdapter.notifyItemChanged(indexObject.getIdx(), payload);
                            // An empty page ends paging; otherwise the cursor moves to the last_id
                            // of the last processed article, so after a page of ten the next
                            // request starts after the tenth.
                            if (baseArticlesBeans.size() == 0) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMore();
                                ArrayList<AppListItemBean.BaseArticlesBean> baseArticlesBeanArrayList = dealData(baseArticlesBeans);
                                if (baseArticlesBeanArrayList.get(baseArticlesBeanArrayList.size() - 1) != null) {
                                    lastId = baseArticlesBeanArrayList.get(baseArticlesBeanArrayList.size() - 1).getLast_id();
                                }
                            }
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            showToast(response.getMsg());
                        }
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            });
        }

    }


}
