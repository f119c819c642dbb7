/*
 * Login payload that adds two string fields, an authorize id and a member-check value, on top of
 * whatever LoginBean already carries.
 */
package com.ixdator.internationalnews.module.profile.bean;

public class AuthBean extends LoginBean {
    private String authorizeId;
    private String memberCheck;

    public String getMemberCheck() {
        return memberCheck;
    }

    public void setMemberCheck(String memberCheck) {
        this.memberCheck = memberCheck;
    }

    public String getAuthorizeId() {
        return authorizeId;
    }

    public void setAuthorizeId(String authorizeId) {
        this.authorizeId = authorizeId;
    }
}
