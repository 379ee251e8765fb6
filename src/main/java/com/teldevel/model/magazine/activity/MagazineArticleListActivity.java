/*
 * Shows the article list of one magazine issue, with a header, a subscribe button, a share action
 * and a floating audio bar. onCreate calls initMData, which finds the issue id in the intent extra
 * or a link URI, sets up an empty adapter and requests the list. The response callback stores
 * issueItemBean and the focus and normal article lists, then rebuilds the header, the adapter, the
 * subscribe button and the title-bar share button. refreshNight applies the stored day/night
 * setting, and event-bus handlers refresh the page for night mode, payment, the voice bar and font
 * changes. The activity binds to PlaybackService in onStart and unbinds in onDestroy only while
 * bound.
 */
package com.teldevel.model.magazine.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.AdIssueActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.IssueItemBean;
import com.teldevel.bean.MagazineArticleListBean;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityMagazinearticleListBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.magazine.adapter.MagazineArticleListAdapter;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.service.PlaybackService;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.MagazineArticleListHeadView;
import com.teldevel.view.ShareWindows;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * The activity itself is the pull-to-refresh listener and the ServiceConnection handed to
 * bindService and unbindService.
 */
public class MagazineArticleListActivity extends CJBaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, ServiceConnection {
    ActivityMagazinearticleListBinding binding;
    String title = "";
    private MagazineArticleListAdapter magazineArticleListAdapter;
    /**
     * Focus articles feed the banner header and normal articles feed the list. Each successful
     * response replaces both references.
     */
    private ArrayList<AppListItemBean.BaseArticlesBean> focusArticlesBeans;
    private ArrayList<AppListItemBean.BaseArticlesBean> normalArticlesBeans;
    /**
     * Kept as a string. "0" means the int extra was absent, because its default is 0.
     */
    private String issue_id;
    private String sourceId;
    /**
     * Set only from a link URI's "from" parameter; onBackPressed checks it.
     */
    String from;
    /**
     * Null until a response carries issue_info. The share button, refreshHeader and the share
     * click all check it before use.
     */
    private IssueItemBean issueItemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private MagazineArticleListHeadView headView;
    /**
     * Updated only by the ServiceConnection callbacks. It keeps onStart from binding again while
     * connected and lets onDestroy unbind only when connected.
     */
    private boolean mBound = false;

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, PlaybackService.class);
        if (!mBound)
            bindService(intent, this, BIND_AUTO_CREATE);//后台播放
    }

    @Override
    public void onBackPressed() {
        // When the page was opened from a link whose from parameter is "card", the activity
        // finishes directly instead of using the default back handling.
        if ("card".equals(from)) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        // The bar's visibility follows the event, and the helper is then started on the UI thread.
        showBottomMusic(event.isShow());
        runOnUiThread(() -> voiceHelper.start());
    }

    public void showBottomMusic(boolean isShow) {
        if (isShow) {
            voiceHelper.show();
            voiceHelper.refreshImage();
        } else {
            voiceHelper.hide();
        }
        voiceHelper.setVoiceTitle();
    }

    //主App事件监听
    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        // The last-updated label is cleared before the theme is reapplied.
        binding.lvPulltorefresh.getLoadingLayoutProxy().setLastUpdatedLabel("");
        refreshNight();
    }

    @Subscribe
    public void onEventMainThread(PaySuccessEvent event) {
        // After a payment succeeds the subscribe button is hidden. The header is left as it is
        // until the next response.
        binding.btnSubscription.setVisibility(View.GONE);
    }

    private int textBg = 0;

    private void refreshNight() {
        // 0 selects day colors and 2 selects night colors. Any other non-zero value, such as 1,
        // changes no colors but still refreshes the header and the adapter.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        invalidateOptionsMenu();
        if (textBg != 0) {
            if (textBg == 2) {
                //夜间模式
                binding.lvPulltorefresh.setDivider(1);
                binding.titleBar.refreshDark(true);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.btnSubscription.setBackgroundColor(ContextCompat.getColor(this, R.color.color_556C00));
                binding.btnSubscription.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            }
        } else {
            //日间模式
            binding.titleBar.refreshDark(false);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.btnSubscription.setBackgroundColor(ContextCompat.getColor(this, R.color.color_AFD710));
            binding.btnSubscription.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.lvPulltorefresh.setDivider(0);
        }
        refreshHeader();
        // Guarded because the adapter may not exist yet when this runs.
        if (magazineArticleListAdapter != null) {
            magazineArticleListAdapter.setTextBg(textBg);
            magazineArticleListAdapter.notifyDataSetChanged();
        }
    }

    private void initImageView() {
        headView.initImageView();
        headView.setIssueInfo(issueItemBean);
    }

    private void initBannerView() {
        headView.initBannerView(focusArticlesBeans, null);
    }

    /**
     * Does nothing until issueItemBean is loaded. The header is removed first and then added, so
     * repeated calls leave exactly one copy. order_status 1 shows the trial-read image header; any
     * other status shows the focus-article banner.
     */
    private void refreshHeader() {
        if (issueItemBean != null) {
            binding.titleBar.resetTitle(issueItemBean.getName());
            binding.lvPulltorefresh.getRefreshableView().removeHeaderView(headView);
            if (issueItemBean.getOrder_status() == 1) {
                //试读
                initImageView();
            } else {
                initBannerView();
            }
            binding.lvPulltorefresh.getRefreshableView().addHeaderView(headView);
        }
    }

    private VoiceHelper voiceHelper;

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling down re-requests the same issue. Pulling up does nothing, and each response
        // marks the list as having no more data.
        getMagazineArticleListData(issue_id);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    private void getMagazineArticleListData(String issue_id) {
        getMagazineArticleListData(issue_id, false);
    }

    /**
     * When isShowSubscription is true, initOrderStatus opens the order screen automatically if the
     * issue is still unsubscribed. This happens only after getActivityResult receives an OK
     * result.
     */
    private void getMagazineArticleListData(String issue_id, boolean isShowSubscription) {
        RequestGroup.getMagazineArticleList(MagazineArticleListActivity.this, issue_id, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String result = response.body().string();
                // The response body is read as a string and mapped onto MagazineArticleListBean.
                MagazineArticleListBean bean = GsonUtil.fromJson(result, MagazineArticleListBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCustomToast(MagazineArticleListActivity.this, getString(R.string.net_error_conn));
                binding.rlProgress.setVisibility(View.GONE);
                binding.lvPulltorefresh.onRefreshComplete();
            }

            @Override
            public void onResponse(Object response) {
                binding.rlProgress.setVisibility(View.GONE);
                final MagazineArticleListBean data = (MagazineArticleListBean) response;
                // A null bean or missing data skips every UI update except the loading-complete
                // calls at the end.
                if (data != null && data.getData() != null) {
                    if ("200".equals(data.getCode())) {
                        // The issue info is applied first, so initOrderStatus sees the new state
                        // before refreshHeader re-adds the header.
                        if (data.getData().getIssue_info() != null) {
                            issueItemBean = data.getData().getIssue_info();
                            initOrderStatus(data.getData().getIssue_info().getOrder_status(), data.getData().getIssue_info().getCaption(), isShowSubscription);
                        }
                        focusArticlesBeans = data.getData().getFocus_articles();
                        normalArticlesBeans = data.getData().getNormal_articles();
                        refreshHeader();
                        // A new adapter is built only when the list is non-empty. An empty result
                        // leaves the previous adapter on screen.
                        if (normalArticlesBeans != null && normalArticlesBeans.size() > 0) {
                            magazineArticleListAdapter = new MagazineArticleListAdapter(MagazineArticleListActivity.this, normalArticlesBeans);
                            binding.lvPulltorefresh.setAdapter(magazineArticleListAdapter);
                            magazineArticleListAdapter.notifyDataSetChanged();
                        }
                        // Sharing is offered only when Config.IS_IFLYTEK is false, the issue is
                        // known and it has a non-empty share URL.
                        if (Config.IS_IFLYTEK || issueItemBean == null || TextUtils.isEmpty(issueItemBean.getShare_url())) {
                            binding.titleBar.hideRight();
                        } else {
                            binding.titleBar.showRight();
                        }
                    } else if (String.valueOf(40100).equals(data.getCode())) {
                        //Token过期处理
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                        getMagazineArticleListData(issue_id);
                        AppSingleInstance.getInstance().showPwErrorDialog(MagazineArticleListActivity.this, null).show();
                    } else {
                        ToastUtils.showCustomToast(MagazineArticleListActivity.this, data.getMsg());
                    }
                }
                // These run after every response, whatever the code, so the refresh spinner always
                // stops.
                binding.lvPulltorefresh.setLoadNoData();
                binding.lvPulltorefresh.onRefreshComplete();//加载完成关闭刷新
            }
        });
    }

    /**
     * Order status 0 or 2 counts as subscribed: the header is removed and the button hidden. The
     * caller's refreshHeader then adds the header back. Any other status shows the button with the
     * server's caption.
     */
    private void initOrderStatus(int order_status, String caption, boolean isShowSubscription) {
        if (order_status == 0 || order_status == 2) {
            //已订阅
            binding.lvPulltorefresh.getRefreshableView().removeHeaderView(headView);
            binding.btnSubscription.setVisibility(View.GONE);
        } else {
            binding.btnSubscription.setVisibility(View.VISIBLE);
            binding.btnSubscription.setText(caption);
            if (isShowSubscription) {
                //登录注册成功自动调用订阅
                Intent intent = new Intent(MagazineArticleListActivity.this, OrderCreateActivity.class);
                // Type "2" is the same value the subscribe button passes to the order screen.
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the audio bar in step with the activity's visibility.
        voiceHelper.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        voiceHelper.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10104 is forwarded to UMShareAPI; other results go only to the base
        // class.
        if (requestCode == 10104) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onServiceConnected(ComponentName className,
                                   IBinder service) {
        mBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        mBound = false;
    }

    @Override
    protected void onDestroy() {
        // The voice helper is released first. Unbinding happens only while bound, and any
        // exception is caught so super.onDestroy still runs.
        voiceHelper.destroy();
        try {
            if (mBound) {
                unbindService(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityMagazinearticleListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // A non-empty intent title is shown until refreshHeader replaces it with the issue name
        // from the response.
        title = getIntent().getStringExtra("title");
        if (!"".equals(title)) {
            binding.titleBar.resetTitle(title);
        }
        // If the ad lookup returns any ad for type 18, the issue ad screen opens on top of this
        // page.
        ArrayList<AdBean> adBeans = AppSingleInstance.getInstance().getAdInfo(18, "", "", "");
        if (adBeans != null && adBeans.size() > 0) {
            //弹出专刊广告
            Intent intent = new Intent(MagazineArticleListActivity.this, AdIssueActivity.class);
            startActivity(intent);
        }
        //数据加载
        binding.lvPulltorefresh.setOnRefreshListener(this);
        // Must exist before refreshNight, because refreshNight calls refreshHeader, which adds
        // this view to the list.
        headView = new MagazineArticleListHeadView(this);
        refreshNight();

        // The voice bar is shown or hidden at entry according to the shared stream's current play
        // state.
        voiceHelper = new VoiceHelper(this, binding.flVoice.flVoice);
        // 3: 播放中, 2: 暂停
        if (VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 2) {
            //进入该页面如果有音频播放出现小窗口
            showBottomMusic(true);
        } else {
            showBottomMusic(false);
        }
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.titleBar.setOnRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until an issue has loaded. The share parameters and click log
                // are recorded before the share menu opens.
                if (issueItemBean != null) {
                    String shareUrl = issueItemBean.getShare_url();
                    String summary = issueItemBean.getCover_story();
                    String shareImageUrl = issueItemBean.getWXShareImagePath();
                    //事件埋点 分享
                    AppSingleInstance.shareParamBean.setEvent_id("magazine_share");
                    AppSingleInstance.shareParamBean.setObject_id(issue_id);
                    AppSingleInstance.getInstance().createClickEventLog("magazine_share", issue_id + "", "", "", "", "");
                    //底部分享菜单
                    ShareWindows share = new ShareWindows(MagazineArticleListActivity.this, issueItemBean.getTitle(), summary, shareUrl, shareImageUrl);
                    share.showAtLocation(binding.layoutContent, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        binding.lvPulltorefresh.setOnItemClickListener((parent, view, position, id) -> {
            try {
                // The position is looked up in the ListView's own adapter, so header rows are
                // counted. A click that yields a null or non-article item throws inside the try
                // and is only logged.
                AppListItemBean.BaseArticlesBean dts = (AppListItemBean.BaseArticlesBean) parent.getAdapter().getItem(position);
                // The article is marked read before opening it, and the adapter is then notified
                // so its rows redraw.
                SharedPreferencesOpt.setArticleRead(dts.getArticle().getId());
                ArticleDispatcher.jumpTo(this, dts, "", dts.getArticle().getColumn_id() + "", normalArticlesBeans);
                magazineArticleListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.btnSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest is sent to login through launcher, so a successful login comes back to
                // getActivityResult.
                if (!isLogin()) {
                    //未登录操作
                    launcher.launch(new Intent(MagazineArticleListActivity.this, LoginActivity.class).putExtra("isGetUserInfo", true));
                    return;
                }
                // The order screen is also started through launcher, so its OK result reloads the
                // list as well.
                launcher.launch(new Intent(MagazineArticleListActivity.this, OrderCreateActivity.class).putExtra("type", "2"));
                //事件埋点 order
                AppSingleInstance.getInstance().createClickEventLog("order", "", issue_id + "", "2", "issue_list", "");
            }
        });
    }

    @Override
    protected void initMData() {
        // For example, a missing extra gives "0", which triggers the URI fallback below.
        issue_id = getIntent().getIntExtra("issue_id", 0) + "";
        try {
            // Any null link in this chain throws and is caught. sourceId then stays null, and the
            // empty check below sets it to "43".
            sourceId = CaijingApplication.instance.getAppStartBean().getData().getLatestIssue().getSourceId() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(sourceId)) {
            sourceId = "43";
        }
        // The list gets an empty adapter before the response arrives. The refreshHeader call is a
        // no-op because issueItemBean is still null.
        focusArticlesBeans = new ArrayList<>();
        normalArticlesBeans = new ArrayList<>();
        magazineArticleListAdapter = new MagazineArticleListAdapter(this, normalArticlesBeans);
        binding.lvPulltorefresh.setAdapter(magazineArticleListAdapter);
        magazineArticleListAdapter.notifyDataSetChanged();
        refreshHeader();
        // Only an id of "0" falls back to the link URI's issueId and from parameters.
        if ("0".equals(issue_id)) {
            //名片扫描时拿到无uid
            Uri uri = getIntent().getData();
            if (uri != null) {
                issue_id = uri.getQueryParameter("issueId");
                from = uri.getQueryParameter("from");
            }
        }
        // The id is still "0" when neither the extra nor a URI gave another value.
        if ("0".equals(issue_id)) {
            finish();
        }
        binding.rlProgress.setVisibility(View.VISIBLE);
        getMagazineArticleListData(issue_id);
    }

    //主App事件监听
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Re-applies the font setting to every view under the page root.
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    protected void getActivityResult(ActivityResult result) {
        super.getActivityResult(result);
        // An OK result from login or from the order screen shows the progress view and reloads
        // with auto-subscribe enabled.
        if (result.getResultCode() == RESULT_OK) {
            //登录注册成功
            binding.rlProgress.setVisibility(View.VISIBLE);
            getMagazineArticleListData(issue_id, true);
        }
    }
}
