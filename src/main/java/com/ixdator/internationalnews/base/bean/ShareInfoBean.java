/*
 * Carries what one share action needs: title, description, link, image address, a target type code
 * and a thumbnail. Setting the thumbnail Bitmap also stores a byte form made by WeChatShareUtil,
 * and reading the thumbnail prefers those bytes over the Bitmap.
 */
package com.ixdator.internationalnews.base.bean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixdator.internationalnews.base.util.shareutil.WeChatShareUtil;

import java.io.Serializable;

public class ShareInfoBean implements Serializable {
	private static final long serialVersionUID = -7483921361167524203L;
	/**
     * 分享到微信
     */
    public static final int TYPE_WECHAT = 1;

    /**
     * 分享到微博
     */
    public static final int TYPE_WEIBO = 2;

    /**
     * 分享到微信会话
     */
    public static final int TYPE_SESSION = 3;

    /**
     * 分享到朋友圈
     */
    public static final int TYPE_TIME_LINE = 4;

    /**
     * Has the value 0, which is also what getType returns when setType is never called.
     */
    public static final int TYPE_ALL = 0;

    private String shareTitle;
	private String shareDesc;
	private String shareUrl;
	private String shareImg;
    public byte[] getThumbData() {
        return thumbData;
    }

    private byte[] thumbData;
    private Bitmap shareBmp;
	private int type;

	public ShareInfoBean() {
		super();
	}

	public ShareInfoBean(String shareTitle, String shareDesc, String shareUrl,
			String shareImg) {
		super();
		this.shareTitle = shareTitle;
		this.shareDesc = shareDesc;
		this.shareUrl = shareUrl;
		this.shareImg = shareImg;
	}

	public Bitmap getShareBmp() {
        // Decodes a fresh Bitmap from the stored bytes on every call while they are non-empty;
        // only null or empty bytes fall back to the stored Bitmap.
        if (thumbData != null && thumbData.length > 0) {
            return BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length);
        }
		return shareBmp;
	}

	public void setShareBmp(Bitmap shareBmp) {
		this.shareBmp = shareBmp;
        // Keeps thumbData in step with shareBmp, so getThumbData and getShareBmp both reflect the
        // latest bitmap.
        this.thumbData = WeChatShareUtil.bmpToByteForShared(shareBmp);
	}

	public int getType() {
		return type;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public String getShareDesc() {
		return shareDesc;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getShareImg() {
        return shareImg;
	}

	public void setType(int type) {
		this.type = type;
	}
}
