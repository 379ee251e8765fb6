/*
 * Shows one special topic's article list: it draws a header from launch extras or a cached first
 * page, then fetches pages from the server and appends them as the user scrolls. initMData reads
 * the intent extras, paints any cached first page, then triggers an auto refresh whose listener
 * calls getCmsArticles. getCmsArticles uses last_id as a paging cursor, where "0" means a fresh
 * first page that replaces the list and rebuilds the header and banner, and any other value
 * appends. Event-bus subscribers redraw the page for font, night-mode, login and voice-bar
 * changes. The adapter's like and favorite clicks flip per-user flags in shared preferences and
 * report the change to the server.
 */
package com.teldevel.model.topnews.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityCustomListBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;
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
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.ShareWindows;
import com.teldevel.view.SpecialDetailHeader;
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
 * 专题文章列表页
 */
public class SpecialsNewsListActivity extends CJBaseActivity {
    /**
     * View binding for the page; it must exist before initMData runs, because initMData writes the
     * title bar and starts the refresh.
     */
    ActivityCustomListBinding binding;
    /**
     * Id of the topic, taken from the intent; it keys both the server request and the cached
     * first-page body.
     */
    private String specialId;
    private SpecialDetailHeader specialHeadView;
    /**
     * Paging cursor sent with each request: "0" asks for the first page, and any other value is
     * the last_id of the adapter's final item, so the next page continues after it.
     */
    private String last_id = "0";
    private String iconsUrl;
    private String description;
    private String special_title;
    private CustomArticleAdapter topNewsListAdapter;
    /**
     * Focus articles from the latest first page; setBannerData wraps them in one synthetic list
     * item.
     */
    private final ArrayList<AppListItemBean.BaseArticlesBean> listPostions = new ArrayList<>();
    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;
    /**
     * Latest data from cache or network; the share button reads its special_info and does nothing
     * while it is null.
     */
    private AppListItemBean.DataBean dataBean;
    private VoiceHelper voiceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, since initMData below uses binding and the views built
        // in initMView.
        super.onCreate(savedInstanceState);
        initMData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // voiceHelper is created in initMView, so this relies on setup having finished before the
        // first resume.
        voiceHelper.resume();
    }

    @Subscribe
    public void onEventMainThread(final VoiceBottomViewEvent event) {
        // Shows or hides the voice bar first, then posts start to the UI thread, so playback
        // starts after the bar's visibility and title are set.
        showBottomMusic(event.isShow());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                voiceHelper.start();
            }
        });
    }

    /**
     * Toggles the bottom voice bar and refreshes its image when shown; the title is refreshed in
     * both cases.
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

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initMLocalData() {
        // The cached first-page JSON for this topic, or "" when none was saved; getCmsArticles
        // writes it only for a successful first-page response.
        String response = (String) SharedPreferencesUtils.get("special_news_list_" + specialId, "");
        if (TextUtils.isEmpty(response)) {
            // With no cache, the header is built from the launch extras until the network response
            // replaces it.
            initHeader();
        } else {
            // Cached JSON goes through the same path as a live first page (header, list, banner),
            // so the list shows content before the auto refresh returns.
            AppListItemBean appListItemBean = GsonUtil.fromJson(response, AppListItemBean.class);
            if (appListItemBean != null && appListItemBean.getData() != null) {
                dataBean = appListItemBean.getData();
                refreshHeadView(appListItemBean.getData().getSpecial_info());
                dealFirstData(appListItemBean);
                dealDivider(topNewsListAdapter);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    private void refreshNight() {
        // Reads the stored text background mode; only 0 and 2 change the root color and share
        // icon, while any other value keeps the current ones but is still passed to the adapter.
        int s = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (s) {
            case 0:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.titleBar.setRightImage(R.drawable.icon_share_black);
                break;
            case 2:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.titleBar.setRightImage(R.drawable.icon_share_grey);
                break;
        }
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(s);
            // Rebinds every row so existing items pick up the new background mode without
            // reloading data.
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    protected void getCmsArticles() {
        // Resets the shared list video type before each request; onDestroy resets it too.
        CaijingApplication.instance.articleListVideoType = 0;
        RequestGroup.getSpecialDetail(this, specialId, last_id, new Callback<AppListItemBean>() {
            @Override
            public AppListItemBean parseNetworkResponse(Response response) throws Exception {
                String body = response.body().string();
                AppListItemBean bean = GsonUtil.fromJson(body, AppListItemBean.class);
                // Only a non-null first page is cached, so appended pages never overwrite the
                // stored first page.
                if ("0".equals(last_id) && bean != null && bean.getData() != null) {
                    //缓存
                    SharedPreferencesUtils.set("special_news_list_" + specialId, body);
                }
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Stops whichever spinner started this request: pull-down for the first page,
                // load-more for later ones.
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // Offline, the error layout is shown over the list; online, it appears only when
                // nothing has been loaded into the adapter yet.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.errorLayout.show();
                    binding.refreshLayout.show();
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.errorLayout.setNetError();
                    } else {
                        binding.errorLayout.setCustomError("点击重新加载");
                    }
                } else if (topNewsListAdapter.getItemCount() <= 0) {
                    binding.errorLayout.show();
                }
            }


            @Override
            public void onResponse(AppListItemBean response) {
                // The isDestroyed check stops views from being touched after the activity has
                // gone; a null body or null data shows the error layout.
                if (response != null && response.getData() != null && !isDestroyed()) {
                   if ("200".equals(response.getCode())) {
                        binding.errorLayout.hide();
                        binding.refreshLayout.show();
                        dataBean = response.getData();
                        List<AppListItemBean.BaseArticlesBean> listItems = response.getData().getNormal_articles();
                        if (listItems != null && listItems.size() > 0) {
                            // Records each author the server marks as followed, so a non-zero
                            // is_follow adds that id to the app-wide follow set.
                            for (AppListItemBean.BaseArticlesBean item : listItems) {
                                if (item.getArticle().getCaijinghao().getIs_follow() != 0) {
                                    AppSingleInstance.getInstance().addCjhFollow(item.getArticle().getCaijinghao().getId());
                                }
                            }

                            // A first page replaces the list and rebuilds header and banner. Later
                            // pages append, for example 20 rows plus 20 more gives 40 rows.
                            if ("0".equals(last_id)) {
                                refreshHeadView(response.getData().getSpecial_info());
                                dealFirstData(response);
                            } else {
                                topNewsListAdapter.addData(listItems);
                                if (listItems.size() > 0) {
                                    binding.refreshLayout.finishLoadMore();
                                } else {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            dealDivider(topNewsListAdapter);
                        } else {
                            // An empty page changes nothing in the adapter and only stops the
                            // active spinner.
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
                        // For code 40100 the stored user is cleared, a logout is broadcast, the
                        // page is fetched again as a guest with the same last_id, and a dialog is
                        // shown; other codes show the server message.
                        if (String.valueOf(40100).equals(response.getCode())) {
                            CaijingApplication.instance.cleanUserInfo();
                            EventHelper.logout();
                            getCmsArticles();
                            AppSingleInstance.getInstance().showPwErrorDialog(SpecialsNewsListActivity.this, null).show();
                        } else {
                            ToastUtils.showCustomToast(SpecialsNewsListActivity.this, response.getMsg());
                        }
                    }
                } else {
                    binding.errorLayout.show();
                }
            }
        });
    }


    /**
     * Replaces the adapter contents with a new list copied from normal_articles, then adds the
     * banner and stops the pull-down spinner; it does nothing after destroy.
     */
    private void dealFirstData(AppListItemBean response) {
        if (isDestroyed()) {
            return;
        }
        AppListItemBean.DataBean data = response.getData();
        ArrayList<AppListItemBean.BaseArticlesBean> listItems = new ArrayList<>(data.getNormal_articles());
        topNewsListAdapter.setNewInstance(listItems);

        setBannerData(data);
        binding.refreshLayout.finishRefresh();

    }

    /**
     * Wraps the focus articles in one synthetic item with display_type 900 at position 0. For
     * example, 3 focus articles and 10 rows give 11 rows with the banner first. It is skipped when
     * there are no focus articles, when the list is empty, or when row 0 already has type 900, so
     * it is never inserted twice.
     */
    private void setBannerData(AppListItemBean.DataBean data) {
        listPostions.clear();
        if (data.getFocus_articles() != null && data.getFocus_articles().size() > 0) {
            listPostions.addAll(data.getFocus_articles());
        }
        // 轮播图
        if (listPostions.size() > 0 && topNewsListAdapter.getItemCount() > 0
                && topNewsListAdapter.getItem(0).getArticle().getDisplay_type() != 900) {
            AppListItemBean.BaseArticlesBean top = new AppListItemBean.BaseArticlesBean();
            top.setItem(listPostions);
            AppListItemBean.ArticleBean articleBean=new AppListItemBean.ArticleBean();
            articleBean.setDisplay_type(900);
            top.setArticle(articleBean);

            topNewsListAdapter.addData(0,top);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the shared repeat flag and pauses the voice bar whenever the page leaves the
        // foreground.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;
        voiceHelper.pause();


    }

    @Override
    public void onDestroy() {
        // Clears the shared list video type and frees the voice helper before the base class tears
        // down.
        CaijingApplication.instance.articleListVideoType = 0;
        voiceHelper.destroy();
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        // Called by the base setup; getPageLayout returns this root, so the binding must be
        // inflated before it is asked for.
        binding = ActivityCustomListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        specialHeadView = new SpecialDetailHeader(this);
        // Tapping the error view hides it and runs the whole load again: extras, cache, then auto
        // refresh.
        binding.errorLayout.setOnClickListener(view -> {
            if (binding.errorLayout.getVisibility() == View.VISIBLE) {
                binding.errorLayout.setVisibility(View.GONE);
            }
            initMData();
        });
        voiceHelper = new VoiceHelper(this, binding.flVoice.flVoice);
        // 文章列表适配器
        topNewsListAdapter = new CustomArticleAdapter();
        binding.listView.setLayoutManager(ViewUtil.getVerticalLinearManager(this));
        binding.listView.setAdapter(topNewsListAdapter);

        // The voice bar starts visible only when the stream helper reports play state 2 or 3.
        if (VoiceStreamHelper.getInstance().getPlayState()==3||VoiceStreamHelper.getInstance().getPlayState()==2){
            showBottomMusic(true);
        }else {
            showBottomMusic(false);
        }
        // Runs after the adapter exists, so the saved background mode reaches the adapter as well
        // as the root layout.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        // 导航栏返回按钮
        binding.titleBar.bindBack(this);
        binding.titleBar.setOnRightBtnClickListener(view -> {
            // Sharing needs the topic info from a loaded page; before that the button does
            // nothing.
            if (dataBean != null && dataBean.getSpecial_info() != null) {
                String url = dataBean.getSpecial_info().getShare_url();
                String sharecontent = dataBean.getSpecial_info().getShare_content();
                String showImgUrl = dataBean.getSpecial_info().getShare_logo_url();
                // The shared share parameters are filled before the window opens, so the share is
                // logged against this topic id.
                AppSingleInstance.shareParamBean.setEvent_id("special_share_to");
                AppSingleInstance.shareParamBean.setObject_id(specialId);
                ShareWindows shareWindows = new ShareWindows(SpecialsNewsListActivity.this,dataBean.getSpecial_info().getTitle(),sharecontent,url,showImgUrl);
                shareWindows.showAtLocation(binding.getRoot(),Gravity.BOTTOM,0,0);
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                DataAnalyticsHelper.onEvent(SpecialsNewsListActivity.this, Constants.PULL_REFRESH, "研报");
                if (topNewsListAdapter.getData().size() > 0) {
                    // The cursor comes from the last row, so the next request continues after it;
                    // with an empty adapter last_id keeps its old value.
                    last_id = topNewsListAdapter.getData().get(topNewsListAdapter.getData().size() - 1).getLast_id();
                }
                getCmsArticles();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor to "0" makes getCmsArticles treat the response as a first
                // page, which replaces the list and refreshes the cache.
                last_id = "0";
                DataAnalyticsHelper.onEvent(SpecialsNewsListActivity.this, Constants.PULL_DOWN_REFRESH, "研报");
                getCmsArticles();
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
            }
        });

        topNewsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 跳转到详情页，根据文章类型跳转不同详情
            try {
                // isDoubleClick filters out fast repeat taps so one detail page is opened per tap.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    AppListItemBean.BaseArticlesBean item = topNewsListAdapter.getItem(position);
                    // The dispatcher gets the tapped item, its column id as text, and the whole
                    // adapter list, including any banner item.
                    ArticleDispatcher.jumpTo(this, item, "", topNewsListAdapter.getItem(position).getArticle().getColumn_id() + "", (ArrayList<AppListItemBean.BaseArticlesBean>) topNewsListAdapter.getData());
                    // Read state is kept per article id; it is saved only the first time an
                    // article is opened.
                    if (!SharedPreferencesOpt.isArticleRead(item.getArticle().getId())) {
                        // 没有阅读过，则记录下来
                        SharedPreferencesOpt.setArticleRead(item.getArticle().getId());

                        // The full redraw is delayed 200 ms on the main-thread handler, so rows
                        // rebind with the new read record after the detail page has started.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (topNewsListAdapter != null) {
                                    topNewsListAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 200);
                    }
                }
            } catch (Exception e) {
                // Any failure in dispatch or read marking is printed and the tap is dropped.
                e.printStackTrace();
            }
        });

        topNewsListAdapter.setOnMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object object) {
                // The adapter passes the tapped row as a plain Object, so it is cast back here.
                AppListItemBean.BaseArticlesBean itemBean = (AppListItemBean.BaseArticlesBean) object;
                if (itemBean != null && itemBean.getArticle() != null) {
                    String url = itemBean.getArticle().getShare_url();
                    String showImgUrl = itemBean.getArticle().getShare_logo_url();
                    AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
                    AppSingleInstance.shareParamBean.setObject_id(itemBean.getArticle().getId() + "");
                    AppSingleInstance.shareParamBean.setParam1(itemBean.getArticle().getDisplay_type() + "");
                    AppSingleInstance.shareParamBean.setExtra("{'position':1}");
                    // The second share parameter and the click log use the first available id in
                    // this order: the special id, then the issue id, then the column id.
                    if (itemBean.getSpecial() != null && !TextUtils.isEmpty(itemBean.getArticle().getSpecial_id() + "")) {
                        AppSingleInstance.shareParamBean.setParam2(itemBean.getSpecial().getId() + "");
                        AppSingleInstance.getInstance().createClickEventLog(
                                "article_detail_share", itemBean.getArticle().getId() + "", itemBean.getArticle().getDisplay_type() + "", itemBean.getArticle().getSpecial_id() + "", "", "{'position':1}");

                    } else if (!TextUtils.isEmpty(itemBean.getArticle().getIssue_id())) {
                        AppSingleInstance.shareParamBean.setParam2(itemBean.getArticle().getIssue_id() + "");
                        AppSingleInstance.getInstance().createClickEventLog(
                                "article_detail_share", itemBean.getArticle().getId() + "", itemBean.getArticle().getDisplay_type() + "", itemBean.getArticle().getIssue_id() + "", "", "{'position':1}"
                        );
                    } else if (!TextUtils.isEmpty(itemBean.getArticle().getColumn_id() + "")) {
                        AppSingleInstance.shareParamBean.setParam2(itemBean.getArticle().getColumn_id() + "");
                        AppSingleInstance.getInstance().createClickEventLog(
                                "article_detail_share", itemBean.getArticle().getId() + "", itemBean.getArticle().getDisplay_type() + "", itemBean.getArticle().getColumn_id() + "", "", "{'position':1}"
                        );
                    }

                    ShareWindows window = new ShareWindows(SpecialsNewsListActivity.this, itemBean.getArticle().getTitle(), itemBean.getArticle().getShare_content(),url,showImgUrl);
                    // Unlike the topic share in the title bar, article shares enable the poster
                    // option.
                    window.setHasPoster(true);
                    window.showAtLocation(binding.getRoot(),Gravity.BOTTOM,0,0);

                }
            }
        });

        topNewsListAdapter.setOnZanClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object object) {
                AppListItemBean.BaseArticlesBean itemBean = (AppListItemBean.BaseArticlesBean) object;
                // Like and favorite clicks are handled by the activity's helpers, which get the
                // adapter so they can redraw it after the server replies.
                sendLike(itemBean, topNewsListAdapter);
            }
        });

        topNewsListAdapter.setOnCollectClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object object) {
                AppListItemBean.BaseArticlesBean itemBean = (AppListItemBean.BaseArticlesBean) object;
                sendFavorites(itemBean, topNewsListAdapter);
            }
        });
    }

    @Override
    protected void initMData() {
        // Extras come from launch; any of them may be null, and a null specialId still builds
        // cache key "special_news_list_null".
        specialId = getIntent().getStringExtra("specialId");
        special_title = getIntent().getStringExtra("special_title");
        iconsUrl = getIntent().getStringExtra("icons_url");
        description = getIntent().getStringExtra("description");
        binding.titleBar.resetTitle(special_title);
        // Cached content is drawn first, then autoRefresh fires onRefresh after
        // Config.REFRESH_DELAY, which resets last_id and fetches page one.
        initMLocalData();
        binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
    }

    private void initHeader() {
        // The fallback header needs an image URL; without icons_url nothing is shown until a
        // response arrives.
        if (!TextUtils.isEmpty(iconsUrl)) {
            if (!TextUtils.isEmpty(special_title)) {
                specialHeadView.setHeadTxtView(special_title);
            }
            if (!TextUtils.isEmpty(description)) {
                specialHeadView.getTv_description().setVisibility(View.VISIBLE);
                specialHeadView.getTv_description().setText(description);
            } else {
                specialHeadView.getTv_description().setVisibility(View.GONE);
            }
            GlideUtil.load(SpecialsNewsListActivity.this, iconsUrl, R.drawable.zhanweitu656_382, specialHeadView.getHeadImageView());
            // The child count check keeps the shared header view from being added twice, since
            // both header builders may run.
            if (binding.flHeader.getChildCount() == 0) {
                binding.flHeader.addView(specialHeadView);
            }
        }
    }

    /**
     * Builds the header from the server's topic info. The title bar falls back to a default
     * caption when the title is empty, and the header itself is filled only when icons_url has at
     * least five entries.
     */
    private void refreshHeadView(AppListItemBean.SpecialInfo specialInfo) {
        //加载头部背景
        if (specialInfo != null) {
            if (!TextUtils.isEmpty(specialInfo.getTitle())) {
                binding.titleBar.resetTitle(specialInfo.getTitle());
            } else {
                binding.titleBar.resetTitle("专题文章列表");
            }
            if (specialInfo.getIcons_url() != null && specialInfo.getIcons_url().size() > 4) {
                String url = specialInfo.getIcons_url().get(4);
                // The image view is resized only when both width and height are non-zero, so a
                // missing size keeps the default proportions.
                if (specialInfo.getIcons_image_info() != null && specialInfo.getIcons_image_info().getWidth() != 0 && specialInfo.getIcons_image_info().getHeight() != 0) {
                    specialHeadView.resizeHeadImageSize(specialInfo.getIcons_image_info().getWidth(), specialInfo.getIcons_image_info().getHeight());
                }
                GlideUtil.load(SpecialsNewsListActivity.this, url, R.drawable.zhanweitu656_382, specialHeadView.getHeadImageView());

                String description = specialInfo.getDescription();
                if (!TextUtils.isEmpty(description)) {
                    specialHeadView.getTv_description().setVisibility(View.VISIBLE);
                    specialHeadView.getTv_description().setText(description);
                } else {
                    specialHeadView.getTv_description().setVisibility(View.GONE);
                }
                String title = specialInfo.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    specialHeadView.setHeadTxtView(title);
                }
                if (binding.flHeader.getChildCount() == 0) {
                    binding.flHeader.addView(specialHeadView);
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEventMainThread(LoginEvent loginEvent) {
        // A login and a logout both trigger the same auto refresh, so the rows are reloaded for
        // the new user state.
        if (loginEvent.isLogin()) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        } else if (loginEvent.isLogout()) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        }
    }

    /**
     * 用户收藏文章
     */
    protected void sendFavorites(AppListItemBean.BaseArticlesBean bean, CustomArticleAdapter articleAdapter) {
        // Guests are sent to the login page; the tap is not queued and must be repeated after
        // login.
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true));
            return;
        }


        // The favorite flag key joins prefix, user name and article id with no separator. For
        // example, user "u1" and article 42 give "news_favorite_statusu142".
        boolean isCollect = (boolean) SharedPreferencesUtils.get("news_favorite_status" + SharedPreferencesOpt.getUserName() + bean.getArticle().getId(), false);
        if (isCollect) {
            // The flag is flipped before the request is sent, so the row already shows the new
            // state when the reply triggers a redraw.
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + bean.getArticle().getId(), false);

            // 取消收藏界面
            RequestGroup.favoriteDelete(SpecialsNewsListActivity.this, "0", bean.getArticle().getId() + "", new Callback<BaseBean>() {
                @Override
                public BaseBean parseNetworkResponse(Response response) throws Exception {
                    String body = response.body().string();
                    return GsonUtil.fromJson(body, BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(SpecialsNewsListActivity.this, getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(BaseBean response) {
                    // Any parsed reply, whatever its code, redraws the rows from the stored flags.
                    articleAdapter.notifyDataSetChanged();
                }
            });

        } else {
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + bean.getArticle().getId(), true);
            // 添加到个人收藏界面
            RequestGroup.clickArticleFavorites(SpecialsNewsListActivity.this, "0", bean.getArticle().getId() + "", new Callback<String>() {
                @Override
                public String parseNetworkResponse(Response response) throws Exception {
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(SpecialsNewsListActivity.this, "操作失败");
                }

                @Override
                public void onResponse(String response) {
                    articleAdapter.notifyDataSetChanged();
                }
            });

        }

    }

    /**
     * 点赞/取消点赞
     */
    protected void sendLike(AppListItemBean.BaseArticlesBean bean, CustomArticleAdapter articleAdapter) {
        // Unlike the favorite path, the like path starts login with request code 1000.
        if (!isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true), 1000);
            return;
        }

        // 判断是点赞还是取消
        boolean isZan = (boolean) SharedPreferencesUtils.get("news_like_status" + SharedPreferencesOpt.getUserName() + bean.getArticle().getId(), false);
        if (isZan) {
            // 取消赞
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + bean.getArticle().getId(), false);

            // A cancel and a like use the same endpoint, with "0" for a cancel and "1" for a like,
            // plus the stored user name and password.
            RequestGroup.clickArticleLike(SpecialsNewsListActivity.this, "0", bean.getArticle().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback<BaseBean>() {
                @Override
                public BaseBean parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(SpecialsNewsListActivity.this, "取消失败");
                }

                @Override
                public void onResponse(BaseBean baseBean) {
                    // The redraw depends only on the stored flag, which was already written before
                    // the request.
                    articleAdapter.notifyDataSetChanged();
                }
            });

        } else {
            // 做赞
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + bean.getArticle().getId(), true);

            RequestGroup.clickArticleLike(SpecialsNewsListActivity.this, "1", bean.getArticle().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback<BaseBean>() {
                @Override
                public BaseBean parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(SpecialsNewsListActivity.this, "点赞失败");
                }

                @Override
                public void onResponse(BaseBean baseBean) {
                    articleAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Starts the page only when specialId is non-empty; with an empty id no activity is launched.
     */
    public static void launch(Context activity, String specialId, List<String> icons_url, String special_title, String description) {
        Intent intent = new Intent(activity, SpecialsNewsListActivity.class);
        if (!TextUtils.isEmpty(specialId)) {
            intent.putExtra("specialId", specialId);
            intent.putExtra("description", description);
            intent.putExtra("special_title", special_title);
            // The image URL is taken only when icons_url has more than four entries: index 4 when
            // it is non-empty, else index 3. For example, a five-item list whose index 4 is ""
            // sends index 3.
            if (icons_url != null && icons_url.size() > 4) {
                if (!"".equals(icons_url.get(4))) {
                    intent.putExtra("icons_url", icons_url.get(4));
                } else if (!"".equals(icons_url.get(3))) {
                    intent.putExtra("icons_url", icons_url.get(3));
                }
            }
            activity.startActivity(intent);
        }
    }

}
