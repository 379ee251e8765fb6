// Stand-in for the app maker's private network library (not served): a request's answer, parsed off the main thread.
package com.secc.library.android.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Main thread, before the request is sent. */
    public void onBefore(Request request) {
    }

    /** Main thread, while a download is written (see FileCallBack). */
    public void inProgress(float progress, long total) {
    }

    /** Worker thread: turns the response into the value given to onResponse. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    /** Main thread: network failure, non-2xx answer or an exception from parseNetworkResponse. */
    public abstract void onError(Call call, Exception e);

    /** Main thread. */
    public abstract void onResponse(T response);
}
