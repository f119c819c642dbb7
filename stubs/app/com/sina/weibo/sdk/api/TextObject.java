// Stand-in for the Weibo SDK (not served by any registry): lets the app's code run; no real sign-in or share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
