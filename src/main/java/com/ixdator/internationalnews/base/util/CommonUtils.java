/*
 * Static helpers: the emptiness check goes to Util.isEmpty, and getwidth reads the display's pixel
 * width.
 */
package com.ixdator.internationalnews.base.util;

import android.content.Context;

public class CommonUtils {

    public static boolean isEmpty(Object obj) {
        return Util.isEmpty(obj);
    }

    /**
     * Screen width in px.
     */
    public static int getwidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
