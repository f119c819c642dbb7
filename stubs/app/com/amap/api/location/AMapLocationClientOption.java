// Stand-in for the AMap location SDK (not served by any registry): lets the app's code run; reports no fixes (no device).
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationMode locationMode;
    private long interval;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    /**
     * Milliseconds between two fixes.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }
}
