// Stand-in for the AMap location SDK (not served by any registry): lets the app's code run; reports no fixes (no device).
package com.amap.api.location;

/**
 * One fix: error code 0 means success.
 */
public class AMapLocation {
    private int errorCode;
    private int locationType;
    private double latitude;
    private double longitude;

    public int getErrorCode() {
        return errorCode;
    }

    public int getLocationType() {
        return locationType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
