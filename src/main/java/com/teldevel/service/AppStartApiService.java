/*
 * Runs four startup requests one after another and caches their results for the app.
 * onStartCommand calls appStart, and each callback starts the next step whether its request
 * succeeded or failed: app start data, top articles, tab bar info, then the ad list. Results go
 * into SharedPreferences keys, Cache and fields of the shared CaijingApplication instance. Only
 * the ad-list step stops the service, after it has sorted ads by type and started prefetching
 * their images and videos.
 */
package com.teldevel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.AppAdsBean;
import com.teldevel.bean.AppStartBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.JsonParserTolls;
import com.teldevel.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.secc.library.android.cache.Cache;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.okhttp.callback.FileCallBack;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.MD5;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppStartApiService extends Service {
    /**
     * Ad lists are written to fields of this shared application object, where other components
     * read them.
     */
    static final CaijingApplication appContext=CaijingApplication.instance;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command begins the whole chain again, so a second start while a chain is
        // still running launches a second chain alongside it.
        appStart();
        return super.onStartCommand(intent, flags, startId);
    }
    // 调用接口缓存
    public void appStart() {
        RequestGroup.getAppStart(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {

                    String string = response.body().string();
                    // Only bodies that getJsonStatus accepts are cached under "cache_app_start",
                    // but the body is parsed in every case.
                    if(JsonParserTolls.getJsonStatus(string)){
                        SharedPreferencesUtils.set("cache_app_start", string);
                    }
                    AppStartBean startBean = new Gson().fromJson(string,AppStartBean.class);
                    return startBean;
            }
            @Override
            public void onError(Call call, Exception e) {
                    // A failed request still moves on to the top articles, so one failure does not
                    // end the chain.
                    getTopArticles();
            }
            @Override
            public void onResponse(Object response) {
                    AppStartBean startBean = (AppStartBean) response;
                    if(startBean!=null){
                        // The code is compared as the string "200"; any other code leaves the
                        // earlier appStartBean and its Cache entry in place.
                        if("200".equals(startBean.getCode())){
                            CaijingApplication.instance.appStartBean=startBean;
                            Cache.put("appStartBean",startBean);
                        }
                    }
                    getTopArticles();
            }

        });

    }
    /**
     * 置顶文章
     */
    public void getTopArticles() {
        RequestGroup.getTopArticles(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String string = response.body().string();
                if (JsonParserTolls.getJsonStatus(string)) {
                    JSONObject jsonObject = new JSONObject(string);
                    JSONArray jsonArray = JsonParserTolls.getJsonArray(jsonObject,"data");
                    // An empty or missing "data" array leaves the earlier "app_top_article" value
                    // in place.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        SharedPreferencesUtils.set("app_top_article", jsonArray.toString());
                    }
                }
                // The result is not used: onResponse only starts the next step.
                return null;
            }
            @Override
            public void onError(Call call, Exception e) {
                getTabBarInfo();
            }
            @Override
            public void onResponse(Object response) {
                getTabBarInfo();
            }
        });
    }

    /**
     * 获取TabBar的信息
     */
    public void  getTabBarInfo() {
        RequestGroup.getTabBarInfo(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                if (JsonParserTolls.getJsonStatus(json)) {
                    SharedPreferencesUtils.set("app_tab_bar_info",json);
                }
                    return null;
            }
            @Override
            public void onError(Call call, Exception e) {
                // Both outcomes lead to the ad list, the step that finally stops the service.
                getAdListInfo();
            }
            @Override
            public void onResponse(Object response) {
                getAdListInfo();
            }
        });
    }
   // 获取悬浮、开机、频道广告
    public void getAdListInfo(){
        RequestGroup.getAdListInfo(new Callback<AppAdsBean>() {
            @Override
            public AppAdsBean parseNetworkResponse(Response response) throws Exception {
                String string = response.body().string();
                // Unlike the earlier steps, the body is cached without a status check, so an error
                // payload also replaces "cache_app_ad".
                SharedPreferencesUtils.set("cache_app_ad",string);
                AppAdsBean adBean= new Gson().fromJson(string,AppAdsBean.class);
                return adBean;
            }
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // On a network error the service stops and the application ad lists keep their
                // earlier contents.
                stopSelf();
            }

            @Override
            public void onResponse(AppAdsBean response) {

                // A response without data or ad list ends the service without touching the lists.
                if(response==null||response.getData()==null||response.getData().getAd_list()==null){
                    stopSelf();
                    return;
                }
                List<AdBean> adBeans=response.getData().getAd_list();
                // The lists are replaced, not cleared, so ads from an earlier run do not pile up,
                // and a reader still holding an old list keeps the old entries.
                appContext.adDetailMonitor=new ArrayList<>();
                appContext.adDetailList=new ArrayList<>();
                appContext.adFloatList=new ArrayList<>();
                appContext.adBottomList=new ArrayList<>();
                for (int i = 0; i <adBeans.size() ; i++) {
                    AdBean adBean=adBeans.get(i);
                    // Routing by type: 13 goes to the floating list; 7 goes to the bottom list and
                    // the monitor list; 14 only prefetches its image; 11 goes to the monitor list
                    // and, with a media URL, to the detail list; 6 prefetches a video and an
                    // image. Any other type is skipped. Example: a type 7 ad ends up in both
                    // adBottomList and adDetailMonitor.
                    switch (adBean.getType()){
                        case 13:
                            appContext.adFloatList.add(adBean);
                            break;
                        case 7:
                            appContext.adBottomList.add(adBean);
                            appContext.adDetailMonitor.add(adBean);
                            break;
                        case 14:
                            // The target does nothing on arrival; downloadOnly only places the
                            // file in Glide's cache for later display.
                            SimpleTarget target = new SimpleTarget<File>() {
                                @Override
                                public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                                }
                            };

                            Glide.with(appContext).load(adBean.getImage_url()).downloadOnly(target);

                            break;
                        case 11:
                            if(!TextUtils.isEmpty(adBean.getMedia_url())){
                                appContext.adDetailList.add(adBean);
                            }
                            appContext.adDetailMonitor.add(adBean);
                            break;
                        case 6:
                            if(!TextUtils.isEmpty(adBean.getMedia_url())){
                                final String video_url=adBean.getMedia_url();
                                // The suffix check is case-sensitive, so a URL ending in ".MP4" is
                                // not downloaded.
                                if(video_url.endsWith(".mp4")){
                                    downloadVideo(video_url);
                                }

                            }
                            if(!TextUtils.isEmpty(adBean.getImage_url())){
                                SimpleTarget videoOpenTarget = new SimpleTarget<File>() {
                                    @Override
                                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                                    }
                                };
                                Glide.with(appContext).load(adBean.getImage_url()).downloadOnly(videoOpenTarget);
                            }
                            break;
                    }
                }
                stopSelf();
            }
        });
    }

    /**
     * Skips the download when FileUtils already reports the video, or when the network is not
     * WiFi. Otherwise it saves the file to the video cache path as the MD5 of the URL plus ".mp4",
     * and on success sets the SharedPreferences flag keyed by that MD5 to true.
     */
    public static void downloadVideo(final String url) {
        if(FileUtils.isExistVideo(url)){
            Log.e("zlw", "视频已下载");
        }else{
            if(!CjUtils.isNetWorkWiFi()){
                Log.e("zlw", "非wifi网络");
                return;
            }
            OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileUtils.getVideoCachePath(),MD5.md5(url)+".mp4") {
                // j holds the last logged tenth of progress, so progress is logged about once per
                // tenth instead of on every update.
                int j=0;
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                }
                @Override
                public void onResponse(File response) {
                    SharedPreferencesUtils.set(MD5.md5(url),true);
                    Log.e("zlw", "广告下载完成"+response.getAbsolutePath());
                }

                @Override
                public void inProgress(float progress, long total) {
                    // The cast truncates: progress 0.25 gives i 2 and 0.29 also gives 2, so only
                    // the move from 1 to 2 is logged.
                    int i= (int) (progress*10);
                    if(i!=j){
                        Log.e("zlw", ""+progress);
                        j=i;
                    }
                }

            });
        }
    }

}
