/*
 * Holds one device's fields as the server's list fills them, plus values the app sets later: the
 * extended status, the video mode and named on/off switches. The model string is mapped to
 * DeviceModel on every call, and isIpcDevice compares the category text exactly.
 */
package com.videogo.device;

import com.videogo.restful.model.devicemgr.DeviceStatus;

import java.util.HashMap;
import java.util.Map;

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
    /** "PAL" or "NTSC"; null for a device without a video mode. */
    private String videoMode;
    /** The device's switches by type ("bellCall", "hideCamera", ...); a missing one is off. */
    private final Map<String, Boolean> mSwitches = new HashMap<String, Boolean>();

    public String getDeviceID() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public DeviceModel getEnumModel() {
        // An unknown or null model maps to DeviceModel.OTHER, never to null.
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

    public String getVideoMode() {
        return videoMode;
    }

    public void setVideoMode(String videoMode) {
        this.videoMode = videoMode;
    }

    public boolean isSwitchOn(String type) {
        // A missing key gives null, which is not TRUE, so an unset switch reads as false with no
        // default needed.
        return Boolean.TRUE.equals(mSwitches.get(type));
    }

    public void setSwitchOn(String type, boolean on) {
        // Overwrites any earlier value for the same type.
        mSwitches.put(type, on);
    }
}
