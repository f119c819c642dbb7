package com.ixdator.internationalnews.base.util.shareutil;

import android.content.Context;

import com.ixdator.internationalnews.base.activity.ShareActivity;
import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.listener.IShareListener;

import java.util.ArrayList;

/**
 * Collects what to share and the share targets, then opens the share sheet with one button per
 * target in the order they were added.
 */
public class ShareBuilder {
    private Context context;
    private ShareInfoBean shareInfo;
    private ArrayList<IShareListener> listeners = new ArrayList<>();

    public ShareBuilder(Context context) {
        this.context = context;
    }

    public ShareBuilder setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
        return this;
    }

    public ShareBuilder addListener(IShareListener listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * Without share info there is nothing to share, so no sheet opens.
     */
    public void show() {
        if (shareInfo == null) {
            return;
        }
        ShareActivity.start(context, shareInfo, listeners);
    }
}
