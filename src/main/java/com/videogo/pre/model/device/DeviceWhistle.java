/*
 * Holds a device's whistle settings and carries them across Android Parcels. writeToParcel writes
 * deviceSerial, status, duration and volume in that order, and the Parcel constructor reads them
 * in the same order. Three of them are ints, so a swapped read would not fail; it would silently
 * put, say, the duration into status. Unlike ChannelWhistle, every field has a setter, so a screen
 * can build one from scratch before sending it.
 */
package com.videogo.pre.model.device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device's whistle: on (status 1) or off, how long it sounds in seconds, and its volume.
 */
public class DeviceWhistle implements Parcelable {

    private String deviceSerial;
    private int status;
    private int duration;
    private int volume;

    public DeviceWhistle() {
    }

    protected DeviceWhistle(Parcel in) {
        deviceSerial = in.readString();
        status = in.readInt();
        duration = in.readInt();
        volume = in.readInt();
    }

    public static final Creator<DeviceWhistle> CREATOR = new Creator<DeviceWhistle>() {
        @Override
        public DeviceWhistle createFromParcel(Parcel in) {
            return new DeviceWhistle(in);
        }

        @Override
        public DeviceWhistle[] newArray(int size) {
            return new DeviceWhistle[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerial);
        dest.writeInt(status);
        dest.writeInt(duration);
        dest.writeInt(volume);
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
