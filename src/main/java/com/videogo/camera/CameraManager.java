/*
 * Keeps the process-wide camera list behind one synchronized instance. setCameras replaces the
 * list, and getCameraInfoEx scans it in order for the first entry matching both serial and
 * channel, returning null when none matches.
 */
package com.videogo.camera;

import java.util.ArrayList;
import java.util.List;

/**
 * The cameras of the account's devices, as last loaded from the server.
 */
public class CameraManager {

    private static final CameraManager sInstance = new CameraManager();

    private List<CameraInfoEx> mCameras = new ArrayList<CameraInfoEx>();

    public static CameraManager getInstance() {
        return sInstance;
    }

    public synchronized void setCameras(List<CameraInfoEx> cameras) {
        // Keeps the caller's list object itself rather than a copy of it.
        mCameras = cameras;
    }

    public synchronized CameraInfoEx getCameraInfoEx(String deviceId, int channelNo) {
        for (CameraInfoEx camera : mCameras) {
            if (camera.getDeviceID().equals(deviceId) && camera.getChannelNo() == channelNo) {
                return camera;
            }
        }
        return null;
    }
}
