package com.videogo.device;

import com.videogo.restful.model.devicemgr.DeviceStatus;

/**
 * A device of the account, as the server's device list gives it.
 */
public class DeviceInfoEx {

    private String deviceSerial;
    private String deviceName;
    private String model;
    /** "IPC" for a camera; other kinds (doorbell, cat eye...) have their own. */
    private String category;
    private int supportPirsetting;
    private int netType;
    private DeviceStatus deviceExtStatus;

    public String getDeviceID() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public DeviceModel getEnumModel() {
        return DeviceModel.getDeviceModel(model);
    }

    public boolean isIpcDevice() {
        return "IPC".equals(category);
    }

    public int getSupportPirsetting() {
        return supportPirsetting;
    }

    public int getNetType() {
        return netType;
    }

    public DeviceStatus getDeviceExtStatus() {
        return deviceExtStatus;
    }

    public void setDeviceExtStatus(DeviceStatus deviceExtStatus) {
        this.deviceExtStatus = deviceExtStatus;
    }
}
