// Stand-in for the Alibaba cloud push SDK (not served by any registry): lets the app's code run; no push service.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {

    /**
     * There is no push service here, so registering always fails and no device id is given.
     */
    public void register(Context context, CommonCallback callback) {
        callback.onFailed("-1", "No push service is available here");
    }

    public String getDeviceId() {
        return null;
    }
}
