/*
 * Registers itself on the application context for ACTION_TIME_TICK and passes each tick to one
 * optional listener. Registration and removal are explicit, so registReceiver and unregistReceiver
 * must be called in pairs. Unregistering a receiver that is not registered throws
 * IllegalArgumentException.
 */
package com.ixdator.internationalnews.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixdator.internationalnews.base.activity.MyApplication;
import com.ixdator.internationalnews.base.listener.IOnCoundownListener;

/**
 * Receives the system's minute tick while registered and passes it to the listener.
 */
public class ExecuteTimeCountDownReceiver extends BroadcastReceiver {

    private IOnCoundownListener iOnCoundownListener;

    public void registReceiver() {
        MyApplication.getInstance().registerReceiver(this, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    public void unregistReceiver() {
        MyApplication.getInstance().unregisterReceiver(this);
    }

    public void setIOnCoundownListener(IOnCoundownListener iOnCoundownListener) {
        this.iOnCoundownListener = iOnCoundownListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ticks that arrive before a listener is set are dropped.
        if (iOnCoundownListener != null) {
            iOnCoundownListener.onCountdown();
        }
    }
}
