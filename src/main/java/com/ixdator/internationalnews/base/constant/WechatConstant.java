package com.ixdator.internationalnews.base.constant;

/**
 * App ids registered with the WeChat and QQ SDKs.
 */
public class WechatConstant {
    public static final String WX_APP_ID = "WX_APP_ID";
    public static final String QQ_APP_ID = "QQ_APP_ID";
}
