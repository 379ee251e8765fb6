/*
 * Shows one tag's list of articles or videos, with pull-to-refresh, load-more, a cached first page
 * and a bottom audio bar. initMView reads the tag id, title and tagType from the intent. initMData
 * then resets paging and calls getDatas, which picks the article or the video request. Both
 * callbacks fill the single shared adapter and move the last_id cursor forward from the last row.
 * The raw first-page response is cached in shared preferences under "tag_search_" plus the tag id,
 * and initMLocalData reads it back. The theme comes from "news_text_bg", and the voice helper
 * follows the activity lifecycle.
 */
package com.teldevel.model.topnews.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.VideoRecommendBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityTagSearchBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class TagSearchActivity extends CJBaseActivity {

    /**
     * Every view access goes through this, so it must be set before refreshNight, initMView or any
     * callback runs.
     */
    ActivityTagSearchBinding binding;

    /**
     * Title bar text, read from the intent extra "columnName".
     */
    private String columnName;
    /**
     * Tag id sent with both requests and appended to the cache key.
     */
    private int columnId;
    /**
     * Single adapter shared by article results, video results, the cached page and the click
     * handler.
     */
    private CustomArticleAdapter mineCollectsAdapter;
    /**
     * 1-based page counter: 1 means the next response replaces the list, and any higher value
     * means it is appended.
     */
    private int pageIndex;
    private VoiceHelper voiceHelper;
    /**
     * Paging cursor sent to the server. "0" marks a first-page request, which also decides whether
     * the response is cached and how errors are shown.
     */
    private String last_id = "0";
    /**
     * 0 loads articles and 1 loads videos; any other value makes getDatas send no request.
     */
    private int tagType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // refreshNight and initMData both use binding, so they rely on it having been set during
        // super.onCreate.
        super.onCreate(savedInstanceState);
        refreshNight();
        initMData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // voiceHelper is created in initMView, so that must have run before this.
        voiceHelper.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        voiceHelper.pause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 刷新夜间模式
     */
    private void refreshNight() {
        // Only 0 and 2 change the title bar and background; any other stored value leaves them as
        // they are but is still passed to the adapter.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (textBg) {
            case 0:
                binding.titleBar.refreshDark(false);
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 2:
                binding.titleBar.refreshDark(true);
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                break;
        }
        // Skipped while the adapter does not exist yet; otherwise every row is redrawn with the
        // new background.
        if (mineCollectsAdapter != null) {
            mineCollectsAdapter.setTextBg(textBg);
            mineCollectsAdapter.notifyDataSetChanged();
        }
    }

    private void getDatas() {
        if (tagType == 0) {
            getArticleList();
        } else if (tagType == 1) {
            getVideoList();
        }
    }

    private void getArticleList() {
        // Sends both the page number and the cursor, with columnId as a string.
        RequestGroup.getArticleListInfo(TagSearchActivity.this, columnId + "", last_id, pageIndex, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String result = response.body().string();
                // Only a first-page body is saved, overwriting the earlier entry for this tag, so
                // the cache holds the latest first page.
                if ("0".equals(last_id)) {
                    SharedPreferencesUtils.set("tag_search_" + columnId, result);
                }
                return GsonUtil.fromJson(result, AppListItemBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.rlProgress.setVisibility(View.GONE);
                // A failed first page shows the failure layout; a failed later page only ends
                // load-more, keeping the rows already shown.
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                    binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }


            @Override
            public void onResponse(Object response) {
                // The callback can arrive after the activity is gone, and touching views is
                // skipped then.
                if (isDestroyed()) {
                    return;
                }
                binding.rlProgress.setVisibility(View.GONE);
                AppListItemBean bean = (AppListItemBean) response;
                if (bean != null && bean.getData() != null) {
                    ArrayList<AppListItemBean.BaseArticlesBean> list = bean.getData().getNormal_articles();
                    if ("200".equals(bean.getCode())) {
                        if (list.size() > 0) {
                            if (pageIndex == 1) {
                                mineCollectsAdapter.setNewInstance(dealData(list));
                                binding.fail.loadFailureLayout.setVisibility(View.GONE);
                                mineCollectsAdapter.notifyItemRangeChanged(0, mineCollectsAdapter.getItemCount());
                                binding.refreshLayout.finishRefresh();
                            } else {
                                mineCollectsAdapter.addData(dealData(list));
                                mineCollectsAdapter.notifyItemRangeChanged(0, mineCollectsAdapter.getItemCount());
                                binding.refreshLayout.finishLoadMore();
                            }
                            dealDivider(mineCollectsAdapter);
                            // The last row's last_id becomes the next cursor. Example: a refresh
                            // loads 10 rows whose last has last_id 345, so last_id becomes "345"
                            // and the next load-more sends page 2 with "345".
                            last_id = mineCollectsAdapter.getData().get(mineCollectsAdapter.getItemCount() - 1).getLast_id() + "";
                        } else {
                            // An empty first page shows the empty state; an empty later page tells
                            // the refresh layout there is nothing more to load.
                            if (pageIndex == 1) {
                                binding.refreshLayout.finishRefresh();
                                showNoDate();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        showToast(bean.getMsg());
                    }
                    // Runs for every response carrying data, including non-200 codes, so the
                    // refresh indicator is stopped in those cases too.
                    binding.refreshLayout.finishRefresh();
                } else if (mineCollectsAdapter != null && mineCollectsAdapter.getItemCount() > 0) {
                    binding.refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    showNoDate();
                }
            }
        });
    }

    private void getVideoList() {
        // Sends only the cursor and tag id; pageIndex is used locally to choose between replace
        // and append.
        RequestGroup.getVideoRecommend(last_id, String.valueOf(columnId), new Callback<VideoRecommendBean>() {
            @Override
            public VideoRecommendBean parseNetworkResponse(Response response) throws Exception {
                final String result = response.body().string();
                // Uses the same cache key as article results, so the key holds whichever kind was
                // fetched last for this tag id.
                if ("0".equals(last_id)) {
                    SharedPreferencesUtils.set("tag_search_" + columnId, result);
                }
                return GsonUtil.fromJson(result, VideoRecommendBean.class);
            }

            @Override
            public void onResponse(VideoRecommendBean response) {
                if (isDestroyed()) {
                    return;
                }
                binding.rlProgress.setVisibility(View.GONE);
                if (response != null && response.getData() != null) {
                    // Video items come from the origin list but share the article item type, so
                    // they go through the same adapter, dealData and dealDivider path.
                    ArrayList<AppListItemBean.BaseArticlesBean> list = response.getData().getOrigin();
                    if ("200".equals(response.getCode())) {
                        if (list.size() > 0) {
                            if (pageIndex == 1) {
                                mineCollectsAdapter.setNewInstance(dealData(list));

                                binding.fail.loadFailureLayout.setVisibility(View.GONE);
                                mineCollectsAdapter.notifyItemRangeChanged(0, mineCollectsAdapter.getItemCount());
                                binding.refreshLayout.finishRefresh();
                            } else {
                                mineCollectsAdapter.addData(dealData(list));
                                mineCollectsAdapter.notifyItemRangeChanged(0, mineCollectsAdapter.getItemCount());
                                binding.refreshLayout.finishLoadMore();
                            }
                            dealDivider(mineCollectsAdapter);
                            // Same cursor rule as for articles.
                            last_id = mineCollectsAdapter.getData().get(mineCollectsAdapter.getItemCount() - 1).getLast_id() + "";
                        } else {
                            if (pageIndex == 1) {
                                binding.refreshLayout.finishRefresh();
                                showNoDate();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        showToast(response.getMsg());
                    }
                    binding.refreshLayout.finishRefresh();
                } else if (mineCollectsAdapter != null && mineCollectsAdapter.getItemCount() > 0) {
                    binding.refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    showNoDate();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.rlProgress.setVisibility(View.GONE);
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                    binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void showNoDate() {
        // Hiding the refresh layout also removes pull-to-refresh; nothing in this class makes it
        // visible again.
        binding.refreshLayout.setVisibility(View.GONE);
        binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
        binding.fail.loadText.setText("暂无数据");
    }

    @Override
    protected void onDestroy() {
        voiceHelper.destroy();
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityTagSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        columnName = getIntent().getStringExtra("columnName");
        // Missing extras fall back to id 0 and tagType 0, which means articles.
        columnId = getIntent().getIntExtra("columnId",0);
        tagType = getIntent().getIntExtra("tagType",0);
        // The progress view stays up until a response or an error hides it.
        binding.rlProgress.setVisibility(View.VISIBLE);
        mineCollectsAdapter = new CustomArticleAdapter();
        mineCollectsAdapter.setBannerActivity(this);
        mineCollectsAdapter.addChildClickViewIds(R.id.iv_delect_icon);
        binding.listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.listView.setAdapter(mineCollectsAdapter);
        binding.titleBar.resetTitle(columnName);
        // The bar starts visible only when the shared stream player reports play state 2 or 3.
        voiceHelper = new VoiceHelper(this, binding.flVoice.flVoice);
        if (VoiceStreamHelper.getInstance().getPlayState() == 3
                || VoiceStreamHelper.getInstance().getPlayState() == 2) {
            showBottomMusic(true);
        } else {
            showBottomMusic(false);
        }
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current cursor and only advances the page, which puts the
                // next response in append mode.
                pageIndex++;
                getDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets the cursor and page together. A reset cursor turns caching and
                // first-page error handling back on.
                last_id = "0";
                pageIndex = 1;
                getDatas();
            }
        });
        mineCollectsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // Repeated taps within NoDoubleClickUtils' window are ignored.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        AppListItemBean.BaseArticlesBean bean =
                                mineCollectsAdapter.getItem(position);
                        // The whole current list is handed over along with the tapped item.
                        ArticleDispatcher.jumpTo(TagSearchActivity.this, bean, "", "", (ArrayList) mineCollectsAdapter.getData());
                        // First open only: marks the article read, then redraws the row after 200
                        // ms so its read state shows, using the position captured at tap time.
                        if (!SharedPreferencesOpt.isArticleRead(bean.getArticle().getId())) {
                            SharedPreferencesOpt.setArticleRead(bean.getArticle().getId());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mineCollectsAdapter != null) {
                                        mineCollectsAdapter.notifyItemChanged(position);
                                    }
                                }
                            }, 200);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as an item without an article, is logged and the tap is
                    // dropped.
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void initMLocalData() {
        try {
            // columnId must already be read from the intent, or the lookup uses the key for id 0.
            String json = (String) SharedPreferencesUtils.get("tag_search_" + columnId, "");
            if (TextUtils.isEmpty(json)) {
                return;
            }
            // Always parsed as an article response; a stored entry without normal_articles is
            // ignored.
            AppListItemBean bean = GsonUtil.fromJson(json, AppListItemBean.class);
            if (bean == null || bean.getData() == null || bean.getData().getNormal_articles() == null
                    || bean.getData().getNormal_articles().size() <= 0) {
                return;
            }
            // Cached rows fill the list without touching last_id or pageIndex, so the next network
            // first page still replaces them.
            mineCollectsAdapter.setNewInstance(bean.getData().getNormal_articles());
            binding.fail.loadFailureLayout.setVisibility(View.GONE);
            mineCollectsAdapter.notifyItemRangeChanged(0, mineCollectsAdapter.getItemCount());
            dealDivider(mineCollectsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    protected void initMData() {
        // Starts from the first page with a reset cursor, the same state a pull-to-refresh sets.
        pageIndex = 1;
        last_id = "0";
        getDatas();
    }

    /*
     * 底部音频条显示事件
     */
    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event){
        // The bar is shown or hidden directly on the delivering thread, while voiceHelper.start is
        // posted to the UI thread.
        showBottomMusic(event.isShow());
        runOnUiThread(()-> voiceHelper.start());
    }

    /**
     * Shows the bar and refreshes its image, or hides it; the title is updated in both cases.
     */
    public void showBottomMusic(boolean isShow) {
        if (isShow) {
            voiceHelper.show();
            voiceHelper.refreshImage();
        } else {
            voiceHelper.hide();
        }
        voiceHelper.setVoiceTitle();
    }
}
