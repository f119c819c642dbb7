package com.ixdator.internationalnews.base.util;

import android.content.Context;

import java.util.Collection;

public class CommonUtils {

    /**
     * True for null, an empty CharSequence or an empty Collection.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null)
            return true;
        if (obj instanceof CharSequence)
            return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection)
            return ((Collection) obj).isEmpty();
        return false;
    }

    /**
     * Screen width in px.
     */
    public static int getwidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
