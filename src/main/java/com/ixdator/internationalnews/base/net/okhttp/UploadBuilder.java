package com.ixdator.internationalnews.base.net.okhttp;

import java.io.IOException;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Multipart/form-data POST of the params added with param(), sent through the long-timeout client.
 */
public class UploadBuilder extends AbsRequestBuilder<UploadBuilder> {

    UploadBuilder(String url) {
        super(url);
    }

    /**
     * Every exception, including an empty URL or no params, is reported through
     * responseHandle.onFailure().
     */
    @Override
    public void enqueue(IResponseHandler responseHandle) {
        try {
            OkHttpWrapper.getLongHttpClient().newCall(buildRequest())
                    .enqueue(new OkCallbackWrapper(responseHandle));
        } catch (Exception e) {
            if (responseHandle != null)
                responseHandle.onFailure();
        }
    }

    /**
     * An empty URL throws and an IOException yields null. The caller must close the Response.
     */
    @Override
    public Response syncCall() {
        Request request = buildRequest();
        try {
            return OkHttpWrapper.getLongHttpClient().newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private Request buildRequest() {
        if (mUrl == null || mUrl.length() == 0)
            throw new IllegalArgumentException("url can not be null !");

        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (mParams != null) {
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        Request.Builder requestBuilder = new Request.Builder()
                .url(mUrl)
                .post(bodyBuilder.build());
        appendHeaders(requestBuilder, mHeaders);
        if (mTag != null)
            requestBuilder.tag(mTag);
        return requestBuilder.build();
    }
}
