/*
 * The fields are private and have no setters. VideoGoNetSDK fills them by name through
 * ReflectionUtils, which makes them accessible, and absent keys stay 0.
 */
package com.videogo.restful.model.devicemgr;

/**
 * A device's extended status: its battery and whether it keeps a live connection.
 */
public class DeviceStatus {

    private int powerStatus;
    private int powerRemaining;
    private int powerType;
    private int keepAlive;

    public int getPowerStatus() {
        return powerStatus;
    }

    public int getPowerRemaining() {
        return powerRemaining;
    }

    public int getPowerType() {
        return powerType;
    }

    public int getKeepAlive() {
        return keepAlive;
    }
}
