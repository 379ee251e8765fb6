/*
 * Shows a paged list of daily-recommended audio articles with a bottom player bar. getMore fetches
 * one page keyed by lastId: "0" asks for the first page and makes onResponse replace the list,
 * while any other id, taken from the last loaded item, makes it append. Pull-to-refresh, the error
 * layout and the first load all reset lastId to "0", and load-more advances it. A tap on an item's
 * play icon hands the whole list to DailyRecommendActivity.playOrPause, and any other tap opens
 * the article. VoiceBottomViewEvent shows or hides the bottom bar and redraws the rows.
 */
package com.teldevel.model.listen;

import android.os.Bundle;
import android.view.View;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.CjResult;
import com.teldevel.bean.DailyRecommendMoreBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityDailyRecommendMoreBinding;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 每日推荐的更多音频：按 last_id 分页，点播放键播放/暂停，点条目打开详情
 */
public class DailyRecommendMoreActivity extends CJBaseActivity {
    ActivityDailyRecommendMoreBinding binding;
    private CourseArticleListAdapter adapter;
    private VoiceHelper voiceHelper;
    /**
     * Paging cursor. onResponse reads it to choose between replacing and appending, so it must be
     * set before each getMore call.
     */
    private String lastId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMData uses binding and, through getMore's callbacks, adapter, so both must already
        // be set up when this runs.
        initMData();
    }

    @Override
    protected View getPageLayout() {
        // Requires initMBinding to have run first, since binding is null before that.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityDailyRecommendMoreBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        binding.titleBar.resetTitle(getIntent().getStringExtra("title"));
        adapter = new CourseArticleListAdapter(R.layout.item_daily_course_article);
        binding.recyclerCourseArticle.setLayoutManager(getVManager());
        binding.recyclerCourseArticle.setAdapter(adapter);
        voiceHelper = new VoiceHelper(this, binding.flVoiceId.flVoice);
        int state = VoiceStreamHelper.getInstance().getPlayState();
        // The bottom player bar starts visible only when the shared player reports state 2 or 3;
        // later changes arrive through VoiceBottomViewEvent.
        showBottomMusic(state == 3 || state == 2);
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            AppListItemBean.BaseArticlesBean bean = adapter.getItem(position);
            if (view.getId() == R.id.iv_play_status) {
                DailyRecommendActivity.playOrPause(this, adapter.getData(), bean);
            } else {
                // A new ArrayList is passed, so the receiver holds its own list rather than the
                // adapter's backing list.
                ArticleDispatcher.jumpTo(this, bean, "", "", new ArrayList<>(adapter.getData()));
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastId = "0";
                getMore();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                List<AppListItemBean.BaseArticlesBean> data = adapter.getData();
                // The next page starts after the last loaded item's last_id. With an empty list
                // lastId is left as it is, so after a refresh it stays "0" and the response
                // replaces the list.
                if (!data.isEmpty()) lastId = data.get(data.size() - 1).getLast_id();
                getMore();
            }
        });
        binding.errorLayout.setOnClickListener(v -> {
            binding.errorLayout.hide();
            binding.loading.show();
            lastId = "0";
            getMore();
        });
    }

    @Override
    protected void initMData() {
        binding.loading.show();
        getMore();
    }

    private void getMore() {
        RequestGroup.getDailyRecommendMore(this, "", lastId, 2, 20, new Callback<CjResult<DailyRecommendMoreBean>>() {
            @Override
            public CjResult<DailyRecommendMoreBean> parseNetworkResponse(Response response) throws Exception {
                // The body is read once as a string and parsed with a TypeToken, so the generic
                // CjResult<DailyRecommendMoreBean> type survives erasure.
                return GsonUtil.fromJson(response.body().string(), new TypeToken<CjResult<DailyRecommendMoreBean>>() {
                }.getType());
            }

            @Override
            public void onError(Call call, Exception e) {
                // Callbacks can arrive after the page has closed; this guard keeps them from
                // touching views then.
                if (isDestroyed()) return;
                binding.loading.hide();
                // Both finish calls run because the callback does not know whether a refresh or a
                // load-more started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A failed load-more keeps the list on screen.
                if (adapter.getData().isEmpty()) {
                    binding.errorLayout.show();
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.errorLayout.setNetError();
                    } else {
                        binding.errorLayout.setCustomError("点击重新加载");
                    }
                }
            }

            @Override
            public void onResponse(CjResult<DailyRecommendMoreBean> response) {
                if (isDestroyed()) return;
                binding.loading.hide();
                // A failed response, an unsuccessful result or one without data is treated as an
                // empty page rather than an error.
                ArrayList<AppListItemBean.BaseArticlesBean> list = response != null && response.isSuccess() && response.getData() != null
                        ? response.getData().getArticle_list() : new ArrayList<>();
                if ("0".equals(lastId)) {
                    binding.refreshLayout.finishRefresh();
                    // setNewInstance replaces the whole list, which drops any earlier pages.
                    adapter.setNewInstance(list);
                    if (list.isEmpty()) {
                        binding.errorLayout.show();
                        binding.errorLayout.setNoData();
                    }
                } else if (list.isEmpty()) {
                    // An empty later page ends paging: the footer shows that there is no more
                    // data, and further load-more stops.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(list);
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        showBottomMusic(event.isShow());
        // Rebinds every row so that each one is drawn again after the bottom bar changes.
        adapter.notifyDataSetChanged();
    }

    private void showBottomMusic(boolean isShow) {
        if (isShow) {
            voiceHelper.show();
            voiceHelper.refreshImage();
            voiceHelper.start();
        } else {
            voiceHelper.hide();
            voiceHelper.destroy();
        }
        // The title is refreshed whether the bar is shown or hidden.
        voiceHelper.setVoiceTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        voiceHelper.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        voiceHelper.pause();
    }

    @Override
    protected void onDestroy() {
        // The helper is released before super.onDestroy runs.
        voiceHelper.destroy();
        super.onDestroy();
    }
}
