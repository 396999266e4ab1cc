/*
 * Keeps the process-wide device list behind one synchronized instance. setDevices swaps in the
 * caller's list, and getDeviceInfoExById returns the first device whose serial equals the id, or
 * null.
 */
package com.videogo.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's devices, as last loaded from the server.
 */
public class DeviceManager {

    private static final DeviceManager sInstance = new DeviceManager();

    private List<DeviceInfoEx> mDevices = new ArrayList<DeviceInfoEx>();

    public static DeviceManager getInstance() {
        return sInstance;
    }

    public synchronized void setDevices(List<DeviceInfoEx> devices) {
        mDevices = devices;
    }

    public synchronized DeviceInfoEx getDeviceInfoExById(String deviceId) {
        for (DeviceInfoEx device : mDevices) {
            // Calls equals on the stored serial, comparing case-sensitively.
            if (device.getDeviceID().equals(deviceId)) {
                return device;
            }
        }
        return null;
    }
}
