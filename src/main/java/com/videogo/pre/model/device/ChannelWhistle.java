/*
 * Carries one channel's whistle setting across Android Parcels. writeToParcel writes deviceSerial,
 * then channel, then status, and the Parcel constructor reads them back in that same order. A
 * field added to one of the two must be added at the same place in the other.
 */
package com.videogo.pre.model.device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether a channel (a camera, by its device serial and channel number) joins the device's
 * whistle: status 1 when it does.
 */
public class ChannelWhistle implements Parcelable {

    /**
     * Private with no setter, so only the Parcel constructor assigns it. A bean made with the
     * no-arg constructor keeps null here and 0 in channel.
     */
    private String deviceSerial;
    private int channel;
    private int status;

    public ChannelWhistle() {
    }

    protected ChannelWhistle(Parcel in) {
        deviceSerial = in.readString();
        channel = in.readInt();
        status = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel, and newArray when it
     * needs a typed array of them.
     */
    public static final Creator<ChannelWhistle> CREATOR = new Creator<ChannelWhistle>() {
        @Override
        public ChannelWhistle createFromParcel(Parcel in) {
            return new ChannelWhistle(in);
        }

        @Override
        public ChannelWhistle[] newArray(int size) {
            return new ChannelWhistle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerial);
        dest.writeInt(channel);
        dest.writeInt(status);
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getChannel() {
        return channel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
