// Stand-in for the Weibo SDK (not served by any registry): lets the app's code run; no real sign-in or share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    private Bitmap image;

    public void setImageObject(Bitmap image) {
        this.image = image;
    }
}
