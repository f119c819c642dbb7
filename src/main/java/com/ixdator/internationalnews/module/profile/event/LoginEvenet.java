package com.ixdator.internationalnews.module.profile.event;

/**
 * Posted when the user logs in (true) or out (false).
 */
public class LoginEvenet {
    private boolean isLogin;

    public LoginEvenet(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
