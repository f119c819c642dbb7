package com.ixdator.internationalnews.base.util;

import android.os.Build;

public class PhoneInfo {

    /**
     * True on Xiaomi devices, whose MIUI needs the gallery pick intent for videos.
     */
    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
