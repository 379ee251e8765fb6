/*
 * Shows a two-column grid of short videos for one special, identified by the "specialId" intent
 * extra, with pull-to-refresh and load-more paging. On creation it first fills the adapter from
 * the first-page JSON cached in SharedPreferences under "short_video_grid_" plus the id, then
 * starts an automatic refresh that fetches the first page from the network. Paging state is the
 * shared lastId field: "0" means a first-page request, otherwise it holds the last loaded item's
 * last_id as the cursor. The same lastId decides whether a response replaces or appends the list
 * and which refresh-layout state gets finished. Night-mode and font events restyle the page and
 * the adapter.
 */
package com.teldevel.model.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityShortVideoBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class ShortVideoGridActivity extends ToolBarActivity {

    ActivityShortVideoBinding binding;
    /**
     * Paging cursor: set back to "0" on every refresh and replaced by the last loaded item's
     * last_id on load-more.
     */
    private String lastId = "0";
    String specialId, specialTitle;

    private OriginalAdapter topNewsListAdapter;
    public int firstVisible = 0;
    public int visibleCount = 0;
    public int lastVisible = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached data goes in before the network refresh starts, so the grid can show the previous
        // first page while the request runs; initMLocalData needs specialId and the adapter
        // already set by initMView.
        initMLocalData();
        initMData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    private void refreshNight() {
        //修改页面适配
        int themeIndex = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
        // Theme index 0 gives the day background and 2 the night background; any other value
        // leaves the background and dark state untouched but is still handed to the adapter below.
        switch (themeIndex) {
            case 0://日间模式
                refreshDark(false);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case 2://夜间模式
                refreshDark(true);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
                break;
        }
        // The null check covers calls made before initMView creates the adapter; after the index
        // is set, the whole list is rebound so visible items redraw in the new theme.
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(themeIndex);
            topNewsListAdapter.notifyDataSetChanged();
        }
    }


    private void getSpecialDetail() {
        RequestGroup.getSpecialDetail(this, specialId, lastId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String result = response.body().string();
                // Only first-page bodies are stored, before parsing and whatever their code, so
                // the cache holds the most recently fetched first page for initMLocalData on the
                // next open.
                if ("0".equals(lastId)) {
                    SharedPreferencesUtils.set("short_video_grid_" + specialId, result);
                }
                return GsonUtil.fromJson(result, AppListItemBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The error path calls both finish methods because it does not check whether a
                // refresh or a load-more started the request.
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(Object response) {
                AppListItemBean nResponse = (AppListItemBean) response;
                // A null bean or missing data still ends whichever of refresh or load-more
                // started the request.
                if (nResponse != null && nResponse.getData() != null) {
                    List<AppListItemBean.BaseArticlesBean> mData = nResponse.getData().getNormal_articles();
                    // Only code "200" changes the list; any other code just ends the pending
                    // refresh or load-more and shows the server message as a toast.
                    if ("200".equals(nResponse.getCode())) {
                        // lastId "0" means the request came from a refresh, so the page replaces
                        // the list; otherwise it is appended after the current items.
                        if ("0".equals(lastId)) {
                            topNewsListAdapter.setNewInstance(mData);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            topNewsListAdapter.addData(mData);
                            // For example, with 20 items shown and load-more returning an empty
                            // list, nothing is added and the layout is finished in its
                            // no-more-data state instead of a plain load-more finish.
                            if (mData.size() == 0) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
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
                        showToast(nResponse.getMsg());
                    }
                } else {
                    if ("0".equals(lastId)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    protected void sendPlayData(String articleId) {
        // Posts a play record for the article with a fixed "0" argument; the outcome is only
        // logged under the "video-play" tag, whether it fails or succeeds.
        RequestGroup.sendVideoPlayRecord(this, articleId, "0", new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("video-play", "error-" + e.getMessage());
            }

            @Override
            public void onResponse(BaseBean bean) {
                if ("200".equals(bean.getCode())) {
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
        // Leaving the screen resets the shared repeat-play flag and releases every video player.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onDestroy() {
        //视频池子设置清除
        CaijingApplication.instance.articleListVideoType = 0;
        JCVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public String getBarTitleString() {
        return "";
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityShortVideoBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        // Both values come only from the launching intent; if "specialId" is absent the cache key
        // becomes "short_video_grid_null" through string concatenation.
        specialId = getIntent().getStringExtra("specialId");
        specialTitle = getIntent().getStringExtra("specialTitle");
        topNewsListAdapter = new OriginalAdapter(R.layout.item_short_video__pic);
        // Two columns, vertical scrolling, not reversed.
        binding.gridview.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        binding.gridview.setAdapter(topNewsListAdapter);
        topNewsListAdapter.setSpecialId(specialId);
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                DataAnalyticsHelper.onEvent(ShortVideoGridActivity.this, Constants.PULL_DOWN_REFRESH, "视频原创");//事件统计
                // With an empty adapter lastId keeps its current value, so load-more repeats the
                // request lastId last described, for example "0" right after a refresh.
                if (topNewsListAdapter.getItemCount() > 0) {
                    // Example: with 20 items loaded, the cursor becomes the last_id of the item at
                    // index 19 and is sent with the next request.
                    lastId = topNewsListAdapter.getItem(topNewsListAdapter.getItemCount() - 1).getLast_id();
                }
                getSpecialDetail();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                DataAnalyticsHelper.onEvent(ShortVideoGridActivity.this, Constants.PULL_DOWN_REFRESH, "视频原创");//事件统计
                lastId = "0";
                getSpecialDetail();
            }
        });
        // Tapping the failure view hides it and reruns initMData, which resets the title and
        // starts another auto refresh.
        binding.fail.loadFailureLayout.setOnClickListener(view -> {
            if (binding.fail.loadFailureLayout.getVisibility() == View.VISIBLE)
                binding.fail.loadFailureLayout.setVisibility(View.GONE);
            initMData();
        });
    }

    @Override
    protected void initMData() {
        resetTitle(specialTitle);
        // The auto refresh, delayed by Config.REFRESH_DELAY, leads into onRefresh above, which
        // resets lastId to "0" and loads the first page.
        binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
    }

    @Override
    protected void initMLocalData() {
        //直接调取本地接口数据
        String videosResult = (String) SharedPreferencesUtils.get("short_video_grid_" + specialId, "");
        // An empty string means nothing is cached; a cached body that fails to parse, or whose
        // data object is missing so getData() throws, lands in the catch and is blanked so later
        // launches skip it.
        if (!TextUtils.isEmpty(videosResult)) {
            try {
                AppListItemBean mResponse = GsonUtil.fromJson(videosResult, AppListItemBean.class);
                if (mResponse != null) {
                    ArrayList<AppListItemBean.BaseArticlesBean> datalist = mResponse.getData().getNormal_articles();
                    if (datalist != null) {
                        topNewsListAdapter.setNewInstance(datalist);
                    }
                }
            } catch (Exception e) {
                SharedPreferencesUtils.set("short_video_grid_" + specialId, "");
            }
        }
    }

}
