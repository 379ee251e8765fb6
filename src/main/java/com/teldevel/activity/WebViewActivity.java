/*
 * Hosts a single WebView that loads a URL passed in the launch intent, shows its progress and
 * title, and routes page links into native screens, payments, downloads and sharing. initMData
 * rewrites the URL: when the user is logged in, a CJUSER marker becomes an encrypted user token,
 * and the URL is made absolute before loading. MyWebClient handles every link the page follows:
 * custom schemes start payment, subscription or activity flows, and http(s) links go to
 * AppSingleInstance.gotoTarget or the balance screen, so the WebView never follows them itself.
 * Payment starts from showPay's bottom sheet, and login and purchase results come back through
 * onActivityResult and PaySuccessEvent. The page can replace the share data through the
 * js_callback bridge.
 */
package com.teldevel.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.ActivityBean;
import com.teldevel.bean.BrandlistBean;
import com.teldevel.bean.OrderInfoBean;
import com.teldevel.bean.ShareInfo;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityWebviewBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.event.UpdateAPPEvent;
import com.teldevel.helper.AliPayHelper;
import com.teldevel.helper.HwPayHelper;
import com.teldevel.helper.WxPayHelper;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.topnews.view.BalanceBottomView;
import com.teldevel.model.usercenter.activity.BalanceActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.service.ApkDownloadService;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.RomUtil;
import com.teldevel.utils.ScreenUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.ShareWindows;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.AESCrypt;
import com.secc.library.android.utils.NetUtils;
import com.secc.library.android.utils.PhoneInfoUtils;
import com.secc.library.android.view.materialdialog.MaterialDialog;
import com.umeng.socialize.UMShareAPI;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Full-screen web container; launched through the static launch overloads, which set the url,
 * title, share and flag extras that initMView and initMData read.
 */
public class WebViewActivity extends ToolBarActivity {

    /**
     * Built in code by initMView rather than inflated, and set to null in onDestroy after
     * destroy(), so nothing may touch it after that.
     */
    WebView webView;
    ActivityWebviewBinding binding;
    /**
     * Starts as the intent's title; when empty, onPageFinished fills it from the page, and it is
     * also passed as the title to gotoTarget.
     */
    private String title = "";
    /**
     * Text background mode read from preferences: 0 is light, 2 is night; showPay uses any
     * non-zero value to pick the dark bottom-sheet style.
     */
    int textBg;

    /**
     * The URL actually loaded, with any CJUSER marker replaced; shouldOverrideUrlLoading checks
     * it, not the clicked link, for the recharge case.
     */
    private String encryptUrl ;
    /**
     * The raw intent URL; used as the share URL and in the share event's extra JSON.
     */
    private String srcUrl ;
    /**
     * Built from intent extras in initMData and replaced whole whenever the page calls
     * js_callback.call_cj_share.
     */
    ShareInfo shareInfo = null;
    /**
     * Navigation log built by writeString and written to wtf.txt on a long-press of the title.
     */
    StringBuffer sb = new StringBuffer();
    /**
     * Next entry number for sb, starting at 1 and growing by one per entry.
     */
    int sbLine = 1;
    /**
     * When true, initMData adds open_tag=0 to the loaded URL.
     */
    boolean isLive;
    /**
     * When true, the back key opens MainActivity instead of leaving or going back in web history.
     */
    private boolean isPushMessage;
    /**
     * Holds the download-complete receiver from startDownloadService so onDestroy can unregister
     * it; null until a download starts.
     */
    private BroadcastReceiver receiver;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // refreshNight and initMData use binding and webView, so initMBinding and initMView must
       // already have run when these calls execute.
       refreshNight();
        initMData();

    }

    /**
     * Re-applies font settings to every view under the page root.
     */
    @Subscribe public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * Logs the purchase with the id from the last charge: link, if one was seen, then reloads so
     * the page can show the paid state.
     */
    @Subscribe public void onEventMainThread(PaySuccessEvent event) {
        AppSingleInstance.getInstance().createClickEventLog("goods_pay_sucess", "", goodsId != null && goodsId.length > 1 ? goodsId[1] : "","0", "web", "");
        webView.reload();
    }

    /**
     * Reads news_text_bg: 2 switches to dark mode, dims with ScreenUtil.background at 0.5 and
     * paints the night background; 0 restores light mode at 1.0; any other non-zero value changes
     * nothing.
     */
    private void refreshNight() {

        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg != 0) {
            if (textBg == 2) {
                refreshDark(true);
                ScreenUtil.background(this, 0.5f);
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            }

        } else {
            refreshDark(false);
            ScreenUtil.background(this, 1.0f);
        }
    }

    /**
     * Appends one numbered line; for example, the first call with "http||https" adds
     * "1、http||https" plus a newline, and sbLine becomes 2.
     */
    private void writeString(String string) {
        sb.append(sbLine);
        sb.append("、");
        sb.append(string);
        sb.append("\n");
        sbLine++;
    }

    /**
     * Returns the URL unchanged unless the user is logged in and it contains CJUSER; then each
     * CJUSER is replaced with cjuser= and the AES-encrypted, UTF-8 URL-encoded login JSON.
     */
    private String getCjuserUrl(String url) {
        String url2 = url;

        if (isLogin()) {
            if (url2.contains("CJUSER")) {
                // JSON of user id, stored password, app id, a fixed appVer, platform, network
                // type, device id and channel; the numeric fields are written without quotes.
                String lodStarInfo =
                        "{\"user_id\":" + SharedPreferencesOpt.getUserId() + ",\"password\":\"" + SharedPreferencesOpt.getPassword() + "\",\"bundleId\":\""
                                + Constants.APPID + "\",\"appVer\":" + 479 + ",\"platform\":\"" + PhoneInfoUtils.getPlatform() + "\",\"network\":\""
                                + NetUtils.getNetworkType(this) + "\",\"udid\":\"" + PublicUtils.getDeviceId(this) + "\",\"channel\":\""
                                + PublicUtils.getChannelName(this) + "\"}";
                String lodStarInfoEncode = "";

                // If encryption or encoding throws, the encoded value stays empty, so the marker
                // becomes a bare cjuser=.
                try {
                    AESCrypt aesCrypt = new AESCrypt();
                    lodStarInfoEncode =    URLEncoder.encode(aesCrypt.encrypt(lodStarInfo), "UTF-8");
                } catch (Exception e){
                    e.printStackTrace();
                }
                url2 = url.replace("CJUSER", "cjuser=" + lodStarInfoEncode);
            }
        }
        return url2;
    }


    /**
     * Passes lifecycle changes to the WebView so it can pause and resume its own work along with
     * the activity.
     */
    @Override public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        webView.onPause();
    }

    /**
     * Starts ApkDownloadService with the URL and a file name; without storage write permission it
     * only asks for it under request code 3 and returns, so the user has to start the download
     * again.
     */
    private void startDownloadService(String url , String apkName) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 3);
            return;
        }
        Intent intent = new Intent(this, ApkDownloadService.class);
        intent.putExtra("url", url);
        intent.putExtra("apkName", apkName);
        // From Android O a background start must use startForegroundService; any exception there
        // is printed and the receiver is still registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                startForegroundService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startService(intent);
        }

        // When the system broadcasts that a download completed, posts UpdateAPPEvent with the same
        // apkName and calls stopService with the broadcast's intent.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent fromIntent) {
                UpdateAPPEvent updateAPPEvent = new UpdateAPPEvent();
                updateAPPEvent.setApkName(apkName);
                EventBus.getDefault().post(updateAPPEvent);
                stopService(fromIntent);
            }
        };
        // 注册广播接受者
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }


    /**
     * Detaches the clients before destroying the WebView so no callback reaches this activity
     * during teardown; the receiver is unregistered only if a download was started.
     */
    @Override protected void onDestroy() {
        webView.removeAllViews();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.clearHistory();
        webView.clearCache(true);
        webView.destroy();
        webView = null;
        if (receiver!=null){
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * The base class shows this root, so initMBinding must run first.
     */
    @Override protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override protected void initMBinding() {
        binding = ActivityWebviewBinding.inflate(inflater());
    }

    /**
     * Creates the WebView and adds it to webviewWrap only when the wrapper is empty, so a second
     * call does not stack views, and reads title, isLive and isPushMessage from the intent.
     */
    @SuppressLint("JavascriptInterface") @Override protected void initMView() {

        webView = new WebView(this);
        if (binding.webviewWrap.getChildCount() == 0) {
            binding.webviewWrap.addView(webView);
        }
        // A missing or empty title leaves the bar blank until onPageFinished supplies the page
        // title.
        isLive = getIntent().getBooleanExtra("isLive", false);
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            resetTitle(title);
        } else {
            resetTitle("");
        }
        isPushMessage = getIntent().getBooleanExtra("isPushMessage", false);

        // Pages can run JavaScript, open windows (handled by onCreateWindow), use DOM storage and
        // load http content inside https pages; cached copies are used when present, even if they
        // have expired.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        //设置缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebClient());
        // Pages reach JSCallBack as window.js_callback, which exposes only its two
        // @JavascriptInterface methods.
        webView.addJavascriptInterface(new JSCallBack(), "js_callback");
    }

    /**
     * Wires title long-press logging, the share button and page-triggered downloads; webView must
     * already exist, so initMView has to run first.
     */
    @SuppressLint("ClickableViewAccessibility") @Override protected void initMListener() {
        // Saves the navigation log to wtf.txt and opens ShowLogActivity to display it.
        getTitleView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                Toast.makeText(WebViewActivity.this, "正在解析...解析完展示", Toast.LENGTH_LONG).show();

                FileUtils.writeFileToLocal("wtf.txt", sb.toString());
                Intent intent = new Intent(WebViewActivity.this, ShowLogActivity.class);
                startActivity(intent);
                return true;
            }
        });

        // Stores and logs the share event with srcUrl inside a JSON extra, then shows the share
        // window for the current shareInfo.
        setOnRightBtnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AppSingleInstance.shareParamBean.setEvent_id("open_url_share");
                AppSingleInstance.shareParamBean.setExtra("{\"url\":\"" + srcUrl + "\"}");

                AppSingleInstance.getInstance().createClickEventLog("open_url_share", "{\"url\":\"" + srcUrl + "\"}", "", "", "", "");
                showSharePop();
            }
        });
        // A download the page starts runs through ApkDownloadService, always named download; empty
        // URLs are ignored.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                    long contentLength) {
                if (TextUtils.isEmpty(url))  return;

                // Any network type other than wifi, including none, gets a confirmation dialog
                // before the download starts.
                if(!"wifi".equals(NetUtils.getNetworkType(WebViewActivity.this))){
                    MaterialDialog materialDialog = new MaterialDialog(WebViewActivity.this);
                    materialDialog.setTitle("提示");
                    materialDialog.setMessage("确认使用移动网络下载");
                    materialDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startDownloadService(url, "download");
                            materialDialog.dismiss();
                            showToast("正在下载");
                        }
                    });
                    materialDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            materialDialog.dismiss();
                        }
                    });
                    materialDialog.show();

                }else {
                    startDownloadService(url, "download");
                    showToast("正在下载");
                }
            }
        });

    }

    /**
     * Requires a url extra; without one the activity finishes at once and nothing is loaded.
     */
    @Override protected void initMData() {

        srcUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(srcUrl)) {
            finish();
            return;
        }
        // From here on encryptUrl is the loaded address; srcUrl keeps the original for sharing.
        encryptUrl = getCjuserUrl(srcUrl);

        // Share fields come from optional extras; the title is the field as initMView set it.
        String sharContent = getIntent().getStringExtra("sharContent");
        String sharImageIcon = getIntent().getStringExtra("sharImageIcon");
        int noshare = getIntent().getIntExtra("noshare", 0);
        shareInfo = new ShareInfo();
        shareInfo.setShare_title(title);
        shareInfo.setShare_desc(sharContent);
        shareInfo.setShare_logo_url(sharImageIcon);
        shareInfo.setShare_url(srcUrl);
        if (noshare == 1) {
            hideRight();
        } else {
            setBarRightImage(R.drawable.icon_share_black);
        }
        if (Config.IS_IFLYTEK) {
            hideRight();
        }else {
            setBarRightImage(R.drawable.icon_share_black);
        }
        if (encryptUrl.startsWith("http")) {
            if (isLive) {
                if (encryptUrl.contains("?")) {
                    webView.loadUrl(encryptUrl +"&open_tag=0");
                } else {
                    webView.loadUrl(encryptUrl + "?open_tag=0");
                }
            }else {
                webView.loadUrl(encryptUrl);
            }
        } else {
            if (isLive) {
                if (encryptUrl.contains("?")) {
                    webView.loadUrl("http://" + encryptUrl +"&open_tag=0");
                } else {
                    webView.loadUrl("http://" + encryptUrl +"?open_tag=0");
                }
            }else {
                webView.loadUrl("http://" + encryptUrl);
            }
        }
    }

    /**
     * With isPushMessage the back key always opens MainActivity and is consumed, even if the page
     * has history; otherwise it falls through to super and so to onBackPressed.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:// 返回键
                    if (isPushMessage) {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("isPushMessage", true);
                        startActivity(intent);
                        return true;
                    }

                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does nothing when shareInfo is null; otherwise shows the share window anchored to the bottom
     * of layoutMain.
     */
    private void showSharePop() {
        if (shareInfo != null) {
            ShareWindows shareWindows = new ShareWindows(WebViewActivity.this, shareInfo.getShare_title(), shareInfo.getShare_desc(), shareInfo.getShare_url(), shareInfo.getShare_logo_url());
            shareWindows.showAtLocation(binding.layoutMain, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Each launch overload adds only the extras in its parameters; missing ones read as null or
     * false in initMView and initMData.
     */
    public static void launch(Context context, String mUrl, String mTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", mUrl);
        intent.putExtra("title", mTitle);
        context.startActivity(intent);
    }

    public static void launch(Context context, String mUrl, String mTitle, String sharContent) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", mUrl);
        intent.putExtra("title", mTitle);
        intent.putExtra("sharContent", sharContent);
        context.startActivity(intent);
    }

    public static void launch(Context context, String mUrl, String mTitle, String sharContent, String sharImageIcon, boolean isLive) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", mUrl);
        intent.putExtra("title", mTitle);
        intent.putExtra("sharContent", sharContent);
        intent.putExtra("sharImageIcon", sharImageIcon);
        intent.putExtra("isLive", isLive);
        context.startActivity(intent);
    }

    public static void launch(Context context, String mUrl, String mTitle, String sharContent, String sharImageIcon) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", mUrl);
        intent.putExtra("title", mTitle);
        intent.putExtra("sharContent", sharContent);
        intent.putExtra("sharImageIcon", sharImageIcon);
        context.startActivity(intent);
    }

    public static void launch(Context context, String mUrl, String mTitle, String sharContent, boolean isPushMessage) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", mUrl);
        intent.putExtra("title", mTitle);
        intent.putExtra("sharContent", sharContent);
        intent.putExtra("isPushMessage", isPushMessage);
        context.startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes results from the login screens started here, the share SDK and the payment flows.
        switch (requestCode) {
            // Login started for a recharge link: on success with a redirectUrl, opens the balance
            // screen.
            case 10:
                if (resultCode == Activity.RESULT_OK) {
                    if (!TextUtils.isEmpty(data.getStringExtra("redirectUrl"))) {
                        startActivity(new Intent(this, BalanceActivity.class));
                    }
                }
                break;
            // Passed to UMShareAPI only after the user has accepted the agreement.
            case 10103:
            case 10104:
                if (SharedPreferencesOpt.isAgreeProto()) {
                    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
                }
                break;
            // Login started from a goods or charge: link: on success, opens showPay for the id
            // stored by the last charge: link; if still not logged in, the login screen is shown
            // again.
            case 1111:
                if (resultCode   ==  Activity.RESULT_OK) {
                    if (goodsId !=null && goodsId.length > 1) {
                        if (!TextUtils.isEmpty(goodsId[1])) {
                          if (isLogin()) {
                              showPay(goodsId[1]);
                          }else {
                              startActivityForResult(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true), 1111);

                          }


                        }
                    }
                }
                break;
            default:
                break;

        }
        // Handled as a Huawei IAP purchase result; no data means nothing can be parsed, so it logs
        // and returns.
        if (requestCode == 6666) {
            if (data == null) {
                PrintUtil.err("onActivityResult", "data is null");
                return;
            }
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
            switch (purchaseResultInfo.getReturnCode()) {
                case OrderStatusCode.ORDER_STATE_CANCEL:
                    ToastUtils.showShortToast(this, "支付取消");
                    break;
                case OrderStatusCode.ORDER_STATE_FAILED:
                case OrderStatusCode.ORDER_PRODUCT_OWNED:
                    break;
                // A successful purchase is sent to the server with its signature for checking,
                // then consumed.
                case OrderStatusCode.ORDER_STATE_SUCCESS:
                    String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                    RequestGroup.checkHuaweiSign(inAppPurchaseData, purchaseResultInfo.getInAppDataSignature(), new com.secc.library.android.okhttp.callback.Callback<BaseBean>() {
                        @Override
                        public BaseBean parseNetworkResponse(Response response)
                                throws Exception {
                            return GsonUtil.fromJson(response.body().string(), BaseBean.class);

                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            // The purchase is consumed even when the check request fails, after
                            // the error message is shown.
                            ToastUtils.showLongToast(WebViewActivity.this, e.getMessage());
                            new HwPayHelper().consumePurchase(WebViewActivity.this, inAppPurchaseData);

                        }

                        @Override
                        public void onResponse(BaseBean baseBean) {

                            new HwPayHelper().consumePurchase(WebViewActivity.this, inAppPurchaseData);

                        }
                    });

            }
        }
        if (requestCode == 8888) {
            IapClientHelper.parseRespCodeFromIntent(data);
        }
    }

    /**
     * Appends the stored user id; for example, host/p becomes host/p?userId=42, and host/p?a=1
     * becomes host/p?a=1&userId=42, while an empty or null url is returned as is.
     */
    private String urlAppendUserId(String url) {
        if (!TextUtils.isEmpty(url)) {
            // indexOf > 0 treats a ? at position 0 the same as no ? at all.
            if (url.indexOf("?") > 0) {
                url += "&userId=" + SharedPreferencesOpt.getUserId();
            } else {
                url += "?userId=" + SharedPreferencesOpt.getUserId();
            }
        }

        return url;
    }

    /**
     * 获取订单信息
     *
     */
    private void createBalancPayOder(String cjId) {
        // Pays for the item from the account balance; on code 200 it refreshes the balance and
        // shows a success toast, otherwise it shows the server's message, and a null response
        // changes nothing.
        RequestGroup.getBalanceCjorder(this, cjId, "", "8", "", "", new Callback() {
            @Override public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override public void onError(Call call, Exception e) {
                Toast.makeText(CaijingApplication.getContext(), getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
            }

            @Override public void onResponse(Object response) {
                BaseBean baseBean = (BaseBean) response;
                if (baseBean != null) {
                    if (TextUtils.equals("200", baseBean.getCode())) {
                        AppSingleInstance.getInstance().getBalance(WebViewActivity.this);
                        Toast.makeText(CaijingApplication.getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(WebViewActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Logs goods_pay, then either hands the product to AppSingleInstance.createPayOrder on EMUI
     * devices, ignoring payMethod, or asks the server for an order and launches the matching
     * payment SDK.
     */
    private void getOrderCreate(String payMethod,String productId) {
        AppSingleInstance.getInstance().createClickEventLog("goods_pay", "", productId,"0", "web", "");
        if (RomUtil.isEmui()) {
            AppSingleInstance.getInstance().createPayOrder(this, productId);

        } else {
            RequestGroup.createPayOrder(this,productId, SharedPreferencesOpt.getUserId(), payMethod, "", "", new Callback() {
                @Override public Object parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), OrderInfoBean.class);
                }

                @Override public void onError(Call call, Exception e) {

                }

                @Override public void onResponse(Object response) {
                    OrderInfoBean orderInfoBean = (OrderInfoBean)response;
                    // Only code 200 with data goes on to payment: method 1 opens AliPayHelper with
                    // the whole order and method 2 opens WxPayHelper with the wechat_order_info
                    // part.
                    if ("200".equals(orderInfoBean.getCode()) && orderInfoBean.getData() != null) {
                        if (payMethod.equals("1")) {
                            AliPayHelper.payFromAli(WebViewActivity.this, orderInfoBean);
                        }
                        if (payMethod.equals("2")) {
                            WxPayHelper.payFromWx(WebViewActivity.this, orderInfoBean.getData().getWechat_order_info());

                        }
                    } else {
                        if (!TextUtils.isEmpty(orderInfoBean.getMsg())) {
                            showToast(orderInfoBean.getMsg());
                        }
                    }
                }
            });

        }

    }



    /**
     * Asks for the activity with this id and shows the first item of the returned list in
     * MaskActivity as USER_ACTIVITY; a missing or empty list does nothing.
     */
    public void getActivityList(String activityId){
        RequestGroup.getActivityList(this,activityId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), ActivityBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Object response) {
                ActivityBean activityBean = (ActivityBean) response;
                if(activityBean!=null&&activityBean.getData()!=null
                        && activityBean.getData().getActivity_list() != null && activityBean.getData().getActivity_list().size()>0
                ) {
                    Intent intent = new Intent(WebViewActivity.this,MaskActivity.class);
                    intent.putExtra("type",MaskActivity.USER_ACTIVITY);
                    intent.putExtra("activity",activityBean.getData().getActivity_list().get(0));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Loads the brand's first article page only to read is_buy, then opens the brand list or
     * detail screen by class name with brand_id.
     */
    private void getBrandInfo(String brandId) {
        RequestGroup.getMagazineBrandArticleList(this, "" + brandId, "", "", 1, new Callback<BrandlistBean>() {
            @Override
            public BrandlistBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BrandlistBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(BrandlistBean brandlistBean) {
                if (brandlistBean != null && brandlistBean.getData() != null && brandlistBean.getData().getBrand_info() != null) {
                    int isBuy = brandlistBean.getData().getBrand_info().getIs_buy();
                    Intent intent = new Intent();
                    // 已购买进入列表页，否则进入详情页
                    String className = isBuy == 1 ? "com.teldevel.model.explore.activity.WealthBrandListActivity"
                            : "com.teldevel.model.explore.activity.WealthBrandDetailActivity";
                    intent.putExtra("brand_id", brandId);
                    // goToActivity starts the screen by name inside the com.teldevel package.
                    goToActivity(intent, className);
                }
            }
        });
    }

    /**
     * 返回正则第一个分组的所有匹配；正则为空时返回原字符串
     */
    private ArrayList<String> getAllSatisfyStr(String content, String regex) {
        // Returns null for null or empty content and a one-item list holding the content when
        // regex is empty; a non-empty regex must have a capture group, since group(1) is read for
        // each match.
        if (content == null || content.isEmpty()) {
            return null;
        }
        ArrayList<String> result = new ArrayList<>();
        if (regex == null || regex.isEmpty()) {
            result.add(content);
            return result;
        }
        // For example, content id=3&id=7 with regex id=(\d+) gives [3, 7].
        Matcher matcher = Pattern.compile(regex).matcher(content);
        while (matcher.find()) {
            result.add(matcher.group(1));
        }
        return result;
    }

    /**
     * First capture of regex in content, or null when content is empty or nothing matches.
     */
    private String getKeyId(String content, String regex) {
        List<String> allSatisfyStr = getAllSatisfyStr(content, regex);
        return allSatisfyStr != null && allSatisfyStr.size() > 0 ? allSatisfyStr.get(0) : null;
    }

    /**
     * Does nothing for an empty class name; otherwise starts that class inside the com.teldevel
     * package.
     */
    private void goToActivity(Intent intent, String className) {
        if (!TextUtils.isEmpty(className)) {
            intent.setComponent(new ComponentName("com.teldevel", className));
            startActivity(intent);
        }
    }

    /**
     * Result of splitting the last charge: link on charge:; index 1 holds the goods id, read later
     * by the 1111 login result and the pay-success log.
     */
    private String[] goodsId;
    /**
     * Bridge methods run on a WebView thread, not the UI thread, so each one moves its work onto
     * the UI thread.
     */
    public class JSCallBack {
        @JavascriptInterface public void call_cj_share(String shareInfoJson) {
            // Ignores empty input and the literal undefined that a page sends for a missing value;
            // any other JSON replaces shareInfo.
            if (TextUtils.isEmpty(shareInfoJson) || "undefined".equals(shareInfoJson)) {
                return;
            }
            runOnUiThread(() -> shareInfo = GsonUtil.fromJson(shareInfoJson, ShareInfo.class));
        }

        /**
         * Lets the page open the same share window as the bar button.
         */
        @JavascriptInterface public void call_cj_share_pop() {
            runOnUiThread(() -> showSharePop());
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        private CustomViewCallback customViewCallback;

        @Override public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        /**
         * Answers window.open with a child WebView that uses MyWebClient for its links, added
         * inside the opener; sendToTarget hands it back to the page's request.
         */
        @Override public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView childView = new WebView(WebViewActivity.this);// 在js中调用window.open时创建新的webview
            childView.setWebViewClient(new MyWebClient());
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(childView);
            view.addView(childView);
            resultMsg.sendToTarget();
            return true;
        }

        /**
         * Mirrors page load progress, 0 to 100, on the progress bar that onPageStarted shows and
         * onPageFinished hides.
         */
        @Override public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            binding.progressBar.setProgress(newProgress);
        }

        /**
         * The full-screen view in use; non-null means a custom view is already on screen.
         */
        View nVideoView = null;

        /**
         * Only one custom view at a time: a second request is dismissed at once through its
         * callback.
         */
        @Override public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (nVideoView != null) {
                callback.onCustomViewHidden();
                return;
            }
            nVideoView = view;
            nVideoView.setVisibility(View.VISIBLE);
            customViewCallback = callback;
            //设置试图内容
            binding.flVideo.addView(nVideoView);
            binding.flVideo.setVisibility(View.VISIBLE);
            binding.flVideo.bringToFront();
            // Hides the toolbar, forces landscape and sets full-screen; onHideCustomView undoes
            // each step.
            hideToolbar();
            //强制横屏
            WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            WebViewActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        /**
         * Hands the view back to the page, removes it from flVideo, shows the toolbar, returns to
         * portrait and clears the full-screen and layout-no-limits window flags.
         */
        @Override public void onHideCustomView() {
            //如果视图为空则表示没有进行全屏播放;
            if (nVideoView == null) {
                return;
            }
            // 只有全屏播放时才会走到上面的的函数中
            try {
                // Exceptions from the page callback are ignored so the layout is still restored.
                customViewCallback.onCustomViewHidden();
            } catch (Exception ignored) {

            }
            //销毁界面布局 nVideoView,回收资源
            nVideoView.setVisibility(View.GONE);
            binding.flVideo.removeView(nVideoView);
            nVideoView = null;
            //隐藏掉自定义控件界面
            binding.flVideo.setVisibility(View.GONE);
            showToolbar();
            //屏幕的定向
            WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //去掉全屏标志
            WindowManager.LayoutParams attrs = WebViewActivity.this.getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WebViewActivity.this.getWindow().setAttributes(attrs);
            WebViewActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Every page navigation passes through here; each is logged to sb before it is routed.
     */
    class MyWebClient extends WebViewClient {

        /**
         * The framework's default for this overload forwards to the String overload below, so both
         * paths reach the same routing.
         */
        @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Page links only: webView.loadUrl calls from this class do not come here, so the first
         * load and reloads are not rerouted.
         */
        @Override public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            writeString("开始 " + urlString);
            // Non-http schemes are checked in this order: goods subscribe links, then any URL
            // containing success, charge:, activity.id:, and last any app that can open the link.
            if (!urlString.startsWith("http:") && !urlString.startsWith("https:")) {

                if (urlString.contains("caijingmobile.subscribe.goods")) {
                    // For example, scheme:123 splits to [scheme, 123]; subscribe in that position
                    // opens the subscription order screen, and any other value is a goods id for
                    // showPay.
                    String[] goodsString = urlString.split(":");
                    if (goodsString.length > 1) {
                        if (goodsString[1].equals("subscribe")) {
                            toSubscribe();
                        } else {
                            String goodsId = goodsString[1];
                            if (isLogin()) {
                                showPay(goodsId);

                            } else {
                                startActivityForResult(new Intent(WebViewActivity.this, LoginActivity.class).putExtra("isGetUserInfo", true), 1111);

                            }


                        }


                    }
                    return true;
                }
                // Posts PaySuccessEvent, whose handler logs the purchase and reloads the page.
                if (urlString.contains("success")) {
                    writeString("包含 success ");
                    EventBus.getDefault().post(new PaySuccessEvent());
                    return true;
                }
                if (urlString.contains("charge:")){
                    writeString("包含 charge ");

                    // For example, pay:charge:88 splits to [pay:, 88], so goodsId[1] is 88; the
                    // login result under request code 1111 reads it again.
                    goodsId = urlString.split("charge:");
                    AppSingleInstance.getInstance().createClickEventLog("order", "", "","0", goodsId.length > 1 ? goodsId[1] : "", "");

                    if (isLogin()) {
                        if (goodsId != null && goodsId.length > 1) {
                            if (!TextUtils.isEmpty(goodsId[1])) {
                                showPay(goodsId[1]);
                            }

                        }
                    }else {
                        startActivityForResult(new Intent(WebViewActivity.this, LoginActivity.class).putExtra("isGetUserInfo", true), 1111);
                    }

                    return  true;

                }

                // The text after activity.id: is the activity id sent to getActivityList.
                if (urlString.contains("activity.id:")){
                    writeString("包含 activity id ");

                    String urlIds[] = urlString.split("activity.id:");
                    if (urlIds != null && urlIds.length > 1) {
                        if (!TextUtils.isEmpty(urlIds[1])) {
                            getActivityList(urlIds[1]);
                        }

                    }

                    return  true;

                }
                writeString("actionView 打开链接");

                // Sets AD_DEEP_BACK_TAB to 1 before opening an app that handles the link; if none
                // can, returns false so the WebView tries the link itself.
                Uri uri = Uri.parse(urlString);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (AppSingleInstance.getInstance().deviceCanHandleIntent(WebViewActivity.this.getApplicationContext(), intent)) {
                    writeString("actionView 有app");

                    SharedPreferencesUtils.set(Constants.AD_DEEP_BACK_TAB, 1);
                    startActivity(intent);
                    return true;


                }else {
                    writeString("actionView 无app");

                }
                return false;


            } else {
                writeString("http||https");

                // Every http(s) link is consumed here: when the loaded URL is a recharge page,
                // login or the balance screen opens; otherwise gotoTarget gets the clicked URL
                // with the current title.
                if (encryptUrl.contains("type=chongzhi")) {
                    writeString("含充值");
                    if (!isLogin()) {
                        Intent intent = new Intent(WebViewActivity.this, LoginActivity.class);
                        intent.putExtra("redirectUrl", urlString);
                        startActivityForResult(intent, 10);
                    } else {
                        startActivity(new Intent(WebViewActivity.this, BalanceActivity.class));
                    }

                } else {

                    AppSingleInstance.getInstance().gotoTarget(WebViewActivity.this, urlString, title, "", "", "");

                }

                return true;
            }
        }

        /**
         * Shows the bar from 0 at each page start; onProgressChanged moves it and onPageFinished
         * hides it.
         */
        @Override public void onPageStarted(WebView view, String urlString, Bitmap favicon) {
            super.onPageStarted(view, urlString, favicon);

            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(0);
        }

        /**
         * Takes the page title only while title is empty, so an intent title or the first page
         * title that is not empty stays for later pages.
         */
        @Override public void onPageFinished(WebView view, String urlString) {
            super.onPageFinished(view, urlString);

            binding.progressBar.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(title)) {
                title = view.getTitle();
                resetTitle(title);
            }
        }

        /**
         * Cancelling makes any page with a certificate error fail to load.
         */
        @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
        }
    }

    /**
     * Returns an empty string; the bar text is set through resetTitle instead.
     */
    @Override public String getBarTitleString() {
        return "";
    }

    /**
     * Goes back through web history first and leaves the activity only when none is left.
     */
    @Override public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Always ends by opening OrderCreateActivity with type 2; a failure while reading the start
     * data's latest issue source id is caught and printed, so it never blocks the screen.
     */
    public void toSubscribe() {
        String appPackage = null;
        try {
            appPackage = "" + CaijingApplication.instance.getAppStartBean().getData().getLatestIssue().getSourceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(appPackage)) {

        }
        Intent subintent = new Intent(this, OrderCreateActivity.class);
        subintent.putExtra("type", "2");
        startActivity(subintent);

    }

    /**
     * Shows a bottom sheet of payment choices for goodsId; the Huawei row is visible only on EMUI
     * devices.
     */
    public void showPay(String goodsId) {
        BalanceBottomView bottomView = new BalanceBottomView(this, R.style.BottomViewTheme_Defalut, R.layout.web_buy_select_layout);

        RadioButton balance_radio = (RadioButton) bottomView.getView().findViewById(R.id.balance_radio);
        RelativeLayout rl_huawei = (RelativeLayout) bottomView.getView().findViewById(R.id.rl_huawei);
        RadioButton huawei_radio = (RadioButton) bottomView.getView().findViewById(R.id.huawei_radio);
        RadioButton weixin_radio = (RadioButton) bottomView.getView().findViewById(R.id.weixin_radio);
        RadioButton zhifubao_radio = (RadioButton) bottomView.getView().findViewById(R.id.zhifubao_radio);
        FontTextView pay_btn = (FontTextView) bottomView.getView().findViewById(R.id.pay_btn);

        if (RomUtil.isEmui()) {
            rl_huawei.setVisibility(View.VISIBLE);
        }else {
            rl_huawei.setVisibility(View.GONE);

        }
        // The radios are kept mutually exclusive by hand: checking one clears the other three.
        balance_radio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                weixin_radio.setChecked(false);
                zhifubao_radio.setChecked(false);
                huawei_radio.setChecked(false);

            }
        });
        huawei_radio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                balance_radio.setChecked(false);
                weixin_radio.setChecked(false);
                zhifubao_radio.setChecked(false);

            }
        });

        weixin_radio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                balance_radio.setChecked(false);
                zhifubao_radio.setChecked(false);
                huawei_radio.setChecked(false);

            }
        });
        zhifubao_radio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                balance_radio.setChecked(false);
                weixin_radio.setChecked(false);
                huawei_radio.setChecked(false);

            }
        });
        // Closes the sheet and starts the checked method: balance, 1, 2 or 11; with nothing
        // checked, no payment starts.
        pay_btn.setOnClickListener(view -> {
            bottomView.dismissBottomView();
            if (balance_radio.isChecked()) {
                //余额支付
                createBalancPayOder(goodsId);

            }

            if (zhifubao_radio.isChecked()) {
                //支付宝支付
                getOrderCreate("1",goodsId);

            }
            if (weixin_radio.isChecked()) {
                //微信支付
                getOrderCreate("2", goodsId);

            }
            if (huawei_radio.isChecked()) {
                //华为支付
                getOrderCreate("11", goodsId);
            }
        });

        bottomView.setAnimation(R.style.BottomToTopAnim);
        // A non-zero textBg selects the dark variant of the sheet.
        bottomView.showBottomView(true, textBg != 0);
    }

    /**
     * Loads the URL exactly as given, without the CJUSER replacement, http prefix or open_tag that
     * initMData adds.
     */
    public void reloadUrl(String url) {
        webView.loadUrl(url);
    }
}
