// Stand-in for the Weibo SDK (not served by any registry): lets the app's code run; no real sign-in or share.
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

/**
 * Access token of a Weibo sign-in. Nothing here signs in, so no token is ever handed out.
 */
public class Oauth2AccessToken {
    private String uid;
    private String token;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token);
    }
}
