/*
 * Parceler's FIELD serialization copies these four fields straight into and out of a Parcel, so
 * they need no setters. The implicit no-arg constructor is what it builds on unparcelling.
 */
package com.videogo.pre.model.device;

import org.parceler.Parcel;

/**
 * What a device model supports while it is being added.
 */
@Parcel(value = Parcel.Serialization.FIELD)
public class DeviceConfigInfo {

    boolean supportNewSoundWave;
    int supportApMode;
    int supportQrCode;
    int supportBatteryManage;

    public boolean isSupportNewSoundWave() {
        return supportNewSoundWave;
    }

    public int getSupportApMode() {
        return supportApMode;
    }

    public int getSupportQrCode() {
        return supportQrCode;
    }

    public int getSupportBatteryManage() {
        return supportBatteryManage;
    }
}
