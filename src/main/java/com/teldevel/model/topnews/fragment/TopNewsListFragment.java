/*
 * Shows one news column as a scrolling article list with pull-to-refresh and load-more, using
 * columnId and columnName from the fragment arguments. While last_id is still "0", onStart redraws
 * the list from the column's JSON cached in SharedPreferences, read on a worker thread. Refresh
 * and load-more both go through getCmsArticles. last_id and curPage act as the paging cursor: "0"
 * means a first page, which replaces the list, stores the raw JSON, inserts ads and puts a banner
 * item at index 0, while later pages are appended. For column "305", a first page also waits for a
 * flash-news request, inserts a type-902 item after flashConf's position and repeats that request
 * every flashConf step seconds through quickHandle. EventBus subscriber methods react to font,
 * night-mode, time, quick-news and refresh events, and adapter callbacks handle share, like,
 * collect, follow and navigation.
 */
package com.teldevel.model.topnews.fragment;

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
import com.teldevel.bean.QuickNewsListResult;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentCustomListBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.MainTabEvent;
import com.teldevel.event.NewsColumnChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.QuickEvent;
import com.teldevel.event.TimeChangeEvent;
import com.teldevel.event.ToChangeTabEvent;
import com.teldevel.event.TopRefleshEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.ThreadHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.caijinghao.CaijingSubActivity;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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

public class TopNewsListFragment extends CJBaseFragment {

    /**
     * Inflated in initBinding and returned by getPageLayout, so initBinding has to run before
     * anything that dereferences binding; initMData checks it for null for that reason.
     */
    FragmentCustomListBinding binding;


    /**
     * Requests one page of this column with columnId, last_id and curPage, and resets the app-wide
     * articleListVideoType to 0 first. The callbacks read last_id when the answer arrives, not
     * when the request was sent. "0" there means a first page: the refresh indicator is finished
     * and the list is replaced. Any other value finishes the load-more indicator and appends to
     * the list.
     */
    protected void getCmsArticles() {
        CaijingApplication.instance.articleListVideoType = 0;
        RequestGroup.getArticleListInfo(this, columnId, last_id, curPage, new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The body can be read only once, so the same string is both cached and parsed. A
                // first page is stored under "app_list_item_bean" plus columnId (column "12" uses
                // key "app_list_item_bean12"), which initMLocalData reads back on a later start.
                String json = response.body().string();
                if ("0".equals(last_id)) {
                    SharedPreferencesUtils.set("app_list_item_bean" + columnId, json);
                }
                return GsonUtil.fromJson(json, AppListItemBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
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
            public void onResponse(Object objectT) {
                AppListItemBean articlesBean = (AppListItemBean) objectT;
                // A missing body or data, or a detached fragment, stops here after finishing the
                // refresh or load-more indicator.
                if (articlesBean == null || articlesBean.getData() == null || isDetached()) {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    binding.errorLayout.show();
                    return;
                }
                //数据正常返回
                if ("200".equals(articlesBean.getCode())) {
                    // On a "200" code the error layout is hidden but the indicator keeps running.
                    // The branches below finish it: dealFirstData for first pages, and
                    // finishLoadMore or the no-more-data variant for later pages.
                    binding.errorLayout.hide();
                    binding.refreshLayout.show();
                } else {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Any code other than "200" ends here. Code 40100 clears the stored user, logs
                    // out through EventHelper, requests the same page again and shows the
                    // password-error dialog; every other code shows the server's msg as a toast.
                    if (String.valueOf(40100).equals(articlesBean.getCode())) {
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                        getCmsArticles();
                        AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                    } else {
                        showToast(articlesBean.getMsg());
                    }
                    return;
                }
                ArrayList<AppListItemBean.BaseArticlesBean> data = articlesBean.getData().getNormal_articles();
                // Overwritten by every successful response, load-more pages included. Its position
                // decides where the flash item goes and its step sets how often the flash request
                // repeats.
                flashConf = articlesBean.getData().getFlash_conf();
                if (data != null) {
                    // Each article whose caijinghao has a nonzero is_follow is recorded as
                    // followed in AppSingleInstance. Nothing is removed from that record here, so
                    // an unfollow seen in a later response does not clear an earlier entry.
                    for (AppListItemBean.BaseArticlesBean articlesBean1 : data) {
                        if (articlesBean1.getArticle().getCaijinghao() != null) {
                            if (articlesBean1.getArticle().getCaijinghao().getIs_follow() != 0) {
                                int caijinghaoId = articlesBean1.getArticle().getCaijinghao().getId();
                                AppSingleInstance.getInstance().addCjhFollow(caijinghaoId);
                            }
                        }
                    }
                }
                if (data != null) {
                    if ("0".equals(last_id)) {
                        // The start time of the 30-minute auto-refresh window that initMData
                        // checks.
                        lastupdatetime = System.currentTimeMillis();
                        // Column "305" waits for the flash-list answer so the articles and the
                        // flash item are drawn in the same pass. Other columns draw at once, and
                        // the order of calls matters: replacing the list clears earlier ads, ads
                        // need the final item count, and the empty check must count ads and the
                        // banner.
                        if (TextUtils.equals(columnId, "305")) {
                            getQuickNewList(true, data, articlesBean);
                        } else {
                            dealFirstData(data, articlesBean);
                            insertAdvert();
                            dealFirstNull();
                            dealDivider(topNewsListAdapter);
                        }
                    } else {
                        // A later page is run through dealData and appended. The end test uses the
                        // raw page size: a page with 0 articles calls
                        // finishLoadMoreWithNoMoreData, which stops further load-more until the
                        // next refresh.
                        ArrayList<AppListItemBean.BaseArticlesBean> results = dealData(data);
                        topNewsListAdapter.addData(results);
                        topNewsListAdapter.setAutoPlay(true);
                        dealDivider(topNewsListAdapter);
                        if (data.size() > 0) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }

        });
    }

    /**
     * Fetches two ad lists for the column with codes 10 and 12. The first is turned into list rows
     * here; the second is kept for setBannerData. An ad qualifies when its entity type is 0, or 3
     * with an entity id equal to columnId, and its end time has not expired. Any exception, such
     * as an end time that Long.parseLong rejects, is logged and skips the remaining ads.
     */
    private void insertAdvert() {
        try {
            adArticleList = AppSingleInstance.getInstance().getAdInfo(10, columnId, "", "");
            adFocusList = AppSingleInstance.getInstance().getAdInfo(12, columnId, "", "");
            if (adArticleList != null && adArticleList.size() > 0) {
                for (int i = 0; i < adArticleList.size(); i++) {
                    if ( ((adArticleList.get(i).getEntity_type() == 0))
                            || ((adArticleList.get(i).getEntity_type() == 3)
                            && TextUtils.equals(columnId, adArticleList.get(i).getEntity_id() + ""))) {
                        if (!DateUtil.isUrlExpired(Long.parseLong(adArticleList.get(i).getEnd_time()))) {
                            AppListItemBean.BaseArticlesBean articlesBean = exchangeAdData(adArticleList.get(i));
                            int po = articlesBean.getAd().getPosition();
                            // An ad is inserted only at an index below the current item count.
                            // With 8 rows, an ad at position 3 becomes the fourth row and an ad at
                            // position 8 or more is dropped. Inserts happen in list order, so each
                            // one shifts the indexes of the rows after it.
                            if (po < topNewsListAdapter.getItemCount()) {
                                topNewsListAdapter.addData(po, articlesBean);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            PrintUtil.err("advert-a", "错了");
        }
    }

    /**
     * Does nothing once the fragment is detached. setNewInstance replaces the whole list, so any
     * ads or flash items from before are gone and the caller has to insert them again. The banner
     * is added next and the refresh indicator is finished last.
     */
    private void dealFirstData(ArrayList<AppListItemBean.BaseArticlesBean> results, AppListItemBean articlesBean) {
        if (isDetached()) {
            return;
        }
        topNewsListAdapter.setNewInstance(dealData(results));
        setBannerData(articlesBean.getData());
        binding.refreshLayout.finishRefresh();
    }

    /**
     * An empty list, checked after ads and the banner have been added, turns off load-more and
     * shows the no-data state; otherwise the error layout is hidden.
     */
    private void dealFirstNull() {
        if (topNewsListAdapter.getData().size() == 0) {
            binding.refreshLayout.setNoMoreData(true);
            binding.errorLayout.show();
            binding.errorLayout.setNoData();
        } else {
            binding.errorLayout.hide();
        }
    }

    /**
     * Turns a fetched ad into a list row of type "29" with display label type 10, copying its
     * fields into a new AdBean. Some fields are renamed on the way: image_url becomes image,
     * img_height and img_width become image_height and image_width, and openurl_type becomes
     * open_url_type.
     */
    private AppListItemBean.BaseArticlesBean exchangeAdData(AdBean adArticleList) {
        AppListItemBean.BaseArticlesBean adBean = new AppListItemBean.BaseArticlesBean();
        adBean.setType("29");
        adBean.setDisplay_label_type(10);
        AdBean ad = new AdBean();
        ad.setId(adArticleList.getId());
        ad.setOpen_deep_url(adArticleList.getOpen_deep_url());
        ad.setClick_monitor_url(adArticleList.getClick_monitor_url());
        ad.setExposure_monitor_url(adArticleList.getExposure_monitor_url());
        ad.setImage(adArticleList.getImage_url());
        ad.setImage_height(adArticleList.getImg_height());
        ad.setImage_width(adArticleList.getImg_width());
        ad.setOpen_url(adArticleList.getOpen_url());
        ad.setOpen_url_type(adArticleList.getOpenurl_type());
        ad.setPosition(adArticleList.getPosition());
        ad.setTitle(adArticleList.getTitle());
        ad.setMedia_url(adArticleList.getMedia_url());
        ad.setIs_auto_repeat(adArticleList.getIs_auto_repeat());
        ad.setIs_auto_play(adArticleList.getIs_auto_play());
        ad.setAdType(adArticleList.getAdType());

        ad.setOpen_type(adArticleList.getOpen_type());
        ad.setMini_app_id(adArticleList.getMini_app_id());
        ad.setMini_app_url(adArticleList.getMini_app_url());

        adBean.setAd(ad);
        return adBean;
    }

    /**
     * Rebuilds listPostions in banner order. For each focus-article index i, qualifying and
     * unexpired focus ads with position i go before article i. Ads with a position at or past the
     * article count go at the end. With 3 articles and ads at positions 0 and 5 the order is ad0,
     * a0, a1, a2, ad5. Nothing is built when there are no focus articles.
     */
    private void setBannerData(AppListItemBean.DataBean dataBean) {
        listPostions.clear();
        if (dataBean.getFocus_articles() != null && dataBean.getFocus_articles().size() > 0) {

            for (int i = 0; i < dataBean.getFocus_articles().size(); i++) {
                if (adFocusList != null && adFocusList.size() > 0) {
                    for (int j = 0; j < adFocusList.size(); j++) {
                        if ((adFocusList.get(j).getEntity_type() == 0) || (adFocusList.get(j).getEntity_type() == 3 && TextUtils.equals(columnId, adFocusList.get(j).getEntity_id() + ""))) {
                            if (adFocusList.get(j).getPosition() == i) {
                                if (!DateUtil.isUrlExpired(Long.parseLong(adFocusList.get(j).getEnd_time()))) {
                                    AppListItemBean.BaseArticlesBean articlesBean = exchangeAdData(adFocusList.get(j));
                                    listPostions.add(articlesBean);
                                }
                            }
                        }
                    }
                }
                listPostions.add(dataBean.getFocus_articles().get(i));
            }
            if (adFocusList != null && adFocusList.size() > 0) {
                for (int j = 0; j < adFocusList.size(); j++) {
                    // Focus ads whose position is at or past the number of focus articles are added
                    // after all focus articles.
                    if (adFocusList.get(j).getPosition() >= dataBean.getFocus_articles().size()) {
                        if ((adFocusList.get(j).getEntity_type() == 0) || (adFocusList.get(j).getEntity_type() == 3 && TextUtils.equals(columnId, adFocusList.get(j).getEntity_id() + ""))) {
                            if (!DateUtil.isUrlExpired(Long.parseLong(adFocusList.get(j).getEnd_time()))) {
                                AppListItemBean.BaseArticlesBean articlesBean = exchangeAdData(adFocusList.get(j));
                                listPostions.add(articlesBean);
                            }
                        }
                    }
                }
            }
        }
        // The banner is wrapped into a single row of display type 900 at index 0. It is added only
        // when the list already has rows and the first row is not already a 900 row, so an empty
        // article page gets no banner.
        if (listPostions.size() > 0) {
            if (topNewsListAdapter.getItemCount() > 0) {
                if (topNewsListAdapter.getItem(0).getArticle().getDisplay_type() != 900) {
                    AppListItemBean.BaseArticlesBean articlesBean = new AppListItemBean.BaseArticlesBean();
                    articlesBean.setItem(listPostions);
                    AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
                    articleBean.setDisplay_type(900);
                    articlesBean.setArticle(articleBean);
                    topNewsListAdapter.addData(0, articlesBean);
                }
            }
        }
    }

    /**
     * Created in initMView; the listeners, callbacks and event handlers all read and change its
     * rows.
     */
    private CustomArticleAdapter topNewsListAdapter;
    /**
     * Paging cursor sent to the server. onRefresh sets it back to "0", and onLoadMore copies it
     * from the last row in the adapter. onStart and the request callbacks compare it with "0" to
     * choose the first-page handling.
     */
    private String last_id = "0";
    /**
     * Page number sent with last_id: 1 after a refresh, raised by one on each load-more that
     * starts with a non-empty list.
     */
    private int curPage = 1;
    /**
     * Banner entries (focus articles and focus ads), cleared at the start of setBannerData and
     * handed to the type-900 row.
     */
    private ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList<>();
    private String columnId;
    private String columnName;
    /**
     * Minutes since the last first-page response after which initMData starts an automatic
     * refresh.
     */
    public static final int articleUpdataTime = 30;
    public ArrayList<AdBean> adArticleList;
    public ArrayList<AdBean> adFocusList;
    /**
     * Starts at 30 rather than a real time, so the first initMData check sees a gap far above
     * 1,800,000 ms and refreshes.
     */
    public long lastupdatetime = articleUpdataTime;
    /**
     * Created lazily for column "305" to repeat the flash request; its callbacks are removed on
     * QuickEvent and in onDestroyView.
     */
    private Handler quickHandle;
    /**
     * Adapter index of the type-902 flash row, or -1 until one is placed; TimeChangeEvent
     * refreshes only this index.
     */
    private int flashIndexOfList = -1;
    private AppListItemBean.DataBean.FlashConf flashConf;
    /**
     * Up to 10 flash texts read from the cache by initMLocalData.
     */
    ArrayList<String> quickList;
    /**
     * Last parsed cache. A later call that finds an empty cache string returns early and leaves
     * the previous value in place.
     */
    AppListItemBean cache;

    /**
     * On the worker thread, reads the cached first page for this column. When it has normal
     * articles, also loads both ad lists, flashConf and up to 10 cached flash texts. onUISuccess
     * then draws it like a first page. cache is kept even when its article list is empty, and it
     * is drawn whenever data is present, which then shows the no-data state.
     */
    @Override
    public void initMLocalData() {
        ThreadHelper.create(this, new ThreadHelper.OnThreadListener() {

            @Override
            public void onIOThread() {
                try {
                    String lastcache = (String) SharedPreferencesUtils.get("app_list_item_bean" + columnId, "");
                    if (TextUtils.isEmpty(lastcache)) {
                        return;
                    }
                    cache = GsonUtil.fromJson(lastcache, AppListItemBean.class);
                    if (cache != null && cache.getData() != null) {
                        if (cache.getData().getNormal_articles() != null && cache.getData().getNormal_articles().size() > 0) {
                            adArticleList = AppSingleInstance.getInstance().getAdInfo(10, columnId, "", "");
                            adFocusList = AppSingleInstance.getInstance().getAdInfo(12, columnId, "", "");
                            flashConf = cache.getData().getFlash_conf();
                            String jsonQuick = (String) SharedPreferencesUtils.get("flash_conf" + columnId, "");
                            QuickNewsListResult result = GsonUtil.fromJson(jsonQuick, QuickNewsListResult.class);
                            quickList = new ArrayList<>();
                            if (result != null && result.getData() != null && result.getData().size() > 0) {
                                // Keeps at most 10 texts: 25 cached entries give maxCount 10, and
                                // 4 give 4.
                                int maxCount = Math.min(result.getData().size(), 10);
                                for (int i = 0; i < maxCount; i++) {
                                    quickList.add(result.getData().get(i).getContent());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUISuccess() {
                if (cache != null && cache.getData() != null) {
                    //有缓存显示数据
                    binding.errorLayout.hide();
                    binding.refreshLayout.show();
                    dealFirstData(cache.getData().getNormal_articles(), cache);
                    insertAdvert();
                    //addFlashItem
                    if (quickList != null && quickList.size() > 0 && flashConf != null && TextUtils.equals(columnId, "305")) {
                        if (quickHandle == null) {
                            quickHandle = new Handler();
                        }
                        AppListItemBean.BaseArticlesBean articlesBean = new AppListItemBean.BaseArticlesBean();
                        AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
                        articleBean.setDisplay_type(902);
                        articlesBean.setArticle(articleBean);
                        articlesBean.setQuickList(quickList);
                        // The flash row goes one slot after flashConf's position. Position 2 with
                        // 10 rows puts it at index 3, first removing a 902 row that is already
                        // there. If position + 1 is not below the count, it is appended and its
                        // index is the old count. A negative position places nothing and leaves
                        // flashIndexOfList unchanged.
                        if (flashConf.getPosition() >= 0) {
                            if (flashConf.getPosition() + 1 < topNewsListAdapter.getItemCount()) {
                                if (topNewsListAdapter.getItem(flashConf.getPosition() + 1).getArticle().getDisplay_type() == 902) {
                                    topNewsListAdapter.removeAt(flashConf.getPosition() + 1);
                                }
                                flashIndexOfList = flashConf.getPosition() + 1;
                                topNewsListAdapter.addData(flashConf.getPosition() + 1, articlesBean);
                            } else {
                                flashIndexOfList = topNewsListAdapter.getItemCount();
                                topNewsListAdapter.addData(articlesBean);
                            }
                        }

                    }
                    dealFirstNull();
                    dealDivider(topNewsListAdapter);
                }
            }

            @Override
            public void onUIError() {

            }
        });
    }

    /**
     * Rebinds every row so a new font style applies to rows already on screen.
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent fontStyleChangeEvent) {
        if (topNewsListAdapter != null) {
            topNewsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initMData() {
        //30分钟后自动刷新
        if (binding != null) {
            // 30 * 60 * 1000 = 1,800,000 ms, so a gap of 31 minutes triggers autoRefresh after
            // Config.REFRESH_DELAY.
            if (System.currentTimeMillis() - lastupdatetime > articleUpdataTime * 60 * 1000) {
                binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
            }
        }
    }

    //放弃焦点
    public void releaseForcus() {
        // Does nothing before initMView creates the adapter. Otherwise it turns off auto-play,
        // marks the adapter as not showing, resets the global repeat flag, rebinds every row and
        // releases all videos.
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setAutoPlay(false);
            topNewsListAdapter.setShowing(false);
            AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
            JCVideoPlayer.releaseAllVideos();
        }
    }

    @Subscribe
    public void onEventMainThread(QuickEvent event) {
        // Only column "305" stops its flash repeat. The handler itself is kept, and the next
        // successful flash response on a first page schedules the request again.
        if (TextUtils.equals(columnId, "305")) {
            if (quickHandle != null) {
                quickHandle.removeCallbacksAndMessages(null);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(NightEvent event) {
        if (isDetached()) {
            return;
        }
        refreshNight();
    }

    private void refreshNight() {
        // "news_text_bg" defaults to 0. Value 0 sets a white root background and 2 the night
        // color; 1 or any other value leaves the background as it is. The adapter receives the
        // value in every case and rebinds all rows. requireContext means the fragment has to be
        // attached.
        int curType = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (curType) {
            case 0: {
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                break;
            }
        }

        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(curType);
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    @Subscribe
    public void onEventMainThread(TopRefleshEvent topRefleshEvent) {
        // Only column "305" refreshes on this event; other columns ignore it.
        if ("305".equals(columnId)) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        }
    }

    /**
     * When not logged in, opens LoginActivity with request code 1010 and returns without sending
     * anything. When logged in, sends isFollow ("1" to follow, "0" to unfollow). The answer is
     * ignored and errors are only logged, so this method changes no row's follow state.
     */
    private void followCaijingHao(String caijinghaoid, String isFollow) {
        if (!isLogin()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("isGetUserInfo", true);
            startActivityForResult(intent, 1010);
            return;
        }
        RequestGroup.caijingFollow(this, caijinghaoid, isFollow, new Callback<CjFollowBean>() {
            @Override
            public CjFollowBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), CjFollowBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("follow", e.getMessage());
            }

            @Override
            public void onResponse(CjFollowBean followBean) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrintUtil.err("列a表", "onCreate  id=" + columnId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PrintUtil.err("列a表", "onCreateView  id=" + columnId);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PrintUtil.err("列a表", "onViewCreated  id=" + columnId);

    }

    @Override
    public void onResume() {
        super.onResume();
        PrintUtil.err("列a表", "onresume  id=" + columnId);
    }

    /**
     * Resets the global repeat flag and releases every video, so nothing keeps playing while the
     * page is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
        PrintUtil.err("列a表", "onpause  id=" + columnId);
    }

    @Subscribe
    public void onEventMainThread(TimeChangeEvent timeChangeEvent) {
        if (isDetached()) {
            return;
        }
        // Passes the event as the payload, so the adapter can update only the flash row's time
        // display instead of rebinding it fully.
        if (flashIndexOfList != -1) {
            topNewsListAdapter.notifyItemChanged(flashIndexOfList, timeChangeEvent);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs for both hiding and showing, so videos are released either way.
        super.onHiddenChanged(hidden);
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
        PrintUtil.err("列a表", "onHiddenChanged=" + hidden + "   id=" + columnId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only while the list is still on its first page is it redrawn from the cache, which
        // replaces the current rows. Once load-more has moved last_id away from "0", the current
        // rows are kept.
        if ("0".equals(last_id)) {
            initMLocalData();
        }
        PrintUtil.err("列a表", "onStart  id=" + columnId);
    }

    @Override
    public void onDestroyView() {
        PrintUtil.err("列a表", "ondestroyview  id=" + columnId);
        // Removes pending flash repeats so no scheduled flash request runs after the view is
        // destroyed.
        if (quickHandle != null) {
            quickHandle.removeCallbacksAndMessages(null);
        }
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
        // Inflated without attaching to the container (last argument false); getPageLayout returns
        // this root.
        binding = FragmentCustomListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        // Without arguments, columnId and columnName stay null, and every comparison with "305"
        // then fails.
        Bundle bundle = getArguments();
        if (bundle != null) {
            columnId = bundle.getString("columnId");
            columnName = bundle.getString("columnName");
        }
        topNewsListAdapter = new CustomArticleAdapter();
        topNewsListAdapter.setBannerActivity(requireActivity());
        topNewsListAdapter.setBannerFull(false);
        binding.listView.setLayoutManager(getVManager());
        binding.listView.setAdapter(topNewsListAdapter);
        topNewsListAdapter.setColumnName(columnName);
        topNewsListAdapter.setColumnId(columnId);

        //配置浮框
        AdBean bean = AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(13, columnId, "", ""));
        if (bean != null && !DateUtil.isUrlExpired(Long.parseLong(bean.getEnd_time()))) {
            CaijingApplication.instance.initFloat(binding.getRoot(), getActivity(), bean);
        }

        // Resets the global video state, repeat flag, video position and list video type before
        // the page starts, then applies the saved background.
        AppSingleInstance.VIDEO_PLAY_STATE = 0;
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
        CaijingApplication.videoPosition = -1;
        CaijingApplication.instance.articleListVideoType = 0;
        refreshNight();
    }

    @Override
    protected void initMListener() {
        topNewsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // Double taps are ignored, and so are taps once the fragment has no activity.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    AppListItemBean.BaseArticlesBean item = topNewsListAdapter.getItem(position);
                    if (getActivity() == null) {
                        return;
                    }
                    // Tapping the flash row switches to the column titled "快讯" through
                    // NewsColumnChangeEvent; the last matching title wins, and nothing is posted
                    // if none matches. The parent has to be a TopFragment; any other parent
                    // throws, and the catch below only logs it.
                    if (item.getArticle() != null && (item.getArticle().getDisplay_type() == 902)) {
                        TopFragment topFragment = (TopFragment) requireParentFragment();
                        List<AppColumnsBean> appColumnsBeans = topFragment.getAppColumnsShow();
                        int channelIndex = -1;
                        for (int i = 0; i < appColumnsBeans.size(); i++) {
                            AppColumnsBean channel = appColumnsBeans.get(i);
                            if (TextUtils.equals(channel.getTitle(), "快讯")) {
                                channelIndex = i;
                            }
                        }
                        if (channelIndex >= 0) {
                            EventBus.getDefault().post(new NewsColumnChangeEvent(appColumnsBeans.get(channelIndex).getColumnId()));
                        }
                        return;
                    }
                    // Other rows are sent to ArticleDispatcher together with the full adapter
                    // list. A row read for the first time is marked read, and that row is rebound
                    // 200 ms later so it can show the read state.
                    ArticleDispatcher.jumpTo(getActivity(), item, columnName, columnId, (ArrayList<AppListItemBean.BaseArticlesBean>) topNewsListAdapter.getData());
                    if (!SharedPreferencesOpt.isArticleRead(item.getArticle().getId())) {
                        SharedPreferencesOpt.setArticleRead(item.getArticle().getId());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (topNewsListAdapter != null) {
                                    topNewsListAdapter.notifyItemChanged(position);
                                }
                            }
                        }, 200);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        topNewsListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The delete icon only logs the article title; the row stays in the list.
                if (view.getId() == R.id.iv_delect_icon) {
                    PrintUtil.debug("delete", topNewsListAdapter.getItem(position).getArticle().getTitle());
                }
            }
        });
        topNewsListAdapter.setOnMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object object) {
                AppListItemBean.BaseArticlesBean articlesBean = (AppListItemBean.BaseArticlesBean) object;
                if (articlesBean == null || articlesBean.getArticle() == null) {
                    return;
                }
                //事件id
                AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
                //点击对象id
                AppSingleInstance.shareParamBean.setObject_id(articlesBean.getArticle().getId() + "");
                //post参数
                AppSingleInstance.shareParamBean.setParam1(articlesBean.getArticle().getDisplay_type() + "");
                //分享位置
                AppSingleInstance.shareParamBean.setExtra("{'position':1}");
                // The first of special (when the special object is present), issue id (when set)
                // and column id sets param2 and the logged target id.
                if (articlesBean.getSpecial() != null && !TextUtils.isEmpty(articlesBean.getArticle().getSpecial_id() + "")) {
                    AppSingleInstance.shareParamBean.setParam2(articlesBean.getSpecial().getId() + "");
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", articlesBean.getArticle().getId() + "", articlesBean.getArticle().getDisplay_type() + "", articlesBean.getArticle().getSpecial_id() + "", "", "{'position':1}");
                } else if (!TextUtils.isEmpty(articlesBean.getArticle().getIssue_id())) {
                    AppSingleInstance.shareParamBean.setParam2(articlesBean.getArticle().getIssue_id() + "");
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", articlesBean.getArticle().getId() + "", articlesBean.getArticle().getDisplay_type() + "", articlesBean.getArticle().getIssue_id() + "", "", "{'position':1}");
                } else if (!TextUtils.isEmpty(articlesBean.getArticle().getColumn_id() + "")) {
                    AppSingleInstance.shareParamBean.setParam2(articlesBean.getArticle().getColumn_id() + "");
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", articlesBean.getArticle().getId() + "", articlesBean.getArticle().getDisplay_type() + "", articlesBean.getArticle().getColumn_id() + "", "", "{'position':1}");
                }

                // The share window uses the article's share_url, share_logo_url, title and
                // share_content, has the poster option turned on and opens at the bottom of the
                // root view.
                String url = articlesBean.getArticle().getShare_url();
                String imageUrl = articlesBean.getArticle().getShare_logo_url();
                ShareWindows sw = new ShareWindows(getActivity(), articlesBean.getArticle().getTitle(), articlesBean.getArticle().getShare_content(), url, imageUrl);
                sw.setHasPoster(true);
                sw.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });
        topNewsListAdapter.setOnZanClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object object) {
                // Like and collect hand the row and the adapter to sendLike and sendFavorites.
                AppListItemBean.BaseArticlesBean par = (AppListItemBean.BaseArticlesBean) object;
                sendLike(par, topNewsListAdapter);
            }
        });
        topNewsListAdapter.setOnCollectClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object object) {
                AppListItemBean.BaseArticlesBean par = (AppListItemBean.BaseArticlesBean) object;
                sendFavorites(par, topNewsListAdapter);
            }
        });

        topNewsListAdapter.setOnLivingMoreListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object object) {
                // Switches the main tab to position 4. After 100 ms it posts a sticky
                // ToChangeTabEvent (page "video", index 2), which stays available to subscribers
                // that register after it was posted.
                MainTabEvent mainTabEvent = new MainTabEvent();
                mainTabEvent.setCurPosition(4);
                EventBus.getDefault().post(mainTabEvent);
                //延迟一下，发送事件
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToChangeTabEvent changeTabEvent = new ToChangeTabEvent();
                        changeTabEvent.setPage("video");
                        changeTabEvent.setIndex(2);
                        EventBus.getDefault().postSticky(changeTabEvent);
                    }
                }, 100);

            }
        });

        topNewsListAdapter.setOnFollowClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object object) {
                AppListItemBean.ArticleBean.CaijingHao caijingHao = (AppListItemBean.ArticleBean.CaijingHao) object;
                // Toggles the follow: is_follow 1 sends "0", and any other value sends "1".
                if (caijingHao.getIs_follow() == 1) {
                    followCaijingHao(caijingHao.getId() + "", "0");
                } else {
                    followCaijingHao(caijingHao.getId() + "", "1");
                }
            }
        });
        topNewsListAdapter.setOnCaijingClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object object) {
                // The object has to be a boxed int; the CaijingSubActivity is opened with
                // FLAG_ACTIVITY_SINGLE_TOP.
                int caijingId = (int) object;
                Intent intent = new Intent(getContext(), CaijingSubActivity.class);
                intent.putExtra("caijinghao_id", caijingId);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        //错误页点击监听
        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view hides it and starts a refresh, which goes through
                // onRefresh.
                binding.errorLayout.hide();
                binding.refreshLayout.show();
                binding.refreshLayout.autoRefresh();
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The cursor comes from the last row, whatever type that row is. With 20 rows, row
                // 19's last_id is used and curPage goes from 1 to 2. With no rows, the cursor and
                // page stay as they are and the same request is sent again.
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_REFRESH, columnName);
                if (topNewsListAdapter.getData().size() > 0) {
                    last_id = topNewsListAdapter.getData().get(topNewsListAdapter.getData().size() - 1).getLast_id();
                    curPage++;
                }
                getCmsArticles();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The cursor is reset before the request because the callbacks use last_id "0" to
                // choose first-page handling.
                last_id = "0";
                curPage = 1;
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_DOWN_REFRESH, columnName);
                getCmsArticles();
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
                JCVideoPlayer.releaseAllVideos();
            }
        });
    }

    /**
     * Fetches the flash list and caches its raw JSON under "flash_conf" plus columnId for
     * initMLocalData. isAddSelf is true on the first call, which draws the articles together with
     * the flash row; scheduled repeats pass false and only replace the flash row. The error and
     * empty paths ignore isAddSelf and redraw the captured articles, so a failed repeat also
     * replaces the whole list.
     */
    private void getQuickNewList(boolean isAddSelf, ArrayList<AppListItemBean.BaseArticlesBean> articlesEntitys, AppListItemBean articlesBean) {
        Callback<QuickNewsListResult> quickNewsListResultCallback = new Callback<QuickNewsListResult>() {

            @Override
            public QuickNewsListResult parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                SharedPreferencesUtils.set("flash_conf" + columnId, json);
                return GsonUtil.fromJson(json, QuickNewsListResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                dealFirstData(articlesEntitys, articlesBean);
                insertAdvert();
                dealFirstNull();
                dealDivider(topNewsListAdapter);
            }

            @Override
            public void onResponse(QuickNewsListResult flashListResult) {
                List<String> strings = new ArrayList<>();
                if (flashListResult != null && flashListResult.getData() != null && flashListResult.getData().size() > 0) {
                    //只获取10条
                    int maxCount = Math.min(flashListResult.getData().size(), 10);
                    for (int i = 0; i < maxCount; i++) {
                        strings.add(flashListResult.getData().get(i).getContent());
                    }
                }
                // The repeat is scheduled before drawing and only for column "305" with a non-null
                // flashConf. A step of 30 gives 30,000 ms. The chain keeps going until QuickEvent
                // or onDestroyView removes the handler's callbacks, or until a response comes back
                // empty.
                if (strings.size() > 0 && flashConf != null && TextUtils.equals(columnId, "305")) {
                    if (quickHandle == null) {
                        quickHandle = new Handler();
                    }
                    quickHandle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getQuickNewList(false, articlesEntitys, articlesBean);
                        }
                    }, flashConf.getStep() * 1000);
                    if (isAddSelf) {
                        dealFirstData(articlesEntitys, articlesBean);
                        insertAdvert();
                    }
                    AppListItemBean.BaseArticlesBean flashBean = new AppListItemBean.BaseArticlesBean();
                    AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
                    articleBean.setDisplay_type(902);
                    flashBean.setArticle(articleBean);
                    flashBean.setQuickList(strings);
                    // Same placement as in initMLocalData: one slot after flashConf's position,
                    // replacing a 902 row found there, or appended when the count is too small; a
                    // negative position places nothing.
                    if (flashConf.getPosition() >= 0) {
                        if (flashConf.getPosition() + 1 < topNewsListAdapter.getItemCount()) {
                            if (topNewsListAdapter.getItem(flashConf.getPosition() + 1).getArticle().getDisplay_type() == 902) {
                                topNewsListAdapter.removeAt(flashConf.getPosition() + 1);
                            }
                            flashIndexOfList = flashConf.getPosition() + 1;
                            topNewsListAdapter.addData(flashConf.getPosition() + 1, flashBean);
                        } else {
                            flashIndexOfList = topNewsListAdapter.getItemCount();
                            topNewsListAdapter.addData(flashBean);
                        }
                    }
                    dealFirstNull();
                    dealDivider(topNewsListAdapter);
                } else {
                    dealFirstData(articlesEntitys, articlesBean);
                    insertAdvert();
                    dealFirstNull();
                    dealDivider(topNewsListAdapter);
                }
            }
        };
        // Requests the flash list with fixed arguments 0 and "0", whatever the column is.
        RequestGroup.getFlashList(this, 0, "0", quickNewsListResultCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result straight to the superclass; this class adds no handling for request
        // code 1010.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
