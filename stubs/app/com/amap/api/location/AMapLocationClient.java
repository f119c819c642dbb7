// Stand-in for the AMap location SDK (not served by any registry): lets the app's code run; reports no fixes (no device).
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Marks the client started. There is no location source here, so the listener hears nothing.
     */
    public void startLocation() {
        started = true;
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
