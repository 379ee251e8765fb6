// Stand-in for the app maker's private network library (not served): one shared OkHttp client.
package com.secc.library.android.okhttp;

import com.secc.library.android.okhttp.builder.GetBuilder;
import com.secc.library.android.okhttp.builder.PostFormBuilder;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    /** Debug switch: true lets requests go through the system proxy (a debugging proxy), false bypasses any proxy. */
    public static boolean charles;

    private static OkHttpUtils sInstance;
    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS)
            .proxy(charles ? null : Proxy.NO_PROXY).build();

    public static synchronized OkHttpUtils getInstance() {
        if (sInstance == null) {
            sInstance = new OkHttpUtils();
        }
        return sInstance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /** Applies the current {@link #charles} setting; the new client keeps the old one's dispatcher and pool. */
    public static void rebuild() {
        OkHttpUtils u = getInstance();
        u.mClient = u.mClient.newBuilder().proxy(charles ? null : Proxy.NO_PROXY).build();
    }

    public OkHttpClient getOkHttpClient() {
        return mClient;
    }

    public void cancelTag(Object tag) {
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
