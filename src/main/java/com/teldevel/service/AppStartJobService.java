/*
 * Background job run at app start. It issues a chain of requests, each started from the previous
 * request's callback whether that request failed or succeeded: the splash-ad list, then filter
 * URLs, the CSS package and the tab-bar config. Results are cached in SharedPreferences or stored
 * on CaijingApplication. isDownLoad records whether any ad video download began, and the last step
 * stops the service only if none did. getAppStart also continues into the filter-URL step.
 */
package com.teldevel.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.SafeJobIntentService;

import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.AppAdsBean;
import com.teldevel.bean.AppStartBean;
import com.teldevel.bean.CssBean;
import com.teldevel.bean.FilterUrlBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.JsonParserTolls;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 启动时依次请求开屏广告、过滤地址、CSS包和底部栏配置
 */

public class AppStartJobService extends SafeJobIntentService {

    /**
     * JobIntentService identifies this work by this id, so every enqueue for this class must use
     * the same value.
     */
    private static final int JOB_ID = 1002;
    static final CaijingApplication appContext = CaijingApplication.instance;

    private boolean isDownLoad = false;//是否进行下载任务

    public static void enqueueWork(Context context, Intent intent) {
        // An exception while enqueueing is printed, and that work is not queued.
        try {
            enqueueWork(context, AppStartJobService.class, JOB_ID, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Only the first request starts here; the later steps run from the callbacks.
        getAdvertList();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, AppStartJobService.class);
        intent.putExtra("key", "value");
        enqueueWork(context, intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 开屏广告接口
     */

    public void getAdvertList() {
        RequestGroup.getAdvertList(new Callback<AppAdsBean>() {
            @Override
            public AppAdsBean parseNetworkResponse(Response response) throws Exception {
                // A missing body yields null, which onResponse treats as no ads before moving on
                // to the next step.
                if (response.body() == null) {
                    return null;
                }
                String netString = response.body().string();
                // The raw body is cached before parsing, so it is saved even if parsing fails.
                SharedPreferencesUtils.set("cache_app_ad", netString);
                PrintUtil.err("\u5e7f\u544a","\u65e7\u63a5\u53e3\u5e7f\u544a\u7f13\u5b58:"+netString);
                return GsonUtil.fromJson(netString, AppAdsBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                getSettingFilterurl();
            }

            @Override
            public void onResponse(AppAdsBean adBundle) {
                if (adBundle == null) {
                    getSettingFilterurl();
                    return;
                }
                // On code 200, the ad list and exclusive list replace the application's values and
                // each ad is marked 0. Ads with a media URL that are unexpired and of type 6 start
                // a video download.
                if (TextUtils.equals("200", adBundle.getCode())) {
                    appContext.adAdvertList = adBundle.getData().getAd_list();
                    appContext.AdvertExclusiveBeans = adBundle.getData().getExclusive_list();
                    for (AdBean adBean : adBundle.getData().getAd_list()) {
                        adBean.setAdType(0);//老广告
                        if (!TextUtils.isEmpty(adBean.getMedia_url()) && !TextUtils.isEmpty(adBean.getEnd_time()) && !DateUtil.isUrlExpired(Long.parseLong(adBean.getEnd_time()))) {
                            if (adBean.getType() == 6) {
                                // Set before the download starts, so the final step leaves the
                                // service running for the download.
                                isDownLoad = true;
                                AppSingleInstance.getInstance().downloadVideo(AppStartJobService.this, adBean.getMedia_url());
                            }
                        }
                    }
                }

                getSettingFilterurl();

            }
        });
    }

    public void getAppStart() {
        RequestGroup.getAppStart(new Callback<AppStartBean>() {
            @Override
            public AppStartBean parseNetworkResponse(Response response) throws Exception {
                String netString = response.body().string();
                AppStartBean netstartBean = GsonUtil.fromJson(netString, AppStartBean.class);
                // The previously cached body is read and parsed before the new body overwrites it.
                String cacheString = (String) SharedPreferencesUtils.get("cache_app_start", "");
                AppStartBean cacheStartBean = null;
                if (!TextUtils.isEmpty(cacheString)) {
                    cacheStartBean = GsonUtil.fromJson(cacheString, AppStartBean.class);
                }
                SharedPreferencesUtils.set("cache_app_start", netString);
                return netstartBean;
            }

            @Override
            public void onError(Call call, Exception e) {
                getSettingFilterurl();
            }

            @Override
            public void onResponse(AppStartBean startBean) {
                if (null != startBean) {
                    if (TextUtils.equals("200", startBean.getCode())) {
                        CaijingApplication.instance.appStartBean = startBean;
                    }
                }
                getSettingFilterurl();
            }
        });
    }

    public void getSettingFilterurl() {
        RequestGroup.getSettingFilterurl(new Callback<FilterUrlBean>() {
            @Override
            public FilterUrlBean parseNetworkResponse(Response response) throws Exception {
                String netString = response.body().string();
                return GsonUtil.fromJson(netString, FilterUrlBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                getCssZip();
            }

            @Override
            public void onResponse(FilterUrlBean bean) {
                if (null != bean) {
                    if (TextUtils.equals("200", bean.getCode())) {
                        // The bean is saved after being serialized again from the parsed object,
                        // not as the raw body.
                        SharedPreferencesUtils.set("filter_url", GsonUtil.toJson(bean));
                        CaijingApplication.instance.setFilterUrlBean(bean);
                    }
                }
                getCssZip();

            }
        });
    }

    public void getCssZip() {
        RequestGroup.getCssZip(new Callback<CssBean>() {
            @Override
            public CssBean parseNetworkResponse(Response response) throws Exception {
                String resultString = response.body().string();
                return GsonUtil.fromJson(resultString, CssBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                getTabBarInfo();
            }

            @Override
            public void onResponse(CssBean cssBean) {
                if (null != cssBean) {
                    if (TextUtils.equals("200", cssBean.getCode())) {
                        String css_version = (String) SharedPreferencesUtils.get("app_css_version", "");
                        // Example: on a first run the stored version is empty, so any non-empty
                        // server version differs; the new version is saved, the zip cache
                        // directory is deleted and the package is downloaded. Matching versions
                        // skip all three steps.
                        if (cssBean.getData() != null && !TextUtils.equals(css_version, cssBean.getData().getCss_version())) {
                            SharedPreferencesUtils.set("app_css_version", cssBean.getData().getCss_version());
                            FileUtils.deleteDir(FileUtils.getZipCachePath());
                            AppSingleInstance.getInstance().downloadZip(cssBean.getData().getCss_url());
                        }
                    }
                }
                getTabBarInfo();
            }
        });
    }

    public void getTabBarInfo() {
        RequestGroup.getTabBarInfo(new Callback<Object>() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String netString = response.body().string();
                // The body is cached only when JsonParserTolls reports a successful status. The
                // callback returns null either way, so onResponse never receives the content.
                if (JsonParserTolls.getJsonStatus(netString)) {
                    SharedPreferencesUtils.set("app_tab_bar_info", netString);
                }
                return null;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Error and success end the chain in the same way.
                if (!isDownLoad) {
                    stopSelf();
                }
            }

            @Override
            public void onResponse(Object cjResult) {
                if (!isDownLoad) {
                    stopSelf();
                }
            }
        });
    }


}
