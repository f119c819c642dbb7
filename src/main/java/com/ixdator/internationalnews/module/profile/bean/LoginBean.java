package com.ixdator.internationalnews.module.profile.bean;

/**
 * Result of a login: the member id and the session token.
 */
public class LoginBean {
    private String memberId;
    private String token;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
