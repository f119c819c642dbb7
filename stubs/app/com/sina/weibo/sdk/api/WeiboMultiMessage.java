// Stand-in for the Weibo SDK (not served by any registry): lets the app's code run; no real sign-in or share.
package com.sina.weibo.sdk.api;

/**
 * One Weibo post: its text and an optional picture.
 */
public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
