/*
 * Downloads one magazine issue for offline reading and reports when it is done. A start intent
 * carries issueId, type and issueName. The service fetches the issue's article list, caches it,
 * then requests each article detail and caches each one. Every detail callback, success or error,
 * bumps index and calls changNotify. When index reaches num, changNotify sends one DOWNLOAD_FINISH
 * broadcast per collected type and stops the service.
 */
package com.teldevel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.ArticlesEntity;
import com.teldevel.bean.NewsDetailBean;
import com.teldevel.bean.SpecialDetailBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.google.gson.Gson;
import com.secc.library.android.cache.Cache;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class MagazineDownlaodService extends Service {
    /**
     * Receivers filter on this action and read the "type" extra from it.
     */
    public static final String DOWNLOAD_FINISH = "download_finish";
    private int issueId;
    /**
     * The set holds each type once, so repeated starts with the same type lead to a single
     * broadcast; a start without a "type" extra adds null, which is then broadcast as the type.
     */
    private final Set<String> types = new HashSet<>();
    private int index;
    private int num;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the service after its process was killed;
        // there is nothing to download then.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // A missing issueId reads as 0 and skips the download, but the type is still added below
        // and is broadcast when another issue finishes.
        issueId = intent.getIntExtra("issueId", 0);
        types.add(intent.getStringExtra("type"));
        String issueName = intent.getStringExtra("issueName");
        if(issueId!=0){
            Toast.makeText(CaijingApplication.getContext(),"正在下载"+issueName,Toast.LENGTH_SHORT).show();
            // A second start overwrites issueId while the first issue's requests are still
            // running; its articles are added to num and its type to types.
            getMagazineArticlesList();
        }
        return super.onStartCommand(intent, flags, startId);
    }
    private void getMagazineArticlesList() {
        // The id is copied so that the cache key names the issue that was requested, even if a
        // later start changes issueId.
        final int id = issueId;
        RequestGroup.getMagazineArticlesList(SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), "articlelist", "" + issueId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                SpecialDetailBean specialDetailBean = new Gson().fromJson(json, SpecialDetailBean.class);
                return specialDetailBean;
            }
            @Override
            public void onError(Call call, Exception e) {
                // num and index stay as they are and changNotify is not called, so this path
                // neither broadcasts nor stops the service.
                Toast.makeText(CaijingApplication.getContext(), getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Object response) {
                SpecialDetailBean specialDetailBean = (SpecialDetailBean) response;
                if (specialDetailBean != null && ("200".equals(specialDetailBean.getCode()))) {
                    Cache.put("IssueDetail"+id,specialDetailBean);
                    SpecialDetailBean.DataEntity dataEntity = specialDetailBean.getData();
                    if (dataEntity != null) {
                        List<ArticlesEntity> listArticles = dataEntity.getArticles();
                        // num is the completion target; index counts finished article requests
                        // toward it.
                        num+=listArticles.size();
                        // An empty list adds nothing to num and starts no requests, so this issue
                        // never reaches changNotify.
                        if (listArticles.size() > 0) {
                            for (int i = 0; i < listArticles.size(); i++) {
                                String articlesId = listArticles.get(i).getId();
                                // The detail requests run side by side and may finish in any
                                // order; only the count of finished ones matters.
                                getCmsArticleDetail(articlesId);
                            }
                        }
                    }
                }
            }
        });
    }
    protected void getCmsArticleDetail(String articleID) {
        RequestGroup.getCmsArticleDetail(this,articleID, "", "", "", "", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                NewsDetailBean newsDetailBean = new Gson().fromJson(json, NewsDetailBean.class);
                return newsDetailBean;
            }
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                index++;
                changNotify();
            }
            @Override
            public void onResponse(Object response) {
                NewsDetailBean newsDetailBean = (NewsDetailBean) response;
                // Failed or non-200 articles still increment index.
                if (newsDetailBean != null && "200".equals(newsDetailBean.getCode())) {
                    ArticlesEntity articlesEntity = newsDetailBean.getData();
                    // Each article is cached under "new_detail_cache" plus its article id,
                    // separately from the issue entry.
                    Cache.put("new_detail_cache" + articlesEntity.getArticleId(), articlesEntity);
                }
                // index and num are totals over all issues started in this service instance.
                index++;
                changNotify();
            }
        });
    }

    private void changNotify() {
        // Exact equality: every article request, failed or not, advances index toward num.
        if(index==num){
            Toast.makeText(CaijingApplication.getContext(),"下载完成！",Toast.LENGTH_SHORT).show();
            // Example: issue A with 3 articles and issue B with 2, started before A is done, give
            // num 5; the broadcasts go out only after the fifth callback, one per type.
            for (String type : types) {
                Intent intent=new Intent();
                intent.putExtra("type", type);
                intent.setAction(DOWNLOAD_FINISH);
                sendBroadcast(intent);
            }
            // A later start after stopping gets a new service object, so index and num start again
            // from zero.
            stopSelf();
        }
    }
}
