package com.ixdator.internationalnews.base.util;

import android.widget.Toast;

import com.ixdator.internationalnews.base.activity.MyApplication;

/**
 * Short toasts on the application context. Call on the main thread.
 */
public class SToast {

    public static void showToast(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(Util.getString(resId));
    }
}
