// Stand-in for the app maker's private network library (not served): what GET and POST requests share.
package com.secc.library.android.okhttp.builder;

import com.secc.library.android.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Headers;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected final Headers.Builder headers = new Headers.Builder();

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T params(Map<String, String> params) {
        this.params = params;
        return (T) this;
    }

    public T addHeader(String key, String val) {
        headers.add(key, val);
        return (T) this;
    }

    public abstract RequestCall build();
}
