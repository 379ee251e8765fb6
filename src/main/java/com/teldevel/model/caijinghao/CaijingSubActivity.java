/*
 * Shows one caijinghao's profile header and its paged article list, with follow, share, like,
 * favorite and voice-player controls. On creation, the first page cached in SharedPreferences is
 * drawn at once. initMData then starts a pull-to-refresh that fetches fresh data through
 * getCmsArticles. The pagination cursor last_id drives a lot: whether a response is cached,
 * whether it replaces or extends the list, and which refresh indicator is stopped. The follow
 * state lives in follow and oriFollow. It is updated by the follow button, by login and
 * child-activity results, and by every successful load. When the page closes, the follow state is
 * sent out over EventBus.
 */
package com.teldevel.model.caijinghao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.CjFollowBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityCaijingSubBinding;
import com.teldevel.event.CaijingHaoEvent;
import com.teldevel.event.CaijingHaoFollowEvent;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.ShareWindows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CaijingSubActivity extends CJBaseActivity {

    /**
     * View binding inflated in initMBinding; every view access in this class goes through it.
     */
    ActivityCaijingSubBinding binding;
    /**
     * Id from the "caijinghao_id" extra, or 0 when the extra is missing; used in the cache key and
     * in every request.
     */
    private int caijing_id;
    /**
     * Header data from the latest cached or network load; the share button does nothing until it
     * is set.
     */
    private AppListItemBean.DataBean dataBean;
    /**
     * Pagination cursor: "0" means the first page, and onLoadMore replaces it with the last item's
     * getLast_id value.
     */
    private String last_id = "0";
    private CustomArticleAdapter topNewsListAdapter;
    private VoiceHelper voiceHelper;
    /**
     * Holds the focus articles for the banner row; setBannerData clears and refills it on every
     * first-page load.
     */
    private final ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList<>();
    /**
     * Display-mode value read from "news_text_bg": 0 is day and 2 is night, and it is passed on to
     * the adapter.
     */
    int textBg;
    /**
     * Keeps the header logo from being loaded more than once, whether it comes from the cache or
     * the network.
     */
    private boolean initHead = false;


    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;
    /**
     * Current follow flag, where 1 means followed; it sets the follow button's text and the param
     * sent by followCaijingHao.
     */
    int follow;
    /**
     * Follow flag as last loaded; onBackPressed compares it with follow to detect a change.
     */
    int oriFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // caijing_id must be read before initMLocalData, because the cache key is built from it.
        Intent intent = getIntent();
        if (intent != null) {
            caijing_id = intent.getIntExtra("caijinghao_id", 0);
        }
        // Cached content is drawn first; initMData then triggers the network refresh that replaces
        // it.
        initMLocalData();
        initMData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // voiceHelper is created in initMView, so it already exists by the time the activity
        // resumes.
        voiceHelper.resume();
    }


    /**
     * Sets the whole window's alpha: 1.0f is fully opaque and lower values make the window more
     * transparent.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void initMLocalData() {
        try {
            // For caijing_id 12 the key is "caijing_detail_12". getCmsArticles writes the same
            // key, but only for a first-page response.
            String detailCjH = (String) SharedPreferencesUtils.get("caijing_detail_" + caijing_id, "");
            if (!TextUtils.isEmpty(detailCjH)) {
                AppListItemBean body = GsonUtil.fromJson(detailCjH, AppListItemBean.class);
                dataBean = body.getData();
                if (dataBean != null) {
                    binding.ivHeadIcon.setVisibility(View.VISIBLE);
                    binding.follow.setVisibility(View.VISIBLE);
                    // The header is filled from cached JSON, so the page shows the last known
                    // profile before the network answers.
                    if (!initHead) {
                        GlideUtil.load(getApplicationContext(), dataBean.getCaijinghao().getLogo(), binding.ivHeadIcon);
                        initHead = true;
                    }
                    binding.name.setText(dataBean.getCaijinghao().getTitle());
                    binding.content.setText(dataBean.getCaijinghao().getDescription());
                    int isFollow = dataBean.getCaijinghao().getIs_follow();
                    // Both flags take the cached value, so before any network load no follow
                    // change is reported on back.
                    follow = isFollow;
                    oriFollow = isFollow;
                    if (isFollow == 1) {
                        binding.follow.setText("已关注");
                    } else {
                        binding.follow.setText("+ 关注");
                    }
                    // Rebuilds the list and banner from the cached page, the same way a fresh
                    // first-page response would.
                    dealFirstData(body);
                    dealDivider(topNewsListAdapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Re-applies text styling to the whole view tree after the font changes.
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    private void refreshNight() {
        textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
        // Any textBg other than 0 or 2 leaves the system bars and backgrounds as they are, but the
        // adapter still receives the value.
        View decorView = getWindow().getDecorView();
        if (textBg == 0) {
            //白天
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            binding.refreshPLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.refresh_top_radius_bkg));
            binding.follow.setBackgroundResource(R.drawable.btn_white_custom);
        } else if (textBg == 2) {
            //夜间
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.refreshPLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.refresh_top_radius_bkg_night));
            binding.follow.setBackgroundResource(R.drawable.btn_grey_custom_radius);
        }
        // Redraws every row so the list's items switch to the new display mode.
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(textBg);
            topNewsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 调用接口获取财经号文章列表
     */
    protected void getCmsArticles() {
        // Resets the shared articleListVideoType on the application before each request; onDestroy
        // resets it as well.
        CaijingApplication.instance.articleListVideoType = 0;
        RequestGroup.getCaijingDetail(this, caijing_id + "", last_id, new Callback<AppListItemBean>() {
            @Override
            public AppListItemBean parseNetworkResponse(Response response) throws Exception {
                // The body is read into one string so it can be both cached and parsed.
                final String detailCjH = response.body().string();
                // Only first-page responses are cached, so the cache always holds the top of the
                // list.
                if ("0".equals(last_id)) {
                    SharedPreferencesUtils.set("caijing_detail_" + caijing_id, detailCjH);
                }
                return GsonUtil.fromJson(detailCjH, AppListItemBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // last_id tells whether this request came from a pull-down refresh ("0") or a
                // load-more, so the matching indicator is stopped.
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(AppListItemBean response) {
                // Drops the response if the activity has already been destroyed, so no views are
                // touched after teardown.
                if (isDestroyed()) return;
                if ("200".equals(response.getCode())) {
                    binding.loadErr.loadFailureLayout.setVisibility(View.GONE);
                    dataBean = response.getData();
                    binding.ivHeadIcon.setVisibility(View.VISIBLE);
                    binding.follow.setVisibility(View.VISIBLE);
                    // When caijinghao is null, follow keeps its previous value, and the button
                    // text below still reflects it.
                    if (response.getData().getCaijinghao() != null) {
                        if (!initHead) {
                            GlideUtil.load(getApplicationContext(), response.getData().getCaijinghao().getLogo(), binding.ivHeadIcon);
                            initHead = true;
                        }

                        binding.name.setText(response.getData().getCaijinghao().getTitle());
                        binding.content.setText(response.getData().getCaijinghao().getDescription());
                        follow = response.getData().getCaijinghao().getIs_follow();
                    }
                    // The follow baseline resets on every successful response, including load-more
                    // pages.
                    oriFollow = follow;
                    if (follow == 1) {
                        binding.follow.setText("已关注");
                    } else {
                        binding.follow.setText("+ 关注");
                    }
                    List<AppListItemBean.BaseArticlesBean> articleList = response.getData().getNormal_articles();
                    // An empty or missing article list stops the indicator and leaves the current
                    // list and banner untouched.
                    if (articleList != null && articleList.size() > 0) {
                        if ("0".equals(last_id)) {
                            dealFirstData(response);
                            // Stores the time of the last successful first-page refresh.
                            SharedPreferencesUtils.set("KEY_REFRESH_TIME_ARTICLE_LISTcaijing_detail", System.currentTimeMillis());
                        } else {
                            // Later pages are appended and video autoplay is switched on for the
                            // new rows.
                            topNewsListAdapter.addData(articleList);
                            topNewsListAdapter.setAutoPlay(true);//自动播放视频
                            if (articleList.size() > 0) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // Dividers are recomputed after both the replace and the append paths.
                        dealDivider(topNewsListAdapter);
                    } else {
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
                    // For code 40100 the stored user is cleared, a logout is broadcast, the same
                    // page is requested again, and a dialog is shown.
                    if (String.valueOf(40100).equals(response.getCode())) {
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                        getCmsArticles();
                        AppSingleInstance.getInstance().showPwErrorDialog(CaijingSubActivity.this, null).show();
                    } else {
                        ToastUtils.showCustomToast(CaijingSubActivity.this, response.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Toggles the follow state on the server. When no user is logged in, it opens login with
     * request code 1009, and onActivityResult calls it again after a successful login.
     */
    private void followCaijingHao() {
        if (!isLogin()) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.putExtra("isGetUserInfo", true);
            startActivityForResult(intent, 1009);
            return;
        }

        // Sends the opposite of the current state: with follow 1 the param is "0" (unfollow),
        // otherwise "1".
        String param = "1";
        if (follow == 1) {
            param = "0";
        }
        RequestGroup.caijingFollow(this, caijing_id + "", param, new Callback<CjFollowBean>() {
            @Override
            public CjFollowBean parseNetworkResponse(Response response) throws Exception {
                final String detailCjH = response.body().string();
                return GsonUtil.fromJson(detailCjH, CjFollowBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network failure is only logged; follow and the button text stay as they were.
                PrintUtil.err("follow", e.getMessage());
            }

            @Override
            public void onResponse(CjFollowBean response) {
                if ("200".equals(response.getCode())) {
                    if (response.getData() == null) {
                        Toast.makeText(getApplicationContext(), "关注失败", Toast.LENGTH_LONG).show();
                    } else {
                        // The new state comes from the server reply, not from flipping follow
                        // locally.
                        follow = response.getData().getIs_follow();
                        if (response.getData().getIs_follow() == 1) {
                            binding.follow.setText("已关注");
                            ToastUtils.showShortToast(getApplicationContext(), "关注成功");
                        } else {
                            binding.follow.setText("+ 关注");
                            ToastUtils.showShortToast(getApplicationContext(), "取消成功");
                        }
                        //关注成功后，刷新列表
                        topNewsListAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "关注失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Replaces the list with a copy of the page's normal articles, then inserts the banner row and
     * stops the refresh indicator.
     */
    private void dealFirstData(AppListItemBean response) {
        if (isDestroyed()) return;
        AppListItemBean.DataBean itemData = response.getData();
        // Copying gives the adapter its own list, so later addData calls do not change the bean's
        // list.
        ArrayList<AppListItemBean.BaseArticlesBean> articles = new ArrayList<>(itemData.getNormal_articles());
        topNewsListAdapter.setNewInstance(articles);
        setBannerData(itemData);
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Inserts the focus articles as a single banner row at position 0. For example, with 10
     * articles and 3 focus articles, one new row holding all 3 is added and the count becomes 11.
     * Nothing is inserted if the adapter is empty or if the first row already has display_type
     * 900, so no duplicate banner is added.
     */
    private void setBannerData(AppListItemBean.DataBean itemData) {
        listPostions.clear();
        if (itemData.getFocus_articles() != null && itemData.getFocus_articles().size() > 0) {
            listPostions.addAll(itemData.getFocus_articles());
        }
        if (listPostions.size() > 0) {
            // 焦点图作为 display_type 900 的条目插入列表顶部
            if (topNewsListAdapter.getItemCount() > 0 && topNewsListAdapter.getItem(0).getArticle().getDisplay_type() != 900) {
                AppListItemBean.BaseArticlesBean baseArticlesBean = new AppListItemBean.BaseArticlesBean();
                baseArticlesBean.setItem(listPostions);
                AppListItemBean.ArticleBean cmsArticle = new AppListItemBean.ArticleBean();
                cmsArticle.setDisplay_type(900);
                baseArticlesBean.setArticle(cmsArticle);
                topNewsListAdapter.addData(0, baseArticlesBean);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the shared repeat-play flag and stops all videos, so playback does not go on
        // while the page is hidden.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        //暂停视频播放
        JCVideoPlayer.releaseAllVideos();
        voiceHelper.pause();
    }

    @Override
    public void onBackPressed() {
        // Always sends this caijinghao's id and follow state. CaijingHaoFollowEvent is posted only
        // when follow differs from the loaded value, for example 0 to 1.
        CaijingHaoEvent event = new CaijingHaoEvent();
        event.setFollow(follow);
        event.setId(caijing_id);
        EventBus.getDefault().post(event);
        if (follow != oriFollow) {
            CaijingHaoFollowEvent event1 = new CaijingHaoFollowEvent();
            EventBus.getDefault().post(event1);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Posts one more CaijingHaoEvent that carries only the follow value, then clears the
        // shared video type and releases all players.
        CaijingHaoEvent event = new CaijingHaoEvent();
        event.setFollow(follow);
        EventBus.getDefault().post(event);
        CaijingApplication.instance.articleListVideoType = 0;
        JCVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        // Returns the root inflated in initMBinding, so the binding must be inflated before this
        // is called.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityCaijingSubBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // Tapping the load-failure layout hides it and starts a fresh refresh.
        binding.loadErr.loadFailureLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (binding.loadErr.loadFailureLayout.getVisibility() == View.VISIBLE) {
                    binding.loadErr.loadFailureLayout.setVisibility(View.GONE);
                }
                initMData();
            }
        });
        voiceHelper = new VoiceHelper(this, binding.flVoice.flVoice);
        topNewsListAdapter = new CustomArticleAdapter();
        binding.listView.setLayoutManager(ViewUtil.getVerticalLinearManager(this));
        binding.listView.setAdapter(topNewsListAdapter);
        // Shows the bottom voice bar when VoiceStreamHelper reports play state 2 or 3, and hides
        // it otherwise.
        if (VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 2) {
            showBottomMusic(true);
        } else {
            showBottomMusic(false);
        }
        // The share icon is hidden when Config.IS_IFLYTEK is set.
        if (Config.IS_IFLYTEK) {
            binding.ivShare.setVisibility(View.GONE);
        } else {
            binding.ivShare.setVisibility(View.VISIBLE);
        }
        // Runs after the adapter is created, so textBg reaches the adapter on first display.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        // The row's share action fills the shared shareParamBean and logs a click event, then
        // opens the share window. param2 is chosen in order: special id, then issue id, then
        // column id.
        this.topNewsListAdapter.setOnMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object o) {
                AppListItemBean.BaseArticlesBean data = (AppListItemBean.BaseArticlesBean) o;
                if (data != null && data.getArticle() != null) {
                    AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
                    AppSingleInstance.shareParamBean.setObject_id(data.getArticle().getId() + "");
                    AppSingleInstance.shareParamBean.setParam1(data.getArticle().getDisplay_type() + "");
                    AppSingleInstance.shareParamBean.setExtra("{'position':1}");

                    if (data.getSpecial() != null) {
                        AppSingleInstance.shareParamBean.setParam2(data.getSpecial().getId() + "");
                        AppSingleInstance.getInstance().createClickEventLog("article_detail_share", data.getArticle().getId() + "", data.getArticle().getDisplay_type() + "", data.getArticle().getSpecial_id() + "", "", "{'position':1}");
                    } else if (!TextUtils.isEmpty(data.getArticle().getIssue_id())) {
                        AppSingleInstance.shareParamBean.setParam2(data.getArticle().getIssue_id() + "");
                        AppSingleInstance.getInstance().createClickEventLog("article_detail_share", data.getArticle().getId() + "", data.getArticle().getDisplay_type() + "", data.getArticle().getIssue_id() + "", "", "{'position':1}");
                    } else if (!TextUtils.isEmpty(data.getArticle().getColumn_id() + "")) {
                        AppSingleInstance.shareParamBean.setParam2(data.getArticle().getColumn_id() + "");
                        AppSingleInstance.getInstance().createClickEventLog("article_detail_share", data.getArticle().getId() + "", data.getArticle().getDisplay_type() + "", data.getArticle().getColumn_id() + "", "", "{'position':1}");
                    }

                    String shareUrl = data.getArticle().getShare_url();
                    String shareIcon = data.getArticle().getShare_logo_url();
                    ShareWindows sw = new ShareWindows(CaijingSubActivity.this, data.getArticle().getTitle(), data.getArticle().getShare_content(), shareUrl, shareIcon);
                    sw.setHasPoster(true);
                    sw.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                }
            }
        });
        // A like tap goes to sendLike, with the adapter passed along so the list can be redrawn
        // after the request.
        this.topNewsListAdapter.setOnZanClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object o) {
                AppListItemBean.BaseArticlesBean data = (AppListItemBean.BaseArticlesBean) o;
                sendLike(data, topNewsListAdapter);
            }
        });
        // A favorite tap goes to sendFavorites in the same way.
        this.topNewsListAdapter.setOnCollectClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object o) {
                AppListItemBean.BaseArticlesBean data = (AppListItemBean.BaseArticlesBean) o;
                sendFavorites(data, topNewsListAdapter);
            }
        });

        this.binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                DataAnalyticsHelper.onEvent(CaijingSubActivity.this, Constants.PULL_REFRESH, "caijing_detail");
                // The cursor becomes the last row's getLast_id. With an empty list, last_id keeps
                // its previous value.
                if (topNewsListAdapter.getData().size() > 0) {
                    last_id = topNewsListAdapter.getData().get(topNewsListAdapter.getData().size() - 1).getLast_id();
                }
                getCmsArticles();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // last_id must be reset before the request, because the callbacks read it to
                // choose between caching, replacing and appending.
                last_id = "0";
                DataAnalyticsHelper.onEvent(CaijingSubActivity.this, Constants.PULL_DOWN_REFRESH, "caijing_detail");
                getCmsArticles();
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
                // Stops all players, since the refreshed list rebuilds the rows that hold them.
                JCVideoPlayer.releaseAllVideos();
            }
        });


        this.binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        this.binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing the caijinghao itself works only after header data has been loaded from
                // the cache or the network.
                if (dataBean != null && dataBean.getCaijinghao() != null) {
                    String shareUrl = dataBean.getCaijinghao().getShare_url();
                    String shareIcon = dataBean.getCaijinghao().getShare_logo();
                    ShareWindows sw = new ShareWindows(CaijingSubActivity.this, dataBean.getCaijinghao().getTitle(), dataBean.getCaijinghao().getShare_desc(), shareUrl, shareIcon);
                    sw.setHasPoster(true);
                    sw.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                }
            }
        });
        this.topNewsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // Repeated taps are filtered out, so one tap opens one article.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        AppListItemBean.BaseArticlesBean chan = topNewsListAdapter.getItem(position);
                        // Passes the full current list along with the tapped item and its column
                        // id.
                        ArticleDispatcher.jumpTo(CaijingSubActivity.this, chan, "", "" + chan.getArticle().getColumn_id(), (ArrayList<AppListItemBean.BaseArticlesBean>) topNewsListAdapter.getData());
                        // The first time an article is opened it is marked as read, and the list
                        // is redrawn 200 ms later so its row shows the read state.
                        if (!SharedPreferencesOpt.isArticleRead(chan.getArticle().getId())) {
                            SharedPreferencesOpt.setArticleRead(chan.getArticle().getId());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (topNewsListAdapter != null) {
                                        topNewsListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }, 200L);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followCaijingHao();
            }
        });

    }

    @Override
    protected void initMData() {
        // autoRefresh runs the onRefresh listener after Config.REFRESH_DELAY, which loads the
        // first page with last_id "0".
        binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1009 comes from followCaijingHao's login redirect; after a successful login the
        // follow request is retried.
        if (requestCode == 1009) {
            if (resultCode == RESULT_OK) {
                followCaijingHao();
            }
        } else if (requestCode == 666) {
            // Request 666 returns a "follow" extra, which defaults to 0. follow and the button
            // text are set from it, but oriFollow is not.
            if (resultCode == RESULT_OK && intent != null) {
                follow = intent.getIntExtra("follow", 0);
                if (follow == 0) {
                    binding.follow.setText("+ 关注");
                } else {
                    binding.follow.setText("已关注");
                }
            }
        }
    }


    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        showBottomMusic(event.isShow());
        runOnUiThread(() -> {
            voiceHelper.start();
        });
    }

    /**
     * Toggles the voice bar's visibility; the title is refreshed in both cases.
     */
    public void showBottomMusic(boolean show) {
        if (show) {
            voiceHelper.show();
            voiceHelper.refreshImage();
        } else {
            voiceHelper.hide();
        }
        voiceHelper.setVoiceTitle();
    }

    /**
     * Toggles an article's favorite state. The local flag lives under "news_favorite_status" +
     * user name + article id; for user "u1" and article 42 that is "news_favorite_statusu142". The
     * flag is flipped before the request is sent, and the list is redrawn when the reply arrives.
     */
    protected void sendFavorites(AppListItemBean.BaseArticlesBean chan, CustomArticleAdapter mAdapter) {
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true));
            return;
        }
        // A stored true means the article is already a favorite, so this branch removes it;
        // otherwise the next branch adds it.
        if ((Boolean) SharedPreferencesUtils.get("news_favorite_status" + SharedPreferencesOpt.getUserName() + chan.getArticle().getId(), false)) {
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + chan.getArticle().getId(), false);
            RequestGroup.favoriteDelete(this, "0", chan.getArticle().getId() + "", new Callback() {
                public Object parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }

                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(CaijingSubActivity.this, getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(Object response) {
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + chan.getArticle().getId(), true);
            RequestGroup.clickArticleFavorites(this, "0", chan.getArticle().getId() + "", new Callback() {

                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    return response.body().string();
                }

                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(CaijingSubActivity.this, "操作失败");
                }

                @Override
                public void onResponse(Object response) {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Toggles an article's like state. When no user is logged in, it opens login with request code
     * 1000. The flag under "news_like_status" + user name + article id is flipped before the
     * request: "0" cancels a like and "1" adds one.
     */
    protected void sendLike(AppListItemBean.BaseArticlesBean chan, CustomArticleAdapter mAdapter) {
        if (!isLogin()) {
            this.startActivityForResult(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true), 1000);
            return;
        }
        if (((Boolean) SharedPreferencesUtils.get("news_like_status" + SharedPreferencesOpt.getUserName() + chan.getArticle().getId(), false))) {
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + chan.getArticle().getId(), false);
            // The cancel request sends the stored user name and password along with the article
            // id.
            RequestGroup.clickArticleLike(this, "0", chan.getArticle().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                public Object parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }

                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(CaijingSubActivity.this, "取消失败");
                }

                @Override
                public void onResponse(Object response) {
                    BaseBean basebean = (BaseBean) response;
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + chan.getArticle().getId(), true);
            // The like request uses the same call with "1" and redraws the list once the reply
            // arrives.
            RequestGroup.clickArticleLike(this, "1", chan.getArticle().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                public Object parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }

                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(CaijingSubActivity.this, "点赞失败");
                }

                @Override
                public void onResponse(Object response) {
                    BaseBean basebean = (BaseBean) response;
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
