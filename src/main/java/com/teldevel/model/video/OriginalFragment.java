/*
 * Shows a two-column grid of original video entries, fetched page by page with a last_id cursor in
 * which "0" means the first page. On the first data init, the cached first-page JSON is parsed off
 * the UI thread and shown. A refresh then runs if the last successful first-page load is more than
 * 30 minutes old. Pull-to-refresh resets the cursor and load-more takes it from the last item;
 * both go through getCmsArticles, whose callbacks replace or append adapter data and close the
 * matching indicator. Event bus messages force a refresh, re-apply fonts or switch day/night
 * colors, and all video players are released on pause and when the view is destroyed.
 */
package com.teldevel.model.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.VideoRecommendBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.FragmentShortVideoBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.VideoMainEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.ThreadHelper;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.NapGridLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class OriginalFragment extends CJBaseFragment {

    /**
     * Inflated in initBinding; every method that touches views dereferences it without a null
     * check except initMData, so those must run only after inflation.
     */
    FragmentShortVideoBinding binding;
    private OriginalAdapter topNewsListAdapter;
    /**
     * Paging cursor sent with each request. "0" marks a first-page request, whose raw body is
     * cached and whose results replace the list; any other value appends results.
     */
    private String last_id = "0";
    /**
     * Cleared on error and one second after a response that carries data.
     */
    private boolean isLoading = false;
    /**
     * Guards the cache load so it happens only on the first initMData call.
     */
    private boolean hasInit = false;
    private int lastYPositon;

    public int firstVisible = 0;
    public int visibleCount = 0;
    public int lastVisible = 0;

    static final int articleUpdataTime = 30;
    /**
     * Time of the last successful first-page load; it starts at 0, so the first initMData with a
     * binding always triggers a refresh.
     */
    private long lastupdatetime;

    /**
     * Written on the IO thread from the cache and read back in onUISuccess.
     */
    VideoRecommendBean recommendBean;
    View layoutMain;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void initMLocalData() {
        // The cache is read and parsed on an IO thread, then applied on the UI thread. An empty
        // cache skips parsing, and unparsable JSON clears the cache so later launches skip it.
        ThreadHelper.create(this, new ThreadHelper.OnThreadListener() {
            @Override
            public void onIOThread() {
                String itemData = (String) SharedPreferencesUtils.get("caijing_video_original", "");
                if (!TextUtils.isEmpty(itemData)) {
                    try {
                        recommendBean = GsonUtil.fromJson(itemData, VideoRecommendBean.class);
                    } catch (Exception e) {
                        SharedPreferencesUtils.set("caijing_video_original", "");
                    }
                }
            }

            @Override
            public void onUISuccess() {
                if (recommendBean != null) {
                    VideoRecommendBean.DataBean dataBean = recommendBean.getData();
                    if (dataBean != null) {
                        // Shows the cached "live" entries until a network response replaces them.
                        topNewsListAdapter.setNewInstance(dataBean.getLive());
                    }
                }
            }

            @Override
            public void onUIError() {
            }
        });

    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }


    @Override
    public void initMData() {
        // Only the first call loads the cache; every call re-checks the refresh interval.
        if (!hasInit) {
            hasInit = true;
            initMLocalData();
        }

        if (binding != null) {
            // 30 * 60 * 1000 = 1,800,000 ms. A load 10 minutes ago (600,000 ms) does not refresh,
            // while lastupdatetime 0 always does.
            long refreshTime = System.currentTimeMillis() - lastupdatetime;
            long s = 30 * 60 * 1000;
            if (refreshTime > s) {
                binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(VideoMainEvent event) {
        // Forces a refresh regardless of the 30-minute interval.
        binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
    }

    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    private void refreshNight() {
        // Value 0 gives the day background and 2 the night one; any other value leaves the
        // background as it was but is still passed to the adapter.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        } else if (textBg == 2) {
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
        }
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(textBg);
            // Rebinds every item so the adapter re-applies its colors.
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    protected void getCmsArticles() {
        CaijingApplication.instance.articleListVideoType = 0;
        RequestGroup.getVideoOriginal(last_id, new Callback<VideoRecommendBean>() {
            @Override
            public VideoRecommendBean parseNetworkResponse(Response response) throws Exception {
                // For the first page the raw body is cached before parsing, so even a body Gson
                // rejects is stored; initMLocalData later clears such a cache when it fails to
                // parse.
                String body = response.body().string();
                if ("0".equals(last_id)) {
                    SharedPreferencesUtils.set("caijing_video_original", body);
                }
                return GsonUtil.fromJson(body, VideoRecommendBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The error layout replaces the list only when there is no network; other failures
                // just close the indicator. The error texts are fixed strings.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.errorLayout.show();
                    binding.refreshLayout.hide();
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.errorLayout.setCustomError("\u65e0\u7f51\u7edc\u8fde\u63a5");
                    } else {
                        binding.errorLayout.setCustomError("\u70b9\u51fb\u91cd\u65b0\u52a0\u8f7d");
                    }
                }
                // A cursor of "0" means the failed request came from a refresh, anything else from
                // load-more, so the matching indicator is finished.
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                isLoading = false;
            }

            @Override
            public void onResponse(VideoRecommendBean result) {
                if (result != null && result.getData() != null) {
                    // Delays the reset of isLoading by 1000 ms after a response with data.
                    binding.refreshLayout.postDelayed(() -> {
                        isLoading = false;
                    }, 1000);

                    String resultCode = result.getCode();
                    // On any non-"200" code, 40100 clears user info, logs out, repeats the same
                    // request with the unchanged cursor and shows a dialog; other codes show the
                    // server message. Both paths finish the indicator and return without touching
                    // the list.
                    if (!"200".equals(resultCode)) {
                        if (String.valueOf(40100).equals(result.getCode())) {
                            CaijingApplication.instance.cleanUserInfo();
                            EventHelper.logout();
                            getCmsArticles();
                            AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                        } else {
                            showToast(result.getMsg());
                        }
                        if ("0".equals(last_id)) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        return;
                    }
                    ArrayList<AppListItemBean.BaseArticlesBean> lstArticles = result.getData().getLive();
                    if (lstArticles != null) {
                        if ("0".equals(last_id)) {
                            // Stamped only on a successful first page, which feeds the 30-minute
                            // check in initMData.
                            lastupdatetime = System.currentTimeMillis();
                            topNewsListAdapter.setNewInstance(lstArticles);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            topNewsListAdapter.addData(lstArticles);
                            // An empty load-more page ends paging: the footer is closed with
                            // no-more-data instead of a plain finish.
                            if (lstArticles.size() == 0) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                    } else {
                        // A response without a live list still closes the indicator so the spinner
                        // does not stay open.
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
                }
            }
        });
    }

    protected void sendPlayData(String id) {
        // Reports a play of the given id with a fixed "0" argument; the outcome is only logged,
        // never shown.
        RequestGroup.sendVideoPlayRecord(this, id, "0", new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                String body = response.body().string();
                return GsonUtil.fromJson(body, BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("video-play", "error-" + e.getMessage());
            }

            @Override
            public void onResponse(BaseBean result) {
                if ("200".equals(result.getCode())) {
                    //成功
                    PrintUtil.err("video-play", "ok");
                } else {
                    PrintUtil.err("video-play", "error");
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the shared repeat counter and stops every player, so nothing keeps playing while
        // the page is paused.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        CaijingApplication.instance.articleListVideoType = 0;
        // Players are released before the view hierarchy is torn down by super.
        JCVideoPlayer.releaseAllVideos();
        super.onDestroyView();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentShortVideoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        topNewsListAdapter = new OriginalAdapter(R.layout.item_short_video__pic);
        // Two columns, vertical scrolling.
        binding.gridview.setLayoutManager(new NapGridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        binding.gridview.setAdapter(topNewsListAdapter);
        topNewsListAdapter.setpActivity(getActivity());
        // Runs after the adapter exists so the first bind already uses the stored day/night value.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getActivity() == null) {
                    return;
                }
                DataAnalyticsHelper.onEvent(getActivity(), Constants.PULL_DOWN_REFRESH, "\u89c6\u9891\u539f\u521b");
                // The cursor is taken from the last item only when more than one item exists; with
                // 0 or 1 items it keeps its value, so a cursor of "0" re-requests the first page
                // and replaces the list.
                if (topNewsListAdapter.getData().size() > 1) {
                    last_id = topNewsListAdapter.getData().get(topNewsListAdapter.getItemCount() - 1).getLast_id();
                }
                getCmsArticles();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getActivity() == null) {
                    return;
                }
                DataAnalyticsHelper.onEvent(getActivity(), Constants.PULL_DOWN_REFRESH, "\u89c6\u9891\u539f\u521b");
                // Resetting to "0" makes the response replace the list and refresh the cache.
                last_id = "0";
                getCmsArticles();
            }
        });
        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.errorLayout.hide();
                binding.refreshLayout.show();
                // Reuses initMData, so a reload happens only if no first page has loaded yet or
                // the last one is over 30 minutes old.
                initMData();
            }
        });
    }
}
