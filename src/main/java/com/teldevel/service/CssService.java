/*
 * Runs a one-shot startup sync as a service. Each start command fetches the filtered-URL settings,
 * then the CSS package info, then the tab bar info. Each request is started from the previous
 * one's callbacks, and stopSelf is called when the last one finishes. A failed request does not
 * break the chain; it only skips saving that step's result. Results are kept in SharedPreferences
 * under "filter_url", "app_css_version" and "app_tab_bar_info", and the filter bean is also set on
 * CaijingApplication.instance. On Android O and later the service runs in the foreground with a
 * low-importance notification.
 */
package com.teldevel.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.CssBean;
import com.teldevel.bean.FilterUrlBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.JsonParserTolls;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.callback.Callback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class CssService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // From Android O a foreground notification must belong to a channel, so the channel,
            // keyed by the app's channel name, is created before startForeground; any exception
            // here is only printed and the service stays in the background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) CaijingApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel(PublicUtils.getChannelName(CaijingApplication.getContext()), getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
                Notification notification = new Notification.Builder(getApplicationContext(), PublicUtils.getChannelName(CaijingApplication.getContext())).build();
                startForeground(1, notification);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command restarts the whole three-request chain, and the return value is the
        // base Service default.
        getSettingFilterurl();
        return super.onStartCommand(intent, flags, startId);
    }


    private boolean isDownLoad = false;
    //禁止url监控
    public void getSettingFilterurl(){
        RequestGroup.getSettingFilterurl(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                FilterUrlBean bean = GsonUtil.fromJson(response.body().string(), FilterUrlBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
                // The CSS step still runs when the filter request fails, so a network error only
                // skips updating the saved filter.
                getCssZip();
            }

            @Override
            public void onResponse(Object response) {
                FilterUrlBean bean = (FilterUrlBean) response;
                if(bean != null){
                    if ("200".equals(bean.getCode())){
                        // Only a bean whose code is "200" replaces the stored JSON and the
                        // in-memory copy; any other reply keeps the previous values.
                        SharedPreferencesUtils.set("filter_url", GsonUtil.toJson(bean));
                        CaijingApplication.instance.setFilterUrlBean(bean);
                    }
                }
                getCssZip();
            }
        });
    }


    public void getCssZip() {
        RequestGroup.getCssZip(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                CssBean bean = GsonUtil.fromJson(response.body().string(), CssBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
                getTabBarInfo();
            }

            @Override
            public void onResponse(Object response) {
                CssBean bean = (CssBean) response;
                if(bean != null){
                    if ("200".equals(bean.getCode())) {
                        // The stored version is compared with the server's; on a difference the
                        // new version is saved first, the whole zip cache directory is cleared and
                        // downloadZip is started with the new css_url.
                        String cssVersion = (String) SharedPreferencesUtils.get("app_css_version","");
                        if (bean.getData() != null) {
                            if (!TextUtils.equals(cssVersion,bean.getData().getCss_version())) {
                                //删除本地开始下载
                                SharedPreferencesUtils.set("app_css_version",bean.getData().getCss_version());
                                FileUtils.deleteDir(FileUtils.getZipCachePath());
                                AppSingleInstance.getInstance().downloadZip(bean.getData().getCss_url());
                            } else {
                                // When the version is unchanged, the css/ folder under the cache
                                // path is checked. listFiles returns null when the folder is
                                // missing or is not a directory, and an empty array when it has no
                                // entries. Both cases trigger the same save, clear and download as
                                // a version change.
                                File folder = new File(FileUtils.getZipCachePath()+"css/");
                                if(folder.listFiles() != null){
                                    if(folder.listFiles().length == 0){
                                        //删除本地开始下载
                                        SharedPreferencesUtils.set("app_css_version",bean.getData().getCss_version());
                                        FileUtils.deleteDir(FileUtils.getZipCachePath());
                                        AppSingleInstance.getInstance().downloadZip(bean.getData().getCss_url());
                                    }
                                }else{
                                    //删除本地开始下载
                                    SharedPreferencesUtils.set("app_css_version",bean.getData().getCss_version());
                                    FileUtils.deleteDir(FileUtils.getZipCachePath());
                                    AppSingleInstance.getInstance().downloadZip(bean.getData().getCss_url());
                                }
                            }
                        }
                    }
                }
                // Reached after any CSS reply, downloaded or not, so the tab bar request always
                // follows.
                getTabBarInfo();
            }

        });
    }
    public void getTabBarInfo() {
        RequestGroup.getTabBarInfo(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String res = response.body().string();
                // The raw body is saved only when getJsonStatus accepts it; null is returned
                // because onResponse uses no parsed value.
                if(JsonParserTolls.getJsonStatus(res)){
                    SharedPreferencesUtils.set("app_tab_bar_info", res);
                }
                return null;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Both outcomes end the service, so it stops once the chain completes whether or
                // not this request worked.
                stopSelf();
            }

            @Override
            public void onResponse(Object response) {
                stopSelf();
            }

        });
    }



}
