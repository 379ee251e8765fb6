/*
 * Runs the launch screen: it loads cached configuration into the shared CaijingApplication
 * instance, picks the next destination, and then navigates there. initMData drives the startup in
 * a fixed order: theme request, cache loading with welcome-ad rotation, capture of the launching
 * Uri, and finally goal selection. initGoals sets nextStep before it fires the app-start request,
 * and both the success and the error callback of that request post dealJump after a 200 ms delay.
 * dealJump either opens the guide or main activity, forwarding the launch Uri, or shows an image
 * or video ad fragment in this activity. Login and the user-info fetch run in parallel with this
 * and only update shared state.
 */
package com.teldevel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentTransaction;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.AppAdsBean;
import com.teldevel.bean.AppStartBean;
import com.teldevel.bean.AppTabbarEntity;
import com.teldevel.bean.LoginInfoBean;
import com.teldevel.bean.TopThemeBean;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityWelcomeBinding;
import com.teldevel.fragment.AdImageFragment;
import com.teldevel.fragment.AdVideoFragment;
import com.teldevel.helper.BroadcastHelper;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.HwPayHelper;
import com.teldevel.helper.OssHelper;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.RomUtil;
import com.teldevel.utils.ScreenUtil;
import com.teldevel.utils.SdCardTools;
import com.teldevel.utils.SharedPreferencesUtils;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class WelcomeActivity extends CJBaseActivity {
    /**
     * Distinct codes for nextStep, which dealJump switches on; a nextStep of 0, its value before
     * initGoals runs, matches none of them and makes dealJump do nothing.
     */
    final int GO_HOME = 1000;
    final int GO_GUIDE = 1001;
    final int GO_AD_IMAGE = 1002;
    final int GO_AD_VIDEO = 1003;
    private int nextStep;
    public boolean isShowAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features can only be requested before content is added, which is why this call
        // comes before super.onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(this, true, true);

        // Starts the whole startup sequence; navigation happens later, from the app-start
        // request's callback.
        initMData();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    /**
     * Data Uri from the launching intent, or null; dealJump copies it onto the guide or main
     * activity intent so a deep link survives the welcome screen.
     */
    Uri outerUri;
    /**
     * Captures the launching intent's data Uri into outerUri; it must run before dealJump fires,
     * which initMData guarantees by calling it ahead of initGoals.
     */
    private void dealWidget() {
        Intent intent = getIntent();
            if (intent != null) {
                outerUri = intent.getData();
                if (outerUri != null) {
                    String host = outerUri.getHost();
                    String path = outerUri.getPath();
                    int port = outerUri.getPort();
                    String scheme = outerUri.getScheme();
                    Set<String> names = outerUri.getQueryParameterNames();
                    if (names != null) {
                        for (String k : names) {
                            String query = outerUri.getQueryParameter(k);
                        }
                    }

                }
            }
    }
    /**
     * Runs the purchase check and initialises the JosApps client with the default account auth
     * parameters; neither listener acts on the result, so startup does not wait for it or depend
     * on it.
     */
    private void dealHw(){
        new HwPayHelper().checkPurchase(this);
        AccountAuthParams authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM;
        JosApps.getJosAppsClient(this).init(new AppParams(authParams))
            .addOnSuccessListener(new OnSuccessListener<Void>(){
                @Override
                public void onSuccess(Void aVoid) {
                }
            }).addOnFailureListener(new OnFailureListener(){
                @Override
                public void onFailure(Exception e) {
                }
            });
    }
    /**
     * Acts on nextStep: the two activity cases start a new screen and finish this one, while the
     * ad cases keep this activity alive and place a fragment in fm_ad_content.
     */
    private void dealJump() {
        Intent intent;
        switch (nextStep) {
            case GO_HOME:
                intent = new Intent(WelcomeActivity.this, MainActivity.class);
                // Only a non-null launch Uri is forwarded; otherwise the main activity starts with
                // no data.
                if (outerUri != null) {
                    intent.setData(outerUri);
                }
                startActivity(intent);
                finish();
                break;
            case GO_GUIDE:
                intent = new Intent(WelcomeActivity.this, CJGuideActivity.class);
                if (outerUri != null) {
                    intent.setData(outerUri);
                }
                startActivity(intent);
                finish();
                break;
            case GO_AD_IMAGE:
                // The jump arrives from a delayed post, so the activity may already be finishing;
                // the ad cases bail out rather than touch the fragment manager then.
                if (isFinishing()) return;
                adImageFragment = new AdImageFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fm_ad_content, adImageFragment);
                // commitAllowingStateLoss lets the transaction go through even if the state was
                // already saved by the time the delayed jump runs; losing this fragment on restore
                // is accepted.
                transaction.commitAllowingStateLoss();
                break;
            case GO_AD_VIDEO:
                if (isFinishing()) return;
                // Marks that a video ad was shown, so onDestroy releases the shared player and
                // resets the volume.
                toVideo = true;
                adVideoFragment = new AdVideoFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fm_ad_content, adVideoFragment);
                transaction.commitAllowingStateLoss();
                break;
        }
    }
    /**
     * Chooses nextStep and then starts the app-start request whose callbacks perform the jump;
     * nextStep must be set before getAppStart because dealJump reads it. A saved login is replayed
     * in both branches.
     */
    void initGoals(){
        boolean is_new_version = isNewVersion();
        // A new version (the stored last version code is not 479) goes to the guide with no ad,
        // unless Config.IS_IFLYTEK is set, in which case the home path is used.
        if (!Config.IS_IFLYTEK && is_new_version) {
            if (isLogin()) {
                login();
            }
            nextStep = GO_GUIDE;
        } else {
            if (isLogin()) {
                login();
            }
            nextStep = GO_HOME;
            // adWelcome is set by checkShowAdWelcome during initData, which must therefore run
            // first. A video ad wins if its media url is set, it is not expired and the video file
            // exists; otherwise an unexpired image url gives an image ad; otherwise nextStep stays
            // GO_HOME.
            if (CaijingApplication.instance.adWelcome != null) {
                // getEnd_time is parsed with Long.parseLong. getAdInfo returns only ads whose end
                // time is a number, so it does not throw here.
                if (!TextUtils.isEmpty(CaijingApplication.instance.adWelcome.getMedia_url())
                && !DateUtil.isUrlExpired(Long.parseLong(CaijingApplication.instance.adWelcome.getEnd_time()))
                && FileUtils.isExistVideo(CaijingApplication.instance.adWelcome.getMedia_url())) {
                    nextStep = GO_AD_VIDEO;
                } else if (!TextUtils.isEmpty(CaijingApplication.instance.adWelcome.getImage_url())
                        && !DateUtil.isUrlExpired(Long.parseLong(CaijingApplication.instance.adWelcome.getEnd_time()))) {
                    nextStep = GO_AD_IMAGE;
                }
            }
        }

        // The OSS token is fetched only after the user has agreed to the protocol.
        getAppStart();
        if (SharedPreferencesOpt.isAgreeProto()) {
            OssHelper.getInstance().getOssToken();
        }
    }

    /**
     * Replays the stored user name and password; on a "200" code with a non-zero user id it saves
     * the user, copies balance, credit, coupon and order status into the shared center bean, and
     * then chains getUserInfo. Network errors are ignored.
     */
    private void login() {
        RequestGroup.login(this, SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), "", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), LoginInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Object response) {
                LoginInfoBean infoBean = (LoginInfoBean) response;
                if (infoBean != null) {
                    // A non-"200" code shows the server message; a null response does nothing.
                    if ("200".equals(infoBean.getCode())) {
                        // A user id of 0 is treated as no user, so nothing is saved and
                        // getUserInfo is not called.
                        if (infoBean.getData().getUser_id() != 0) {
                            DataAnalyticsHelper.onLogin();
                            SharedPreferencesOpt.setSaveUserInfo(true, infoBean.getData().getUser_id() + "",
                                    infoBean.getData().getUsername(), infoBean.getData().getPassword());
                            CaijingApplication.instance.getCenterBean().setBalance(infoBean.getData().getBalance());
                            CaijingApplication.instance.getCenterBean().setCount_credit(infoBean.getData()
                                    .getCount_credit());
                            CaijingApplication.instance.getCenterBean().setCoupon_count(infoBean.getData()
                                    .getCoupon_count());
                            CaijingApplication.instance.getCenterBean().setOrder_status(infoBean.getData()
                                    .getOrder_status
                                            ());
                            getUserInfo();

                        }
                    } else {
                        showToast(infoBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Fetches the user profile and stores it on the application only when the code is "200".
     */
    private void getUserInfo() {
        RequestGroup.getUserInfo(this, new Callback() {
            @Override
            public Object
            parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                // The raw body is cached under "userinfo" before parsing, so the cache is updated
                // even if the JSON then fails to parse.
                SharedPreferencesUtils.set("userinfo",
                        json);
                return GsonUtil.fromJson(json, UserInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Object response) {
                UserInfoBean userInfoBean = (UserInfoBean) response;
                // userInfoBean is null-checked, like the login and start-config responses.
                if (userInfoBean != null && "200".equals(userInfoBean.getCode())) {
                    // A null response or another code leaves any earlier user info in place.
                    CaijingApplication.instance.setUserInfoBean(userInfoBean);
                }

            }

        });
    }

    /**
     * Restores cached app-start config, tab bar, and both ad lists into the application, then
     * picks this launch's welcome ad. Each cache has its own try/catch, so one corrupt entry does
     * not block the others.
     */
    void initData() {
        String cache = (String) SharedPreferencesUtils.get("cache_app_ad", "");
        String cacheNewAd = (String) SharedPreferencesUtils.get("cache_new_app_ad", "");
        String cacheAppStart = (String) SharedPreferencesUtils.get("cache_app_start", "");
        String appTabBar = (String) SharedPreferencesUtils.get("app_tab_bar_info", "");

        // Empty strings and "{}" both count as no cached data.
        if (!TextUtils.isEmpty(cacheAppStart) && !cacheAppStart.equals("{}")) {
            try {
                AppStartBean cacheBean = GsonUtil.fromJson(cacheAppStart, AppStartBean.class);
                // A cached config without a user agreement borrows the one from the bundled
                // AppStart.json asset.
                if (TextUtils.isEmpty(cacheBean.getData().getAppConf().getUser_agreement())) {
                    String appStart = CjUtils.getStringFromAssets(this, "AppStart.json");
                    // This return leaves initData entirely, so the tab bar, ad caches and
                    // welcome-ad choice below are skipped when the asset is empty.
                    if (TextUtils.isEmpty(appStart)) return;
                    AppStartBean appstart = GsonUtil.fromJson(appStart, AppStartBean.class);
                    cacheBean.getData().getAppConf().setUser_agreement(appstart.getData().getAppConf()
                            .getUser_agreement());
                }
                CaijingApplication.instance.appStartBean = cacheBean;
                // The app message part is stored separately under "appMsgBean".
                SharedPreferencesUtils.set("appMsgBean",
                        GsonUtil.toJson(cacheBean.getData().getAppMsg()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(appTabBar)) {
            try {
                AppTabbarEntity entity = GsonUtil.fromJson(appTabBar, AppTabbarEntity.class);
                if (entity.getData() != null) {
                    // tabbarPath is always replaced, but the day and night lists are replaced only
                    // when present, keeping earlier values otherwise.
                    CaijingApplication.instance.tabbarPath = entity.getData().getPath();
                    if (entity.getData().getTab_bar_list_day() != null) {
                        CaijingApplication.instance.tabbarLight = entity.getData().getTab_bar_list_day();
                    }
                    if (entity.getData().getTab_bar_list_night() != null) {
                        CaijingApplication.instance.tabbarNight = entity.getData().getTab_bar_list_night();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The two ad caches feed separate lists: "cache_app_ad" fills the advert and exclusive
        // lists, "cache_new_app_ad" fills the new-list pair.
        if (!TextUtils.isEmpty(cache) && !cache.equals("{}")) {
            try {
                AppAdsBean cacheBean = GsonUtil.fromJson(cache, AppAdsBean.class);
                CaijingApplication.instance.adAdvertList = cacheBean.getData().getAd_list();
                CaijingApplication.instance.AdvertExclusiveBeans = cacheBean.getData().getExclusive_list();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(cacheNewAd) && !cacheNewAd.equals("{}")) {
            try {
                AppAdsBean cacheBean = GsonUtil.fromJson(cacheNewAd, AppAdsBean.class);
                CaijingApplication.instance.adNewList = cacheBean.getData().getAd_list();
                CaijingApplication.instance.newExclusiveBeans = cacheBean.getData().getExclusive_list();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no eligible ads, adWelcome is not set here and initGoals falls through to GO_HOME.
        List<AdBean> adBeans = AppSingleInstance.getInstance().getAdInfo(6, null, null, null);
        if (adBeans != null && adBeans.size() > 0) {
            // The stored rotation index defaults to 0 on the first launch.
            int position = (int) SharedPreferencesUtils.get("app_ad_show_position", 0);
            checkShowAdWelcome(position, adBeans);
        }
    }

    /**
     * Requests the app-start config, compares it with the cached copy to decide whether columns
     * must be refreshed, caches the new body, and in every outcome posts dealJump 200 ms later.
     */
    @Override
    public void getAppStart() {
        RequestGroup.getAppStart(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                AppStartBean appStartBean = GsonUtil.fromJson(json, AppStartBean.class);
                String cacheAppStart = (String) SharedPreferencesUtils.get("cache_app_start", "");
                // Without a cached copy there is nothing to compare, and isRefleshColumn is left
                // as it is; this code only ever sets it to true.
                if (!TextUtils.isEmpty(cacheAppStart)) {
                    // 对比两次数据判断是否要刷新栏目数据
                    AppStartBean cacheAppStartBean = GsonUtil.fromJson(cacheAppStart, AppStartBean
                            .class);
                    // Element-by-element comparison is used when either column time is missing, or
                    // when the cached conf is null or both times are equal (the last branch); only
                    // a differing time triggers a refresh directly. Example: 5 cached columns
                    // against 6 new ones refresh at once on the size check.
                    if (cacheAppStartBean.getData().getAppConf() != null && (cacheAppStartBean.getData().getAppConf().getApp_columnTime() == null || appStartBean.getData().getAppConf().getApp_columnTime() == null)) {
                        // 栏目时间缺失时逐项对比栏目
                        if (cacheAppStartBean.getData().getAppColumns().size() == appStartBean.getData().getAppColumns().size()) {
                            for (int i = 0; i < cacheAppStartBean.getData().getAppColumns().size(); i++) {
                                if (!cacheAppStartBean.getData().getAppColumns().get(i).equals(appStartBean.getData().getAppColumns().get(i))) {
                                    //  数据不相同
                                    CaijingApplication.instance.isRefleshColumn = true;
                                    break;
                                }
                            }
                        } else {
                            CaijingApplication.instance.isRefleshColumn = true;
                        }
                    } else if (cacheAppStartBean.getData().getAppConf() != null && !cacheAppStartBean.getData().getAppConf().getApp_columnTime().equals(appStartBean.getData().getAppConf().getApp_columnTime())) {
                        // 栏目时间不同则刷新
                        CaijingApplication.instance.isRefleshColumn = true;
                    } else {
                        if (cacheAppStartBean.getData().getAppColumns().size() == appStartBean.getData().getAppColumns().size()) {
                            for (int i = 0; i < cacheAppStartBean.getData().getAppColumns().size(); i++) {
                                if (!cacheAppStartBean.getData().getAppColumns().get(i).equals(appStartBean.getData().getAppColumns().get(i))) {
                                    //  数据不相同
                                    CaijingApplication.instance.isRefleshColumn = true;
                                    break;
                                }
                            }
                        } else {
                            CaijingApplication.instance.isRefleshColumn = true;
                        }
                    }
                }
                // The new body is written only after the comparison, because the comparison reads
                // the previous cache from the same key.
                SharedPreferencesUtils.set("cache_app_start", json);
                return appStartBean;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Navigation still happens on failure, so a network error never leaves the user on
                // the welcome screen.
                binding.bottowView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dealJump();
                    }
                }, 200);
            }

            @Override
            public void onResponse(Object response) {
                AppStartBean appStartBean = (AppStartBean) response;
                // A null response or a non-"200" code keeps whatever appStartBean initData loaded
                // from cache.
                if (appStartBean != null) {
                    if ("200".equals(appStartBean.getCode())) {
                        CaijingApplication.instance.appStartBean = appStartBean;
                        // A del_cache of 1 clears both the preference cache and the storage cache
                        // before the jump.
                        if (appStartBean.getData() != null && appStartBean.getData().getAppConf() != null && appStartBean.getData().getAppConf().getDel_cache() == 1) {
                            // 服务器下发清理缓存
                            SharedPreferencesOpt.cleanCache();
                            SdCardTools.clearCache(CaijingApplication.instance);
                        }
                    }

                }
                // The same delayed jump as onError, so both callbacks lead to dealJump exactly
                // once per request.
                binding.bottowView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dealJump();
                    }
                }, 200);
            }
        });
    }
    AdImageFragment adImageFragment;

    @Override
    protected void initMView() {
        // A stored "news_text_bg" of 2 applies ScreenUtil.background with 0.5f to this screen.
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) ==
                2) {
            ScreenUtil.background(WelcomeActivity.this, 0.5f);
        }

        // RomUtil.isEmui picks the logo drawable and also gates dealHw below.
        if (RomUtil.isEmui()) {
            binding.markLogo.setImageResource(R.drawable.logo_huawei);
        } else {
            binding.markLogo.setImageResource(R.drawable.welcome_bottom_logo);
        }
        if (RomUtil.isEmui()) {
            dealHw();
        }
    }
    AdVideoFragment adVideoFragment;
    private boolean toVideo = false;
    private boolean mIsBound = false;
    /**
     * Order matters: initData must set adWelcome before initGoals reads it, and dealWidget must
     * store outerUri before the jump that initGoals triggers.
     */
    @Override
    protected void initMData() {
        isShowAd = getIntent().getBooleanExtra("is_show_ad", false);
        // Runs in parallel with the rest; its callback only stores the theme and preloads images.
        getTopTheme();
        initData();
        dealWidget();
        initGoals();
    }

    /**
     * 轮换选择启动广告
     *
     * @param position
     * @param adBeans
     */
    private void checkShowAdWelcome(int position, List<AdBean> adBeans) {
        AdBean adBean = null;
        // Rotates through the ads across launches: a stored 0 or an index past the end shows index
        // 0 and stores 1; otherwise index position is shown and position + 1 is stored. With 3
        // ads, a stored 2 shows index 2 and stores 3; the next launch sees 3 >= 3, shows index 0
        // and stores 1.
        if (position == 0 || position >= adBeans.size()) {
            position = 0;
            adBean = adBeans.get(position);
            SharedPreferencesUtils.set("app_ad_show_position", 1);
        } else {
            adBean = adBeans.get(position);
            SharedPreferencesUtils.set("app_ad_show_position", position + 1);
        }
        // The chosen ad is published for initGoals and the ad fragments to read.
        CaijingApplication.instance.adWelcome = adBean;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back after an ad fragment opened its detail or web page goes straight to the main
        // activity; CLEAR_TOP makes an existing main instance come to the front rather than
        // stacking a new one on top of it.
        if ((adImageFragment != null && adImageFragment.isOpenDetail) || (adVideoFragment != null &&
                adVideoFragment.goWeb)) {
            Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    ActivityWelcomeBinding binding;

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityWelcomeBinding.inflate(inflater());
    }

    @Override
    protected void initMListener() {

    }
    /**
     * True whenever the stored last version code differs from 479, including when no code has been
     * stored yet.
     */
    public Boolean isNewVersion() {

        return 479 != SharedPreferencesOpt.getLastVersionCode();
    }
    @Override
    protected void onDestroy() {
        // Video cleanup runs only if a video fragment was actually shown.
        if (toVideo) {
            if (CaijingApplication.instance.adVideoPlaying != null) {
                CaijingApplication.instance.adVideoPlaying.release();
            }
            BroadcastHelper.getInstance().resetVolume();
        }

        // Cancels pending OkHttpUtils requests tagged with this activity, so their callbacks do
        // not run on a destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Fetches the theme, saves it or clears it, and then preloads its images; errors only log and
     * leave the stored theme untouched.
     */
    private void getTopTheme() {
        RequestGroup.getTopTheme(this, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), TopThemeBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("a", "a");
            }

            @Override
            public void onResponse(Object response) {
                // The response can arrive after the welcome screen has finished, and then it is
                // dropped.
                if (isDestroyed()) return;
                TopThemeBean bean = (TopThemeBean) response;
                // A null response or a theme flagged noTheme clears the stored theme, and
                // preLoadImage then finds nothing to load.
                if (bean != null && !bean.getData().noTheme()) {
                    SharedPreferencesOpt.setTheme(bean);
                } else {
                    SharedPreferencesOpt.setTheme(null);
                }
                preLoadImage();
            }
        });
    }
    /**
     * Downloads each light and dark theme image under a fixed key. Dark keys carry a "_dark"
     * marker, and column keys include the column id: for column 12 the light keys are
     * "column_img_12" and "column_img_select_12", and the dark ones are "column_img_dark_12" and
     * "column_img_select_dark_12".
     */
    private void preLoadImage() {
        // Reads the theme back from preferences rather than from the response, so it works the
        // same after setTheme stores or clears it.
        TopThemeBean themeBean = SharedPreferencesOpt.getTheme();
        if (null != themeBean) {
            TopThemeBean.ThemeBean beanLight = themeBean.getData().getTheme().getLight();
            TopThemeBean.ThemeBean beanDark = themeBean.getData().getTheme().getDark();
            // Each variant is preloaded only when hasData is true for it, independently of the
            // other.
            if (beanLight.hasData()) {
                FileUtils.preloadImage(this, beanLight.getHeader_background_image(), "header_activity_bkg");
                FileUtils.preloadImage(this, beanLight.getLogo_left(), "header_listen_icon");
                FileUtils.preloadImage(this, beanLight.getHeader_nav_right_button_image(), "header_head");
                FileUtils.preloadImage(this, beanLight.getTab_toutiao_icon(), "tab_home");
                FileUtils.preloadImage(this, beanLight.getTab_toutiao_selected_icon(), "tab_home_selected");
                FileUtils.preloadImage(this, beanLight.getTab_zazhi_icon(), "tab_magazine");
                FileUtils.preloadImage(this, beanLight.getTab_zazhi_selected_icon(), "tab_magazine_selected");
                FileUtils.preloadImage(this, beanLight.getTab_touzirili_icon(), "tab_invest");
                FileUtils.preloadImage(this, beanLight.getTab_touzirili_selected_icon(), "tab_invest_selected");
                FileUtils.preloadImage(this, beanLight.getTab_xinjiang_icon(), "tab_xinjiang");
                FileUtils.preloadImage(this, beanLight.getTab_xinjiang_selected_icon(), "tab_xinjiang_selected");
                FileUtils.preloadImage(this, beanLight.getTab_caijinghao_icon(), "tab_caijing");
                FileUtils.preloadImage(this, beanLight.getTab_caijinghao_selected_icon(), "tab_caijing_selected");
                FileUtils.preloadImage(this, beanLight.getTab_shipin_icon(), "tab_video");
                FileUtils.preloadImage(this, beanLight.getTab_shipin_selected_icon(), "tab_video_selected");
                if (beanLight.getColumns().size() > 0) {
                    for (TopThemeBean.Columns column : beanLight.getColumns()) {
                        FileUtils.preloadImage(this, column.getColumn_image(), "column_img_" + column.getColumn_id());
                        FileUtils.preloadImage(this, column.getColumn_selected_image(), "column_img_select_" + column.getColumn_id());
                    }
                }
            }
            if (beanDark.hasData()) {
                FileUtils.preloadImage(this, beanDark.getHeader_background_image(), "header_activity_bkg_dark");
                FileUtils.preloadImage(this, beanDark.getLogo_left(), "header_listen_icon_dark");
                FileUtils.preloadImage(this, beanDark.getHeader_nav_right_button_image(), "header_head_dark");
                FileUtils.preloadImage(this, beanDark.getTab_toutiao_icon(), "tab_home_dark");
                FileUtils.preloadImage(this, beanDark.getTab_toutiao_selected_icon(), "tab_home_dark_selected");
                FileUtils.preloadImage(this, beanDark.getTab_zazhi_icon(), "tab_magazine_dark");
                FileUtils.preloadImage(this, beanDark.getTab_zazhi_selected_icon(), "tab_magazine_dark_selected");
                FileUtils.preloadImage(this, beanDark.getTab_touzirili_icon(), "tab_invest_dark");
                FileUtils.preloadImage(this, beanDark.getTab_touzirili_selected_icon(), "tab_invest_dark_selected");
                FileUtils.preloadImage(this, beanDark.getTab_xinjiang_icon(), "tab_xinjiang_dark");
                FileUtils.preloadImage(this, beanDark.getTab_xinjiang_selected_icon(), "tab_xinjiang_dark_selected");
                FileUtils.preloadImage(this, beanDark.getTab_caijinghao_icon(), "tab_caijing_dark");
                FileUtils.preloadImage(this, beanDark.getTab_caijinghao_selected_icon(), "tab_caijing_dark_selected");
                FileUtils.preloadImage(this, beanDark.getTab_shipin_icon(), "tab_video_dark");
                FileUtils.preloadImage(this, beanDark.getTab_shipin_selected_icon(), "tab_video_dark_selected");
                if (beanDark.getColumns().size() > 0) {
                    for (TopThemeBean.Columns column : beanDark.getColumns()) {
                        FileUtils.preloadImage(this, column.getColumn_image(), "column_img_dark_" + column.getColumn_id());
                        FileUtils.preloadImage(this, column.getColumn_selected_image(), "column_img_select_dark_" + column.getColumn_id());
                    }
                }
            }
        }
    }
}
