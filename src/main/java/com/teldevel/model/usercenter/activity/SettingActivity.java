/*
 * Settings screen that shows and edits user preferences: the push toggle, article text size, day
 * or night colours and label weight. It also clears the app's on-disk cache, opens the privacy and
 * agreement pages, checks for and downloads app updates, logs the user out, and lets developers
 * switch between online and test APIs. Cache sizing and deletion run on plain worker threads,
 * which report back through the WeakHandler with message codes 100 and 101 instead of touching
 * views themselves. Colours are applied by refreshNight, first from the stored background value in
 * initMView and again in onResume from the system or stored mode. Logout and update checks go
 * through RequestGroup callbacks that parse JSON into beans, and the download-complete receiver
 * registered during an update stays registered until onDestroy.
 */
package com.teldevel.model.usercenter.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.AppUpdateBean;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivitySettingBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.UpdateAPPEvent;
import com.teldevel.helper.EventHelper;
import com.teldevel.model.usercenter.adapter.SettingTxtSizeListAdapter;
import com.teldevel.service.ApkDownloadService;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.InstallApkCheck;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.common.Constants;
import com.secc.library.android.utils.PhoneInfoUtils;
import com.secc.library.android.view.materialdialog.MaterialDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Settings activity on top of ToolBarActivity. It hands its view tree to the base class through
 * getPageLayout and its toolbar title through getBarTitleString.
 */
public class SettingActivity extends ToolBarActivity {
    /**
     * View binding inflated in initMBinding. Every other method reaches its views through this
     * field, so it must be set before initMView, initMData or refreshNight run.
     */
    ActivitySettingBinding binding;
    /**
     * 退出登录弹窗
     */
    private MaterialDialog logoutDialog;
    /**
     * Created only when an update download starts and null until then, which is why onDestroy
     * checks it before unregistering.
     */
    private BroadcastReceiver receiver;
    /**
     * Stored "news_text_bg" value read in initMView. A value of 0 picks the light background for
     * the text-size dialog, and any other value picks the night one.
     */
    int textBg;
    /**
     * Developer API choice: 0 means online and 1 means test, the same encoding as the stored
     * "test-api" key.
     */
    private int apiEnv = 0;

    /**
     * Receives results from the two worker threads. what 100 carries the "cachesize" string from
     * getCacheSize, and what 101 carries the "isCleanSuccess" boolean from deleteImageCache.
     */
    WeakHandler handler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // The label shows the string exactly as FileUtils.getFolderSize formatted it.
                    binding.settingCacheSize.setText(msg.getData().getString("cachesize"));
                    break;
                case 101:
                    if (msg.getData().getBoolean("isCleanSuccess")) {
                        showToast("缓存已清理");
                        // After a successful clean the label is set straight to "0B" rather than
                        // measured again.
                        binding.settingCacheSize.setText("0B");
                    } else {
                        showToast("清理失败，请重试！");
                    }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMData writes to views through binding, so binding must already be inflated by the
        // time this line runs.
        initMData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a mode picked in NightModeActivity shows as soon
        // as the user comes back. When following the system, night maps to mode 2 and day to mode
        // 0. Otherwise the stored mode is used, and any value other than 0 or 2 leaves the colours
        // as they are.
        if (SharedPreferencesOpt.isFollowSystemMode()) {
            refreshNight(PublicUtils.isNightMode(this) ? 2 : 0);
        } else {
            refreshNight(SharedPreferencesOpt.getNightMode());
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver exists only if an update download was started from this screen.
        if (receiver != null) unregisterReceiver(receiver);
        // Dropping queued messages keeps a late result from a cache thread from writing to views
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {

        // The switch starts from the stored push preference. Turning the push channel on or off
        // happens only in the switch's change listener.
        if (SharedPreferencesOpt.isPushMessage()) { // 是否接受推送通知
            binding.switchPush.setChecked(true);
        } else {
            binding.switchPush.setChecked(false);
        }
        // initTxtSize also writes the value back to preferences. The default 0 shows "小".
        initTxtSize((Integer) SharedPreferencesUtils.get("news_text_size", 0));
        textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
        // The stored background value is passed in as a night mode: 0 is light, 2 is dark, and
        // anything else changes nothing. onResume applies its own mode afterwards.
        refreshNight(textBg);
        // The developer section appears when either the static develop flag or the stored test
        // mode is on. A stored "test-api" of 0 checks the online button and 1 checks the test
        // button and sets apiEnv to 1. Any other value checks neither and leaves apiEnv at 0.
        if (Constants.DEVELOP_MODE || (boolean) SharedPreferencesUtils.get("is_test_mode", false)) {
            binding.rlSettingFlow.setVisibility(View.VISIBLE);
            int apiPort = (int) SharedPreferencesUtils.get("test-api", 0);
            if (apiPort == 0) {
                binding.rbOnline.setChecked(true);
            } else if (apiPort == 1) {
                binding.rbTest.setChecked(true);
                apiEnv = 1;
            }
        }
        // 定制版隐藏版本更新和夜间模式
        if (Config.IS_IFLYTEK) {
            // This Config flag is also flipped by a long press on the text-size row, but
            // visibility is only decided here when the view is set up.
            binding.rlSettingUpdate.setVisibility(View.GONE);
            binding.rlSettingNight.setVisibility(View.GONE);
        }
        // A font style of 0 makes every listed row label bold, and any other value uses normal
        // weight.
        if (SharedPreferencesOpt.getFontStyle() == 0) {
            binding.settingUserinfo.setTypeface(Typeface.DEFAULT_BOLD);
            binding.settingAccount.setTypeface(Typeface.DEFAULT_BOLD);
            binding.settingPush.setTypeface(Typeface.DEFAULT_BOLD);
            binding.settingFont.setTypeface(Typeface.DEFAULT_BOLD);
            binding.settingFontstyle.setTypeface(Typeface.DEFAULT_BOLD);
            binding.settingDayNight.setTypeface(Typeface.DEFAULT_BOLD);
            binding.settingCache.setTypeface(Typeface.DEFAULT_BOLD);
            binding.settingPrivate.setTypeface(Typeface.DEFAULT_BOLD);
            binding.settingService.setTypeface(Typeface.DEFAULT_BOLD);
            binding.settingScore.setTypeface(Typeface.DEFAULT_BOLD);
            binding.settingCheckUpdate.setTypeface(Typeface.DEFAULT_BOLD);
            binding.settingAbout.setTypeface(Typeface.DEFAULT_BOLD);
            binding.btnLogoutTxt.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            binding.settingUserinfo.setTypeface(Typeface.DEFAULT);
            binding.settingAccount.setTypeface(Typeface.DEFAULT);
            binding.settingPush.setTypeface(Typeface.DEFAULT);
            binding.settingFont.setTypeface(Typeface.DEFAULT);
            binding.settingFontstyle.setTypeface(Typeface.DEFAULT);
            binding.settingDayNight.setTypeface(Typeface.DEFAULT);
            binding.settingCache.setTypeface(Typeface.DEFAULT);
            binding.settingPrivate.setTypeface(Typeface.DEFAULT);
            binding.settingService.setTypeface(Typeface.DEFAULT);
            binding.settingScore.setTypeface(Typeface.DEFAULT);
            binding.settingCheckUpdate.setTypeface(Typeface.DEFAULT);
            binding.settingAbout.setTypeface(Typeface.DEFAULT);
            binding.btnLogoutTxt.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    protected void initMListener() {
        /**接收推送消息**/
        binding.rlSettingPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.switchPush.isChecked()) {
                    binding.switchPush.setChecked(false);
                } else {
                    binding.switchPush.setChecked(true);
                }
            }
        });
        //个人信息
        binding.rlSettingUserinfo.setOnClickListener(v -> {
            // A logged-out user is sent to login with request code 1101. onActivityResult opens
            // UserInfoActivity once that login returns RESULT_OK.
            if (isLogin()) {
                startActivity(new Intent(this, UserInfoActivity.class));
            } else
                startActivityForResult(new Intent(this, LoginActivity.class), 1101);
        });
        //账号管理
        binding.rlSettingAccount.setOnClickListener(v -> {
            // Same pattern with request code 1100, which leads to AccountActivity after a
            // successful login.
            if (isLogin()) {
                startActivity(new Intent(this, AccountActivity.class));
            } else
                startActivityForResult(new Intent(this, LoginActivity.class), 1100);
        });
        //设置状态监听
        binding.switchPush.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The preference is written first, then the cloud push channel is turned on or off to
            // match. Both callbacks ignore the outcome.
            CloudPushService pushService = PushServiceFactory.getCloudPushService();
            if (isChecked) {
                SharedPreferencesOpt.setPushMessage(true);
                pushService.turnOnPushChannel(new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                    }
                });
            } else {
                SharedPreferencesOpt.setPushMessage(false);
                pushService.turnOffPushChannel(new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {

                    }
                });
            }

        });
        // 夜间模式
        binding.rlSettingNight.setOnClickListener(v -> startActivity(new Intent(this, NightModeActivity.class)));
        //字体
        binding.rlSettingTxtstyle.setOnClickListener(v -> startActivity(new Intent(this, FontSettingActivity.class)));
        //字体大小
        binding.rlSettingTxtsize.setOnClickListener(v -> {
            // The picker is rebuilt on every tap. Its labels come from R.array.txt_size_lab, and a
            // row's position is the size index that gets stored.
            List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.txt_size_lab));
            SettingTxtSizeListAdapter adapter = new SettingTxtSizeListAdapter(this, stringList);
            ListView listView = new ListView(this);
            listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listView.setDividerHeight(0);
            listView.setAdapter(adapter);
            MaterialDialog alert = new MaterialDialog(this)
                    .setTitle("正文字体大小")
                    .setContentView(listView);
            alert.setCanceledOnTouchOutside(true);
            // textBg is read once in initMView, so the dialog colour follows that value and not
            // later onResume mode changes.
            if (textBg == 0) {
                alert.setBackgroundResource(R.drawable.background_white4);
            } else {
                alert.setBackgroundResource(R.drawable.background_white4_night);
            }
            alert.show();
            // Positions 0 to 3 map directly to sizes. For example, tapping the third row (position
            // 2) stores 2 and shows "大". Any other position only dismisses the dialog.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            initTxtSize(0);
                            break;
                        case 1:
                            initTxtSize(1);
                            break;
                        case 2:
                            initTxtSize(2);
                            break;
                        case 3:
                            initTxtSize(3);
                            break;
                        default:
                            break;
                    }
                    alert.dismiss();
                }
            });
        });
        // 隐私政策
        binding.rlSettingPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL comes from app start data. If that bean is null the tap does nothing.
                if (CaijingApplication.instance.appStartBean != null) {
                    Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                    intent.putExtra("url", CaijingApplication.instance.appStartBean.getPrivacy_statement());
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
            }
        });

        // A long press on the privacy row opens ErrorUrlsActivity instead. Returning true stops
        // the normal click from also firing.
        binding.rlSettingPrivate.setOnLongClickListener(v -> {
            jump(ErrorUrlsActivity.class);
            return true;
        });

        // 用户协议
        binding.rlSettingService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CaijingApplication.instance.appStartBean != null) {
                    Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                    intent.putExtra("url", CaijingApplication.instance.appStartBean.getUser_agreement());
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
            }
        });
        //关于我们
        binding.rlSettingAbout.setOnClickListener(v -> {
            // The push id is copied to the clipboard before About opens. Any failure is only
            // logged, so navigation still happens.
            try {
                PublicUtils.copyToClipboard(this, PublicUtils.getPushId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            jump(AboutActivity.class);
        });
        binding.rlSettingAbout.setOnLongClickListener(v -> {
            // Toggles the static developer flag in memory. Turning it off also stores "test-api"
            // as 0 and hides the section. Turning it on only shows the section and leaves stored
            // preferences unchanged.
            if (Constants.DEVELOP_MODE) {
                Constants.DEVELOP_MODE = false;
                SharedPreferencesUtils.set("test-api", 0);
                binding.rlSettingFlow.setVisibility(View.GONE);
            } else {
                Constants.DEVELOP_MODE = true;
                binding.rlSettingFlow.setVisibility(View.VISIBLE);
            }
            return true;
        });
        // 打赏
        binding.rlSettingDashang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    intent.setData(Uri.parse("http://www.amazon.cn/%E8%B4%A2%E7%BB%8F%E6%9D%82%E5%BF%97/dp/B006OGE5PU/ref=sr_1_1?s=mobile-apps&ie=UTF8&qid=1405585630&sr=1-1&keywords=%E8%B4%A2%E7%BB%8F"));
                    try {
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        //版本更新
        binding.rlSettingUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUpdate();
            }
        });
        //切换pad模式
        binding.rlSettingTxtsize.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Flips the Config flag, shows the new value and stores it under "is_black". The
                // update and night rows only hide or show when initMView runs again.
                Config.IS_IFLYTEK = !Config.IS_IFLYTEK;
                ToastUtils.showSimpleBottomToast("pad=" + Config.IS_IFLYTEK);
                SharedPreferencesUtils.set("is_black", Config.IS_IFLYTEK);
                return true;
            }
        });
        //切换测试版开关
        binding.rGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only records the choice. Nothing is stored until the confirm button is pressed.
                if (checkedId == R.id.rb_test) {
                    apiEnv = 1;
                } else if (checkedId == R.id.rb_online) {
                    apiEnv = 0;
                }
            }
        });
        //确定更换测试环境
        binding.tvSwitchOk.setOnClickListener(v -> {
            // apiEnv changes when the radio group fires. It is seeded from the stored "test-api" in
            // initMView, so confirming without touching the radio group keeps the shown environment.
            if (apiEnv == 0) {
                // Mode 0 turns developer mode off and stores the online API. Mode 1 turns it on
                // and stores the test API. initMView reads both keys back on the next start.
                Constants.DEVELOP_MODE = false;
                SharedPreferencesUtils.set("is_test_mode", false);
                SharedPreferencesUtils.set("test-api", 0);
            } else if (apiEnv == 1) {
                Constants.DEVELOP_MODE = true;
                SharedPreferencesUtils.set("is_test_mode", true);
                SharedPreferencesUtils.set("test-api", 1);
            }
            // Cached data and user info are cleared so the restarted process starts logged out
            // against the chosen environment.
            SharedPreferencesOpt.cleanCache();
            SharedPreferencesOpt.cleanUserInfo();
            ToastUtils.showCustomToast(this, "正在重启···");
            // The 1000 ms delay lets the restart toast appear before the process is killed.
            binding.tvSwitchOk.postDelayed(() -> android.os.Process.killProcess(android.os.Process.myPid()), 1000);
        });

        //退出登录
        binding.btnLogout.setOnClickListener(view -> {
            // initMData already hides the button when logged out, and this check also makes the
            // click do nothing in that state.
            if (!isLogin()) return;
            // The dialog is built once and reused, with its texts and buttons set again on each
            // click.
            if (logoutDialog == null) {
                logoutDialog = new MaterialDialog(this);
            }
            logoutDialog.setTitle(getString(R.string.lab_hint))
                    .setMessage(getString(R.string.logout_hit))
                    .setPositiveButton(getString(R.string.lab_sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            logoutDialog.dismiss();
                            // The dialog is dismissed before logout, whose success path finishes
                            // this activity.
                            logout();
                        }
                    })
                    .setNegativeButton(getString(R.string.lab_cancle), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            logoutDialog.dismiss();
                        }
                    }).setCanceledOnTouchOutside(true).show();
        });
        binding.btnLogout.setOnLongClickListener(v -> {
            // The long press only ever sets this flag to true. Nothing on this screen sets it
            // back.
            Config.FOR_DEVELOPER = true;
            return true;
        });
        // 清理缓存
        binding.rlSettingCache.setOnClickListener(v -> {
            // Cached preferences are cleared at once, while file deletion runs on a worker thread
            // whose result arrives as message 101.
            SharedPreferencesOpt.cleanCache();
            deleteImageCache();
        });
    }

    private void deleteImageCache() {
        // Deletes the whole app root directory off the main thread. Both outcomes are reported to
        // the handler as what 101, with "isCleanSuccess" true on success and false when an
        // exception is caught.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //删除缓存目录
                    FileUtils.deleteDir(FileUtils.getAppRootPath());
                    Message msg = new Message();
                    msg.what = 101;
                    Bundle data = new Bundle();
                    data.putBoolean("isCleanSuccess", true);
                    msg.setData(data);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 101;
                    Bundle data = new Bundle();
                    data.putBoolean("isCleanSuccess", false);
                    msg.setData(data);
                    handler.sendMessage(msg);
                }
            }
        }
        ).start();
    }

    @Override
    protected void initMData() {
        //计算缓存的图片文件大小
        try {
            // getCacheSize only starts a thread, so this try covers starting it and not the size
            // calculation.
            getCacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //判断是否登录
        if (isLogin()) {
            // The nickname is shown only when both the user info and its data are non-null.
            // Otherwise the label keeps its layout text.
            UserInfoBean infoData = CaijingApplication.instance.getUserInfo();
            //是否登录显示
            if (isLogin()) {
                if (infoData != null && infoData.getData() != null) {
                    //设置用户名
                    binding.settingUserinfoName.setText(infoData.getData().getNickname());
                }
            }
            //退出登录显示
            binding.btnLogout.setVisibility(View.VISIBLE);
        } else {
            // Logged out: the name row reads "未登录" and the logout button is hidden.
            binding.settingUserinfoName.setText("未登录");
            binding.btnLogout.setVisibility(View.GONE);
        }
    }

    private void getCacheSize() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The formatted size string is sent to the handler as "cachesize" under what 100.
                String cache_size = FileUtils.getFolderSize(FileUtils.getAppRootPath());
                Message msg = new Message();
                msg.what = 100;
                Bundle data = new Bundle();
                data.putString("cachesize", cache_size);
                msg.setData(data);
                handler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the two row listeners. Any result other than RESULT_OK, such as
        // backing out of login, does nothing.
        if (requestCode == 1100) {
            if (resultCode == RESULT_OK) {
                startActivity(new Intent(this, AccountActivity.class));
            }
        } else if (requestCode == 1101) {
            if (resultCode == RESULT_OK) {
                startActivity(new Intent(this, UserInfoActivity.class));
            }
        }
    }


    /**
     * 退出登录
     */
    private void logout() {
        // Sends the stored user id to the logout request. onResponse clears local login state
        // without checking the parsed BaseBean, while onError only logs, leaving the user logged
        // in and the screen open.
        RequestGroup.logout(SharedPreferencesOpt.getUserId(), new com.secc.library.android.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                return GsonUtil.fromJson(data, BaseBean.class);
            }

            @Override
            public void onResponse(Object result) {
                // Local session is cleared, the balance is reset to "0.00", and EventHelper is
                // told about the logout before the screen closes.
                SharedPreferencesOpt.logout();
                SharedPreferencesOpt.setBalance("0.00");
                EventHelper.logout();
                finish();
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("", "" + e.getMessage());
            }


        });
    }


    /**
     * 检测APP更新
     */
    private void checkUpdate() {
        // Asks the server for the newest version using the device id. The parsed AppUpdateBean is
        // handed to onResponse, and errors are ignored.
        RequestGroup.checkAppUpdate(PublicUtils.getDeviceId(this), new com.secc.library.android.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                AppUpdateBean bean = GsonUtil.fromJson(data, AppUpdateBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Object result) {
                AppUpdateBean bean = (AppUpdateBean) result;
                if (bean != null) {

                    // Only a code of "200" is acted on. A null bean or any other code shows
                    // nothing. Null data shows the up-to-date toast, and null newest_info shows
                    // nothing.
                    if ("200".equals(bean.getCode())) {
                        AppUpdateBean.DataBean data = bean.getData();
                        if (data != null) {
                            AppUpdateBean.DataBean.NewestInfoBean newestInfoBean = data.getNewest_info();
                            if (newestInfoBean != null) {
                                // A dialog appears only when the server's version code is greater
                                // than the installed one. For example, server 120 against
                                // installed 118 shows it, while 118 against 118 shows "已是最新版本~".
                                if (newestInfoBean.getVersion_code() > PhoneInfoUtils.getAppVersion(SettingActivity.this)) {
                                    MaterialDialog materialDialog = new MaterialDialog(SettingActivity.this);
                                    materialDialog.setTitle("升级提示");
                                    materialDialog.setMessage(newestInfoBean.getDesc());
                                    materialDialog.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String package_url = newestInfoBean.getPackage_url();
                                            // Without storage permission, permission is requested
                                            // with code 2 and the dialog stays open. The user has
                                            // to tap confirm again once it is granted.
                                            if (ActivityCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                                //没有读写权限，申请权限。
                                                ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                                                return;
                                            }
                                            // With an empty package URL the tap does nothing and
                                            // the dialog stays open.
                                            if (!TextUtils.isEmpty(package_url)) {
                                                //下载并提示安装
                                                InstallApkCheck.cacheApkName = String.format(Locale.CHINA, "caijing%d", System.currentTimeMillis());
                                                ToastUtils.showShortToast(SettingActivity.this, "开始下载...");
                                                Intent intent = new Intent(SettingActivity.this, ApkDownloadService.class);
                                                intent.putExtra("url", package_url);
                                                intent.putExtra("apkName", InstallApkCheck.cacheApkName);
                                                //Android 8.0+ 不允许后台使用startService,使用startForegroundService
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                    try {

                                                        // A failure to start the service is only logged, and
                                                        // the receiver is still registered.
                                                        startForegroundService(intent);

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    startService(intent);
                                                }
                                                // When a download finishes, this posts an
                                                // UpdateAPPEvent carrying the saved APK name on
                                                // EventBus and stops the download service.
                                                receiver = new BroadcastReceiver() {
                                                    @Override
                                                    public void onReceive(Context context, Intent intent) {
                                                        UpdateAPPEvent event = new UpdateAPPEvent();
                                                        event.setApkName(InstallApkCheck.cacheApkName);
                                                        EventBus.getDefault().post(event);
                                                        stopService(new Intent(context, ApkDownloadService.class));
                                                    }
                                                };
                                                // Registered on each confirmed download. The field
                                                // only keeps the latest receiver, and onDestroy
                                                // unregisters it.
                                                registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                                                materialDialog.dismiss();
                                            }
                                        }
                                    });
                                    // is_force 1 turns the second button into "退出", which kills
                                    // the app. Other values give "取消", which only dismisses.
                                    // Together with the outside-touch rule below, a forced update
                                    // cannot be waved away.
                                    if (newestInfoBean.getIs_force() == 1) {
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
                                    //touchOutside 外部不可取消
                                    materialDialog.setCanceledOnTouchOutside(false);
                                    materialDialog.show();
                                } else {
                                    // Uses the application context, so the toast does not depend
                                    // on this activity.
                                    Toast.makeText(CaijingApplication.getContext(), "已是最新版本~", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(CaijingApplication.getContext(), "已是最新版本~", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }


    /**
     * 设置模式
     *
     * @param mode
     */
    private void refreshNight(int mode) {
        // Mode 0 paints the light theme and mode 2 the dark theme. Any other value, including 1,
        // leaves the colours untouched. Both branches recolour the same fourteen rows and fourteen
        // labels, so switching back and forth leaves nothing in the old colours.
        switch (mode) {
            // Light: white rows on default_bg, with labels in color_252525.
            case 0:
                refreshDark(false);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
                binding.rlSettingUserinfo.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingPush.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingAccount.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingTxtsize.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingTxtstyle.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingNight.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingCache.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingDashang.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingUpdate.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingPrivate.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingService.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingAbout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSettingFlow.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.btnLogout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.settingPush.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.settingAccount.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.settingFont.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.settingFontstyle.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.settingDayNight.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.settingScore.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.settingCheckUpdate.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.settingPrivate.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.settingService.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.settingAbout.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.btnLogoutTxt.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.tvTxtsizeZhong.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.settingUserinfo.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.settingCache.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                break;
            // Dark: night_mode_bkg rows on color_3C3C3C, with labels in color_96969E.
            case 2:
                refreshDark(true);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
                binding.rlSettingUserinfo.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlSettingPush.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlSettingAccount.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlSettingTxtsize.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlSettingTxtstyle.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlSettingNight.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlSettingCache.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlSettingDashang.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlSettingUpdate.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));

                binding.rlSettingAbout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlSettingPrivate.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlSettingService.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));

                binding.rlSettingFlow.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.btnLogout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.settingUserinfo.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.settingPush.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.settingAccount.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.settingFont.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.settingFontstyle.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.settingDayNight.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.settingScore.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.settingCheckUpdate.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.settingPrivate.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.settingService.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.settingAbout.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.btnLogoutTxt.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvTxtsizeZhong.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.settingCache.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));

                break;
            default:
                break;
        }
    }

    /**
     * Starts the given activity with no extras. Both the About tap and the privacy long press use
     * it.
     */
    public void jump(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    /**
     * Stores the size first, then sets the label: 0 is "小", 1 "中", 2 "大" and 3 "特大". A value
     * outside 0 to 3 is still stored but leaves the label unchanged.
     */
    private void initTxtSize(int txtsize) {
        SharedPreferencesUtils.set("news_text_size", txtsize);
        if (3 == txtsize) {
            binding.tvTxtsizeZhong.setText("特大");
        } else if (2 == txtsize) {
            binding.tvTxtsizeZhong.setText("大");
        } else if (1 == txtsize) {
            binding.tvTxtsizeZhong.setText("中");
        } else if (txtsize == 0) {
            binding.tvTxtsizeZhong.setText("小");
        }
    }

    /**
     * Does nothing. This screen reapplies night colours in onResume when it comes back into view.
     */
    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent e) {
        ViewUtil.refreshPage(binding.getRoot());
    }


    @Override
    public String getBarTitleString() {
        // Fixed toolbar title handed to ToolBarActivity.
        return "我的设置";
    }
}
