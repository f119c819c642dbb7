// Stand-in for the Weibo SDK (not served by any registry): lets the app's code run; no real sign-in or share.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * Shares through the Weibo client. There is none here: a share comes straight back to the calling
 * screen as a failed result, which doResultIntent reports.
 */
public class WbShareHandler {
    private static final String KEY_RESULT = "weibo_share_result";
    private static final int RESULT_FAIL = 2;

    private Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public void registerApp() {
        // Nothing to register with.
    }

    public void shareMessage(WeiboMultiMessage message) {
        // Returns to the screen the way the client would, so it arrives in its onNewIntent.
        activity.startActivity(new Intent(activity, activity.getClass())
                .putExtra(KEY_RESULT, RESULT_FAIL)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent.getIntExtra(KEY_RESULT, 0) == RESULT_FAIL) {
            callback.onWbShareFail();
        }
    }
}
