/*
 * A plain holder of a device serial and a channel number; getDeviceID returns the serial.
 */
package com.videogo.camera;

/**
 * One camera (channel) of a device.
 */
public class CameraInfoEx {

    private String deviceSerial;
    private int channelNo;

    public String getDeviceID() {
        return deviceSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }
}
