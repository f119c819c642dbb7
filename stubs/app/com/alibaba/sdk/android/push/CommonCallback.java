// Stand-in for the Alibaba cloud push SDK (not served by any registry): lets the app's code run; no push service.
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
