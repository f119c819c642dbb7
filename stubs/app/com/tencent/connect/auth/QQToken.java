// Stand-in for the QQ SDK (not served by any registry): lets the app's code run; no real sign-in.
package com.tencent.connect.auth;

/**
 * The signed-in user's open id and access token.
 */
public class QQToken {
    private String openId;
    private String accessToken;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }
}
