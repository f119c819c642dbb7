/*
 * Process-wide singleton that installs itself as the default uncaught exception handler. It logs
 * each crash with the package and thread name, then passes it to the previous handler so the usual
 * crash handling still runs.
 */
package com.ixdator.internationalnews.base.reporterror;

import android.content.Context;
import android.util.Log;

/**
 * Logs uncaught exceptions, then hands them to the handler that was installed before.
 */
public class CustomCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CustomCrashHandler";
    private static final CustomCrashHandler instance = new CustomCrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CustomCrashHandler() {
    }

    public static CustomCrashHandler getInstance() {
        return instance;
    }

    public void setCustomCrashHanler(Context context) {
        mContext = context;
        // Saved before the swap so uncaughtException can pass the crash on to it.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // mContext is read here, so setCustomCrashHanler has to run before any crash reaches this
        // handler.
        Log.e(TAG, "crash in " + mContext.getPackageName() + " on thread " + thread.getName(), ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
