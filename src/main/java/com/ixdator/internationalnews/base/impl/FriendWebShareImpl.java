/*
 * Stateless share target: startShare hands the page data to WeChatShareUtil with the session
 * scene, so the page goes to a chat rather than Moments.
 */
package com.ixdator.internationalnews.base.impl;

import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.listener.IShareListener;
import com.ixdator.internationalnews.base.util.shareutil.WeChatShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Shares the page to a WeChat chat.
 */
public class FriendWebShareImpl implements IShareListener {

    @Override
    public void startShare(ShareInfoBean shareInfo) {
        WeChatShareUtil.shareWebPage(shareInfo, SendMessageToWX.Req.WXSceneSession);
    }
}
