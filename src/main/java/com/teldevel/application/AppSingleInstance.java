/*
 * Acts as the app-wide helper that holds shared state and actions used across screens:
 * followed-account keys, saved video positions, the time of the last accepted navigation, and
 * routines for ads, audio playlists, purchases and URL routing. Ad lists, exclusion rules, the
 * monitor-URL dedup list and the route filter list all live on CaijingApplication.instance and are
 * read or changed here, so that object must exist before those methods run. The main path is
 * gotoTarget: a URL is debounced, matched against server filter entries, its ids are pulled out by
 * regex through getKeyId and getAllSatisfyStr, and a native screen opens through goToActivity,
 * with a web page as fallback. Network calls go through RequestGroup or OkHttpUtils callbacks that
 * parse JSON with GsonUtil and report through toasts, EventBus events or caller listeners. Ad
 * choice runs getAdInfo, then isExclusive and checkShowPositionAds, and showOnlyAd,
 * showDetailMedia or getPatchItemAd pick a single ad.
 */
package com.teldevel.application;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.teldevel.R;
import com.teldevel.activity.MaskActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.base.BaseBean;
import com.teldevel.bean.ActivityBean;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.ApiDeviceInfoBean;
import com.teldevel.bean.AppAdsBean;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.AppStartBean;
import com.teldevel.bean.BalanceBean;
import com.teldevel.bean.BrandlistBean;
import com.teldevel.bean.CommentCommitResult;
import com.teldevel.bean.CourseArticleBean;
import com.teldevel.bean.FilterUrlBean;
import com.teldevel.bean.GoodsBean;
import com.teldevel.bean.GoodsListModel;
import com.teldevel.bean.GoodsUnifyBean;
import com.teldevel.bean.OrderInfoBean;
import com.teldevel.bean.PlayUrlResult;
import com.teldevel.bean.ShareParamBean;
import com.teldevel.bean.VideoPlayStatusBean;
import com.teldevel.bean.VoiceStreamBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.helper.AliPayHelper;
import com.teldevel.helper.HwPayHelper;
import com.teldevel.helper.WxPayHelper;
import com.teldevel.listener.CommitCommentCallBack;
import com.teldevel.listener.PlayUrlCallback;
import com.teldevel.listener.PwErrorListener;
import com.teldevel.listener.SendStarCallBack;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.topnews.activity.AdvertDetailActivity;
import com.teldevel.model.topnews.activity.ArticleLivingActivity;
import com.teldevel.model.topnews.view.BalanceBottomView;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ZipUtil;
import com.teldevel.view.FontTextView;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.secc.library.android.common.Constants;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.okhttp.callback.FileCallBack;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.MD5;
import com.secc.library.android.utils.PhoneInfoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: APP 单例唯一
 */
public class AppSingleInstance {

    /**
     * 应用内关注的财经号
     */
    public static Set<String> cjhFollows = new HashSet<>();
    /**
     * Lazily created by getInstance and never reset; the private constructor leaves getInstance as
     * the only way to get it, so every caller shares the instance fields such as jumpTime and
     * list_videoplay_status.
     */
    private static AppSingleInstance appInstance;
    /**
     * Static, but assigned only inside getInstance when the singleton is first built, so it stays
     * null until some code has called getInstance at least once.
     */
    public static ShareParamBean shareParamBean;

    /**
     * Wall-clock milliseconds of the last navigation gotoTarget let through. It starts at 0, so on
     * the first call the elapsed time is far above the 1000 ms window and the call passes.
     */
    private long jumpTime;

    private AppSingleInstance() {

    }

    /**
     * Double-checked creation: the unlocked check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both saw null from each building an
     * instance and a fresh shareParamBean.
     */
    public static AppSingleInstance getInstance() {
        if (appInstance == null) {
            synchronized (AppSingleInstance.class) {
                if (appInstance == null) {
                    shareParamBean = new ShareParamBean();
                    appInstance = new AppSingleInstance();
                }
            }
        }
        return appInstance;
    }

    /**
     * Follow state is kept as string keys of the form "cjh_" plus the id, e.g. id 42 becomes
     * "cjh_42"; the remove and lookup methods build the same key, so the format has to change in
     * all three together. Adding the same id twice leaves one entry.
     */
    public void addCjhFollow(int id) {
        cjhFollows.add(String.format(Locale.CHINESE, "cjh_%d", id));
    }

    public void removeCjhFollowId(int id) {
        cjhFollows.remove(String.format(Locale.CHINESE, "cjh_%d", id));
    }

    /**
     * Returns true when the id is not followed, the negation of a lookup on the same "cjh_" key.
     */
    public boolean notContainFollowId(int id) {
        return !cjhFollows.contains(String.format(Locale.CHINESE, "cjh_%d", id));
    }

    /**
     * Fire-and-forget log: the parser returns null and both callbacks are empty, so neither
     * success nor failure reaches the caller. The user id is read from SharedPreferencesOpt at
     * call time and may be empty when nobody is logged in.
     */
    public void pushOpenLog(final String mFromPage, final String mLogType) {


        RequestGroup.pushOpenLog(mFromPage, mLogType, SharedPreferencesOpt.getUserId(), new Callback() {
            @Override
            public Object parseNetworkResponse(okhttp3.Response response) throws Exception {
                return null;
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * Refreshes the stored balance only when both a user id and a password are stored; otherwise
     * no request is made and no event is posted. PaySuccessEvent listeners hear about success, a
     * network error and an empty parse, but not about a non-200 reply.
     */
    public void getBalance(final Context context) {

        if (!TextUtils.isEmpty(SharedPreferencesOpt.getUserId())
                && !TextUtils.isEmpty(SharedPreferencesOpt.getPassword())) {
            RequestGroup.getBalance(context, new Callback() {
                @Override
                public Object parseNetworkResponse(okhttp3.Response response) throws Exception {
                    // The body is read once here; the BalanceBean that reaches onResponse is this
                    // parse result.
                    return GsonUtil.fromJson(response.body().string(), BalanceBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    EventBus.getDefault().post(new PaySuccessEvent());
                }

                @Override
                public void onResponse(Object response) {
                    BalanceBean balanceBean = (BalanceBean) response;
                    if (balanceBean == null) {
                        // As on a network error, listeners refresh with the last stored balance.
                        EventBus.getDefault().post(new PaySuccessEvent());
                    } else if ("200".equals(balanceBean.getCode())) {
                        // The numeric balance is turned into text by concatenating an empty string
                        // and saved before the event is posted, so listeners that read
                        // SharedPreferencesOpt see the new value.
                        SharedPreferencesOpt.setBalance(balanceBean.getData().getBalance() + "");
                        EventBus.getDefault().post(new PaySuccessEvent());
                    } else {
                        // Any code other than "200" shows the server message and posts no event,
                        // leaving the stored balance unchanged.
                        showToast(balanceBean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * toast提示
     *
     * @param message
     */
    protected void showToast(String message) {
        // Uses the application context, so the toast does not depend on an activity being alive.
        Toast.makeText(CaijingApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a device description from PhoneInfoUtils and CaijingApplication. Any exception throws
     * away whatever was filled so far and returns a new empty bean, so the result is never null
     * but may lack every field.
     */
    public ApiDeviceInfoBean initAppDeviceInfo() {
        ApiDeviceInfoBean appDeviceInfo = null;
        try {
            appDeviceInfo = new ApiDeviceInfoBean();
            //手机IMEI信息
            appDeviceInfo.setImei(CaijingApplication.getPhoneImei(CaijingApplication.getContext()));
            //手机系统版本
            appDeviceInfo.setM_os_v(PhoneInfoUtils.getPlatform());
            // MAC address and carrier are read only once isAgreeProto returns true; before that
            // those fields stay unset.
            if (SharedPreferencesOpt.isAgreeProto()) {
                appDeviceInfo.setMac(PhoneInfoUtils.getPhoneMacAddress());
                appDeviceInfo.setCarrier(PhoneInfoUtils.getInterpolate(CaijingApplication.getContext())
                );
            }
            //设备像素密度
            appDeviceInfo.setDensity(PhoneInfoUtils.getScreenDM(CaijingApplication.getContext()) + "");
            //设备宽度
            appDeviceInfo.setDevice_width(PhoneInfoUtils.getScreenWidth(CaijingApplication.getContext()) + "");
            //设备高度
            appDeviceInfo.setDevice_height(PhoneInfoUtils.getScreenHeight(CaijingApplication.getContext()) + "");
            //设备
            appDeviceInfo.setVendor(PhoneInfoUtils.getBrand());
            //机型
            appDeviceInfo.setModel(PhoneInfoUtils.getModel());
            //语言
            appDeviceInfo.setLanguage("zh-CN");

            /**
             * aaid获取过一次存进去
             */
            if (!TextUtils.isEmpty((String) SharedPreferencesUtils.get("aaid", ""))) {
                // A non-empty cached value under the key "aaid" is reused, so
                // PhoneInfoUtils.getAaid is not called again once a non-empty id has been stored.
                appDeviceInfo.setAaid(((String) SharedPreferencesUtils.get("aaid", "")));
            } else {
                String aaid = PhoneInfoUtils.getAaid();
                // The fetched value is stored even when empty; since the check above treats empty
                // as missing, an empty result is fetched again on the next call.
                SharedPreferencesUtils.set("aaid", aaid);
                appDeviceInfo.setAaid(aaid);
            }

        } catch (Exception mE) {
            mE.printStackTrace();
            appDeviceInfo = new ApiDeviceInfoBean();
        }
        return appDeviceInfo;
    }

    /**
     * Maps column goods into GoodsUnifyBean in input order, copying goods_id as text plus title,
     * charge name, price and id. The list must be non-null; an empty list gives an empty result.
     */
    public List<GoodsUnifyBean> getColumnGoods2GoodsUnifyBean(List<GoodsListModel> list) {
        List<GoodsUnifyBean> results = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GoodsUnifyBean goodsUnifyBean = new GoodsUnifyBean();
            goodsUnifyBean.setGoods_id(list.get(i).getGoods_id() + "");
            goodsUnifyBean.setTitle(list.get(i).getTitle());
            goodsUnifyBean.setCharge_name(list.get(i).getCharge_name());
            goodsUnifyBean.setPrice(list.get(i).getPrice());
            goodsUnifyBean.setId(list.get(i).getId());

            results.add(goodsUnifyBean);
        }

        return results;
    }

    /**
     * Same mapping for magazine goods from the start payload, except charge_name is not copied and
     * keeps GoodsUnifyBean's default.
     */
    public List<GoodsUnifyBean> getMagazineGoods2GoodsUnifyBean(List<AppStartBean.DataBean.GoodsInfo.MagazineBean> list) {
        List<GoodsUnifyBean> results = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GoodsUnifyBean goodsUnifyBean = new GoodsUnifyBean();
            goodsUnifyBean.setGoods_id(list.get(i).getGoods_id() + "");
            goodsUnifyBean.setTitle(list.get(i).getTitle());
            goodsUnifyBean.setPrice(list.get(i).getPrice());
            goodsUnifyBean.setId(list.get(i).getId());

            results.add(goodsUnifyBean);
        }

        return results;
    }

    /**
     * Brand variant: only goods_id, title and price are copied, price turned into text by
     * concatenation, so charge_name and id keep their defaults.
     */
    public List<GoodsUnifyBean> getBrandGoods2GoodsUnifyBean(List<GoodsListModel> list) {
        List<GoodsUnifyBean> results = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GoodsUnifyBean goodsUnifyBean = new GoodsUnifyBean();
            goodsUnifyBean.setGoods_id(list.get(i).getGoods_id() + "");
            goodsUnifyBean.setTitle(list.get(i).getTitle());
            goodsUnifyBean.setPrice(list.get(i).getPrice() + "");
            results.add(goodsUnifyBean);
        }

        return results;
    }

    /**
     * 密码错误时，返回的弹窗
     */
    public Dialog showPwErrorDialog(final Activity activity, final PwErrorListener pwErrorListener) {
        // Builds the dialog without showing it; the caller decides when to call show. Both buttons
        // dismiss it before notifying the listener, which may be null.
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_change_psw, null);
        root.findViewById(R.id.dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (null != pwErrorListener) {
                    pwErrorListener.pwErrorCancel();
                }
            }
        });
        root.findViewById(R.id.dialog_btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Login opens for result with request code 40100, so the calling activity's
                // onActivityResult gets the outcome; pwErrorConfirm runs right after the launch,
                // not after login finishes.
                activity.startActivityForResult(new Intent(activity, LoginActivity.class), 40100);
                if (null != pwErrorListener) {
                    pwErrorListener.pwErrorConfirm();
                }
            }
        });
        dialog.setContentView(root);
        // Taps outside do not close the dialog; only the two buttons or a back press, which is not
        // disabled here, can.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Posts a comment and reports through commitCommentCallBack: code "200" calls success with the
     * data and message, any other code calls failed. A network error or a null parse calls
     * neither, and the callback is used without a null check whenever a result arrives.
     */
    public void sendCommont(String articleId, String baseArticle, String mContent, String lableIds, CommitCommentCallBack commitCommentCallBack) {
        RequestGroup.sendComment(articleId, baseArticle, mContent, lableIds, new Callback<CommentCommitResult>() {
            @Override
            public CommentCommitResult parseNetworkResponse(Response response) throws Exception {
                String result1 = response.body().string();
                return GsonUtil.fromJson(result1, CommentCommitResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(CommentCommitResult commitResult) {
                if (null != commitResult) {
                    if (commitResult.getCode().equals("200")) {
                        commitCommentCallBack.success(commitResult.getData(), commitResult.getMsg());
                    } else {
                        commitCommentCallBack.failed(commitResult.getMsg());
                    }
                }

            }
        });
    }

    /**
     * Likes or unlikes a comment; on code "200" the callback, if given, receives the same
     * comment_id and is_plus that were sent, so the caller can update its row. Other codes show
     * the server message as a long toast; network errors and null parses stay silent.
     */
    public void sendCommentStar(String comment_id, String is_plus, SendStarCallBack sendStarCallBack) {

        RequestGroup.clickCommentLike(comment_id, is_plus, new Callback() {
            @Override
            public Object parseNetworkResponse(okhttp3.Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Object response) {
                BaseBean baseBean = (BaseBean) response;
                if (null != baseBean) {
                    if ("200".equals(baseBean.getCode())) {
                        if (null != sendStarCallBack) {
                            sendStarCallBack.starSuccess(comment_id, is_plus);
                        }
                    } else {
                        Toast.makeText(CaijingApplication.getContext(), baseBean.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
    }

    /**
     * Click-event logging in the same fire-and-forget shape as pushOpenLog: nothing is parsed and
     * no callback acts.
     */
    public void createClickEventLog(String event_action, String field_name,
                                    String field_value, String entity_type_id, String entity_id, String ex_info) {

        RequestGroup.createClickEventLog(event_action, field_name, field_value, entity_type_id, entity_id, ex_info, new Callback() {
            @Override
            public Object parseNetworkResponse(okhttp3.Response response) throws Exception {
                return null;
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Object response) {

            }
        });

    }

    /**
     * 请求第三方曝光
     */
    public void requestMonitor(Context context, int newOrOld, int de_http, List<String> urlList, String request_type, int adType) {
        // Null or empty lists do nothing. request_type is the receiver of equals, so it must be
        // non-null when the list has entries; values other than "httprequest" and "webview" are
        // ignored.
        if (null != urlList && urlList.size() > 0) {
            if (request_type.equals("httprequest")) {
                newOrOldHttpMonitor(urlList, newOrOld, de_http, adType);
            } else if (request_type.equals("webview")) {
                newOrOldWebViewMonitor(context, urlList, newOrOld, de_http, adType);
            }
        }
    }

    /**
     * OKHTTP请求第三方曝光
     */
    private void newOrOldHttpMonitor(List<String> urlList, int newOrOld, int de_http, int adType) {
        // newOrOld 0 requests every usable URL on each call; any other value first passes each URL
        // through isRequestMonitor, so a URL already requested in this process is skipped.
        if (newOrOld == 0) {
            for (String url : urlList) {
                if (TextUtils.isEmpty(url))
                    continue;
                // The "http" test alone already admits https URLs, and it matches the text
                // anywhere in the string, not only as a scheme prefix.
                if (!url.contains("http") && !url.contains("https")) {
                    continue;
                }
                // Exceptions from building or queuing one request are caught per URL so one bad
                // entry does not stop the rest of the list.
                try {
                    loadHttpUrl(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            for (String url : urlList) {
                if (TextUtils.isEmpty(url))
                    continue;
                // This branch has no "http" test, so any non-empty string seen for the first time
                // is requested.
                if (!isRequestMonitor(url))
                    continue;
                try {
                    loadHttpUrl(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Plain GET with no parameters; the body is neither read nor parsed, and only a debug log in
     * DEVELOP_MODE marks a response.
     */
    private void loadHttpUrl(final String url) {
        OkHttpUtils.get()
                .url(url)
                .params(null)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(okhttp3.Response response) throws Exception {
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Object response) {
                        if (Constants.DEVELOP_MODE) {
                            PrintUtil.err("loadMonitorUrl", "http : " + url);
                        }
                    }
                });
    }


    /**
     * 用WebView请求第三方曝光
     */
    public void newOrOldWebViewMonitor(Context context, List<String> urlList, int newOrOld, int realOrOld, int adType) {
        if (newOrOld == 0) { // 所有第3方监测都请求
            for (String url : urlList) {
                if (TextUtils.isEmpty(url))
                    continue;
                loadWebviewUrl(context, url);
            }
        } else {
            for (String url : urlList) {
                if (TextUtils.isEmpty(url))
                    continue;
                //不处理重复请求
                if (!isRequestMonitor(url))
                    continue;
                loadWebviewUrl(context, url);
            }
        }
        // Cookie clearing comes right after the loop and does not wait for the pages, since
        // loadUrl returns without waiting for the load; CookieManager is shared by every WebView
        // in the process, so cookies of any other WebView in the app are cleared too.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Creates a throwaway WebView per URL, never attached to a layout, only to start the page
     * load; no reference to it is kept after this method returns.
     */
    public void loadWebviewUrl(Context context, final String url) {
        if (Constants.DEVELOP_MODE) {
            PrintUtil.err("loadMonitorUrl", "webview : " + url);
        }
        WebView webView = new WebView(context);
        // A plain WebViewClient makes the WebView follow redirects and links itself instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * 判断第三方检测地址，是否去重
     */
    public boolean isRequestMonitor(String url) {
        // Session-wide dedup over CaijingApplication.instance.adRealUrlList: a URL already in the
        // list returns false, a new one is appended and returns true. For inputs A, B, A the
        // answers are true, true, false. Nothing here removes entries, so the list grows for the
        // life of the process.
        if (null != CaijingApplication.instance.adRealUrlList) {
            if (CaijingApplication.instance.adRealUrlList.size() > 0) {
                for (int i = 0; i < CaijingApplication.instance.adRealUrlList.size(); i++) {
                    if (TextUtils.equals(url, CaijingApplication.instance.adRealUrlList.get(i))) {
                        return false;
                    }
                }
            }
        } else {
            // Created on first use; the URL is then added below like any other new one.
            CaijingApplication.instance.adRealUrlList = new ArrayList<>();
        }
        CaijingApplication.instance.adRealUrlList.add(url);
        return true;
    }


    /**
     * 判断设备上是否有能处理该intent的页面
     */
    public boolean deviceCanHandleIntent(Context context, Intent intent) {
        // True when at least one activity resolves the intent. A NullPointerException, such as
        // from a null context, yields false instead of crashing the caller.
        try {
            final PackageManager pm = context.getPackageManager();
            final List<ResolveInfo> installedPackages = pm.queryIntentActivities(intent, 0);
            return !installedPackages.isEmpty();
        } catch (final NullPointerException e) {
            return false;
        }
    }

    /**
     * 下载视频
     *
     * @param url
     */
    public void downloadVideo(final Service service, final String url) {

        // Skips the download when FileUtils already reports the file for this URL, and also when
        // not on Wi-Fi; both early returns leave the service running, unlike the network outcomes
        // below, which stop it.
        if (FileUtils.isExistVideo(url)) {
            PrintUtil.err("zlw", "视频已下载");
            return;
        }
        if (!CjUtils.isNetWorkWiFi()) {
            PrintUtil.err("zlw", "非wifi网络");
            return;
        }

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(FileUtils.getVideoCachePath(),
                        MD5.md5(url) + ".mp4") {
                    // Last progress bucket logged, so logs appear roughly once per tenth instead
                    // of on every progress callback.
                    int i = 0;

                    @Override
                    public void onError(Call call, Exception e) {
                        // The service stops on failure as well as success, so this service run
                        // does not retry a failed download.
                        service.stopSelf();
                        e.printStackTrace();
                    }


                    @Override
                    public void onResponse(File response) {
                        // A boolean flag under the MD5 of the URL records completion; the file
                        // itself is named with the same MD5 plus ".mp4" in the video cache path.
                        SharedPreferencesUtils.set(MD5.md5(url), true);
                        service.stopSelf();
                        PrintUtil.err("zlw", "广告下载完成" + response.getAbsolutePath());
                    }


                    @Override
                    public void inProgress(float progress, long total) {
                        // Progress is scaled by 10 and truncated to a bucket; for progress values
                        // 0.05, 0.12 and 0.19 the buckets are 0, 1 and 1, so only 0.12 is logged.
                        int j = (int) (progress * 10.0f);
                        if (j != i) {
                            PrintUtil.err("zlw", progress + "");
                            i = j;
                        }

                    }


                });
    }

    /**
     * 获取本地广告信息
     */
    public ArrayList<AdBean> getAdInfo(int type, String columnId, String specialId, String articleId) {

        // Merges both ad lists from CaijingApplication.instance into a local list, keeps unexpired
        // ads of the requested type that pass the exclusion check, then narrows them by position
        // with checkShowPositionAds.
        ArrayList<AdBean> adArray = new ArrayList<>();
        List<AdBean> adCheckTime = new ArrayList<>();

        if (CaijingApplication.instance.adAdvertList != null) {
            adCheckTime.addAll(CaijingApplication.instance.adAdvertList);
        }

        if (CaijingApplication.instance.adNewList != null) {
            adCheckTime.addAll(CaijingApplication.instance.adNewList);
        }
        // Null here, and also from checkShowPositionAds when no ad survives the filter below;
        // otherwise a list that may be empty, so callers must handle both null and empty.
        if (adCheckTime.size() == 0)
            return null;

        for (int i = 0; i < adCheckTime.size(); i++) {
            // An end time that is empty or not a number counts as expired, so that ad is skipped.
            String endTime = adCheckTime.get(i).getEnd_time();
            if (!TextUtils.isEmpty(endTime) && TextUtils.isDigitsOnly(endTime) && !DateUtil.isUrlExpired(Long.parseLong(endTime))) {
                // Type must match exactly. For types 6, 3, 4, 5 and 18 the exclusion rules are not
                // consulted; for any other type an ad is kept only when isExclusive finds no rule
                // covering this column, special or article.
                if (type == adCheckTime.get(i).getType()) {
                    if (type == 6 || type == 3 || type == 4 || type == 5 || type == 18 || !isExclusive("" + adCheckTime.get(i).getId(), adCheckTime.get(i).getAdType(), columnId, specialId, articleId)) {
                        adArray.add(adCheckTime.get(i));
                    }
                }
            }

        }

        // Only the local merge list is cleared; the application's own lists keep their ads.
        adCheckTime.clear();

        // The special id wins over the column id: with specialId "12" and columnId "5", small_id
        // is "12"; with both empty it stays "" and only entity types 0 and 2 can match.
        String small_id = "";
        if (!TextUtils.isEmpty(specialId)) {
            small_id = specialId;
        } else if (!TextUtils.isEmpty(columnId)) {
            small_id = columnId;
        }
        //判断广告是否显示在指定大分类/专题/文章下
        return checkShowPositionAds(adArray, articleId, small_id);
    }

    /**
     * 广告位置是否互斥
     */
    public boolean isExclusive(String ad_id, int ad_type, String columnId, String specialId, String articleId) {
        // Collects exclusion rules from both application lists; with no rules nothing is
        // exclusive. A rule covers every ad when its ad_id is "0", or one ad when ad_id and
        // ad_type both match; the first rule that covers the given position returns true.
        List<AppAdsBean.DataBean.ExclusiveBean> listExclusive = new ArrayList<>();

        if (CaijingApplication.instance.AdvertExclusiveBeans != null) {
            listExclusive.addAll(CaijingApplication.instance.AdvertExclusiveBeans);
        }
        if (CaijingApplication.instance.newExclusiveBeans != null) {
            listExclusive.addAll(CaijingApplication.instance.newExclusiveBeans);
        }
        if (listExclusive.size() == 0)
            return false;
        for (AppAdsBean.DataBean.ExclusiveBean exclusiveBean : listExclusive) {
            if (TextUtils.equals(exclusiveBean.getAd_id(), "0")) {
                if (!TextUtils.isEmpty(columnId)) {
                    // A passed id of "0" counts as covered by any applicable rule. Otherwise the
                    // rule's id string must contain the passed id as text, e.g. columnId "5" is
                    // covered by a rule whose column string is "5,9". An empty passed id skips
                    // that dimension.
                    if (TextUtils.equals(columnId, "0") || (!TextUtils.isEmpty(exclusiveBean.getColumnId()) && exclusiveBean.getColumnId().contains(columnId))) {
                        return true;
                    }
                }
                if (!TextUtils.isEmpty(specialId)) {
                    if (TextUtils.equals(specialId, "0") || (!TextUtils.isEmpty(exclusiveBean.getSpecialId()) && exclusiveBean.getSpecialId().contains(specialId))) {
                        return true;
                    }
                }
                if (!TextUtils.isEmpty(articleId)) {
                    if (TextUtils.equals(articleId, "0") || (!TextUtils.isEmpty(exclusiveBean.getArticleId()) && exclusiveBean.getArticleId().contains(articleId))) {
                        return true;
                    }
                }
            }
            // A rule for one ad needs both the id string and the numeric ad_type to match; the
            // position checks below work like those for the global rule above.
            if (TextUtils.equals(exclusiveBean.getAd_id(), ad_id) && ad_type == exclusiveBean.getAd_type()) {
                if (!TextUtils.isEmpty(columnId)) {
                    if (TextUtils.equals(columnId, "0") || (!TextUtils.isEmpty(exclusiveBean.getColumnId()) && exclusiveBean.getColumnId().contains(columnId))) {
                        return true;
                    }
                }
                if (!TextUtils.isEmpty(specialId)) {
                    if (TextUtils.equals(specialId, "0") || (!TextUtils.isEmpty(exclusiveBean.getSpecialId()) && exclusiveBean.getSpecialId().contains(specialId))) {
                        return true;
                    }
                }
                if (!TextUtils.isEmpty(articleId)) {
                    if (TextUtils.equals(articleId, "0") || (!TextUtils.isEmpty(exclusiveBean.getArticleId()) && exclusiveBean.getArticleId().contains(articleId))) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * Opens the ad's target and returns whether a route was taken. Preference order is mini
     * program, deep link, then plain open URL; when a deep link is present the open-URL video
     * detail path is never used, even if the deep link falls back to the open URL.
     */
    public boolean adClickGoTo(Context mContext, AdBean adBean) {
        boolean go = false;
        if (adBean.getOpen_type() == 1 && !TextUtils.isEmpty(adBean.getMini_app_id())) {
            // Only a successful mini-program launch returns early; a failed one falls through to
            // the URL checks below.
            boolean isSuccess = WxPayHelper.toMiniProgram(mContext, adBean.getMini_app_id(), adBean.getMini_app_url());
            if (isSuccess) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(adBean.getOpen_deep_url())) {
            if (adBean.getOpen_deep_url().startsWith("http")) {
                // go is set to true whatever gotoTarget returns, so an ad click dropped by
                // gotoTarget's one-second guard still reports true.
                getInstance().gotoTarget(mContext, adBean.getOpen_deep_url(), adBean.getTitle(), "", "", "");
                go = true;
            } else {
                Intent mIntentBrowser = new Intent("android.intent.action.VIEW", Uri.parse(adBean.getOpen_deep_url()));
                boolean isBrowser = getInstance().deviceCanHandleIntent(mContext.getApplicationContext(), mIntentBrowser);
                //标记从广告深链跳出，返回后判断
                if (isBrowser) {
                    // The flag is written before the other app starts, so it is already stored
                    // when the user comes back to this app.
                    SharedPreferencesUtils.set(com.teldevel.config.Constants.AD_DEEP_BACK_TAB, 1);
                    mContext.startActivity(mIntentBrowser);
                    go = true;
                } else {
                    // With no handler for the deep link, the open URL is the fallback; if that is
                    // empty too nothing opens and false is returned.
                    if (!TextUtils.isEmpty(adBean.getOpen_url())) {
                        getInstance().gotoTarget(mContext, adBean.getOpen_url(), adBean.getTitle(), "", "", "");
                        go = true;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(adBean.getOpen_url())) {
            // Ads with a media URL and video_show_detail equal to 1 open AdvertDetailActivity with
            // the whole AdBean as an extra; all others go through gotoTarget.
            if (!TextUtils.isEmpty(adBean.getMedia_url()) && adBean.getVideo_show_detail() == 1) {
                Intent intent = new Intent(mContext, AdvertDetailActivity.class);
                intent.putExtra("advert", adBean);
                mContext.startActivity(intent);
                go = true;
            } else {
                getInstance().gotoTarget(mContext, adBean.getOpen_url(), adBean.getTitle(), "", "", "");
                go = true;
            }
        }
        return go;

    }

    /**
     * 判断广告是否显示在指定大分类/专题/文章下
     */
    public ArrayList<AdBean> checkShowPositionAds(ArrayList<AdBean> adArray, String articleId, String small_id) {
        // Keeps ads whose entity target matches this position: entity_type 0 everywhere, 2 when
        // entity_id equals articleId, 1 or 3 when it equals small_id. Returns null for null or
        // empty input, otherwise a new list that may be empty.
        ArrayList<AdBean> arrayList = null;
        if (adArray == null || adArray.size() == 0) {
            return null;
        }
        for (int i = 0; i < adArray.size(); i++) {
            int type = adArray.get(i).getEntity_type();
            // entity_id is compared as text, so an ad with entity_type 2 and entity_id 77 matches
            // only articleId "77".
            if (type == 0
                    || (type == 2 && (("" + adArray.get(i).getEntity_id()).equals(articleId)))
                    || ((type == 3 || type == 1) && ("" + adArray.get(i).getEntity_id()).equals(small_id))) {
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                arrayList.add(adArray.get(i));
            }
        }

        // The input list is cleared, so a caller passing its own list gets it emptied; getAdInfo
        // passes a list built only for this call.
        adArray.clear();
        if (arrayList != null) {
            return arrayList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 只显示1张图片广告或视频广告
     */
    public AdBean showOnlyAd(List<AdBean> adBeanList) {
        // Picks one ad: among unexpired type-1 ads, the first with a media URL, else the first of
        // them; only if none exist, the same choice among unexpired adType-0 ads; otherwise null.
        // end_time must be numeric here, since Long.parseLong throws on anything else.
        if (adBeanList != null && adBeanList.size() > 0) {
            ArrayList<AdBean> adArray = new ArrayList<>();
            for (int i = 0; i < adBeanList.size(); i++) {
                if (!DateUtil.isUrlExpired(Long.parseLong(adBeanList.get(i).getEnd_time())) && 1 == adBeanList.get(i).getType()) {
                    adArray.add(adBeanList.get(i));
                }
            }
            if (adArray.size() > 0) {
                for (int i = 0; i < adArray.size(); i++) {
                    if (!TextUtils.isEmpty(adArray.get(i).getMedia_url())) {
                        return adArray.get(i);
                    }
                }
                return adArray.get(0);
            }

            // Reached only when no unexpired type-1 ad exists, so adArray is still empty and ends
            // up holding only adType-0 candidates.
            for (int i = 0; i < adBeanList.size(); i++) {
                if (!DateUtil.isUrlExpired(Long.parseLong(adBeanList.get(i).getEnd_time())) && 0 == adBeanList.get(i).getAdType()) {
                    adArray.add(adBeanList.get(i));
                }
            }
            for (int i = 0; i < adArray.size(); i++) {
                if (!TextUtils.isEmpty(adArray.get(i).getMedia_url())) {
                    return adArray.get(i);
                }
            }
            if (adArray.size() > 0) {
                return adArray.get(0);
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * 展示带有媒体的视频或者图片
     */
    public AdBean showDetailMedia(List<AdBean> adBeanList) {
        // Returns the first unexpired type-1 ad having both a media URL and an image URL; failing
        // that, the first ad with both URLs among those type-1 ads plus every adType-0 ad;
        // otherwise null. The adType-0 pass does not look at end_time.
        if (adBeanList != null && adBeanList.size() > 0) {
            ArrayList<AdBean> adArray = new ArrayList<>();
            for (int i = 0; i < adBeanList.size(); i++) {
                if (!DateUtil.isUrlExpired(Long.parseLong(adBeanList.get(i).getEnd_time())) && 1 == adBeanList.get(i).getType()) {
                    adArray.add(adBeanList.get(i));
                }
            }
            if (adArray.size() > 0) {
                for (int i = 0; i < adArray.size(); i++) {
                    if (!TextUtils.isEmpty(adArray.get(i).getMedia_url()) && !TextUtils.isEmpty(adArray.get(i).getImage_url())) {
                        return adArray.get(i);
                    }
                }
            }

            // Appended after the type-1 entries already in adArray, which stay at the front of the
            // second scan.
            for (int i = 0; i < adBeanList.size(); i++) {
                if (0 == adBeanList.get(i).getAdType()) {
                    adArray.add(adBeanList.get(i));
                }
            }
            for (int i = 0; i < adArray.size(); i++) {
                if (!TextUtils.isEmpty(adArray.get(i).getMedia_url()) && !TextUtils.isEmpty(adArray.get(i).getImage_url())) {
                    return adArray.get(i);
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Resets both exposure flags to 0 on every ad of the given type in adNewList; adAdvertList is
     * left untouched.
     */
    public void clearExposure(int type) {
        if (CaijingApplication.instance.adNewList != null) {
            for (int i = 0; i < CaijingApplication.instance.adNewList.size(); i++) {
                if (CaijingApplication.instance.adNewList.get(i).getType() == type) {
                    CaijingApplication.instance.adNewList.get(i).setProxyExposure(0);
                    CaijingApplication.instance.adNewList.get(i).setClickExposure(0);
                }
            }
        }
    }

    /**
     * Marks every ad in adNewList with this id: type 0 sets the proxy exposure flag, type 1 the
     * click exposure flag, any other type changes nothing.
     */
    public void setExposure(int id, int type) {
        if (CaijingApplication.instance.adNewList == null)
            return;
        for (int i = 0; i < CaijingApplication.instance.adNewList.size(); i++) {
            if (CaijingApplication.instance.adNewList.get(i).getId() == id) {
                if (type == 0) {
                    CaijingApplication.instance.adNewList.get(i).setProxyExposure(1);
                } else if (type == 1) {
                    CaijingApplication.instance.adNewList.get(i).setClickExposure(1);
                }

            }
        }
    }

    /**
     * Builds up to three patch ads in the fixed order of ad types 3, 4 and 5, skipping a type with
     * no matching ad, so the result holds 0 to 3 ads and a position in it does not identify a
     * type.
     */
    public List<AdBean> initPatchAd(String newsId, String navigationId, String articleId) {
        List<AdBean> list = new ArrayList<>();

        list.clear();
        AdBean openScreenAd;
        // newsId goes in as getAdInfo's columnId and navigationId as its specialId, so a non-empty
        // navigationId takes precedence in position matching.
        List<AdBean> adNewBeans = getAdInfo(3, newsId, navigationId, articleId);
        if (adNewBeans != null && adNewBeans.size() > 0) {
            openScreenAd = getPatchItemAd(adNewBeans);
            list.add(openScreenAd);
        }

        AdBean middleAd;
        List<AdBean> adNewBeans2 = getAdInfo(4, newsId, navigationId, articleId);
        if (adNewBeans2 != null && adNewBeans2.size() > 0) {
            middleAd = getPatchItemAd(adNewBeans2);
            list.add(middleAd);
        }

        AdBean endAd;
        List<AdBean> adNewBeans1 = getAdInfo(5, newsId, navigationId, articleId);
        if (adNewBeans1 != null && adNewBeans1.size() > 0) {
            endAd = getPatchItemAd(adNewBeans1);
            list.add(endAd);
        }

        return list;
    }

    /**
     * Returns the first ad with a media URL, else the first ad, or null for a null or empty list.
     */
    private AdBean getPatchItemAd(List<AdBean> list) {
        AdBean patchItemAd = null;
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                patchItemAd = list.get(i);
                if (!TextUtils.isEmpty(patchItemAd.getMedia_url())) {
                    break;
                } else {
                    patchItemAd = null;
                }
            }
            if (patchItemAd == null) {
                patchItemAd = list.get(0);
            }
            return patchItemAd;
        } else {
            return patchItemAd;
        }
    }


    /**
     * One VideoPlayStatusBean per video id holding its saved playback position; lookups scan the
     * list linearly by the bean's article id.
     */
    public List<VideoPlayStatusBean> list_videoplay_status = new ArrayList<>();

    public static int VIDEO_PLAY_STATE = 0;
    public static int VIDEO_PLAY_ISREPEAT = 0;
    public static int VIDEO_PLAY_ISAD = 0;


    /**
     * 处理视屏状态进度条
     */
    public void addVideoPalyState(String videoId, int position) {
        // An empty id is ignored. An id already stored gets its position overwritten in place,
        // otherwise a new entry is appended, so each id appears once as long as entries come only
        // through this method.
        if (TextUtils.isEmpty(videoId))
            return;

        if (list_videoplay_status.size() > 0) {
            for (VideoPlayStatusBean playStatusBean : list_videoplay_status) {
                if (videoId.equals(playStatusBean.getArticleId())) {
                    playStatusBean.setPositon(position);
                    return;
                }
            }
        }
        VideoPlayStatusBean videoPlayStatusBean = new VideoPlayStatusBean();
        videoPlayStatusBean.setArticleId(videoId);
        videoPlayStatusBean.setPositon(position);
        list_videoplay_status.add(videoPlayStatusBean);
    }

    /**
     * Returns the saved position, or 0 for an empty id or one never stored, so callers cannot tell
     * a saved 0 from no entry.
     */
    public int getVideoPalyState(String videoId) {
        if (TextUtils.isEmpty(videoId))
            return 0;

        for (VideoPlayStatusBean playStatusBean : list_videoplay_status) {
            if (videoId.equals(playStatusBean.getArticleId())) {
                return playStatusBean.getPositon();
            }
        }
        return 0;
    }

    /**
     * Removes the first entry for the id. Returning right after remove keeps the for-each loop
     * from advancing over a modified list, which would throw ConcurrentModificationException.
     */
    public void removeVideoPlayState(String videoId) {
        if (TextUtils.isEmpty(videoId))
            return;

        for (VideoPlayStatusBean playStatusBean : list_videoplay_status) {
            if (videoId.equals(playStatusBean.getArticleId())) {
                list_videoplay_status.remove(playStatusBean);
                return;
            }
        }
    }

    /**
     * Reads the bundled asset newsdetail/newsdetail.html into one string. Lines are joined with no
     * separator, so line breaks are lost; on a read error the text read so far, possibly empty, is
     * returned.
     */
    public String getFromRaw(Context context) {
        String Result = "";
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            inputReader = new InputStreamReader(context.getResources().getAssets().open("newsdetail/newsdetail.html"));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                Result += line;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both readers are closed in a separate try, so a read failure above still reaches this
        // step; errors while closing are only logged.
        try {
            if (inputReader != null) {
                inputReader.close();
            }
            if (bufReader != null) {
                bufReader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return Result;
    }


    /**
     * 下载zip
     */
    public void downloadZip(String url) {

        // Saves the archive in the zip cache path named by the MD5 of the URL plus ".zip" and, on
        // success, unpacks it into the "css/" folder under that path. Failures are only logged.
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(FileUtils.getZipCachePath(),
                        MD5.md5(url) + ".zip") {
                    int i = 0;

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(File response) {
                        // The target folder is created before unZip runs; mkdirs also creates any
                        // missing parent folders.
                        String fileName = FileUtils.getZipCachePath() + "css/";
                        File file = new File(fileName);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        ZipUtil.getInstance().unZip(fileName, response.getAbsolutePath());

                    }


                    @Override
                    public void inProgress(float progress, long total) {
                        // Same tenths bucketing as in downloadVideo, used only to limit logging.
                        int j = (int) (progress * 10.0f);
                        if (j != i) {
                            PrintUtil.err("downzip", progress + "");
                            i = j;
                        }
                    }
                });
    }

    /**
     * 首页获取可播放列表
     */
    public List<VoiceStreamBean> getVoiceContent(List<AppListItemBean.BaseArticlesBean> baseArticles) {

        // Turns a feed list into audio playlist entries for articles that are non-null, have a
        // non-zero id and have is_show_audio set. Every entry gets authority true and is_buy 1
        // whatever the article's order state.
        List<VoiceStreamBean> data = new ArrayList<>();

        for (int i = 0; i < baseArticles.size(); i++) {

            if (null != baseArticles.get(i) && null != baseArticles.get(i).getArticle() && 0 != baseArticles.get(i).getArticle().getId()) {
                if (baseArticles.get(i).getArticle().is_show_audio()) {
                    VoiceStreamBean voiceStreamBean = new VoiceStreamBean();

                    voiceStreamBean.setArticlesBean(baseArticles.get(i).getArticle());
                    voiceStreamBean.setArticle_type(baseArticles.get(i).getArticle_type());

                    voiceStreamBean.setAuthorty(true);
                    voiceStreamBean.setHeadpic(baseArticles.get(i).getArticle().getShowImage());
                    // publish_time is in seconds; multiplying by 1000L keeps the product in long
                    // arithmetic before Date receives milliseconds.
                    String formatDate = DateUtil.formatDateL(new Date(baseArticles.get(i).getArticle().getPublish_time() * 1000L));
                    String[] s = formatDate.split("-");
                    // The formatted text is split on "-" and its first part compared with the
                    // current year; a match keeps only the second and third parts, otherwise the
                    // full text is shown. This relies on the format putting the year first and
                    // yielding at least three parts.
                    if (TextUtils.equals(s[0], String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                        voiceStreamBean.setTime(s[1] + "-" + s[2]);
                    } else {
                        voiceStreamBean.setTime(formatDate);
                    }

                    voiceStreamBean.setIs_buy(1);

                    // order_status 0 or 2 selects the full audio URL; any other status selects the
                    // free URL.
                    if (0 != baseArticles.get(i).getArticle().getOrder_status() && 2 != baseArticles.get(i).getArticle().getOrder_status()) {

                        voiceStreamBean.setStreamUrl(baseArticles.get(i).getArticle().getAudio_play_url_free());
                    } else {
                        voiceStreamBean.setStreamUrl(baseArticles.get(i).getArticle().getAudio_play_url());
                    }


                    // Entries whose chosen URL is empty are dropped, so the playlist can be
                    // shorter than the list of audio-enabled articles.
                    if (!StringUtil.isEmpty(voiceStreamBean.getStreamUrl()))
                        data.add(voiceStreamBean);
                }
            }
        }

        return data;
    }

    /**
     * 课程列表获取可播放列表
     */
    public List<VoiceStreamBean> getCourseDetailVoice(List<CourseArticleBean> mCourseArticleBean) {
        // Flattens each course section's column_article_list into one playlist in section order.
        // Unlike getVoiceContent, inner entries are not checked for null or is_show_audio and are
        // kept even with an empty stream URL.
        List<VoiceStreamBean> data = new ArrayList<>();

        for (int i = 0; i < mCourseArticleBean.size(); i++) {

            if (null != mCourseArticleBean.get(i) && null != mCourseArticleBean.get(i).getColumn_article_list()) {
                ArrayList<AppListItemBean.BaseArticlesBean> baseArticles = mCourseArticleBean.get(i).getColumn_article_list();
                for (int j = 0; j < baseArticles.size(); j++) {
                    VoiceStreamBean voiceStreamBean = new VoiceStreamBean();

                    voiceStreamBean.setArticlesBean(baseArticles.get(j).getArticle());
                    voiceStreamBean.setArticle_type(baseArticles.get(j).getArticle_type());

                    // Authority is true only for order_status 0 or 2, the same statuses that
                    // select the full audio URL below.
                    voiceStreamBean.setAuthorty(0 == baseArticles.get(j).getArticle().getOrder_status() || 2 == baseArticles.get(j).getArticle().getOrder_status());
                    voiceStreamBean.setHeadpic(baseArticles.get(j).getArticle().getShowImage());
                    String formatDate = DateUtil.formatDateL(new Date(baseArticles.get(j).getArticle().getPublish_time() * 1000L));
                    String[] s = formatDate.split("-");
                    if (TextUtils.equals(s[0], String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                        voiceStreamBean.setTime(s[1] + "-" + s[2]);
                    } else {
                        voiceStreamBean.setTime(formatDate);
                    }

                    voiceStreamBean.setIs_buy(1);
                    if (0 != baseArticles.get(j).getArticle().getOrder_status() && 2 != baseArticles.get(j).getArticle().getOrder_status()) {
                        voiceStreamBean.setStreamUrl(baseArticles.get(j).getArticle().getAudio_play_url_free());
                    } else {
                        voiceStreamBean.setStreamUrl(baseArticles.get(j).getArticle().getAudio_play_url());
                    }
                    data.add(voiceStreamBean);
                }

            }
        }

        return data;
    }


    /**
     * Returns the fourth thumbnail, or the fifth when the fourth is empty, and "" when there are
     * no thumbnails. An index past the end throws inside the try; since that only happens while
     * the value is still "", the result is then "".
     */
    public static String getImageUrlFile(AppListItemBean.BaseArticlesBean item) {
        String imageThumb = "";
        try {
            List<String> thumbImages = item.getArticle().getThumb_images();
            if (null != thumbImages && thumbImages.size() > 0) {

                imageThumb = thumbImages.get(3);
                if ("".equals(thumbImages.get(3))) {
                    imageThumb = thumbImages.get(4);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imageThumb;
    }

    /**
     * 杂志获取可播放列表
     */
    public List<VoiceStreamBean> getVoiceMagazine(List<AppListItemBean.BaseArticlesBean> magazineList) {

        // Magazine variant: one entry per non-null item with the same date, authority and URL
        // rules as getCourseDetailVoice, and no filtering on is_show_audio or an empty URL.
        List<VoiceStreamBean> data = new ArrayList<>();
        for (int i = 0; i < magazineList.size(); i++) {
            if (null != magazineList.get(i)) {
                VoiceStreamBean voiceStreamBean = new VoiceStreamBean();
                voiceStreamBean.setArticlesBean(magazineList.get(i).getArticle());
                voiceStreamBean.setArticle_type(magazineList.get(i).getArticle_type());

                voiceStreamBean.setAuthorty(0 == magazineList.get(i).getArticle().getOrder_status() || 2 == magazineList.get(i).getArticle().getOrder_status());
                voiceStreamBean.setHeadpic(magazineList.get(i).getArticle().getShowImage());
                String formatDate = DateUtil.formatDateL(new Date(magazineList.get(i).getArticle().getPublish_time() * 1000L));
                String[] s = formatDate.split("-");
                if (TextUtils.equals(s[0], String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                    voiceStreamBean.setTime(s[1] + "-" + s[2]);
                } else {
                    voiceStreamBean.setTime(formatDate);
                }

                voiceStreamBean.setIs_buy(1);
                if (0 != magazineList.get(i).getArticle().getOrder_status() && 2 != magazineList.get(i).getArticle().getOrder_status()) {
                    voiceStreamBean.setStreamUrl(magazineList.get(i).getArticle().getAudio_play_url_free());
                } else {
                    voiceStreamBean.setStreamUrl(magazineList.get(i).getArticle().getAudio_play_url());
                }
                data.add(voiceStreamBean);
            }
        }

        return data;
    }

    /**
     * 跳转到指定页面 h5
     */
    public boolean gotoTarget(Context context, String url, String title, String article_id, String shareContent, String sharImageIcon) {
        // Routes a URL to a native screen or a web page. Returns true when a filter entry matched,
        // unless case 9 finds no usable id; false for an empty URL, a call dropped by the guard, a
        // URL no entry matches, or no filter list loaded.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        //控制中间快速请求导致跳转多个重复页面
        if (System.currentTimeMillis() - jumpTime > 1000) {
            PrintUtil.err("url短时间发送", "跳转");
            jumpTime = System.currentTimeMillis();
        } else {
            // Inside the window, a call from a WebViewActivity still passes and restarts the
            // window; from any other context it is dropped. Calls at 5000 ms and 5600 ms from a
            // list screen open only the first target.
            if (context instanceof WebViewActivity) {
                PrintUtil.err("url短时间发送", "跳转");
                jumpTime = System.currentTimeMillis();
            } else {
                PrintUtil.err("url短时间发送", "不跳");
                return false;
            }

        }

        // Without a loaded filter list, only URLs starting with "http" open, in WebViewActivity,
        // and the result is false.
        if (CaijingApplication.instance.getFilterUrlBean() != null && CaijingApplication.instance.getFilterUrlBean().getData() != null) {
            FilterUrlBean.DataBean.FilterInfo filterInfo = null;
            // The first entry whose url is a substring of the given URL wins, so the order of the
            // server list decides between overlapping entries.
            for (FilterUrlBean.DataBean.FilterInfo fi : CaijingApplication.instance.getFilterUrlBean().getData().getFilter_url()) {
                if (url.contains(fi.getUrl())) {
                    filterInfo = fi;
                    break;
                }
            }
            Intent targetIntent = new Intent();
            if (filterInfo == null) {

                // Inside a WebViewActivity the current page reloads with the URL instead of
                // stacking another web page.
                if (context instanceof WebViewActivity) {
                    ((WebViewActivity) context).reloadUrl(url);
                } else {
                    targetIntent.putExtra("url", url);
                    targetIntent.putExtra("title", title);
                    targetIntent.putExtra("sharContent", shareContent);
                    targetIntent.putExtra("sharImageIcon", sharImageIcon);
                    goToActivity(context, targetIntent, "com.teldevel.activity.WebViewActivity");
                }

                // This path returns false even though a page was opened or reloaded.
                return false;
            }
            // issueId, caijinghaoId, cid and tagColumnId start at "0", a value that survives only
            // when no param with that key exists, because a failed getKeyId match returns null and
            // replaces it.
            String id = null;
            String column_id = null;
            String source_id = null;
            String brand_id = null;
            String live_id = null;
            String goodsId = "";
            String activityId = null;
            String issueId = "0";
            String caijinghaoId = "0";
            String cid = "0";
            String tagColumnId = "0";
            switch (filterInfo.getType()) {
                case 1: // 文章详情
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "id") && !TextUtils.isEmpty(param.getExp())) {
                                String exp = "";
                                // An exp containing "∴" holds alternative patterns and the URL's
                                // shape picks one by index. Here only a URL with "detail/" uses
                                // the first; other shapes leave exp empty, and getKeyId then
                                // returns the whole URL as the id.
                                if (param.getExp().contains("∴")) {
                                    String[] array = param.getExp().split("∴");
                                    if (url.contains("detail/")) {
                                        exp = array[0];
                                    }
                                } else
                                    exp = param.getExp();
                                id = getKeyId(url, exp);
                            } else if (TextUtils.equals(param.getKey(), "column_id") && !TextUtils.isEmpty(param.getExp())) {
                                column_id = getKeyId(url, param.getExp());
                            } else if (TextUtils.equals(param.getKey(), "source_id") && !TextUtils.isEmpty(param.getExp())) {
                                source_id = getKeyId(url, param.getExp());
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(id)) {
                        targetIntent.putExtra("articleID", id);
                        if (!TextUtils.isEmpty(column_id)) {
                            targetIntent.putExtra("columnId", column_id);
                        } else {
                            // Without a column id from the URL the fixed column "305" is sent.
                            targetIntent.putExtra("columnId", "305");
                        }
                        targetIntent.putExtra("sourceId", source_id);
                        goToActivity(context, targetIntent, "com.teldevel.model.topnews.activity.NewsDetailActivity");

                    } else
                        WebViewActivity.launch(context, url, title);
                    break;
                case 2: // 品牌
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "brand_id") && !TextUtils.isEmpty(param.getExp())) {
                                String brandId = "";
                                if (param.getExp().contains("∴")) {
                                    String[] array = param.getExp().split("∴");
                                    // The "|info/" shape selects the second pattern and "detail/"
                                    // the first; a URL with neither leaves brandId empty, so
                                    // getKeyId returns the whole URL.
                                    if (url.contains("|info/")) {
                                        brandId = array[1];
                                    } else if (url.contains("detail/")) {
                                        brandId = array[0];
                                    }
                                } else {
                                    brandId = param.getExp();
                                }
                                brand_id = getKeyId(url, brandId);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(brand_id)) {
                        Intent brandIntent = new Intent();
                        brandIntent.putExtra("brand_id", brand_id);
                        goToActivity(context, brandIntent, "com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity");
                    } else {
                        WebViewActivity.launch(context, url, title);
                    }
                    break;
                case 3: // 专题
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "special_id") && !TextUtils.isEmpty(param.getExp())) {
                                String param_id = "";
                                if (param.getExp().contains("∴")) {
                                    String[] array = param.getExp().split("∴");
                                    // "special_id=" in the URL selects the first pattern and
                                    // "special_list/" the second; neither leaves the pattern empty
                                    // with the same whole-URL result as above.
                                    if (url.contains("special_id=")) {
                                        param_id = array[0];
                                    } else if (url.contains("special_list/")) {
                                        param_id = array[1];
                                    }
                                } else
                                    param_id = param.getExp();
                                id = getKeyId(url, param_id);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(id)) {
                        targetIntent.putExtra("specialId", id);
                        goToActivity(context, targetIntent, "com.teldevel.model.topnews.activity.SpecialsNewsListActivity");
                    } else
                        WebViewActivity.launch(context, url, title);
                    break;
                case 4: // 杂志期刊
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "issue_id") && !TextUtils.isEmpty(param.getExp())) {
                                issueId = getKeyId(url, param.getExp());
                            }
                        }
                    }
                    // A failed match sets issueId to null and falls back to the web page; the id
                    // is sent as an Integer, so a matched value must be numeric.
                    if (!StringUtil.isEmpty(issueId)) {
                        targetIntent.putExtra("issue_id", Integer.valueOf(issueId));
                        goToActivity(context, targetIntent, "com.teldevel.model.magazine.activity.MagazineArticleListActivity");
                    } else
                        WebViewActivity.launch(context, url, title);
                    break;
                case 5: // 余额
                    goToActivity(context, targetIntent, "com.teldevel.model.usercenter.activity.BalanceActivity");
                    break;
                case 6: // 购买商品
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "goods_id") && !TextUtils.isEmpty(param.getExp())) {
                                goodsId = getKeyId(url, param.getExp());
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(goodsId)) {
                        // A matched goods id opens the bottom purchase sheet for logged-in users,
                        // passing article_id through to the order.
                        if (SharedPreferencesOpt.isLogin()) {
                            initBottomBuy(context, goodsId, article_id);
                        } else {
                            // From an Activity, login starts for result with request code 1111 so
                            // that activity receives the outcome; from any other context it starts
                            // without a result request.
                            if (context instanceof Activity) {
                                ((Activity) context)
                                        .startActivityForResult(
                                                new Intent(context, LoginActivity.class).putExtra("isGetUserInfo", true),
                                                1111);
                            } else {
                                context.startActivity(new Intent(context, LoginActivity.class).putExtra("isGetUserInfo", true));
                            }
                            // Returns true straight away, skipping the shared return after the
                            // switch.
                            return true;
                        }
                    } else
                        WebViewActivity.launch(context, url, title);
                    break;
                case 7: // 活动弹层
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "activity_id") && !TextUtils.isEmpty(param.getExp())) {
                                activityId = getKeyId(url, param.getExp());
                            }
                        }
                    }
                    // activityId may be null when no pattern matched; it is passed to the request
                    // as is, and the popup opens only if the reply lists at least one activity.
                    getActivityList(context, activityId);
                    break;
                case 8:
                    targetIntent.putExtra("main_tab", 3);
                    goToActivity(context, targetIntent, "com.teldevel.activity.MainActivity");
                    break;
                case 9: // 财经号
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "id") && !TextUtils.isEmpty(param.getExp())) {
                                caijinghaoId = getKeyId(url, param.getExp());
                            }
                        }
                    }
                    if (TextUtils.isEmpty(caijinghaoId)) {
                        return false;
                    }
                    // A parse failure leaves 0, and id 0 returns false without opening anything.
                    int cid_id = 0;
                    try {
                        cid_id = Integer.parseInt(caijinghaoId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (cid_id == 0) {
                        return false;
                    } else {
                        targetIntent.putExtra("caijinghao_id", cid_id);
                        goToActivity(context, targetIntent, "com.teldevel.model.caijinghao.CaijingSubActivity");
                    }
                    break;
                case 10: // 创建订单
                    // Opens OrderCreateActivity directly with type "2", without going through
                    // goToActivity's explicit component.
                    Intent orderIntent = new Intent(context, OrderCreateActivity.class);
                    orderIntent.putExtra("type", "2");
                    context.startActivity(orderIntent);
                    break;
                case 11:
                    targetIntent.putExtra("main_tab", 0);
                    targetIntent.putExtra("tag", "investor");
                    goToActivity(context, targetIntent, "com.teldevel.activity.MainActivity");
                    break;
                case 12:
                    goToActivity(context, targetIntent, "com.teldevel.model.investorcourse.activity.WealthFragmentActivity");
                    break;
                case 13: // 分类标签
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "id") && !TextUtils.isEmpty(param.getExp())) {
                                String param_id = "";
                                if (param.getExp().contains("∴")) {
                                    String[] array = param.getExp().split("∴");
                                    if (url.contains("detail/")) {
                                        param_id = array[0];
                                    }
                                } else
                                    param_id = param.getExp();
                                getKeyId(url, param_id);
                            } else if (TextUtils.equals(param.getKey(), "cid") && !TextUtils.isEmpty(param.getExp())) {
                                cid = getKeyId(url, param.getExp());
                            } else if (TextUtils.equals(param.getKey(), "source_id") && !TextUtils.isEmpty(param.getExp())) {
                                getKeyId(url, param.getExp());
                            }
                        }
                    }
                    // cid is sent as an Integer with tagType 0; case 21 opens the same activity
                    // with tagType 1 for column tags.
                    if (!TextUtils.isEmpty(cid)) {
                        targetIntent.putExtra("columnId", Integer.valueOf(cid));
                        targetIntent.putExtra("columnName", title);
                        targetIntent.putExtra("tagType", 0);
                        goToActivity(context, targetIntent, "com.teldevel.model.topnews.activity.TagSearchActivity");
                    } else
                        WebViewActivity.launch(context, url, title);
                    break;
                case 14: // 短视频专题
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "special_id") && !TextUtils.isEmpty(param.getExp())) {

                                String param_id = "";
                                if (param.getExp().contains("∴")) {
                                    String[] array = param.getExp().split("∴");
                                    if (url.contains("special_id=")) {
                                        param_id = array[0];
                                    } else if (url.contains("special_list/")) {
                                        param_id = array[1];
                                    }
                                } else
                                    param_id = param.getExp();
                                id = getKeyId(url, param_id);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(id)) {
                        targetIntent.putExtra("specialId", id);
                        goToActivity(context, targetIntent, "com.teldevel.model.video.ShortVideoGridActivity");
                    } else
                        WebViewActivity.launch(context, url, title);
                    break;
                case 15: // 直播
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "live_id") && !TextUtils.isEmpty(param.getExp())) {
                                String param_id = "";
                                if (param.getExp().contains("∴")) {
                                    String[] array = param.getExp().split("∴");
                                    if (url.contains("live/")) {
                                        param_id = array[0];
                                    }
                                } else
                                    param_id = param.getExp();
                                live_id = getKeyId(url, param_id);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(live_id)) {
                        Intent liveIntent = new Intent(context, ArticleLivingActivity.class);
                        liveIntent.putExtra("liveId", live_id);
                        context.startActivity(liveIntent);
                    } else
                        WebViewActivity.launch(context, url, title);
                    break;
                case 16:
                    targetIntent.putExtra("main_tab", 2);
                    targetIntent.putExtra("tag", "xinjiang");
                    goToActivity(context, targetIntent, "com.teldevel.activity.MainActivity");
                    break;
                case 18:
                    targetIntent.putExtra("main_tab", 4);
                    targetIntent.putExtra("sub_tab", 2);
                    goToActivity(context, targetIntent, "com.teldevel.activity.MainActivity");
                    break;
                case 19:
                    targetIntent.putExtra("main_tab", 2);
                    targetIntent.putExtra("tag", "invest_daily");
                    goToActivity(context, targetIntent, "com.teldevel.activity.MainActivity");
                    break;
                case 20: // 晚报
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "id") && !TextUtils.isEmpty(param.getExp())) {
                                id = getKeyId(url, param.getExp());
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(id)) {
                        targetIntent.putExtra("columnId", Integer.valueOf(id));
                        goToActivity(context, targetIntent, "com.teldevel.model.eveningpager.EveningPagerActivity");
                    } else
                        WebViewActivity.launch(context, url, title);
                    break;
                case 21: // 栏目标签
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "id") && !TextUtils.isEmpty(param.getExp())) {
                                String param_id = "";
                                if (param.getExp().contains("∴")) {
                                    String[] array = param.getExp().split("∴");
                                    if (url.contains("detail/")) {
                                        param_id = array[0];
                                    }
                                } else
                                    param_id = param.getExp();
                                getKeyId(url, param_id);
                            } else if (TextUtils.equals(param.getKey(), "column_id") && !TextUtils.isEmpty(param.getExp())) {
                                tagColumnId = getKeyId(url, param.getExp());
                            } else if (TextUtils.equals(param.getKey(), "source_id") && !TextUtils.isEmpty(param.getExp())) {
                                getKeyId(url, param.getExp());
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(tagColumnId)) {
                        targetIntent.putExtra("columnId", Integer.valueOf(tagColumnId));
                        targetIntent.putExtra("columnName", title);
                        targetIntent.putExtra("tagType", 1);
                        goToActivity(context, targetIntent, "com.teldevel.model.topnews.activity.TagSearchActivity");
                    } else
                        WebViewActivity.launch(context, url, title);
                    break;
                case 22:
                    targetIntent.putExtra("main_tab", 4);
                    targetIntent.putExtra("sub_tab", 0);
                    goToActivity(context, targetIntent, "com.teldevel.activity.MainActivity");
                    break;
                case 23: // 图集
                    if (filterInfo.getParam() != null && filterInfo.getParam().size() > 0) {
                        for (FilterUrlBean.DataBean.FilterInfo.ParamInfo param : filterInfo.getParam()) {
                            if (TextUtils.equals(param.getKey(), "id") && !TextUtils.isEmpty(param.getExp())) {
                                String param_id = "";
                                if (param.getExp().contains("∴")) {
                                    String[] array = param.getExp().split("∴");
                                    if (url.contains("detail/")) {
                                        param_id = array[0];
                                    }
                                } else
                                    param_id = param.getExp();
                                // Here an empty pattern is skipped, so a URL without "detail/"
                                // leaves id null and falls back to the web page instead of using
                                // the whole URL as the id.
                                if (!TextUtils.isEmpty(param_id))
                                    id = getKeyId(url, param_id);
                            } else if (TextUtils.equals(param.getKey(), "cid") && !TextUtils.isEmpty(param.getExp())) {
                                getKeyId(url, param.getExp());
                            } else if (TextUtils.equals(param.getKey(), "source_id") && !TextUtils.isEmpty(param.getExp())) {
                                source_id = getKeyId(url, param.getExp());
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(id)) {
                        // articleId goes as an Integer here, while case 1 sends its id as a String
                        // under "articleID".
                        targetIntent.putExtra("articleId", Integer.valueOf(id));
                        targetIntent.putExtra("sourceId", source_id);
                        goToActivity(context, targetIntent, "com.teldevel.model.topnews.activity.ImageGroupDetailActivity");
                    } else
                        WebViewActivity.launch(context, url, title);
                    break;
                case 24: // 我的优惠券
                    // When not logged in, LoginActivity starts without a result request, so this
                    // code does not open the coupon screen after login.
                    if (SharedPreferencesOpt.isLogin()) {
                        goToActivity(context, targetIntent, "com.teldevel.activity.MyCouponActivity");
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                    break;
                case 25: // 订单详情
                    if (SharedPreferencesOpt.isLogin()) {
                        goToActivity(context, targetIntent, "com.teldevel.model.usercenter.activity.OrderDetailActivity");
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                    break;
                default:
                    // Unknown types open WebViewActivity with the same extras as the no-match
                    // path.
                    targetIntent.putExtra("url", url);
                    targetIntent.putExtra("title", title);
                    targetIntent.putExtra("sharContent", shareContent);
                    targetIntent.putExtra("sharImageIcon", sharImageIcon);
                    goToActivity(context, targetIntent, "com.teldevel.activity.WebViewActivity");
                    break;
            }

            // Every case that reaches this line returns true, including those that fell back to
            // the web page.
            return true;
        } else {
            if (url.startsWith("http"))
                WebViewActivity.launch(context, url, title);
        }

        return false;
    }

    /**
     * First capture of the pattern in the URL, or null when the URL is empty or nothing matches.
     * An empty pattern returns the URL itself.
     */
    private String getKeyId(String url, String keyPattern) {
        String id = null;
        List<String> ids = getAllSatisfyStr(url, keyPattern);
        if (ids != null && ids.size() > 0) {
            id = ids.get(0);
        }
        return id;
    }

    /**
     * Returns null for empty input, the input itself as the sole entry for an empty pattern, and
     * otherwise the first group of every match in order; pattern "id=(\\d+)" over
     * "x?id=42&y=1&id=7" gives "42" and "7".
     */
    private ArrayList<String> getAllSatisfyStr(String contentStr, String keyPattern) {
        if (contentStr == null || contentStr.isEmpty()) {
            return null;
        }
        ArrayList<String> sstrs = new ArrayList<>();
        if (keyPattern == null || keyPattern.isEmpty()) {
            sstrs.add(contentStr);
        } else {
            Pattern r = Pattern.compile(keyPattern);
            Matcher m = r.matcher(contentStr);

            while (m.find()) {
                // Patterns must define at least one capturing group, since group(1) throws on a
                // pattern without one.
                sstrs.add(m.group(1));//m.group(0)恒含有key
            }
        }
        return sstrs;
    }

    /**
     * Targets are addressed by explicit package "com.teldevel" plus a class-name string, so
     * renaming a target class breaks the route without a compile error.
     */
    private void goToActivity(Context context, Intent intent, String path) {
        // An empty path returns without starting anything.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Any component already set on the intent is replaced by this one.
        intent.setComponent(new ComponentName("com.teldevel", path));
        context.startActivity(intent);
    }

    /**
     * 获取百科品牌的列表
     */
    private void getBrandInfo(final Context mContext, final String brandId) {
        RequestGroup.getMagazineBrandArticleList(mContext, brandId + "", "", "", 1, new Callback<BrandlistBean>() {
            @Override
            public BrandlistBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BrandlistBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(BrandlistBean response) {
                if (response != null && response.getData() != null) {
                    if (response.getData().getBrand_info() != null) {
                        response.getData().getBrand_info().getIs_buy();
                        Intent intent = new Intent();
                        intent.putExtra("brand_id", brandId);
                        goToActivity(mContext, intent, "com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity");
                    }
                }
            }
        });
    }

    /**
     * 获取活动列表
     *
     * @param mContext
     */
    private void getActivityList(final Context mContext, String activityId) {

        // Asks for the activity by id and, if the reply holds at least one entry, opens
        // MaskActivity as a USER_ACTIVITY popup with the first one; network errors and empty
        // replies open nothing.
        RequestGroup.getActivityList(mContext, activityId, new Callback() {
            @Override
            public Object parseNetworkResponse(okhttp3.Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), ActivityBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Object response) {
                ActivityBean activityBean = (ActivityBean) response;
                if (null != activityBean && null != activityBean.getData() && null != activityBean.getData().getActivity_list()
                        && activityBean.getData().getActivity_list().size() > 0) {
                    Intent intent = new Intent(mContext, MaskActivity.class);
                    intent.putExtra("type", MaskActivity.USER_ACTIVITY);
                    intent.putExtra("activity", activityBean.getData().getActivity_list().get(0));
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * 商品购买 BottomView
     */
    public void initBottomBuy(final Context mContext, String urlGoodsId, final String articleIdPay) {

        // Builds and shows the payment-method sheet for one goods id. The three radio buttons are
        // kept mutually exclusive by their listeners, and the pay button dispatches on whichever
        // is checked.
        final BalanceBottomView bottomBuy = new BalanceBottomView(mContext, R.style.BottomViewTheme_Defalut, R.layout.buy_select_layout);

        final RadioButton huawei_radio = (RadioButton) bottomBuy.getView().findViewById(R.id.huawei_radio);
        final RadioButton weixin_radio = (RadioButton) bottomBuy.getView().findViewById(R.id.weixin_radio);
        final RadioButton zhifubao_radio = (RadioButton) bottomBuy.getView().findViewById(R.id.zhifubao_radio);
        final FontTextView pay_btn = (FontTextView) bottomBuy.getView().findViewById(R.id.pay_btn);

        final String mGoodsId = urlGoodsId;


        // Each listener unchecks the other two when its own button becomes checked, so at most one
        // stays checked.
        huawei_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    weixin_radio.setChecked(false);
                    zhifubao_radio.setChecked(false);
                }
            }
        });
        weixin_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    huawei_radio.setChecked(false);
                    zhifubao_radio.setChecked(false);
                }

            }
        });
        zhifubao_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    huawei_radio.setChecked(false);
                    weixin_radio.setChecked(false);
                }

            }
        });
        pay_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The sheet closes first; with no method checked the tap only closes it.
                // zhifubao_radio sends payment type 1, weixin_radio type 2, and huawei_radio takes
                // the goods-detail path instead.
                bottomBuy.dismissBottomView();
                if (zhifubao_radio.isChecked()) {
                    createPayOrder(mContext, 1, mGoodsId, articleIdPay);
                }
                if (weixin_radio.isChecked()) {
                    createPayOrder(mContext, 2, mGoodsId, articleIdPay);
                }
                if (huawei_radio.isChecked()) {
                    createPayOrder(mContext, mGoodsId);
                }
            }
        });

        bottomBuy.setAnimation(R.style.BottomToTopAnim);
        bottomBuy.showBottomView(true, false);
    }

    public void createPayOrder(final Context mContext, String goodsId) {
        // Fetches the goods detail and starts an in-app purchase through HwPayHelper when the
        // reply has code "200", data and a non-empty price; any other reply shows the server
        // message or the connection-error text.
        RequestGroup.getGoodsDetail(goodsId, new Callback() {
            @Override
            public Object parseNetworkResponse(okhttp3.Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), GoodsBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(mContext, mContext.getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Object response) {
                GoodsBean goodsBean = (GoodsBean) response;
                if (goodsBean != null && "200".equals(goodsBean.getCode()) && goodsBean.getData() != null && !TextUtils.isEmpty(goodsBean.getData().getPrice())) {
                    HwPayHelper hwPayHelper = new HwPayHelper();
                    // 获取支付参数请求实体类
                    PurchaseIntentWithPriceReq req = hwPayHelper.createPayReq(goodsBean.getData());
                    // Only an Activity context can start the purchase; with any other context a
                    // valid reply leads to nothing.
                    if (mContext instanceof Activity) {
                        hwPayHelper.pay((Activity) mContext, req);
                    }
                } else {
                    Toast.makeText(mContext, goodsBean != null ? goodsBean.getMsg() : mContext.getString(R.string.net_error_conn), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 创建订单
     */
    private void createPayOrder(final Context mContext, final int payment_type, final String mGoodsId, final String articleIdPay) {

        // Creates a server order for the goods and, on code "200" with data, logs a goods_pay
        // event and hands the order to the payment helper for payment_type 1 or 2; other types
        // stop after logging. A non-200 reply shows its message if it has one.
        RequestGroup.createPayOrder(mContext, mGoodsId, SharedPreferencesOpt.getUserId(), payment_type + "", articleIdPay + "", "", new Callback() {
            @Override
            public Object parseNetworkResponse(okhttp3.Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), OrderInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(mContext, mContext.getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Object response) {
                OrderInfoBean orderInfoBean = (OrderInfoBean) response;
                if ("200".equals(orderInfoBean.getCode()) && orderInfoBean.getData() != null) {
                    if (TextUtils.isEmpty(articleIdPay)) {
                        // Without an article the event carries the goods id as field_value, entity
                        // type "0" and entity id "web"; with one it carries the article id, entity
                        // type "3" and the goods id as entity id.
                        getInstance().createClickEventLog("goods_pay", "", mGoodsId, "0", "web", "");
                    } else {
                        getInstance().createClickEventLog("goods_pay", "", articleIdPay + "", "3", mGoodsId, "");

                    }
                    switch (payment_type) {
                        case 1: // 支付宝
                            AliPayHelper.payFromAli(mContext, orderInfoBean);
                            break;
                        case 2: // 微信
                            WxPayHelper.payFromWx(mContext, orderInfoBean.getData().getWechat_order_info());
                            break;
                    }
                } else {
                    if (!TextUtils.isEmpty(orderInfoBean.getMsg())) {
                        Toast.makeText(mContext, orderInfoBean.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    public static Uri createFileUri(String imgName) {
        // Inserts a MediaStore Files row with only its display name set to imgName and returns the
        // Uri the resolver gives back.
        String status = Environment.getExternalStorageState();
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.Files.FileColumns.DISPLAY_NAME, imgName);

        if (status.equals(Environment.MEDIA_MOUNTED)) {
            // The volume follows the storage state: external when mounted, internal otherwise.
            Uri externalUri = MediaStore.Files.getContentUri("external");
            Uri uri = CaijingApplication.instance.getContentResolver().insert(externalUri, cv);
            return uri;
        } else {
            Uri internalUri = MediaStore.Files.getContentUri("internal");
            Uri uri = CaijingApplication.instance.getContentResolver().insert(internalUri, cv);
            return uri;
        }
    }

    public void getPlayUrl(String id, final PlayUrlCallback playUrlCallback) {
        // Resolves live play files for an id. The callback gets onResult with the play files when
        // the reply has data; otherwise onError with the server message, null for an empty parse,
        // or the exception message on network failure. playUrlCallback must be non-null.
        RequestGroup.getLivePlayUrl(id, new Callback() {

            @Override
            public Object parseNetworkResponse(okhttp3.Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), PlayUrlResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                playUrlCallback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Object response) {
                PlayUrlResult playUrlResult = (PlayUrlResult) response;
                if (playUrlResult != null && playUrlResult.getData() != null)
                    playUrlCallback.onResult(playUrlResult.getData().getPlayFiles());
                else {
                    playUrlCallback.onError(playUrlResult != null ? playUrlResult.getMsg() : null);
                }
            }
        });
    }

}
