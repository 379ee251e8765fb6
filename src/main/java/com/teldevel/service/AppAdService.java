/*
 * Bound service that fetches the new splash-ad list and keeps polling it while the server asks for
 * more. Through AdBinder.getAdService, a client's first call while appContext.isWorking is false
 * starts getNewAdListInfo. The response is cached and stored on the application, and type-6 video
 * ads are downloaded. When label is 1, the handler counts down step/1000 seconds before requesting
 * again. isWorking is cleared when polling stops, when a request fails, or when the service is
 * destroyed.
 */
package com.teldevel.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.AppAdsBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 开屏广告Service
 */
public class AppAdService extends Service {

    static final CaijingApplication appContext = CaijingApplication.instance;
    /** 服务器返回的label，随下次请求带回 */
    private int label=0;
    /** 5秒 */
    private int countSeconds = 5;
    /** 广告请求类型 */
    private int type=1;

    /**
     * Runs on the looper of the thread that created the service. Each message decrements
     * countSeconds and reposts itself one second later; once countSeconds is 0, the next message
     * requests again. Example: with 5, ticks at 0 through 4 s bring it to 0, and the request fires
     * about 5 s after the response.
     */
    private Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countSeconds > 0) {
                countSeconds--;
                mCountHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                //倒计时结束后执行
                getNewAdListInfo(type);// 获取新的开屏广告
            }
        }
    };
    private final IBinder mIBinder = new AdBinder();

    /**
     *创建一个Service时调用该方法
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mIBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 获取新的开屏广告列表
     * @param type 广告请求类型
     */
    public void getNewAdListInfo(final int type) {
        // Stored so that the countdown's repeat request uses the same type.
        this.type=type;
        RequestGroup.getNewAdListInfo(this,type,label, new Callback<AppAdsBean>() {
            @Override
            public AppAdsBean parseNetworkResponse(Response response) throws Exception {
                // The raw body is cached before parsing, so it is saved even if Gson then fails on
                // it.
                String netString = response.body().string();
                SharedPreferencesUtils.set("cache_new_app_ad", netString);
                PrintUtil.err("\u5e7f\u544a","\u65b0\u63a5\u53e3\u5e7f\u544a\u4fdd\u5b58"+netString);
                return GsonUtil.fromJson(netString, AppAdsBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // Clearing the flag lets a later getAdService call start a new request.
                appContext.isWorking=false;
                stopSelf();
            }

            @Override
            public void onResponse(AppAdsBean adBundle) {
                // A response without code "200" and non-null data changes nothing here.
                if (adBundle != null && "200".equals(adBundle.getCode()) && adBundle.getData() != null) {
                    AppSingleInstance.getInstance().requestMonitor(appContext, 1,-1, adBundle.getData().getAds_httprequest(), "httprequest", 0);
                    AppSingleInstance.getInstance().requestMonitor(appContext, 1,-1, adBundle.getData().getAds_webview(), "webview", 0);

                    if (adBundle.getData() != null) {
                        appContext.adNewList = adBundle.getData().getAd_list();
                        for (AdBean adBean : adBundle.getData().getAd_list()) {
                            adBean.setAdType(1);//广告类型
                            // Only unexpired type 6 ads with a media URL and an end time are
                            // downloaded.
                            if (!TextUtils.isEmpty(adBean.getMedia_url()) && !TextUtils.isEmpty(adBean.getEnd_time()) && !DateUtil.isUrlExpired(Long.parseLong(adBean.getEnd_time()))) {
                                if (adBean.getType() == 6) {
                                    AppSingleInstance.getInstance().downloadVideo(AppAdService.this, adBean.getMedia_url());
                                }
                            }
                        }
                    }
                    if (adBundle.getData().getExclusive_list() != null) {
                        appContext.newExclusiveBeans = adBundle.getData().getExclusive_list();
                    }
                    // Example: step 3000 gives 3. A step below 1000 gives 0 through integer
                    // division, so the next request follows almost at once.
                    countSeconds = adBundle.getData().getStep() / 1000;
                    label=adBundle.getData().getLabel();
                    if (adBundle.getData().getLabel() == 1) {
                        // Pending ticks are removed first so that only one countdown runs.
                        mCountHandler.removeCallbacksAndMessages(null);//移除全部
                        mCountHandler.sendEmptyMessage(0);//开始倒计时
                    } else {
                        //没有广告
                        if (appContext.adRealUrlList != null)
                            appContext.adRealUrlList.clear();
                        else
                            appContext.adRealUrlList = new ArrayList<>();
                        mCountHandler.removeCallbacksAndMessages(null);//移除全部
                        appContext.isWorking = false;
                    }

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttp calls tagged with this service and any pending ticks, so no poll outlives
        // the service.
        OkHttpUtils.getInstance().cancelTag(this);
        mCountHandler.removeCallbacksAndMessages(null);
        appContext.isWorking = false;
    }
    public class AdBinder extends Binder {
        public AppAdService getAdService(int type) {
            // Later calls made while polling is active return the same service without starting a
            // new request.
            if (appContext.isWorking)
                return AppAdService.this;
            appContext.isWorking = true;
            getNewAdListInfo(type);
            return AppAdService.this;
        }
    }
}
