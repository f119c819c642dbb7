// Stand-in for the Weibo SDK (not served by any registry): lets the app's code run; no real sign-in or share.
package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Keeps the Weibo token in its own preferences file.
 */
public class AccessTokenKeeper {
    private static final String PREFERENCES_NAME = "weibo_access_token";

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString("uid", token.getUid())
                .putString("access_token", token.getToken())
                .apply();
    }
}
