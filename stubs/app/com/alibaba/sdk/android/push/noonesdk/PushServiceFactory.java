// Stand-in for the Alibaba cloud push SDK (not served by any registry): lets the app's code run; no push service.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static CloudPushService pushService;

    public static void init(Context context) {
        pushService = new CloudPushService();
    }

    public static CloudPushService getCloudPushService() {
        return pushService;
    }
}
