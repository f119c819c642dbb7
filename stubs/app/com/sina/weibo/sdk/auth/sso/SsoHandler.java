// Stand-in for the Weibo SDK (not served by any registry): lets the app's code run; no real sign-in or share.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    /**
     * There is no Weibo client or web sign-in here, so the listener hears at once that it failed.
     */
    public void authorize(WbAuthListener listener) {
        listener.onFailure(new WbConnectErrorMessage("Weibo sign-in is not available here"));
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        // authorize starts no activity, so no result comes back here.
    }
}
