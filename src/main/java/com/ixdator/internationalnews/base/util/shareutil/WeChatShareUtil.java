package com.ixdator.internationalnews.base.util.shareutil;

import android.graphics.Bitmap;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.MyApplication;
import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.util.SToast;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

public class WeChatShareUtil {
    /**
     * WeChat refuses thumbs of 32 KB or more.
     */
    private static final int THUMB_MAX_BYTES = 32 * 1024;
    private static final int THUMB_SIZE = 150;

    /**
     * Scales the bitmap down to a thumb of at most 150 px a side and lowers the JPEG quality until
     * it is under 32 KB.
     */
    public static byte[] bmpToByteForShared(Bitmap bmp) {
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bmp.getWidth(), bmp.getHeight()));
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, Math.max(1, Math.round(bmp.getWidth() * scale)),
                Math.max(1, Math.round(bmp.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() >= THUMB_MAX_BYTES && quality > 0);
        return out.toByteArray();
    }

    /**
     * Sends the page (title, description, thumb and link) to WeChat, into a chat
     * (WXSceneSession) or to Moments (WXSceneTimeline).
     */
    public static void shareWebPage(ShareInfoBean shareInfo, int scene) {
        IWXAPI api = MyApplication.getInstance().getIWxApi();
        if (!api.isWXAppInstalled()) {
            SToast.showToast(R.string.install_wechat);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareInfo.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareInfo.getShareTitle();
        msg.description = shareInfo.getShareDesc();
        msg.thumbData = shareInfo.getThumbData();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
