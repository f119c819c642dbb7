// Stand-in for the smallvideorecord library (not served by any registry): no compression; hands the source video on with a thumbnail.
package com.zero.smallvideorecord;

import android.os.Build;

public class DeviceUtils {

    public static boolean isZte() {
        return Build.MANUFACTURER.toLowerCase().contains("zte");
    }
}
