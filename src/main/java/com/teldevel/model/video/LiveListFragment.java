/*
 * Shows a live-video page with four sections: upcoming notices in a horizontal strip, live items,
 * highlight items and a grid of past items. On first init, a cached JSON response and the stored
 * ids of subscribed notices are parsed off the UI thread and applied to the views. A network load
 * then runs through getBrandDate, where lastId "0" means a full refresh that replaces all four
 * lists and re-caches the raw body, and any other id appends only past items. The adapters keep
 * the list objects they were built with, so later loads clear and refill those same lists and then
 * notify. EventBus events and pull gestures start reloads or re-theme the page.
 */
package com.teldevel.model.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.VideoRecommendBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentLiveListBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.event.VideoMainEvent;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.ThreadHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.activity.ArticleLivingActivity;
import com.teldevel.utils.DialogUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own pull-to-refresh listener. Pulling down does a full reload. Pulling up only
 * closes the indicator, because paging is driven by the scroll listener set in initMView.
 */
public class LiveListFragment extends CJBaseFragment implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Parsed copy of the cached first-page response, filled in initMLocalData and used only to
     * seed the four lists.
     */
    VideoRecommendBean recommendBean;
    /**
     * Despite its name, this adapter shows growingDataList (the splendid items) in the
     * glowingReview view.
     */
    VideoLivingAdapter reviewAdapter;
    /**
     * Shows previousDataList (the review items). It is the only adapter refreshed on paged loads.
     */
    RecommendGridAdapter gridAdapter;
    VideoLivingAdapter livingAdapter;
    LiveNoticeAdapter noticeAdapter;
    /**
     * Last refresh time in epoch milliseconds, read from preferences. While it is 0, the 30-minute
     * check in initMData always passes.
     */
    private long lastupdatetime;
    /**
     * Paging cursor sent to the server. "0" requests the first page. The scroll listener sets it
     * to the last_id of the last review item.
     */
    private String lastId = "0";
    /**
     * True while a paged (append) load is in effect, which makes refreshGrid leave the notice,
     * living and splendid adapters alone.
     */
    private boolean isLoad = false;
    /**
     * Guards the scroll listener so only one page request runs at a time. It is cleared on error
     * and after every response.
     */
    private boolean isLoading = false;
    /**
     * Ids of notices the user has subscribed to. The notice adapter holds this list, and it is
     * saved as JSON under "subscribe_live_list".
     */
    ArrayList<String> subLiveList = new ArrayList();
    FragmentLiveListBinding binding;
    private ArrayList<VideoRecommendBean.NoticeBean> noticeDataList;
    private ArrayList<AppListItemBean.BaseArticlesBean> livingDataList;
    private ArrayList<AppListItemBean.BaseArticlesBean> growingDataList;
    private ArrayList<AppListItemBean.BaseArticlesBean> previousDataList;
    /**
     * Staleness threshold in minutes. initMData turns it into 30 * 60 * 1000 = 1,800,000 ms, which
     * fits in an int.
     */
    static final int articleUpdataTime = 30;

    /**
     * Ensures the cache is read only once, even though initMData may run many times.
     */
    private boolean hasInit = false;

    //是否是白天模式
    int textBg;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 刷新页面夜间模式
     */
    private void refreshNightView() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);

        // A nonzero value other than 2 matches neither branch, so the view colours stay unchanged.
        if (textBg != 0) {
            if (textBg == 2) {
                binding.llHomeBg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                binding.pullRefreshScrollview.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                binding.line0.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line_night));
                binding.line1.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line_night));
                binding.line2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line_night));
                binding.line3.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line_night));
            }
        } else {
            binding.llHomeBg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.pullRefreshScrollview.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));

            binding.line0.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line));
            binding.line1.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line));
            binding.line2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line));
            binding.line3.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line));
        }

        // Each adapter is null-checked because this can run before refreshGrid has built it, for
        // example from onUIError.
        if (noticeAdapter != null) {
            noticeAdapter.setTextBg(textBg);
            noticeAdapter.notifyDataSetChanged();
        }
        if (livingAdapter != null) {
            livingAdapter.setTextBg(textBg);
            livingAdapter.notifyDataSetChanged();
        }
        if (reviewAdapter != null) {
            reviewAdapter.setTextBg(textBg);
            reviewAdapter.notifyDataSetChanged();
        }
        if (gridAdapter != null) {
            gridAdapter.setTextBg(textBg);
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initMView() {
        // Fresh empty lists let the response handlers clear and addAll safely even when no cache
        // exists.
        noticeDataList = new ArrayList<>();
        livingDataList = new ArrayList<>();
        growingDataList = new ArrayList<>();
        previousDataList = new ArrayList<>();
        // Cleared so the ids loaded later by initMLocalData do not pile up on entries from an
        // earlier view.
        subLiveList.clear();

        binding.pullRefreshScrollview.setOnRefreshListener(this);
        // BOTH allows pulling in either direction. Only the downward pull actually loads data.
        binding.pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        binding.pullRefreshScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll past 5 px fires a page load unless one is already running. isLoading
                // is the only guard, and the response and error handlers clear it again.
                if (scrollY > 5) {
                    if (!isLoading) {
                        isLoading = true;
                        isLoad = true;
                        // With no review items, lastId keeps its current value. If that value is
                        // "0", the "page" load is in fact a full refresh that clears all lists.
                        if (previousDataList != null && previousDataList.size() > 0)
                            lastId = previousDataList.get(previousDataList.size() - 1).getLast_id();
                        getBrandDate();
                    }
                }
            }
        });
        // Tapping the failure layout hides it, shows the list again and asks the pull view to
        // start loading.
        binding.fail.loadFailureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.fail.loadFailureLayout.getVisibility() == View.VISIBLE)
                    binding.fail.loadFailureLayout.setVisibility(View.GONE);
                binding.pullRefreshScrollview.setVisibility(View.VISIBLE);
                binding.pullRefreshScrollview.AutoLoading();
            }
        });

        initMListener();
    }

    @Subscribe
    public void onEventMainThread(PaySuccessEvent paySuccessEvent) {
        // Resets paging and reloads the first page so content that depends on payment is fetched
        // again. isLoading is left as it is.
        lastId = "0";
        isLoad = false;
        getBrandDate();
    }

    @Subscribe
    public void onEventMainThread(VideoMainEvent videoMainEvent) {
        // Reloads only while this fragment is resumed, so a hidden instance ignores the event.
        if (binding.pullRefreshScrollview != null)
            if (isResumed())
                binding.pullRefreshScrollview.AutoLoading();
    }

    @Subscribe
    public void onEventMainThread(NightEvent e) {

        // Reads "caijing_video_live_time", which is a different key from the one the response
        // handler writes. It also overwrites lastupdatetime, which initMData later compares
        // against.
        lastupdatetime = (long) SharedPreferencesUtils.get("caijing_video_live_time", 0L);
        if (lastupdatetime != 0 && binding.pullRefreshScrollview != null) {
            // Formats the time as an abbreviated date plus time for the last-updated label shown
            // by the pull header.
            String label = DateUtils.formatDateTime(requireActivity(), lastupdatetime, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            binding.pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("最近更新:" + label);
        }

        refreshNightView();
    }

    @Override
    public void initMLocalData() {
        // Preference reads and JSON parsing happen in onIOThread. One of the UI callbacks then
        // applies the result.
        ThreadHelper.create(this, new ThreadHelper.OnThreadListener() {
            @Override
            public void onIOThread() {
                try {
                    // A JSON array of notice ids written by subscribeLive after each successful
                    // subscription.
                    String videoSubList = (String) SharedPreferencesUtils.get("subscribe_live_list", "");
                    if (!TextUtils.isEmpty(videoSubList)) {
                        ArrayList<String> temp = GsonUtil.fromJson(videoSubList, new TypeToken<ArrayList<String>>() {
                        }.getType());
                        if (temp != null && temp.size() > 0) {
                            subLiveList.addAll(temp);
                        }
                    }
                    // The raw first-page response that getBrandDate saves whenever lastId is "0".
                    String s = (String) SharedPreferencesUtils.get("caijing_video_living", "");
                    if (!TextUtils.isEmpty(s)) {
                        recommendBean = GsonUtil.fromJson(s, VideoRecommendBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUIError() {
                // On failure only the theme is applied. The lists stay empty until the network
                // load.
                refreshNightView();
            }

            @Override
            public void onUISuccess() {
                // Replaces the list references with the cached ones, section by section.
                // refreshGrid then builds any missing adapters around these references.
                if (recommendBean != null) {
                    VideoRecommendBean.DataBean data = recommendBean.getData();
                    if (data != null) {
                        if (data.getNotice() != null) {
                            noticeDataList = data.getNotice();
                        }
                        if (data.getLiving() != null) {
                            livingDataList = data.getLiving();
                        }
                        if (data.getSplendid() != null) {
                            growingDataList = data.getSplendid();
                        }
                        if (data.getReview() != null) {
                            previousDataList = data.getReview();
                        }
                    }
                    // isLoad is normally false at this point, so all four sections are bound.
                    refreshGrid();
                }
                refreshNightView();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent fontEvent) {
        // Re-applies text styling across the whole view tree after a font change.
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    public void initMData() {
        if (!hasInit) {
            hasInit = true;
            initMLocalData();
        }
        if (binding != null) {
            // Example: with lastupdatetime 0, or 31 minutes old, the difference exceeds 1,800,000
            // ms and an automatic refresh starts. A refresh 10 minutes ago starts nothing.
            if (System.currentTimeMillis() - lastupdatetime > articleUpdataTime * 60 * 1000) {
                binding.pullRefreshScrollview.AutoLoading();
            }
        }
    }

    private void refreshGrid() {
        // Paged loads only append review items, so the other three adapters are skipped. Each
        // adapter is created once and afterwards only notified, because it shares the list object.
        if (!isLoad) {

            if (noticeAdapter == null) {
                noticeAdapter = new LiveNoticeAdapter(requireActivity(), noticeDataList);
                noticeAdapter.setSubLiveList(subLiveList);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                binding.recyclerView.setAdapter(noticeAdapter);
                // A notice tap opens ArticleLivingActivity with the notice id as "liveId".
                noticeAdapter.setOnItemClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object o) {
                        VideoRecommendBean.NoticeBean noticeBean = (VideoRecommendBean.NoticeBean) o;
                        Intent intent = new Intent(requireActivity(), ArticleLivingActivity.class);
                        intent.putExtra("liveId", noticeBean.getId());
                        startActivity(intent);
                    }
                });

                // The subscribe button goes through subscript, which checks consent and duplicates
                // before any request.
                noticeAdapter.setOnSubscribeClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object o) {
                        VideoRecommendBean.NoticeBean noticeBean = (VideoRecommendBean.NoticeBean) o;
                        subscript(noticeBean);
                    }
                });
            } else {
                noticeAdapter.notifyDataSetChanged();
            }

            if (livingAdapter == null) {
                livingAdapter = new VideoLivingAdapter(requireActivity(), livingDataList, true);
                binding.listView.setAdapter(livingAdapter);
                binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes livingDataList directly, since this adapter was built
                        // on that list.
                        AppListItemBean.BaseArticlesBean mArticle = livingDataList.get(position);
                        // The column id is passed as a string, or "" when the item has no article.
                        // The whole living list goes along with the tapped item.
                        ArticleDispatcher.jumpTo(getActivity(), mArticle, "", mArticle.getArticle() == null ? "" : mArticle.getArticle().getColumn_id() + "", livingDataList);
                        // The first open marks the article as read. The 200 ms delayed notify then
                        // redraws the rows so the read state shows.
                        if (mArticle.getArticle() != null && !SharedPreferencesOpt.isArticleRead(mArticle.getArticle().getId())) {
                            SharedPreferencesOpt.setArticleRead(mArticle.getArticle().getId());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (livingAdapter != null)
                                        livingAdapter.notifyDataSetChanged();
                                }
                            }, 200);
                        }
                    }
                });
            } else {
                livingAdapter.notifyDataSetChanged();
            }

            if (reviewAdapter == null) {
                reviewAdapter = new VideoLivingAdapter(requireActivity(), growingDataList, false);
                binding.glowingReview.setAdapter(reviewAdapter);
            } else {
                reviewAdapter.notifyDataSetChanged();
            }
        }

        if (gridAdapter == null) {
            // Bound to previousDataList. The clear-and-addAll in getBrandDate keeps this reference
            // valid across reloads.
            gridAdapter = new RecommendGridAdapter(requireActivity(), previousDataList);
            binding.previousView.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }


        // Each section is shown only if its list is non-null and non-empty, and is hidden
        // otherwise.
        if (noticeDataList != null && noticeDataList.size() > 0) {
            binding.llNotice.setVisibility(View.VISIBLE);
        } else {
            binding.llNotice.setVisibility(View.GONE);
        }
        if (livingDataList != null && livingDataList.size() > 0) {
            binding.llLiving.setVisibility(View.VISIBLE);
        } else {
            binding.llLiving.setVisibility(View.GONE);
        }
        if (previousDataList != null && previousDataList.size() > 0) {
            binding.llReview.setVisibility(View.VISIBLE);
        } else {
            binding.llReview.setVisibility(View.GONE);
        }
        if (growingDataList != null && growingDataList.size() > 0) {
            binding.llFan.setVisibility(View.VISIBLE);
        } else {
            binding.llFan.setVisibility(View.GONE);
        }
    }

    /**
     * 加载直播列表数据
     */
    private void getBrandDate() {
        // The raw body is parsed in parseNetworkResponse. onError or onResponse then updates the
        // views.
        RequestGroup.getVideoLive(lastId, new Callback<VideoRecommendBean>() {
            @Override
            public VideoRecommendBean parseNetworkResponse(Response response) throws Exception {
                // The body can be read only once, so the same string is both cached and parsed.
                String repString = response.body().string();
                // Only first-page bodies are cached, so the cache always holds a full set of all
                // four sections.
                if ("0".equals(lastId)) {
                    SharedPreferencesUtils.set("caijing_video_living", repString);
                }
                VideoRecommendBean videoColumns = GsonUtil.fromJson(repString, VideoRecommendBean.class);
                return videoColumns;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Without a network, the list is swapped for the failure layout and its text is
                // set.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                    binding.pullRefreshScrollview.setVisibility(View.GONE);
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.fail.loadText.setText("无网络连接");
                    } else {
                        binding.fail.loadText.setText("点击重新加载");
                    }
                }
                // Cleared before the detach check so a later scroll can retry.
                isLoading = false;
                if (!isDetached() && null != binding.fail.loadFailureLayout
                        && null != binding.pullRefreshScrollview) {
                    // Marks the pull as failed, then completes it so the header resets. The
                    // failure layout is shown whatever the network state.
                    binding.pullRefreshScrollview.onRefreshFail();
                    binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                    binding.pullRefreshScrollview.onRefreshComplete();
                }
            }

            @Override
            public void onResponse(VideoRecommendBean response) {
                // Returns without touching the views when the fragment is detached or has no view.
                if (isDetached() || null == binding.pullRefreshScrollview) {
                    return;
                }
                // This key is what onPullDownToRefresh reads to build its last-updated label.
                SharedPreferencesUtils.set("KEY_REFRESH_TIME_ARTICLE_LISTvideo_living",
                        System.currentTimeMillis());
                binding.pullRefreshScrollview.onRefreshComplete();
                // Cleared before the body is checked, so a null body or an error code does not
                // block later paging.
                isLoading = false;
                if (null != response && null != response.getData()) {
                    if (null != binding.fail.loadFailureLayout) {
                        binding.fail.loadFailureLayout.setVisibility(View.GONE);
                    }
                    if ("200".equals(response.getCode())) {
                        // A full refresh clears and refills the existing list objects rather than
                        // replacing them, so the adapters stay bound to the same data.
                        if ("0".equals(lastId)) {
                            noticeDataList.clear();
                            livingDataList.clear();
                            growingDataList.clear();
                            previousDataList.clear();

                            if (response.getData().getNotice() != null && response.getData().getNotice().size() > 0) {
                                noticeDataList.addAll(response.getData().getNotice());
                            } else {
                                // An empty notice section also hides its divider line0.
                                // refreshGrid hides llNotice again afterwards.
                                binding.llNotice.setVisibility(View.GONE);
                                binding.line0.setVisibility(View.GONE);
                            }
                            if (response.getData().getLiving() != null)
                                livingDataList.addAll(response.getData().getLiving());
                            if (response.getData().getSplendid() != null)
                                growingDataList.addAll(response.getData().getSplendid());
                            if (response.getData().getReview() != null)
                                previousDataList.addAll(response.getData().getReview());
                        } else {
                            // A page response contributes only review items, which are appended to
                            // the grid's list.
                            ArrayList<AppListItemBean.BaseArticlesBean> data = response.getData().getReview();
                            if (data != null)
                                previousDataList.addAll(data);
                            isLoading = false;
                        }
                        refreshGrid();
                    } else if (String.valueOf(40100).equals(response.getCode())) {
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                        AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                    } else {
                        // Any other code shows the server message, but only if it is non-empty.
                        if (!TextUtils.isEmpty(response.getMsg())) {
                            showToast(response.getMsg());
                        }
                    }
                }
            }
        });
    }

    /**
     * 预约直播
     */
    private void subscribeLive(String live_id) {
        // Subscribes to a notice on the server. Only a "200" reply changes local state.
        RequestGroup.subscribeLive(live_id, new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                String repString = response.body().string();
                BaseBean videoColumns = GsonUtil.fromJson(repString, BaseBean.class);
                return videoColumns;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Errors are ignored once the fragment is detached or its views are gone.
                // Otherwise the error is logged and a failure toast is shown.
                if (!isDetached()) {
                    if (null == binding.fail.loadFailureLayout
                            || null == binding.pullRefreshScrollview) {
                        return;
                    }
                    PrintUtil.err("notice", e.getMessage());

                    Toast.makeText(getContext(), "预约失败", Toast.LENGTH_LONG).show();
                }


            }

            @Override
            public void onResponse(BaseBean response) {
                if (!isDetached()) {
                    if ("200".equals(response.getCode())) {
                        Toast.makeText(getContext(), "预约成功", Toast.LENGTH_LONG).show();
                        // The id is added, pushed to the adapter so the button redraws, and then
                        // the whole list is saved as JSON. subscript has already skipped ids that
                        // are present.
                        subLiveList.add(live_id);
                        noticeAdapter.setSubLiveList(subLiveList);
                        noticeAdapter.notifyDataSetChanged();
                        SharedPreferencesUtils.set("subscribe_live_list", GsonUtil.toJson(subLiveList));
                    } else {
                        Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        PrintUtil.err("hidden", "--" + hidden);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Uses the time the last successful response saved, not lastupdatetime's earlier value. A
        // zero value leaves the label unchanged.
        lastupdatetime = (long) SharedPreferencesUtils.get("KEY_REFRESH_TIME_ARTICLE_LISTvideo_living", 0L);

        if (lastupdatetime != 0 && binding.pullRefreshScrollview != null) {
            String label = DateUtils.formatDateTime(requireActivity(), lastupdatetime, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            binding.pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("最近更新:" + label);
        }

        // lastId "0" plus isLoad false makes the response replace all four lists and rebind every
        // section.
        lastId = "0";
        isLoad = false;
        getBrandDate();
        // Resets the shared play state and releases all JCVideoPlayer instances, so any playing
        // video stops when the list reloads.
        AppSingleInstance.VIDEO_PLAY_STATE = 0;
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // No request is made here. After 1000 ms the pull-up indicator is simply closed.
        binding.pullRefreshScrollview.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.pullRefreshScrollview.onRefreshComplete();
            }
        }, 1000);
    }

    @Override
    protected void initMListener() {

    }

    @Subscribe
    public void onEventMainThread(LoginEvent loginEvent) {
        // Login and logout both reload the page. Any other event state does nothing.
        if (loginEvent.isLogin()) {
            if (binding.pullRefreshScrollview != null) {
                binding.pullRefreshScrollview.AutoLoading();
            }
        } else if (loginEvent.isLogout()) {
            if (binding.pullRefreshScrollview != null) {
                binding.pullRefreshScrollview.AutoLoading();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected View getPageLayout() {
        // Requires initBinding to have run first, since binding is null until then.
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false. The base fragment attaches the root through
        // getPageLayout.
        binding = FragmentLiveListBinding.inflate(inflater, container, false);
    }

    private void subscript(VideoRecommendBean.NoticeBean noticeBean) {
        // With a non-empty device id, subscribing proceeds immediately, and ids already in
        // subLiveList are skipped. Without one, the consent state decides what happens.
        if (!TextUtils.isEmpty(PublicUtils.getDeviceId(getContext()))) {
            if (!subLiveList.contains(noticeBean.getId())) {
                subscribeLive(noticeBean.getId());
            }
            return;
        }
        //未同意协议情况
        if (!SharedPreferencesOpt.isAgreeProto()) {

            // Shows a consent dialog with four handlers, in order: open the privacy page, open the
            // user agreement, accept, and decline.
            DialogUtil.showForceUrlDialog(getActivity(), "",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("url", CaijingApplication.instance.appStartBean.getPrivacy_statement());
                            intent.putExtra("title", "隐私政策");
                            startActivity(intent);
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("url", CaijingApplication.instance.appStartBean.getUser_agreement());
                            intent.putExtra("title", "用户服务协议");
                            startActivity(intent);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Accepting stores consent, resets the device id through PublicUtils,
                            // hides the dialog and then starts push. No subscription request is
                            // sent here, so the user must tap subscribe again.
                            SharedPreferencesOpt.setAgreeProto(true);
                            PublicUtils.resetDeviceId(requireActivity());
                            DialogUtil.hideForceUrlDialog();
                            //同意协议后再初始化推送
                            CaijingApplication.instance.initPush();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining only shows a reminder toast and closes the dialog. Consent
                            // stays unset.
                            showToast("建议充分阅读，让我们为您提供更全面的服务");
                            DialogUtil.hideForceUrlDialog();
                        }
                    });
        } else {
            // Consent is already given but no device id exists, so a generic network-error toast
            // is shown instead.
            ToastUtils.showCustomToast(getContext(), "网络异常，请稍后再试...");
        }
    }
}
