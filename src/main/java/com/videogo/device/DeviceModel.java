/*
 * Maps a model code to a constant by exact, case-sensitive match and falls back to OTHER.
 */
package com.videogo.device;

/**
 * Device models the app tells apart, by the model code the server and the device report.
 */
public enum DeviceModel {
    DOORBELL_BATTERY("OBX-DB1B"),
    OTHER("");

    private final String mModel;

    DeviceModel(String model) {
        mModel = model;
    }

    /**
     * A null or unknown code gives OTHER, so callers never get null.
     */
    public static DeviceModel getDeviceModel(String model) {
        for (DeviceModel deviceModel : values()) {
            if (deviceModel.mModel.equals(model)) {
                return deviceModel;
            }
        }
        return OTHER;
    }
}
