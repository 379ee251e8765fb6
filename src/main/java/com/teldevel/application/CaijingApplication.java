/*
 * Boots the app process and then serves as a process-wide store that screens reach through the
 * static instance. Startup runs in two stages: attachBaseContext gives each non-main process its
 * own WebView data directory and registers a volume-change receiver, then onCreate loads fonts,
 * installs crash handling and pre-initialises analytics. Push, sharing and crash reporting start
 * only once the user has accepted the protocol; when following the system theme it also stores the
 * previous night mode and sets 2 for dark or 0 for light. Start config, user info, filter URLs and
 * column choices are each cached in a field and lazily filled from SharedPreferences, with the
 * start config falling back to a bundled asset.
 */
package com.teldevel.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.teldevel.R;
import com.teldevel.activity.MainActivity;
import com.teldevel.alipush.MyMessageIntentService;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.AppAdBean;
import com.teldevel.bean.AppAdsBean;
import com.teldevel.bean.AppConfBean;
import com.teldevel.bean.AppColumnsBean;
import com.teldevel.bean.AppMsgBean;
import com.teldevel.bean.AppStartBean;
import com.teldevel.bean.AppTabbarEntity;
import com.teldevel.bean.FilterUrlBean;
import com.teldevel.bean.FlashColumn;
import com.teldevel.bean.FloatArticles;
import com.teldevel.bean.InvestColumn;
import com.teldevel.bean.MagazineListBean;
import com.teldevel.bean.PushTagBean;
import com.teldevel.bean.TopThemeBean;
import com.teldevel.bean.UserCenterBean;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.bean.VoiceSetTimeBean;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.BroadcastHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.observer.GoldChangeObserver;
import com.teldevel.utils.Abi64WebViewCompat;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.JsonParserTolls;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.StatusBarUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.LoadHeadrLayout;
import com.teldevel.view.JCVideoPlayerStandard;
import com.teldevel.view.VideoPlayerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.okhttp.https.HttpsUtils;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.PhoneInfoUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class CaijingApplication extends Application{
    /**
     * Assigned in initApp during onCreate, so it is still null for code running from
     * attachBaseContext; static helpers such as killApp read it and need onCreate to have run.
     */
    public static CaijingApplication instance;
    /**
     * Application context captured in initApp and returned by getContext; null until onCreate has
     * started.
     */
    private static Context mContext;
    private UserInfoBean userInfoBean; // 登录用户信息Bean
    public AppStartBean appStartBean; // 应用初始化Bean启动配置
    public AppAdBean adBean; // 全局广告包bea
    public List<AdBean> adNewList; // 广告包模型列表
    public List<AdBean> adAdvertList;  // 广告页
    public AdBean adWelcome;
    public AdBean adRefresh; // 下拉刷新广告
    public ArrayList<String> adRealUrlList;// 带了goto_url链接的广告
    public List<AppAdsBean.DataBean.ExclusiveBean> AdvertExclusiveBeans;  // 原生广告
    public List<AppAdsBean.DataBean.ExclusiveBean> newExclusiveBeans;// 原生广告列表
    public AppTabbarEntity.TabBarList tabbarLight; // 日间
    public AppTabbarEntity.TabBarList tabbarNight; // 夜间
    public String tabbarPath;// 底部导航文件地址
    public FloatArticles floatArticles; // 飘窗实体对象
    public VideoPlayerView adVideoPlaying; // 哪个广告视频正在播放
    public JCVideoPlayerStandard VideoPlaying; // 哪个视频正在播放
    public int articleListVideoType = 0;// 当前Item类型 是不是视频新闻类型
    public List<MagazineListBean.DataBean.GoodsListBean> goodsListBean;// 支付商品Bean
    /**
     * Static, so the value is shared by every screen for the whole process; it starts at -1, below
     * any list index.
     */
    public static int videoPosition = -1; // 视频位置
    public TopThemeBean themeBean; // 专题新闻 数据实体
    public boolean columnState; // 栏目 是否按钮切换
    public Typeface typefaceNormal; // 正文默认字体，常规
    public Typeface typefaceBold; // 正文默认字体，加粗
    public VoiceSetTimeBean voiceSetTimeBean; // 语音播报 定时实体
    private UserCenterBean centerBean;

    public boolean isForeground = true; // 记录程序进入前台和后台的状态，默认进入前台
    public boolean isRefleshColumn = false; // 标识开机日志上传反馈栏目是否有新数据
    public boolean isWorking = false; // runCheckService运行状态的标识符
    public boolean inMainPage = false; // 当前可见页面是否为主Activity页面

    private String tempHead; // 用户选择的头像


    /**
     * Filled at the end of onCreate; any read before that sees 0.
     */
    public int statusBarHeight; // 状态栏高度

    @Override
    public void onCreate() {
        super.onCreate();
        // initApp must run first because it sets instance and mContext, which getContext and
        // initPush depend on.
        initApp();
        PushServiceFactory.init(this);
        // Pre-init only registers the key and channel name; the full init in initUmengPush is
        // deferred until the agreement check below passes.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", PublicUtils.getChannelName(this));
        // User-agent caching and all push registration happen only after the user has accepted the
        // protocol; initPush is public so it can be run later once consent is given.
        if (SharedPreferencesOpt.isAgreeProto()){
            HttpsUtils.cacheWebDefaultUserAgent(mContext);
            initPush();
        }
        // 设置跟随系统
        if (SharedPreferencesOpt.isFollowSystemMode()){
            // 跟随系统先记录之前的模式
            SharedPreferencesOpt.setPreNightMode(SharedPreferencesOpt.getNightMode());
            // 需要向下跟随系统判断底层和模拟跟随的判断要保持一致
            SharedPreferencesOpt.setNightMode(PublicUtils.isNightMode(getContext()) ? 2 : 0);
        }
        // 获取状态栏高度
        statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
    }

    /**
     * Pins fontScale to 1.0 on every resource lookup, so the system font-size setting never
     * changes text size in the app; a device set to 1.3 is reset to 1.0 before the resources are
     * returned. updateConfiguration runs even when the scale was already 1.0.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f){
            configuration.fontScale = 1.0f;
        }
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    private void initApp() {
        instance = this;
        mContext = getApplicationContext();
        // Both serif faces are read from assets once at startup and then shared through the public
        // fields.
        typefaceNormal = Typeface.createFromAsset(getAssets(), "newsdetail/css/SourceHanSerifCN-Regular.otf");
        typefaceBold = Typeface.createFromAsset(getAssets(), "newsdetail/css/SourceHanSerifCN-SemiBold.otf");
        columnState = false;
        floatArticles = SharedPreferencesOpt.getFloatArticles();
        CrashHandler.getInstance().init(getApplicationContext());
        CjUtils.initialize(this);
        String model = Build.MODEL;
        // Turns IS_IFLYTEK on when the device is an e-ink product, the flag is already set, or the
        // model name contains "iflytek" in any case; lower-casing with Locale.ROOT keeps the match
        // independent of the user's locale. This code never turns the flag off.
        if (PublicUtils.isHwEinkProduct() || Config.IS_IFLYTEK || (model != null && model.toLowerCase(Locale.ROOT).contains("iflytek"))){
            // 墨水屏方案 硬件机 关闭功能
            Config.IS_IFLYTEK = true;
        }
    }

    /**
     * 初始化推送
     */
    public void initPush() {
        // Runs the share and analytics setup first, then cloud push; initCloudChannel fetches its
        // push service from PushServiceFactory, which onCreate has already initialised.
        initUmengPush(instance);
        initCloudChannel(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the WebView data-directory suffix is set
        // before any WebView can exist in this process, which Android requires for the suffix to
        // take effect.
        webviewSetPath(this);
        // Registered before onCreate, so at this point instance and mContext are still null.
        registerReceiver();
    }

    public void webviewSetPath(Context context) {
        // From Android 9 one WebView data directory may not be used by several processes of one
        // app, so every process whose name differs from the package name, such as a "pkg:remote"
        // process, uses its own name as the suffix while the main process keeps the default
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        try {
            // Failures here are only logged so a WebView compatibility problem cannot stop
            // startup.
            Abi64WebViewCompat.obliterate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the running process entry whose pid equals this process's pid and returns its name;
     * returns null for a null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * 初始化推送渠道
     */
    private void initCloudChannel(final Context applicationContext) {
        // Mobile analytics is set up on every call, whatever the push preference, with the channel
        // name from PublicUtils.
        MANService manService = MANServiceProvider.getService();
        manService.getMANAnalytics().setChannel(PublicUtils.getChannelName(applicationContext));
        manService.getMANAnalytics().init(this, applicationContext);
        manService.getMANAnalytics().setAppVersion("7.1.3");
        // Push registration happens only when push messages are enabled in preferences; the
        // notification channel is created first so messages arriving right after registration have
        // a channel to post to on Android 8 and later.
        if (SharedPreferencesOpt.isPushMessage()) {
            // 通知通道初始化
            createNotificationChannel();
            try {
                // Any exception from registration or the vendor registration below is caught, so
                // the crash-reporting setup after this block still runs.
                final CloudPushService pushService = PushServiceFactory.getCloudPushService();
                pushService.register(applicationContext, new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // On success the device id is saved as pushId, custom events are routed to
                        // MyMessageIntentService, and tags are bound again on every registration
                        // so a user who logs out and back in keeps their tag; only then is the
                        // channel opened.
                        PrintUtil.err("device_token", pushService.getDeviceId());
                        // 记录本地推送id
                        SharedPreferencesUtils.set("pushId", pushService.getDeviceId());
                        // 设置自定义事件回调监听
                        pushService.setPushIntentService(MyMessageIntentService.class);
                        // 退出账号再登录绑定标签问题
                        bindPushTags(pushService);
                        // 打开通道，接收ALICOUD_INIT_NOTIFY、NOTIFY、MESSAGE消息
                        pushService.turnOnPushChannel(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        // On failure pushId is set to the second failure argument rather than a
                        // device id, so readers of pushId cannot assume it holds one.
                        SharedPreferencesUtils.set("pushId", s1);
                        PrintUtil.err("", s + "::" + s1);
                    }
                });
                // Compared case-insensitively against Build.BRAND; only the one matching brand's
                // vendor channel is registered, and brands not listed register no vendor channel.
                String brand = Build.BRAND;
                // 小米
                if ("xiaomi".equalsIgnoreCase(brand)) {
                    MiPushRegister.register(applicationContext, "YOUR_MIPUSH_APP_ID"/*小米AppId*/, "YOUR_MIPUSH_APP_KEY"/*小米AppKey*/);
                } else if ("huawei".equalsIgnoreCase(brand)) {
                    // 华为标识
                    HuaWeiRegister.register(instance);
                } else if ("vivo".equalsIgnoreCase(brand)) {
                    // VIVO Push 开发时可使用此方式
                    VivoRegister.register(instance);

                } else if ("oppo".equalsIgnoreCase(brand)) {
                    // OPPO标识
                    OppoRegister.register(instance, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
                } else if ("meizu".equalsIgnoreCase(brand)) {
                    // MeiZu标识
                    MeizuRegister.register(instance, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Crash and performance reporting are configured on every call, independent of the push
        // preference.
        AliHaConfig config = new AliHaConfig();
        config.appKey = "YOUR_ALIHA_APP_KEY";
        config.appVersion = "7.1.3";
        config.appSecret = "YOUR_ALIHA_APP_SECRET";
        config.channel = PublicUtils.getChannelName(applicationContext); // 渠道
        config.application = this;
        config.context = getApplicationContext();
        config.isAliyunos = false; // 是否运行在“阿里云操作系统”上
        config.rsaPublicKey = "YOUR_ALIHA_RSA_PUBLIC_KEY"; // 基础应用和性能统计应用提供的ProductRsaPublicKey
        try {
            // Plugins must be added before start; apm is added after crashreporter, which it
            // depends on, and a failure to start is only logged.
            AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter); // 开启崩溃分析服务
            AliHaAdapter.getInstance().addPlugin(Plugin.apm); // 开启阿里移动高可用APM服务（强依赖Crashreporter）
            AliHaAdapter.getInstance().addPlugin(Plugin.tlog); // 开启运行日志分析服务
            AliHaAdapter.getInstance().start(config); // 启动sdk
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Channel id "article" is what notifications must name on Android 8 and later; below that no
     * channel is needed. Re-creating an existing channel on later launches does not override
     * importance, lights or vibration the user has changed, only its name and description.
     */
    private void createNotificationChannel() {
        // 创建NotificationChannel，新版本需要传入渠道ID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("article", "通知消息", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("通知消息"); // 渠道描述
            notificationChannel.enableLights(true); // 是否会闪光
            notificationChannel.setLightColor(Color.RED); // 红色灯光
            notificationChannel.enableVibration(true); // 是否振动
            notificationChannel.setVibrationPattern(new long[]{100, 200, 100}); // 振动
            mNotificationManager.createNotificationChannel(notificationChannel); // 创建通知渠道
        }
    }

    /**
     * 绑定标签
     */
    public void bindPushTags(CloudPushService pushService) {
        // Asks the server for this device's tag; parseNetworkResponse turns the body into a
        // PushTagBean, and onResponse binds it only when the bean is non-null and its code is the
        // string "200".
        RequestGroup.bindPushTags(pushService.getDeviceId(), new Callback(){
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), PushTagBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("bind-onerror",""+e.getMessage());
            }

            @Override
            public void onResponse(Object o) {
                PushTagBean tagBean = (PushTagBean) o;
                if (tagBean != null && tagBean.getCode() != null && tagBean.getCode().equals("200")){
                    String tag = tagBean.getData().getTag();
                    String[] tags = new String[]{tag};
                    // Binds a one-element tag array with target 1 and an empty alias; a bind
                    // failure is only logged and nothing is retried.
                    pushService.bindTag(1, tags, "", new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            PrintUtil.err("bind-ok",""+s);
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            PrintUtil.err("bind-err",s + " && " + s1);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns null until initApp has run in onCreate.
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows the toast.
     */
    private static long lastBackTime;

    public static void ExitAPP() {
        long currentTime = System.currentTimeMillis();
        // Exits only on a second press within 2000 ms. Trace: press at 10000 shows the toast and
        // stores 10000; a press at 11500 differs by 1500 and exits, while a press at 12500 differs
        // by 2500, shows the toast again and stores 12500.
        if (currentTime - lastBackTime > 2000) {
            Toast.makeText(mContext, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            lastBackTime = currentTime;
        } else {
            killApp();
        }
    }

    public static void killApp() {
        // The analytics SDK is told about the process kill only after agreement, matching the
        // condition under which its full init runs.
        if (SharedPreferencesOpt.isAgreeProto()){
            // 友盟底层界面调用
            MobclickAgent.onKillProcess(instance.getApplicationContext());
        }
        // 结束自身进程
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            // Failures are only logged so System.exit below is always reached and the process ends
            // regardless.
            activityManager.killBackgroundProcesses(mContext.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.exit(0);
    }

    /**
     * 初始化第三方接入
     */
    public static void initUmengPush(Context context) {
        // Full analytics init with the push secret, plus multi-process event support; logging is
        // enabled on every call.
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        UMConfigure.setProcessEvent(true);//支持多进程打点

        // 微信的key和secret在微信开放平台注册应用的时候分配的
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // The same file provider authority is given to all three share platforms and must match
        // the authority the app's FileProvider declares.
        PlatformConfig.setWXFileProvider("com.teldevel.fileprovider");
        // 新浪微博的key和secret在新浪微博开放平台注册应用的时候分配，回调地址是新浪微博开放平台配置的回调地址
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
        PlatformConfig.setSinaFileProvider("com.teldevel.fileprovider");
        // QQ的id和key在腾讯开放平台注册应用的时候分配
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.teldevel.fileprovider");

        UMConfigure.setLogEnabled(true);
    }

    /**
     * 获取用户信息
     */
    public UserInfoBean getUserInfo() {
        // Returns the in-memory bean when present; otherwise it parses the "userinfo" JSON from
        // preferences and returns null when that is empty.
        if (userInfoBean != null) {
            return userInfoBean;
        } else {
            String userinfo = (String) SharedPreferencesUtils.get("userinfo", "");
            if (!"".equals(userinfo)) {
                try {
                    userInfoBean = GsonUtil.fromJson(userinfo, UserInfoBean.class);
                } catch (Exception e) {
                    // A string that fails to parse is removed, so later calls return null at once
                    // instead of failing again; the field stays null and null is returned.
                    SharedPreferencesUtils.remove("userinfo");
                }
                return userInfoBean;
            } else {
                return null;
            }
        }
    }

    /**
     * 保存用户信息
     */
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        // Updates the field and the preference together so a later cold start reads the same user.
        this.userInfoBean = userInfoBean;
        SharedPreferencesUtils.set("userinfo", GsonUtil.toJson(userInfoBean));
    }

    /**
     * 获取应用初始化配置Bean
     */
    public AppStartBean getAppStartBean() {
        // Lookup order is the field, then the "cache_app_start" preference when it passes
        // getJsonStatus, then the bundled AppStart.json when the preference is empty.
        if (appStartBean != null){
            return appStartBean;
        }else {
            String jsonAppStartBean = (String) SharedPreferencesUtils.get("cache_app_start", "");
            if (!TextUtils.isEmpty(jsonAppStartBean)){
                // A non-empty but invalid cached string is not replaced by the asset; the method
                // falls through to an empty bean instead.
                if (JsonParserTolls.getJsonStatus(jsonAppStartBean)){
                    appStartBean = GsonUtil.fromJson(jsonAppStartBean,AppStartBean.class);
                }
            }else {
                // 没有数据，默认加载本地的Json
                String oldAppStartBean = CjUtils.getStringFromAssets(getContext(),"AppStart.json");
                if (!TextUtils.isEmpty(oldAppStartBean) && JsonParserTolls.getJsonStatus(oldAppStartBean)){
                    appStartBean = GsonUtil.fromJson(oldAppStartBean,AppStartBean.class);
                    // The asset JSON is copied into the cache so later calls read it from
                    // preferences.
                    SharedPreferencesUtils.set("cache_app_start",oldAppStartBean);
                }
            }
            // Never returns null; the empty bean is kept in the field, so later calls return it
            // without rereading preferences until setAppStartBean replaces it.
            if (appStartBean == null) appStartBean = new AppStartBean();
        }
        return appStartBean;
    }

    public void setAppStartBean(AppStartBean appStartBean) {
        // Only replaces the field; it does not write cache_app_start.
        this.appStartBean = appStartBean;
    }

    /**
     * 获取应用初始化栏目配置数据
     */
    public ArrayList<AppColumnsBean> getAppColumns() {
        ArrayList<AppColumnsBean> appColumnList;
        AppStartBean initBean = getAppStartBean();
        // getAppStartBean never returns null, so the getData check is what decides; a fresh empty
        // list is returned only when data is missing.
        if (initBean != null && initBean.getData() != null) {
            appColumnList = initBean.getData().getAppColumns();
            return appColumnList;
        } else {
            appColumnList = new ArrayList<>();
            return appColumnList;
        }
    }

    /**
     * 获取电报频道列表
     */
    public ArrayList<FlashColumn> getFlashColumns(){
        AppStartBean initBean = getAppStartBean();
        // Same rule as getAppColumns: a fresh empty list only when the start config has no data.
        if (initBean != null && initBean.getData()!=null){
            return initBean.getData().getFlashColumns();
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * 红包专题实体
     */
    public void setThemeBean(TopThemeBean themeBean) {
        // Kept only in memory, so it is gone after the process restarts.
        this.themeBean = themeBean;
    }


    public TopThemeBean getThemeBean() {
        return themeBean;
    }



    /**
     * 获取栏目插入投教内容数据
     */
    public ArrayList<InvestColumn> getInvestColumns() {
        ArrayList<InvestColumn> investColumnList;
        AppStartBean initBean = getAppStartBean();
        // Same rule as getAppColumns: a fresh empty list only when the start config has no data.
        if (initBean != null && initBean.getData() != null) {
            investColumnList = initBean.getData().getInvestColumns();
            return investColumnList;
        } else {
            investColumnList = new ArrayList<>();
            return investColumnList;
        }
    }

    private FilterUrlBean filterUrlBean;
    public FilterUrlBean getFilterUrlBean() {
        // Loaded lazily from "filter_url"; while that preference is empty the field stays null and
        // every call rereads it.
        if (filterUrlBean == null){
            String filterUrlJsonString = (String) SharedPreferencesUtils.get("filter_url","");
            if (!TextUtils.isEmpty(filterUrlJsonString)){
                filterUrlBean = GsonUtil.fromJson(filterUrlJsonString,FilterUrlBean.class);
            }
        }
        return filterUrlBean;
    }

    public void setFilterUrlBean(FilterUrlBean filterUrlBean) {
        // Only sets the field; nothing is written to "filter_url".
        this.filterUrlBean = filterUrlBean;
    }

    /**
     * 获取飘窗设置
     */

    public void initFloat(final RelativeLayout mainLayout, final Activity activity,final AdBean adFloat) {
        if (adFloat == null) return;
        // 监测地址
        AppSingleInstance.getInstance().requestMonitor(mContext, adFloat.getAdType(), adFloat.getId(), adFloat.getExposure_monitor_url(), adFloat.getOpenurl_type(),0);
        ImageView imageView = (ImageView) LayoutInflater.from(instance).inflate(R.layout.float_ad_view, null);
        if (imageView == null || mainLayout == null || TextUtils.isEmpty(adFloat.getImage_url())) return;
        // 右下角
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CjUtils.dip2px(adFloat.getImg_width()), CjUtils.dip2px(adFloat.getImg_height()));
        params.bottomMargin = CjUtils.dip2px(10);
        params.rightMargin = CjUtils.dip2px(10);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Main, special list and brand detail screens pin the ad to the bottom-right corner; news
        // detail places it above its bottom bar, and any other screen gets only right alignment,
        // so it sits at the top right.
        if (activity instanceof MainActivity || activity instanceof SpecialsNewsListActivity || activity instanceof WealthNewsBrandDetailActivity){
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }else if (activity instanceof NewsDetailActivity){
            params.addRule(RelativeLayout.ABOVE,R.id.bottow_view_layout);
        }
        imageView.setLayoutParams(params);
        mainLayout.addView(imageView);
        GlideUtil.load(CaijingApplication.this,adFloat.getImage_url(),imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 监测地址
                AppSingleInstance.getInstance().requestMonitor(getContext(), adFloat.getAdType(), adFloat.getId(), adFloat.getClick_monitor_url(), adFloat.getOpenurl_type(),1);
                AppSingleInstance.getInstance().adClickGoTo(activity,adFloat);
            }
        });
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * 清除用户信息
     */
    public void cleanUserInfo() {
        try {
            // Clears the memory copy before the stored one so getUserInfo cannot serve the cached
            // bean after the preferences are wiped.
            userInfoBean = null;
            SharedPreferencesOpt.cleanUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取应用配置
     */
    public AppConfBean getaAppConfBean() {
        // Returns null when the start config has no data; both calls return the same cached bean.
        return getAppStartBean().getData() == null ? null : getAppStartBean().getData().getAppConf();
    }

    /**
     * 下拉刷新的头部换成下拉刷新广告的图片
     */
    public void changePullPic(PullToRefreshListView mPullRefreshListView) {
        // Swaps the pull-to-refresh header only when a refresh ad with an image is loaded;
        // otherwise the list keeps its current header.
        if (adRefresh != null && !TextUtils.isEmpty(adRefresh.getImage_url())) {
            LoadHeadrLayout loadHeadrLayout = new LoadHeadrLayout(this);
            GlideUtil.load(this, adRefresh.getImage_url(), loadHeadrLayout.getBikeImage());
            mPullRefreshListView.setHeaderLayout(loadHeadrLayout);
        }
    }

    /**
     * 获取应用消息角标数据
     */
    public AppMsgBean getAppMsg() {
        AppStartBean initBean = getAppStartBean();
        // Returns a fresh empty AppMsgBean when the start config has no data.
        if (initBean != null && initBean.getData() != null) {
            return initBean.getData().getAppMsg();
        } else {
            return new AppMsgBean();
        }
    }

    /**
     * 用户更换头像
     */
    public void avatarChange(String avatarUrl) {
        // getUserInfo returns the cached bean, so setting the avatar updates memory; the bean is
        // then saved and a user-info event fires so views can refresh.
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) return;
        userInfoBean.getData().setAvatar(avatarUrl);
        SharedPreferencesUtils.set("userinfo", GsonUtil.toJson(userInfoBean));
        EventHelper.userInfoChanged();
    }

    /**
     * 获取用户的金币数（钻石数量）
     */
    public int getUserGold() {
        // Returns 0 when no user is stored or the user has no data.
        int diamondNumber = 0;
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null && userInfoBean.getData() != null) {
            diamondNumber = userInfoBean.getData().getCount_credit();
        }
        return diamondNumber;
    }


    /**
     * 设置用户的金币数[钻石数量]
     */
    public void setUserGold(int diamondNumber) {
        // Callers must make sure a user with data is stored; the new count is saved, then gold
        // observers are notified.
        UserInfoBean userInfoBean = getUserInfo();
        userInfoBean.getData().setCount_credit(diamondNumber);
        SharedPreferencesUtils.set("userinfo", GsonUtil.toJson(userInfoBean));
        GoldChangeObserver.getInstance().goldChangeNotify();
    }

     public static String getPhoneImei(Context context){
        // Reads the device value only when none is stored and saves whatever is returned; an empty
        // result leaves the preference empty, so the next call asks the device again.
        String phoneImei = SharedPreferencesOpt.getPhoneImei();
        if (TextUtils.isEmpty(phoneImei)){
            phoneImei = PhoneInfoUtils.getPhoneImei(context);
            SharedPreferencesOpt.setPhoneImei(phoneImei);
        }
         return phoneImei;
    }

    /**
     * 拍照拿到的头像 临时使用
     * */
    public void setTempHead(String tempHead) {
        // Held only in memory for the current photo flow and not saved.
        this.tempHead = tempHead;
    }

    public String getTempHead() {
        return tempHead;
    }

    // 内存紧张时清除WebView的Cookie
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Every trim level except UI hidden removes all WebView cookies, which may log users out of
        // web pages.
        if (level == TRIM_MEMORY_UI_HIDDEN) return;
        // CookieSyncManager.getInstance throws unless createInstance has run, so it is created
        // here before the sync call.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
    BroadcastHelper.VolumeBroadcastReceiver mVolumeBroadcastReceiver;
    /**
     * Tracks whether the volume receiver is registered so unregisterReceiver can skip when it is
     * not.
     */
    private boolean mRegistered = false;
    public void registerReceiver() {
        // A new receiver is created on each call; the two-argument registerReceiver below is the
        // framework method, not this overload.
        mVolumeBroadcastReceiver = new BroadcastHelper.VolumeBroadcastReceiver();
        // 注册声音变化广播监听
        BroadcastHelper.getInstance().initVolume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(mVolumeBroadcastReceiver, filter);

        // Set only after the framework call returns, so a failed registration leaves it false.
        mRegistered = true;
    }

    public void unregisterReceiver() {
        // The flag is cleared only when unregistering succeeds; an exception is logged and the
        // flag stays true.
        if (mRegistered) {
            try {
                unregisterReceiver(mVolumeBroadcastReceiver);
                mRegistered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 记录目前显示的栏目(排了序的)
     */
    public ArrayList<AppColumnsBean> getAppShowColumns() {
        ArrayList<AppColumnsBean> appShowColumns;
        // The saved order in "app_show_columns" wins; when nothing is saved it falls back to the
        // server's columns from the start config.
        String string = (String) SharedPreferencesUtils.get("app_show_columns","");
        if (!TextUtils.isEmpty(string)) {
            appShowColumns = new Gson().fromJson(string,new TypeToken<ArrayList<AppColumnsBean>>(){}.getType());
        }else{
                appShowColumns = getAppColumns();
            }
        return appShowColumns;
    }

    /**
     * 记录目前没有显示的栏目
     */
    public ArrayList<AppColumnsBean> getAppHideColumns() {
        // Defaults to an empty list when "app_hide_columns" has nothing saved.
        ArrayList<AppColumnsBean> appHideColumns =  new ArrayList<>();
        String string = (String) SharedPreferencesUtils.get("app_hide_columns","");
        if (!TextUtils.isEmpty(string)) {
            appHideColumns = new Gson().fromJson(string,new TypeToken<ArrayList<AppColumnsBean>>(){}.getType());
        }
        return appHideColumns;
    }

    public UserCenterBean getCenterBean() {
        // Created lazily in memory on first access, so it never returns null.
        if(centerBean==null){
            centerBean=new UserCenterBean();
        }
        return centerBean;
    }
}
