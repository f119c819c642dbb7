/*
 * Base of the fluent request builders: each setter stores a query parameter, header, tag, cache
 * flag or client on the builder and returns it cast to the subclass type T, so calls chain
 * straight into a subclass's enqueue or syncCall. Both enqueueStr and enqueueGson hand their
 * handler to the abstract enqueue, which each subclass implements.
 */
package com.ixdator.internationalnews.base.net.okhttp;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AbsRequestBuilder<T extends AbsRequestBuilder> {

    ArrayMap<String, String> mParams;
    ArrayMap<String, String> mHeaders;
    String mUrl;
    Object mTag;

    boolean appendSign = true;


    AbsRequestBuilder(String url) {
        mUrl = url;
    }

    public ArrayMap<String, String> getParams() {
        return mParams;
    }

    public void enqueueStr(StringResponseHandler responseHandle) {
        enqueue(responseHandle);
    }

    public void enqueueGson(GsonResponseHandler responseHandle) {
        enqueue(responseHandle);
    }

    abstract void enqueue(IResponseHandler responseHandle);

    public abstract Response syncCall();

    public final T params(ArrayMap<String, String> params) {
        this.mParams = params;
        return (T) this;
    }

    boolean mIsCache;

    public final T cacheControl(boolean isCache) {
        mIsCache = isCache;
        return (T) this;
    }

    /**
     * View and Fragment tags use the toString of the Context or Fragment, so passing that same
     * object to OkHttpWrapper.cancel matches by string equality.
     */
    public final T tag(View view) {
        return tag(view.getContext().toString());
    }

    public final T tag(Context context) {
        return tag(context.toString());
    }

    public final T tag(Fragment fragment) {
        return tag(fragment.toString());
    }

    public final T tag(String tag) {
        mTag = tag;
        return (T) this;
    }

    /**
     * Null or empty values are dropped, so param("page", "") adds nothing, but the map is still
     * created.
     */
    public final T param(String key, String value) {
        if (mParams == null)
            mParams = new ArrayMap<>();
        if (!TextUtils.isEmpty(value)) {
            mParams.put(key, value);
        }
        return (T) this;
    }


    public final T addHeader(String key, String value) {
        if (mHeaders == null)
            mHeaders = new ArrayMap<>();
        mHeaders.put(key, value);
        return (T) this;
    }

    /**
     * Replaces every header already on requestBuilder with the given map; a null or empty map
     * leaves the builder untouched.
     */
    final void appendHeaders(Request.Builder requestBuilder, Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            Headers.Builder headerBuilder = new Headers.Builder();
            for (String key : headers.keySet()) {
                headerBuilder.add(key, headers.get(key));
            }
            requestBuilder.headers(headerBuilder.build());
        }
    }


    OkHttpClient mOkHttpClient;

    public final T withOkHttpClient(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
        appendSign = false;
        return (T) this;
    }


}
