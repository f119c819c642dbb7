/*
 * Profile data for the current member: identity and contact fields, level and credits, audit,
 * media and sign-in flags, and a list of sign-in entries, each pairing credit and day labels with
 * values.
 */
package com.ixdator.internationalnews.module.profile.bean;

import java.util.ArrayList;

public class MemberInfoBean {
    public ArrayList<SignBean> signIn_list;

    public static class SignBean {
        public String credit_label;
        public String credit_value;
        public String day_label;
        public String day_value;
        public int selected;//0:未签到 1:已签到
    }

    public String nickname;
    public String appellation;
    public String signature;
    public String mobile;
    public String memberLevel;
    public int credits;
    public String name;
    public String headImage;
    public String idcard;
    public String idcard_onimg;
    public String idcard_onimg_show;

    public int auditStatus;//认证状态 0:未认证，1:已认证
    public int isMedia;//是否媒体 0:不是 1:是
    public int todySignRecord;//是否签到 0:未签到 1:已签到
    public String myOrder;//我的订单
    public String myFavorite;//我的收藏
    public String myFollowed;//我的关注
    /**
     * myAttention is an int, unlike the three string my* fields above it.
     */
    public int myAttention;
}
