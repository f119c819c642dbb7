/*
 * Carries a picked zone number together with its id. Both are set in the constructor and can be
 * replaced later through the setters.
 */
package com.ixdator.internationalnews.module.profile.event;

public class ZoneNumEvent {
    private String zoneNum;
    private String zoneId;

    public String getZoneNum() {
        return zoneNum;
    }

    public void setZoneNum(String zoneNum) {
        this.zoneNum = zoneNum;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public ZoneNumEvent(String zoneNum, String zoneId) {
        this.zoneNum = zoneNum;
        this.zoneId = zoneId;
    }
}
