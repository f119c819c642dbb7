// Stand-in for the Weibo SDK (not served by any registry): lets the app's code run; no real sign-in or share.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    public static void install(Context context, AuthInfo authInfo) {
        // Nothing to set up: there is no Weibo service here.
    }
}
