// Stand-in for the AMap location SDK (not served by any registry): lets the app's code run; reports no fixes (no device).
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
