/*
 * Turns OkHttp's raw success callback into a string callback. The final onSuccess(Response) drains
 * and closes the body, then posts onSuccess(int, String) through OkHttpWrapper.mHandler. If
 * reading fails, it shows a toast and posts onFailure instead. onProgress and onFailure default to
 * no-ops.
 */
package com.ixdator.internationalnews.base.net.okhttp;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the body as text on the network thread and hands it to onSuccess on the main thread.
 */
public abstract class StringResponseHandler implements IResponseHandler {

    public abstract void onSuccess(int statusCode, String response);

    @Override
    public final void onSuccess(final Response response) {
        try {
            // The text is read into a local before posting because the body is closed when this
            // try block ends.
            final String text;
            try (ResponseBody body = response.body()) {
                text = body.string();
            }
            OkHttpWrapper.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(response.code(), text);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            OkHttpWrapper.toastUIThread("IO" + e.getMessage());
            OkHttpWrapper.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onFailure();
                }
            });
        }
    }

    @Override
    public void onProgress(long progress, long total) {

    }

    @Override
    public void onFailure() {

    }
}
