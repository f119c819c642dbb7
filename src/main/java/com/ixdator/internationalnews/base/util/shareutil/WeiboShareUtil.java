package com.ixdator.internationalnews.base.util.shareutil;

import android.app.Activity;
import android.graphics.Bitmap;

import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;

public class WeiboShareUtil {

    /**
     * Posts the title and link, with the picture when there is one. The result comes back to the
     * activity through the handler (WbShareCallback).
     */
    public void shareWeibo(ShareInfoBean shareInfo, Activity activity, WbShareHandler shareHandler) {
        WeiboMultiMessage message = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        textObject.text = shareInfo.getShareTitle() + " " + shareInfo.getShareUrl();
        message.textObject = textObject;
        Bitmap bmp = shareInfo.getShareBmp();
        if (bmp != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(bmp);
            message.imageObject = imageObject;
        }
        shareHandler.shareMessage(message);
    }
}
