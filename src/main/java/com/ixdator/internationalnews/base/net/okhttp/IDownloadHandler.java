/*
 * Base for download callbacks: subclasses receive the saved file's path and its MIME type, one of
 * the constants declared here, while the raw-response, progress and failure callbacks default to
 * doing nothing.
 */
package com.ixdator.internationalnews.base.net.okhttp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.Response;

public abstract class IDownloadHandler implements IResponseHandler {

    public static final String TXT = "text/plain";
    public static final String HTML = "text/html";
    public static final String JPEG = "image/jpeg";
    public static final String RAW = "application/octet-stream";

    @Retention(RetentionPolicy.SOURCE)
    @interface MimeType {
    }

    public abstract void onSuccess(String filePath, @MimeType String contentType);

    public void onSuccess(Response response) {

    }

    public void onProgress(long progress, long total) {

    }

    public void onFailure() {
    }

}
