package com.ixdator.internationalnews.module.profile.bean;

/**
 * Holds only the large avatar address and the nickname; no other value has a field here.
 */
public class WeiboBean {

    /**
     * avatar_large:大头像地址
     * screen_name： 用户昵称
     */
    public String avatar_large; //用户大头像地址(180 * 180)
    public String screen_name;  //用户昵称
}
