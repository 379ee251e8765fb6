/*
 * Runs the app's five-tab home screen. A bottom bar swaps five fragments in one container, and the
 * same tab switching is driven by launch and new intents, push payloads and EventBus events. Setup
 * is split across the base class hooks, and onCreate's own steps need initMView to have already
 * created voiceHelper and set which kind of third tab to use. A server theme is saved to
 * preferences, its images are pre-downloaded and the bar is redrawn from them. Popup, theme and
 * hot-word refreshes are throttled by static timestamps shared by all instances.
 */
package com.teldevel.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.teldevel.R;
import com.teldevel.alipush.PushOpenHelper;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.AdBaseActivity;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppColumnsBean;
import com.teldevel.bean.AppUpdateBean;
import com.teldevel.bean.PopupActivityResult;
import com.teldevel.bean.PushRedirectBean;
import com.teldevel.bean.TopThemeBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityMainBinding;
import com.teldevel.event.AliPushEvent;
import com.teldevel.event.BackToFrontEvent;
import com.teldevel.event.CaijingHaoRefreshEvent;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;
import com.teldevel.event.MainTabEvent;
import com.teldevel.event.MsgCountEvent;
import com.teldevel.event.NewsColumnChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.ThemeEvent;
import com.teldevel.event.ToChangeTabEvent;
import com.teldevel.event.TopRefleshEvent;
import com.teldevel.event.UpdateAPPEvent;
import com.teldevel.event.VideoMainEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.BroadcastHelper;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.OssHelper;
import com.teldevel.helper.PopupHelper;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.listener.ImgLoadListener;
import com.teldevel.model.caijinghao.CaijingFragment;
import com.teldevel.model.investment.InvestCalendarFragment;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.model.magazine.fragment.MagazineListFragment;
import com.teldevel.model.magazine.fragment.MagazineListIflytekFragment;
import com.teldevel.model.selection.SelectionFragment;
import com.teldevel.model.topnews.TopFragment;
import com.teldevel.model.topnews.activity.ArticleLivingActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.model.usercenter.activity.ChatActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.video.VideoFragment;
import com.teldevel.service.ApkDownloadService;
import com.teldevel.service.AppAdService;
import com.teldevel.service.AppStartJobService;
import com.teldevel.service.MsgCountService;
import com.teldevel.service.PlaybackService;
import com.teldevel.service.TimeChangeReceiver;
import com.teldevel.utils.DialogUtil;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.HookMacUtil;
import com.teldevel.utils.InstallApkCheck;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.RomUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.StatusBarUtil;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.CJBottomNavLayout;
import com.teldevel.view.CustomTypeFaceSpan;
import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.PhoneInfoUtils;
import com.secc.library.android.view.materialdialog.MaterialDialog;
import com.umeng.socialize.UMShareAPI;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 首页
 */
public class MainActivity extends AdBaseActivity implements ServiceConnection {

    /**
     * Fragments for the five tabs, in bar order: top news, magazine, investment calendar or
     * selection, caijinghao, video. Their positions are the indexes that replaceFragment and
     * changeTab take, so the add order in initTabHost must match the bar's item order.
     */
    private final ArrayList<CJBaseFragment> fragmentArray = new ArrayList<>();
    public int brandId = -1;
    /**
     * True only while AppAdService is connected. onDestroy unbinds adConnection only when this is
     * set, because unbinding a connection that was never bound throws IllegalArgumentException.
     */
    private boolean adBind = false;
    /**
     * Set by onServiceConnected for PlaybackService. onStart skips binding again while it holds,
     * and onDestroy unbinds only when it is true.
     */
    private boolean playBind = false;
    /**
     * Set when a card link or a push redirect opened the screen. Back then finishes only this
     * activity instead of exiting the app, and the popup-activity check in onCreate and front_back
     * returns early.
     */
    private boolean fromCard = false;
    /**
     * Chooses the third tab: true gives the investment calendar, false the selection (xinjiang)
     * tab. The default true holds only until initMView copies it from the start config.
     * initTabHost, refreshNight, preLoadImage and refreshBottom all read it, so they must run
     * after that.
     */
    private boolean isInvestTab = true;
    private static final String TAG = "main";
    TopThemeBean topThemeBean;
    /**
     * Static last-fetch times, so the throttling survives recreation of the activity within one
     * process. Both start at 0, so the first foreground return always passes their checks.
     */
    private static long themeTime;
    private static long hotWordTime;
    ActivityMainBinding binding;
    PopupHelper helper;
    private VoiceHelper voiceHelper;
    private BroadcastReceiver receiver;


    /**
     * Static time of the last popup-activity request. Its start value of 0 means the first check
     * passes, since now minus 0 is far above 1,800,000 ms (30 minutes). A login also stamps it, so
     * the next timed request waits a full 30 minutes from the login.
     */
    public static long requestTime = 0L;
    /**
     * Public static flag that is set to false whenever the popup gate runs or the user logs in.
     * This class never sets it to true.
     */
    public static boolean showActivity = false;


    /**
     * Inflates the view binding. It must run before getPageLayout and before onCreate builds
     * PopupHelper on the root, because every other method reaches its views through this binding.
     */
    @Override
    protected void initMBinding() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    /**
     * Builds the screen after the base class setup. Its steps rely on binding, voiceHelper and
     * isInvestTab already being prepared by initMBinding and initMView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The application flag is set before super.onCreate, so setup triggered from there already
        // sees the main page as active. The no-title feature is also requested first, because
        // window features must be requested before a content view is attached.
        CaijingApplication.instance.inMainPage = true;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        //使状态栏预留位置不显示
        StatusBarUtil.setTranslucentStatus(this);
        //使状态栏黑色模式
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // binding is already inflated at this point. PopupHelper gets this activity and the root
        // view, and getPopupActivity later hands it the server's activity list.
        helper = new PopupHelper(this, binding.getRoot());

        // Order matters here. initMLocalData loads the saved theme and pre-downloads its images.
        // initTabHost adds the first fragment. refreshNight redraws the bar and calls voiceHelper.
        // initMData handles the launch intent, which may switch tabs, so it needs the fragments to
        // exist.
        initMLocalData();
        initTabHost();
        refreshNight();
        initMData();

        // This popup gate is the same as the one in front_back. It needs isShowActivity, consent
        // to the protocol and a launch that did not come from a card. It fires at most once per 30
        // minutes across all instances because requestTime is static. For example, a request at
        // time t blocks any other until after t + 1,800,000 ms.
        if (isShowActivity) {
            showActivity = false;
            if (!SharedPreferencesOpt.isAgreeProto()) return;
            if (fromCard) return;
            long now = System.currentTimeMillis();
            if (now - requestTime > 1000 * 60 * 30) {//30分钟间隔
                requestTime = now;
                getPopupActivity();
            }
        }
    }

    /**
     * Swaps which launcher entry point is enabled: the old component is disabled and the new one
     * enabled, both with DONT_KILL_APP so this process keeps running. Both strings are full class
     * names. It then asks the system to kill the background processes of every home app that
     * resolves ACTION_MAIN with the HOME and DEFAULT categories, which needs the
     * KILL_BACKGROUND_PROCESSES permission.
     */
    private void changeLuncher(String oldComponent, String newComponent) {
        PackageManager pm = getPackageManager();
        // 关闭旧的activity的launcher的属性
        pm.setComponentEnabledSetting(new ComponentName(this, oldComponent),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);//注意这里用的是PackageManager.DONT_KILL_APP
        pm.setComponentEnabledSetting(new ComponentName(this, newComponent),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);//注意这里用的是PackageManager.DONT_KILL_APP

        //结束桌面应用的后台进程
        Intent lastIntent = new Intent(Intent.ACTION_MAIN);
        lastIntent.addCategory(Intent.CATEGORY_HOME);
        lastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Each ResolveInfo with a non-null activityInfo names a home app's package, and the loop
        // kills that package's background processes one by one. Entries with a null activityInfo
        // are skipped.
        List<ResolveInfo> resolves = pm.queryIntentActivities(lastIntent, 0);
        for (ResolveInfo res : resolves) {
            if (res.activityInfo != null) {
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                am.killBackgroundProcesses(res.activityInfo.packageName);
            }

        }
    }

    /**
     * Runs for any permission request, including the storage request (code 2) from the update
     * dialog. It only hides the permission hint and does not start the download, so the user has
     * to tap the dialog's confirm button again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        binding.layoutPermissionHint.setVisibility(View.GONE);
    }

    /**
     * Binds PlaybackService with BIND_AUTO_CREATE on each start until onServiceConnected sets
     * playBind. This activity's own onServiceConnected and onServiceDisconnected receive the
     * callbacks.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, PlaybackService.class);
        if (!playBind) {
            bindService(intent, this, BIND_AUTO_CREATE);
        }
    }


    /**
     * Runs when the app moves between foreground and background, and only the foreground case does
     * anything. There are three throttles: popup activities every 30 minutes (1,800,000 ms), the
     * top theme every 10 minutes (600,000 ms) and a BackToFrontEvent every 5 seconds. For example,
     * after a post at t, a return at t+4 s sends nothing and one at t+6 s posts. When
     * isShowActivity is set, the popup gate's early returns (no consent, or fromCard) also skip
     * the theme and hot-word refreshes.
     */
    @Override
    protected void front_back(boolean front) {
        if (front) {
            if (isShowActivity) {
                showActivity = false;
                if (!SharedPreferencesOpt.isAgreeProto()) return;
                if (fromCard) return;
                long now = System.currentTimeMillis();
                if (now - requestTime > 1000 * 60 * 30) {//30分钟间隔
                    requestTime = now;
                    getPopupActivity();
                }
            }
            long now = System.currentTimeMillis();
            if (now - themeTime > 1000 * 60 * 10) {//10分钟间隔
                themeTime = now;
                getTopTheme();
            }
            if (now - hotWordTime > 1000 * 5) {//5秒间隔
                hotWordTime = now;
                //刷新热词
                EventBus.getDefault().post(new BackToFrontEvent());
            }
        }
    }

    /**
     * The voice bar follows the activity lifecycle. These calls assume initMView has already
     * created voiceHelper.
     */
    @Override
    protected void onResume() {
        super.onResume();
        voiceHelper.resume();

    }

    /**
     * A video playing in the shared VideoPlaying player is stopped by performing a click on its
     * start button. onActivityResult for request 1009 performs the same click again, so the button
     * is used as a toggle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (CaijingApplication.instance.VideoPlaying != null
                && CaijingApplication.instance.VideoPlaying.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING) {
            CaijingApplication.instance.VideoPlaying.startButton.performClick();
        }

        voiceHelper.pause();

    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    private void connectHMSAgent() {
    }


    /**
     * Checks for updates through the HMS app update client. HwCallback receives the result and
     * holds this activity only weakly.
     */
    private void checkHwUpdate() {
        JosApps.getAppUpdateClient(this).checkAppUpdate(this, new HwCallback(this));
    }


    /**
     * Server update check that runs only on Wi-Fi and only when Config.IS_IFLYTEK is false.
     * Network errors are ignored without any message.
     */
    private void checkUpdate() {
        if (CjUtils.isNetWorkWiFi() && !Config.IS_IFLYTEK) {
            RequestGroup.checkAppUpdate(PublicUtils.getDeviceId(this), new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    // Parses the whole body into an AppUpdateBean, which onResponse receives as an
                    // Object and casts back.
                    return GsonUtil.fromJson(response.body().string(), AppUpdateBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(Object response) {
                    AppUpdateBean appUpdateBean = (AppUpdateBean) response;
                    if (appUpdateBean == null) return;
                    if ("200".equals(appUpdateBean.getCode())) {
                        AppUpdateBean.DataBean dataBean = appUpdateBean.getData();
                        if (dataBean == null) return;
                        AppUpdateBean.DataBean.NewestInfoBean newest_info = dataBean.getNewest_info();
                        if (newest_info == null) return;
                        // The dialog appears only when the code is "200", data and newest_info
                        // exist, and the server version code is above the installed one. For
                        // example, server 120 against installed 118 shows it, while 118 against
                        // 118 does not.
                        if (newest_info.getVersion_code() > PhoneInfoUtils.getAppVersion(MainActivity.this)) {
                            final MaterialDialog materialDialog = new MaterialDialog(MainActivity.this);
                            materialDialog.setTitle("升级提示");
                            materialDialog.setMessage(newest_info.getDesc());
                            materialDialog.setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //检测权限==>>
                                    String url = newest_info.getPackage_url();
                                    // Confirm button. Without WRITE_EXTERNAL_STORAGE it requests
                                    // the permission with code 2 and returns, leaving the dialog
                                    // open. With the permission and a non-empty URL, it starts
                                    // ApkDownloadService with that URL and the fixed apk name
                                    // "caijing" and then waits for download completion. An empty
                                    // URL does nothing and the dialog stays.
                                    int permissionCheck = ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                                        //申请WRITE_EXTERNAL_STORAGE权限
                                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                2);
                                        return;
                                    }
                                    //检测权限<<==
                                    if (!TextUtils.isEmpty(url)) {
                                        ToastUtils.showShortToast(MainActivity.this, "开始下载...");
                                        //通过service 下载
                                        Intent intent = new Intent(MainActivity.this, ApkDownloadService.class);
                                        intent.putExtra("url", url);
                                        intent.putExtra("apkName", "caijing");
                                        // From API 26 the service is started as a foreground
                                        // service. An exception there is printed and swallowed, so
                                        // no download starts and the user sees nothing.
                                        if (android.os.Build.VERSION.SDK_INT >= 26) {
                                            try {
                                                startForegroundService(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            startService(intent);
                                        }

                                        //定义广播接收器
                                        receiver = new BroadcastReceiver() {
                                            @Override
                                            public void onReceive(Context context, Intent intent) {
                                                UpdateAPPEvent updateAPPEvent = new UpdateAPPEvent();
                                                updateAPPEvent.setApkName("caijing");
                                                EventBus.getDefault().post(updateAPPEvent);
                                                stopService(new Intent(context, ApkDownloadService.class));
                                            }
                                        };
                                        // The receiver reacts to any ACTION_DOWNLOAD_COMPLETE
                                        // broadcast. It posts an UpdateAPPEvent for "caijing",
                                        // which the UpdateAPPEvent handler turns into an install,
                                        // and then stops the download service. onDestroy
                                        // unregisters whichever receiver this field holds last.
                                        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                                        materialDialog.dismiss();
                                    }
                                }
                            });

                            // When is_force is 1, the second button exits the app instead of
                            // cancelling. Any other value gives a cancel button that only
                            // dismisses the dialog. In both cases, touches outside the dialog
                            // never dismiss it.
                            if (newest_info.getIs_force() == 1) {
                                materialDialog.setNegativeButton("退出", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CaijingApplication.killApp();
                                    }
                                });
                            } else {
                                materialDialog.setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        materialDialog.dismiss();
                                    }
                                });
                            }
                            materialDialog.setCanceledOnTouchOutside(false);
                            materialDialog.show();
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the HMS update check result. Only onUpdateInfo does anything; the market and store
     * error callbacks are empty.
     */
    private static class HwCallback implements CheckUpdateCallBack {
        private WeakReference<Context> thisWeakReference;

        /**
         * Keeps the context in a WeakReference, so a pending check does not keep the activity
         * reachable. If the activity has been collected, the update dialog is skipped but the exit
         * check still runs.
         */
        public HwCallback(Context context) {
            thisWeakReference = new WeakReference<>(context);
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
        }

        /**
         * Reads the update SDK's extras, using -99 and false when an extra is absent, and logs
         * them. When the info extra is an ApkUpgradeInfo, it shows the SDK's own update dialog
         * (not a forced one). A null intent is ignored.
         */
        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                PrintUtil.debug(TAG, "check update status is:" + intent.getIntExtra("status", -99));
                int rtnCode = intent.getIntExtra("failcause", -99);
                String rtnMessage = intent.getStringExtra("failreason");
                boolean isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false);
                PrintUtil.debug(TAG, "rtnCode = " + rtnCode + "rtnMessage = " + rtnMessage);
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                if (info instanceof ApkUpgradeInfo) {
                    Context context = thisWeakReference.get();
                    if (context != null) {
                        JosApps.getAppUpdateClient(context).showUpdateDialog(context, (ApkUpgradeInfo) info, false);
                    }
                    PrintUtil.debug(TAG, "check update success and there is a new update");
                }
                PrintUtil.debug(TAG, "check update isExit=" + isExit);
                // When compulsoryUpdateCancel is true, System.exit(0) ends the whole process.
                if (isExit) {
                    System.exit(0);
                }
            }
        }

        @Override
        public void onMarketStoreError(int responseCode) {
        }

        @Override
        public void onUpdateStoreError(int responseCode) {
        }
    }

    /**
     * Installs the downloaded apk. On API 26 and later the app needs the unknown-sources
     * permission; without it, the settings screen opens with request code 10011 and
     * onActivityResult installs on return. That later install uses InstallApkCheck.cacheApkName,
     * not this event's apk name. Below API 26 it installs directly.
     */
    @Subscribe
    public void onEventMainThread(UpdateAPPEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                //安装应用
                InstallApkCheck.installApk(MainActivity.this, event.getApkName());
            } else {
                //请求安装未知应用来源的权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, 10011);
            }
        } else {
            InstallApkCheck.installApk(MainActivity.this, event.getApkName());
        }

    }

    /**
     * Builds the five fragments in bar order. The magazine variant depends on Config.IS_IFLYTEK,
     * and the third fragment depends on isInvestTab, which also relabels bar item 2. Only fragment
     * 0 is added and shown now; replaceFragment adds each of the others on its first visit.
     * commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws after
     * state has been saved.
     */
    private void initTabHost() {
        fragmentArray.add(new TopFragment());
        if (Config.IS_IFLYTEK) {
            fragmentArray.add(new MagazineListIflytekFragment());
        } else {
            fragmentArray.add(new MagazineListFragment());
        }
        if (isInvestTab) {
            InvestCalendarFragment investCalendarFragment = new InvestCalendarFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("hasTitle", true);
            investCalendarFragment.setArguments(bundle);
            fragmentArray.add(investCalendarFragment);
            binding.navLayout.refreshItem(2, R.drawable.btm_tab_invest_un, R.drawable.btm_tab_invest_selected, "投资日历");
        } else {
            fragmentArray.add(new SelectionFragment());
            binding.navLayout.refreshItem(2, R.drawable.btm_tab_xinjiang_un, R.drawable.btm_tab_xinjiang_selected, "新奖");
        }
        fragmentArray.add(new CaijingFragment());
        fragmentArray.add(new VideoFragment());

        //默认显示的页面
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.realtabcontent, fragmentArray.get(0))
                .show(fragmentArray.get(0))
                .commitAllowingStateLoss();

        // appStartBean is checked for null, but once it exists getData and getAppConf are assumed
        // non-null. An all_grey value of 1 grays the bar.
        if (CaijingApplication.instance.appStartBean != null
                && CaijingApplication.instance.appStartBean.getData().getAppConf().getAll_grey() == 1) {
            setGray(binding.navLayout);
        }
    }

    /**
     * Hides the current fragment and, in one transaction, either adds the target on its first
     * visit or shows it on later visits, then records the new index. Fragments stay added and are
     * only hidden, so they keep their state between tabs. Choosing the visible tab does nothing,
     * and a position outside 0..4 makes get() throw. For example, going from 0 to 3 the first time
     * hides fragment 0 and adds fragment 3; going back shows fragment 0 again.
     */
    private void replaceFragment(int position) {
        if (lastShowPosition == position) return;
        transaction = getSupportFragmentManager().beginTransaction();
        // This is the current fragment
        transaction.hide(fragmentArray.get(lastShowPosition));
        // check if is new or first time added
        if (!fragmentArray.get(position).isAdded()) {
            transaction.add(R.id.realtabcontent, fragmentArray.get(position)).commitAllowingStateLoss();
        } else {
            transaction.show(fragmentArray.get(position)).commitAllowingStateLoss();
        }
        lastShowPosition = position;
    }

    /**
     * Moves the bar's selection first, then the fragment. If the bar's own listener also calls
     * replaceFragment, the second call finds lastShowPosition already equal and returns.
     */
    private void changeTab(int idx) {
        binding.navLayout.changeTab(idx);
        replaceFragment(idx);
    }

    /**
     * Back is handled on key down and always consumed. The video player gets the first chance, for
     * example to leave full screen. Otherwise a card or push launch finishes just this activity,
     * and a normal launch exits the whole app through CaijingApplication.ExitAPP. Other keys go to
     * the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            if (fromCard) {
                finish();
            } else {
                CaijingApplication.ExitAPP();
            }

            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Index in fragmentArray of the visible fragment. It starts at 0 to match the fragment that
     * initTabHost shows. The transaction field is reassigned on every replaceFragment call.
     */
    private int lastShowPosition = 0;
    FragmentTransaction transaction;

    /**
     * Routes a new intent on this screen. A push with a PushRedirectBean goes through
     * pushRedirect, and a push with only push_custom goes to PushOpenHelper and returns. Otherwise
     * main_tab picks the tab: 3 and 4 switch directly and post a ToChangeTabEvent (4 passes
     * sub_tab, or -1 when absent), while 0 and 2 first look up a column in the home tab. Every
     * path except the push_custom return then runs dealJump on the same intent, which checks its
     * own branches separately.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        PrintUtil.err("mymessage", "main ：onNewIntent");
        if (intent.getBooleanExtra("isPushMessage", false)) {
            PushRedirectBean pushRedirectBean = (PushRedirectBean) intent.getSerializableExtra("pushRedirectBean");
            if (pushRedirectBean != null) {
                pushRedirect(pushRedirectBean);
            } else if (!TextUtils.isEmpty(intent.getStringExtra("push_custom"))) {
                dealPushEvent(intent.getStringExtra("push_custom"), "");
                return;

            }
        } else {
            //选中的tab
            if (intent.getIntExtra("main_tab", -1) == 3) {//财经号
                changeTab(3);
                ToChangeTabEvent event = new ToChangeTabEvent();
                event.setPage("caijinghao");
                event.setIndex(0);
                EventBus.getDefault().post(event);
            } else if (intent.getIntExtra("main_tab", -1) == 4) {//视频
                changeTab(4);
                int index = intent.getIntExtra("sub_tab", -1);
                ToChangeTabEvent event = new ToChangeTabEvent();
                event.setPage("video");
                event.setIndex(index);
                EventBus.getDefault().post(event);
            } else if (intent.getIntExtra("main_tab", -1) == 0) {
                int index = -1;
                ArrayList<AppColumnsBean> columnsBeans = CaijingApplication.instance.getAppShowColumns();
                for (int i = 0; i < columnsBeans.size(); i++) {
                    AppColumnsBean columnsBean = columnsBeans.get(i);
                    if ("channel_brand".equals(columnsBean.getUniqueLabel())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    changeTab(0);
                    ToChangeTabEvent event = new ToChangeTabEvent();
                    event.setPage("home");
                    event.setIndex(index);
                    EventBus.getDefault().post(event);
                }
            } else if (intent.getIntExtra("main_tab", -1) == 2) {
                String tag = intent.getStringExtra("tag");
                if (!TextUtils.isEmpty(tag)) {
                    if (tag.equals("xinjiang")) {
                        if (CaijingApplication.instance.getAppStartBean().getBottomTabType() != 1) {

                            int index = -1;
                            ArrayList<AppColumnsBean> columnsBeans = CaijingApplication.instance.getAppShowColumns();
                            for (int i = 0; i < columnsBeans.size(); i++) {
                                AppColumnsBean columnsBean = columnsBeans.get(i);
                                if ("xinjiang".equals(columnsBean.getUniqueLabel())) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index != -1) {
                                changeTab(0);
                                ToChangeTabEvent event = new ToChangeTabEvent();
                                event.setPage("home");
                                event.setIndex(index);
                                EventBus.getDefault().post(event);
                            }
                        } else {
                            changeTab(2);
                        }
                    } else if (tag.equals("invest_daily")) {
                        if (CaijingApplication.instance.getAppStartBean().getBottomTabType() != 0) {
                            int index = -1;
                            ArrayList<AppColumnsBean> columnsBeans = CaijingApplication.instance.getAppShowColumns();
                            for (int i = 0; i < columnsBeans.size(); i++) {
                                AppColumnsBean columnsBean = columnsBeans.get(i);
                                if ("invest_daily".equals(columnsBean.getUniqueLabel())) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index != -1) {
                                changeTab(0);
                                ToChangeTabEvent event = new ToChangeTabEvent();
                                event.setPage("home");
                                event.setIndex(index);
                                EventBus.getDefault().post(event);
                            }
                        } else {
                            changeTab(2);
                        }
                    }
                }

            }
        }
        dealJump(intent);
    }

    /**
     * Handles both the launch intent (from initMData) and new intents. push_custom goes to the
     * push helper, and main_tab 3 opens caijinghao. Otherwise card_options comes from the extra,
     * or from the data URI's query when the extra is absent. Each known value selects a tab or
     * opens a page and sets fromCard. A null intent or an unknown value does nothing.
     */
    private void dealJump(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri uri = null;
        if (!TextUtils.isEmpty(intent.getStringExtra("push_custom"))) {
            dealPushEvent(intent.getStringExtra("push_custom"), "");
        } else if (intent.getIntExtra("main_tab", -1) == 3) {//财经号
            changeTab(3);
            ToChangeTabEvent event = new ToChangeTabEvent();
            event.setPage("caijinghao");
            event.setIndex(0);
            EventBus.getDefault().post(event);
        } else {
            // uri is assigned only when the extra is missing. So article_detail and login use URI
            // data only when card_options came from the URI. With the extra, article_detail opens
            // nothing and login starts without data.
            String card_options = intent.getStringExtra("card_options");
            if (card_options == null) {
                uri = intent.getData();
                if (uri != null) {
                    card_options = uri.getQueryParameter("card_options");
                }
            }
            // Card values map to bar indexes: home 0, magazine 1, investor 2, caijinghao 3, video
            // 4.
            if ("home".equals(card_options)) {
                fromCard = true;
                changeTab(0);
            } else if ("magazine".equals(card_options)) {
                fromCard = true;
                changeTab(1);
            } else if ("caijinghao".equals(card_options)) {
                fromCard = true;
                changeTab(3);
            } else if ("video".equals(card_options)) {
                fromCard = true;
                changeTab(4);
            } else if ("investor".equals(card_options)) {
                fromCard = true;
                changeTab(2);
            } else if ("article_detail".equals(card_options)) {
                fromCard = true;
                if (uri != null) {
                    // The article opens only when articleId is present and parses as an int. For
                    // example, 12345 opens, while 12a or a value beyond the int range is skipped.
                    String articleID = uri.getQueryParameter("articleId");
                    if (!TextUtils.isEmpty(articleID)
                            && isNum(articleID)) {
                        Intent article_intent = new Intent(MainActivity.this, NewsDetailActivity.class);
                        article_intent.putExtra("articleID", articleID);
                        startActivity(article_intent);
                    }
                }
            } else if ("login".equals(card_options)) {
                fromCard = true;
                Intent article_intent = new Intent(MainActivity.this, LoginActivity.class);
                if (uri != null) {
                    article_intent.setData(uri);
                }
                startActivity(article_intent);
            }
        }
    }

    /**
     * Returns true when the string parses as a Java int. "-7" passes, and "2147483648" (one above
     * the int maximum) fails. Null also fails, because parseInt throws NumberFormatException for
     * it. Each failure prints a stack trace.
     */
    private boolean isNum(String str) {
        try {
            Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Starts an activity in the com.teldevel package by class name. It copies articleid, columnId
     * and tab from the JSON (optString gives an empty string when a key is missing) and marks the
     * intent as a push. An empty class name does nothing; otherwise data must be non-null.
     */
    private void goToActivity(Intent intent, String className, JSONObject data) {
        if (!TextUtils.isEmpty(className)) {
            intent.setComponent(new ComponentName("com.teldevel", className));
            intent.putExtra("articleID", data.optString("articleid"));
            intent.putExtra("columnId", data.optString("columnId"));
            intent.putExtra("tab", data.optString("tab"));
            intent.putExtra("isPushMessage", true);
            startActivity(intent);
        }
    }

    /**
     * 推送内容跳转
     */
    private void pushRedirect(PushRedirectBean pushRedirectBean) {
        // Handles a push redirect by type: 1 tab, 2 brand detail, 3 column change event, 4 special
        // list, 5 article detail, 6 article live, 7 web page. Unknown types and a null data bean
        // are ignored.
        PushRedirectBean.DataBean dataBean = pushRedirectBean.getData();
        if (null != dataBean) {
            switch (dataBean.getType()) {
                case 1://首页
                    // Push tab numbers 1..5 map to bar indexes: 1 to 0, 2 to 1, both 3 and 4 to 3,
                    // and 5 to 4. Values outside 1..5 do nothing. Every handled tab sets fromCard.
                    int tab = dataBean.getTab();
                    if (tab > 0 && tab < 6) {
                        if (tab == 1) {//首页
                            fromCard = true;
                            changeTab(0);
                        } else if (tab == 2) {//杂志
                            fromCard = true;
                            changeTab(1);
                        } else if (tab == 4) {//财经号
                            fromCard = true;
                            changeTab(3);
                        } else if (tab == 5) {//视频
                            fromCard = true;
                            changeTab(4);
                        } else if (tab == 3) {
                            fromCard = true;
                            changeTab(3);
                        }
                    }

                    break;
                case 2://品牌详情
                    Intent intent = new Intent();
                    // Brand, special and live pages get the redirect id as a string. The article
                    // page in type 5 gets the getter's value unconverted, next to the column id
                    // and the push flag.
                    intent.putExtra("brand_id", dataBean.getRedirect_object_id() + "");
                    intent.setClass(this, WealthNewsBrandDetailActivity.class);
                    startActivity(intent);
                    break;
                case 3://专栏
                    // A column change is only posted as a NewsColumnChangeEvent carrying the
                    // column id. This method switches no tab for it.
                    NewsColumnChangeEvent newsColumnChangeEvent = new NewsColumnChangeEvent(dataBean.getColumn_id());
                    EventBus.getDefault().post(newsColumnChangeEvent);
                    break;
                case 4://专题列表页
                    Intent specialIntent = new Intent(this, SpecialsNewsListActivity.class);
                    specialIntent.putExtra("special_title", dataBean.getTitle());
                    specialIntent.putExtra("specialId", dataBean.getRedirect_object_id() + "");
                    startActivity(specialIntent);
                    break;
                case 5://文章详情
                    Intent newsDetailIntent = new Intent(this, NewsDetailActivity.class);
                    newsDetailIntent.putExtra("articleID", dataBean.getRedirect_object_id());
                    newsDetailIntent.putExtra("columnId", dataBean.getColumn_id());
                    newsDetailIntent.putExtra("isPushMessage", true);
                    startActivity(newsDetailIntent);
                    break;
                case 6://文章直播
                    Intent livingIntent = new Intent(this, ArticleLivingActivity.class);
                    livingIntent.putExtra("liveId", dataBean.getRedirect_object_id() + "");
                    startActivity(livingIntent);
                    break;
                case 7://webview
                    Intent webviewIntent = new Intent(this, WebViewActivity.class);
                    webviewIntent.putExtra("url", dataBean.getOpen_url());
                    startActivity(webviewIntent);
                    break;
            }
        }
    }


    /**
     * Tracks the PlaybackService connection only; the binder is not stored.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        playBind = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        playBind = false;
    }


    /**
     * Shows the voice bar with a refreshed image, or hides it. The title is refreshed in both
     * cases.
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
     * Reading mode from the preference news_text_bg, default 0. refreshNight treats 0 as light and
     * 2 as dark, while refreshBottom treats any non-zero value as dark.
     */
    int textBg;

    /**
     * Applies light or dark colours to the page background, message bubble, bar background and tab
     * text, then redraws the bar icons. For any value other than 0 or 2, the backgrounds and text
     * colours stay as they were, but refreshBottom still draws the dark icons.
     */
    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        voiceHelper.setVoiceTitle();
        if (textBg == 0) {
            binding.rlMainBg.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
            binding.layoutMsgFlow.setBackgroundResource(R.drawable.main_flow_pop);
            binding.navLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.tabhost_white_trans));
            if (isInvestTab) {
                binding.navLayout.refreshItem(2, R.drawable.btm_tab_invest_un, R.drawable.btm_tab_invest_selected, "投资日历");
            } else {
                binding.navLayout.refreshItem(2, R.drawable.btm_tab_xinjiang_un, R.drawable.btm_tab_xinjiang_selected, "新奖");
            }
            ColorStateList colorStateList = ContextCompat.getColorStateList(this, R.color.tab_colors_selector);
            binding.navLayout.setItemTextColor(colorStateList);
        } else if (textBg == 2) {
            binding.rlMainBg.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.layoutMsgFlow.setBackgroundResource(R.drawable.main_flow_pop_night);
            binding.navLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.tabhost_black_trans));
            if (isInvestTab) {
                binding.navLayout.refreshItem(2, R.drawable.btm_tab_invest_dark_un, R.drawable.btm_tab_invest_dark_selected, "投资日历");
            } else {
                binding.navLayout.refreshItem(2, R.drawable.btm_tab_xinjiang_dark_un, R.drawable.btm_tab_xinjiang_dark_selected, "新奖");
            }
            ColorStateList colorStateList = ContextCompat.getColorStateList(this, R.color.tab_colors_selector_dark);
            binding.navLayout.setItemTextColor(colorStateList);
        }
        refreshBottom();
    }

    /**
     * 1009 performs the shared video's start-button click whatever the result. 10011 installs the
     * cached apk only when the unknown-sources screen returns RESULT_OK. 10103 and 10104 are
     * forwarded to UMShareAPI. super runs last for every code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1009) {
            if (CaijingApplication.instance.VideoPlaying != null) {
                CaijingApplication.instance.VideoPlaying.startButton.performClick();
            }
        } else if (requestCode == 10011) {
            //安装未知应用来源的权限返回
            if (resultCode == RESULT_OK) {
                InstallApkCheck.installApk(this, InstallApkCheck.cacheApkName);
            }
        } else if (requestCode == 10103 || requestCode == 10104) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Unbinds the ad and playback services only when their flags show a live connection, inside a
     * try so a failed unbind does not skip the rest. It then resets the volume, releases the voice
     * helper, sets the shared video play state to 0 and unregisters the download receiver if one
     * was created.
     */
    @Override
    protected void onDestroy() {
        try {
            if (adBind) {
                unbindService(adConnection);
            }
            if (playBind) {
                unbindService(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BroadcastHelper.getInstance().resetVolume();
        voiceHelper.destroy();
        AppSingleInstance.VIDEO_PLAY_STATE = 0;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    /**
     * Runs the setup that onCreate's later steps depend on. When RomUtil.isEmui() is true, it
     * checks the in-app payment environment and only logs the outcome. Without protocol consent it
     * shows a blocking dialog, and ads load only after consent. It then creates voiceHelper, sets
     * isInvestTab, resets the ad deep-back tab to 0, checks for updates, registers the minute-tick
     * receiver and may show the font guide.
     */
    @Override
    protected void initMView() {
        if (RomUtil.isEmui()) {
            connectHMSAgent();
            // 检查支付环境是否可用
            Task<IsEnvReadyResult> result = Iap.getIapClient(this).isEnvReady();
            result.addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
                @Override
                public void onSuccess(IsEnvReadyResult result) {
                    // Obtain the execution result.
                    PrintUtil.debug("env-iap", "country=" + result.getCountry() + "  carrier=" + result.getCarrierId());
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    PrintUtil.err("env-iap", e.getMessage());
                }
            }).addOnCompleteListener(new OnCompleteListener<IsEnvReadyResult>() {
                @Override
                public void onComplete(Task<IsEnvReadyResult> task) {
                    PrintUtil.debug("env-iap", "complete");
                }
            }).addOnCanceledListener(new OnCanceledListener() {
                @Override
                public void onCanceled() {
                    PrintUtil.debug("env-iap", "cancel");
                }
            });
        }

        // hookMac is applied before the consent dialog opens, and only the agree callback calls
        // closeHookMac.
        if (!SharedPreferencesOpt.isAgreeProto()) {
            HookMacUtil.hookMac(this);
            // The dialog callbacks, in order, open the privacy statement, open the user agreement,
            // agree, and decline. Agreeing records consent, resets the device id, fetches an OSS
            // token, hides the dialog, loads ads and starts push. Declining only shows a toast and
            // hides the dialog, so ads, push and the message counter stay off, and initMView shows
            // the dialog again next time it runs.
            DialogUtil.showForceUrlDialog(this, "", v -> {
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("url", CaijingApplication.instance.appStartBean.getPrivacy_statement());
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }, v -> {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", CaijingApplication.instance.appStartBean.getUser_agreement());
                intent.putExtra("title", "用户服务协议");
                startActivity(intent);
            }, v -> {
                HookMacUtil.closeHookMac();
                SharedPreferencesOpt.setAgreeProto(true);
                PublicUtils.resetDeviceId(this);
                OssHelper.getInstance().getOssToken();
                DialogUtil.hideForceUrlDialog();
                loadAd();
                CaijingApplication.instance.initPush();
            }, v -> {
                ToastUtils.showCustomToast(MainActivity.this, "建议充分阅读，让我们为您提供更全面的服务");
                DialogUtil.hideForceUrlDialog();
            });
        } else {
            loadAd();
        }

        // voiceHelper must exist before refreshNight and the lifecycle callbacks use it. A play
        // state of 2 or 3 shows the voice bar, and every other value hides it.
        voiceHelper = new VoiceHelper(this, binding.flVoice.flVoice);
        //检查是否开启了语音播放
        if (VoiceStreamHelper.getInstance().getPlayState() == 3
                || VoiceStreamHelper.getInstance().getPlayState() == 2) {
            showBottomMusic(true);
        } else {
            showBottomMusic(false);
        }

        // Bottom tab type 0 gives the investment calendar and any other value the selection tab.
        // onCreate's initTabHost and refreshNight read the result afterwards.
        isInvestTab = CaijingApplication.instance.getAppStartBean().getBottomTabType() == 0;//默认：1 新奖，0 投资日历
        SharedPreferencesUtils.set(Constants.AD_DEEP_BACK_TAB, 0);
        if (RomUtil.isEmui()) {
            checkHwUpdate();
        } else {
            checkUpdate();
        }

        // A new TimeChangeReceiver is registered each time this runs. ACTION_TIME_TICK is only
        // delivered to receivers registered in code, not to ones declared in the manifest.
        registerReceiver(
                new TimeChangeReceiver(),
                new IntentFilter(Intent.ACTION_TIME_TICK));

        if (SharedPreferencesOpt.showGuidingImg()) {
            binding.ivChangeFont.setVisibility(View.VISIBLE);
            binding.ivChangeFontBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * On a tab change, the bar listener swaps the fragment, logs an extra analytics event for tabs
     * 3 and 4, stops all videos and logs the item's tag. Reselecting tab 0, 3 or 4 posts that
     * tab's refresh event (3 and 4 also log analytics); reselecting 1 or 2 does nothing.
     */
    @Override
    protected void initMListener() {
        binding.navLayout.setOnTabChangeListener(new CJBottomNavLayout.TabChangeListener() {
            @Override
            public void onTabChange(int idx, int lastIdx) {

                if (idx == 0) {
                    replaceFragment(0);
                } else if (idx == 1) {
                    replaceFragment(1);
                } else if (idx == 2) {
                    replaceFragment(2);
                } else if (idx == 3) {
                    replaceFragment(3);
                    DataAnalyticsHelper.onEvent(MainActivity.this, Constants.CLICK_CAIJINGHAO_TAB, "财经号tab点击");
                } else if (idx == 4) {
                    replaceFragment(4);
                    DataAnalyticsHelper.onEvent(MainActivity.this, Constants.CLICK_VIDEO_TAB, "视频tab点击");
                }

                JCVideoPlayer.releaseAllVideos();

                DataAnalyticsHelper.onEvent(MainActivity.this, Constants.TAB_BAR_CLICK, binding.navLayout.getItemInfo(idx).getTagStr());
            }

            @Override
            public void onTabReSelect(int idx) {
                if (idx == 0) {
                    EventBus.getDefault().post(new TopRefleshEvent(0));
                } else if (idx == 3) {
                    EventBus.getDefault().post(new CaijingHaoRefreshEvent());
                    DataAnalyticsHelper.onEvent(MainActivity.this, Constants.CLICK_CAIJINGHAO_TAB, "财经号tab点击");
                } else if (idx == 4) {
                    EventBus.getDefault().post(new VideoMainEvent());
                    DataAnalyticsHelper.onEvent(MainActivity.this, Constants.CLICK_VIDEO_TAB, "视频tab点击");
                }
            }
        });

        // When logged in, tapping the unread bubble opens chat, hides the bubble and sets the
        // badge to "0" locally; the next MsgCountEvent sets it again from the server count.
        // Otherwise it opens login.
        binding.layoutMsgFlow.setOnClickListener(v -> {
            if (isLogin()) {
                startActivity(new Intent(this, ChatActivity.class));
                binding.layoutMsgFlow.setVisibility(View.GONE);
                binding.tvUnread.setText("0");
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        // The empty listener still makes the guide image clickable, so taps on it are consumed and
        // do not reach the views underneath.
        binding.ivChangeFont.setOnClickListener(v -> {
        });
        // Only this button dismisses the font guide and stores that it was shown, so initMView
        // will not show it again.
        binding.ivChangeFontBtn.setOnClickListener(v -> {
            binding.ivChangeFont.setVisibility(View.GONE);
            binding.ivChangeFontBtn.setVisibility(View.GONE);
            SharedPreferencesOpt.setShowGuidingImg(false);
        });
    }

    /**
     * Reads the theme saved in preferences and applies it at once, so the saved look appears
     * before getTopTheme's network reply arrives.
     */
    @Override
    protected void initMLocalData() {
        super.initMLocalData();
        topThemeBean = SharedPreferencesOpt.getTheme();
        loadTheme();
    }

    /**
     * Starts the message counter only with consent, applies the launch intent's card or push
     * options, requests a fresh theme and initialises the bar at index 0.
     */
    @Override
    protected void initMData() {
        if (SharedPreferencesOpt.isAgreeProto()) {
            startMsgCount();
        }
        dealJump(getIntent());

        getTopTheme();

        binding.navLayout.initIdx(0);
    }

    /**
     * A font change refreshes every view under the root and redraws the bar.
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
        refreshBottom();
    }


    /**
     * Drops an empty payload; otherwise PushOpenHelper handles the custom string with this
     * activity as the context.
     */
    private void dealPushEvent(String custom, String title) {
        if (!TextUtils.isEmpty(custom)) {
            PushOpenHelper.dealPush(this, custom, title);
        }
    }

    @Subscribe
    public void onEventMainThread(AliPushEvent event) {
        try {
            // The push extra must be JSON with a "custom" string. Invalid JSON or a missing key
            // throws inside the try, and the push is dropped after the trace is printed.
            JSONObject openJson = new JSONObject(event.getExtra());
            dealPushEvent(openJson.getString("custom"), event.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Intent for MsgCountService. It is created on the first delayed start and set to null after
     * logout stops the service, so the next login creates a new one.
     */
    Intent service;

    /**
     * A feedback_num of 0 hides the unread bubble; any other count shows it, so 3 shows "3". A
     * message with a non-empty image URL also opens an activity dialog, and clicking it navigates
     * to the message URL.
     */
    @Subscribe
    public void onEventMainThread(MsgCountEvent event) {
        if (event.getMsgInfo().getFeedback_num() == 0) {
            binding.layoutMsgFlow.setVisibility(View.GONE);
        } else {
            binding.layoutMsgFlow.setVisibility(View.VISIBLE);
            binding.tvUnread.setText(String.valueOf(event.getMsgInfo().getFeedback_num()));
        }
        if (event.getMsgInfo().getMessage() != null && !TextUtils.isEmpty(event.getMsgInfo().getMessage().getImage_url())) {
            DialogUtil.showActivityDialog(this, event.getMsgInfo().getMessage(),
                    v -> {
                        AppSingleInstance.getInstance().gotoTarget(MainActivity.this, event.getMsgInfo().getMessage().getUrl(), "", "", "", "");
                    });
        }
    }

    /**
     * On login, requestTime is stamped and popup activities are fetched at once without the
     * 30-minute check, then the message counter starts. On logout, the counter service is stopped
     * if it was started and the intent dropped; stop failures are only printed.
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        if (event.isLogin()) {
            requestTime = System.currentTimeMillis();
            showActivity = false;
            getPopupActivity();
            startMsgCount();
        } else if (event.isLogout()) {
            //停止计时
            try {
                if (service != null) {
                    stopService(service);
                }
                service = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 运营活动弹窗
     */
    private void getPopupActivity() {
        // Requests the current operation popups and ignores errors. A non-null response goes to
        // PopupHelper, and getData is assumed non-null.
        RequestGroup.getActivityPopup(this, new Callback<PopupActivityResult>() {
            @Override
            public PopupActivityResult parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), PopupActivityResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(PopupActivityResult response) {
                if (response != null) {
                    helper.dealActivityList(response.getData().getActivity_list());
                }
            }
        });
    }

    /**
     * Starts MsgCountService 2000 ms later through a post on the bar view, so the start runs on
     * the main thread. It never starts when Config.IS_IFLYTEK is set. Each start failure is
     * printed and swallowed.
     */
    private void startMsgCount() {
        binding.navLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!Config.IS_IFLYTEK) {
                        if (service == null) {
                            service = new Intent(MainActivity.this, MsgCountService.class);
                        }
                        if (android.os.Build.VERSION.SDK_INT >= 26) {
                            try {
                                startForegroundService(service);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                startService(service);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);

    }

    /**
     * Fetches the top theme. On error, subscribers still get a ThemeEvent with the current
     * topThemeBean. On success, a theme whose JSON differs from the saved one is saved and
     * applied, and an equal one is left untouched. A ThemeEvent follows every success, carrying
     * topThemeBean as loadTheme left it, which may be null.
     */
    private void getTopTheme() {
        RequestGroup.getTopTheme(this, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                return GsonUtil.fromJson(json, TopThemeBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("a", "a");
                EventBus.getDefault().post(new ThemeEvent(topThemeBean));
            }

            @Override
            public void onResponse(Object response) {
                // A reply that arrives after the activity is destroyed is dropped before it
                // touches views or preferences.
                if (isDestroyed()) return;
                topThemeBean = (TopThemeBean) response;
                // A missing reply, or one whose data reports noTheme, clears the saved theme;
                // loadTheme then keeps topThemeBean only if its data says show.
                if (topThemeBean == null || topThemeBean.getData().noTheme()) {
                    SharedPreferencesOpt.setTheme(null);
                    loadTheme();
                } else if (!GsonUtil.equalJson(SharedPreferencesOpt.getThemeStr(), GsonUtil.toJson(topThemeBean))) {
                    SharedPreferencesOpt.setTheme(topThemeBean);
                    loadTheme();
                }
                EventBus.getDefault().post(new ThemeEvent(topThemeBean));
            }
        });
    }

    /**
     * Pre-downloads the theme's images, then keeps the theme only if its data says show; otherwise
     * topThemeBean becomes null. A dropped theme is not redrawn here; the next refreshBottom, from
     * refreshNight or a font change, draws the default icons.
     */
    private void loadTheme() {
        preLoadImage();
        if (topThemeBean == null || !topThemeBean.getData().show()) {
            topThemeBean = null;
        } else {
            refreshBottom();
        }
    }

    /**
     * Downloads each light and dark image ahead of time under a fixed key, and dark keys carry a
     * dark suffix. refreshBottom later asks FileUtils.getPreImage for a cached copy by URL. Only
     * the tab 2 pair matching isInvestTab is fetched, so that flag must already be set. Column
     * images are keyed by column id, so column 15 gives column_img_15 and column_img_select_15.
     */
    private void preLoadImage() {
        if (topThemeBean == null || topThemeBean.getData().noTheme()) return;
        TopThemeBean.ThemeBean light = topThemeBean.getData().getTheme().getLight();
        TopThemeBean.ThemeBean dark = topThemeBean.getData().getTheme().getDark();
        if (light.hasData()) {
            FileUtils.preDownloadImage(this, light.getHeader_background_image(), "header_activity_bkg");
            FileUtils.preDownloadImage(this, light.getLogo_left(), "header_listen_icon");
            FileUtils.preDownloadImage(this, light.getHeader_nav_right_button_image(), "header_head");
            FileUtils.preDownloadImage(this, light.getTab_toutiao_icon(), "tab_home");
            FileUtils.preDownloadImage(this, light.getTab_toutiao_selected_icon(), "tab_home_selected");
            FileUtils.preDownloadImage(this, light.getTab_zazhi_icon(), "tab_magazine");
            FileUtils.preDownloadImage(this, light.getTab_zazhi_selected_icon(), "tab_magazine_selected");
            if (isInvestTab) {
                FileUtils.preDownloadImage(this, light.getTab_touzirili_icon(), "tab_invest");
                FileUtils.preDownloadImage(this, light.getTab_touzirili_selected_icon(), "tab_invest_selected");
            } else {
                FileUtils.preDownloadImage(this, light.getTab_xinjiang_icon(), "tab_xinjiang");
                FileUtils.preDownloadImage(this, light.getTab_xinjiang_selected_icon(), "tab_xinjiang_selected");
            }
            FileUtils.preDownloadImage(this, light.getTab_caijinghao_icon(), "tab_caijing");
            FileUtils.preDownloadImage(this, light.getTab_caijinghao_selected_icon(), "tab_caijing_selected");
            FileUtils.preDownloadImage(this, light.getTab_shipin_icon(), "tab_video");
            FileUtils.preDownloadImage(this, light.getTab_shipin_selected_icon(), "tab_video_selected");
            // getColumns must be non-null; an empty list simply skips the loop.
            if (light.getColumns().size() > 0) {
                for (TopThemeBean.Columns column : light.getColumns()) {
                    FileUtils.preDownloadImage(this, column.getColumn_image(), "column_img_" + column.getColumn_id());
                    FileUtils.preDownloadImage(this, column.getColumn_selected_image(), "column_img_select_" + column.getColumn_id());
                }
            }
        }
        if (dark.hasData()) {
            FileUtils.preDownloadImage(this, dark.getHeader_background_image(), "header_activity_bkg_dark");
            FileUtils.preDownloadImage(this, dark.getLogo_left(), "header_listen_icon_dark");
            FileUtils.preDownloadImage(this, dark.getHeader_nav_right_button_image(), "header_head_dark");
            FileUtils.preDownloadImage(this, dark.getTab_toutiao_icon(), "tab_home_dark");
            FileUtils.preDownloadImage(this, dark.getTab_toutiao_selected_icon(), "tab_home_dark_selected");
            FileUtils.preDownloadImage(this, dark.getTab_zazhi_icon(), "tab_magazine_dark");
            FileUtils.preDownloadImage(this, dark.getTab_zazhi_selected_icon(), "tab_magazine_dark_selected");
            if (isInvestTab) {
                FileUtils.preDownloadImage(this, dark.getTab_touzirili_icon(), "tab_invest_dark");
                FileUtils.preDownloadImage(this, dark.getTab_touzirili_selected_icon(), "tab_invest_dark_selected");
            } else {
                FileUtils.preDownloadImage(this, dark.getTab_xinjiang_icon(), "tab_xinjiang_dark");
                FileUtils.preDownloadImage(this, dark.getTab_xinjiang_selected_icon(), "tab_xinjiang_dark_selected");
            }
            FileUtils.preDownloadImage(this, dark.getTab_caijinghao_icon(), "tab_caijing_dark");
            FileUtils.preDownloadImage(this, dark.getTab_caijinghao_selected_icon(), "tab_caijing_dark_selected");
            FileUtils.preDownloadImage(this, dark.getTab_shipin_icon(), "tab_video_dark");
            FileUtils.preDownloadImage(this, dark.getTab_shipin_selected_icon(), "tab_video_dark_selected");
            if (dark.getColumns().size() > 0) {
                for (TopThemeBean.Columns column : dark.getColumns()) {
                    FileUtils.preDownloadImage(this, column.getColumn_image(), "column_img_dark_" + column.getColumn_id());
                    FileUtils.preDownloadImage(this, column.getColumn_selected_image(), "column_img_select_dark_" + column.getColumn_id());
                }
            }
        }
    }


    /**
     * Casts the binder to AppAdService.AdBinder, calls getAdService(1) and sets adBind, so
     * onDestroy unbinds only after a real connection.
     */
    public ServiceConnection adConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            AppAdService.AdBinder adBinder = (AppAdService.AdBinder) iBinder;
            adBinder.getAdService(1);
            adBind = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            adBind = false;
        }
    };

    /**
     * Binds the ad service and starts the app-start job with the application instance. It runs
     * only with consent, either directly from initMView or from the consent dialog's agree
     * callback.
     */
    private void loadAd() {
        Intent intent = new Intent(this, AppAdService.class);
        bindService(intent, adConnection, BIND_AUTO_CREATE);

        AppStartJobService.start(CaijingApplication.instance);
    }


    /**
     * Overrides a handler declared higher up the class hierarchy. A night-mode change reruns
     * refreshNight.
     */
    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    /**
     * Redraws all five bar items from one of four sources. Without a theme, it uses the default
     * light or dark drawables. With a theme whose chosen light or dark variant has data, it uses
     * theme images plus the selected and normal title colours. If that variant has no data, it
     * falls back to the defaults. textBg 0 picks light and anything else picks dark.
     */
    private void refreshBottom() {
        if (topThemeBean == null || topThemeBean.getData().noTheme()) {
            if (textBg == 0) {
                binding.navLayout.refreshItem(0, R.drawable.btm_tab_headline_un, R.drawable.btm_tab_headline_selected, "头条");
                binding.navLayout.refreshItem(1, R.drawable.btm_tab_magazine_un, R.drawable.btm_tab_magazine_selected, "杂志");
                if (isInvestTab) {
                    binding.navLayout.refreshItem(2, R.drawable.btm_tab_invest_un, R.drawable.btm_tab_invest_selected, "投资日历");
                } else {
                    binding.navLayout.refreshItem(2, R.drawable.btm_tab_xinjiang_un, R.drawable.btm_tab_xinjiang_selected, "新奖");
                }
                binding.navLayout.refreshItem(3, R.drawable.btm_tab_cjh_un, R.drawable.btm_tab_cjh_selected, "财经号");
                binding.navLayout.refreshItem(4, R.drawable.btm_tab_video_un, R.drawable.btm_tab_video_selected, "视频");
            } else {
                binding.navLayout.refreshItem(0, R.drawable.btm_tab_headline_dark_un, R.drawable.btm_tab_headline_dark_selected, "头条");
                binding.navLayout.refreshItem(1, R.drawable.btm_tab_magazine_dark_un, R.drawable.btm_tab_magazine_dark_selected, "杂志");
                if (isInvestTab) {
                    binding.navLayout.refreshItem(2, R.drawable.btm_tab_invest_dark_un, R.drawable.btm_tab_invest_dark_selected, "投资日历");
                } else {
                    binding.navLayout.refreshItem(2, R.drawable.btm_tab_xinjiang_dark_un, R.drawable.btm_tab_xinjiang_dark_selected, "新奖");
                }
                binding.navLayout.refreshItem(3, R.drawable.btm_tab_cjh_dark_un, R.drawable.btm_tab_cjh_dark_selected, "财经号");
                binding.navLayout.refreshItem(4, R.drawable.btm_tab_video_dark_un, R.drawable.btm_tab_video_dark_selected, "视频");
            }
        } else {
            if (textBg == 0) {
                TopThemeBean.ThemeBean light = topThemeBean.getData().getTheme().getLight();
                if (light.hasData()) {

                    //主页
                    String homeUrl = FileUtils.getPreImage(light.getTab_toutiao_icon());
                    String homeUrl_selected = FileUtils.getPreImage(light.getTab_toutiao_selected_icon());
                    // A cached local copy is preferred. When the unselected icon has none, both
                    // icons fall back to their remote URLs. Only the unselected lookup decides
                    // this, so a cached unselected icon with no cached selected one passes null
                    // for the selected image.
                    if (homeUrl == null) {
                        homeUrl_selected = light.getTab_toutiao_selected_icon();
                        homeUrl = light.getTab_toutiao_icon();
                    }
                    binding.navLayout.refreshItem(0, R.drawable.btm_tab_headline_un, homeUrl, homeUrl_selected,
                            light.getTab_selected_title_color(), light.getTab_title_color());

                    //杂志
                    String magazineUrl = FileUtils.getPreImage(light.getTab_zazhi_icon());
                    String magazineUrl_selected = FileUtils.getPreImage(light.getTab_zazhi_selected_icon());
                    if (magazineUrl == null) {
                        magazineUrl_selected = light.getTab_zazhi_selected_icon();
                        magazineUrl = light.getTab_zazhi_icon();
                    }
                    binding.navLayout.refreshItem(1, R.drawable.btm_tab_magazine_un, magazineUrl, magazineUrl_selected,
                            light.getTab_selected_title_color(), light.getTab_title_color());

                    //投资日历 or 新奖
                    if (isInvestTab) {
                        String preInvestmentUrl = FileUtils.getPreImage(light.getTab_touzirili_icon());
                        String preInvestmentUrl_selected = FileUtils.getPreImage(light.getTab_touzirili_selected_icon());
                        if (preInvestmentUrl == null) {
                            preInvestmentUrl_selected = light.getTab_touzirili_selected_icon();
                            preInvestmentUrl = light.getTab_touzirili_icon();
                        }
                        binding.navLayout.refreshItem(2, R.drawable.btm_tab_invest_un, preInvestmentUrl, preInvestmentUrl_selected,
                                light.getTab_selected_title_color(), light.getTab_title_color());
                    } else {
                        String preInvestmentUrl = FileUtils.getPreImage(light.getTab_xinjiang_icon());
                        String preInvestmentUrl_selected = FileUtils.getPreImage(light.getTab_xinjiang_selected_icon());
                        if (preInvestmentUrl == null) {
                            preInvestmentUrl_selected = light.getTab_xinjiang_selected_icon();
                            preInvestmentUrl = light.getTab_xinjiang_icon();
                        }
                        binding.navLayout.refreshItem(2, R.drawable.btm_tab_xinjiang_un, preInvestmentUrl, preInvestmentUrl_selected,
                                light.getTab_selected_title_color(), light.getTab_title_color());
                    }


                    //财经
                    String caijinghaoUrl = FileUtils.getPreImage(light.getTab_caijinghao_icon());
                    String caijinghaoUrl_selected = FileUtils.getPreImage(light.getTab_caijinghao_selected_icon());
                    if (caijinghaoUrl == null) {
                        caijinghaoUrl_selected = light.getTab_caijinghao_selected_icon();
                        caijinghaoUrl = light.getTab_caijinghao_icon();
                    }
                    binding.navLayout.refreshItem(3, R.drawable.btm_tab_cjh_un, caijinghaoUrl, caijinghaoUrl_selected,
                            light.getTab_selected_title_color(), light.getTab_title_color());

                    //视频
                    String videoUrl = FileUtils.getPreImage(light.getTab_shipin_icon());
                    String videoUrl_selected = FileUtils.getPreImage(light.getTab_shipin_selected_icon());
                    if (videoUrl == null) {
                        videoUrl_selected = light.getTab_shipin_selected_icon();
                        videoUrl = light.getTab_shipin_icon();
                    }
                    binding.navLayout.refreshItem(4, R.drawable.btm_tab_video_un, videoUrl, videoUrl_selected,
                            light.getTab_selected_title_color(), light.getTab_title_color());

                }else{
                    binding.navLayout.refreshItem(0, R.drawable.btm_tab_headline_un, R.drawable.btm_tab_headline_selected, "头条");
                    binding.navLayout.refreshItem(1, R.drawable.btm_tab_magazine_un, R.drawable.btm_tab_magazine_selected, "杂志");
                    if (isInvestTab) {
                        binding.navLayout.refreshItem(2, R.drawable.btm_tab_invest_un, R.drawable.btm_tab_invest_selected, "投资日历");
                    } else {
                        binding.navLayout.refreshItem(2, R.drawable.btm_tab_xinjiang_un, R.drawable.btm_tab_xinjiang_selected, "新奖");
                    }
                    binding.navLayout.refreshItem(3, R.drawable.btm_tab_cjh_un, R.drawable.btm_tab_cjh_selected, "财经号");
                    binding.navLayout.refreshItem(4, R.drawable.btm_tab_video_un, R.drawable.btm_tab_video_selected, "视频");
                }


            } else {
                TopThemeBean.ThemeBean dark = topThemeBean.getData().getTheme().getDark();
                if (dark.hasData()) {

                    //主页
                    String homeUrl = FileUtils.getPreImage(dark.getTab_toutiao_icon());
                    String homeUrl_selected = FileUtils.getPreImage(dark.getTab_toutiao_selected_icon());
                    if (homeUrl == null) {
                        homeUrl_selected = dark.getTab_toutiao_selected_icon();
                        homeUrl = dark.getTab_toutiao_icon();
                    }
                    binding.navLayout.refreshItem(0, R.drawable.btm_tab_headline_dark_un, homeUrl, homeUrl_selected,
                            dark.getTab_selected_title_color(), dark.getTab_title_color());

                    //杂志
                    String magazineUrl = FileUtils.getPreImage(dark.getTab_zazhi_icon());
                    String magazineUrl_selected = FileUtils.getPreImage(dark.getTab_zazhi_selected_icon());
                    if (magazineUrl == null) {
                        magazineUrl_selected = dark.getTab_zazhi_selected_icon();
                        magazineUrl = dark.getTab_zazhi_icon();
                    }
                    binding.navLayout.refreshItem(1, R.drawable.btm_tab_magazine_dark_un, magazineUrl, magazineUrl_selected,
                            dark.getTab_selected_title_color(), dark.getTab_title_color());

                    //投资日历 or 新奖
                    if (isInvestTab) {
                        String preInvestmentUrl = FileUtils.getPreImage(dark.getTab_touzirili_icon());
                        String preInvestmentUrl_selected = FileUtils.getPreImage(dark.getTab_touzirili_selected_icon());
                        if (preInvestmentUrl == null) {
                            preInvestmentUrl_selected = dark.getTab_touzirili_selected_icon();
                            preInvestmentUrl = dark.getTab_touzirili_icon();
                        }
                        binding.navLayout.refreshItem(2, R.drawable.btm_tab_invest_dark_un, preInvestmentUrl, preInvestmentUrl_selected,
                                dark.getTab_selected_title_color(), dark.getTab_title_color());
                    } else {
                        String preInvestmentUrl = FileUtils.getPreImage(dark.getTab_xinjiang_icon());
                        String preInvestmentUrl_selected = FileUtils.getPreImage(dark.getTab_xinjiang_selected_icon());
                        if (preInvestmentUrl == null) {
                            preInvestmentUrl_selected = dark.getTab_xinjiang_selected_icon();
                            preInvestmentUrl = dark.getTab_xinjiang_icon();
                        }
                        binding.navLayout.refreshItem(2, R.drawable.btm_tab_xinjiang_dark_un, preInvestmentUrl, preInvestmentUrl_selected,
                                dark.getTab_selected_title_color(), dark.getTab_title_color());
                    }

                    //财经
                    String caijinghaoUrl = FileUtils.getPreImage(dark.getTab_caijinghao_icon());
                    String caijinghaoUrl_selected = FileUtils.getPreImage(dark.getTab_caijinghao_selected_icon());
                    if (caijinghaoUrl == null) {
                        caijinghaoUrl_selected = dark.getTab_caijinghao_selected_icon();
                        caijinghaoUrl = dark.getTab_caijinghao_icon();
                    }
                    binding.navLayout.refreshItem(3, R.drawable.btm_tab_cjh_dark_un, caijinghaoUrl, caijinghaoUrl_selected,
                            dark.getTab_selected_title_color(), dark.getTab_title_color());

                    //视频
                    String videoUrl = FileUtils.getPreImage(dark.getTab_shipin_icon());
                    String videoUrl_selected = FileUtils.getPreImage(dark.getTab_shipin_selected_icon());
                    if (videoUrl == null) {
                        videoUrl_selected = dark.getTab_shipin_selected_icon();
                        videoUrl = dark.getTab_shipin_icon();
                    }
                    binding.navLayout.refreshItem(4, R.drawable.btm_tab_video_dark_un, videoUrl, videoUrl_selected,
                            dark.getTab_selected_title_color(), dark.getTab_title_color());
                } else {
                    binding.navLayout.refreshItem(0, R.drawable.btm_tab_headline_dark_un, R.drawable.btm_tab_headline_dark_selected, "头条");
                    binding.navLayout.refreshItem(1, R.drawable.btm_tab_magazine_dark_un, R.drawable.btm_tab_magazine_dark_selected, "杂志");
                    if (isInvestTab) {
                        binding.navLayout.refreshItem(2, R.drawable.btm_tab_invest_dark_un, R.drawable.btm_tab_invest_dark_selected, "投资日历");
                    } else {
                        binding.navLayout.refreshItem(2, R.drawable.btm_tab_xinjiang_dark_un, R.drawable.btm_tab_xinjiang_dark_selected, "新奖");
                    }
                    binding.navLayout.refreshItem(3, R.drawable.btm_tab_cjh_dark_un, R.drawable.btm_tab_cjh_dark_selected, "财经号");
                    binding.navLayout.refreshItem(4, R.drawable.btm_tab_video_dark_un, R.drawable.btm_tab_video_dark_selected, "视频");
                }
            }
        }
    }

    private void changeIdxIcon(boolean selected, int idx, ImgLoadListener listener) {
    }

    /**
     * Only position 4, the video tab, is handled; every other position is ignored.
     */
    @Subscribe
    public void onEventMainThread(MainTabEvent event) {
        if (event.getCurPosition() == 4) {
            changeTab(4);
        }
    }

    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        showBottomMusic(event.isShow());
        runOnUiThread(() -> voiceHelper.start());
    }


    /**
     * Replaces a menu item's title with a span over the whole text. Font style 0 uses the app's
     * normal typeface and any other style Typeface.DEFAULT. Without a theme, the colour is the
     * default colour of the light or dark tab selector; with a theme it is the selected or normal
     * title colour, depending on isCurrent. Theme colours go through Color.parseColor, which
     * throws IllegalArgumentException for a malformed string such as "red1".
     */
    private void applyFontToMenuItem(MenuItem mi, TopThemeBean.ThemeBean theme, boolean isCurrent, boolean isDark) {
        // 获取MenuItem中的内容
        SpannableString spannableString = new SpannableString(mi.getTitle());

        // 修改字体样式
        spannableString.setSpan(isDark ?
                        SharedPreferencesOpt.getFontStyle() == 0 ?
                                theme == null ?
                                        new CustomTypeFaceSpan("", CaijingApplication.instance.typefaceNormal, ContextCompat.getColor(this, R.color.tab_colors_selector_dark)) :
                                        isCurrent ?
                                                new CustomTypeFaceSpan("", CaijingApplication.instance.typefaceNormal, Color.parseColor(theme.getTab_selected_title_color())) :
                                                new CustomTypeFaceSpan("", CaijingApplication.instance.typefaceNormal, Color.parseColor(theme.getTab_title_color()))
                                :
                                theme == null ?
                                        new CustomTypeFaceSpan("", Typeface.DEFAULT, ContextCompat.getColor(this, R.color.tab_colors_selector_dark)) :
                                        isCurrent ?
                                                new CustomTypeFaceSpan("", Typeface.DEFAULT, Color.parseColor(theme.getTab_selected_title_color())) :
                                                new CustomTypeFaceSpan("", Typeface.DEFAULT, Color.parseColor(theme.getTab_title_color()))
                        :
                        SharedPreferencesOpt.getFontStyle() == 0 ?
                                theme == null ?
                                        new CustomTypeFaceSpan("", CaijingApplication.instance.typefaceNormal, ContextCompat.getColor(this, R.color.tab_colors_selector)) :
                                        isCurrent ?
                                                new CustomTypeFaceSpan("", CaijingApplication.instance.typefaceNormal, Color.parseColor(theme.getTab_selected_title_color())) :
                                                new CustomTypeFaceSpan("", CaijingApplication.instance.typefaceNormal, Color.parseColor(theme.getTab_title_color()))
                                :
                                theme == null ?
                                        new CustomTypeFaceSpan("", Typeface.DEFAULT, ContextCompat.getColor(this, R.color.tab_colors_selector)) :
                                        isCurrent ?
                                                new CustomTypeFaceSpan("", Typeface.DEFAULT, Color.parseColor(theme.getTab_selected_title_color())) :
                                                new CustomTypeFaceSpan("", Typeface.DEFAULT, Color.parseColor(theme.getTab_title_color()))

                , 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // 菜单设置新的title
        mi.setTitle(spannableString);
    }
}
