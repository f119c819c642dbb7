package com.ixdator.internationalnews.base.impl;

import android.app.Activity;

import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.listener.IShareListener;
import com.ixdator.internationalnews.base.util.shareutil.WeiboShareUtil;
import com.sina.weibo.sdk.share.WbShareHandler;

/**
 * Shares to Weibo through the share sheet's handler. The sheet sets the activity and the handler
 * after the listener has travelled in the intent, so they are not serialized.
 */
public class WeiboShareImpl implements IShareListener {
    private transient Activity activity;
    private transient WbShareHandler shareHandler;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setShareHandler(WbShareHandler shareHandler) {
        this.shareHandler = shareHandler;
    }

    @Override
    public void startShare(ShareInfoBean shareInfo) {
        new WeiboShareUtil().shareWeibo(shareInfo, activity, shareHandler);
    }
}
