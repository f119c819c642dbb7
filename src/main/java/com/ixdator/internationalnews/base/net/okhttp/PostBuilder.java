/*
 * Builds and sends a POST whose body is either JSON text or a multipart form with a file, chosen
 * by the upload flag set through setUploadType. The setters return this for chaining. enqueue and
 * syncCall both build the request afresh through buildRequest, which adds the headers and tag held
 * by AbsRequestBuilder, and both pick their client through getClient. Uploads use the long-timeout
 * client and plain posts use the normal one.
 */
package com.ixdator.internationalnews.base.net.okhttp;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POST with a JSON body, or, after setUploadType(true, ...), a multipart/form-data body holding
 * the file in part "file" and the JSON text in part "data".
 */
public class PostBuilder extends AbsRequestBuilder<PostBuilder> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    /**
     * Starts as an empty JSON object, so a post sent without jsonParams carries "{}".
     */
    private String mJson = "{}";
    private boolean mIsUpload;
    private File mFile;
    private String mFileName;

    PostBuilder(String url) {
        super(url);
    }

    public PostBuilder jsonParams(String json) {
        mJson = json;
        return this;
    }

    /**
     * Uploads go through the long-timeout client.
     */
    public PostBuilder setUploadType(boolean upload, File file, String fileName) {
        mIsUpload = upload;
        mFile = file;
        mFileName = fileName;
        return this;
    }

    /**
     * Every exception, including an empty URL, is reported through responseHandle.onFailure().
     */
    @Override
    public void enqueue(IResponseHandler responseHandle) {
        try {
            Request.Builder requestBuilder = buildRequest();
            // Cache control is applied only on the async path; syncCall does not set it.
            if (mIsCache)
                requestBuilder.cacheControl(OkHttpWrapper.mCacheControl);

            getClient().newCall(requestBuilder.build())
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
        Request request = buildRequest().build();
        try {
            return getClient().newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when execute threw an IOException.
        return null;
    }

    private Request.Builder buildRequest() {
        if (mUrl == null || mUrl.length() == 0)
            throw new IllegalArgumentException("url can not be null !");

        RequestBody body;
        // In upload mode the JSON text travels as the plain form field "data" beside the file
        // part, not as a JSON-typed body.
        if (mIsUpload) {
            body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", mFileName, RequestBody.create(STREAM, mFile))
                    .addFormDataPart("data", mJson)
                    .build();
        } else {
            body = RequestBody.create(JSON, mJson);
        }

        Request.Builder requestBuilder = new Request.Builder()
                .url(mUrl)
                .post(body);
        appendHeaders(requestBuilder, mHeaders);
        if (mTag != null)
            requestBuilder.tag(mTag);
        return requestBuilder;
    }

    private OkHttpClient getClient() {
        // mIsUpload alone picks the client, so a post set with setUploadType(false, ...) uses the
        // normal client.
        return mIsUpload ? OkHttpWrapper.getLongHttpClient() : OkHttpWrapper.getOkHttpClient();
    }
}
