/*
 * Callback contract for a raw response, transfer progress and failure.
 */
package com.ixdator.internationalnews.base.net.okhttp;

import okhttp3.Response;

public interface IResponseHandler {

    void onSuccess(Response response);

    void onProgress(long progress, long total);

    void onFailure();

}
