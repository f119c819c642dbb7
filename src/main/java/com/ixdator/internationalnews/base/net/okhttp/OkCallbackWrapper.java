/*
 * Adapts an OkHttp Callback to an IResponseHandler, posting failures to the main thread through
 * OkHttpWrapper.mHandler.
 */
package com.ixdator.internationalnews.base.net.okhttp;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.SToast;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OkCallbackWrapper implements Callback {

    private IResponseHandler mResponseHandler;

    public OkCallbackWrapper(IResponseHandler handler) {
        this.mResponseHandler = handler;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // Failures whose message is null or contains "closed" or "canceled" are dropped without
        // calling the handler.
        if (mResponseHandler != null && e != null && e.getMessage() != null && !e.getMessage().contains("closed") && !e.getMessage().contains("canceled")) {
            OkHttpWrapper.mHandler.post(new Runnable() {

                @Override
                public void run() {
                    mResponseHandler.onFailure();

                }
            });
        }
    }

    @Override
    public void onResponse(Call call, final Response response) {
        if (mResponseHandler == null)
            return;
        // A 2xx response is handed over on OkHttp's callback thread, so the handler must move its
        // own UI work to the main thread, as GsonResponseHandler does.
        if (response.isSuccessful()) {
            mResponseHandler.onSuccess(response);
        } else {
            // Other statuses close the body here, since the handler never reads it.
            response.body().close();
            OkHttpWrapper.mHandler.post(new Runnable() {

                @Override
                public void run() {
                    SToast.showToast ( R.string.no_wlan_text );
                    mResponseHandler.onFailure();
                }
            });
        }
    }
}
