/*
 * Holds one nearby user from the list NearManPresenter requests, as public fields plus one derived
 * display name.
 */
package com.ixdator.internationalnews.module.exposure.bean;

import com.ixdator.internationalnews.base.util.Util;

public class NearManBean {
    public String _id;

    public String member_id;
    public String name;
    public String image;
    public String appellation;
    public String signature;
    public String city;
    public String distance;
    public String province;
    public String nickname;
    public String mobile;
    public String id;
    public int media_id;
    public int media_type;
    public int isfollow;


    private String manName;

    /**
     * Prefers nickname and falls back to name when Util.isEmpty reports the nickname empty; for
     * example, nickname "" with name "abc" returns "abc".
     */
    public String getManName() {
        if (!Util.isEmpty(nickname))
            return nickname;
        else
            return name;
    }
}
