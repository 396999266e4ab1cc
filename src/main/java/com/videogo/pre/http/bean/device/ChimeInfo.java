/*
 * Holds a chime's type code and ring time as read from the server. Only the type can be changed
 * here; the duration is read only.
 */
package com.videogo.pre.http.bean.device;

/**
 * A doorbell's chime as the server holds it: type 1 mechanical, 2 electronic, 3 none (0 when
 * never set) and how long it rings, in seconds.
 */
public class ChimeInfo {

    private int type;
    private int duration;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }
}
