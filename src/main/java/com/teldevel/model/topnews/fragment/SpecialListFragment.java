/*
 * Shows the specials list for one source, with an optional banner row built from the focus
 * specials at the top. initMView reads "sourceId", builds the adapter and divider, may show a
 * floating ad, resets the shared video state and, before any paging, fills the list from the
 * first-page JSON cached under "listSpecials_new". initMData starts an automatic refresh when more
 * than 30 minutes have passed since the last first-page load. getCmsSpecial serves both refresh
 * (lastId "0") and load-more (lastId taken from the last row). It caches first-page JSON, replaces
 * or appends rows, and handles error and logout codes. Night-mode and font events restyle the
 * page, and item clicks open the special and mark it read.
 */
package com.teldevel.model.topnews.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.SpecialListResultBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentCustomListBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.model.topnews.adapter.SpecialListAdapter;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.ItemDecorationPowerful;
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

import org.greenrobot.eventbus.Subscribe;

/**
 * desc   : 描述  专题列表
 **/
public class SpecialListFragment extends CJBaseFragment {
    /**
     * Minutes between automatic refreshes: 30 * 60 * 1000 = 1,800,000 ms in initMData.
     */
    public static final int specialUpdataTime = 30;
    FragmentCustomListBinding binding;
    private SpecialListAdapter topNewsListAdapter;
    /**
     * Focus items behind the banner row; setBannerData clears and refills it on each first-page
     * load.
     */
    private ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList<>();
    /**
     * Taken from the "sourceId" argument in initMView, defaulting to "0".
     */
    String sourceId = "0";
    String lastId = "0";//0为刷新  >0则为加载更多
    /**
     * Epoch milliseconds of the last first-page response; it starts at 0, so the first initMData
     * with a binding always refreshes.
     */
    private long lastupdatetime;
    /**
     * Set only when initMView adds the divider, so refreshNight checks it for null.
     */
    ItemDecorationPowerful decorationPowerful = null;

    public SpecialListFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * 日间、夜间模式切换
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    private void refreshNight() {
        // 0 is the default when "news_text_bg" was never stored.
        int bgChoice = (int) SharedPreferencesUtils.get("news_text_bg", 0);

        // 0 为日间，2 为夜间，其他取值不改背景
        if (bgChoice == 2) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
            if (decorationPowerful != null) {
                decorationPowerful.setDividerColor(ContextCompat.getColor(requireContext(), R.color.color_3C3C3C));
            }
        } else if (bgChoice == 0) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            if (decorationPowerful != null) {
                decorationPowerful.setDividerColor(ContextCompat.getColor(requireContext(), R.color.color_F5F5F5));
            }
        }

        // The adapter gets bgChoice even when it is neither 0 nor 2, and every row is rebound.
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(bgChoice);
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    @Override
    public void initMLocalData() {
        try {
            // This is the first-page body that parseNetworkResponse stores.
            String listSpecials = (String) SharedPreferencesUtils.get("listSpecials_new", "");
            if (TextUtils.isEmpty(listSpecials)) return;

            SpecialListResultBean resultBean = GsonUtil.fromJson(listSpecials, SpecialListResultBean.class);
            dealFirst(resultBean.getData().getFocus_special_list(), resultBean.getData().getNormal_special_list());
        } catch (Exception e) {
            // Any parse or data failure empties the cache, so the next start skips it instead of
            // failing again.
            SharedPreferencesUtils.set("listSpecials_new", "");
        }

    }

    /**
     * 文字大小调整
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    private void dealFirst(List<AppListItemBean.BaseArticlesBean> focusList, List<AppListItemBean.BaseArticlesBean> normalList) {
        // Normal rows go in first, because setBannerData checks the adapter's row 0 before
        // inserting the banner.
        topNewsListAdapter.setNewInstance(normalList);
        setBannerData(focusList);
    }



    @Override
    public void initMData() {
        //判断上次刷新时间 超过30分钟 刷新
        if (binding != null && System.currentTimeMillis() - lastupdatetime > specialUpdataTime * 60 * 1000) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        }
        if (topNewsListAdapter != null) {
            // Rebinds the visible data even without a refresh, e.g. after read marks change.
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    public void releaseForcus() {
        // Stops every JCVideoPlayer instance.
        JCVideoPlayer.releaseAllVideos();

    }

    protected void getCmsSpecial() {
        // The callbacks read lastId at reply time, so it tells them whether this was a refresh or
        // a load-more.
        RequestGroup.getCmsSpecialNew(getContext(), sourceId, lastId, new Callback<SpecialListResultBean>() {
            @Override
            public SpecialListResultBean parseNetworkResponse(Response response) throws Exception {
                String jsons = response.body().string();
                // Only the first page is cached, so initMLocalData always restores page one.
                if ("0".equals(lastId)) {
                    SharedPreferencesUtils.set("listSpecials_new", jsons);
                }
                return GsonUtil.fromJson(jsons, SpecialListResultBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {

                // Stops whichever indicator matches the request type.
                if ("0".equals(lastId)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                // Offline, the error layout shows a network error; online, it is shown only when
                // the list has no rows.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.errorLayout.show();
                    binding.refreshLayout.show();
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.errorLayout.setNetError();
                    } else {
                        binding.errorLayout.setCustomError("点击重新加载");
                    }
                } else {
                   if (topNewsListAdapter.getItemCount() <= 0) binding.errorLayout.show();
                }

            }

            @Override
            public void onResponse(SpecialListResultBean response) {
                // A missing response or data, or a detached fragment, stops the indicator and
                // shows the error layout.
                if (response == null || response.getData() == null || isDetached()) {
                    if ("0".equals(lastId)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    binding.errorLayout.show();
                    return;
                }

                // The status code is compared as the string "200".
                if ("200".equals(response.getCode())) {
                    binding.errorLayout.hide();
                    binding.refreshLayout.show();

                    ArrayList<AppListItemBean.BaseArticlesBean> focus_list = response.getData().getFocus_special_list();
                    final List<AppListItemBean.BaseArticlesBean> specialArrayList = response.getData().getNormal_special_list();
                    if (specialArrayList != null) {
                        // A first page records the load time, replaces rows and rebuilds the
                        // banner.
                        if ("0".equals(lastId)) {
                            lastupdatetime = System.currentTimeMillis();
                            dealFirst(focus_list, specialArrayList);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            // Appends the page; an empty page ends paging with the no-more-data
                            // state.
                            topNewsListAdapter.addData(specialArrayList);
                            if (specialArrayList.size() > 0) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                //没有更多
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    } else {
                        // A null normal list changes no rows and only stops the indicator.
                        if ("0".equals(lastId)) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                } else {
                    if ("0".equals(lastId)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Code 40100 clears the user, logs out, requests again with the same cursor
                    // and shows the password-error dialog; other codes show the server message as
                    // a toast.
                    if (String.valueOf(40100).equals(response.getCode())) {
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();

                        //退出后重新获取数据
                        getCmsSpecial();

                        AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                    } else {
                        showToast(response.getMsg());
                    }

                }
            }
        });

    }

    private void setBannerData(List<AppListItemBean.BaseArticlesBean> focus_list) {
        // Cleared first, so a null or empty focus list leaves no banner items.
        listPostions.clear();
        if (focus_list != null && focus_list.size() > 0) {
            listPostions.addAll(focus_list);
        }

        // The banner is added only when there are focus items, at least one normal row and no
        // display-type 900 row already at index 0; an empty normal list means no banner.
        if (listPostions.size() > 0 && topNewsListAdapter.getItemCount() > 0 && topNewsListAdapter.getItem(0).getArticle().getDisplay_type() != 900) {
            AppListItemBean.BaseArticlesBean bean = new AppListItemBean.BaseArticlesBean();
            bean.setItem(listPostions);
            AppListItemBean.ArticleBean article = new AppListItemBean.ArticleBean();
            article.setDisplay_type(900);
            bean.setArticle(article);
            // Inserted at index 0, so load-more still takes its cursor from the last normal row.
            topNewsListAdapter.addData(0, bean);
        }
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
        binding = FragmentCustomListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            sourceId = arguments.getString("sourceId", "0");
        }
        topNewsListAdapter = new SpecialListAdapter();
        //获取LayoutManger
        binding.listView.setLayoutManager(getVManager());

        // Adds the divider only when the list has none, so it is never stacked.
        if (binding.listView.getItemDecorationCount() == 0) {
            decorationPowerful = ViewUtil.getVerticalListDecoration(getContext(), R.color.color_F5F5F5, 1);
            binding.listView.addItemDecoration(decorationPowerful);
        }
        binding.listView.setAdapter(topNewsListAdapter);

        //浮标广告
        AdBean adBean = AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(13, "", "", ""));
        //浮标
        if (adBean != null && !DateUtil.isUrlExpired(Long.parseLong(adBean.getEnd_time()))) {
            // The ad is shown only if one exists and its end_time, parsed as a long, has not
            // expired.
            CaijingApplication.instance.initFloat(binding.getRoot(), getActivity(), adBean);
        }

        // Resets the shared video state and stops players left running before the list appears.
        AppSingleInstance.VIDEO_PLAY_STATE = 0;

        // 重置全局视频标识为非连播
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;

        //关闭可能未关闭的播放
        JCVideoPlayer.releaseAllVideos();
        CaijingApplication.videoPosition = -1;

        // 重置列表视频播放状态
        CaijingApplication.instance.articleListVideoType = 0;

        // The cache is only used while lastId is still "0", before any load-more.
        if ("0".equals(lastId)) {
            initMLocalData();
        }

        //刷新一下夜间模式
        refreshNight();
    }

    @Override
    protected void initMListener() {

        topNewsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AppListItemBean.BaseArticlesBean baseArticlesBean = topNewsListAdapter.getItem(position);
                // A null or empty URL opens the special's own list with its id, thumbnails, title
                // and description; otherwise gotoTarget handles the URL.
                if (baseArticlesBean.getSpecial().getUrl() == null || "".equals(baseArticlesBean.getSpecial().getUrl())) {
                    SpecialsNewsListActivity.launch(SpecialListFragment.this.getContext(), baseArticlesBean.getSpecial().getId() + "", baseArticlesBean.getSpecial().getThumbnails(), baseArticlesBean.getSpecial().getTitle(), baseArticlesBean.getSpecial().getDescription());

                } else {
                    AppSingleInstance.getInstance().gotoTarget(getActivity(), baseArticlesBean.getSpecial().getUrl(), baseArticlesBean.getSpecial().getTitle(), "", baseArticlesBean.getSpecial().getDescription(), "");
                }
                // Marks the special read once and rebinds only that row.
                if (!SharedPreferencesOpt.isArticleRead(baseArticlesBean.getSpecial().getId())) {
                    SharedPreferencesOpt.setArticleRead(baseArticlesBean.getSpecial().getId());
                    topNewsListAdapter.notifyItemChanged(position);
                }
            }
        });
        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.errorLayout.hide();
                binding.refreshLayout.show();
                // Zeroing the time makes the 30-minute check in initMData pass, so a refresh
                // starts.
                lastupdatetime = 0;
                initMData();
            }
        });
        //刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is logged under PULL_REFRESH, and pull-down under PULL_DOWN_REFRESH.
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_REFRESH, "专题列表");

                if (topNewsListAdapter.getItemCount() > 0) {
                    // The last row's last_id becomes the cursor; with no rows the old cursor is
                    // reused.
                    lastId = topNewsListAdapter.getItem(topNewsListAdapter.getItemCount() - 1).getLast_id();
                }
                getCmsSpecial();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_DOWN_REFRESH, "专题列表");
                // "0" makes the reply replace the list and overwrite the cached JSON.
                lastId = "0";
                getCmsSpecial();
            }
        });

    }


}
