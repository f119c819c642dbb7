/*
 * Builds and runs HTTP GET requests. Parameters collected on the builder are URL-encoded into a
 * query string along with a millisecond timestamp. Headers, the tag and, optionally, the shared
 * 40-second cache policy are then put on the request, which goes through OkHttpWrapper's shared
 * client. enqueue runs asynchronously and reports through an OkCallbackWrapper, while syncCall
 * blocks and returns the Response. A static helper builds the same kind of query from parallel
 * arrays of names and values.
 */
package com.ixdator.internationalnews.base.net.okhttp;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;

public class GetBuilder extends AbsRequestBuilder<GetBuilder> {

    GetBuilder(String url) {
        super(url);
    }

    @Override
    public final void enqueue(IResponseHandler responseHandle) {
        // Any exception here, including the missing-URL check, is caught and becomes
        // responseHandle.onFailure() on the calling thread instead of reaching the caller.
        try {
            if (mUrl == null || mUrl.length() == 0)
                throw new IllegalArgumentException("url can not be null !");

            // mUrl itself is replaced by the URL with its query, so any later call on this builder
            // starts from that longer URL.
            mUrl = appendParams(mUrl);
            Request.Builder requestBuilder = new Request.Builder()
                    .url(mUrl)
                    .get();
            appendHeaders(requestBuilder, mHeaders);

            if (mTag != null)
                requestBuilder.tag(mTag);

            if (mIsCache)
                requestBuilder.cacheControl(OkHttpWrapper.mCacheControl);

            Request request = requestBuilder.build();
            OkHttpWrapper.getOkHttpClient().newCall(request)
                    .enqueue(new OkCallbackWrapper(responseHandle));
        } catch (Exception e) {
            if (responseHandle != null)
                responseHandle.onFailure();
        }
    }

    @Override
    public Response syncCall() {
        // Unlike enqueue, a missing URL throws to the caller; an IOException from execute is
        // printed and null is returned, so callers must check for null.
        if (mUrl == null || mUrl.length() == 0)
            throw new IllegalArgumentException("url can not be null !");

        mUrl = appendParams(mUrl);
        Request.Builder requestBuilder = new Request.Builder()
                .url(mUrl)
                .get();
        appendHeaders(requestBuilder, mHeaders);

        if (mTag != null)
            requestBuilder.tag(mTag);

        Request request = requestBuilder.build();

        try {
            return OkHttpWrapper.getOkHttpClient().newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * timestamp is always added, and param() creates mParams, so entrySet() below never sees null.
     * Values are URL-encoded and the result ends with '&', e.g.
     * "list?page=2&timestamp=1700000000000&" in map order.
     */
    private String appendParams(String url) {
        long timeStamp = System.currentTimeMillis();
        param("timestamp", String.valueOf(timeStamp));
        final StringBuilder stringBuilder = new StringBuilder(url);
        // The '?' is added unconditionally, so a URL that already has a query gets a second '?'.
        stringBuilder.append("?");
        Set<Map.Entry<String, String>> entrys = mParams.entrySet();
        for (Map.Entry<String, String> entry : entrys) {
            // Entries set through params() may hold null values; those entries and null keys are
            // skipped.
            if (entry.getKey() != null && entry.getValue() != null) {
                stringBuilder.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue())).append("&");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Names and values are paired by index up to the shorter array. Null names and empty values
     * are skipped, values are URL-encoded, and timestamp comes last with no trailing '&': names
     * {"a","b"}, values {"1",""} give "url?a=1&timestamp=<ms>".
     */
    public static String appendParams(String url, String[] params, String[] values) {
        final StringBuilder stringBuilder = new StringBuilder(url);
        stringBuilder.append("?");
        ArrayMap<String, String> mParam = new ArrayMap<>();

        // If either array is null or empty, the result is just "url?timestamp=<ms>".
        if (params != null && values != null && params.length > 0 && values.length > 0) {
            for (int i = 0; i < params.length && i < values.length; i++) {
                if (params[i] != null && !TextUtils.isEmpty(values[i])) {
                    mParam.put(params[i], values[i]);
                    stringBuilder.append(params[i]).append("=").append(URLEncoder.encode(values[i])).append("&");
                }
            }
        }
        long timeStamp = System.currentTimeMillis();
        stringBuilder.append("timestamp=").append(timeStamp);

        return stringBuilder.toString();
    }

}
