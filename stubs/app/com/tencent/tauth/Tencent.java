// Stand-in for the QQ SDK (not served by any registry): lets the app's code run; no real sign-in.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

/**
 * QQ sign-in. There is no QQ client here: login reports its failure to the listener at once.
 */
public class Tencent {
    private QQToken qqToken = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError("QQ sign-in is not available here"));
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // login starts no activity, so no result comes back here.
    }

    public static void handleResultData(Intent data, IUiListener listener) {
        // As above: there is never a login result to hand on.
    }
}
